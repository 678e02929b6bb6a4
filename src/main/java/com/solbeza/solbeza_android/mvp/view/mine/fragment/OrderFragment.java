/*
 * A paged list shows one order category inside MyOrderActivity, with pull-to-refresh and
 * load-more. newInstance stores the category under "code", and lazyLoad reads it and starts the
 * first request. loadData builds a request form, and OrderPresenter answers through
 * handleOrderListResult, showErrorInfo or onServerBusy. A page-1 result replaces the rows, later
 * pages are appended, and loadPageNumber holds the next page to ask for. Deleting goes through a
 * confirm dialog and DeleteOrderPresenter, and a successful delete requests page 1 again.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.AlertDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListRequestForm;
import com.solbeza.solbeza_android.mvp.presenter.DeleteOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPresenter;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.order.OrderListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用于展示订单数据
 */
public class OrderFragment extends BaseFragment implements OrderPresenter.OrderView, OrderListAdapter.OrderItemClickListener, DeleteOrderPresenter.DeleteOrderView {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @Inject
    OrderPresenter orderPresenter;

    @Inject
    ToastUtils toastUtils;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout llNull;

    private OrderListAdapter orderListAdapter;
    /**
     * Sent as the web pay status filter; it stays Integer.MIN_VALUE until lazyLoad reads the
     * argument, so any request made before then carries that value.
     */
    private int type = Integer.MIN_VALUE; //用于判断订单的分类
    private List<OrderListEntity.RowsBean> orderList = new ArrayList<>();
    @Inject
    DeleteOrderPresenter deleteOrderPresenter;
    private int deleteId = 0;
    /**
     * Page requested on load-more; each successful result sets it to the server's current page
     * plus one, e.g. a page-2 response makes it 3.
     */
    private int loadPageNumber = 1;//分页加载使用的参数
    private boolean isLoadMore = false;

    /**
     * The category code is kept in the arguments bundle, which the platform restores when it
     * re-creates the fragment; lazyLoad reads it back.
     */
    public static OrderFragment newInstance(int code) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyOrderActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        orderPresenter.attachView(this);
        deleteOrderPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);

    }

    @Override
    protected void initView(View view) {

        // A drag rate of 0.5 moves the header half the finger distance, so with a 100 dp header
        // and a trigger rate of 1 a refresh fires after about 200 dp of pull.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDragRate(0.5f);  //显示下拉高度/手指真实下拉高度=阻尼效果
        smartRefreshLayout.setHeaderHeight(100);
        smartRefreshLayout.setFooterHeight(100);
        smartRefreshLayout.setHeaderTriggerRate(1);// 触发刷新距离 与 HeaderHeight 的比率 1.0
        smartRefreshLayout.setFooterTriggerRate(1);// 触发加载距离 与 FooterHeight 的比率 1.0
        orderListAdapter = new OrderListAdapter(getActivity(), orderList);
        orderListAdapter.setOrderItemClickListener(this);
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(orderListAdapter);

        // Refresh always requests page 1 and load-more requests loadPageNumber; old rows are
        // cleared only when a page-1 response arrives.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            loadData(false);
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            loadData(true);
        });

    }

    @Override
    protected void lazyLoad() {
        if (getArguments() != null) {
            type = getArguments().getInt("code");
        }
        if (getActivity() != null) {
            showLoadingDialog();
        }
        loadData(false);
    }

    /**
     * The parameter shadows the field of the same name, and only the parameter decides between
     * page 1 and loadPageNumber.
     */
    private void loadData(boolean isLoadMore) {
        OrderListRequestForm orderListRequestForm = new OrderListRequestForm();
        orderListRequestForm.setWebPayStatus(type);
        if (isLoadMore) {
            orderListRequestForm.setPageNumber(loadPageNumber);
        } else {
            orderListRequestForm.setPageNumber(1);
        }
        orderPresenter.getOrderList(orderListRequestForm);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
        loadData(false);
    }

    @Override
    protected void release() {
        orderPresenter.detachView();
        deleteOrderPresenter.detachView();
    }

    /**
     * 获取订单列表回调
     */
    @Override
    public void handleOrderListResult(BaseResult<OrderListEntity> result) {
        if (getActivity() != null) {
            hideLoadingDialog();
        }
        try {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // A missing payload shows the empty placeholder and returns, leaving the rows and page
            // counter untouched.
            if (result.getResultData() == null) {
                rvOrder.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
                return;
            }
            // Clearing on page 1 keeps refreshes and reloads from duplicating rows, and old rows
            // stay on screen until the new data has arrived.
            if (result.getResultData().getCurrent() == 1) {
                orderList.clear();//第一页时先清空历史数据
            }
            loadPageNumber = result.getResultData().getCurrent() + 1 ; //请求下一页的请求
            OrderListEntity entity = result.getResultData();
            if (entity.getRecords() != null && entity.getRecords().size() > 0) {
                orderList.addAll(entity.getRecords()); //添加到现有加的集合中
            }
            //判断是否达到上限
            if (result.getResultData().getTotal() == orderList.size() && orderList.size() > 0) {
                smartRefreshLayout.setEnableLoadMore(false);
                orderListAdapter.setShowFooter(true);//没有更多数据的话显示 到底啦的ui
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
                orderListAdapter.setShowFooter(false);//还有更多数据的话隐藏 到底啦的ui
            }
            orderListAdapter.notifyDataSetChanged();
            if (orderList.size() > 0) {
                rvOrder.setVisibility(View.VISIBLE);
                llNull.setVisibility(View.GONE);
            } else {
                rvOrder.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception while applying the result is printed and otherwise ignored, leaving
            // the UI in whatever state it had reached.
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel model) {
        if (getActivity() != null) {
            hideLoadingDialog();
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (StringUtils.isNotEmpty(model.getMessage(), true)) {
            toastUtils.showShort(model.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        if (getActivity() != null) {
            hideLoadingDialog();
        }
        try {
            ((ParentBaseActivity) getActivity()).setOtherStateContentView(R.layout.layout_go_back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping the empty-state image retries from page 1.
     */
    @OnClick({R.id.iv_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_null:
                //重新点击需要重新加载数据
                loadData(false);
                break;
        }
    }

    //删除订单
    @Override
    public void onDelete(OrderListEntity.RowsBean rowsBean, int id) {
        deleteId = id;
        if (StringUtils.isNotEmpty(rowsBean.getWebPayId(), true)) {
            showDialog(rowsBean.getWebPayId());
        } else {
            toastUtils.showShort("该订单不存在");
        }
    }

    /**
     * Confirming sends the delete for orderId through DeleteOrderPresenter; cancelling only closes
     * the dialog.
     */
    private void showDialog(String orderId) {
        AlertDialog dialog = new AlertDialog(getContext()).builder();
        dialog.setGone()
                .setTitle("提示")
                .setMsg("您要删除该订单吗")
                .setNegativeButton("取消", R.color.textSelectColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", R.color.textSelectColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrderPresenter.deleteOrder(orderId);
                    }
                })
                .show();
    }


    //删除订单后的回调
    @Override
    public void handleDeleteOrderResult(BaseResult baseResult) {
        // On success page 1 is requested again and handleOrderListResult later replaces the rows;
        // until then the visibility chosen here still reflects the rows held before the delete. A
        // false result only shows a failure toast.
        try {
            if (baseResult.getResult()) {
                loadData(false);
                orderListAdapter.notifyDataSetChanged();
                toastUtils.showShort("删除成功");
                if (orderList.size() > 0) {
                    rvOrder.setVisibility(View.VISIBLE);
                    llNull.setVisibility(View.GONE);
                } else {
                    rvOrder.setVisibility(View.GONE);
                    llNull.setVisibility(View.VISIBLE);
                }
            } else {
                toastUtils.showShort("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
