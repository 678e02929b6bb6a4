/*
 * Fetches campus data and hands it to a view. getAllCampus sends the caller's parameter map
 * through appDataApi and applies the shared scheduler transformer. Each NearSchoolEntity that
 * arrives goes to NearSchoolView.handleNearSchoolResult. The subscription's Disposable is added to
 * the inherited dispose container, so the base presenter can cancel it along with its other
 * requests.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.NearSchoolEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class NearSchoolPresenter extends BasePresenter<NearSchoolPresenter.NearSchoolView> {

    private Context context;

    @Inject
    AppDataApi appDataApi;

    @Inject
    public NearSchoolPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Needs appDataApi injected before it is called. The view is read once to build the observer
     * and read again in onPmNext when the entity arrives.
     */
    public void getAllCampus(Map<String, Object> params) {
        appDataApi.getAllCampus(params)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<NearSchoolEntity>(getMvpView(), context, true) {

                    @Override
                    public void onPmNext(NearSchoolEntity nearSchoolEntity) {
                        getMvpView().handleNearSchoolResult(nearSchoolEntity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                });

    }


    public interface NearSchoolView extends MvpView {

        void handleNearSchoolResult(NearSchoolEntity nearSchoolEntity);

    }


}
