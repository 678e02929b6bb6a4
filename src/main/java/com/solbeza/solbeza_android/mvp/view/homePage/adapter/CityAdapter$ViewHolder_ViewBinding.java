/*
 * Finds the three views of a CityAdapter row and assigns them to its ViewHolder, then clears those
 * fields on unbind. The llItem field is bound as a ConstraintLayout, so the view behind ll_item
 * must be one. A cast to any other type fails at bind time.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityAdapter.ViewHolder target;

  public CityAdapter$ViewHolder_ViewBinding(CityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.imgCity = Utils.findRequiredViewAsType(source, R.id.img_city, "field 'imgCity'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CityAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.imgCity = null;
    target.llItem = null;
  }
}
