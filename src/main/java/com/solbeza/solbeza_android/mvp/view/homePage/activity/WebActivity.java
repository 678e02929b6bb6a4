/*
 * Shows the page from the intent's "url" extra inside the llWeb container, and uses an optional
 * "titleName" extra as the header text. The base class hooks split the setup: initView styles the
 * title and status bars, initData builds the AgentWeb only for a non-empty url, and onFinish
 * destroys it. Both the system back key and the ll_back button first step back through web
 * history, and they close the activity only when there is no earlier page.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.just.agentweb.AgentWeb;

public class WebActivity extends ParentBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;


    private AgentWeb agentWeb;

    @Override
    protected int getContentView() {
        return R.layout.activity_school_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected View getRootView() {
        // Returns the bound root_view, so binding must be done before the base class asks for it.
        return rootView;
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        // Without a titleName extra the header keeps whatever text the layout gives it.
        if ( getIntent().getStringExtra("titleName") != null ) {
            tvTitleName.setText(getIntent().getStringExtra("titleName"));
        }

        // LIGHT_STATUS_BAR asks for dark status-bar icons, and LAYOUT_FULLSCREEN lets the layout
        // draw under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }




    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");

        // When the check fails, no web view is built and agentWeb stays null; onBackPressed and
        // onFinish guard against that.
        if ( !StringUtils.isNotEmpty(url, true) ) return;

            // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills
            // llWeb, and the default indicator is drawn in the given ARGB colour with size 2.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(Color.parseColor("#FF90D9E6"), 2)
                    .createAgentWeb().ready()
                    .go(url);

    }


    @Override
    public void onBackPressed() {
            // agentWeb stays null when no url was passed
            if ( agentWeb != null && agentWeb.back() ) {
                return;
            }
            // The activity closes only when the web view has no page to step back to.
            finish();
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected void onFinish() {
        // agentWeb is null when initData returned early, so only a created web view is destroyed.
        if ( agentWeb != null ) {
            agentWeb.destroy();
        }
    }

    /**
     * The title-bar button goes through onBackPressed, so it follows the same history-first rule
     * as the system back key.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        onBackPressed();
    }



}
