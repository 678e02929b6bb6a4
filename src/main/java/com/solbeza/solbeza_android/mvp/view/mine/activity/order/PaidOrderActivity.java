/*
 * Shows the details of a paid order. Starting up injects and attaches two presenters, then asks
 * the order presenter for the order whose id arrives in the "id" intent extra, and asks the
 * material-price presenter for two fee statements. The presenters answer through the handle
 * callbacks. handleOrderDetailResult stores the order and fills the course list, pay way, dates,
 * prices, recommend code, grade, contact and student views. The two statement callbacks load text
 * into dialogs that the course adapter opens on click. onFinish detaches both presenters.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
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
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.MaterialPriceEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderDetailEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.OrderCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
 * Paid的订单
 */
public class PaidOrderActivity extends ParentBaseActivity implements
        OrderDetailPresenter.OrderDetailView, OrderCourseAdapter.CourseItemClickListener,
        OneButtonDialogFragment.SureOnclickListener, MaterialPricePresenter.MaterialPriceView {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;

    @BindView(R.id.tv_order_state_top)
    TextView tvOrderStateTop;
    @BindView(R.id.tv_order_state_bottom)
    TextView tvOrderStateBottom;
    @BindView(R.id.ll_more_state)
    LinearLayout llMoreState;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_materials_price)
    TextView tvMaterialsPrice;
    @BindView(R.id.ll_material_price)
    LinearLayout llMaterialPrice;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.ll_choose_grade)
    LinearLayout llChooseGrade;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_choose_pay_way)
    LinearLayout llChoosePayWay;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_recommend_code)
    TextView tvRecommendCode;
    @BindView(R.id.ll_recommend_code)
    LinearLayout llRecommendCode;


    /**
     * Null until a result with data reaches handleOrderDetailResult. The ll_more_state click
     * depends on it being set.
     */
    private OrderDetailEntity orderDetailEntity;

    @Inject
    OrderDetailPresenter orderDetailPresenter;
    @Inject
    MaterialPricePresenter materialPricePresenter;
    @Inject
    CourseDetailPresenter courseDetailPresenter;
    private OrderCourseAdapter orderCourseAdapter;
    /**
     * This same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged. Replacing the reference would leave the adapter showing the old list.
     */
    private List<OrderDetailEntity.CourseSetBean> list = new ArrayList<>();
    /**
     * Its content is set by handleMaterialPriceResult and it is shown by onMaterialsPriceClick.
     * otherCostDF below pairs with handleOtherPriceDeclareResult and onOtherCostClick in the same
     * way.
     */
    private OneButtonDialogFragment materialPriceDF;
    private OneButtonDialogFragment otherCostDF;


    @Override
    protected int getContentView() {
        return R.layout.activity_paid_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforSetContentView() {

    }

    @Override
    protected View getRootView() {
        // The view given back as the root is the root_view LinearLayout from the layout.
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must come before attachView because the presenter fields stay null until this
        // call fills them. Both must happen before initData issues any request.
        getActivityComponent().appDataComponent().inject(this);
        orderDetailPresenter.attachView(this);
        materialPricePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("已付款");
        rv.setLayoutManager(new LinearLayoutManager(this));
        materialPriceDF = new OneButtonDialogFragment();
        materialPriceDF.setSureOnclickListener(this);
        otherCostDF = new OneButtonDialogFragment();
        otherCostDF.setSureOnclickListener(this);
        // The adapter calls back into this activity for course taps and fee-dialog clicks.
        orderCourseAdapter = new OrderCourseAdapter(this, list);
        orderCourseAdapter.setListener(this);
        rv.setAdapter(orderCourseAdapter);
    }


    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is missing. The value is passed on to the
        // presenter unchecked.
        String orderId = getIntent().getStringExtra("id");
        orderDetailPresenter.getOrderDetail(orderId);
        // 获取其他费用
        materialPricePresenter.getOtherPriceDeclare();
        // 获取材料费声明
        materialPricePresenter.getMaterialPriceDeclare();
        backHome();
    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    protected void onFinish() {
        orderDetailPresenter.detachView();
        materialPricePresenter.detachView();
    }

    @OnClick({R.id.ll_back, R.id.ll_more_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_more_state:
                // Until the order detail has arrived, a tap on the more-state row does nothing.
                if (orderDetailEntity == null) {
                    return;
                }
                // 更多付款状态-查看付款信息
                StartActivityUtil.startOrderStateActivity(this, orderDetailEntity.getWebPayId());
                break;
            default:
                break;

        }

    }

    @Override
    public void handleOrderDetailResult(BaseResult<OrderDetailEntity> result) {
        // A result without data leaves every view and the stored order as they were.
        if (result.getResultData() == null) {
            return;
        }
        orderDetailEntity = result.getResultData();
        // The order is stored before this check, but an empty or missing course set returns early.
        // In that case the course list, prices, contact and pay-way views all keep their layout
        // defaults.
        if (orderDetailEntity.getCourseSet() == null || orderDetailEntity.getCourseSet().size() == 0) {
            return;
        }
        // Clearing first makes a repeated result replace the courses rather than append to them.
        list.clear();
        list.addAll(orderDetailEntity.getCourseSet());
        orderCourseAdapter.notifyDataSetChanged();
        // 年级对象
        OrderDetailEntity.StudentInfoEntityBean studentInfoEntity = orderDetailEntity.getStudentInfoEntity();
        // 客户信息
        if (orderDetailEntity.getCustomerContactsInfomation() == null) {
            // Without contact information the method stops here, so pay way, date, order code and
            // prices stay unfilled even though they do not depend on the contact.
            return;
        }
        OrderDetailEntity.CustomerContactsInfomationBean customerContactsInfomation = orderDetailEntity.getCustomerContactsInfomation();

        // 支付方式：0 隐藏，1 支付宝支付，2 微信支付
        int webPayType = orderDetailEntity.getWebPayType();
        // A webPayType other than 0, 1 or 2 matches no case, so the pay-way row stays visible with
        // its layout text.
        switch (webPayType) {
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

        // 日期
        tvOrderDate.setText(orderDetailEntity.getCreatedDate());
        // 订单编号
        tvOrderId.setText(orderDetailEntity.getWebPayCode());
        // 姓名 先生/女士
        String salutation = customerContactsInfomation.getContactsSex() == 1 ? "女士" : "先生";
        // 材料费
        tvMaterialsPrice.setText("¥" + orderDetailEntity.getMaterialCharge());

        // A recommend code of zero or one character hides the row. For example, "x" is hidden,
        // while "ab7" is shown as "AB7".
        if (orderDetailEntity.getRecommendCode() == null || orderDetailEntity.getRecommendCode().length() <= 1) {
            llRecommendCode.setVisibility(View.GONE);
        } else {
            tvRecommendCode.setText(orderDetailEntity.getRecommendCode().toUpperCase());
        }

        // 总价
        tvTotalPrice.setText("¥" + ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2));
        /*
       需要实付的钱
       */
        tvRealPay.setText(" " + ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2));
        // 根据学段、年级获取年级名称
        if (studentInfoEntity != null) {
            // The grade number is turned into a string before lookup. For example, grade 3 with
            // the student's educational type looks up code "3".
            tvGradeName.setText(GradeAndClassValue.getGradeNameByTypeAndCode(
                    studentInfoEntity.getCourseEducationalType(), studentInfoEntity.getGrade() + ""));
        }
        // Shows the contact name, the salutation in parentheses, two spaces, then the phone.
        // Contact sex 1 gives 女士, and any other value gives 先生.
        tvContactName.setText(customerContactsInfomation.getContactsName() + " (" + salutation + ")  " + customerContactsInfomation.getContactsPhone());
        if (orderDetailEntity.getStudentInfoEntity() != null) {
            tvStudentName.setText(orderDetailEntity.getStudentInfoEntity().getName());
        }
    }

    @Override
    public void handleCancelOrder(BaseResult result) {

    }

    @Override
    public void onCourseItemClick() {
        // Tapping any course item just closes this screen.
        finish();

    }

    @Override
    public void showErrorInfo(ErrorModel model) {

    }

    @Override
    public void onOtherCostClick() {
        // Shows whatever content was last set on the dialog. If the statement has not arrived yet,
        // the dialog opens without text from this class.
        otherCostDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onMaterialsPriceClick() {
        materialPriceDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void handleOrderResidualTimeResult(BaseResult<Integer> result) {

    }

    @Override
    public void handleMaterialPriceResult(BaseResult<MaterialPriceEntity> result) {
        // Any exception, including null result data, is caught and printed, and the dialog keeps
        // its previous content.
        try {
            materialPriceDF.setContent(result.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleOtherPriceDeclareResult(BaseResult<MaterialPriceEntity> result) {
        try {
            otherCostDF.setContent(result.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void onClickSure() {

    }
}
