/*
 * Connects UserInfoSetActivity's view fields to its layout using ButterKnife, and sends clicks
 * from ten views to the single target.onClick method. Four clickable views also fill target
 * fields, three more views are plain field lookups, and six views are bound only for their click
 * listener. The constructor does all lookups at once. unbind clears the seven target fields and
 * all ten listeners, and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class UserInfoSetActivity_ViewBinding implements Unbinder {
  private UserInfoSetActivity target;

  /**
   * Each of these ten View fields keeps a clickable view so unbind can remove its listener.
   */
  private View ivHeadImgView;

  private View tvStudentGradeView;

  private View tvCompleteView;

  private View tvDefaultCityView;

  private View flBackView;

  private View btnUploadHeadView;

  private View constSexEditView;

  private View flCloseView;

  private View studentGradeBackView;

  private View constDefaultCityView;

  public UserInfoSetActivity_ViewBinding(UserInfoSetActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoSetActivity_ViewBinding(final UserInfoSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, and castView throws if
    // the view is not an ImageView; the quoted text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onClick'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    ivHeadImgView = view;
    // Debouncing drops a repeat click until the first is handled. Every listener in this class
    // calls the same onClick, which receives the clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id here differs from the field name. The binding goes by the id, so renaming the
    // field does not change which view is found.
    view = Utils.findRequiredView(source, R.id.tv_student_grade2, "field 'tvStudentGrade' and method 'onClick'");
    target.tvStudentGrade = Utils.castView(view, R.id.tv_student_grade2, "field 'tvStudentGrade'", TextView.class);
    tvStudentGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default_city2, "field 'tvDefaultCity' and method 'onClick'");
    target.tvDefaultCity = Utils.castView(view, R.id.tv_default_city2, "field 'tvDefaultCity'", TextView.class);
    tvDefaultCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // This view has no target field, so the binding's own reference is the only one kept, and it
    // is needed to detach the listener in unbind.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_head, "method 'onClick'");
    btnUploadHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.const_sex_edit, "method 'onClick'");
    constSexEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_close, "method 'onClick'");
    flCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_grade_back, "method 'onClick'");
    studentGradeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.const_default_city, "method 'onClick'");
    constDefaultCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoSetActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven views that have target fields are nulled here; the six listener-only views
    // never had fields.
    target.ivHeadImg = null;
    target.tvStudentGrade = null;
    target.txtSex = null;
    target.edtUserName = null;
    target.tvComplete = null;
    target.tvDefaultCity = null;
    target.rootView = null;

    // Listeners are removed from all ten views, which drops the anonymous listeners' hold on
    // target.
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    tvStudentGradeView.setOnClickListener(null);
    tvStudentGradeView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvDefaultCityView.setOnClickListener(null);
    tvDefaultCityView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    btnUploadHeadView.setOnClickListener(null);
    btnUploadHeadView = null;
    constSexEditView.setOnClickListener(null);
    constSexEditView = null;
    flCloseView.setOnClickListener(null);
    flCloseView = null;
    studentGradeBackView.setOnClickListener(null);
    studentGradeBackView = null;
    constDefaultCityView.setOnClickListener(null);
    constDefaultCityView = null;
  }
}
