/*
 * Binds MapDetailFragment's views by id from the inflated root. Clicks on the three button layouts
 * go to onViewClicked through debouncing listeners, and unbind reverses all of this exactly once.
 * findRequiredView fails when an id is missing from the layout, so a layout without one of these
 * views cannot be bound.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solbeza.solbeza_android.R;

public class MapDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the bindings as already released.
   */
  private MapDetailFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View llBackOriginView;

  private View llZoomOutView;

  private View llZoomInView;

  public MapDetailFragment_ViewBinding(final MapDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_school_detail, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_origin, "field 'llBackOrigin' and method 'onViewClicked'");
    target.llBackOrigin = Utils.castView(view, R.id.ll_back_origin, "field 'llBackOrigin'", LinearLayout.class);
    llBackOriginView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked, so a
    // double tap on a zoom button changes the level once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zoom_out, "field 'llZoomOut' and method 'onViewClicked'");
    target.llZoomOut = Utils.castView(view, R.id.ll_zoom_out, "field 'llZoomOut'", LinearLayout.class);
    llZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zoom_in, "field 'llZoomIn' and method 'onViewClicked'");
    target.llZoomIn = Utils.castView(view, R.id.ll_zoom_in, "field 'llZoomIn'", LinearLayout.class);
    llZoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.llBackOrigin = null;
    target.llZoomOut = null;
    target.llZoomIn = null;

    // Removing each listener drops its reference to the fragment, so the views no longer keep it
    // alive.
    llBackOriginView.setOnClickListener(null);
    llBackOriginView = null;
    llZoomOutView.setOnClickListener(null);
    llZoomOutView = null;
    llZoomInView.setOnClickListener(null);
    llZoomInView = null;
  }
}
