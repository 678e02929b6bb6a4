/*
 * Sends an account name to AccountApi for checking and passes the server's raw BaseResult to the
 * attached view, which reads the outcome itself. The accountApi field is set after the constructor
 * runs, so vertifyUserName needs a fully injected presenter. While the request runs, the view's
 * dialog is shown, and the subscription joins the inherited dispose container.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VertifyUserNamePresenter extends BasePresenter<VertifyUserNamePresenter.VertifyUserNameView> {

    @Inject
    AccountApi accountApi;
    private Context context;

    @Inject
    public VertifyUserNamePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The subscriber is typed on raw BaseResult with no data type, so the whole result is
     * forwarded without the getResultData unwrapping that the timetable request uses.
     */
    public void vertifyUserName(String accountName) {
        accountApi.verifyUserName(accountName)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResult>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        getMvpView().handleVertifyUserNameResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface VertifyUserNameView extends MvpView {
        void handleVertifyUserNameResult(BaseResult baseResult);
    }
}
