/*
 * Asks for runtime permissions through RxPermissions on the injected Activity and hands the
 * boolean result to the attached view.
 */
package com.lorlerex.presenter;

import android.app.Activity;

import com.lorlerex.util.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RequestPermissionsPresenter extends BasePresenter<RequestPermissionsPresenter.RequestPermissionsView> {

    private Activity activity;

    @Inject
    public RequestPermissionsPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Exceptions thrown while setting up the request are logged and swallowed, in which case the
     * view receives no callback.
     */
    public void requestPermissions(String... permissions) {
        try {
            new RxPermissions(activity)
                    .request(permissions)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // The view may have been detached by the time the result arrives, so a
                            // null view or a null result is dropped silently.
                            if (getMvpView() != null && granted != null) {
                                getMvpView().handleRequestPermissionsResult(granted);
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.e("权限请求错误");
        }
    }


    public interface RequestPermissionsView extends MvpView {

        void handleRequestPermissionsResult(boolean granted);
    }
}
