/*
 * Shows one tab of coupons chosen by a type code, paging records from the server into a
 * RecyclerView with pull-to-refresh and load-more. newInstance puts the code in the arguments, and
 * onCreate restores it, injects the presenter and attaches itself. initView tunes the refresh
 * layout and wires the adapter and the listeners. lazyLoad, refresh, load-more and a tap on the
 * empty view all call loadData, which sends selectType to CouponPresenter.getCouponNewList. The
 * reply arrives at handleCouponNewListResult, which takes the page's records, advances pageNumber
 * and appends to couponList; failures arrive at showErrorInfo instead.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.CouPonEntity;
import com.solbeza.solbeza_android.mvp.model.entity.NewCouponEntity;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponNewActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon.CouponListNewAdapter;
import com.solbeza.student.model.bean.RecodePageResponseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponNewFragment extends BaseFragment implements CouponPresenter.CouponView {
    /**
     * Injected in onCreate and used to show the server's error messages.
     */
    @Inject
    ToastUtils toastUtils;

    /**
     * The position becomes typeCode, sent as selectType. It is also kept in the arguments, so a
     * fragment recreated by the system restores it.
     */
    public static CouponNewFragment newInstance(int couponPosition) {
        CouponNewFragment newCouponFragment = new CouponNewFragment();
        // Also set on the instance, so the code is available before onCreate reads the arguments.
        newCouponFragment.setTypeCode(couponPosition);
        Bundle args = new Bundle();
        args.putInt("typeCode", couponPosition);
        newCouponFragment.setArguments(args);
        return newCouponFragment;
    }

    /**
     * Sent as selectType and given to the adapter; onCreate restores it from the arguments.
     */
    private int typeCode;

    public CouponNewFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initListener() {

    }

    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Shared with the adapter: refresh clears it, each reply with records appends to it, and
     * whether it is empty decides if the empty view shows.
     */
    private List<NewCouponEntity> couponList = new ArrayList<>();
    private CouponListNewAdapter couponListAdapter;
    @BindView(R.id.ll_no_more_data_tips)
    LinearLayout llNoMoreDataTips;

    /**
     * Pages received since the last fresh load: 0 after a reset, 1 after the first page arrives.
     */
    private int pageNumber = 0;
    /**
     * Rows per request; a reply with fewer records than this marks the last page.
     */
    private int pageSize = 10;

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    @Inject
    CouponPresenter couponPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt without a default returns 0 for a missing key, so typeCode falls back to 0.
            setTypeCode(getArguments().getInt("typeCode"));
        }
        ((MyCouponNewActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        // couponPresenter is set only by the injection just above; the host must be a
        // MyCouponNewActivity, or that cast throws.
        couponPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_new, container, false);
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDragRate(0.5f);
        smartRefreshLayout.setHeaderHeight(100.0f);
        smartRefreshLayout.setFooterHeight(100.0f);
        smartRefreshLayout.setHeaderTriggerRate(1.0f);
        smartRefreshLayout.setFooterTriggerRate(1.0f);
        // The adapter receives couponList itself; the rest of the class only mutates that list and
        // calls notifyDataSetChanged.
        couponListAdapter = new CouponListNewAdapter(getActivity(), couponList, getTypeCode());
        rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCoupon.setAdapter(couponListAdapter);
        // Refresh empties the list before reloading, so the first page replaces the old rows. It
        // also turns load-more back on after a last page switched it off.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            couponList.clear();
            couponListAdapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);
            loadData(false);
        });
        // Load-more asks for pageNumber + 1, as built in loadData.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(true));

    }

    @Override
    protected void lazyLoad() {
        // The first load resets the counter and asks for page 1.
        loadData(false);
    }

    /**
     * Sends selectType, pageNumber and pageSize. Load-more requests the page after the last one
     * received; pageNumber advances only when a page of records arrives.
     */
    private void loadData(boolean isLoadMore) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("selectType", getTypeCode());

            if (isLoadMore) {
                // For example, after two pages have arrived pageNumber is 2, so this asks for page
                // 3. A failed request leaves it at 2, and the next load-more asks for page 3
                // again.
                jsonObject.put("pageNumber", pageNumber + 1);
            } else {
                // Reset to 0 so that the first page's reply brings it to 1.
                pageNumber = 0;
                jsonObject.put("pageNumber", 1);
            }
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever was already
            // put.
            e.printStackTrace();
        }
        couponPresenter.getCouponNewList(jsonObject);
    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected void release() {
        couponPresenter.detachView();
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Either indicator may be running, so both are stopped.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // Toasts only when StringUtils.isNotEmpty accepts the message.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // Switches the host's content to layout_go_back. A host that is not a ParentBaseActivity
        // makes the cast throw, and that exception is caught and printed.
        try {
            if (getActivity() != null) {
                ((ParentBaseActivity) getActivity()).setOtherStateContentView(R.layout.layout_go_back);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // llNull shows only while couponList is empty, so a fresh load acts as a retry with
            // nothing to clear.
            case R.id.ll_null:
                loadData(false);
                break;
        }
    }

    /**
     * Reads the records of a page reply. A null resultData, or a reply with no records, is treated
     * as the end of the data.
     */
    @Override
    public void handleCouponNewListResult(BaseResult<RecodePageResponseBean<NewCouponEntity>> couponListBaseResult) {
        try {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // No records: with an empty list the empty view shows. Otherwise the end has been
            // reached, so the tip appears and load-more stops, while pageNumber stays where it is.
            if (couponListBaseResult.getResultData() == null || couponListBaseResult.getResultData().getRecords().size() == 0) {
                if (couponList.size() == 0) {
                    llNoMoreDataTips.setVisibility(View.GONE);
                    rvCoupon.setVisibility(View.GONE);
                    llNull.setVisibility(View.VISIBLE);
                } else {
                    llNoMoreDataTips.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                return;
            }

            llNoMoreDataTips.setVisibility(View.GONE);
            // Counts only pages that carried records, and load-more adds one to this count.
            pageNumber++;
            // For example, 4 records with pageSize 10 is the last page: the tip shows and
            // load-more is disabled, though these records are still appended.
            if (couponListBaseResult.getResultData().getRecords().size() < pageSize) {
                llNoMoreDataTips.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }

            couponList.addAll(couponListBaseResult.getResultData().getRecords());

            if (couponList.size() > 0) {
                rvCoupon.setVisibility(View.VISIBLE);
                llNull.setVisibility(View.GONE);
                couponListAdapter.notifyDataSetChanged();
            } else {
                rvCoupon.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Exceptions from reading the reply or updating the views are printed and dropped.
            e.printStackTrace();
        }
    }

    /**
     * Part of CouponView; this fragment only calls getCouponNewList, so this reply is left
     * unhandled.
     */
    @Override
    public void handleCouponListResult(BaseResult<List<CouPonEntity>> couponListBaseResult) {

    }
}
