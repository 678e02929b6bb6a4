/*
 * Loads video data from AppDataApi for a video list screen in two independent requests.
 * getFunVideoSubjectList fetches the subject list without parameters and passes it to
 * handleFunVideoSubjectList; getVideoList posts the caller's JSON as a UTF-8 JSON body and passes
 * the thumbnail result to handleFunVideotList. Neither call waits for the other, so the view must
 * cope with results arriving in either order. Every subscription is added to the inherited dispose
 * collection.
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
import com.solbeza.solbeza_android.mvp.model.entity.VideoSubjectBean;
import com.solbeza.solbeza_android.mvp.model.entity.VideoThumbnailBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FunVideoSubjectListPresenter extends BasePresenter<FunVideoSubjectListPresenter.FunVideoListView> {
    private Context context;
    /**
     * Injected after the constructor by the members injector, so it cannot be used from the
     * constructor.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public FunVideoSubjectListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getFunVideoSubjectList() {
        appDataApi.getVideoSubjectList().compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<VideoSubjectBean>>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult<List<VideoSubjectBean>> value) {
                        getMvpView().handleFunVideoSubjectList(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable subScribe) {
                        dispose.add(subScribe);
                    }
                });
    }

    public void getVideoList(JSONObject params){
        // Parameters are sent as the JSON text of params; this endpoint takes a body, whereas the
        // subject list request takes none.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        appDataApi.getVideoList(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<VideoThumbnailBean>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult<VideoThumbnailBean> value) {
                        // Delivers the result to whichever view is attached when the response
                        // arrives.
                        getMvpView().handleFunVideotList(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable subScribe) {
                        dispose.add(subScribe);
                    }
                });
    }

    public interface FunVideoListView extends MvpView {
        void handleFunVideoSubjectList(BaseResult<List<VideoSubjectBean>> result);
        void handleFunVideotList(BaseResult<VideoThumbnailBean> result);
    }

}
