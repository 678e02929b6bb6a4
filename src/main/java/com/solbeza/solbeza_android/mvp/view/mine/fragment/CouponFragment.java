/*
 * Shows one tab of coupons filtered by a status number, paging them from the server into a
 * RecyclerView with pull-to-refresh and load-more. newInstance stores the status in the arguments,
 * and onCreate restores it, injects the presenter and attaches itself as its view. initView wires
 * the adapter and the refresh listeners. lazyLoad, refresh, load-more and a tap on the empty view
 * all go through loadData, which builds the JSON request for CouponPresenter.getCouponList. The
 * presenter answers through handleCouponListResult or showErrorInfo, which stop the indicators,
 * append to the shared couponList and switch between the list, the empty view and the no-more-data
 * tip.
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
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon.CouponListAdapter;
import com.solbeza.student.model.bean.RecodePageResponseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponFragment extends BaseFragment implements CouponPresenter.CouponView, CouponListAdapter.OrderItemClickListener {
    /**
     * Injected in onCreate and used only to toast error messages.
     */
    @Inject
    ToastUtils toastUtils;

    /**
     * The position is stored as the coupon status sent to the server. It is also kept in arguments,
     * so a fragment recreated by the system keeps it.
     */
    public static CouponFragment newInstance(int couponPosition) {
        CouponFragment newCouponFragment = new CouponFragment();
        // Set on the instance as well, so the status is there even before onCreate reads the
        // arguments.
        newCouponFragment.setCouponId(couponPosition);
        Bundle args = new Bundle();
        args.putInt("couponId", couponPosition);
        newCouponFragment.setArguments(args);
        return newCouponFragment;
    }

    public CouponFragment() {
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
     * The one list shared with the adapter: refresh clears it, each result appends to it, and its
     * size drives both the load-more page number and the empty view.
     */
    private List<CouPonEntity> couponList = new ArrayList<>();
    private CouponListAdapter couponListAdapter;
    @BindView(R.id.ll_no_more_data_tips)
    LinearLayout llNoMoreDataTips;

    /**
     * The last page number requested; every loadData call recomputes it rather than advancing it
     * on success.
     */
    private int pageNumber = 0;
    /**
     * Rows asked for per page, and also the last-page threshold: a result shorter than this turns
     * load-more off.
     */
    private int pageSize = 10;
    /**
     * Status sent as couponStatus and handed to the adapter; it stays 0 until newInstance or the
     * arguments set it.
     */
    private int couponId = 0;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    @Inject
    CouponPresenter couponPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments take priority, so a recreated fragment gets its status back; the
            // current field value is the fallback if the key is absent.
            setCouponId(getArguments().getInt("couponId", couponId));
        }
        ((MyCouponActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        // couponPresenter is set only by the injection on the line above, so that injection must
        // run first; the host must be a MyCouponActivity, or that cast throws.
        couponPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon, container, false);
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        // The adapter is given couponList itself; from here on the class only mutates that list
        // and calls notifyDataSetChanged.
        couponListAdapter = new CouponListAdapter(getActivity(), couponList,getCouponId());
        couponListAdapter.setOrderItemClickListener(this);
        rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCoupon.setAdapter(couponListAdapter);
        // Refresh empties the list first, so the reply replaces the old rows instead of being
        // appended to them. It also turns load-more back on, because reaching a last page switched
        // it off.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            couponList.clear();
            couponListAdapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);
            loadData(false);
        });
        // Load-more derives its page from couponList.size() inside loadData.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(true));

    }

    @Override
    protected void lazyLoad() {
        // The first load asks for page 1 and appends to the still-empty list.
        loadData(false);
    }

    /**
     * Puts couponStatus, pageNumber and pageSize into a JSON body and hands it to the presenter. A
     * JSONException is only printed, and the body is sent as far as it was filled.
     */
    private void loadData(boolean isLoadMore) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("couponStatus", getCouponId());

            if (isLoadMore) {
                // The counter follows the items already loaded, so a failed load-more is asked
                // for again by the next one.
                pageNumber = couponList.size() / pageSize + 1;
                // For example, 20 coupons loaded with pageSize 10 gives 20 / 10 + 1 = 3.
                jsonObject.put("pageNumber", pageNumber);
            } else {
                // A fresh load always starts again from page 1.
                pageNumber = 1;
                jsonObject.put("pageNumber", 1);
            }
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        couponPresenter.getCouponList(jsonObject);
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
        // Both indicators are stopped, since the error may answer either a refresh or a load-more.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // Toasts only when StringUtils.isNotEmpty accepts the message.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // Swaps the host's content for layout_go_back. If the host is not a ParentBaseActivity,
        // the cast exception is caught and printed.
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
            // llNull is visible only while couponList is empty, so a plain first-page load retries
            // without clearing anything.
            case R.id.ll_null:
                loadData(false);
                break;
        }
    }

    /**
     * Stops both indicators first, then decides between the empty view, the tip and the list.
     */
    @Override
    public void handleCouponListResult(BaseResult<List<CouPonEntity>> couponListBaseResult) {
        try {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // No rows: if nothing is loaded yet, the empty view is shown. If rows are already
            // shown, this page is past the end, so the tip appears and load-more stops.
            if (couponListBaseResult.getResultData() == null || couponListBaseResult.getResultData().size() == 0) {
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
            // A short page is the last one. For example, 7 rows with pageSize 10 shows the tip and
            // disables load-more, yet those 7 rows are still appended below.
            if (couponListBaseResult.getResultData().size() < pageSize) {
                llNoMoreDataTips.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }

            couponList.addAll(couponListBaseResult.getResultData());

            if (couponList.size() > 0) {
                rvCoupon.setVisibility(View.VISIBLE);
                llNull.setVisibility(View.GONE);
                couponListAdapter.notifyDataSetChanged();
            } else {
                rvCoupon.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception while reading the result or updating the views is printed and dropped.
            e.printStackTrace();
        }
    }

    /**
     * CouponView also declares this reply, but this fragment never calls getCouponNewList, so the
     * method is left empty.
     */
    @Override
    public void handleCouponNewListResult(BaseResult<RecodePageResponseBean<NewCouponEntity>> couponListBaseResult) {

    }

    @Override
    public void useCoupon(int coupoonId) {

    }
}
