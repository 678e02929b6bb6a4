/*
 * Finds the banner and the placeholder image of ImageFragment in the view passed in and stores
 * them on the fragment; unbind nulls both and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds the picture banner and the no-picture placeholder of ImageFragment.
 */
public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  /**
   * There is no window-based constructor here, so the caller must pass the fragment's inflated
   * root; both lookups throw if their id is missing from it.
   */
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    target.xbannerSchool = Utils.findRequiredViewAsType(source, R.id.xbanner_school, "field 'xbannerSchool'", XBanner.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbannerSchool = null;
    target.ivNull = null;
  }
}
