/*
 * Loads one page of collected courses and gives the view the unwrapped CourseEntity. The Context
 * arrives through the constructor and appDataApi through later member injection, and
 * getCollectedCourseList uses both. Each subscription's Disposable is stored in the inherited
 * dispose holder.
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

import javax.inject.Inject;

public class CollectedCourseListPresenter extends BasePresenter<CollectedCourseListPresenter.CollectedCourseView> {

    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public CollectedCourseListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface CollectedCourseView extends MvpView {
        void handleCollectedCourseListResult(CourseEntity result);
    }

    /**
     * page and pageSize are forwarded untouched, so a pair such as "2" and "10" reaches the API as
     * those strings; nothing here checks that they are numeric.
     */
    public void getCollectedCourseList(String page,String pageSize) {
        appDataApi.getCollectedCourseList(page,pageSize)
                .compose(RxSchedulers.<BaseResult<CourseEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<CourseEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<CourseEntity> result) {
                        // Only getResultData() reaches the view, so
                        // handleCollectedCourseListResult never sees the rest of the wrapper.
                        getMvpView().handleCollectedCourseListResult(result.getResultData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
