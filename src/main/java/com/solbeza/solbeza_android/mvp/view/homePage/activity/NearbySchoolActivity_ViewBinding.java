/*
 * Binds the RecyclerView and the no-campus image of a NearbySchoolActivity, and forwards taps on
 * the back row to its onClick. The back row is stored only in llBackView, not in an activity
 * field, so that unbind can later remove its listener. unbind clears the two view fields and
 * throws if called a second time.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class NearbySchoolActivity_ViewBinding implements Unbinder {
  private NearbySchoolActivity target;

  private View llBackView;

  public NearbySchoolActivity_ViewBinding(NearbySchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearbySchoolActivity_ViewBinding(final NearbySchoolActivity target, View source) {
    this.target = target;

    View view;
    target.rvNearbySchool = Utils.findRequiredViewAsType(source, R.id.rv_nearby_school, "field 'rvNearbySchool'", RecyclerView.class);
    target.defaultNoCampus = Utils.findRequiredViewAsType(source, R.id.default_no_campus, "field 'defaultNoCampus'", ImageView.class);
    // No activity field receives this view, so the description names only the method. The id comes
    // from com.tamsiree.rxui.R, the same id that onClick switches on.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NearbySchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNearbySchool = null;
    target.defaultNoCampus = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
