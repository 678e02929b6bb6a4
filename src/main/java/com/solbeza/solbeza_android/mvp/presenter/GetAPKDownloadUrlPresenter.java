/*
 * Asks the server for the APK download address and hands it back to the view together with the
 * upgrade details and version code the caller supplied. The request itself sends the fixed key
 * ANDROID_URL and does not use either argument; both are captured by the observer and passed
 * through unchanged to handleGetAPKDownloadUrlResult.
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
import com.solbeza.solbeza_android.mvp.model.entity.APKDownloadEntity;
import com.solbeza.solbeza_android.mvp.model.entity.UpgradeEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetAPKDownloadUrlPresenter extends BasePresenter<GetAPKDownloadUrlPresenter.GetAPKDownloadUrlView> {
    private Context context;
    @Inject
    AppDataApi appDataApi;

    @Inject
    public GetAPKDownloadUrlPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * upgradeInfo and versionCode are captured as effectively final values, so the view receives
     * exactly the values given at call time.
     */
    public void getAPKDownloadUrl(UpgradeEntity.UpgradeInfo upgradeInfo,int versionCode) {
        appDataApi.getAPKDownloadUrl("ANDROID_URL").compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<APKDownloadEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<APKDownloadEntity> value) {
                        getMvpView().handleGetAPKDownloadUrlResult(value,upgradeInfo,versionCode);
                    }

                    @Override
                    public void onPmSubScribe(Disposable subScribe) {
                        // Stored in the inherited dispose collection, like every other request in
                        // these presenters.
                        dispose.add(subScribe);
                    }
                });
    }

    public interface GetAPKDownloadUrlView extends MvpView {
        void handleGetAPKDownloadUrlResult(BaseResult<APKDownloadEntity> result,UpgradeEntity.UpgradeInfo upgradeInfo,int versionCode);
    }

}
