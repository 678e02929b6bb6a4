/*
 * Requests a course's state from the purchase API and passes the result to the attached view. The
 * presenter gets its context through the constructor and its AboutBuyApi through field injection.
 * getCourseState therefore works only after both are set and while a view is attached, because
 * every callback goes through getMvpView(). The request is composed with a listener that shows the
 * view's dialog and handled by a BaseSubscriber that forwards each response to
 * handleCourseStateResult.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.entity.OrderCourseEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CourseStatePresenter extends BasePresenter<CourseStatePresenter.CourseStateView> {

    /**
     * Passed with the view to the BaseSubscriber of each request.
     */
    private Context context;

    @Inject
    public CourseStatePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    AboutBuyApi appDataApi;

    public interface CourseStateView extends MvpView {

        void handleCourseStateResult(BaseResult<OrderCourseEntity> baseResult);
    }

    //获取课程状态
    public void getCourseState(String courseId) {
        appDataApi.courseState(courseId)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                })).subscribe(new BaseSubscriber<BaseResult<OrderCourseEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult<OrderCourseEntity> responseBody) {
                getMvpView().handleCourseStateResult(responseBody);
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                // Each subscription is added to the inherited dispose collection, so it can be
                // dropped along with the presenter.
                dispose.add(d);
            }
        });
    }
}
