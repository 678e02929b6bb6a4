/*
 * Binds the twelve view fields of HuanXinLogoutActivity to views under a root. Clicks on the back
 * row and on the login text both go to the same onViewClicked(View), which receives the clicked
 * view so it can branch on its id. Ids come from three R classes: the imported com.lorlerex.R for
 * ll_title_bar, com.tamsiree.rxui.R for ll_back, and the app's own R for the rest. A view is found
 * only if the layout uses that exact id. The two click-bound views are stored so unbind can clear
 * their listeners after nulling the fields, and a second unbind throws.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;

public class HuanXinLogoutActivity_ViewBinding implements Unbinder {
  private HuanXinLogoutActivity target;

  /**
   * Back-row view, kept so unbind can remove its listener.
   */
  private View view2131297206;

  /**
   * Login text view, kept so unbind can remove its listener.
   */
  private View view2131298410;

  public HuanXinLogoutActivity_ViewBinding(HuanXinLogoutActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HuanXinLogoutActivity_ViewBinding(final HuanXinLogoutActivity target, View source) {
    this.target = target;

    View view;
    // R here refers to com.lorlerex.R, so ll_title_bar is taken from that module's ids.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The untyped lookup keeps the View for the listener; castView then checks that it is a
    // LinearLayout before filling llBack.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked branches on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_null, "field 'ivNull'", ImageView.class);
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, com.solbeza.solbeza_android.R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131298410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HuanXinLogoutActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here before touching any field.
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
    target.ivNull = null;
    target.tvLogin = null;
    target.rootView = null;

    // Both stored views are set whenever the constructor completed, so clearing their listeners
    // here cannot hit null on a first unbind.
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131298410.setOnClickListener(null);
    view2131298410 = null;
  }
}
