package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 转班：可转出的班级列表（分页），可查看班级排课、转班说明与转班记录
 */
public class ShiftClassListActivity extends ParentBaseActivity implements GetShiftClassListPresenter.ShiftClassView,
        GetTimetablePresenter.TimetableView, DictPresenter.DictView, ShiftClassListAdapter.ShowFragment,
        View.OnClickListener {

    @Inject
    GetShiftClassListPresenter getShiftClassListPresenter;
    @Inject
    GetTimetablePresenter getTimetablePresenter;
    @Inject
    DictPresenter dictPresenter;
    @Inject
    ToastUtils mToast;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvShiftClassList;
    private View llNull;
    private ShiftClassListAdapter shiftClassListAdapter;
    private final List<ShiftClassListEntity.RecordsBean> classList = new ArrayList<>();
    private OneButtonDialogFragment dialogFragment;
    private int loadPageNumber = 1;
    private boolean isFirstRequest = true;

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
        getActivityComponent().appDataComponent().inject(this);
        getShiftClassListPresenter.attachView(this);
        getTimetablePresenter.attachView(this);
        dictPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar));
        TextView tvTitleRight = findViewById(R.id.tv_title_right);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("转班记录");
        llNull = findViewById(R.id.ll_null);
        for (int id : new int[]{R.id.ll_back, R.id.ll_null, R.id.ll_title_name, R.id.ll_title_right}) {
            findViewById(id).setOnClickListener(this);
        }
        rvShiftClassList = findViewById(R.id.rv_shift_class_list);
        rvShiftClassList.setNestedScrollingEnabled(false);
        rvShiftClassList.setLayoutManager(new LinearLayoutManager(this));
        shiftClassListAdapter = new ShiftClassListAdapter(this, classList);
        shiftClassListAdapter.setShowFragment(this);
        rvShiftClassList.setAdapter(shiftClassListAdapter);
        smartRefreshLayout = findViewById(R.id.srl_p_refreshLayout);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(true));
    }

    @Override
    protected void initData() {
        dictPresenter.getDict("TRANSFER_CLASS");
        loadData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstRequest) {
            isFirstRequest = false;
        } else {
            loadData(false);
        }
    }

    private void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            loadPageNumber = 1;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("pageSize", "10");
            object.put("pageNumber", loadPageNumber + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getShiftClassListPresenter.getShiftClassList(object);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_null) {
            loadData(false);
        } else if (id == R.id.ll_title_name) {
            if (dialogFragment != null) {
                dialogFragment.show(getSupportFragmentManager(), "");
            }
        } else if (id == R.id.ll_title_right) {
            StartActivityUtil.startShiftClassRecordActivity(this);
        }
    }

    @Override
    public void handleShiftClassListResult(BaseResult<ShiftClassListEntity> result) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ShiftClassListEntity data = result.getResultData();
        if (result.getResult()) {
            if (data == null || data.getRecords() == null) {
                classList.clear();
            } else {
                if (data.getCurrent() <= 1) {
                    classList.clear();
                }
                classList.addAll(data.getRecords());
                if (data.getTotal() > classList.size()) {
                    loadPageNumber = data.getCurrent() + 1;
                }
            }
        }
        llNull.setVisibility(classList.isEmpty() ? View.VISIBLE : View.GONE);
        rvShiftClassList.setVisibility(classList.isEmpty() ? View.GONE : View.VISIBLE);
        shiftClassListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTimeTableFragment(String courseId, int stage) {
        Map<String, String> data = new HashMap<>();
        data.put("cosuId", courseId);
        data.put("pageNumber", "1");
        data.put("pageSize", "100");
        getTimetablePresenter.getTimetable(data);
    }

    @Override
    public void handleTimetableResult(BaseResult<TimetableLisEntity> result) {
        if (result.getResultData() != null && !isFinishing()) {
            ShiftClassCourseArrangementTimeFragment fragment = new ShiftClassCourseArrangementTimeFragment();
            fragment.initData(result.getResultData().getRows());
            fragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void handleDictResult(BaseResult<DictEntity> result) {
        if (result.getResultData() != null && result.getResultData().getContent() != null) {
            dialogFragment = new OneButtonDialogFragment();
            dialogFragment.setContent(result.getResultData().getContent());
        }
    }

    @Override
    public void handleAgreementVersionResult(BaseResult<AgreementVersionEntity> result) {
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            mToast.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onFinish() {
        getShiftClassListPresenter.detachView();
        getTimetablePresenter.detachView();
        dictPresenter.detachView();
    }
}
