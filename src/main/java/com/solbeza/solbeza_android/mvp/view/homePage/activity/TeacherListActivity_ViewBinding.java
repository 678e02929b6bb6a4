/*
 * Binds the views of a teacher-list layout into a TeacherListActivity's fields and sends clicks on
 * six of them to its onViewClicked(View) method, then undoes both in unbind. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * root given, so either way the layout must already be inflated. Each clickable view is also kept
 * in a field of this class, so unbind can still reach it after the activity's own fields are
 * nulled. A binding can be cleared only once; a second unbind call throws IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeacherListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private TeacherListActivity target;

    /**
     * This field and the five like it below each hold one clickable view, so unbind can remove its
     * listener without going through the activity's fields.
     */
    private View view7f0903b6;

    private View view7f0901dd;

    private View view7f0902d0;

    private View view7f0903db;

    private View view7f0902d4;

    private View view7f0903e3;

    public TeacherListActivity_ViewBinding(TeacherListActivity target) {
        // The decor view spans the whole window, so this constructor only finds the views once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public TeacherListActivity_ViewBinding(final TeacherListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the id under source and casts the result, and it throws
        // if the view is absent or of another class; the quoted text names the field in that
        // error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The view is first fetched untyped so the same reference can be cast into the field,
        // stored for unbind and given a listener; the message names both the field and the click
        // method it serves.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0903b6 = view;
        // The debouncing listener filters out rapid repeat clicks, and passing v lets the single
        // onViewClicked(View) handler tell the six views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search EditText is wired as a click target too, so a tap on it reaches the same
        // handler as the buttons.
        view = Utils.findRequiredView(source, R.id.edt_search_teacher, "field 'edtSearchTeacher' and method 'onViewClicked'");
        target.edtSearchTeacher = Utils.castView(view, R.id.edt_search_teacher, "field 'edtSearchTeacher'", EditText.class);
        view7f0901dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        // The grade and subject pickers each bind both the icon and its surrounding row, so a tap
        // on either one reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_choose_grade, "field 'ivChooseGrade' and method 'onViewClicked'");
        target.ivChooseGrade = Utils.castView(view, R.id.iv_choose_grade, "field 'ivChooseGrade'", ImageView.class);
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_grade, "field 'llChooseGrade' and method 'onViewClicked'");
        target.llChooseGrade = Utils.castView(view, R.id.ll_choose_grade, "field 'llChooseGrade'", LinearLayout.class);
        view7f0903db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose_subject_type, "field 'ivChooseSubject' and method 'onViewClicked'");
        target.ivChooseSubject = Utils.castView(view, R.id.iv_choose_subject_type, "field 'ivChooseSubject'", ImageView.class);
        view7f0902d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_subject_type, "field 'llChooseSubjectType' and method 'onViewClicked'");
        target.llChooseSubjectType = Utils.castView(view, R.id.ll_choose_subject_type, "field 'llChooseSubjectType'", LinearLayout.class);
        view7f0903e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvTeacherList = Utils.findRequiredViewAsType(source, R.id.rv_teacher_list, "field 'rvTeacherList'", RecyclerView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
        target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
        target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
        // viewFillLayout is looked up with findRequiredView and no cast, so any View class in the
        // layout satisfies it.
        target.viewFillLayout = Utils.findRequiredView(source, R.id.view_fill_layout, "field 'viewFillLayout'");
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeacherListActivity target = this.target;
        // A null target means unbind already ran on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so the binding counts as unbound even while the remaining
        // fields are still being nulled.
        this.target = null;

        target.smartRefreshLayout = null;
        target.llTitleBar = null;
        target.ivBack = null;
        target.llBack = null;
        target.edtSearchTeacher = null;
        target.llSearch = null;
        target.rootView = null;
        target.ivChooseGrade = null;
        target.llChooseGrade = null;
        target.ivChooseSubject = null;
        target.llChooseSubjectType = null;
        target.rvTeacherList = null;
        target.ivNull = null;
        target.llNull = null;
        target.tvGradeName = null;
        target.tvSubjectName = null;
        target.viewFillLayout = null;
        target.llContent = null;

        // Listeners are removed through this class's stored references, because the activity's
        // matching fields were already set to null above.
        view7f0903b6.setOnClickListener(null);
        view7f0903b6 = null;
        view7f0901dd.setOnClickListener(null);
        view7f0901dd = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f0903db.setOnClickListener(null);
        view7f0903db = null;
        view7f0902d4.setOnClickListener(null);
        view7f0902d4 = null;
        view7f0903e3.setOnClickListener(null);
        view7f0903e3 = null;
    }
}
