/*
 * Shows a paged list of classes a student can be moved into from the original class passed in as
 * the "data" extra. initView reads that record and sets up the adapter and skeleton, then initData
 * issues the first page request through loadMoreData. loadMoreData builds a JSON query from the
 * current filter (requestEntity) and the original class, and handleShiftTargetClassListResult
 * merges each returned page into courseList, advances loadPageNumber and records cityId. The
 * filter button opens a condition screen; its result replaces requestEntity in onActivityResult
 * and reloads from page 1. The adapter calls showTimeTableFragment, which fetches a timetable and
 * shows it in a dialog fragment once it arrives.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.model.enumData.ClassSeasonTypeEnum;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass.ShiftTargetClassListAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ShiftClassCourseArrangementTimeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：请选择目标班级
 */
public class  ShiftTargetClassListActivity extends ParentBaseActivity implements GetShiftTargetClassListPresenter.ShiftTargetClassListView, ShiftTargetClassListAdapter.ShowFragment, GetTimetablePresenter.TimetableView {

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_shift_class_list)
    RecyclerView rvShiftClassList;

    /**
     * Page requested by the next load-more. A refresh resets it to 1, and the result handler
     * advances it only while more records are expected.
     */
    private int loadPageNumber = 1;//数据加载的页码
    private SkeletonScreen skeletonScreen;
    private ShiftTargetClassListAdapter shiftTargetClassListAdapter;
    /**
     * Sent as originalOnLineCosuId so the server knows which class the student is leaving.
     */
    private String onLineCourseId = "";//原班级的课程id
    /**
     * Replaced in onActivityResult. If the returned extra is absent this becomes null, and
     * loadMoreData then returns without sending any request.
     */
    private ShiftClassRequestEntity requestEntity = new ShiftClassRequestEntity();//当前选中的筛选条件
    /**
     * Passed to the adapter at construction. The result handler changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<ShiftClassListEntity.RecordsBean> courseList = new ArrayList(); //转让选择班级的list
    /**
     * Taken from the first loaded record. While it is empty, the filter button does nothing.
     */
    private String cityId = "";//当前查询页面的城市id
    /**
     * When true, loadMoreData always sends the experience-class typeId and ignores the filter's
     * typeId.
     */
    private boolean isExperienceClass = false;//是否为体验班  true代表体验班
    /**
     * Controls whether an empty result hides the filter button. The flag stays true after a
     * response with no records, because that path returns before the flag is cleared.
     */
    private boolean isFirstGetShiftTargetClassList = true;//是否首次获取班级列表
    private int pageSize = 10;
    private ShiftClassListEntity.RecordsBean bean;//上级页面传来的入参对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Event types 1, 2, 17 and 36 close this screen. All other events are ignored.
     */
    @Override
    protected void eventListener(EventObject eventObject) {
        switch (eventObject.getType()) {
            case 1:
            case 2:
            case 17:
            case 36:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shift_target_classt_list;
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        shiftClassPresenter.attachView(this);
        getTimetablePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.root_view);
        TranslucentStatusUtil.initState(this, llTitleBar);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        rvShiftClassList.setNestedScrollingEnabled(false);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("筛选");
        tvTitleName.setText("请选择目标班级");
        // If the extra is missing, the screen finishes and returns before the adapter, the
        // listeners and the skeleton are set up.
        bean = (ShiftClassListEntity.RecordsBean) getIntent().getSerializableExtra("data");
        if (bean == null) {
            finish();
            return;
        }
        onLineCourseId = bean.getOnLineCosuId();
        shiftTargetClassListAdapter = new ShiftTargetClassListAdapter(this, courseList, bean);
        rvShiftClassList.setLayoutManager(new LinearLayoutManager(this));
        shiftTargetClassListAdapter.setShowFragment(this);
        rvShiftClassList.setAdapter(shiftTargetClassListAdapter);
        // Pull-to-refresh always asks for page 1. Load-more asks for loadPageNumber.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadMoreData(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(true));
        // Shows placeholder rows until the first response arrives; the result handler and
        // showErrorInfo hide them.
        skeletonScreen = Skeleton.bind(rvShiftClassList)
                .adapter(shiftTargetClassListAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(true)
                .duration(1200)
                .count(10)
                .color(R.color.skeletonColor)
                .angle(20)
                .load(R.layout.item_shift_course_list_skeleton_screen)
                .show();
    }

    @Override
    protected void initData() {
        // Sets the experience flag before the first request so that the first query already
        // carries the forced typeId.
        if (bean.getTypeId().equals(ClassSeasonTypeEnum.EXPERIENCE_CLASS.getType())) {
            isExperienceClass = true;
        }
        loadMoreData(false);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Detaches both presenters attached in initComponent.
     */
    @Override
    protected void onFinish() {
        shiftClassPresenter.detachView();
        getTimetablePresenter.detachView();
    }

    @OnClick({R.id.ll_back, R.id.ll_title_right, R.id.ll_null})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            onBackPressed();
        } else if (id == R.id.ll_title_right) {
            // The filter screen needs a city, so it opens only after a loaded page has supplied a
            // non-empty cityId.
            if (StringUtils.isNotEmpty(cityId, true)) {
                StartActivityUtil.startSetClassConditionActivity(this, cityId, bean, isExperienceClass, requestEntity);
            }
        } else if (id == R.id.ll_null) {
            // Tapping the empty-state view reloads from page 1 with the current filter.
            loadMoreData(false);
        }
    }

    @Inject
    GetShiftTargetClassListPresenter shiftClassPresenter;

    /**
     * Paging example with pageSize 10 and total 25: page 1 clears the list and sets loadPageNumber
     * to 2 (10 rows); page 2 sets it to 3 (20 rows); page 3 sets it to 4 and leaves 25 rows, which
     * equals total, so no-more-data is set. With total 7, page 1 leaves loadPageNumber at 1 and 7
     * rows equal total.
     */
    @Override
    public void handleShiftTargetClassListResult(BaseResult<ShiftClassListEntity> result) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The size before this page is added is used below to choose the scroll position.
        int courseList_Size = courseList.size();//滑动前list的数目
        skeletonScreen.hide();
        try {
            // If the data or its records are null, the method returns. The finally block still
            // updates the views and the adapter.
            if (result.getResultData() != null && result.getResultData().getRecords() != null) {
                if (result.getResultData().getCurrent() == 1) {
                    courseList.clear();
                    if (result.getResultData().getTotal()>= pageSize)
                        loadPageNumber = result.getResultData().getCurrent() + 1;
                } else if (result.getResultData().getCurrent() > 1 && result.getResultData().getTotal() > courseList.size()) {
                    loadPageNumber = result.getResultData().getCurrent() + 1;
                }
                courseList.addAll(result.getResultData().getRecords());
                // Only exact equality with total marks the end of the list.
                if (result.getResultData().getTotal() == courseList.size()) {
                    smartRefreshLayout.setNoMoreData(true);
                }
                if (courseList != null && courseList.size() > 0 && StringUtils.isNotEmpty(courseList.get(0).getCityId(), true)) {
                    cityId = courseList.get(0).getCityId();
                }
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (courseList != null && courseList.size() > 0) {
                llNull.setVisibility(View.GONE);
                rvShiftClassList.setVisibility(View.VISIBLE);
                llTitleRight.setVisibility(View.VISIBLE);
                // Up to 10 rows scrolls to the top. For a later page the list scrolls near the
                // previous end: with 10 old rows and 20 now, it goes to index 8. With fewer than
                // 10 old rows it goes to the last old row, or to index 0 or 1 when there were at
                // most one.
                if (courseList.size() <= pageSize) {
                    rvShiftClassList.scrollToPosition(0);
                } else {
                    if (courseList_Size >= pageSize) {
                        rvShiftClassList.scrollToPosition(courseList_Size - 2);
                    } else {
                        rvShiftClassList.scrollToPosition(courseList_Size > 1 ? courseList_Size - 1 : courseList_Size);
                    }
                }
            } else {
                // An empty result hides the filter only on the very first load. Later empty
                // results keep it visible so the user can loosen the filter.
                if (isFirstGetShiftTargetClassList) {
                    llTitleRight.setVisibility(View.INVISIBLE);
                } else {
                    llTitleRight.setVisibility(View.VISIBLE);
                }
                llNull.setVisibility(View.VISIBLE);
                rvShiftClassList.setVisibility(View.GONE);
            }
            shiftTargetClassListAdapter.notifyDataSetChanged();
        }
        isFirstGetShiftTargetClassList = false;
    }

    @Inject
    ToastUtils toastUtils;

    /**
     * description 错误信息回调
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (courseList.size() == 0) {
            llNull.setVisibility(View.VISIBLE);
            rvShiftClassList.setVisibility(View.GONE);
        }
        skeletonScreen.hide();
        hideLoadingDialog();
    }

    @Override
    public void onServerBusy() {
        // Replaces the content with the go-back state layout.
        setOtherStateContentView(R.layout.layout_go_back);
    }

    /**
     * description 加载和刷新数据
     */
    private void loadMoreData(boolean isLoadMore) {
        try {
            if (requestEntity == null) return;
            JSONObject jsonObject = new JSONObject();
            if (StringUtils.isNotEmpty(onLineCourseId, true))
                jsonObject.put("originalOnLineCosuId", onLineCourseId);
            if (StringUtils.isNotEmpty(requestEntity.getBeginDate(), true))
                jsonObject.put("beginDate", requestEntity.getBeginDate());
            if (StringUtils.isNotEmpty(requestEntity.getEndDate(), true))
                jsonObject.put("endDate", requestEntity.getEndDate());
            if (StringUtils.isNotEmpty(requestEntity.getCamId(), true))
                jsonObject.put("camId", requestEntity.getCamId());
            if (StringUtils.isNotEmpty(requestEntity.getShowClassName(), true))
                jsonObject.put("showClassName", requestEntity.getShowClassName());
            if (StringUtils.isNotEmpty(requestEntity.getSubId(), true))
                jsonObject.put("subId", requestEntity.getSubId());
            if (StringUtils.isNotEmpty(requestEntity.getDisId(), true))
                jsonObject.put("disId", requestEntity.getDisId());
            if (isExperienceClass) {
                jsonObject.put("typeId", ClassSeasonTypeEnum.EXPERIENCE_CLASS.getType());
            } else {
                if (StringUtils.isNotEmpty(requestEntity.getTypeId(), true))
                    jsonObject.put("typeId", requestEntity.getTypeId());
            }
            if (StringUtils.isNotEmpty(requestEntity.getEducationalType(), true)) {
                jsonObject.put("educationalType", requestEntity.getEducationalType());
            } else {
                if (StringUtils.isNotEmpty(bean.getEducationalType(), true))
                    jsonObject.put("educationalType", bean.getEducationalType());
            }
            if (StringUtils.isNotEmpty(requestEntity.getGradeId(), true)) {
                jsonObject.put("classGradeIndex", requestEntity.getGradeId());
            } else {
                if (StringUtils.isNotEmpty(bean.getClassGradeIndex(), true))
                    jsonObject.put("classGradeIndex", bean.getClassGradeIndex());
            }

            jsonObject.put("pageSize", pageSize+"");
            if (isLoadMore) {
                jsonObject.put("pageNumber", loadPageNumber + "");
            } else {
                jsonObject.put("pageNumber", "1");
                loadPageNumber = 1;
            }
            LogUtils.d("====course query map ====", jsonObject.toString());
            shiftClassPresenter.getShiftTargetClassList(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Clears the footer's no-more state so that a fresh list can page again. It is not reached
        // when requestEntity is null.
        smartRefreshLayout.setNoMoreData(false);

    }


    /**
     * Result codes 1 and 2 both adopt the returned filter, show the skeleton and reload page 1.
     * Code 1 colours the filter label as selected and code 2 as default. Any other code changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 1) {
            requestEntity = (ShiftClassRequestEntity) intent.getSerializableExtra("data");
            tvTitleRight.setTextColor(getResources().getColor(R.color.gradeTextSelectColor));
            if (skeletonScreen != null) {
                skeletonScreen.show();
            }
            loadMoreData(false);
        } else if (resultCode == 2) {
            requestEntity = (ShiftClassRequestEntity) intent.getSerializableExtra("data");
            tvTitleRight.setTextColor(getResources().getColor(R.color.color_0B2831));
            if (skeletonScreen != null) {
                skeletonScreen.show();
            }
            loadMoreData(false);
        }
    }

    @Inject
    GetTimetablePresenter getTimetablePresenter;

    /**
     * description 展示获取总课表的fragment
     */
    @Override
    public void showTimeTableFragment(String cosuId, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("cosuId", cosuId);
        map.put("pageNumber", "1");
        map.put("pageSize", "100");
        getTimetablePresenter.getTimetable(map);
    }

    /**
     * Shows the dialog only for a successful result with at least one row, and only while this
     * activity is in the foreground, so a late response does not open it after the user has left.
     */
    @Override
    public void handleTimetableResult(BaseResult<TimetableLisEntity> result) {
        try {
            if (result.getResult()) {
                if (result.getResultData() != null && result.getResultData().getRows() != null && result.getResultData().getRows().size() > 0) {
                    if (ActivityUtil.isForeground(this, getClass().getSimpleName())) {
                        ShiftClassCourseArrangementTimeFragment fragment = new ShiftClassCourseArrangementTimeFragment();
                        fragment.initData(result.getResultData().getRows());
                        fragment.show(getSupportFragmentManager(), fragment.getTag());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
