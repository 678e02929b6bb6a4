/*
 * Sends a new password to AccountApi in encrypted form and forwards the whole BaseResult to the
 * view, status fields included. The AccountApi field is filled after construction, so
 * updatePassword needs injection to have finished before it runs.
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

public class PasswordUpdatePresenter extends BasePresenter<PasswordUpdatePresenter.PasswordSetView> {
    @Inject
    AccountApi AccountApi;

    private Context context;
    @Inject
    public PasswordUpdatePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface PasswordSetView extends MvpView{
        void handlePasswordSetResult(BaseResult<JSONObject> path);
    }

    /**
     * Makes a new random key on every call and encrypts the password with it through AesUtils. The
     * key itself is passed through RsaUtils.encrypt. Only those two encrypted strings are handed
     * to the API, not the plain password or the plain key.
     */
    public void updatePassword(String password) {
        String randomKey = AesUtils.generateKey();
        String encryptedKey = RsaUtils.encrypt(randomKey);
        String encryptedContent = AesUtils.encrypt(password, randomKey);
        AccountApi.updatePassword(encryptedKey,encryptedContent)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> o) {
                        getMvpView().handlePasswordSetResult(o);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Hands the subscription to the inherited dispose holder, alongside the
                        // presenter's other subscriptions.
                        dispose.add(d);
                    }
                });
    }
}
