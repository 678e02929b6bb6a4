/*
 * Feeds a plan's timetable rows to the parent pop-up by overriding createAdapter with an adapter
 * built over this class's own rows list.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.mvp.model.entity.CoursePlanTimetableEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseArrangementListInnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看课表（计划课表，底部弹窗）: the class timetable pop-up with a plan's timetable rows.
 */
public class CourseArrangementListTimetableFragment extends ShiftClassCourseArrangementTimeFragment {

    private final List<CoursePlanTimetableEntity> rows = new ArrayList<>();

    /**
     * Copies the given rows into the held list after clearing it; a null argument leaves the list
     * empty. The adapter made in createAdapter is built over this same list object.
     */
    public void initData(List<CoursePlanTimetableEntity> list) {
        rows.clear();
        if (list != null) {
            rows.addAll(list);
        }
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new CourseArrangementListInnerAdapter(getContext(), rows);
    }
}
