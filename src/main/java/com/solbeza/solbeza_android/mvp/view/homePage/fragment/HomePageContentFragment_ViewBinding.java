/*
 * Binds the views of HomePageContentFragment's layout into the fragment's fields, wires two click
 * targets to the fragment's onClick, and undoes all of it in unbind. The constructor resolves each
 * view by id from source and fails if a view is absent or of the wrong type. The two clickable
 * views are also kept here so unbind can detach their listeners. unbind may run only once per
 * binding: a second call finds target cleared and throws.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.view.RollTextView;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.stx.xhb.xbanner.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;

import me.relex.circleindicator.CircleIndicator;

public class HomePageContentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private HomePageContentFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it; the fragment's own clMoneyOffTips
   * field holds the same view.
   */
  private View clMoneyOffTipsView;

  /**
   * The article button has no field on the fragment, so this reference is the only handle for
   * clearing its listener.
   */
  private View ivGoToArticleView;

  public HomePageContentFragment_ViewBinding(final HomePageContentFragment target, View source) {
    this.target = target;

    View view;
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.xBannerHome = Utils.findRequiredViewAsType(source, R.id.xbanner_home, "field 'xBannerHome'", XBanner.class);
    target.cvpClassType = Utils.findRequiredViewAsType(source, R.id.cvp_class_type, "field 'cvpClassType'", CustomViewPager.class);
    target.ciIndicator = Utils.findRequiredViewAsType(source, R.id.ci_indicator, "field 'ciIndicator'", CircleIndicator.class);
    target.mvTopTitle = Utils.findRequiredViewAsType(source, R.id.mv_top_title, "field 'mvTopTitle'", MarqueeView.class);
    target.rvHomePageEntrance = Utils.findRequiredViewAsType(source, R.id.rv_home_page_entrance, "field 'rvHomePageEntrance'", RecyclerView.class);
    target.ivMoneyOff = Utils.findRequiredViewAsType(source, R.id.iv_money_off, "field 'ivMoneyOff'", ImageView.class);
    // Looked up as a plain View first because it is both a field and a click target; the typed
    // cast for the field happens on the next line.
    view = Utils.findRequiredView(source, R.id.cl_money_off_tips, "field 'clMoneyOffTips' and method 'onClick'");
    target.clMoneyOffTips = Utils.castView(view, R.id.cl_money_off_tips, "field 'clMoneyOffTips'", ConstraintLayout.class);
    clMoneyOffTipsView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, then forwards the
    // tapped view to the fragment's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rtvMoneyOff = Utils.findRequiredViewAsType(source, R.id.rtv_money_off, "field 'rtvMoneyOff'", RollTextView.class);
    target.llHeadline = Utils.findRequiredViewAsType(source, R.id.ll_headline, "field 'llHeadline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go_to_article, "method 'onClick'");
    ivGoToArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call fails at the check above.
    this.target = null;

    target.tvTop = null;
    target.horizontalScrollView = null;
    target.xBannerHome = null;
    target.cvpClassType = null;
    target.ciIndicator = null;
    target.mvTopTitle = null;
    target.rvHomePageEntrance = null;
    target.ivMoneyOff = null;
    target.clMoneyOffTips = null;
    target.rtvMoneyOff = null;
    target.llHeadline = null;

    // Removing the listeners stops the views from referencing the anonymous listeners, which
    // capture the fragment.
    clMoneyOffTipsView.setOnClickListener(null);
    clMoneyOffTipsView = null;
    ivGoToArticleView.setOnClickListener(null);
    ivGoToArticleView = null;
  }
}
