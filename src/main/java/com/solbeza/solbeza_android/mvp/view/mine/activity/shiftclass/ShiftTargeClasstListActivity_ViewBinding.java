/*
 * Connects the activity's layout to its fields and click handler. The two-argument constructor
 * looks up each view by id under a source view. A missing view, or one of the wrong type, throws
 * at once, with a message naming the field. The three clickable containers (back, filter and empty
 * view) are stored and given debouncing listeners that all forward to onViewClicked, so rapid
 * repeat taps on them are collapsed. unbind reverses this: it nulls every bound field and removes
 * the stored listeners. It must be called at most once, because the cleared target is how a second
 * call is detected. The one-argument constructor searches the activity's whole window by using its
 * decor view as the root.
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

public class ShiftTargeClasstListActivity_ViewBinding implements Unbinder {
  private ShiftTargeClasstListActivity target;

  private View llBackView;

  private View llTitleRightView;

  private View llNullView;

  @UiThread
  public ShiftTargeClasstListActivity_ViewBinding(ShiftTargeClasstListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftTargeClasstListActivity_ViewBinding(final ShiftTargeClasstListActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the clickable view can be both cast into the field and
    // kept for unbind.
    View view;
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShiftClassList = Utils.findRequiredViewAsType(source, R.id.rv_shift_class_list, "field 'rvShiftClassList'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_p_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_null, "field 'llNull' and method 'onViewClicked'");
    target.llNull = Utils.castView(view, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    llNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftTargeClasstListActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.rvShiftClassList = null;
    target.rootView = null;
    target.smartRefreshLayout = null;
    target.llNull = null;

    // The listeners are removed from the saved views because the fields that held those views were
    // nulled above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
    llNullView.setOnClickListener(null);
    llNullView = null;
  }
}
