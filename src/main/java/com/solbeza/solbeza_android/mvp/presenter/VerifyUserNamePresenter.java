/*
 * Sends a user name to the account API and passes the server's reply to the attached view. The
 * context arrives through the constructor and accountApi through field injection afterwards, so
 * verifyUserName may run only after injection has finished.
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

public class VerifyUserNamePresenter extends BasePresenter<VerifyUserNamePresenter.VerifyUserNameView> {
    private Context context;
    @Inject
    AccountApi accountApi;


    @Inject
    public VerifyUserNamePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void verifyUserName(String userName) {
        // RxSchedulers.compose() sets the threading, and the observer receives the current view
        // and context.
        accountApi.verifyUserName(userName).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult resultBean) {
                // getMvpView() is read again when the result arrives, not captured when the
                // request starts.
                getMvpView().handleVerifyUserNameResult(resultBean);
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                // The subscription joins the inherited dispose container, so it can be disposed
                // together with the presenter's other subscriptions.
                dispose.add(d);

            }
        });
    }


    public interface VerifyUserNameView extends MvpView {
        void handleVerifyUserNameResult(BaseResult resultBean);
    }
}
