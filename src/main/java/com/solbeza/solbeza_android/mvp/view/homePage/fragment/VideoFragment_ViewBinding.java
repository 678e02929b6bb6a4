/*
 * Finds the fragment's player view in the inflated layout and stores it on the fragment. unbind
 * clears it and throws if called a second time.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.solbeza.solbeza_android.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a JzvdStd.
    target.fansiJzvd = Utils.findRequiredViewAsType(source, R.id.fansi_jzvd, "field 'fansiJzvd'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansiJzvd = null;
  }
}
