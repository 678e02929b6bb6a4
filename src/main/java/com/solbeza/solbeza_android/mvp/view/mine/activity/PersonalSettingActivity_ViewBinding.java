/*
 * Looks up PersonalSettingActivity's views by id and attaches a debounced click listener to seven
 * of them, each forwarding the tapped view to the single onViewClicked. The seven are the
 * account-security, default-city, student-name, user-head and student-grade rows, the back
 * container and the title text. ll_back and ll_title_bar are resolved through library R classes
 * rather than the app's. Each clicked view is also kept in its own field, so unbind can take its
 * listener off after the activity's references are nulled. Every id must exist in the layout, and
 * unbind may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;

/**
 * Binds the title bar and the profile rows (head, name, grade, city, account security) of
 * PersonalSettingActivity and routes their clicks to onViewClicked; unbind reverses it.
 */
public class PersonalSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind, and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private PersonalSettingActivity target;

  /**
   * This and the six click-view fields below hold the same views as the activity's fields, so the
   * listeners can still be removed once those fields are null.
   */
  private View llAccountSecurityClickView;

  private View llDefaultCityClickView;

  private View llStudentNameClickView;

  private View llUserHeadClickView;

  private View llStudentGradeClickView;

  private View llBackClickView;

  /**
   * The title text is clickable on this screen, so it needs its own kept reference like the rows.
   */
  private View tvTitleNameClickView;

  @UiThread
  public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target) {
    // Searches from the window's decor view, so call it only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable rows use findRequiredView and then castView, because the untyped view is needed
    // both for the listener and for the kept field.
    view = Utils.findRequiredView(source, R.id.ll_account_security, "field 'llAccountSecurity' and method 'onViewClicked'");
    target.llAccountSecurity = Utils.castView(view, R.id.ll_account_security, "field 'llAccountSecurity'", LinearLayout.class);
    llAccountSecurityClickView = view;
    // All seven listeners share onViewClicked, which tells them apart by the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default_city, "field 'llDefaultCity' and method 'onViewClicked'");
    target.llDefaultCity = Utils.castView(view, R.id.ll_default_city, "field 'llDefaultCity'", LinearLayout.class);
    llDefaultCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student_name, "field 'llStudentName' and method 'onViewClicked'");
    target.llStudentName = Utils.castView(view, R.id.ll_student_name, "field 'llStudentName'", LinearLayout.class);
    llStudentNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_head, "field 'llUserHead' and method 'onViewClicked'");
    target.llUserHead = Utils.castView(view, R.id.ll_user_head, "field 'llUserHead'", LinearLayout.class);
    llUserHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display fields such as the avatar image and the value texts are bound without listeners;
    // only the containers take clicks.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_student_grade, "field 'llStudentGrade' and method 'onViewClicked'");
    target.llStudentGrade = Utils.castView(view, R.id.ll_student_grade, "field 'llStudentGrade'", LinearLayout.class);
    llStudentGradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentGrade = Utils.findRequiredViewAsType(source, R.id.tv_student_grade, "field 'tvStudentGrade'", TextView.class);
    target.tvDefaultCity = Utils.findRequiredViewAsType(source, R.id.tv_default_city, "field 'tvDefaultCity'", TextView.class);
    target.ivNameMore = Utils.findRequiredViewAsType(source, R.id.iv_name_more, "field 'ivNameMore'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The back container uses the rxui library's ll_back id, and castView repeats it only for the
    // error message.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the title on the other screens here, tvTitleName is both a bound field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    tvTitleNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar id is taken from the com.lorlerex R class.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalSettingActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so any later call fails the check above.
    this.target = null;

    target.ivBack = null;
    target.llAccountSecurity = null;
    target.llDefaultCity = null;
    target.llStudentName = null;
    target.llUserHead = null;
    target.ivUserHead = null;
    target.llStudentGrade = null;
    target.tvStudentName = null;
    target.tvStudentGrade = null;
    target.tvDefaultCity = null;
    target.ivNameMore = null;
    target.rootView = null;
    target.llContent = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.llTitleBar = null;

    // Removed through the kept views, because the activity's fields were nulled above. The
    // listeners capture target, so leaving them attached would keep the activity reachable from
    // its views.
    llAccountSecurityClickView.setOnClickListener(null);
    llAccountSecurityClickView = null;
    llDefaultCityClickView.setOnClickListener(null);
    llDefaultCityClickView = null;
    llStudentNameClickView.setOnClickListener(null);
    llStudentNameClickView = null;
    llUserHeadClickView.setOnClickListener(null);
    llUserHeadClickView = null;
    llStudentGradeClickView.setOnClickListener(null);
    llStudentGradeClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvTitleNameClickView.setOnClickListener(null);
    tvTitleNameClickView = null;
  }
}
