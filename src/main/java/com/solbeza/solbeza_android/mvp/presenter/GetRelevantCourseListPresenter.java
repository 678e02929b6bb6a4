package com.solbeza.solbeza_android.mvp.presenter;

/**
 * <p>描述：获取相关课程列表 </p>
 */
public class GetRelevantCourseListPresenter {
}
