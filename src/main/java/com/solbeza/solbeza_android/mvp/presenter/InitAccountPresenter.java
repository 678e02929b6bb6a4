/*
 * Sends an account initialisation request with the phone number and password encrypted.
 * initAccount takes a fresh AES key and wraps that key with RsaUtils. It encrypts the phone, when
 * present, and the password with the AES key inside the caller's map. It then sends the wrapped
 * key and the map through the injected AccountApi, and the BaseResult response goes to the
 * InitAccountView.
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

public class InitAccountPresenter extends BasePresenter<InitAccountPresenter.InitAccountView> {

    /**
     * Assigned after construction by the members injector; null until then.
     */
    @Inject
    AccountApi AccountApi;

    private Context context;

    @Inject
    public InitAccountPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void initAccount(Map<String, String> params) {
        // Read before the map is changed, so it holds the plain password.
        String psw = params.get("user_password");
        //随机生成Aes密钥, 并用RSA加密
        String aesKey = AesUtils.generateKey();
        String base64AESKey = RsaUtils.encrypt(aesKey);
        //AES加密后的（phone，password）
        String uPhone = params.get("user_phone");
        // The phone entry is optional; without it only the password is encrypted and no user_phone
        // key is added.
        if (uPhone != null) {
            String enphone = AesUtils.encrypt(uPhone, aesKey);
            params.put("user_phone", enphone);
        }
        String enPsw = AesUtils.encrypt(psw, aesKey);
        // Overwrites the caller's map in place, so after this call the map holds ciphertext
        // instead of the plain values.
        params.put("user_password", enPsw);
        AccountApi.initAccount(base64AESKey, params)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult<JSONObject> objectBaseResult) {
                        getMvpView().handleInitAccountResult(objectBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

    public interface InitAccountView extends MvpView {
        void handleInitAccountResult(BaseResult<JSONObject> baseResult);
    }

}
