/*
 * Looks up the account-security screen's views by id, stores them in the activity's fields, and
 * sends clicks on four of them to the activity's onViewClicked. All lookups happen in the
 * two-argument constructor. The views that got listeners are kept in fields so unbind can later
 * detach the listeners and clear every field. The ids come from three different R classes, so each
 * one must exist in the inflated layout or binding fails at construction. unbind may run only once
 * per binding.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * One field per clicked view, held only so unbind can remove its listener.
   */
  private View view2131296478;

  private View view2131298334;

  private View view2131297233;

  private View view2131297195;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole hierarchy
   * can be found.
   */
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in the message, if the id is
    // absent or the view has another type.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivMoreArrow = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_more_arrow, "field 'ivMoreArrow'", ImageView.class);
    // The view is fetched untyped first because it is needed twice: cast into the typed field and
    // given the click listener.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296478 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_user_name, "field 'llUserName' and method 'onViewClicked'");
    target.llUserName = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    view2131298334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_change_phone, "field 'llChangePhone' and method 'onViewClicked'");
    target.llChangePhone = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_set_password, "field 'llSetPassword' and method 'onViewClicked'");
    target.llSetPassword = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_set_password, "field 'llSetPassword'", LinearLayout.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no listener; any reaction to toggling is left to the activity.
    target.switchButton = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.switch_button, "field 'switchButton'", Switch.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing fields makes a second unbind throw instead of repeating
    // the work.
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.ivMoreArrow = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.rootView = null;
    target.tvUserName = null;
    target.llUserName = null;
    target.llChangePhone = null;
    target.llSetPassword = null;
    target.switchButton = null;

    // Detaching each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it alive.
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131298334.setOnClickListener(null);
    view2131298334 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
