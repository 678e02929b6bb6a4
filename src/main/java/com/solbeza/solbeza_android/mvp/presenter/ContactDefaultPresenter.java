/*
 * Requests the default contact and passes the whole reply wrapper, typed with
 * ContactsListEntity.ResultDataBean, to the view. The Context is set by the constructor and
 * appDataApi by member injection afterwards, and getDefaultContactEntity takes no arguments but
 * needs both. Each subscription's Disposable goes into the inherited dispose holder.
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
import com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ContactDefaultPresenter extends BasePresenter<ContactDefaultPresenter.ContactDefaultView> {

    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public ContactDefaultPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface ContactDefaultView extends MvpView {
        void handleContactDefaultResult(BaseResult<ContactsListEntity.ResultDataBean> result);
    }

    /**
     * No parameters are sent, so each call starts a separate, identical request and subscription.
     */
    public void getDefaultContactEntity() {
        appDataApi.getDefaultContactEntity()
                .compose(RxSchedulers.<BaseResult<ContactsListEntity.ResultDataBean>>compose())
                .subscribe(new BaseObserver<BaseResult<ContactsListEntity.ResultDataBean>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<ContactsListEntity.ResultDataBean> result) {
                        // The view gets the full BaseResult rather than only its data, so it can
                        // read the wrapper as well as the contact bean.
                        getMvpView().handleContactDefaultResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
