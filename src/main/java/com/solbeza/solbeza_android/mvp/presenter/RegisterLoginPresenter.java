/*
 * Sends account requests to AccountApi and passes each server reply to the matching handler on the
 * attached PhoneNumberView. The requests cover phone checks, SMS code requests, registration and
 * several login forms. Every method follows the same steps. It asks AesUtils.generateKey for a new
 * value, sends that value through RsaUtils.encrypt as the key argument, and AES-encrypts the
 * sensitive fields with the unencrypted value. It then subscribes through RxSchedulers.compose
 * with a BaseObserver that receives the Context given at construction. The api field is filled by
 * field injection after the constructor, so no request method can run before injection ends.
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
import com.solbeza.student.util.DeviceUtilKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class RegisterLoginPresenter extends BasePresenter<RegisterLoginPresenter.PhoneNumberView>{

    /**
     * Kept only to hand to each BaseObserver.
     */
    private Context context;

    /**
     * The field is named like its type, so an expression such as AccountApi.checkPhoneNumber below
     * resolves to this injected field, not to a static call on the interface.
     */
    @Inject
    AccountApi AccountApi;

    /**
     * There is one callback per request method, and each receives the BaseResult that its observer
     * gets in onPmNext.
     */
    public interface PhoneNumberView extends MvpView {
        void handleCheckPhoneNumberResult(BaseResult<JSONObject> resultObject);
        void handleGetResisterMessageResult(BaseResult<JSONObject> resultObject);
        void handleResisterWithMessageResult(BaseResult<JSONObject> resultObject);
        void handleLoginGetMessageResult(BaseResult<JSONObject> resultObject);
        void handleLoginWithMessageResult(BaseResult<JSONObject> resultObject);
        void handleAppLoginWithPhoneNumberAndPWResult(BaseResult<JSONObject> resultObject);
        void handleLoginWithPasswordAndUserNameResult(BaseResult<JSONObject> resultObject);
        void handleLoginStudentAPPWebResult(BaseResult<JSONObject> resultObject);
    }

    /**
     * Only the ActivityContext-qualified Context comes through the constructor; the api arrives
     * afterwards through the members injector.
     */
    @Inject
    public RegisterLoginPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The reply goes to handleCheckPhoneNumberResult.
     */
    public void checkPhoneNumber(String phone){
        String pass = AesUtils.generateKey();
        // Only the RSA-encrypted form travels, as key; pass itself is never sent and is used only
        // to encrypt the phone.
        String key = RsaUtils.encrypt(pass);
        String v = AesUtils.encrypt(phone, pass);
        AccountApi.checkPhoneNumber(key, v)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        getMvpView().handleCheckPhoneNumberResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Each subscription is passed to the inherited dispose field's add, the
                        // same as in every request method here.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Same steps as checkPhoneNumber, but it calls getResisterMessage and hands the reply to
     * handleGetResisterMessageResult.
     */
    public void getResisterMessage(String phone){
        String pass = AesUtils.generateKey();
        String key = RsaUtils.encrypt(pass);
        String v = AesUtils.encrypt(phone, pass);
        AccountApi.getResisterMessage(key, v)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        getMvpView().handleGetResisterMessageResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Expects the raw number under user_phone. The caller's map is changed in place: user_phone is
     * replaced by its ciphertext and a deviceId entry is added. For that reason a map should not
     * be passed in twice.
     */
    public void appRegisterWithMessage( Map<String, String> map){
        String v = map.get("user_phone");
        String pass = AesUtils.generateKey();
        String key = RsaUtils.encrypt(pass);
        String s2  = AesUtils.encrypt(v, pass);
        // Only user_phone is encrypted; every other entry in the map is sent as given.
        map.put("user_phone",s2);

       // Observable.just defers the rest until subscribe. observeOn moves the deviceId lookup and
       // the API call creation onto the computation scheduler, so the map may still be written
       // after this method has returned.
       Observable.just(map)
                .observeOn(Schedulers.computation())
               .doOnNext(once->{
                   // deviceId is added after encryption and is not itself encrypted.
                   once.put("deviceId", DeviceUtilKt.getDeviceIdentificationId());
               })
                .flatMap(stringStringMap -> AccountApi.appRegisterWithMessage(key,stringStringMap))
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        getMvpView().handleResisterWithMessageResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Same steps for the login SMS code; the reply goes to handleLoginGetMessageResult.
     */
    public void getLoginMessage(String phone){
        String pass = AesUtils.generateKey();
        String key = RsaUtils.encrypt(pass);
        String v = AesUtils.encrypt(phone, pass);
        AccountApi.getLoginMessage(key, v)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        getMvpView().handleLoginGetMessageResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Handles the map like appRegisterWithMessage but adds no deviceId, and the request is built
     * directly on the calling thread. The caller's user_phone is still overwritten with
     * ciphertext.
     */
    public void appLoginWithMessage(Map<String, String> map){
        String v = map.get("user_phone");
        String pass = AesUtils.generateKey();
        String key = RsaUtils.encrypt(pass);
        String s2  = AesUtils.encrypt(v, pass);
        map.put("user_phone",s2);
        AccountApi.appLoginWithMessage(key, map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        getMvpView().handleLoginWithMessageResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * One generated value encrypts both user_phone and user_password, so a single key covers both.
     * For example, a map holding those two raw entries leaves with both replaced by ciphertext,
     * and key is sent alongside.
     */
    public void appLoginWithPhoneNumberAndPW(Map<String, String> map){
        String v = map.get("user_phone");
        String psw = map.get("user_password");
        String pass = AesUtils.generateKey();
        String key = RsaUtils.encrypt(pass);
        String s2  = AesUtils.encrypt(v, pass);
        String s3 = AesUtils.encrypt(psw, pass);
        map.put("user_phone",s2);
        map.put("user_password",s3);
        AccountApi.appLoginWithPassword(key, map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        getMvpView().handleAppLoginWithPhoneNumberAndPWResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Only user_password is encrypted; all other entries, which are not read here, are sent
     * unchanged.
     */
    public void appLoginWithPasswordAndUserName(Map<String, String> map){
        String psw = map.get("user_password");
        String pass = AesUtils.generateKey();
        String key = RsaUtils.encrypt(pass);
        String s3 = AesUtils.encrypt(psw, pass);
        map.put("user_password",s3);
        AccountApi.appLoginWithPasswordAndUserName(key, map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        getMvpView().handleLoginWithPasswordAndUserNameResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Encrypts only user_phone in place before calling loginStudentAPPWeb, and the reply goes to
     * handleLoginStudentAPPWebResult.
     */
    public void loginStudentAPPWeb(Map<String, String> map){
        String v = map.get("user_phone");
        String pass = AesUtils.generateKey();
        String key = RsaUtils.encrypt(pass);
        String s2  = AesUtils.encrypt(v, pass);
        map.put("user_phone",s2);
        AccountApi.loginStudentAPPWeb(key, map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> resultObject) {
                        getMvpView().handleLoginStudentAPPWebResult(resultObject);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
