/*
 * Shows a list of timetable rows in a dialog that sits at the bottom of the screen and closes from
 * its close button. Callers pass the rows and an optional title through initData, either before or
 * after the view exists. onCreateView then applies the title and gives the RecyclerView the
 * adapter from createAdapter, which receives the same rows list that initData refills.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass.ShiftClassCoursePlanInnerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 班级排课时间列表（底部弹窗）. The other timetable pop-ups (CourseArrangementTimeFragment,
 * CourseArrangementListTimetableFragment, ClassTimeTableDialogFragment) are this one with their own
 * rows or loading. initData takes a Collection, so that a subclass may take a List of other rows.
 */
public class ShiftClassCourseArrangementTimeFragment extends BaseDialogFragment {

    RelativeLayout rlClose;
    RecyclerView rv;
    LinearLayout llContent;
    TextView tvTitle;

    /**
     * Final and refilled in place, so the list object handed to the adapter in createAdapter stays
     * the one initData updates.
     */
    private final List<TimetableLisEntity.RowsBean> rows = new ArrayList<>();
    private String title;
    private Unbinder unbinder;

    public void initData(Collection<? extends TimetableLisEntity.RowsBean> list) {
        initData(list, null);
    }

    /**
     * A null list leaves the rows empty. The title is only stored here and reaches the view in
     * onCreateView, and only when it is not null, so otherwise the layout's own title stays. If an
     * adapter already exists, it is told that the whole data set changed.
     */
    public void initData(Collection<? extends TimetableLisEntity.RowsBean> list, String title) {
        rows.clear();
        if (list != null) {
            rows.addAll(list);
        }
        this.title = title;
        if (rv != null && rv.getAdapter() != null) {
            rv.getAdapter().notifyDataSetChanged();
        }
    }

    /** The rows' adapter; a subclass with rows of another kind gives its own. */
    protected RecyclerView.Adapter<?> createAdapter() {
        // getContext() is read when onCreateView calls this, so the adapter gets the context of
        // the attached fragment.
        return new ShiftClassCoursePlanInnerAdapter(getContext(), rows);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View cv = inflater.inflate(R.layout.dialog_shift_class_course_arrangement_time, container, false);
        unbinder = ButterKnife.bind(this, cv);
        if (title != null) {
            tvTitle.setText(title);
        }
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(createAdapter());
        return cv;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // The slide-in and slide-out animation comes from a style resource on the window,
            // applied together with full width and bottom gravity.
            window.setWindowAnimations(R.style.dialog_bottom_top_in_out);
        }
    }

    public void onViewClicked(View view) {
        // Only the close control dismisses the dialog; other views routed here are ignored.
        if (view.getId() == R.id.rl_close) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
