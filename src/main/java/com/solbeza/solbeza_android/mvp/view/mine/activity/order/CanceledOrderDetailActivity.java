/*
 * Shows the details of an order that can no longer be paid. It reads an order id and an "outTime"
 * flag from the launching Intent, sets the header text and icon, and asks OrderDetailPresenter for
 * the order. handleOrderDetailResult then fills the course list, payment, discount, recommend
 * code, contact and credit rows, and starts MaterialPricePresenter requests whose callbacks fill
 * the text of the explanation dialogs. Both presenters are attached in initComponent and detached
 * in onFinish. The back controls, event types 1, 2 and 17, a failed result and a course tap each
 * close the activity.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.MaterialPriceEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderDetailEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.OrderCourseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for two presenters and as the tap listener for the course adapter, so every
 * result and row tap comes back into this one class.
 */
public class CanceledOrderDetailActivity extends ParentBaseActivity implements OrderDetailPresenter.OrderDetailView, OrderCourseAdapter.CourseItemClickListener, MaterialPricePresenter.MaterialPriceView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_order_state_top)
    TextView tvOrderStateTop;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_order_state_bottom)
    TextView tvOrderStateBottom;
    @BindView(R.id.ll_more_state)
    LinearLayout llMoreState;
    @BindView(R.id.tv_recommend_code)
    TextView tvRecommendCode;
    @BindView(R.id.ll_recommend_code)
    LinearLayout llRecommendCode;
    @BindView(R.id.view_divider_recommend_code)
    View viewDividerRecommendCode;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.ll_money_off)
    LinearLayout llMoneyOff;
    @BindView(R.id.tv_money_off_amount)
    TextView tvMoneyOffAmount;
    @BindView(R.id.view_money_off_top_line)
    View viewMoneyOffTopLine;
    @Inject
    OrderDetailPresenter orderDetailPresenter;
    @Inject
    CourseDetailPresenter courseDetailPresenter;
    @Inject
    MaterialPricePresenter materialPricePresenter;
    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_materials_price)
    TextView tvMaterialsPrice;
    @BindView(R.id.ll_material_price)
    LinearLayout llMaterialPrice;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_materials_title)
    TextView tvMaterialsTitle;
    @BindView(R.id.tv_title_name_shop_cart)
    TextView tvTitleNameShopCart;
    @BindView(R.id.ll_title_left_shop_cart)
    LinearLayout llTitleLeftShopCart;
    @BindView(R.id.ll_choose_grade)
    LinearLayout llChooseGrade;
    @BindView(R.id.ll_choose_pay_way)
    LinearLayout llChoosePayWay;
    @BindView(R.id.tv_integrate_detail)
    TextView tvIntegrateDetail;
    @BindView(R.id.ll_integrate_detail)
    LinearLayout llIntegrateDetail;
    @BindView(R.id.view_integral_line)
    View viewIntegralLine;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    /**
     * Null until handleOrderDetailResult receives a successful result with data; after that it
     * holds the latest order.
     */
    private OrderDetailEntity orderDetailEntity;
    /**
     * Passed to OrderCourseAdapter in initView and refilled in place on each result, followed by
     * notifyDataSetChanged, rather than replaced with a new list.
     */
    private List<OrderDetailEntity.CourseSetBean> list = new ArrayList<>();
    private OrderCourseAdapter orderCourseAdapter;
    /**
     * Explanation dialogs are created once in initView and get their text later from result
     * callbacks, so a tap shows whatever content they hold at that moment.
     */
    private OneButtonDialogFragment moneyOffDetailDF;
    private OneButtonDialogFragment otherCostDF;
    private OneButtonDialogFragment materialPriceDF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_cancelled;
    }

    @Override
    protected void initComponent() {
        // Injection must come before attachView, because the presenter fields stay null until this
        // call fills them.
        getActivityComponent().appDataComponent().inject(this);
        orderDetailPresenter.attachView(this);
        materialPricePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.srl_refreshLayout);
        TranslucentStatusUtil.initState(this, llTitleBar);
        moneyOffDetailDF = new OneButtonDialogFragment();
        materialPriceDF = new OneButtonDialogFragment();
        otherCostDF = new OneButtonDialogFragment();
        rv.setLayoutManager(new LinearLayoutManager(this));
        orderCourseAdapter = new OrderCourseAdapter(this, list);
        // The activity itself receives course taps and the other-cost and materials-price taps
        // from the adapter.
        orderCourseAdapter.setListener(this);
        rv.setAdapter(orderCourseAdapter);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void initData() {
        // The request starts before the header texts are set, and its result arrives later through
        // handleOrderDetailResult; a missing "id" extra is passed on as null.
        String orderId = getIntent().getStringExtra("id");
        orderDetailPresenter.getOrderDetail(orderId);

        // The flag defaults to false, so without it the first branch's texts and icon are used; in
        // the expired branch the two order-state text views keep their layout text.
        boolean isOutTime = getIntent().getBooleanExtra("outTime", false);
        if (!isOutTime) {
            tvOrderStateBottom.setText("您的订单已取消，请重新购课支付");
            tvOrderStateTop.setText("订单已取消");
            tvTitleNameShopCart.setText("订单已取消");
            ivState.setImageResource(R.mipmap.icon_gray_canceled_orderprocess);
        } else {
            tvTitleNameShopCart.setText("订单已过期");
            ivState.setImageResource(R.mipmap.icon_gray_overtime_orderprocess);
        }

        srlRefreshLayout.setHeaderMaxDragRate(1);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void eventListener(EventObject event) {
        // Only these three event types close the page; every other type is ignored.
        switch (event.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
        }
    }

    @Override
    protected void onFinish() {
        // Pairs with the two attachView calls in initComponent.
        orderDetailPresenter.detachView();
        materialPricePresenter.detachView();
    }

    @OnClick({R.id.ll_back, R.id.ll_more_state, R.id.ll_money_off, R.id.ll_back_shop_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_money_off:
                // The dialog opens only after handleOrderDetailResult has given it non-blank
                // reduce-detail text; until then the tap does nothing.
                if (StringUtils.isNotEmpty(moneyOffDetailDF.getContent(), true))
                    moneyOffDetailDF.show(getSupportFragmentManager(), "");
                break;

            case R.id.ll_back_shop_cart:
            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_more_state:
                // orderDetailEntity is still null until the first successful result arrives, so
                // tapping this row before then does nothing.
                if (orderDetailEntity != null)
                    StartActivityUtil.startOrderStateActivity(this, orderDetailEntity.getWebPayId());
                break;
        }
    }

    @Override
    public void handleCancelOrder(BaseResult result) {

    }

    @Override
    public void handleOrderDetailResult(BaseResult<OrderDetailEntity> result) {
        // A failed or empty response closes the page, and nothing below runs in that case.
        if (result.getResult() && result.getResultData() != null) {
            orderDetailEntity = result.getResultData();
        } else {
            finish();
            return;
        }

        // An order without courses returns here, so the pay way, prices, contacts and every other
        // row keep their layout defaults and no material-price request is sent.
        if (CollectionUtil.isEmpty(orderDetailEntity.getCourses())) {
            return;
        }
        list.clear();
        list.addAll(orderDetailEntity.getCourses());
        orderCourseAdapter.notifyDataSetChanged();

        // Only the first course's classType decides which fee is shown: 100 sends the single 1V1
        // declaration request, and any other value sends both the material and the other-price
        // requests.
        if (orderDetailEntity.getCourses().get(0).getClassType() == 100) {
            materialPricePresenter.get1V1MaterialPriceDeclare();
            tvMaterialsTitle.setText("综合服务费");
        } else {
            tvMaterialsTitle.setText("培训资料费");
            materialPricePresenter.getMaterialPriceDeclare();
            materialPricePresenter.getOtherPriceDeclare();
        }


        // Type 0 hides the pay-way row, 1 and 2 pick the two payment-name strings, and any other
        // value leaves the row with its layout text.
        switch (orderDetailEntity.getWebPayType()) {
            case 0:
                llChoosePayWay.setVisibility(View.GONE);
                break;

            case 1:
                tvPayWay.setText(getString(R.string.alipay));
                break;

            case 2:
                tvPayWay.setText(getString(R.string.wxpay));
                break;
        }
        tvOrderDate.setText(orderDetailEntity.getTradeTime());
        tvOrderId.setText(orderDetailEntity.getWebPayCode());

        // A positive discount shows the money-off row, with reduceDiscount passed through
        // ArithUtil.round at scale 2. The detail text reaches the dialog only when it is
        // non-blank, so the row can be visible while a tap on it opens nothing.
        if (result.getResultData().getDiscount() > 0) {
            llMoneyOff.setVisibility(View.VISIBLE);
            tvMoneyOffAmount.setText("-¥" + ArithUtil.round(result.getResultData().getReduceDiscount().doubleValue(), 2));
            viewMoneyOffTopLine.setVisibility(View.VISIBLE);
            if (result.getResultData().getReduceDiscountStateResult() != null && StringUtils.isNotEmpty(result.getResultData().getReduceDiscountStateResult().getReduceDetail(), true)) {
                moneyOffDetailDF.setContent(result.getResultData().getReduceDiscountStateResult().getReduceDetail());
            }
        } else {
            viewMoneyOffTopLine.setVisibility(View.GONE);
            llMoneyOff.setVisibility(View.GONE);
        }

        // Both the total and the paid amount go through ArithUtil.round at scale 2, while the
        // materials charge below is joined to the text exactly as returned.
        tvTotalPrice.setText("¥ " + ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2));

        tvRealPay.setText("" + ArithUtil.round(orderDetailEntity.getWebHasPay(), 2));

        tvMaterialsPrice.setText("¥ " + orderDetailEntity.getMaterialCharge()); //资料费

        //报考级别
        tvGradeName.setText(orderDetailEntity.getGradeIndexContent());

        // A code must be longer than one character to be shown: "ab" is displayed as "AB", while
        // null, empty or a one-character code hides both the row and its divider.
        if (orderDetailEntity.getRecommendCode() != null && orderDetailEntity.getRecommendCode().length() > 1) {
            tvRecommendCode.setText(orderDetailEntity.getRecommendCode().toUpperCase());
        } else {
            llRecommendCode.setVisibility(View.GONE);
            viewDividerRecommendCode.setVisibility(View.GONE);
        }

        //联系人信息
        tvContactName.setText(orderDetailEntity.getContactsName() + " (" + getString(
                "1".equals(orderDetailEntity.getContactsSex()) ? R.string.lady : R.string.gentleman) + ")");
        // The contact name above gets the lady string only when contactsSex is exactly "1"; any
        // other value, null included, gets the gentleman string.
        tvContactPhone.setText(orderDetailEntity.getContactsPhone());

        //学生信息
        tvStudentName.setText(orderDetailEntity.getStudentName());


        //使用学分信息
        if (StringUtils.isNotEmpty(orderDetailEntity.getIntegral(), true) &&
                StringUtils.isNotEmpty(orderDetailEntity.getIntegralDeduction(), true)) {
            llIntegrateDetail.setVisibility(View.VISIBLE);

            tvIntegrateDetail.setText("使用" + orderDetailEntity.getIntegral() + "学分抵扣￥" + orderDetailEntity.getIntegralDeduction());
        } else {
            llIntegrateDetail.setVisibility(View.GONE);
            viewIntegralLine.setVisibility(View.GONE);
        }

        // This second check runs after the block above and decides the row's final visibility. The
        // row shows only when neither value is rejected by isNullNumber and
        // GlobalValue.isShowActivity is true, and then ".0" is removed from the credit value, so
        // "200.0" becomes "200". The divider is hidden only by the block above and is never shown
        // again here.
        if (!StringUtils.isNullNumber(orderDetailEntity.getIntegral(), true) &&
                !StringUtils.isNullNumber(orderDetailEntity.getIntegralDeduction(), true)) {
            boolean showIntegration = GlobalValue.isShowActivity;
            if (showIntegration) {
                llIntegrateDetail.setVisibility(View.VISIBLE);
                tvIntegrateDetail.setText("使用" + orderDetailEntity.getIntegral().replace(".0", "") + "学分抵扣￥" + orderDetailEntity.getIntegralDeduction());
            } else {
                llIntegrateDetail.setVisibility(View.GONE);
            }
        } else {
            llIntegrateDetail.setVisibility(View.GONE);
        }

    }

    @Override
    public void handleOrderResidualTimeResult(BaseResult<Integer> result) {

    }

    @Override
    public void showErrorInfo(ErrorModel error) {
        // Blank messages are dropped, so an error without text shows no toast.
        if (StringUtils.isNotEmpty(error.getMessage(), true)) {
            toastUtils.showShort(error.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // Swaps the page content for the go-back layout; no request is sent again here.
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    public void onCourseItemClick() {
        // Any course tap closes this page.
        finish();
    }

    @Override
    public void onOtherCostClick() {
        // Unlike the money-off row, this opens without checking whether the other-price text has
        // arrived yet.
        otherCostDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onMaterialsPriceClick() {
        materialPriceDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void handleMaterialPriceResult(BaseResult<MaterialPriceEntity> result) {
        // If the result or its data is null, the exception is caught here and the dialog keeps its
        // earlier content.
        try {
            materialPriceDF.setContent(result.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleOtherPriceDeclareResult(BaseResult<MaterialPriceEntity> result) {
        try {
            // Same handling as the material price: a null result or null data leaves this dialog's
            // content unchanged.
            otherCostDF.setContent(result.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
