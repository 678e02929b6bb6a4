/*
 * Loads purchase notes from AboutBuyApi and delivers them to the view. Both public methods call
 * the same getPurchaseNotes endpoint, differing only in the fixed key they pass, "PURCHASE_NOTES"
 * or "ONE_PURCHASE_NOTES". Both deliver to the single handlePurchaseNotesResult callback, so the
 * view cannot tell which request a result came from. Each request runs through
 * RxSchedulers.compose(), and its Disposable is stored in the inherited dispose collection.
 * aboutBuyApi is injected as a field after construction, so requests must wait until injection
 * ends.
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
import com.solbeza.solbeza_android.mvp.model.entity.PurchaseNotesEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 类说明：购买须知
 */
public class PurchaseNotesPresenter extends BasePresenter<PurchaseNotesPresenter.PurchaseNotesView> {

    private Context context;

    @Inject
    public PurchaseNotesPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    AboutBuyApi aboutBuyApi;

    public interface PurchaseNotesView extends MvpView {

        void handlePurchaseNotesResult(BaseResult<PurchaseNotesEntity> baseResult);
    }

    public void getPurchaseNotes() {
        // The key is a literal here; changing it changes which notes are requested.
        aboutBuyApi.getPurchaseNotes("PURCHASE_NOTES").compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<PurchaseNotesEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult<PurchaseNotesEntity> purchaseNotesEntityBaseResult) {
                getMvpView().handlePurchaseNotesResult(purchaseNotesEntityBaseResult);
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Same flow as getPurchaseNotes with the "ONE_PURCHASE_NOTES" key.
     */
    public void get1V1PurchaseNotes() {
        aboutBuyApi.getPurchaseNotes("ONE_PURCHASE_NOTES").compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<PurchaseNotesEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult<PurchaseNotesEntity> purchaseNotesEntityBaseResult) {
                // If both methods run, their results reach this one callback in whatever order the
                // responses arrive.
                getMvpView().handlePurchaseNotesResult(purchaseNotesEntityBaseResult);
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });

    }
}
