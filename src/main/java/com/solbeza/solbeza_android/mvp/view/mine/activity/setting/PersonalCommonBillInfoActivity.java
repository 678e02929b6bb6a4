/*
 * Shows one entry's detail screen from string extras in the launching Intent: title, content,
 * purpose, scene and status. initView sets up the status bar and a back button that closes the
 * screen. initData hands the Intent to initIntentData, which fills the bound views. It also hides
 * the content row when the content is missing, and shows the content as an image instead of text
 * for the avatar entry.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;

public class PersonalCommonBillInfoActivity extends ParentBaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.txt_purpose)
    TextView txtPurpose;
    @BindView(R.id.txt_scene)
    TextView txtScene;
    @BindView(R.id.txt_collect_status)
    TextView txtCollectStatus;
    @BindView(com.tamsiree.rxui.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout titleBar;


    @Override
    protected void initData() {
        initIntentData(getIntent());
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, titleBar);
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, which is why the title
        // bar is padded by TranslucentStatusUtil first. LIGHT_STATUS_BAR switches to dark status
        // icons. The call replaces any flags set earlier on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    llBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_common_bill_info;
    }

    @Override
    protected void eventListener(EventObject event) {

    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected View getRootView() {
        // Returns the view with id root_view from the content layout, or null if the layout lacks
        // it.
        return findViewById(R.id.root_view);
    }

    /**
     * A null Intent leaves every view in its layout state.
     */
    private void initIntentData(Intent intent) {
        if (intent == null) return;

        // Stores a different Intent so that later getIntent calls return the one whose data is
        // shown.
        if (getIntent() != intent)
            setIntent(intent);

        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String purpose = intent.getStringExtra("purpose");
        String scene = intent.getStringExtra("scene");
        String status = intent.getStringExtra("status");

        // A null or empty content hides the whole content row, but the other fields are still
        // filled.
        if (content == null || content.isEmpty())
            llContent.setVisibility(View.GONE);

        txtTitle.setText(getString(R.string.app_personal_common_bill_info_title, title));
        txtContent.setText(content);

        // For the avatar entry the content is an image URL
        if ("头像".equals(title)) {
            txtContent.setVisibility(View.GONE);
            ivUserHead.setVisibility(View.VISIBLE);
            // The content string is loaded into the avatar view at 46×46, with img_user_default as
            // the fallback.
            GlideUtils.loadRectangleImage(this, content, ivUserHead, R.mipmap.img_user_default, 46, 46);
        } else {
            txtContent.setVisibility(View.VISIBLE);
            ivUserHead.setVisibility(View.GONE);
        }

        // getStringExtra returns null for absent keys, and TextView shows null as empty text.
        txtPurpose.setText(purpose);
        txtScene.setText(scene);
        txtCollectStatus.setText(status);
    }
}
