/*
 * Connects the three view fields of a ProvinceAdapter.ViewHolder to one item_area_province row.
 * The binding is created when the holder calls ButterKnife.bind, and unbind sets the fields and
 * the target to null.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceAdapter.ViewHolder target;

  public ProvinceAdapter$ViewHolder_ViewBinding(ProvinceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A row that lacks one of these ids, or has a different view type
    // there, throws while the holder is built.
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.imgProvince = Utils.findRequiredViewAsType(source, R.id.img_province, "field 'imgProvince'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProvinceAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.imgProvince = null;
    target.llItem = null;
  }
}
