/*
 * Sends user feedback to the server and passes the response to the view. feedBack turns the given
 * JSON into a UTF-8 JSON request body, posts it through the injected AccountApi, and delivers the
 * BaseResult to handleFeedBackResult on the current view; the subscription is kept in the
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FeedBackPresenter extends BasePresenter<FeedBackPresenter.FeedBackView> {
    /**
     * Set by the injector after the constructor returns, so it is not available during
     * construction.
     */
    @Inject
    AccountApi accountApi;
    private Context context;

    @Inject
    public FeedBackPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void feedBack(JSONObject params){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        accountApi.feedback(body).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> value) {
                        getMvpView().handleFeedBackResult(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable subScribe) {
                        dispose.add(subScribe);
                    }
                });
    }


    public interface FeedBackView extends MvpView{
        void handleFeedBackResult(BaseResult<JSONObject> result);
    }
}
