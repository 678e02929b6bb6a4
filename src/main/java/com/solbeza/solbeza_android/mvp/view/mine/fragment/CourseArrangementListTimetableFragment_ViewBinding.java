/*
 * Binds CourseArrangementListTimetableFragment's close button, list and content layout, and sends
 * clicks on the close button and on the list view itself to the fragment's onViewClicked. Both
 * click handlers extend DebouncingOnClickListener, which ignores rapid repeat clicks. The two
 * clicked views are kept in their own fields so unbind can remove their listeners after clearing
 * the fragment's fields. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseArrangementListTimetableFragment_ViewBinding implements Unbinder {
  private CourseArrangementListTimetableFragment target;

  private View rlCloseView;

  private View rvView;

  public CourseArrangementListTimetableFragment_ViewBinding(
      final CourseArrangementListTimetableFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseArrangementListTimetableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClose = null;
    target.rv = null;
    target.llContent = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    rvView.setOnClickListener(null);
    rvView = null;
  }
}
