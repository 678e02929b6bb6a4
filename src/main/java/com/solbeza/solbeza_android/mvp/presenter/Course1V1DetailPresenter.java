/*
 * Requests course detail data for an ICourse1V1DetailView. requestDetail passes the request form
 * to AppDataApi, applies the shared RxSchedulers transformer and subscribes with a
 * PresenterObserver built from this presenter, the Context and a callback lambda. The callback
 * forwards the BaseResult only when a view is present.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.PresenterObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1DetailBean;
import com.solbeza.solbeza_android.mvp.model.entity.Course1v1DetailRequestForm;

import javax.inject.Inject;

public final class Course1V1DetailPresenter
    extends BasePresenter<Course1V1DetailPresenter.ICourse1V1DetailView> {

    @Inject AppDataApi appDataApi;

    private final Context mContext;

    @Inject
    public Course1V1DetailPresenter(@ActivityContext Context context) {
        mContext = context;
    }

    public void requestDetail(Course1v1DetailRequestForm idRequestForm) {
        appDataApi.getCourse1V1Detail(idRequestForm)
                  .compose(RxSchedulers.compose())
                  .subscribe(new PresenterObserver<>(this, mContext, true, t -> {
                      ICourse1V1DetailView mvpView = getMvpView();
                      // When getMvpView returns null, the result is dropped rather than causing a
                      // NullPointerException.
                      if (mvpView != null) {
                          mvpView.onCourse1V1Result(t);
                      }
                  }));
    }


    public interface ICourse1V1DetailView extends MvpView {
        void onCourse1V1Result(BaseResult<Course1V1DetailBean> t);

    }


}
