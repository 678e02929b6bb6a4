/*
 * Asks the server whether an upgrade exists for a given identifier and hands the upgrade info and
 * the current version to the view. checkUpgrade subscribes through the shared RxSchedulers
 * transform and registers the subscription with the inherited dispose collection. The response
 * carries an untyped list, so onPmNext converts its entries itself.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.LogUtils;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.UpgradeEntity;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UpgradePresenter extends BasePresenter<UpgradePresenter.UpgradeView> {

    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public UpgradePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface UpgradeView extends MvpView {

        void handleUpgradeResult(UpgradeEntity.UpgradeInfo info, Double currentVersion);

    }

    public void checkUpgrade(String unique) {
        appDataApi.checkUpgrade(unique)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UpgradeEntity>(getMvpView(), context) {
                    @Override
                    public void onPmNext(UpgradeEntity result) {
                        LogUtils.d("=====UpgradeEntity====", result.toString());
                        // resultData holds the current version at index 0 and the upgrade info at index 1
                        if (result.getResultData() != null && result.getResultData().size() > 1) {
                            Gson gson = new Gson();
                            // Entry 1 arrives untyped, so it is written back to JSON and read
                            // again to turn it into an UpgradeInfo.
                            UpgradeEntity.UpgradeInfo upgradeInfo = gson.fromJson(gson.toJson(result.getResultData().get(1)), UpgradeEntity.UpgradeInfo.class);
                            // The cast expects entry 0 to be a Double such as 1.5; any other type
                            // there throws ClassCastException.
                            Double currentVersion = (Double) result.getResultData().get(0);
                            getMvpView().handleUpgradeResult(upgradeInfo, currentVersion);
                        }

                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
