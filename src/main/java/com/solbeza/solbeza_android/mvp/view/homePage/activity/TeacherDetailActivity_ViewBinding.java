/*
 * Looks up the TeacherDetailActivity's views under a root view and stores them in the activity's
 * fields, wiring two debounced click handlers to its onViewClicked. unbind later undoes both the
 * stored fields and the handlers. The one-argument constructor uses the activity window's decor
 * view as the root; the two-argument one accepts any root. The fields view2131297377 and
 * view2131297206 keep the two clickable views so their listeners can be detached.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  private TeacherDetailActivity target;

  private View view2131297377;

  private View view2131297206;

  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherDetailActivity_ViewBinding(final TeacherDetailActivity target, View view) {
    this.target = target;

    View clickableView;
    // findRequiredView throws if the id is not under the root, and the description string names
    // the field and method in that error.
    clickableView = Utils.findRequiredView(view, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(clickableView, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view2131297377 = clickableView;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a quick
    // double tap reaches onViewClicked once.
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlCourseStatus = Utils.findRequiredViewAsType(view, R.id.rl_course_status, "field 'rlCourseStatus'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // The back view's id comes from com.tamsiree.rxui's R class. Only its click is bound, and the
    // view is not stored on the target.
    clickableView = Utils.findRequiredView(view, com.tamsiree.rxui.R.id.ll_back, "method 'onViewClicked'");
    view2131297206 = clickableView;
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherDetailActivity target = this.target;
    // unbind may run only once, because target is cleared on the first call and a second call then
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.rootView = null;
    target.rvContent = null;
    target.smartRefreshLayout = null;
    target.rlCourseStatus = null;
    target.rlContent = null;

    // Removing the listeners drops the anonymous classes' references to the target.
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
  }
}
