/*
 * Shows a paged list of target classes for a class transfer, fetched through the list presenter
 * ten records at a time with pull-to-refresh and load-more. Each response lands in
 * handleShiftClassListResult. It clears the shared courseList on page 1, appends the records,
 * advances loadPageNumber and switches between the list and the empty view. Tapping an item's
 * timetable goes through showTimeTableFragment to the timetable presenter, and its result opens a
 * schedule fragment only while this screen is in front. A dictionary request made in initView
 * builds the dialog that the title opens, and all three presenters are attached in initComponent
 * and detached in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass.ShiftClassListAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ShiftClassCourseArrangementTimeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/****
 *
 *   转班去向页
 *
 * */
public class ShiftClassListActivity extends ParentBaseActivity implements GetShiftClassListPresenter.ShiftClassView, ShiftClassListAdapter.ShowFragment,GetTimetablePresenter.TimetableView,OneButtonDialogFragment.SureOnclickListener, DictPresenter.DictView {
    /**
     * Next page to request on load-more; reset to 1 on refresh and advanced only from a server
     * response.
     */
    private int loadPageNumber = 1;
    /**
     * Handed to the adapter at construction and afterwards only cleared and appended in place,
     * each time followed by notifyDataSetChanged, so the adapter always draws from this same
     * instance.
     */
    private List<ShiftClassListEntity.RecordsBean> courseList = new ArrayList<>();
    private ShiftClassListAdapter shiftClassListAdapter;

    /**
     * Skips the first onResume because initData already issued the first request; later resumes
     * refresh from page 1.
     */
    private boolean isFirstRequest = true;
    /**
     * Created in initView and hidden by the first list result or by an error callback.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Stays null until handleDictResult receives non-null content, which is why the title click
     * checks for null.
     */
    private OneButtonDialogFragment dialogFragment;
    @BindView(R.id.rv_shift_class_list)
    RecyclerView rvShiftClassList;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.srl_p_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;

    @Inject
    ToastUtils mToast;
    @Inject
    GetShiftClassListPresenter shiftClassPresenter;
    @Inject
    GetTimetablePresenter timetablePresenter;
    @Inject
    DictPresenter dictPresenter;


    @Override
    protected void beforSetContentView() {

    }


    @Override
    protected int getContentView() {
            return R.layout.activity_shift_class;
    }



    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {

        // Must run before the attachView calls, because the presenters are the injected fields and
        // are null until injection.
        getActivityComponent().appDataComponent().inject(this);
        shiftClassPresenter.attachView(this);
        timetablePresenter.attachView(this);
        dictPresenter.attachView(this);

    }

    @Override
    protected void initView() {
        // No view binding is generated for this screen: its views and clicks are set here.
        rvShiftClassList = findViewById(R.id.rv_shift_class_list);
        llTitleBar = findViewById(R.id.ll_title_bar);
        smartRefreshLayout = findViewById(R.id.srl_p_refreshLayout);
        tvTitleRight = findViewById(R.id.tv_title_right);
        llNull = findViewById(R.id.ll_null);
        llTitleName = findViewById(R.id.ll_title_name);
        // All four ids share one handler, which tells them apart by view id.
        for (int id : new int[]{R.id.ll_back, R.id.ll_null, R.id.ll_title_name, R.id.ll_title_right}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        // Off so the list scrolls inside the refresh layout instead of as a nested child.
        rvShiftClassList.setNestedScrollingEnabled(false);
        TranslucentStatusUtil.initState(ShiftClassListActivity.this,llTitleBar);


        //右侧文字
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("转班记录");
        // The activity is registered as ShowFragment below, so a timetable tap in a row comes back
        // through showTimeTableFragment.
        shiftClassListAdapter = new ShiftClassListAdapter(this,courseList);
        rvShiftClassList.setLayoutManager(new LinearLayoutManager(this));
        shiftClassListAdapter.setShowFragment(this);
        rvShiftClassList.setAdapter(shiftClassListAdapter);

        // Pull-to-refresh always restarts from page 1, while load-more asks for loadPageNumber.
        smartRefreshLayout.setOnRefreshListener(refreshLayout ->  LoadMoreData(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> LoadMoreData(true));
        // The dictionary text fills the dialog opened from the title; until it arrives, tapping
        // the title does nothing.
        dictPresenter.getDict("TRANSFER_CLASS");
        // Placeholder over the refresh layout until the first list result or an error is handled.
        skeletonScreen = Skeleton.bind(smartRefreshLayout)
                .load(R.layout.item_shift_target_class_list_skeleton)
                .duration(1000)
                .color(R.color.skeletonColor)
                .angle(20)
                .show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared here, so every later resume, such as returning from the record
        // screen, reloads page 1.
        if(isFirstRequest){
            isFirstRequest = false;
        }else {
            LoadMoreData(false);
        }

    }

    @Override
    protected void initData() {

        backHome();
        // This is the first list request, and the skipped first onResume keeps it from being sent
        // twice.
        LoadMoreData(false);
    }


    /**
     * Always requests 10 per page. Refresh sends page 1 and resets the counter; load-more sends
     * loadPageNumber, which stays unchanged if the last response did not advance it, so the same
     * page is asked again.
     */
    public void LoadMoreData(boolean isLoadMore) {
        // Page values are sent as strings rather than numbers.
        JSONObject object = new JSONObject();
        try {
            if (isLoadMore) {
                object.put("pageSize", "10");
                object.put("pageNumber", loadPageNumber + "");
            } else {
                object.put("pageSize", "10");
                object.put("pageNumber", "1");
                loadPageNumber = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result comes back asynchronously through handleShiftClassListResult or
        // showErrorInfo.
        shiftClassPresenter.getShiftClassList(object);
    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    protected void onFinish() {
        shiftClassPresenter.detachView();
        timetablePresenter.detachView();
        dictPresenter.detachView();
    }

    /**
     * Dialog tag is empty, so the fragment manager cannot find it by tag.
     */
    @OnClick({R.id.ll_back,R.id.ll_null, R.id.ll_title_name, R.id.ll_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_null:
                LoadMoreData(false);
                break;
            case R.id.ll_title_name:
                // The isAdded check stops the same dialog instance from being shown again while it
                // is already on screen.
                if (dialogFragment != null && !dialogFragment.isAdded()) {
                    dialogFragment.showNow(getSupportFragmentManager(), "");
                }
                break;
            case R.id.ll_title_right:
                StartActivityUtil.startShiftClassRecordActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleShiftClassListResult(BaseResult<ShiftClassListEntity> shiftClassListEntityBaseResult) {
        // Both indicators are finished whatever the result, so neither spinner stays up after a
        // response.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        try{

            // When the result flag is false the list is left as it was and only visibility and the
            // adapter refresh below run.
            if (shiftClassListEntityBaseResult.getResult()) {

                // Missing data or records on a successful result empties the list, so the empty
                // view appears.
                if (shiftClassListEntityBaseResult.getResultData() != null && shiftClassListEntityBaseResult.getResultData().getRecords() != null){

                    //第一页：清空列表
                    if (shiftClassListEntityBaseResult.getResultData().getCurrent() == 1) {
                        courseList.clear();
                        //判断页码+1
                        if(shiftClassListEntityBaseResult.getResultData().getTotal() >= 10){
                            loadPageNumber = Integer.parseInt(shiftClassListEntityBaseResult.getResultData().getCurrent() + "") +1;
                        }

                    } else if (shiftClassListEntityBaseResult.getResultData().getCurrent() > 1 && shiftClassListEntityBaseResult.getResultData().getTotal() > courseList.size()) {
                        // The size check uses the count before this page's records are appended.
                        // For example, current 2, total 25 and size 10 give loadPageNumber 3,
                        // after which the 10 new records raise the size to 20.
                        loadPageNumber = Integer.parseInt(shiftClassListEntityBaseResult.getResultData().getCurrent() + "") +1;
                    }
                    //添加数据
                    courseList.addAll(shiftClassListEntityBaseResult.getResultData().getRecords());
                }else{
                    // Only reached on a successful result whose data or records are null.
                    courseList.clear();
                }

            }

            // This visibility switch runs even when the result flag is false, based on whatever
            // the list already holds.
            if(courseList.size() > 0){
                llNull.setVisibility(View.GONE);
                rvShiftClassList.setVisibility(View.VISIBLE);
            }else{
                llNull.setVisibility(View.VISIBLE);
                rvShiftClassList.setVisibility(View.GONE);
            }
            shiftClassListAdapter.notifyDataSetChanged();
            skeletonScreen.hide();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Errors stop the spinners and take the skeleton away; the list is left unchanged.
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Hidden only when it exists, since the skeleton is created in initView.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // The list, the visibility of the empty view and loadPageNumber are left untouched here.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showTimeTableFragment(String cosuId, int positon) {
        //获取课表信息
        Map<String, String> data = new HashMap<>();
        // The first 100 timetable rows for the tapped course are requested in a single page.
        data.put("cosuId", cosuId);
        data.put("pageNumber", "1");
        data.put("pageSize", "100");
        // The response arrives in handleTimetableResult.
        timetablePresenter.getTimetable(data);
    }

    @Override
    public void handleTimetableResult(BaseResult<TimetableLisEntity> result) {
        // A null data object shows nothing, whatever the result flag says.
        TimetableLisEntity timetableLisEntity = result.getResultData();
        if (timetableLisEntity != null) {
            // A result arriving after the user left this screen shows no fragment, so no dialog is
            // shown over another screen.
            if(ActivityUtil.isForeground(this,"ShiftClassListActivity")){
                ShiftClassCourseArrangementTimeFragment fragment = new ShiftClassCourseArrangementTimeFragment();
                fragment.initData(timetableLisEntity.getRows());
                // A new fragment is created for every result, so repeated taps can stack several
                // schedule fragments.
                fragment.show(getSupportFragmentManager(), "");
            }

        }

    }

    @Override
    public void handleDictResult(BaseResult<DictEntity> dictEntityBaseResult) {
        // A null result or content leaves any earlier dialog in place; exceptions are printed and
        // ignored.
        try {
            if (dictEntityBaseResult.getResultData() != null) {
                if (dictEntityBaseResult.getResultData().getContent() != null){
                    // Each usable result replaces the earlier dialog reference, and the title then
                    // shows the newest content.
                    dialogFragment = new OneButtonDialogFragment();
                    // Registering this activity means onClickSure below is called from the
                    // dialog's button, and it does nothing.
                    dialogFragment.setSureOnclickListener(this);
                    dialogFragment.setContent(dictEntityBaseResult.getResultData().getContent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by DictPresenter.DictView, but this screen makes no agreement-version request and
     * ignores the result.
     */
    @Override
    public void handleAgreementVersionResult(BaseResult<AgreementVersionEntity> result) {
    }

    @Override
    public void onClickSure() {

    }

    /**
     * Required by a view interface, but this screen shows no loading dialog of its own and relies
     * on the skeleton and refresh indicators instead.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
}
