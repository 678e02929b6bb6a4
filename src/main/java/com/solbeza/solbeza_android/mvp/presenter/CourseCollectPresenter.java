/*
 * Asks the server to favorite a course, or to report whether a course is favorited, and passes
 * each reply to the attached CollectView. Both calls run through RxSchedulers.compose and a
 * BaseObserver bound to the view and context. Each subscription is added to the inherited dispose
 * container so it can be cleared along with the presenter. A successful favorite also posts a
 * CourseFavoriteChangeEvent through EventUtil.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.student.data.event.CourseFavoriteChangeEvent;
import com.solbeza.student.util.EventUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CourseCollectPresenter extends BasePresenter<CourseCollectPresenter.CollectView> {

    private Context context;
    /**
     * Filled by field injection after the constructor runs, so the constructor must not use it.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public CourseCollectPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface CollectView extends MvpView {
        void handleCollectResult(BaseResult collectResult);

        void handleCheckCollectStateResult(BaseResult baseResult);
    }

    public void collectCourse(String rootId) {
        appDataApi.collectCourse(rootId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        // The event is posted only when getResult is true, but the view gets the
                        // reply either way, so failed attempts still reach handleCollectResult.
                        if (baseResult.getResult()) {
                            //发送更新课程收藏列表事件
                            EventUtil.post(new CourseFavoriteChangeEvent(null, rootId));
                        }
                        getMvpView().handleCollectResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public void checkCourseCollectState(String courseId) {
        appDataApi.getCourseCollectState(courseId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        getMvpView().handleCheckCollectStateResult(baseResult);

                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);

                    }
                });
    }
}
