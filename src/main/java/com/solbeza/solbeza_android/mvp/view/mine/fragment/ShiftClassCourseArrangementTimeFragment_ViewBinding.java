/*
 * Connects ShiftClassCourseArrangementTimeFragment's close container, list, content layout and
 * title to views in its layout. The close container and the list each get a debounced click
 * listener that forwards to onViewClicked. The content layout and title are only looked up and
 * cast. unbind nulls the four fields, detaches both listeners, drops the stored views, and may run
 * only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftClassCourseArrangementTimeFragment_ViewBinding implements Unbinder {
  private ShiftClassCourseArrangementTimeFragment target;

  private View view7f0905f2;

  private View view7f090625;

  public ShiftClassCourseArrangementTimeFragment_ViewBinding(
      final ShiftClassCourseArrangementTimeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    view7f0905f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the close container and the list route to the same onViewClicked, which has to tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found and cast in one step; a missing id or a wrong view type throws at bind time with the
    // field name in the message.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiftClassCourseArrangementTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClose = null;
    target.rv = null;
    target.llContent = null;
    target.tvTitle = null;

    // Listeners are removed after the fields are cleared, so the stored views no longer hold a
    // callback into the unbound fragment.
    view7f0905f2.setOnClickListener(null);
    view7f0905f2 = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
  }
}
