/*
 * Presenter that asks the shift-class API whether a transfer is allowed and passes the whole
 * boolean result wrapper to its view. The request is composed with a scheduler transformer whose
 * callback asks the view to show a dialog. Its disposable is added to the presenter's shared
 * dispose container.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckTransferEnablePresenter extends BasePresenter<CheckTransferEnablePresenter.CheckTransferEnableView> {

    private Context context;
    @Inject
    ShiftClassApi appDataApi;


    @Inject
    public CheckTransferEnablePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Reads getMvpView() when building the subscriber and in each callback, so a view should be
     * attached first.
     */
    public void checkTransferEnable() {

        appDataApi.checkTransferEnable()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResult<Boolean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<Boolean> data) {
                        // Unlike the article-list presenter, the view receives the full BaseResult
                        // rather than unwrapped data, so it must read the boolean itself.
                        getMvpView().handleCheckTransferEnableResult(data);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface CheckTransferEnableView extends MvpView {
        void handleCheckTransferEnableResult(BaseResult<Boolean> data);
    }


}
