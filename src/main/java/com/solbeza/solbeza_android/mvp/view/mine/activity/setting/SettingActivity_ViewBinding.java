/*
 * Connects SettingActivity's view fields to views in a layout and sends clicks on five rows to
 * target.onViewClicked. The constructor looks up each id under source, checks its type and stores
 * it on the target. The five clickable views are also kept here, so unbind can clear the target's
 * fields and still detach those listeners. It is meant to be constructed once and unbound once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-unbound marker.
   */
  private SettingActivity target;

  /**
   * This and the next four fields hold the clickable rows independently of the target. unbind
   * needs them after the target's own fields are nulled.
   */
  private View view2131296662;

  private View view2131296648;

  private View view2131296704;

  private View view2131296837;

  private View view2131296741;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored on the target.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296662 = view;
    // A debouncing listener collapses a quick burst of taps into a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five rows call the same onViewClicked, so the activity must tell them apart from v,
        // for example by its id.
        target.onViewClicked(v);
      }
    });
    // Title text is bound without a listener; finding and type-checking happen in one call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_name, "field 'llVersionName' and method 'onViewClicked'");
    target.llVersionName = Utils.castView(view, R.id.ll_version_name, "field 'llVersionName'", LinearLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'onViewClicked'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields are display-only and get no click handling, so unbind has nothing to
    // detach for them.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so unbind cannot run twice even if a later step fails.
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.llAboutUs = null;
    target.llClearCache = null;
    target.llVersionName = null;
    target.llExit = null;
    target.tvCacheSize = null;
    target.tvVersionName = null;
    target.llTitleBar = null;
    target.ivBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.llTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.tvExit = null;
    target.rootView = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view. Nulling the field then releases the view itself.
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
