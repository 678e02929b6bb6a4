/*
 * Drives the forgotten-password flow over AccountApi: one call requests a message for a phone
 * number, the other checks the submitted parameters. Before each request a fresh key comes from
 * AesUtils, the phone number is encrypted with it, and the key itself is encrypted with RsaUtils
 * so both travel together to the server. Results go to the matching handle method on the view, and
 * each subscription is added to the inherited dispose collection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AesUtils;
import com.solbeza.solbeza_android.mvp.model.api.RsaUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordPresenter.ForgetPasswordView> {
    private Context context;
    @Inject
    AccountApi AccountApi;

    @Inject
    public ForgetPasswordPresenter(@ActivityContext Context context) {
        this.context = context;
    }


    public void getForgetPasswordMessage(String phone) {
        // A new key is requested on every call, so each request pairs its encrypted phone number
        // with the key encrypted just for it.
        String key = AesUtils.generateKey();
        String key_base64 = RsaUtils.encrypt(key);
        String phone_base64 = AesUtils.encrypt(phone, key);
        AccountApi.getForgetPasswordMessage(key_base64,phone_base64).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> value) {
                        getMvpView().handleForgetPasswordMessageResult(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable subScribe) {
                        dispose.add(subScribe);
                    }
                });
    }

    public void getForgetPasswordCheckMessage(Map<String, String> params){
        String phone = params.get("user_phone");
        String key = AesUtils.generateKey();
        String key_base64 = RsaUtils.encrypt(key);
        // The caller's map is changed in place; after this line its user_phone entry holds the
        // encrypted text, not the plain number.
        params.put("user_phone",AesUtils.encrypt(phone, key));
        AccountApi.forgetPasswordCheckMessage(key_base64,params).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<String> value) {
                        getMvpView().handleForgetPasswordCheckMessageResult(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable subScribe) {
                        dispose.add(subScribe);
                    }
                });
    }

    public interface ForgetPasswordView extends MvpView {
        void handleForgetPasswordMessageResult(BaseResult<JSONObject> result);
        void handleForgetPasswordCheckMessageResult(BaseResult<String> result);
    }
}
