/*
 * Binds MoreChooseFragment to its layout. Seven views are looked up by id and stored in fragment
 * fields. Five of them, the four text entries and rl_content, also send clicks to the fragment's
 * single onViewClicked handler. The binding keeps its own references to those five views only so
 * unbind can detach their listeners, and unbind then clears all seven fragment fields.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class MoreChooseFragment_ViewBinding implements Unbinder {
  private MoreChooseFragment target;

  private View viewTvMyMessage;

  private View viewTvShare;

  private View viewTvGoBackHome;

  private View viewTvCustomerService;

  private View viewRlContent;

  /**
   * Lookups run in order, and the first missing id or wrong type throws. Fields assigned before
   * that point stay set and later ones stay unassigned, leaving the fragment partly bound.
   */
  public MoreChooseFragment_ViewBinding(final MoreChooseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_message, "field 'tvMyMessage' and method 'onViewClicked'");
    target.tvMyMessage = Utils.castView(view, R.id.tv_my_message, "field 'tvMyMessage'", TextView.class);
    viewTvMyMessage = view;
    // Clicks are debounced, so taps arriving together before the main thread re-enables clicks
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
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
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClicked'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    viewTvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llContent and viewShare get no listener, so unbind only nulls their fields. viewShare is
    // kept as a plain View, so it goes through no type cast.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewShare = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare'");
    // Here rl_content is both a fragment field, cast to RelativeLayout, and a click source.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onViewClicked'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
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
    MoreChooseFragment target = this.target;
    // Nulling target marks the binding as spent, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyMessage = null;
    target.tvShare = null;
    target.tvGoBackHome = null;
    target.tvCustomerService = null;
    target.llContent = null;
    target.viewShare = null;
    target.rlContent = null;

    // Detaching each listener drops the views' references to the captured fragment before the
    // binding forgets the views.
    viewTvMyMessage.setOnClickListener(null);
    viewTvMyMessage = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvGoBackHome.setOnClickListener(null);
    viewTvGoBackHome = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
    viewRlContent.setOnClickListener(null);
    viewRlContent = null;
  }
}
