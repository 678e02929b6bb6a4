/*
 * Error page whose only behaviour is closing. A tap anywhere on root_view, through the bound click
 * handler, finishes it, and so does the back key. The remaining base-class hooks are left empty.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;

public class DetailErrorActivity extends ParentBaseActivity {


    @BindView(R.id.iv_null)
    ImageView ivNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_detail_error;
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Left empty, so nothing happens here when onFinish is called.
     */
    @Override
    protected void onFinish() {

    }

    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * DetailErrorActivity_ViewBinding binds this to the root layout, so the whole screen acts as a
     * close button.
     */
    @OnClick(R.id.root_view)
    public void onViewClicked() {
        finish();
    }
}
