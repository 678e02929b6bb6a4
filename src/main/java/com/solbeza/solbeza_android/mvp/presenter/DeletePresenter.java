/*
 * Sends a contact-deletion request through AppDataApi and forwards the server's BaseResult to the
 * attached DeleteContactView through handleDeleteContactResult. The call runs through the
 * RxSchedulers transformer and is subscribed with a BaseObserver built from the current view and
 * the activity context. Its Disposable is added to the inherited dispose holder.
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

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeletePresenter extends BasePresenter<DeletePresenter.DeleteContactView> {
    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public DeletePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The contactId is passed to the API unchanged, and this method makes no check of its own.
     */
    public void deleteContact(String contactId){
        appDataApi.deleteContact(contactId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        // The view is read again when the reply arrives, so the reply goes to the
                        // view attached at that time.
                        getMvpView().handleDeleteContactResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface DeleteContactView extends MvpView {

        void handleDeleteContactResult(BaseResult baseResult);
    }

}
