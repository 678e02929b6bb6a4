/*
 * Binds DetailErrorActivity's ivNull and rootView by id and makes root_view a click target that
 * calls onViewClicked, which closes the screen. Both lookups throw if the id is missing or the
 * view is of the wrong type. The root view is kept in a field so that unbind can detach the
 * listener. unbind nulls both fields and throws on a second call.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class DetailErrorActivity_ViewBinding implements Unbinder {
  private DetailErrorActivity target;

  /**
   * Keeps the clicked root view past the constructor only so unbind can reach it.
   */
  private View view2131297813;

  public DetailErrorActivity_ViewBinding(DetailErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailErrorActivity_ViewBinding(final DetailErrorActivity target, View source) {
    this.target = target;

    View view;
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
    view2131297813 = view;
    // The debouncing listener ignores taps in quick succession, so finish is not requested again
    // for each tap of a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DetailErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rootView = null;

    // Removing the listener also drops the anonymous listener's reference to target.
    view2131297813.setOnClickListener(null);
    view2131297813 = null;
  }
}
