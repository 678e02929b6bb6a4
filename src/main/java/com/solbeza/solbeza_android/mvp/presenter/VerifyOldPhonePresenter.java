/*
 * Requests a login SMS for a phone number and logs in with it, sending the number only in
 * encrypted form. Each method makes a fresh AES key, encrypts the phone with that key, encrypts
 * the key itself with RsaUtils, and passes both to AccountApi. Results go to the view's two
 * callbacks, and each subscription joins the inherited dispose collection.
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

public class VerifyOldPhonePresenter extends BasePresenter<VerifyOldPhonePresenter.VerifyOldPhoneView> {

    @Inject
    AccountApi accountApi;

    private Context context;

    @Inject
    public VerifyOldPhonePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface VerifyOldPhoneView extends MvpView {

        void handleLoginWithMessageResult(BaseResult<JSONObject> result);

        void handleGetLoginMessageResult(BaseResult<JSONObject> result);
    }

    public void appLoginWithMessage(Map<String, String> param) {
        // Read the plain number first, because the steps below overwrite the same map entry.
        final String phone = param.get("user_phone");
        // A new key is made for each call; the RSA-wrapped key and the encrypted phone that are
        // sent together must both come from this one key value.
        String aes_key = AesUtils.generateKey();
        String encrypted_data = RsaUtils.encrypt(aes_key);
        String encrypted_phone = AesUtils.encrypt(phone, aes_key);
        // This changes the caller's map: afterwards user_phone holds ciphertext, so passing the
        // same map again would encrypt an already encrypted value.
        param.put("user_phone", encrypted_phone);
        accountApi.appLoginWithMessage(encrypted_data, param)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> result) {
                        getMvpView().handleLoginWithMessageResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Takes the number directly and sends it as its own argument, so no caller data is changed.
     */
    public void getLoginMessage(String phone) {
        String aes_key = AesUtils.generateKey();
        String encrypted_data = RsaUtils.encrypt(aes_key);
        String encrypted_phone = AesUtils.encrypt(phone, aes_key);
        accountApi.getLoginMessage(encrypted_data, encrypted_phone)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> result) {
                        getMvpView().handleGetLoginMessageResult(result);

                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

}
