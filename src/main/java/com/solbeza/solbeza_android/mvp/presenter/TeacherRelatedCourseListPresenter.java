/*
 * Requests a course list through the injected AppDataApi's getRelatedClassListWithoutCityId and
 * hands the whole BaseResult of CourseEntity to the view's handleCourseListResult. The request
 * goes through RxSchedulers.compose() and a BaseObserver built with the current view, the context
 * and true. Its Disposable joins the inherited dispose collection. appDataApi is set by field
 * injection after construction, so requests need injection to be finished.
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
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class TeacherRelatedCourseListPresenter extends BasePresenter<TeacherRelatedCourseListPresenter.CourseView>{
    private Context context;
    @Inject
    AppDataApi appDataApi;

    @Inject
    public TeacherRelatedCourseListPresenter(@ActivityContext Context cxt) {
        this.context = cxt;
    }

    /**
     * The map's values are Object, not String, and it is passed unchanged; its contents are up to
     * the caller.
     */
    public void getRelatedCoursesList(Map<String, Object> map) {
        appDataApi.getRelatedClassListWithoutCityId(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CourseEntity>>(getMvpView(), context, true) {

                    @Override
                    public void onPmNext(BaseResult<CourseEntity> value) {
                        // The view is fetched again on delivery instead of reusing the one given
                        // to the observer. The full wrapper is forwarded without a success check.
                        getMvpView().handleCourseListResult(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Adds this subscription to the inherited dispose collection with the
                        // presenter's other subscriptions.
                        dispose.add(d);
                    }
                });
    }


    public interface CourseView extends MvpView{
        void handleCourseListResult(BaseResult<CourseEntity> entity);
    }
}
