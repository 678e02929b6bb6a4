/*
 * Sends the account's cancelPhone request through AccountApi and forwards the
 * BaseResult<JSONObject> answer to the attached view. The subscription's Disposable is kept in the
 * inherited dispose collection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.json.JSONObject;

public class LogoutPresenter extends BasePresenter<LogoutPresenter.PrivacyAgreementView> {

    @Inject
    AccountApi accountApi;

    /**
     * Activity context passed to the BaseObserver created in logout.
     */
    private Context context;

    @Inject
    public LogoutPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * logout only issues cancelPhone and relays the reply; no local state is cleared in this
     * method.
     */
    public void logout() {
        accountApi.cancelPhone()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult<JSONObject> object) {
                        // A null result is dropped silently, so the view gets no callback at all
                        // in that case.
                        if (object == null) {
                            return;
                        }
                        getMvpView().handleLogoutResult(object);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Added to the base presenter's dispose collection with its other
                        // subscriptions.
                        dispose.add(d);
                    }
                });
    }

    public interface PrivacyAgreementView extends MvpView {
        void handleLogoutResult(BaseResult<JSONObject> object);
    }
}
