/*
 * Exposes the inherited WeChat callback activity under this package, adding no behaviour.
 */
package com.solbeza.solbeza_android.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
