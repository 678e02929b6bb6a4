package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.NetworkUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.pickerview.builder.OptionsPickerBuilder;
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListOrderEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassAdvanceOrderResponse;
import com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CreateAdvanceOrderForm;
import com.solbeza.solbeza_android.mvp.model.entity.CreateOrderEntity;
import com.solbeza.solbeza_android.mvp.model.entity.MaterialPriceEntity;
import com.solbeza.solbeza_android.mvp.model.entity.PurchaseNotesEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.ConstantValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefaultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.order.PayForOrderCourseListAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.data.ContactResultData;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ChoosePayWayDialogFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 确认订单：展示购物车结算的课程（可为每门课选优惠券），选择年级、联系人与支付方式后创建支付单，
 * 再交给支付验证页拉起支付
 */
public class PayForOrderActivity extends ParentBaseActivity implements
        ContactDefaultPresenter.ContactDefaultView, GetClassifyCodePresenter.GetClassifyCodeView,
        MaterialPricePresenter.MaterialPriceView, PurchaseNotesPresenter.PurchaseNotesView,
        StudentInfoPresenter.StudentInfoView, VerifyPaymentCartListPresenter.VerifyPaymentCartListView,
        CreatePayOrderPresenter.CreatePayOrderView, ChoosePayWayDialogFragment.DialogOnclickListener,
        OneButtonDialogFragment.SureOnclickListener, PayForOrderCourseListAdapter.OrderCourseClickListener,
        View.OnClickListener {

    private static final int REQUEST_COUPON = 1;
    private static final int REQUEST_CONTACT = 2;

    @Inject
    GetClassifyCodePresenter getClassifyCodePresenter;
    @Inject
    ContactDefaultPresenter contactDefaultPresenter;
    @Inject
    MaterialPricePresenter materialPricePresenter;
    @Inject
    PurchaseNotesPresenter purchaseNotesPresenter;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    VerifyPaymentCartListPresenter verifyPaymentCartListPresenter;
    @Inject
    CreatePayOrderPresenter createPayOrderPresenter;

    private TextView tvGradeName;
    private TextView tvPayWay;
    private LinearLayout llChoosePayWay;
    private TextView tvStudentName;
    private TextView tvContactName;
    private TextView tvSex;
    private TextView tvPhone;
    private TextView tvTotalPrice;
    private TextView tvPay;
    private TextView tvPayTop;
    private ImageView ivReadBuyIntroduction;
    private EditText edtInvitationCode;

    private ChoosePayWayDialogFragment payWayDialogFragment;
    private OneButtonDialogFragment materialPriceDF;
    private OneButtonDialogFragment otherCostDF;
    private OneButtonDialogFragment buyIntroductionDF;
    private PayForOrderCourseListAdapter adapter;

    private BuyCourseListOrderEntity entity;
    private final List<BuyCourseListEntity> orderEntities = new ArrayList<>();
    private BuyCourseListEntity couponCourse;
    private String scoreMembers;
    private String ccId;
    private boolean readBuyIntroduction;
    private boolean educationTypeAvailable;
    private final List<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_buy_course_list_pay_order;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        getClassifyCodePresenter.attachView(this);
        contactDefaultPresenter.attachView(this);
        materialPricePresenter.attachView(this);
        purchaseNotesPresenter.attachView(this);
        studentInfoPresenter.attachView(this);
        verifyPaymentCartListPresenter.attachView(this);
        createPayOrderPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_name)).setText("确认订单");
        tvGradeName = findViewById(R.id.tv_grade_name);
        tvPayWay = findViewById(R.id.tv_pay_way);
        llChoosePayWay = findViewById(R.id.ll_choose_pay_way);
        tvStudentName = findViewById(R.id.tv_student_name);
        tvContactName = findViewById(R.id.tv_contact_name);
        tvSex = findViewById(R.id.tv_sex);
        tvPhone = findViewById(R.id.tv_phone);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        tvPay = findViewById(R.id.tv_pay);
        tvPayTop = findViewById(R.id.tv_pay_top);
        ivReadBuyIntroduction = findViewById(R.id.iv_read_buy_introduction);
        edtInvitationCode = findViewById(R.id.edt_invitation_code);
        for (int id : new int[]{R.id.ll_back, R.id.ll_choose_grade, R.id.ll_choose_pay_way,
                R.id.ll_choose_contact, R.id.ll_read_buy_introduction, R.id.ll_pay}) {
            findViewById(id).setOnClickListener(this);
        }

        payWayDialogFragment = new ChoosePayWayDialogFragment();
        payWayDialogFragment.setDialogOnclickListener(this);
        materialPriceDF = new OneButtonDialogFragment();
        materialPriceDF.setSureOnclickListener(this);
        otherCostDF = new OneButtonDialogFragment();
        otherCostDF.setSureOnclickListener(this);
        buyIntroductionDF = new OneButtonDialogFragment();
        buyIntroductionDF.setSureOnclickListener(this);

        RecyclerView rvOrder = findViewById(R.id.rv_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayForOrderCourseListAdapter(this, orderEntities);
        adapter.setOrderCourseClickListener(this);
        rvOrder.setAdapter(adapter);

        tvStudentName.setText(spUtils.getUsName());
        if (StringUtils.isNotEmpty(spUtils.getEducationalType()) && StringUtils.isNotEmpty(spUtils.getClassGradeIndex())) {
            tvGradeName.setText(GradeAndClassValue.getGradeNameByTypeAndCode(spUtils.getEducationalType(), spUtils.getClassGradeIndex()));
        }
        scoreMembers = getIntent().getStringExtra("scoreMembers");
        showOrder((BuyCourseListOrderEntity) getIntent().getSerializableExtra("data"));
    }

    private void showOrder(BuyCourseListOrderEntity order) {
        if (order == null) {
            return;
        }
        entity = order;
        orderEntities.clear();
        if (order.getOrderEntities() != null) {
            orderEntities.addAll(order.getOrderEntities());
        }
        adapter.notifyDataSetChanged();
        String price = ArithUtil.round(order.getPaymentCartTotalPay(), 2);
        tvTotalPrice.setText("¥" + price);
        tvPay.setText("立即支付 ¥" + price);
        tvPayTop.setText(price);
        llChoosePayWay.setVisibility(order.isFreeCourse() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        studentInfoPresenter.getStudentInfo();
        contactDefaultPresenter.getDefaultContactEntity();
        getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        if (is1v1()) {
            materialPricePresenter.get1V1MaterialPriceDeclare();
            purchaseNotesPresenter.get1V1PurchaseNotes();
        } else {
            materialPricePresenter.getMaterialPriceDeclare();
            materialPricePresenter.getOtherPriceDeclare();
            purchaseNotesPresenter.getPurchaseNotes();
        }
    }

    private boolean is1v1() {
        return !orderEntities.isEmpty() && orderEntities.get(0).getWebDeanClass() != null
                && "100".equals(orderEntities.get(0).getWebDeanClass().getClassType());
    }

    private boolean isAlipay() {
        return tvPayWay.getText().toString().equals(getString(R.string.alipay));
    }

    /**
     * "score_ucId," for every course that has a coupon chosen, e.g. "s1_c9,s2_c4,".
     */
    private String couponContent() {
        StringBuilder content = new StringBuilder();
        for (BuyCourseListEntity course : orderEntities) {
            if (StringUtils.isNotEmpty(course.getCouponSelect(), true)) {
                content.append(course.getScore()).append("_").append(course.getCouponSelect()).append(",");
            }
        }
        return content.toString();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.notFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_choose_grade) {
            if (!firstGradeList.isEmpty()) {
                showGradePickerView();
            }
        } else if (id == R.id.ll_choose_pay_way) {
            payWayDialogFragment.setAlipay(isAlipay());
            payWayDialogFragment.show(getSupportFragmentManager(), "");
        } else if (id == R.id.ll_choose_contact) {
            StartActivityUtil.startContactsActivity(this, true, REQUEST_CONTACT);
        } else if (id == R.id.ll_read_buy_introduction) {
            buyIntroductionDF.show(getSupportFragmentManager(), "");
        } else if (id == R.id.ll_pay) {
            createPayOrder();
        }
    }

    private void createPayOrder() {
        if (entity == null) {
            return;
        }
        if (!educationTypeAvailable) {
            toastUtils.showShort("请重新设置学生年级信息");
            return;
        }
        if (!readBuyIntroduction) {
            toastUtils.showShort("请阅读并确认购买须知");
            return;
        }
        if (ccId == null) {
            toastUtils.showShort("请选择联系人");
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (StringUtils.isNotEmpty(scoreMembers, true)) {
            map.put("scoreMembers", scoreMembers);
        }
        String coupons = couponContent();
        if (StringUtils.isNotEmpty(coupons)) {
            map.put("couponContent", coupons);
        }
        map.put("webPayType", entity.isFreeCourse() ? "0" : (isAlipay() ? "1" : "2"));
        map.put("cciId", ccId);
        map.put("userIP", NetworkUtil.getIP(getApplicationContext()));
        String code = edtInvitationCode.getText().toString();
        map.put("recommendCode", code.length() == 5 ? code : "");
        showLoadingDialog();
        if (is1v1()) {
            map.put("rootId", StringUtils.nonNull(orderEntities.get(0).getWebDeanClass().getRootId()));
            createPayOrderPresenter.create1V1PayOrder(new JSONObject(map));
        } else {
            createPayOrderPresenter.createPayOrder(new JSONObject(map));
        }
    }

    private void showGradePickerView() {
        List<List<String>> options2 = new ArrayList<>();
        List<List<List<String>>> options3 = new ArrayList<>();
        for (ThreeGradeCodeEntity.ChildenBeanXX first : firstGradeList) {
            List<String> names2 = new ArrayList<>();
            List<List<String>> names3 = new ArrayList<>();
            for (ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX second : first.getChilden()) {
                names2.add(second.getDictName());
                List<String> names = new ArrayList<>();
                if (second.getChilden() != null) {
                    for (ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean third : second.getChilden()) {
                        names.add(third.getDictName());
                    }
                }
                if (names.isEmpty()) {
                    names.add("");
                }
                names3.add(names);
            }
            options2.add(names2);
            options3.add(names3);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3Index, v) -> {
            ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX second = firstGradeList.get(options1).getChilden().get(option2);
            String firstCode = second.getDictCode();
            String secondCode = second.getChilden().get(options3Index).getDictCode();
            if (StringUtils.isNotEmpty(firstCode) && StringUtils.isNotEmpty(secondCode)) {
                tvGradeName.setText(GradeAndClassValue.getGradeNameByTypeAndCode(firstCode, secondCode));
                Map<String, String> map = new HashMap<>();
                map.put("courseEducationalType", firstCode);
                map.put("grade", secondCode);
                studentInfoPresenter.updateStudentInfo(map);
            }
        }).setTitleText("年级选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor)).setSubCalSize(16).build();
        pvOptions.setWheel2IsVisible(false);
        pvOptions.setPicker(firstGradeList, options2, options3);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_COUPON && couponCourse != null) {
            couponCourse.setCouponSelect(data.getStringExtra("couponSelect"));
            CreateAdvanceOrderForm form = new CreateAdvanceOrderForm();
            form.setScoreMembers(scoreMembers);
            form.setCouponContent(couponContent());
            showLoadingDialog();
            verifyPaymentCartListPresenter.verifyPaymentCartList(form);
        } else if (requestCode == REQUEST_CONTACT) {
            ContactResultData contact = data.getParcelableExtra(ConstantValue.INTENT_RESULT_DATA);
            if (contact != null) {
                ccId = contact.getCciId();
                showContact(contact.getContactsName(), contact.getContactsSex(), contact.getContactsPhone());
            }
        }
    }

    private void showContact(String name, int sex, String phone) {
        tvContactName.setText(name);
        tvSex.setText(sex == 0 ? "(先生)" : "(女士)");
        tvPhone.setText(phone);
    }

    @Override
    public void handleVerifyPaymentCartListResult(BaseResult<ClassAdvanceOrderResponse> result) {
        hideLoadingDialog();
        if (result.isOk() && result.getResultData() != null) {
            Map<Long, String> selected = new HashMap<>();
            for (BuyCourseListEntity course : orderEntities) {
                selected.put(course.getScore(), course.getCouponSelect());
            }
            BuyCourseListOrderEntity order = verifyPaymentCartListPresenter.transformBuyCourseListOrderEntity(result.getResultData());
            for (BuyCourseListEntity course : order.getOrderEntities()) {
                if (StringUtils.isEmpty(course.getCouponSelect())) {
                    course.setCouponSelect(selected.get(course.getScore()));
                }
            }
            showOrder(order);
        } else if (StringUtils.isNotEmpty(result.getMsg(), true)) {
            toastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void handleCreatePayOrderResult(BaseResult<CreateOrderEntity> result) {
        hideLoadingDialog();
        CreateOrderEntity order = result.getResultData();
        if (!result.getResult() || order == null) {
            if (StringUtils.isNotEmpty(result.getMsg(), true)) {
                toastUtils.showShort(result.getMsg());
            }
            return;
        }
        String price = tvPayTop.getText().toString();
        if (entity.isFreeCourse()) {
            StartActivityUtil.startPaySuccessActivity(this, order.getWebPayId(), price, true, 0, 0, false);
        } else {
            StartActivityUtil.startPayResultVerifyActivity(this, order.getSign(), tvPayWay.getText().toString(),
                    order.getWebPayId(), price, is1v1(), edtInvitationCode.getText().toString());
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handleContactDefaultResult(BaseResult<ContactsListEntity.ResultDataBean> result) {
        ContactsListEntity.ResultDataBean contact = result.getResultData();
        if (contact != null) {
            ccId = contact.getCciId();
            showContact(contact.getContactsName(), contact.getContactsSex(), contact.getContactsPhone());
        } else {
            ccId = null;
            tvContactName.setText("");
            tvSex.setText("");
            tvPhone.setText("请选择");
        }
    }

    @Override
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> result) {
        firstGradeList.clear();
        firstGradeList.addAll(result);
    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> result) {
        StudentInfoEntity info = result.getResultData();
        if (info != null && StringUtils.isNotEmpty(info.getCourseEducationalType())) {
            educationTypeAvailable = true;
            spUtils.setEducationalType(info.getCourseEducationalType());
            spUtils.setClassGradeIndex(info.getGrade());
        }
    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> result) {
        if (result.getResult()) {
            toastUtils.showShort("设置成功");
            studentInfoPresenter.getStudentInfo();
        }
    }

    @Override
    public void handleMaterialPriceResult(BaseResult<MaterialPriceEntity> result) {
        if (result.getResultData() != null) {
            materialPriceDF.setContent(result.getResultData().getContent());
        }
    }

    @Override
    public void handleOtherPriceDeclareResult(BaseResult<MaterialPriceEntity> result) {
        if (result.getResultData() != null) {
            otherCostDF.setContent(result.getResultData().getContent());
        }
    }

    @Override
    public void handlePurchaseNotesResult(BaseResult<PurchaseNotesEntity> result) {
        if (result.getResultData() != null && result.getResultData().getContent() != null) {
            buyIntroductionDF.setContent(result.getResultData().getContent());
        }
    }

    @Override
    public void onClickSure() {
        readBuyIntroduction = true;
        ivReadBuyIntroduction.setImageResource(R.mipmap.icon_checked_confirmationoforder);
    }

    @Override
    public void setAlipay() {
        tvPayWay.setText(getString(R.string.alipay));
    }

    @Override
    public void setWeChat() {
        tvPayWay.setText(getString(R.string.wxpay));
    }

    @Override
    public void onMaterialsPriceClick() {
        materialPriceDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onOtherCostClick() {
        otherCostDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onSelectCoupon(BuyCourseListEntity entityOrder) {
        couponCourse = entityOrder;
        StartActivityUtil.startSelectCouponActivity(this, entityOrder);
    }

    @Override
    protected void eventListener(EventObject obj) {
        if (obj.getType() == 1) {
            finish();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        hideLoadingDialog();
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();
    }

    @Override
    protected void onFinish() {
        getClassifyCodePresenter.detachView();
        contactDefaultPresenter.detachView();
        materialPricePresenter.detachView();
        purchaseNotesPresenter.detachView();
        studentInfoPresenter.detachView();
        verifyPaymentCartListPresenter.detachView();
        createPayOrderPresenter.detachView();
    }
}
