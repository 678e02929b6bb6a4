/*
 * Connects the views of ShiftClassConfirmActivity's layout to its fields and sends clicks from
 * seven views to its single onViewClicked(View) handler. The constructor looks up each view by ID,
 * casts it to the field's type and stores it on the target. Views that take clicks are also kept
 * in this object's own fields so that unbind() can later remove their listeners. unbind() undoes
 * all of this once: it nulls every bound field on the activity, clears each stored listener, and
 * throws if it is called again.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftClassConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets this to null, and that null is how a second unbind() call
   * is detected.
   */
  private ShiftClassConfirmActivity target;

  /**
   * This field and the six below each hold one view that was given a click listener, so unbind()
   * can remove that listener later. The activity does not see these fields.
   */
  private View view2131297206;

  private View view2131298685;

  private View view2131297068;

  private View view2131297131;

  private View view2131296481;

  private View view2131296483;

  private View view2131297402;

  /**
   * Binds against the window's decor view, so each ID is searched for across the whole window
   * content. The activity's layout must already be set when this runs, or the required lookups
   * fail.
   */
  public ShiftClassConfirmActivity_ViewBinding(ShiftClassConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView, findRequiredViewAsType or castView call throws if the ID is not found
   * under source or the view has the wrong type. The quoted string names the field or method in
   * that error. A layout change that drops or retypes any of these views therefore fails here,
   * during binding, and not later as a null field.
   */
  public ShiftClassConfirmActivity_ViewBinding(final ShiftClassConfirmActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is cast into the activity's field, stored in one of this
    // object's view fields, and given a listener before the next lookup overwrites it.
    View view;
    // IDs come from the R classes of several packages (the app and the imported libraries), but
    // each one must still resolve to a view inside this activity's layout.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131297206 = view;
    // DebouncingOnClickListener ignores a click that arrives while another debounced click is
    // still being handled, so a fast double tap reaches onViewClicked only once. The handler gets
    // the clicked view and must switch on its ID to tell the sources apart.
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
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131298685 = view;
    // Same handler as the back area. The right title text is told apart only by its view ID inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.tvNumberOfIssue = Utils.findRequiredViewAsType(source, R.id.tv_number_of_issue, "field 'tvNumberOfIssue'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131297068 = view;
    // The more icons for the current and the target class both go to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvClassDate = Utils.findRequiredViewAsType(source, R.id.tv_class_date, "field 'tvClassDate'", TextView.class);
    target.tvClassPosition = Utils.findRequiredViewAsType(source, R.id.tv_class_position, "field 'tvClassPosition'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTargetNumberOfIssue = Utils.findRequiredViewAsType(source, R.id.tv_target_number_of_issue, "field 'tvTargetNumberOfIssue'", TextView.class);
    target.tvTargetClassName = Utils.findRequiredViewAsType(source, R.id.tv_target_class_name, "field 'tvTargetClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_target_more, "field 'ivTargetMore' and method 'onViewClicked'");
    target.ivTargetMore = Utils.castView(view, R.id.iv_target_more, "field 'ivTargetMore'", ImageView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTargetClassType = Utils.findRequiredViewAsType(source, R.id.tv_target_class_type, "field 'tvTargetClassType'", TextView.class);
    target.tvTargetClassDate = Utils.findRequiredViewAsType(source, R.id.tv_target_class_date, "field 'tvTargetClassDate'", TextView.class);
    target.tvTargetClassPosition = Utils.findRequiredViewAsType(source, R.id.tv_target_class_position, "field 'tvTargetClassPosition'", TextView.class);
    target.tvTargetTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_target_teacher_name, "field 'tvTargetTeacherName'", TextView.class);
    // Cancel and commit both go to onViewClicked. Which action runs depends entirely on the ID
    // check in the activity.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here down are looked up only for their fields and take no listener.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, com.tamsiree.rxfeature.R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llOriginalSchoolInfo = Utils.findRequiredViewAsType(source, R.id.ll_original_school_info, "field 'llOriginalSchoolInfo'", LinearLayout.class);
    target.llTargetSchoolInfo = Utils.findRequiredViewAsType(source, R.id.ll_target_school_info, "field 'llTargetSchoolInfo'", LinearLayout.class);
    // This view is wired only for clicks and has no field on the activity. unbind() only removes
    // its listener and has no activity field to null for it.
    view = Utils.findRequiredView(source, R.id.ll_original_top_view, "method 'onViewClicked'");
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. A second call throws instead of nulling fields that
   * are already null.
   */
  @Override
  public void unbind() {
    ShiftClassConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call hits the check above even if it comes back
    // before the fields below are nulled.
    this.target = null;

    // Drops the activity's references to the views. Any later use of these fields by the activity
    // then fails with a NullPointerException instead of touching views that are gone.
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.llTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.tvNumberOfIssue = null;
    target.tvClassName = null;
    target.ivMore = null;
    target.tvClassType = null;
    target.tvClassDate = null;
    target.tvClassPosition = null;
    target.tvTeacherName = null;
    target.tvTargetNumberOfIssue = null;
    target.tvTargetClassName = null;
    target.ivTargetMore = null;
    target.tvTargetClassType = null;
    target.tvTargetClassDate = null;
    target.tvTargetClassPosition = null;
    target.tvTargetTeacherName = null;
    target.btnCancel = null;
    target.btnCommit = null;
    target.rootView = null;
    target.tvTips = null;
    target.llTop = null;
    target.llBottom = null;
    target.ivRight = null;
    target.llOriginalSchoolInfo = null;
    target.llTargetSchoolInfo = null;

    // Each anonymous listener captures the activity. Removing it cuts the link from views that may
    // still be alive back to the activity, and then the stored view field is cleared as well.
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131298685.setOnClickListener(null);
    view2131298685 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
  }
}
