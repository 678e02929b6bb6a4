/*
 * Loads one campus by the id extra and fills the name, phone and address. It builds a two-page
 * pager of video and image fragments that the tabs switch, and adds a map fragment when both
 * coordinates exist. Presenters are attached in initComponent and detached in onFinish. The share
 * url comes from a separate request and, together with the detail, must be present before sharing
 * works. A missing id or failed detail opens the error screen and closes this one, and a type 1
 * bus event or the menu's home item also closes it.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.FragmentAdapter;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.SharedUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolDetailEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.ImageFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.MapDetailFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.SchoolVideoFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 校区详情：视频/图片切换展示、校区名称、电话、地址与地图
 */
public class SchoolDetailActivity extends ParentBaseActivity implements SchoolDetailPresenter.SchoolDetailView,
        GetShareUrlPresenter.GetShareUrlView, MoreChooseFragment.MenuItemOnClickListener {
    CustomViewPager customViewPager;
    TextView tvVideo;
    TextView tvImage;
    TextView tvSchoolName;
    TextView tvLocationPhone;
    LinearLayout llCall;
    LinearLayout llItem;
    TextView tvSchoolDetail;
    TextView tvLocationDetail;
    LinearLayout llBack;
    LinearLayout llMore;
    LinearLayout rootView;

    @Inject
    SchoolDetailPresenter schoolDetailPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    GetShareUrlPresenter getShareUrlPresenter;
    @Inject
    ToastUtils toastUtils;

    /**
     * Null until handleSchoolDetailResult succeeds. callSchool and onClickShare check it before
     * use.
     */
    private SchoolDetailEntity schoolDetailEntity;
    private MoreChooseFragment moreChooseFragment;
    /**
     * Stays null if the share-url request fails or brings no data, which keeps onClickShare on its
     * failure toast.
     */
    private String sharedUrl;

    @Override
    protected int getContentView() {
        return R.layout.activity_school_detail;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection has to come first, because the presenters being attached are injected fields.
        getActivityComponent().appDataComponent().inject(this);
        schoolDetailPresenter.attachView(this);
        getShareUrlPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar));
        setDefaultStateContentView(R.id.ll_content);
        // One menu instance is created here and shown again on every more-button tap.
        moreChooseFragment = new MoreChooseFragment();
        moreChooseFragment.setMenuItemOnClickListener(this);
        // Page changes are driven through selectTab by the tab clicks.
        customViewPager.setIsCanScroll(false);
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        // An id that fails StringUtils.isNotEmpty opens the error screen and finishes before any
        // request is sent.
        if (!StringUtils.isNotEmpty(id, true)) {
            StartActivityUtil.startDetailErrorActivity(this);
            finish();
            return;
        }
        schoolDetailPresenter.getSchoolDetail(id);
        // The detail and share-url requests run independently, and their answers may arrive in
        // either order, so onClickShare checks both.
        getShareUrlPresenter.getSharedUrl();
    }

    @Override
    public void handleSchoolDetailResult(BaseResult<SchoolDetailEntity> baseBody) {
        // A null body, a false result flag and missing data are all treated as a failed load.
        if (baseBody == null || !baseBody.getResult() || baseBody.getResultData() == null) {
            StartActivityUtil.startDetailErrorActivity(this);
            finish();
            return;
        }
        schoolDetailEntity = baseBody.getResultData();
        tvSchoolName.setText(schoolDetailEntity.getCampusName());
        tvLocationPhone.setText(schoolDetailEntity.getCampusTels());
        tvLocationDetail.setText(schoolDetailEntity.getCampusAddress());
        // The call button is shown only when a phone string is present, matching the check in
        // callSchool.
        llCall.setVisibility(StringUtils.isNotEmpty(schoolDetailEntity.getCampusTels(), true) ? View.VISIBLE : View.GONE);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SchoolVideoFragment.newInstance(schoolDetailEntity));
        fragments.add(ImageFragment.newInstance(schoolDetailEntity));
        customViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Page 0, the video page, is selected without animation and its tab is marked.
        selectTab(0);
        // Without both coordinates fl_map stays empty. commitAllowingStateLoss lets the
        // transaction go through even when the answer arrives after the activity saved its state.
        if (StringUtils.isNotEmpty(schoolDetailEntity.getLatitude(), true) && StringUtils.isNotEmpty(schoolDetailEntity.getLongitude(), true)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_map, MapDetailFragment.newInstance(schoolDetailEntity))
                    .commitAllowingStateLoss();
        }
    }

    private void selectTab(int position) {
        tvVideo.setSelected(position == 0);
        tvImage.setSelected(position == 1);
        // A tab tapped before the detail arrives only changes its selected state, since the pager
        // has no adapter yet.
        if (customViewPager.getAdapter() != null) {
            customViewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Click handler for the back, tab, call and more buttons, dispatched by view id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_video) {
            selectTab(0);
        } else if (id == R.id.tv_image) {
            selectTab(1);
        } else if (id == R.id.ll_call) {
            callSchool();
        } else if (id == R.id.ll_more) {
            moreChooseFragment.show(getSupportFragmentManager(), moreChooseFragment.getTag());
        }
    }

    /**
     * 多个电话时拨打第一个
     */
    private void callSchool() {
        if (schoolDetailEntity == null || !StringUtils.isNotEmpty(schoolDetailEntity.getCampusTels(), true)) {
            return;
        }
        // Splits on any run of commas, semicolons (ASCII or full width), 、, slashes or whitespace
        // and keeps the first part. For example, "123 / 456" dials 123.
        String phone = schoolDetailEntity.getCampusTels().trim().split("[,，;；、/\\s]+")[0];
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // When no app handles dialing, the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onClickGoBackHome() {
        // Posts the same type 1 event that eventListener answers by finishing, so any other screen
        // subscribed to it reacts as well.
        RxBus.getInstance().post(new EventObject(1, ""));
        finish();
    }

    @Override
    public void onClickShare() {
        // Sharing needs both the loaded detail, for the campus name, and a non-empty share url.
        if (schoolDetailEntity == null || !StringUtils.isNotEmpty(sharedUrl, true)) {
            toastUtils.showShort("获取分享链接失败，请刷新后重试");
            return;
        }
        SharedUtil.sharedDetail(sharedUrl, schoolDetailEntity.getCampusName(), this, this);
    }

    @Override
    public void handleGetShareUrlResult(BaseResult<String> result) {
        // A null result keeps the previous sharedUrl.
        if (result != null) {
            sharedUrl = result.getResultData();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Error messages are shown only when present, so empty errors stay silent.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // A busy server replaces the content area with the go-back layout.
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        // Type 1 closes this screen, whoever posted it.
        if (eventObject.getType() == 1) {
            finish();
        }
    }

    @Override
    protected void onFinish() {
        schoolDetailPresenter.detachView();
        getShareUrlPresenter.detachView();
    }
}
