/*
 * ButterKnife binding for LocationChangeFragment. It finds four views in the inflated layout,
 * assigns three of them to the fragment's TextView fields, and routes clicks on all four to the
 * fragment's single onClick. Each clicked view is also kept in a field here so unbind can remove
 * its listener. unbind may run only once; a second call throws IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class LocationChangeFragment_ViewBinding implements Unbinder {
  private LocationChangeFragment target;

  private View view7f090867;

  private View view7f0907b2;

  private View view7f090886;

  private View view7f0902d9;

  @UiThread
  public LocationChangeFragment_ViewBinding(final LocationChangeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_location_name, "field 'tvLocationName' and method 'onClick'");
    target.tvLocationName = Utils.castView(view, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    view7f090867 = view;
    // The debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap runs onClick once; onClick receives the tapped view and must tell the four apart by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view7f0907b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_change, "field 'tvNotChange' and method 'onClick'");
    target.tvNotChange = Utils.castView(view, R.id.tv_not_change, "field 'tvNotChange'", TextView.class);
    view7f090886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon has no fragment field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed through the views kept here, not through the fragment fields, so
    // clearing those fields first does not stop the removal.
    target.tvLocationName = null;
    target.tvChange = null;
    target.tvNotChange = null;

    view7f090867.setOnClickListener(null);
    view7f090867 = null;
    view7f0907b2.setOnClickListener(null);
    view7f0907b2 = null;
    view7f090886.setOnClickListener(null);
    view7f090886 = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
  }
}
