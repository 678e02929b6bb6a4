/*
 * Server-busy screen that shows a refresh button and a back button only when the launching intent
 * asks for them through the `showRefresh` and `showBack` extras. Back closes the screen. Refresh
 * sets result code `111` first, so the caller can tell the two apart in its activity result.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.LogUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;

public class ServerBusyActivity extends ParentBaseActivity {
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_go_back)
    TextView tvGoBack;

    @Override
    protected int getContentView() {
        return R.layout.activity_server_busy;
    }

    @Override
    protected void eventListener(EventObject event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("=====onCreate");
    }

    /**
     * Both extras default to false, so an intent with neither extra shows neither button.
     */
    @Override
    protected void initView() {
        if (getIntent().getBooleanExtra("showRefresh", false)) {
            tvRefresh.setVisibility(View.VISIBLE);
        } else
            tvRefresh.setVisibility(View.GONE);
        if (getIntent().getBooleanExtra("showBack", false)) {
            tvGoBack.setVisibility(View.VISIBLE);
        } else
            tvGoBack.setVisibility(View.GONE);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected View getRootView() {
        return rootView;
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
     * One handler serves both bound buttons, branching on the clicked view's id.
     */
    @OnClick({R.id.tv_go_back, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_back:
                // No `setResult` call, so the caller gets Android's default cancelled result.
                finish();
                break;
            case R.id.tv_refresh:
                // Set before `finish` so that the result is delivered with the close.
                setResult(111);
                finish();
                break;
            default:
                break;
        }
    }
}
