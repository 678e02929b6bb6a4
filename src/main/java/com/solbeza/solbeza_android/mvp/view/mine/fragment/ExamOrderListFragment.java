/*
 * Fills a refreshable list, with no paging, from ExamOrderListPresenter. Each load sends an empty
 * JSON object, and handleExamOrderListResult replaces recordList with the returned records, then
 * switches between the list and the empty view. The presenter is attached in onCreate right after
 * injection and detached in release.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.ExamOrderListEntity;
import com.solbeza.solbeza_android.mvp.presenter.ExamOrderListPresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.ExamOrderListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 摸底考试预约记录列表
 */
public class ExamOrderListFragment extends BaseFragment implements ExamOrderListPresenter.ExamOrderListView {
    @Inject
    ExamOrderListPresenter examOrderListPresenter;
    @Inject
    ToastUtils toastUtils;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvExamOrder;
    private View llNull;
    /**
     * The same list object goes to the adapter and is cleared and refilled, never replaced.
     */
    private final List<ExamOrderListEntity.RecordsBean> recordList = new ArrayList<>();
    private ExamOrderListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        examOrderListPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_order_list, container, false);
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        rvExamOrder = view.findViewById(R.id.rv_exam_order);
        llNull = view.findViewById(R.id.ll_null);
        // Load-more stays off, because each answer replaces the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
        adapter = new ExamOrderListAdapter(getActivity(), recordList);
        rvExamOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvExamOrder.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    protected void refreshLoad() {
        loadData();
    }

    private void loadData() {
        // Sends an empty JSONObject each time, so the request carries no page or filter.
        examOrderListPresenter.getExamOrderList(new JSONObject());
    }

    @Override
    public void handleExamOrderListResult(BaseResult<ExamOrderListEntity> result) {
        smartRefreshLayout.finishRefresh();
        // The list is cleared before the result is checked, so a failed or empty answer leaves it
        // empty and shows the empty view.
        recordList.clear();
        if (result != null && result.getResult() && result.getResultData() != null && result.getResultData().getRecords() != null) {
            recordList.addAll(result.getResultData().getRecords());
        } else if (result != null && StringUtils.isNotEmpty(result.getMsg(), true)) {
            toastUtils.showShort(result.getMsg());
        }
        adapter.notifyDataSetChanged();
        // Visibility follows the list after every result. For example, zero records shows llNull
        // and hides the list.
        llNull.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
        rvExamOrder.setVisibility(recordList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Stops the spinner even when the message is blank; the list keeps its last contents.
        smartRefreshLayout.finishRefresh();
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // Stops the spinner before the host activity swaps in the go-back layout.
        smartRefreshLayout.finishRefresh();
        ((ParentBaseActivity) getActivity()).setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    protected void eventListener(EventObject eventObject) {
    }

    @Override
    protected void release() {
        examOrderListPresenter.detachView();
    }
}
