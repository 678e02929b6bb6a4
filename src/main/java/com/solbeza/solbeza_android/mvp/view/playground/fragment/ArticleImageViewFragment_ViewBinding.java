/*
 * Finds the PhotoView and the surrounding RelativeLayout by id in the source view and assigns them
 * to ArticleImageViewFragment; unbind sets both fields back to null.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.solbeza.solbeza_android.R;

public class ArticleImageViewFragment_ViewBinding implements Unbinder {
  private ArticleImageViewFragment target;

  public ArticleImageViewFragment_ViewBinding(ArticleImageViewFragment target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ArticleImageViewFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.rlContent = null;
  }
}
