package com.solbeza.solbeza_android.mvp.view.mine.fragment;

/**
 * 排课时间列表（底部弹窗）: the class timetable pop-up, given a plan's lesson times
 * (PlanListEntity.RowsBean.TimeListBean rows).
 */
public class CourseArrangementTimeFragment extends ShiftClassCourseArrangementTimeFragment {
}
