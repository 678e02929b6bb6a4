package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;

/**
 * Binds the lecture notes views to LectureNotesActivity fields and routes the back and more clicks
 * to its onViewClicked.
 */
public class LectureNotesActivity_ViewBinding implements Unbinder {
  private LectureNotesActivity target;

  private View view2131297206;

  private View view2131297377;

  /**
   * Binds against the window's decor view, so the activity's layout must contain every required
   * id.
   */
  public LectureNotesActivity_ViewBinding(LectureNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LectureNotesActivity_ViewBinding(final LectureNotesActivity target, View source) {
    this.target = target;

    View view;
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A missing or wrongly typed view throws at bind time instead of failing later at first use.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The more button shares onViewClicked with back; the handler switches on the view id.
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGradeClassTypeTeacherName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_grade_class_type_teacher_name, "field 'tvGradeClassTypeTeacherName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  /**
   * A second unbind throws, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    LectureNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.llMore = null;
    target.rootView = null;
    target.tvTitle = null;
    target.tvGradeClassTypeTeacherName = null;
    target.tvDate = null;
    target.tvContent = null;

    // Click listeners are removed so the retained views stop referencing the activity.
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
  }
}
