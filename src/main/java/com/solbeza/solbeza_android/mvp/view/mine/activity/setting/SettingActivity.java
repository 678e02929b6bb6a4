/*
 * The stored login flag controls two things: the exit label text and whether the account-deletion
 * row is shown. Opening the screen requests storage permission. When the permission is granted,
 * the cache size label is filled asynchronously; when it is denied, a toast and a placeholder
 * label are shown. Clearing the cache asks for the same permission again before deleting and then
 * re-measures the size. Every click goes through one onViewClicked switch, whether it was attached
 * by annotation or by hand in initView. The exit row posts an RxBus event of type 6 and closes the
 * screen without changing the login flag here.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.APKVersionCodeUtils;
import com.lorlerex.util.DataCleanManager;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.LogoutAffirmFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Settings screen: cache size and clearing, about page, information lists, version, account deletion and logout.
 */
public class SettingActivity extends ParentBaseActivity {
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_version_name)
    LinearLayout llVersionName;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    private LinearLayout titleBar;
    /**
     * Read in initView, so injection in initComponent must already have happened.
     */
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void beforSetContentView() {

    }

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
        titleBar = findViewById(R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, titleBar);
        tvTitleName.setText("设置");
        // The request is asynchronous. The cache size label is only set once the permission result
        // arrives.
        getPermissions();
        tvVersionName.setText(APKVersionCodeUtils.getVerName(this));
        // When logged in, the exit label keeps whatever text the layout gives it.
        if(!spUtils.getIsLogin()){
            tvExit.setText("未登录");
        }
        // Only a logged-in account can be deleted. The information lists and the deletion have no
        // bound view, so they get their click here.
        findViewById(R.id.ll_logout_account).setVisibility(spUtils.getIsLogin() ? View.VISIBLE : View.GONE);
        for (int id : new int[]{R.id.ll_third_party_common_bill, R.id.ll_personal_common_bill, R.id.ll_logout_account}) {
            // Passing a method reference sends these rows through the same switch as the annotated
            // clicks.
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    /**
     * RxPermissions emits a single true only when both storage permissions are granted. Any
     * refusal leads to the toast and placeholder branch.
     */
    private void getPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    // granted
                    String cacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                    tvCacheSize.setText(cacheSize);
                } else {
                    // not granted
                    toastUtils.showShort("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                    tvCacheSize.setText("无权限获取缓存大小");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    protected void onFinish() {

    }

    @OnClick({R.id.ll_back, R.id.ll_about_us, R.id.ll_clear_cache, 2131296837, R.id.ll_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_clear_cache:
                clearCache();
                break;
            case R.id.ll_about_us:
                StartActivityUtil.startAboutUsActivity(this);
                break;
            case R.id.ll_third_party_common_bill:
                StartActivityUtil.startThirdPartyCommonBillActivity(this);
                break;
            case R.id.ll_personal_common_bill:
                StartActivityUtil.startPersonalCommonBillActivity(this);
                break;
            case R.id.ll_logout_account:
                // Each click creates a new confirmation dialog under the same tag.
                new LogoutAffirmFragment().show(getSupportFragmentManager(), "logoutAffirmFragment");
                break;
            case R.id.ll_exit:
                // The event carries type 6 and an empty payload. Acting on it is left to whichever
                // subscriber listens for that type.
                RxBus.getInstance().post(new EventObject(6,""));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for permission again on every tap because the first grant may have been refused or
     * revoked.
     */
    private void clearCache() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    if (DataCleanManager.clearAllCache(SettingActivity.this)) {
                        // 清除成功
                        toastUtils.showShort("清除成功");
                        String cacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                        // Re-measures the size after clearing instead of assuming zero. After a
                        // failed clear, the old figure stays on screen.
                        tvCacheSize.setText(cacheSize);
                    } else {
                        // 清除失败
                        toastUtils.showShort("清除失败");
                    }
                } else {
                    // not granted
                    toastUtils.showShort("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                    // A refusal here replaces any size shown earlier with the placeholder text.
                    tvCacheSize.setText("无权限获取缓存大小");
                }
            }
        });
    }
}
