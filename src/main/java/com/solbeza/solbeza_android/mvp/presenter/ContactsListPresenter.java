/*
 * Fetches the contacts list for a view. getContactsList calls AppDataApi, applies the shared
 * RxSchedulers transformer and subscribes with a BaseObserver that forwards the ContactsListEntity
 * to the attached ContactsListView. The Context arrives through the constructor, while appDataApi
 * is set by field injection after construction, so getContactsList must not run before injection
 * completes.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ContactsListPresenter extends BasePresenter<ContactsListPresenter.ContactsListView> {

    /**
     * Package-visible so ContactsListPresenter_MembersInjector in the same package can assign it.
     */
    @Inject AppDataApi appDataApi;

    private Context context;

    @Inject
    public ContactsListPresenter(@ActivityContext Context context){
        this.context = context;
    }

    public void getContactsList(){
        appDataApi.getContactsList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ContactsListEntity>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(ContactsListEntity t) {
                        getMvpView().handleContactsListResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Keeps the subscription in the inherited dispose collection, the same
                        // place each BaseObserver request in these presenters registers its
                        // Disposable.
                        dispose.add(d);
                    }
                });

    }

    public interface ContactsListView extends MvpView{
        void handleContactsListResult(ContactsListEntity mContactList);
    }

}
