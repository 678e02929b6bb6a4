/*
 * Shows one-to-one course schedule entries in one of two data-bound row layouts: calendar style or
 * course style. The constructor flag fixes which one for the adapter's whole life. convert reuses
 * the binding already attached to a row view, or creates one the first time. It then sets the
 * shared teacher-info flag and the item and applies them at once. Taps on the campus-name view are
 * reported as child clicks to listeners registered on the base adapter.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.databinding.ItemCourseSchedule1v1CalendarModelBinding;
import com.solbeza.solbeza_android.databinding.ItemCourseSchedule1v1CourseModelBinding;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1v1Bean;

public final class CourseSchedule1v1Adapter extends BaseQuickAdapter<CourseSchedule1v1Bean.ResultBean, BaseViewHolder> {
    private final boolean isCalendarMode;
    /**
     * The same object is given to every row binding, and setShowTeacherInfo changes its value.
     */
    private final ObservableBoolean isEnableTeacherInfo = new ObservableBoolean(false);

    public CourseSchedule1v1Adapter(boolean isCalendarMode) {
        super(isCalendarMode ? R.layout.item_course_schedule_1v1_calendar_model : R.layout.item_course_schedule_1v1_course_model);
        this.isCalendarMode = isCalendarMode;
        addChildClickViewIds(R.id.tv_campus_name);
    }

    public void setShowTeacherInfo(boolean isEnableTeacherInfo) {
        this.isEnableTeacherInfo.set(isEnableTeacherInfo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseSchedule1v1Bean.ResultBean item) {
        if (isCalendarMode) {
            // A recycled row view already carries its binding, so bind runs only the first time a
            // view is seen. This keeps each row view at one binding.
            ItemCourseSchedule1v1CalendarModelBinding binding = DataBindingUtil.getBinding(helper.itemView);
            if (binding == null) {
                binding = DataBindingUtil.bind(helper.itemView);
            }
            // A null binding, for a view that is not a data-binding layout, leaves the row unbound
            // instead of throwing.
            if (binding != null) {
                binding.setEnableTeacherInfo(isEnableTeacherInfo);
                binding.setData(item);
                binding.executePendingBindings();
            }
        } else {
            // Same reuse-or-create steps as the calendar branch, for the course-style layout.
            ItemCourseSchedule1v1CourseModelBinding binding = DataBindingUtil.getBinding(helper.itemView);
            if (binding == null) {
                binding = DataBindingUtil.bind(helper.itemView);
            }
            if (binding != null) {
                binding.setEnableTeacherInfo(isEnableTeacherInfo);
                binding.setData(item);
                binding.executePendingBindings();
            }
        }

    }

}
