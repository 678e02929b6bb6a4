/*
 * Asks the AboutBuyApi whether the invite-registration activity is open and hands the BaseResult
 * list of ResultDataBean to the view. The request passes true as BaseObserver's third argument and
 * goes through the shared RxSchedulers transformer. Its Disposable is kept in the inherited
 * dispose container.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.entity.ResultDataBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class InviteRegisterActivityOpenQueryPresenter extends BasePresenter<InviteRegisterActivityOpenQueryPresenter.GetPaymentCartCountView> {

    /**
     * Filled by the members injector after construction and null before then.
     */
    @Inject
    AboutBuyApi aboutBuyApi;
    private Context context;

    @Inject
    public InviteRegisterActivityOpenQueryPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Takes no parameters and forwards the response wrapper without inspecting the list, which may
     * be empty.
     */
    public void queryInviteRegisterActivityOpen() {
        aboutBuyApi.inviteRegisterActivityOpenQuery()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<ResultDataBean>>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<List<ResultDataBean>> baseResult) {
                        getMvpView().handleQueryInviteRegisterActivityOpenResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

    /**
     * The view type this presenter is bound to through BasePresenter's type parameter; it declares
     * the single callback used here.
     */
    public interface GetPaymentCartCountView extends MvpView {

        void handleQueryInviteRegisterActivityOpenResult(BaseResult<List<ResultDataBean>> entity);
    }

}
