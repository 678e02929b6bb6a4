/*
 * Resolves a browser code into course screen information. It sends the code to AppDataApi together
 * with a fixed value and an identifier derived from the device's Android ID, then passes the
 * wrapped CourseScreenInfoEntity to ShareInfoFromBrowserView. getShareInfoFromBrowserCode computes
 * that identifier, starts the request and adds the subscription to the inherited dispose
 * collection. The constructor takes the activity Context, and AppDataApi is injected into the
 * field later.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.MD5Util;
import com.lorlerex.util.MobileInfoUtil;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.CourseScreenInfoEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetDecryptClassSharingPresenter extends BasePresenter<GetDecryptClassSharingPresenter.ShareInfoFromBrowserView> {

    /**
     * Needed both to read the Android ID and to build each observer.
     */
    private Context context;

    @Inject
    AppDataApi appDataApi;

    @Inject
    public GetDecryptClassSharingPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * browserCode is forwarded to the API without any check in this method.
     */
    public void getShareInfoFromBrowserCode(String browserCode) {
        // The Android ID is uppercased, passed to MD5Util, and the result uppercased again; if
        // MobileInfoUtil returned null, toUpperCase would throw before any request is sent.
        String appInfoId = MD5Util.getMD5ToUpperCase(MobileInfoUtil.getAndroidId(context).toUpperCase());
        // The literal "2" is sent as the second argument on every call, between the browser code
        // and the derived identifier.
        appDataApi.getShareInfoFromBrowserCode(browserCode, "2", appInfoId)
                .compose(RxSchedulers.<BaseResult<CourseScreenInfoEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<CourseScreenInfoEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<CourseScreenInfoEntity> baseResult) {
                        // The view is looked up again when the response arrives.
                        getMvpView().handleShareInfoFromBrowserCodeResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // The presenter tracks this subscription through its inherited collection.
                        dispose.add(d);
                    }
                });
    }

    public interface ShareInfoFromBrowserView extends MvpView {

        public void handleShareInfoFromBrowserCodeResult(BaseResult<CourseScreenInfoEntity> result);
    }
}
