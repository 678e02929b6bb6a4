/*
 * Loads one article's detail through AppDataApi and passes the whole BaseResult, status included,
 * to the ArticleDetailView. The request's Disposable is stored in the inherited dispose field.
 * appDataApi must have been injected before getArticleDetail is called.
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
import com.solbeza.solbeza_android.mvp.model.entity.ArticleDetailEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailPresenter.ArticleDetailView> {

    private Context context;
    /**
     * Package-private so the members injector in this package can set it after the constructor.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public ArticleDetailPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * articleId is forwarded unchanged. This BaseObserver receives a third argument, true, which
     * the collect presenter's observers are not given.
     */
    public void getArticleDetail(String articleId) {
        appDataApi.getArticleDetail(articleId).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<ArticleDetailEntity>>(getMvpView(), context, true) {
            @Override
            public void onPmNext(BaseResult<ArticleDetailEntity> baseResult) {
                getMvpView().handleArticleDetailResult(baseResult);
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    public interface ArticleDetailView extends MvpView {

        void handleArticleDetailResult(BaseResult<ArticleDetailEntity> baseResult);
    }

}
