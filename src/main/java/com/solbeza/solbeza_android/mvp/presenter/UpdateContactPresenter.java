/*
 * Sends a contact update form to the server and passes the server's BaseResult back to the
 * attached view. updateContact runs the appDataApi call through the shared RxSchedulers transform,
 * adds the subscription to the inherited dispose collection, and forwards each emitted result to
 * handleUpdateContactResult.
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
import com.solbeza.solbeza_android.mvp.model.entity.ContactUpdateForm;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UpdateContactPresenter extends BasePresenter<UpdateContactPresenter.UpdateContactView> {

    @Inject
    AppDataApi appDataApi;


    private Context context;

    @Inject
    public UpdateContactPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface UpdateContactView extends MvpView {

        void handleUpdateContactResult(BaseResult rresult);

    }

    /**
     * Needs appDataApi injected first and a view attached, because getMvpView() is read both when
     * the observer is built and when a result arrives.
     */
    public void updateContact(ContactUpdateForm form) {
        appDataApi.updateContact(form)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult result) {
                        // The result is forwarded as is; checking its status is left to the view.
                        getMvpView().handleUpdateContactResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
