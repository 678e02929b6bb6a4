package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.APKVersionCodeUtils;
import com.lorlerex.util.DataCleanManager;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.LogoutAffirmFragment;

import javax.inject.Inject;

/**
 * Settings: cache size and clearing, agreements and information lists, about page, version,
 * account deletion and logout.
 */
public class SettingActivity extends ParentBaseActivity {
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    LoginPageDictPresenter loginPageDictPresenter;
    @Inject
    SystemInitializePresenter systemInitializePresenter;

    private TextView tvCacheSize;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().accountComponent().inject(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_name)).setText("设置");
        tvCacheSize = findViewById(R.id.tv_cache_size);
        ((TextView) findViewById(R.id.tv_version_name)).setText(APKVersionCodeUtils.getVerName(this));
        boolean login = spUtils.getIsLogin();
        if (!login) {
            ((TextView) findViewById(R.id.tv_exit)).setText("未登录");
        }
        findViewById(R.id.ll_logout_account).setVisibility(login ? View.VISIBLE : View.GONE);
        int[] ids = {R.id.ll_back, R.id.ll_clear_cache, R.id.ll_about_us, R.id.ll_user_protocol, R.id.ll_privacy_statement,
                R.id.ll_third_party_common_bill, R.id.ll_personal_common_bill, R.id.ll_logout_account, R.id.ll_exit};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    @Override
    protected void initData() {
        try {
            tvCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            tvCacheSize.setText("");
        }
    }

    private void onViewClicked(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_clear_cache) {
            if (DataCleanManager.clearAllCache(this)) {
                toastUtils.showShort("清除成功");
                initData();
            } else {
                toastUtils.showShort("清除失败");
            }
        } else if (id == R.id.ll_about_us) {
            StartActivityUtil.startAboutUsActivity(this);
        } else if (id == R.id.ll_user_protocol) {
            StartActivityUtil.startUserProtocolActivity(this);
        } else if (id == R.id.ll_privacy_statement) {
            StartActivityUtil.startPrivacyStatementActivity(this);
        } else if (id == R.id.ll_third_party_common_bill) {
            StartActivityUtil.startThirdPartyCommonBillActivity(this);
        } else if (id == R.id.ll_personal_common_bill) {
            StartActivityUtil.startPersonalCommonBillActivity(this);
        } else if (id == R.id.ll_logout_account) {
            new LogoutAffirmFragment().show(getSupportFragmentManager(), "logoutAffirmFragment");
        } else if (id == R.id.ll_exit) {
            // Event 6 makes the main screen log out and open the login page.
            RxBus.getInstance().post(new EventObject(6, ""));
            finish();
        }
    }

    @Override
    protected void onFinish() {
    }
}
