/*
 * Shows a paged, refreshable list of class records queried for the course record passed in the
 * launching intent, and lets the user narrow it through a separate filter screen. Every request
 * goes through LoadMoreData, which merges the current filter (requestEntity) with fallbacks from
 * that record into a JSON query for the list presenter. Replies come back through
 * handleShiftTargetClassListResult or showErrorInfo, which update courseList, the next page
 * number, cityId and the empty-view state. The adapter shows courseList and calls back into
 * showTimeTableFragment; the timetable reply opens a dialog fragment. A filter result replaces
 * requestEntity and reloads from page 1.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.ShiftTargeClasstListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TimetablePresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.ShiftTargetClassListAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ShiftClassCourseArrangementTimeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ShiftTargeClasstListActivity extends ParentBaseActivity implements ShiftTargeClasstListPresenter.CourseView, ShiftTargetClassListAdapter.ShowFragment, TimetablePresenter.TimetableView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.rv_shift_class_list)
    RecyclerView rvShiftClassList;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.srl_p_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_null)
    LinearLayout llNull;

    @Inject
    ShiftTargeClasstListPresenter shiftClassPresenter;
    @Inject
    TimetablePresenter timetablePresenter;

    /**
     * Page to ask for on the next load-more. Every fresh load resets it to 1, and only
     * handleShiftTargetClassListResult moves it forward.
     */
    private int loadPageNumber = 1;
    /**
     * Copied from the source record and sent as "originalOnLineCosuId" in every list query.
     */
    private String onLineCosuId = "";
    private ShiftTargetClassListAdapter shiftTargetClassListAdapter;
    /**
     * Current filter. It starts empty, is replaced by the filter screen's result, and is handed
     * back to that screen so the earlier choices come back with it.
     */
    private ShiftClassRequestEntity requestEntity = new ShiftClassRequestEntity();
    /**
     * Given to the adapter when it is created. This class only clears and appends to it and never
     * reassigns it.
     */
    private List<ShiftClassListEntity.RecordsBean> courseList = new ArrayList<>();
    /**
     * Taken from the first loaded record. The filter button does nothing while it is empty.
     */
    private String cityId = "";
    /**
     * Source record from the intent's "data" extra. Its educational type and grade index fill in
     * the query when the filter leaves them empty.
     */
    private ShiftClassListEntity.RecordsBean bean;
    private Disposable disposable;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void beforSetContentView() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shift_targe_classt_list;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected void initComponent() {
        // Injection has to happen first, because the presenter fields are still null until this
        // call fills them.
        getActivityComponent().appDataComponent().inject(this);
        shiftClassPresenter.attachView(this);
        timetablePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        rvShiftClassList.setNestedScrollingEnabled(false);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("\u7b5b\u9009");
        tvTitleName.setText("\u8bf7\u9009\u62e9\u76ee\u6807\u73ed\u7ea7");
        // Without a source record there is nothing to query, so the page closes before the adapter
        // and listeners are set up.
        bean = (ShiftClassListEntity.RecordsBean) getIntent().getSerializableExtra("data");
        if (bean == null) {
            finish();
            return;
        }
        onLineCosuId = bean.getOnLineCosuId();
        shiftTargetClassListAdapter = new ShiftTargetClassListAdapter(this, courseList, bean);
        rvShiftClassList.setLayoutManager(new LinearLayoutManager(this));
        shiftTargetClassListAdapter.setShowFragment(this);
        rvShiftClassList.setAdapter(shiftTargetClassListAdapter);
        // Pull-to-refresh reloads from page 1. Load-more asks for loadPageNumber.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            LoadMoreData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            LoadMoreData(true);
        });
        // The placeholder covers the refresh layout until the first reply or error hides it.
        skeletonScreen = Skeleton.bind(smartRefreshLayout).load(R.layout.item_shift_target_class_list_skeleton).duration(1000).color(R.color.skeletonColor).angle(20).show();
    }

    @Override
    protected void initData() {
        // The first load is sent before the bus subscription is made.
        LoadMoreData(false);
        // Close this page on these bus events
        disposable = RxBus.getInstance().register(EventObject.class).subscribe(new Consumer<EventObject>() {
            @Override
            public void accept(EventObject eventObject) {
                switch (eventObject.getType()) {
                    case 1:
                        finish();
                        break;
                    case 0x24:
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    protected void onFinish() {
        shiftClassPresenter.detachView();
        timetablePresenter.detachView();
        // Ends the RxBus subscription so the bus stops delivering events to a finished page.
        disposable.dispose();
    }

    @OnClick({R.id.ll_back, R.id.ll_null, R.id.ll_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPress();
                break;
            case R.id.ll_title_right: {
                // Stays inert until a loaded record has supplied a city id.
                if (StringUtils.isNotEmpty(cityId, true)) {
                    Intent intent = new Intent(this, SetClassConditionActivity.class);
                    intent.putExtra("cityId", cityId);
                    intent.putExtra("data", requestEntity);
                    intent.putExtra("classGradeIndex", bean.getClassGradeIndex());
                    // Looks up the grade's display name from the source record's educational type,
                    // turned into a string, and its grade index.
                    intent.putExtra("gradeName", GradeAndClassValue.getGradeNameByTypeAndCode(bean.getEducationalType() + "", bean.getClassGradeIndex()));
                    // Launched with request code 0. onActivityResult looks only at the result
                    // code.
                    startActivityForResult(intent, 0);
                }
            }
            break;
            case R.id.ll_null: {
                // Tapping the empty view retries from page 1.
                LoadMoreData(false);
            }
            break;
        }
    }

    @Override
    public void handleShiftTargetClassListResult(BaseResult<ShiftClassListEntity> result) {
        // Both indicators are stopped first, so the spinner ends whichever gesture started the
        // request.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        try {
            if (result.getResultData() != null && result.getResultData().getRecords() != null) {
                // Page 1 replaces the list, and paging only continues when the total is at least
                // one page. For example, total 25 on page 1 makes loadPageNumber 2. With total 7
                // it stays 1, so a load-more asks for page 1 again and replaces the list.
                if (result.getResultData().getCurrent() == 1) {
                    courseList.clear();
                    if (result.getResultData().getTotal() >= 10) {
                        loadPageNumber = result.getResultData().getCurrent() + 1;
                    }
                } else {
                    // The size checked is the one before this page is appended. With total 25:
                    // page 2 sees 10 held and sets 3; page 3 sees 20 and sets 4; page 4 sees 25
                    // and leaves 4 unchanged.
                    if (result.getResultData().getCurrent() > 1 && result.getResultData().getTotal() > courseList.size()) {
                        loadPageNumber = result.getResultData().getCurrent() + 1;
                    }
                }
                courseList.addAll(result.getResultData().getRecords());
                // cityId keeps its last non-empty value, so it changes only when a new first
                // record carries one.
                if (courseList != null && courseList.size() > 0 && StringUtils.isNotEmpty(courseList.get(0).getCityId(), true)) {
                    cityId = courseList.get(0).getCityId();
                }
            } else {
                // These settings are then overridden by the finally block, which shows the list
                // again if earlier pages are still held.
                llNull.setVisibility(View.VISIBLE);
                rvShiftClassList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Visibility follows only the list size, whichever branch ran or whether an exception
            // was thrown and logged.
            if (courseList.size() > 0) {
                llNull.setVisibility(View.GONE);
                rvShiftClassList.setVisibility(View.VISIBLE);
            } else {
                llNull.setVisibility(View.VISIBLE);
                rvShiftClassList.setVisibility(View.GONE);
            }
            shiftTargetClassListAdapter.notifyDataSetChanged();
            // Hides the skeleton on every result path; showErrorInfo hides it for an error reply.
            skeletonScreen.hide();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // After an error any items already loaded stay on screen. The empty view appears only when
        // nothing has been loaded.
        if (courseList.size() == 0) {
            llNull.setVisibility(View.VISIBLE);
            rvShiftClassList.setVisibility(View.GONE);
        }
        skeletonScreen.hide();
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    private void LoadMoreData(boolean isLoadMore) {
        // requestEntity becomes null if the filter screen returns without a "data" extra, and then
        // no request is sent.
        if (requestEntity == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Only non-empty values are written, so the server sees just the filters that are set.
            if (StringUtils.isNotEmpty(onLineCosuId, true)) {
                jsonObject.put("originalOnLineCosuId", onLineCosuId);
            }
            if (StringUtils.isNotEmpty(requestEntity.getBeginDate(), true)) {
                jsonObject.put("beginDate", requestEntity.getBeginDate());
            }
            if (StringUtils.isNotEmpty(requestEntity.getEndDate(), true)) {
                jsonObject.put("endDate", requestEntity.getEndDate());
            }
            if (StringUtils.isNotEmpty(requestEntity.getCamId(), true)) {
                jsonObject.put("camId", requestEntity.getCamId());
            }
            if (StringUtils.isNotEmpty(requestEntity.getShowClassName(), true)) {
                jsonObject.put("showClassName", requestEntity.getShowClassName());
            }
            if (StringUtils.isNotEmpty(requestEntity.getSubId(), true)) {
                jsonObject.put("subId", requestEntity.getSubId());
            }
            if (StringUtils.isNotEmpty(requestEntity.getDisId(), true)) {
                jsonObject.put("disId", requestEntity.getDisId());
            }
            if (StringUtils.isNotEmpty(requestEntity.getTypeId(), true)) {
                jsonObject.put("typeId", requestEntity.getTypeId());
            }

            // The filter's value wins, and the source record's value is only a fallback. The same
            // rule applies to the grade below, whose filter value goes under the key
            // "classGradeIndex".
            if (StringUtils.isNotEmpty(requestEntity.getEducationalType(), true)) {
                jsonObject.put("educationalType", requestEntity.getEducationalType());
            } else {
                if (StringUtils.isNotEmpty(bean.getEducationalType(), true)) {
                    jsonObject.put("educationalType", bean.getEducationalType());
                }
            }
            if (StringUtils.isNotEmpty(requestEntity.getGradeId(), true)) {
                jsonObject.put("classGradeIndex", requestEntity.getGradeId());
            } else {
                if (StringUtils.isNotEmpty(bean.getClassGradeIndex(), true)) {
                    jsonObject.put("classGradeIndex", bean.getClassGradeIndex());
                }
            }
            // Page size and number are sent as strings. The page size of 10 matches the threshold
            // checked in handleShiftTargetClassListResult.
            jsonObject.put("pageSize", "10");
            if (isLoadMore) {
                jsonObject.put("pageNumber", loadPageNumber + "");
            } else {
                jsonObject.put("pageNumber", "1");
                loadPageNumber = 1;
            }
        } catch (JSONException e) {
            // A JSONException here still sends whatever was put before it.
            e.printStackTrace();
        }

        LogUtils.e("====course query map ====", jsonObject.toString());
        shiftClassPresenter.getShiftTargetClassList(jsonObject);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 highlights the filter label and result 2 restores its normal colour. Both store
        // the returned filter and reload from page 1. Any other code, including a cancel, changes
        // nothing.
        switch (resultCode) {
            case 1: {
                requestEntity = (ShiftClassRequestEntity) data.getSerializableExtra("data");
                tvTitleRight.setTextColor(getResources().getColor(R.color.gradeTextSelectColor));
                LoadMoreData(false);
            }
            break;
            case 2: {
                requestEntity = (ShiftClassRequestEntity) data.getSerializableExtra("data");
                tvTitleRight.setTextColor(getResources().getColor(R.color.textColor));
                LoadMoreData(false);
            }
            break;
        }
    }

    @Override
    public void showTimeTableFragment(String cosuId, int type) {
        // Asks for up to 100 rows of the timetable for one course id on a single page. The
        // position argument is fixed at 0, and type is passed through as the task type.
        Map<String, String> map = new HashMap<>();
        map.put("cosuId", cosuId);
        map.put("pageNumber", "1");
        map.put("pageSize", "100");
        timetablePresenter.getTimetable(map, 0, type);
    }

    @Override
    public void handleTimetableResult(TimetableLisEntity entity, int position, int taskType) {
        // The dialog opens only when a timetable came back and ActivityUtil reports this page as
        // in the foreground.
        if (entity != null && ActivityUtil.isForeground(this, "ShiftTargeClasstListActivity")) {
            ShiftClassCourseArrangementTimeFragment arrangementTimeFragment = new ShiftClassCourseArrangementTimeFragment();
            arrangementTimeFragment.initData(entity.getRows());
            arrangementTimeFragment.show(getSupportFragmentManager(), "");
        }
    }
}
