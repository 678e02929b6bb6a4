/*
 * Lets the user pick one coupon for a course in an order and sends its ucId back to the caller.
 * The course passed as "data" carries its coupon list. initView splits that list into available
 * and unavailable coupons for two recycler views and marks the coupon already chosen. initData
 * asks the presenter for the usage rules, which a title-bar dialog shows. Picking an available
 * coupon or the no-coupon row ends the page with RESULT_OK.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CouponExplainEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderCourseCouponEntity;
import com.solbeza.solbeza_android.mvp.presenter.CouponSelectPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon.UnAvailableCouponListAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.order.BuyCouponListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 为订单中的一门课选择优惠券；结果以 "couponSelect"（所选 ucId，不使用时为空串）返回
 */
public class SelectCouponActivity extends ParentBaseActivity implements CouponSelectPresenter.CouponView,
        BuyCouponListAdapter.OnItemClickLisenter {

    TextView tvTitleLeft;
    LinearLayout llTitleLeft;
    LinearLayout llTitleName;
    ImageView ivRight;
    RelativeLayout rlTitleBar;
    LinearLayout llContent;
    LinearLayout rootView;
    LinearLayout llTitleBar;
    ImageView ivBack;
    LinearLayout llBack;
    TextView tvTitleName;
    RecyclerView rvAvailable;
    RecyclerView rvUnAvailable;
    TextView tvTitleRight;
    LinearLayout llTitleRight;
    LinearLayout llUnUsedCoupon;
    ImageView iconConfirmation;

    @Inject
    CouponSelectPresenter couponSelectPresenter;
    @Inject
    ToastUtils toastUtils;

    /**
     * Null when the intent has no "data" extra; the page then shows empty lists and marks nothing.
     */
    private BuyCourseListEntity courseEntity;
    /**
     * Both lists are filled once in initView, before the adapters are built from them.
     */
    private final List<OrderCourseCouponEntity> availableList = new ArrayList<>();
    private final List<OrderCourseCouponEntity> unAvailableList = new ArrayList<>();
    private BuyCouponListAdapter availableAdapter;
    /**
     * Created in initView; its content is set only when the rules request succeeds with non-blank
     * text.
     */
    private OneButtonDialogFragment couponExplainDF;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        couponSelectPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("选择优惠券");
        tvTitleRight.setText(getString(R.string.view_usage_rules));
        llTitleRight.setVisibility(View.VISIBLE);
        couponExplainDF = new OneButtonDialogFragment();
        courseEntity = (BuyCourseListEntity) getIntent().getSerializableExtra("data");
        if (courseEntity != null && courseEntity.getCurrentClassCouponList() != null) {
            // Each coupon goes into exactly one list by its available flag, keeping the incoming
            // order within each list.
            for (OrderCourseCouponEntity coupon : courseEntity.getCurrentClassCouponList()) {
                (coupon.isAvailableFlag() ? availableList : unAvailableList).add(coupon);
            }
        }
        initAvailableCouponRV();
        initUnavailableCouponRV();
    }

    @Override
    public void initAvailableCouponRV() {
        rvAvailable.setLayoutManager(new LinearLayoutManager(this));
        availableAdapter = new BuyCouponListAdapter(this, availableList);
        availableAdapter.setOnItemClickLisenter(this);
        // The loop does not stop at a match, so if two available coupons share the selected ucId
        // the later one is marked. A null or empty selection marks none.
        String selected = courseEntity == null ? null : courseEntity.getCouponSelect();
        for (int i = 0; i < availableList.size(); i++) {
            if (StringUtils.isNotEmpty(selected, true) && selected.equals(availableList.get(i).getUcId())) {
                availableAdapter.setSelectedPosition(i);
            }
        }
        rvAvailable.setAdapter(availableAdapter);
        // The no-coupon row's icon shows as selected when the adapter reports a negative position,
        // that is, when no available coupon is marked.
        iconConfirmation.setImageResource(availableAdapter.getSelectedPosition() < 0
                ? R.mipmap.icon_coupon_selected : R.mipmap.icon_coupon_unselected);
    }

    @Override
    public void initUnavailableCouponRV() {
        rvUnAvailable.setLayoutManager(new LinearLayoutManager(this));
        rvUnAvailable.setAdapter(new UnAvailableCouponListAdapter(this, unAvailableList));
    }

    @Override
    protected void initData() {
        // The rules text is only fetched here; the dialog is not opened until the title-bar button
        // is tapped.
        couponSelectPresenter.getCouponExplain();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_title_right) {
            // The dialog shows whatever content it has, so if the rules request failed it opens
            // without the fetched text.
            couponExplainDF.show(getSupportFragmentManager(), "");
        } else if (id == R.id.ll_un_used_coupon) {
            // Choosing no coupon returns an empty ucId with RESULT_OK, so the caller can tell it
            // apart from a back press, which leaves the result unset.
            returnCoupon("");
        } else {
            finish();
        }
    }

    @Override
    public void onSelectCoupon(int position) {
        // Positions outside the available list are ignored and the page stays open.
        if (position >= 0 && position < availableList.size()) {
            availableAdapter.setSelectedPosition(position);
            returnCoupon(availableList.get(position).getUcId());
        }
    }

    /**
     * The result is set before finish() so it reaches the caller.
     */
    private void returnCoupon(String ucId) {
        Intent intent = new Intent();
        intent.putExtra("couponSelect", ucId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void handleGetCouponExplainResult(BaseResult<CouponExplainEntity> result) {
        // A failed or blank result leaves the dialog content unchanged.
        if (result.getResult() && result.getResultData() != null
                && StringUtils.isNotEmpty(result.getResultData().getContent(), true)) {
            couponExplainDF.setContent(result.getResultData().getContent());
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    /**
     * Nothing to undo here, since this page never shows a loading dialog.
     */
    @Override
    public void onServerBusy() {
    }

    @Override
    protected void onFinish() {
        // Detaches the presenter that was attached in initComponent.
        couponSelectPresenter.detachView();
    }
}
