package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;

/**
 * Binds the feedback screen's views to FeedbackActivity fields and routes the back and submit
 * clicks to its onViewClicked.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view2131297206;

  private View view2131298626;

  /**
   * Binds against the window's decor view, so every required id must exist somewhere in the
   * activity's inflated layout.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change that drops or retypes a view fails here.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The view is kept so unbind can remove its listener later; the field alone is cleared on the
    // target.
    view2131297206 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.edt_feed_back, "field 'editText'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_text_size_limit, "field 'textView'", TextView.class);
    // The submit button shares onViewClicked with the back button, so the handler must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.tv_submit_feed_back, "field 'tvSubmitFeedBack' and method 'onViewClicked'");
    target.tvSubmitFeedBack = Utils.castView(view, com.solbeza.solbeza_android.R.id.tv_submit_feed_back, "field 'tvSubmitFeedBack'", TextView.class);
    view2131298626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  /**
   * Unbinding may happen only once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.rootView = null;
    target.rlTitleBar = null;
    target.editText = null;
    target.textView = null;
    target.tvSubmitFeedBack = null;
    target.tvTitleName = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131298626.setOnClickListener(null);
    view2131298626 = null;
  }
}
