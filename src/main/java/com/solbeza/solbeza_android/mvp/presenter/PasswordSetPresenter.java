/*
 * Runs an account API request for the password-set screen and hands the JSONObject-typed result to
 * the view. Dagger supplies the activity context in the constructor and sets accountApi
 * afterwards. userPasswordSet may therefore run only after injection, with a view attached.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class PasswordSetPresenter extends BasePresenter<PasswordSetPresenter.PasswordSetView> {

    /**
     * Handed to each BaseSubscriber along with the view.
     */
    private Context context;

    /**
     * 创建dagger 实例
     *
     * @param context
     */
    @Inject
    public PasswordSetPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    AccountApi accountApi;

    public interface PasswordSetView extends MvpView {
        /**
         * Receives the whole BaseResult wrapping an org.json JSONObject. Any success check is left
         * to the view.
         */
        void handlePasswordSetResult(BaseResult<JSONObject> setPsdBean);

    }

    /**
     * 设置密码
     *
     * @param map
     */
    public void userPasswordSet(Map<String, String> map) {
        // The BaseSubscriber is given the view that is current at subscription. The dialog lambda
        // and onPmNext each look the view up again when they run.
        accountApi.checkPhone("")
                .compose(RxSchedulers.compose(() -> getMvpView().showDialog()))
                .subscribe(new BaseSubscriber<BaseResult<JSONObject>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<JSONObject> setPsdBean) {
                        getMvpView().handlePasswordSetResult(setPsdBean);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        // Storing the subscription in the inherited dispose collection keeps it
                        // reachable from the presenter once this method returns.
                        dispose.add(disposable);
                    }
                });
    }
}
