/*
 * Loads dictionary data and the latest agreement version from AppDataApi, and posts agreement
 * records, forwarding replies to the attached DictView. getDict and getLatestAgreementVersion each
 * pass a typed BaseResult to their own view callback, while saveAgreementRecord does not report
 * its reply. Every call runs through the RxSchedulers transformer and is subscribed with a
 * BaseObserver built from the current view and the activity context. Each call also adds its
 * Disposable to the inherited dispose holder.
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
import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DictPresenter extends BasePresenter<DictPresenter.DictView> {
    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public DictPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The code is passed to the API unchanged. The parsed BaseResult<DictEntity> is passed to
     * handleDictResult.
     */
    public void getDict(String code){
        appDataApi.getDict(code)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<DictEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult<DictEntity> baseResult) {
                        getMvpView().handleDictResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public void getLatestAgreementVersion(){
        // The request body is fixed: JsonObject.toString() turns it into the text {"endpoint":1},
        // so callers cannot change that field.
        JsonObject contacts = new JsonObject();
        contacts.addProperty("endpoint", 1);
        // OkHttp encodes the string with the charset named in the media type, UTF-8 here, and
        // reports that media type as the body's content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), contacts.toString());
        appDataApi.getLatestAgreementVersion(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<AgreementVersionEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult<AgreementVersionEntity> baseResult) {
                        getMvpView().handleAgreementVersionResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * The caller builds the whole JSON payload, and it is sent exactly as toString() prints it.
     * Any fields the server needs must already be set on it. A null contacts throws before any
     * request is made.
     */
    public void saveAgreementRecord(JsonObject contacts){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), contacts.toString());
        appDataApi.saveAgreementRecord(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(),context) {
                    // The reply is ignored here. DictView has no callback for it, so the view gets
                    // no signal from this method when the save succeeds.
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface DictView extends MvpView {

        void handleDictResult(BaseResult<DictEntity> baseResult);

        void handleAgreementVersionResult(BaseResult<AgreementVersionEntity> baseResult);
    }

}
