/*
 * Connects MessagePageMoreChooseFragment to its inflated layout. The constructor finds four views
 * by id, stores three of them as TextView fields on the fragment, and routes clicks from all four
 * to the fragment's onViewClicked. unbind undoes this by clearing those fields and every listener.
 * It works only once per binding, because the first call nulls target.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class MessagePageMoreChooseFragment_ViewBinding implements Unbinder {
  private MessagePageMoreChooseFragment target;

  private View viewTvMyMessage;

  private View viewTvGoBackHome;

  private View viewTvCustomerService;

  private View viewRlContent;

  /**
   * A missing id makes findRequiredView throw, and a view of the wrong type makes castView throw.
   * The layout therefore needs all four ids, with the three text entries as TextView.
   */
  public MessagePageMoreChooseFragment_ViewBinding(final MessagePageMoreChooseFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_message, "field 'tvMyMessage' and method 'onViewClicked'");
    target.tvMyMessage = Utils.castView(view, R.id.tv_my_message, "field 'tvMyMessage'", TextView.class);
    viewTvMyMessage = view;
    // After a click, further clicks are ignored until the main thread re-enables them, so two taps
    // delivered together call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClicked'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    viewTvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_back_home, "field 'tvGoBackHome' and method 'onViewClicked'");
    target.tvGoBackHome = Utils.castView(view, R.id.tv_go_back_home, "field 'tvGoBackHome'", TextView.class);
    viewTvGoBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_content is bound only for its click and has no fragment field, so unbind just clears its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onViewClicked'");
    viewRlContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessagePageMoreChooseFragment target = this.target;
    // A second unbind fails immediately instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyMessage = null;
    target.tvCustomerService = null;
    target.tvGoBackHome = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    viewTvMyMessage.setOnClickListener(null);
    viewTvMyMessage = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
    viewTvGoBackHome.setOnClickListener(null);
    viewTvGoBackHome = null;
    viewRlContent.setOnClickListener(null);
    viewRlContent = null;
  }
}
