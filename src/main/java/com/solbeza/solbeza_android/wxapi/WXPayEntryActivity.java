/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the launching intent to the
 * WeChat API, which calls back onReq or onResp. onResp turns the result code into an event posted
 * on RxBus: -2 posts 12, 0 posts 15, and -4 or any other code posts 14. The activity then
 * finishes, so it only lives long enough to relay one result.
 */
package com.solbeza.solbeza_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.LogUtils;
import com.solbeza.solbeza_android.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The WeChat API reads the intent and invokes onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests are only logged; nothing is posted for them.
        LogUtils.d("====wxpay onReq===",  req.transaction);
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("=====pay===" + resp.errCode +" "+resp.errStr);
        switch (resp.errCode){
            case -2:
                //用户取消
                RxBus.getInstance().post(new EventObject(12,""));
                break;
            case -4:
                //拒绝
                RxBus.getInstance().post(new EventObject(14,""));
                break;
            case 0:
                //成功
                RxBus.getInstance().post(new EventObject(15,""));
                break;
            // Any code other than 0, -2 and -4, for example -1, posts the same 14 event as -4.
            default:
                RxBus.getInstance().post(new EventObject(14,""));
                break;
        }
        // finish runs after every branch, so each result closes the activity once its event is
        // posted.
        finish();
    }

}
