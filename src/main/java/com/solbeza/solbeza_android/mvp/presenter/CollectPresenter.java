/*
 * Changes one target's collection state and checks that state, handing each raw BaseResult to the
 * attached CollectView. Both methods build the same two-key request map from a target id and a
 * boolean, wrap the call with RxSchedulers and a dialog listener, and store each Disposable in the
 * inherited dispose container.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CollectPresenter extends BasePresenter<CollectPresenter.CollectView>{

    /**
     * Package-private so the members injector in this package can assign it. It is null from
     * construction until that injection runs, so neither request method may be called before then.
     */
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public CollectPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void collect(String targetId, boolean collect){
        Map<String, String> map = new HashMap<>();
        map.put("targetId", targetId);
        // The flag picks the collectionType string: collect("42", true) sends {targetId=42,
        // collectionType=0}, and collect("42", false) sends collectionType=1.
        if(collect){
            map.put("collectionType", "0");
        }else {
            map.put("collectionType", "1");
        }

        // When the composed transformer calls showTime, the view's dialog is shown. The subscriber
        // is built with the view returned at subscribe time.
        appDataApi.collectArticle(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
          @Override public void showTime() {
              getMvpView().showDialog();
          } }))
                .subscribe(new BaseSubscriber<BaseResult>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult result) {
                        getMvpView().handleCollectResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Builds the same map with the same flag mapping as collect, but calls getArticleCollectState
     * and reports through handleCheckCollectStateResult.
     */
    public void checkCollectState(String targetId, boolean collect){
        Map<String, String> map = new HashMap<>();
        map.put("targetId", targetId);
        if(collect){
            map.put("collectionType", "0");
        }else {
            map.put("collectionType", "1");
        }

        appDataApi.getArticleCollectState(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
          @Override public void showTime() {
              getMvpView().showDialog();
          } }))
                .subscribe(new BaseSubscriber<BaseResult>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult result) {
                        getMvpView().handleCheckCollectStateResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface CollectView extends MvpView {
        void handleCollectResult(BaseResult result);
        void handleCheckCollectStateResult(BaseResult result);
    }
}
