/*
 * Connects ShiftClassRecordActivity's @BindView fields and @OnClick handler to the inflated
 * layout, and later undoes that. The constructor looks up each id under the given root, casts the
 * view to the field's type and stores it on the activity. The three clickable views also get a
 * listener that forwards to onViewClicked. Those three views are kept here as well, so unbind can
 * remove their listeners. unbind may be called only once and nulls every field the constructor
 * set.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShiftClassRecordActivity_ViewBinding implements Unbinder {
  private ShiftClassRecordActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for the two fields
   * below.
   */
  private View llBackClick;

  private View llTitleRightClick;

  private View llNullClick;

  @UiThread
  public ShiftClassRecordActivity_ViewBinding(ShiftClassRecordActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftClassRecordActivity_ViewBinding(final ShiftClassRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has another type. A layout missing one of these ids therefore fails here rather
    // than leaving a null field.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClick = view;
    // The debouncing listener filters out rapid repeat clicks, then hands the view to the
    // activity's single switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    llTitleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvShiftClassRecord = Utils.findRequiredViewAsType(source, R.id.rv_shift_class_record, "field 'rvShiftClassRecord'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_null, "field 'llNull' and method 'onViewClicked'");
    target.llNull = Utils.castView(view, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    llNullClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_p_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftClassRecordActivity target = this.target;
    // A second call finds target already null and throws, which limits unbind to one use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding stops holding the activity even
    // though the field clearing follows.
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.llTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rvShiftClassRecord = null;
    target.rootView = null;
    target.imgRight = null;
    target.llNull = null;
    target.smartRefreshLayout = null;

    // The listeners are removed from the stored views because the anonymous listeners capture the
    // activity; the activity's own fields have just been nulled and can no longer reach these
    // views.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    llTitleRightClick.setOnClickListener(null);
    llTitleRightClick = null;
    llNullClick.setOnClickListener(null);
    llNullClick = null;
  }
}
