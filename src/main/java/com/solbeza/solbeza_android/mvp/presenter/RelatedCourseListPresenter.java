/*
 * Loads related courses from AppDataApi with the caller's query map and hands the resulting
 * BaseResult of CourseEntity to the attached CourseView. The map goes to getRelatedClassList
 * unchanged, with nothing encrypted or added. The api field is set by field injection after the
 * constructor, and the subscription is passed to the inherited dispose field.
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

public class RelatedCourseListPresenter extends BasePresenter<RelatedCourseListPresenter.CourseView> {
    
    private Context context;

    /**
     * Null until the members injector has run, so getRelatedCoursesList must not be called before
     * injection.
     */
    @Inject
    AppDataApi appDataApi;

    public interface CourseView extends MvpView {
        void handleCourseListResult(BaseResult<CourseEntity> courseEntity);
    }

    @Inject
    public RelatedCourseListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getRelatedCoursesList( Map<String, Object> map){
        appDataApi.getRelatedClassList(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CourseEntity>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<CourseEntity> courseEntity) {
                        getMvpView().handleCourseListResult(courseEntity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
