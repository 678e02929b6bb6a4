/*
 * Screen shown while the network is unavailable. On each resume, and on a tap of `ll_null`, it
 * checks connectivity: if the network is back it posts a `NETWORK_RECOVER` `EventObject` on
 * `RxBus` and closes, and otherwise it shows a toast. The tap path also starts `MainActivity` when
 * it is not already running. The remaining `ParentBaseActivity` hooks do nothing.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.NetworkUtil;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;

public class NetWorkDisconnectActivity extends ParentBaseActivity {

    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    @Override
    protected int getContentView() {
        return R.layout.activity_net_work_disconnect;
    }

    @Override
    protected void eventListener(EventObject event) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void beforeSetContentView() {

    }

    /**
     * Looks the view up by id instead of returning the bound `rootView` field.
     */
    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onFinish() {
    }
    /**
     * Checking here means returning from system settings with the network restored closes this
     * screen without a tap.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            RxBus.getInstance().post(new EventObject(11, "NETWORK_RECOVER"));
            finish();
        } else {
            ToastUtils.showShort(getApplicationContext(), "网络不可用，请检查网络后重试");
        }

    }

    @Override
    public void onBackPressed() {
        // Only closes this screen and posts no event, so listeners are not told the network
        // recovered.
        finish();
    }

    @OnClick(R.id.ll_null)
    public void onViewClicked() {
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            RxBus.getInstance().post(new EventObject(11, "NETWORK_RECOVER"));
            // Relaunches the main screen only when it is not already in the task, for the case
            // where this screen was left on its own.
            if (!ActivityUtil.isExistActivity(MainActivity.class, this)) {
                StartActivityUtil.startMainActivity(this);
            }
            finish();
        } else {
            ToastUtils.showShort(getApplicationContext(), "网络不可用，请检查网络后重试");
        }
    }
}
