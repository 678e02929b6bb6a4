/*
 * Sends message-deletion requests through AppDataApi and reports each server reply to the attached
 * DeleteMessageView. Both request methods follow the same path: call the API, apply the
 * RxSchedulers transformer, and subscribe with a BaseObserver built from the current view and the
 * activity context. The observer stores its Disposable in the inherited dispose holder when the
 * subscription starts. It then passes the BaseResult to the matching view callback.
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

public class DeleteMessagePresenter extends BasePresenter<DeleteMessagePresenter.DeleteMessageView> {
    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public DeleteMessagePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Sends both the message type and the id. The reply goes only to
     * handleDeleteMessageByIdResult.
     */
    public void deleteMessageById(String messageType,String messageId){
        appDataApi.deleteMessageById(messageType,messageId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        // getMvpView() is called again when the reply arrives rather than captured
                        // earlier, so the reply reaches whichever view is attached at that moment.
                        getMvpView().handleDeleteMessageByIdResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Adding the Disposable to the inherited dispose holder keeps the
                        // subscription with the presenter's other subscriptions instead of leaving
                        // it untracked.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Sends only the type, with no message id. The reply goes to the separate
     * handleDeleteMessageByTypeResult callback, so the view can tell the two kinds of deletion
     * apart.
     */
    public void deleteMessageByType(String messageType){
        appDataApi.deleteMessageByType(messageType)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        getMvpView().handleDeleteMessageByTypeResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface DeleteMessageView extends MvpView {

        void handleDeleteMessageByIdResult(BaseResult baseResult);

        void handleDeleteMessageByTypeResult(BaseResult baseResult);
    }
}
