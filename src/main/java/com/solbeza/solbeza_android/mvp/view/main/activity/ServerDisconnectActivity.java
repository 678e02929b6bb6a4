/*
 * Error screen that reuses the server-busy layout. The back text closes it, and the refresh text
 * asks UpgradePresenter to check the installed version name; the answer comes back in
 * handleUpgradeResult. The presenter is attached in initComponent and detached in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;

import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.APKVersionCodeUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.UpgradeEntity;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;

import javax.inject.Inject;

/**
 * Shown when the server cannot be reached or reports itself unavailable (upgrade type 3). Refresh
 * asks the server again and restarts through the splash once it answers with another type.
 */
public class ServerDisconnectActivity extends ParentBaseActivity implements UpgradePresenter.UpgradeView {
    @Inject
    UpgradePresenter upgradePresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_server_busy;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must run before attachView, because upgradePresenter is null until then.
        getActivityComponent().appDataComponent().inject(this);
        upgradePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_go_back).setOnClickListener(v -> finish());
        // No click debouncing here, so each tap sends its own checkUpgrade request.
        findViewById(R.id.tv_refresh).setOnClickListener(v ->
                upgradePresenter.checkUpgrade(APKVersionCodeUtils.getVerName(this)));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventListener(EventObject eventObject) {
    }

    @Override
    public void handleUpgradeResult(UpgradeEntity.UpgradeInfo info, Double updateType) {
        // updateType is a boxed Double, so it is null-checked before the comparison unboxes it;
        // 3.0 compares equal to the int 3.
        if (updateType != null && updateType == 3) {
            ToastUtils.showShort(getApplicationContext(), "服务暂不可用，请稍后再试");
            return;
        }
        // Any other type, null included, restarts from the splash screen and closes this one.
        StartActivityUtil.startSplashActivity(this);
        finish();
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Messages that StringUtils treats as empty produce no toast.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            ToastUtils.showShort(getApplicationContext(), errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        ToastUtils.showShort(getApplicationContext(), "服务暂不可用，请稍后再试");
    }

    @Override
    protected void onFinish() {
        upgradePresenter.detachView();
    }
}
