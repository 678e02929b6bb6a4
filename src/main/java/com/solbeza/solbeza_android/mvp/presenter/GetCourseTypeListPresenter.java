/*
 * Queries the course type list through AppDataApi with parameters from the caller and delivers the
 * wrapped CourseListTypeEntity to GetCourseTypeListView. getCourseTypeList starts the request and
 * adds its subscription to the inherited dispose collection. The result comes back through the
 * view's single callback. The constructor takes the activity Context, and AppDataApi is injected
 * into the field afterwards.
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
import com.solbeza.solbeza_android.mvp.model.entity.CourseListTypeEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class GetCourseTypeListPresenter extends BasePresenter<GetCourseTypeListPresenter.GetCourseTypeListView> {

    /**
     * Activity context, handed to the observer of each request.
     */
    private Context context;

    /**
     * Package access lets the members injector assign it; it is null before injection.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public GetCourseTypeListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The map goes to the API as is; the presenter neither checks nor copies it.
     */
    public void getCourseTypeList(Map<String, String> params) {
        appDataApi.queryListCourseTypeList(params)
                .compose(RxSchedulers.<BaseResult<CourseListTypeEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<CourseListTypeEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<CourseListTypeEntity> baseResult) {
                        getMvpView().handleGetCourseTypeListResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Adds the subscription to the collection inherited from BasePresenter.
                        dispose.add(d);
                    }
                });
    }


    public interface GetCourseTypeListView extends MvpView {

        public void handleGetCourseTypeListResult(BaseResult<CourseListTypeEntity> result);
    }
}
