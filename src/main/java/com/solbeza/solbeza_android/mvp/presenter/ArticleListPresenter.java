/*
 * Fetches a list of selected articles with caller-supplied query parameters and hands the view
 * only the unwrapped ArticleEntity, not the surrounding BaseResult. The subscription's Disposable
 * joins the inherited dispose field, and appDataApi is set by field injection after construction.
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

import java.util.Map;

import javax.inject.Inject;

public class ArticleListPresenter extends BasePresenter<ArticleListPresenter.ArticleView> {

    private Context context;
    /**
     * Assigned by the members injector after the constructor, which is why it is package-private
     * and not final.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public ArticleListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * params goes to the API as the same map object, so the caller chooses every query key; this
     * method neither copies nor checks it.
     */
    public void getSelectArticleList(Map<String, String> params) {
        appDataApi.getSelectArticleList(params).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<ArticleEntity>>(getMvpView(), context, true) {
            @Override
            public void onPmNext(BaseResult<ArticleEntity> baseResult) {
                // Only getResultData() reaches the view, so the result's status is not passed on.
                getMvpView().handleArticleResult(baseResult.getResultData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    public interface ArticleView extends MvpView {

        void handleArticleResult(ArticleEntity articleEntity);
    }
}
