/*
 * Screen that lists campuses. initComponent injects dependencies and attaches this activity to
 * NearSchoolPresenter, and initView sets up a RecyclerView whose adapter shares resultDataList.
 * initData asks the presenter for every campus in one page. The presenter answers through
 * handleNearSchoolResult, showErrorInfo or onServerBusy, which refill the shared list and notify
 * the adapter, show a toast, or swap in a go-back layout. The back row, the back key and certain
 * app events finish the activity, and onFinish detaches the presenter.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.NearSchoolEntity;
import com.solbeza.solbeza_android.mvp.presenter.NearSchoolPresenter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.NearbySchoolAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能：附近校区
 */
public class NearbySchoolActivity extends ParentBaseActivity implements NearSchoolPresenter.NearSchoolView {
    @BindView(R.id.default_no_campus)
    ImageView defaultNoCampus;
    @Inject
    NearSchoolPresenter nearSchoolPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.rv_nearby_school)
    RecyclerView rvNearbySchool;
    private LinearLayout titleBar;
    /**
     * This one list instance is handed to the adapter. Results are copied into it in place,
     * because assigning a new list would leave the adapter showing the old one.
     */
    private List<NearSchoolEntity.ResultDataBean> resultDataList = new ArrayList<>();
    private SensorManager mSensorManager;
    private NearbySchoolAdapter nearbySchoolAdapter;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_nearby_school;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        //注册
        getActivityComponent().appDataComponent().inject(this);
        // Must come after inject, because nearSchoolPresenter is null until injection fills it.
        nearSchoolPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.ll_content);
        titleBar = findViewById(com.lorlerex.R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, titleBar);
        rvNearbySchool.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives resultDataList itself, which is why handleNearSchoolResult only
        // needs clear, addAll and notifyDataSetChanged.
        nearbySchoolAdapter = new NearbySchoolAdapter(this, resultDataList);
        rvNearbySchool.setAdapter(nearbySchoolAdapter);

        mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
    }

    @OnClick({com.tamsiree.rxui.R.id.ll_back})
    public void onClick(View view) {
        // Returns early on a tap that FastClickUtil judges too soon after the previous one. This
        // is on top of the debouncing done by the view binding.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case com.tamsiree.rxui.R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        // Requests page "1" with a page size of "10000" as strings, so the whole campus list
        // arrives in one response and no paging is done here.
        params.put("pageNum", "1");
        params.put("pageSize", "10000");
        nearSchoolPresenter.getAllCampus(params);
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        int eventType = eventObject.getType();
        // Event types 1, 2 and 17 close this screen; every other type is ignored.
        switch (eventType) {
            case 1:
            case 2:
            case 17:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, the same path as a tap on the back row.
        finish();
    }

    @Override
    protected void onFinish() {
        // Pairs with attachView in initComponent.
        nearSchoolPresenter.detachView();
    }


    //首页校区
    @Override
    public void handleNearSchoolResult(NearSchoolEntity nearSchoolEntity) {
        // If result is true with a non-empty list, the list is replaced, the RecyclerView is shown
        // and the adapter is notified. If result is true with a null or empty list, nothing on
        // screen changes. If result is false, the list is hidden, the no-campus image is shown and
        // a failure toast appears. Any exception, such as one from a null entity, is printed and
        // swallowed.
        try {
            if (nearSchoolEntity.isResult()) {
                if (nearSchoolEntity.getResultData() != null && nearSchoolEntity.getResultData().size() > 0) {
                    rvNearbySchool.setVisibility(View.VISIBLE);
                    defaultNoCampus.setVisibility(View.GONE);
                    resultDataList.clear();
                    resultDataList.addAll(nearSchoolEntity.getResultData());
                    nearbySchoolAdapter.notifyDataSetChanged();
                }
            } else {
                rvNearbySchool.setVisibility(View.GONE);
                defaultNoCampus.setVisibility(View.VISIBLE);
                toastUtils.showShort("获取附近校区失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Messages that StringUtils treats as empty produce no toast.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // A busy server replaces the content with the go-back layout instead of showing a toast.
        setOtherStateContentView(R.layout.layout_go_back);
    }
}
