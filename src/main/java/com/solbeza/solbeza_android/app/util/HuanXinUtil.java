/*
 * Opens the customer-service chat. A user who is not logged in is sent to the logged-out page.
 * Otherwise a hand-built presenter asks the server for the chat account; each of its view
 * callbacks first detaches the view, then either shows a toast or logs in to the chat client. A
 * successful login opens the chat with the configured service number.
 */
package com.solbeza.solbeza_android.app.util;

import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lorlerex.base.BaseApplication;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.entity.HuanXinEntity;
import com.solbeza.solbeza_android.mvp.model.global.ConstantValue;
import com.solbeza.solbeza_android.mvp.presenter.HuanXinPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HuanXinPresenter_Factory;

/**
 * Entry to the customer-service chat: a logged-out user gets the page that leads to login; for a logged-in user the
 * server gives the chat account, which signs in to the chat service before the chat with the service opens.
 */
public class HuanXinUtil {
    public static void startHuanXinChatActivity(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        // The login flag comes from shared preferences read through the application context.
        if (!new SPUtils(context.getApplicationContext()).getIsLogin()) {
            StartActivityUtil.startHuanXinLogoutActivity(context);
            return;
        }
        // The presenter is built from its factory instead of being injected. The API provider is a
        // lambda, so the Retrofit service is created only when the presenter asks for it.
        HuanXinPresenter presenter = HuanXinPresenter_Factory.create(() -> context,
                () -> BaseApplication.get(context).getComponent().retrofit().create(AccountApi.class)).get();
        presenter.attachView(new HuanXinPresenter.HuanXinView() {
            @Override
            public void handleHuanXinUserInfoResult(BaseResult<HuanXinEntity> result) {
                // Every callback detaches first, so the presenter releases the view after the
                // single reply, whatever the outcome.
                presenter.detachView();
                HuanXinEntity account = result.getResultData();
                // A failed result or a missing account shows the server message, or a fixed
                // fallback text when the message is empty.
                if (!result.getResult() || account == null) {
                    ToastUtils.showShort(context, StringUtils.ifEmpty(result.getMsg(), "在线客服暂不可用"));
                    return;
                }
                // Logs in with the account code and password the server returned. Only a
                // successful login opens the chat screen; an error shows the client's error text.
                ChatClient.getInstance().login(account.getUscuThirdCode(), account.getEasemobPassword(), new Callback() {
                    @Override
                    public void onSuccess() {
                        context.startActivity(new IntentBuilder(context)
                                .setServiceIMNumber(ConstantValue.HUANXIN_SERVICE_IM_NUMBER).build());
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtils.showShort(context, error);
                    }
                });
            }

            @Override
            public void showErrorInfo(ErrorModel errorBody) {
                presenter.detachView();
                ToastUtils.showShort(context, StringUtils.ifEmpty(errorBody.getMessage(), "在线客服暂不可用"));
            }

            @Override
            public void onServerBusy() {
                presenter.detachView();
            }
        });
        // The request starts only after the view is attached, so every reply has a view to go to.
        presenter.getHuanXinUserInfo();
    }
}
