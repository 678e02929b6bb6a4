/*
 * Handles changing the account's phone number. getChangePhoneMessage requests the SMS code, and
 * resetPhone submits the number together with that code. Both methods take a new value from
 * AesUtils.generateKey, send it RSA-encrypted as key, and use the unencrypted value to AES-encrypt
 * one field. Each reply goes to the matching ResetPhoneView handler. accountApi is set by field
 * injection after construction.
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

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 设置手机号码
 */
public class ResetPhonePresenter extends BasePresenter<ResetPhonePresenter.ResetPhoneView> {

    private Context context;

    /**
     * Null until the members injector has run.
     */
    @Inject
    AccountApi accountApi;

    public interface ResetPhoneView extends MvpView {
        void handleChangePhoneMessageResult(BaseResult<JSONObject> resultObject);
        void handleResetPhoneResult(BaseResult<JSONObject> resultObject);
    }

    @Inject
    public ResetPhonePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Here the phone is the encrypted field, and the reply goes to handleChangePhoneMessageResult.
     */
    public void getChangePhoneMessage(String phone){
        String pass = AesUtils.generateKey();
        String key = RsaUtils.encrypt(pass);
        String v = AesUtils.encrypt(phone, pass);
        accountApi.getChangePhoneMessage(key, v)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        getMvpView().handleChangePhoneMessageResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * 设置手机号码
     * @param phone 手机号码
     * @param sms 修改手机号码短信验证码
     */
    public void resetPhone(String phone, String sms){
        // In this method the SMS code is the encrypted field, and phone goes to the call
        // unchanged; key belongs to the code's ciphertext.
        String pass = AesUtils.generateKey();
        String key = RsaUtils.encrypt(pass);
        String s = AesUtils.encrypt(sms, pass);
        // The arguments go in the order key, encrypted code, phone.
        accountApi.resetPhone(key, s, phone)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        // Receives the reply for the phone change itself, separate from the SMS
                        // request's handler.
                        getMvpView().handleResetPhoneResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
