/*
 * Presenter that requests an article list filtered by a parameter map and hands the result to its
 * view. The request goes through the injected API and a scheduler transformer whose callback asks
 * the view to show a dialog. A subscriber then unwraps the result data for the view and registers
 * its disposable with the presenter's shared dispose container.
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

import java.util.Map;

import javax.inject.Inject;

public class ArticleListPrensenter extends BasePresenter<ArticleListPrensenter.ArticleView> {

    private Context context;
    /**
     * Set by field injection after construction, so it is null inside the constructor. Package
     * access lets the members injector assign it.
     */
    @Inject
    AppDataApi appDataApi;


    @Inject
    public ArticleListPrensenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Reads getMvpView() while building the subscriber and again in each callback, so a view
     * should be attached before calling this.
     */
    public void getSelectArticleList(Map<String, String> map) {

        appDataApi.getSelectArticleList(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResult<ArticleEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<ArticleEntity> data) {
                        getMvpView().handleArticleResult(data.getResultData());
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
