/*
 * Loads one page of collected articles and passes only the unwrapped ArticleEntity to the view.
 * The Context is given at construction and the appDataApi field by member injection afterwards,
 * and getCollectedArticleList needs both. Each request's Disposable is kept in the inherited
 * dispose holder.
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
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CollectedArticleListPresenter extends BasePresenter<CollectedArticleListPresenter.CollectedArticleView> {

    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public CollectedArticleListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface CollectedArticleView extends MvpView {
        void handleCollectedArticleListResult(ArticleEntity result);
    }

    /**
     * page and pageSize are strings passed to the API as given, for example "1" and "20", with no
     * parsing or range check here.
     */
    public void getCollectedArticleList(String page,String pageSize) {
        appDataApi.getCollectedArticleList(page,pageSize)
                .compose(RxSchedulers.<BaseResult<ArticleEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<ArticleEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<ArticleEntity> result) {
                        // Unlike the distance and contact presenters, the view receives
                        // result.getResultData() rather than the whole BaseResult, so it sees none
                        // of the wrapper's other fields.
                        getMvpView().handleCollectedArticleListResult(result.getResultData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
