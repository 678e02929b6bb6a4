/*
 * Shows a dialog-style notice that the user must sign in again, then sends them to the
 * register-and-login flow. It extends plain Activity, so onCreate itself sets the layout, the
 * background and the ButterKnife bindings before filling in the text. The confirm button and the
 * back key both start login and then finish. Returning to this screen through onRestart only
 * finishes it.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;

public class LogoutActivity extends Activity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        // Replaces the window's decor background with the rounded white drawable.
        getWindow().getDecorView().setBackground(getResources().getDrawable(R.drawable.bg_round_corner_white));
        // Binding must follow setContentView, and initData needs tvContent and tvTitle bound, so
        // these three steps must keep this order.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // logout flag (default true): show the login-expired message
        if (getIntent().getBooleanExtra("logout", true)) {
            tvContent.setText("由于您上次登录时间久远，需要重新登录，以确保账号安全");
            tvTitle.setText("登录过期，请重新登录");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        StartActivityUtil.startRegisterAndLoginActivity(this);
        finish();
    }


    /**
     * If the user leaves and comes back, the notice closes without starting login.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        StartActivityUtil.startRegisterAndLoginActivity(this);
        finish();
    }
}
