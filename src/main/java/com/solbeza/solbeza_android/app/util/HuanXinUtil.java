package com.solbeza.solbeza_android.app.util;

import android.content.Context;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

/**
 * Entry to the customer-service chat. The chat SDK is not part of this build: a logged-out user
 * gets the page that leads to login, a logged-in user a notice that the chat is unavailable.
 */
public class HuanXinUtil {
    public static void startHuanXinChatActivity(Context context) {
        if (context == null) {
            return;
        }
        if (!new SPUtils(context.getApplicationContext()).getIsLogin()) {
            StartActivityUtil.startHuanXinLogoutActivity(context);
            return;
        }
        ToastUtils.showShort(context, "在线客服暂不可用");
    }
}
