/*
 * Sends a query with caller-built parameters to AppDataApi.getQueryList and hands the QueryData
 * result to the view's handleQueryResult. The request runs through RxSchedulers.compose(), and its
 * Disposable is added to the inherited dispose collection. The context comes in through the
 * constructor and appDataApi by field injection afterwards, so getQueryList must not run before
 * injection ends.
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
import com.solbeza.solbeza_android.mvp.model.entity.QueryData;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class QueryPresenter extends BasePresenter<QueryPresenter.QueryView> {

    private Context context;

    @Inject
    public QueryPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    AppDataApi appDataApi;

    public interface QueryView extends MvpView {

        void handleQueryResult(BaseResult<QueryData> queryDataBaseResult);
    }

    /**
     * params is passed to the API unchanged; this method adds no keys and checks nothing, so every
     * query key comes from the caller.
     */
    public void getQueryList(Map<String, String> params) {
        appDataApi.getQueryList(params).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<QueryData>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult<QueryData> queryDataBaseResult) {
                getMvpView().handleQueryResult(queryDataBaseResult);
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
}
