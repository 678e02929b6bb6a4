/*
 * Loads the current index menu for a screen. getIndexRecommendClass asks AppDataApi for it, passes
 * the call through RxSchedulers.compose() and forwards each BaseResult<SelectCurrentIndexMenuBean>
 * to the attached view's single callback. The Context arrives through the constructor, but
 * appDataApi is set later by field injection, so the request may run only after injection has
 * finished and a view is attached.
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
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetSelectCurrentIndexMenuPresenter extends BasePresenter<GetSelectCurrentIndexMenuPresenter.GetSelectCurrentIndexMenuView> {
    /**
     * Package-private rather than private because the members injector in this package assigns it
     * directly.
     */
    @Inject
    AppDataApi appDataApi;
    private Context context;
    @Inject
    public GetSelectCurrentIndexMenuPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getIndexRecommendClass(){
        appDataApi.getSelectCurrentIndexMenu()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<SelectCurrentIndexMenuBean>>(getMvpView(), context,false) {
                    @Override
                    public void onPmNext(BaseResult<SelectCurrentIndexMenuBean> result) {
                        getMvpView().handleGetSelectCurrentIndexMenuResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        // Hands the subscription's Disposable to the inherited dispose field; this
                        // class keeps no other reference to it.
                        dispose.add(disposable);
                    }
                });
    }

    public interface GetSelectCurrentIndexMenuView extends MvpView{
        void handleGetSelectCurrentIndexMenuResult(BaseResult<SelectCurrentIndexMenuBean> result);
    }
}
