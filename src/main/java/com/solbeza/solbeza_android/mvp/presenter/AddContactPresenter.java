/*
 * Submits a new contact. addContact sends the ContactAdditionForm to AppDataApi, applies the
 * RxSchedulers transformer and passes the raw BaseResult to AddContactView for handling. The
 * subscription's Disposable is added to the inherited dispose field. getMvpView supplies both the
 * view given to the observer and the target of the result.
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
import com.solbeza.solbeza_android.mvp.model.entity.ContactAdditionForm;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddContactPresenter extends BasePresenter<AddContactPresenter.AddContactView> {

    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public AddContactPresenter(@ActivityContext Context context) {
        // Only the qualified ActivityContext is set here. appDataApi is field-injected afterwards,
        // so it is null within this constructor.
        this.context = context;
    }

    public void addContact(ContactAdditionForm form) {
        appDataApi.addContact(form)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        getMvpView().handleAddContactResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface AddContactView extends MvpView {
        void handleAddContactResult(BaseResult baseResult);
    }
}
