/*
 * Connects the five view fields of a NearbySchoolAdapter.ViewHolder to the views of one inflated
 * item_nearby_school row, and later clears them. ButterKnife.bind in the holder's constructor
 * creates this binding. Its constructor fills the fields, and unbind sets them back to null.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class NearbySchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearbySchoolAdapter.ViewHolder target;

  public NearbySchoolAdapter$ViewHolder_ViewBinding(NearbySchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it. A missing or wrongly typed view
    // throws, and the message names the field.
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvLocationDetail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tvLocationDetail'", TextView.class);
    target.tvLocationPhone = Utils.findRequiredViewAsType(source, R.id.tv_location_phone, "field 'tvLocationPhone'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NearbySchoolAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolName = null;
    target.tvLocationDetail = null;
    target.tvLocationPhone = null;
    target.llItem = null;
    target.llCall = null;
  }
}
