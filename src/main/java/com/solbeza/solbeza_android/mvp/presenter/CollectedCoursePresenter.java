/*
 * Loads one page of collected courses and passes only the unwrapped CourseEntity to the attached
 * view. The call is wrapped by RxSchedulers with a dialog listener, and the subscription's
 * Disposable is stored in the inherited dispose container. appDataApi is field-injected after
 * construction, so it must be set before the load method runs.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CollectedCoursePresenter extends BasePresenter<CollectedCoursePresenter.CollectedCourseView>{

    /**
     * Package-private so the members injector can assign it; it is null between construction and
     * injection.
     */
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public CollectedCoursePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * page and pageSize are forwarded to the api as strings, and this presenter does not check
     * them.
     */
    public void getCollectedCourseList(String page, String pageSize){
        appDataApi.getCollectedCourseList(page, pageSize)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
          @Override public void showTime() {
              getMvpView().showDialog();
          } }))
                .subscribe(new BaseSubscriber<BaseResult<CourseEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<CourseEntity> result) {
                        // Passes getResultData rather than the whole BaseResult, so the view sees
                        // only the CourseEntity.
                        getMvpView().handleCollectedCourseListResult(result.getResultData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface CollectedCourseView extends MvpView {
        void handleCollectedCourseListResult(CourseEntity entity);
    }
}
