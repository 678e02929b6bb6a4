/*
 * Sends article collect requests and collect-state checks through the injected AppDataApi and
 * passes each response, unchanged, to the attached CollectView. Both request methods build the
 * same two-entry parameter map and differ only in the API call they make and the view callback
 * that receives the result. Each subscription's Disposable is added to the inherited dispose
 * field. appDataApi is filled in after the constructor runs, so neither method may be called
 * before injection completes.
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ArticleCollectPresenter extends BasePresenter<ArticleCollectPresenter.CollectView> {

    /**
     * Activity context handed to every BaseObserver created in this presenter.
     */
    private Context context;
    /**
     * Package-private so the members injector and factory in this package can assign it after
     * construction.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public ArticleCollectPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * targetId is stored as given, and a null id becomes a null map value because HashMap accepts
     * nulls. collectionType is the same "0" that checkArticleCollectState sends, so both calls
     * describe the same kind of target.
     */
    public void collectArticle(String targetId) {
        Map<String, String> map =  new HashMap<>();
        map.put("targetId", targetId);
        map.put("collectionType", "0");

        appDataApi.collectArticle(map).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult result) {
                // getMvpView() is read when the response arrives, not when the request starts.
                getMvpView().handleCollectResult(result);
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                // Keeps this request's Disposable with the presenter's other subscriptions in the
                // inherited dispose field.
                dispose.add(d);
            }
        });
    }

    public void checkArticleCollectState(String targetId) {
        Map<String, String> map =  new HashMap<>();
        map.put("targetId", targetId);
        map.put("collectionType", "0");

        appDataApi.getArticleCollectState(map).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult>(getMvpView(), context) {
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
