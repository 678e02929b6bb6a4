/*
 * Shows a signed-out screen with a title bar, a fixed title and a shadowed login button. Tapping
 * the button opens the register-and-login flow through StartActivityUtil and closes this screen.
 * The back row or the back key only close it. View fields are filled by the ButterKnife
 * annotations, while getRootView looks up root_view afresh.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;

public class HuanXinLogoutActivity extends ParentBaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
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
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected View getRootView() {
        // Looks up root_view on each call rather than returning the bound rootView field.
        return findViewById(R.id.root_view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onFinish() {

    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(HuanXinLogoutActivity.this, llTitleBar);
        tvTitleName.setText("青禾学堂");
        // The colours are parsed from hex strings; #66000000 has an alpha byte of 0x66, 102 of 255
        // or about 40% opacity, and 20 dp is converted to pixels before the call.
        ShadowDrawable.setShadowDrawable(tvLogin, Color.parseColor("#90D9E6"), ShadowDrawable.dpToPx(20), Color.parseColor("#66000000"), 0, 0, 0);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_huan_xin_logout;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_back, R.id.tv_login})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so it branches on the clicked view's id. The
        // tv_login branch starts the login screen before finishing, and ids not listed fall to the
        // empty default.
        switch (view.getId()) {
            case R.id.tv_login:
                StartActivityUtil.startRegisterAndLoginActivity(this);
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
