/*
 * Loads one page of collected articles and passes only the unwrapped ArticleEntity to the attached
 * view. The request is wrapped by RxSchedulers with a dialog listener, and its Disposable is kept
 * in the inherited dispose container. The api field is set by injection after construction, so it
 * must be in place before the load method is called.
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
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CollectedArticlePresenter extends BasePresenter<CollectedArticlePresenter.CollectedArticleView>{

    /**
     * Package-private so the members injector can assign it; it stays null until that injection
     * runs.
     */
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public CollectedArticlePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * page and pageSize are passed to the api as given, with no parsing or range check in this
     * presenter.
     */
    public void getCollectedArticleList(String page, String pageSize){
        appDataApi.getCollectedArticleList(page, pageSize)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
          @Override public void showTime() {
              getMvpView().showDialog();
          } }))
                .subscribe(new BaseSubscriber<BaseResult<ArticleEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<ArticleEntity> result) {
                        // Unwraps the payload with getResultData, so the view receives the
                        // ArticleEntity alone and never the BaseResult wrapper.
                        getMvpView().handleCollectedArticalListResult(result.getResultData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface CollectedArticleView extends MvpView {
        void handleCollectedArticalListResult(ArticleEntity articleEntity);
    }
}
