/*
 * Screen that lists shift-class records in pages of 10 rows. The list is refreshed by pulling down
 * and extended by pulling up. initComponent injects the presenter and attaches this activity as
 * its view. initData requests the first page, subscribes to RxBus and wires the refresh layout.
 * Every request goes through LoadMoreData, which builds a JSON body for the presenter; the
 * presenter answers through handleGetShiftClassRecordResult or showErrorInfo. The result handler
 * moves loadPageNumber forward, fills recordsBeanList and switches between the list and the empty
 * placeholder, while onFinish releases the subscription and detaches the presenter.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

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
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRecordEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass.ShiftClassRecordListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目名称：solbeza_android
 * 类描述：转班记录页
 */
public class ShiftClassRecordActivity extends ParentBaseActivity implements GetShiftClassRecordPresenter.GetShiftClassRecordView {

    @Inject
    GetShiftClassRecordPresenter getShiftClassRecordPresenter;
    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.rv_shift_class_record)
    RecyclerView rvShiftClassRecord;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.srl_p_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    /**
     * Backing list handed to the adapter in initView; it is only cleared and appended to in place,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<ShiftClassRecordEntity.RecordsBean> recordsBeanList = new ArrayList<>();
    private ShiftClassRecordListAdapter shiftClassRecordListAdapter;
    private Disposable disposable;
    /**
     * Page number sent by the next load-more request. It is reset to 1 by every refresh and set to
     * the current page + 1 by the result handler when more records seem to remain.
     */
    private int loadPageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shift_class_record;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must run before attachView, because the presenter field stays null until this
        // call fills it.
        getActivityComponent().appDataComponent().inject(this);
        getShiftClassRecordPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        //设置标题栏名称为转班记录
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleName.setText("转班记录");
        imgRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);
        imgRight.setImageResource(R.mipmap.icon_customerservice_transferoutrecords);

        shiftClassRecordListAdapter = new ShiftClassRecordListAdapter(this, recordsBeanList);
        rvShiftClassRecord.setLayoutManager(new LinearLayoutManager(this));
        rvShiftClassRecord.setAdapter(shiftClassRecordListAdapter);
    }

    @Override
    protected void initData() {
        // Requests the first page as soon as the screen starts, the same request a pull-down
        // refresh makes.
        LoadMoreData(false);
        /**
         * desc:rxjava监听接收对象
         */
        disposable = RxBus.getInstance().register(EventObject.class).subscribe(new Consumer<EventObject>() {

            @Override
            public void accept(EventObject object) throws Exception {
                // An event of type 1 posted on RxBus closes this page; events of any other type
                // are ignored.
                if (object.getType() == 1) {
                    finish();
                }
            }
        });

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LoadMoreData(false);
            }
        });
        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                LoadMoreData(true);
            }
        });

    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    protected void onFinish() {
        // Relies on initData having run, since disposable is only assigned there; disposing stops
        // RxBus events from reaching a finished activity.
        disposable.dispose();
        getShiftClassRecordPresenter.detachView();
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @OnClick({R.id.ll_back, R.id.ll_title_right,R.id.ll_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            //环信客服
            case R.id.ll_title_right:
                HuanXinUtil.startHuanXinChatActivity(this);
                break;
            case R.id.ll_null:
                // The empty placeholder doubles as a retry button and reloads the first page.
                LoadMoreData(false);
                break;
        }
    }

    /**
     * desc:上下拉刷新 加载更多的数据
     *
     * @param isLoadMore
     */
    public void LoadMoreData(boolean isLoadMore) {

        // Both branches ask for 10 rows, the same 10 the result handler compares the total
        // against. A refresh also resets loadPageNumber, so a stale page number from earlier
        // load-mores is not reused.
        JSONObject jsonObject = new JSONObject();
        try {
            if (isLoadMore) {
                jsonObject.put("pageNumber", loadPageNumber);
                jsonObject.put("pageSize", 10);
            } else {
                jsonObject.put("pageNumber", 1);
                jsonObject.put("pageSize", 10);
                loadPageNumber = 1;
            }
            getShiftClassRecordPresenter.getShiftClassRecord(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Both indicators are stopped whichever one started the request, so a failed refresh or
        // load-more does not leave its spinner running; the list and page number keep their old
        // values.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        toastUtils.showShort(errorModel.getMessage());
    }

    @Override
    public void handleGetShiftClassRecordResult(BaseResult baseResult) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        try {
            // A response without data returns here, leaving the list, the placeholder and
            // loadPageNumber untouched.
            if (baseResult.getResultData() == null) {
                return;
            }
            // The cast throws ClassCastException if the result holds another type; the catch below
            // only prints it, so the screen keeps its previous rows.
            ShiftClassRecordEntity entity = (ShiftClassRecordEntity) baseResult.getResultData();

            // Worked example with a reported total of 25: page 1 clears the list and, since 25 >=
            // 10, sets loadPageNumber to 2. Page 2 arrives with 10 rows held, and 25 > 10 gives 3.
            // Page 3 arrives with 20 rows held, and 25 > 20 gives 4. When page 1 reports a total
            // under 10, loadPageNumber keeps its previous value.
            if (entity.getCurrent() == 1) {
                recordsBeanList.clear();
                if (entity.getTotal() >= 10) {
                    loadPageNumber = entity.getCurrent() + 1;
                }
            } else {
                // The comparison uses the row count from before this page's records are added.
                if (entity.getCurrent() > 1 && entity.getTotal() > recordsBeanList.size()) {
                    loadPageNumber = entity.getCurrent() + 1;
                }
            }
            // Records are appended only when the entity reports a positive size.
            if(entity.getSize()>0){
                recordsBeanList.addAll(entity.getRecords());
            }


            // After a refresh that returns no rows, the placeholder is shown and the list hidden.
            // The adapter is notified only when rows remain.
            if (recordsBeanList.size() > 0) {
                llNull.setVisibility(View.GONE);
                rvShiftClassRecord.setVisibility(View.VISIBLE);
                shiftClassRecordListAdapter.notifyDataSetChanged();
            } else {
                llNull.setVisibility(View.VISIBLE);
                rvShiftClassRecord.setVisibility(View.GONE);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
