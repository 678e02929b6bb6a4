/*
 * Shows the details of a cancelled order. On setup it injects and attaches the order-detail and
 * material-price presenters. initData then asks them for the material and other-cost notices and
 * for the order whose id comes from the launching intent's "id" extra. Results come back through
 * the view callbacks: handleOrderDetailResult stores the order entity, fills the course list
 * shared with OrderCourseAdapter and writes the contact, payment and price fields, while the two
 * notice results become the text of two one-button dialogs opened from adapter callbacks. The
 * stored entity is what the state row uses to open the order-state screen, and onFinish detaches
 * both presenters.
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
import com.lorlerex.util.ToastUtils;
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

public class OrderCancelledActivity extends ParentBaseActivity implements OrderDetailPresenter.OrderDetailView, OrderCourseAdapter.CourseItemClickListener, MaterialPricePresenter.MaterialPriceView, OneButtonDialogFragment.SureOnclickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.ll_choose_grade)
    LinearLayout llChooseGrade;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_choose_pay_way)
    LinearLayout llChoosePayWay;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_recommend_code)
    TextView tvRecommendCode;
    @BindView(R.id.ll_recommend_code)
    LinearLayout llRecommendCode;
    @BindView(R.id.ll_material_price)
    LinearLayout llMaterialPrice;
    @BindView(R.id.tv_materials_price)
    TextView tvMaterialsPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.ll_more_state)
    LinearLayout llMoreState;
    @BindView(R.id.tv_order_state_top)
    TextView tvOrderStateTop;
    @BindView(R.id.tv_order_state_bottom)
    TextView tvOrderStateBottom;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    /**
     * Backing list owned here and handed by reference to OrderCourseAdapter;
     * handleOrderDetailResult replaces its contents in place and then notifies the adapter, so it
     * must not be reassigned.
     */
    private List<OrderDetailEntity.CourseSetBean> list = new ArrayList<>();
    private OrderCourseAdapter orderCourseAdapter;
    @Inject
    OrderDetailPresenter orderDetailPresenter;
    @Inject
    CourseDetailPresenter courseDetailPresenter;
    @Inject
    ToastUtils toastUtils;
    /**
     * Null until a detail result with non-null data arrives; the state-row click handler reads it.
     */
    private OrderDetailEntity orderDetailEntity;
    @Inject
    MaterialPricePresenter materialPricePresenter;
    /**
     * Both dialogs use this activity as their confirm listener; their text is set only when the
     * matching notice result arrives without an exception.
     */
    private OneButtonDialogFragment materialPriceDF,otherCostDF;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection has to come before attachView, because the presenter fields are null until
        // this call fills them.
        getActivityComponent().appDataComponent().inject(this);
        orderDetailPresenter.attachView(this);
        materialPricePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("已取消");
        materialPriceDF = new OneButtonDialogFragment();
        materialPriceDF.setSureOnclickListener(this);
        otherCostDF = new OneButtonDialogFragment();
        otherCostDF.setSureOnclickListener(this);
        // The adapter is built over the shared list, which is still empty here and is filled later
        // by handleOrderDetailResult.
        rv.setLayoutManager(new LinearLayoutManager(this));
        orderCourseAdapter = new OrderCourseAdapter(this, list);
        orderCourseAdapter.setListener(this);
        rv.setAdapter(orderCourseAdapter);
    }

    @Override
    protected void initData() {
        materialPricePresenter.getMaterialPriceDeclare();
        materialPricePresenter.getOtherPriceDeclare();
        // If the "id" extra is absent, getStringExtra yields null and that null is what the
        // presenter receives.
        orderDetailPresenter.getOrderDetail(getIntent().getStringExtra("id"));

        // Defaults to false when the extra is missing, so only a launch passing outTime=true keeps
        // the layout's own state texts; every other launch gets the manual-cancel wording set
        // below.
        boolean isOutTime = getIntent().getBooleanExtra("outTime", false);
        if (isOutTime == false) {
            tvOrderStateBottom.setText("您已手动取消订单");
            tvOrderStateTop.setText("订单已取消");
        }
        backHome();
    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_cancelled;
    }

    @Override
    protected void beforSetContentView() {

    }

    @Override
    protected void onFinish() {
        // Detaches the same two presenters that initComponent attached.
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
                // orderDetailEntity stays null until the detail result arrives, so tapping
                // ll_more_state before then does nothing.
                if (orderDetailEntity == null) {
                    break;
                }
                // The order's web pay id, not the intent's "id" extra, identifies the order for
                // the state screen.
                StartActivityUtil.startOrderStateActivity(this, orderDetailEntity.getWebPayId());
                break;
        }
    }

    @Override
    public void handleOrderDetailResult(BaseResult<OrderDetailEntity> result) {
        // Returns at three points: null data leaves everything untouched, an empty course set
        // stops after storing the entity, and missing contact info stops after filling the course
        // list.
        if (result.getResultData() == null) {
            return;
        }
        orderDetailEntity = result.getResultData();
        // The entity is already stored here, so the state row works even when the course set is
        // null or empty, but the list and all other fields then keep their previous contents.
        if (orderDetailEntity.getCourseSet() == null || orderDetailEntity.getCourseSet().size() == 0) {
            return;
        }
        list.clear();
        list.addAll(orderDetailEntity.getCourseSet());
        orderCourseAdapter.notifyDataSetChanged();
        OrderDetailEntity.StudentInfoEntityBean studentInfoEntity = orderDetailEntity.getStudentInfoEntity();

        // Without contact data the course list is shown but payment, date, id, prices and names
        // stay unset.
        if (orderDetailEntity.getCustomerContactsInfomation() == null) {
            return;
        }
        OrderDetailEntity.CustomerContactsInfomationBean customerContactsInfomation = orderDetailEntity.getCustomerContactsInfomation();
        // Type 0 hides the payment row, 1 and 2 pick the two payment-name strings, and any other
        // value leaves the layout text as it is.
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
        tvOrderDate.setText(orderDetailEntity.getCreatedDate());
        tvOrderId.setText(orderDetailEntity.getWebPayCode());
        // Contact sex code 1 picks the first title word; any other code, 0 included, picks the
        // second.
        String sex = customerContactsInfomation.getContactsSex() == 1 ? "女士" : "先生";
        // Total and paid amounts go through ArithUtil.round with scale 2; the total gets a
        // currency prefix, the paid amount is shown bare, and the material charge is shown as
        // returned, without rounding.
        tvTotalPrice.setText("¥ " + ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2));
        tvRealPay.setText(ArithUtil.round(orderDetailEntity.getWebHasPay(), 2) + "");
        tvMaterialsPrice.setText("¥ " + orderDetailEntity.getMaterialCharge());
        if (studentInfoEntity != null) {
            tvGradeName.setText(GradeAndClassValue.getGradeNameByTypeAndCode(studentInfoEntity.getCourseEducationalType(), studentInfoEntity.getGrade() + ""));
        }
        // Codes of length 0 or 1 count as absent and hide the row; for example "a" is hidden while
        // "ab7" is shown as "AB7".
        if (orderDetailEntity.getRecommendCode() == null || orderDetailEntity.getRecommendCode().length() <= 1) {
            llRecommendCode.setVisibility(View.GONE);
        } else {
            tvRecommendCode.setText(orderDetailEntity.getRecommendCode().toUpperCase());
        }
        tvContactName.setText(customerContactsInfomation.getContactsName() + " (" + sex + ")  " + customerContactsInfomation.getContactsPhone());
        // Student name is set only when student info exists, matching the guard on the grade
        // above.
        if (orderDetailEntity.getStudentInfoEntity() != null)
            tvStudentName.setText(orderDetailEntity.getStudentInfoEntity().getName());
    }

    @Override
    public void showErrorInfo(ErrorModel error) {
        toastUtils.showShort(error.getMessage());
    }

    @Override
    public void onCourseItemClick() {
        // Tapping a course in the list closes this screen.
        finish();
    }

    @Override
    public void onClickSure() {

    }

    @Override
    public void onOtherCostClick() {
        // Shown with an empty tag; if the other-cost notice never arrived, the dialog opens with
        // no content set by this class.
        otherCostDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onMaterialsPriceClick() {
        materialPriceDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void handleMaterialPriceResult(BaseResult<MaterialPriceEntity> result) {
        // Any exception, such as null result data, is printed and swallowed, leaving the dialog's
        // text unchanged.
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
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void handleOrderResiduTimeResult(BaseResult<Integer> result) {

    }

    @Override
    public void handleCancelOrder(BaseResult result) {

    }
}
