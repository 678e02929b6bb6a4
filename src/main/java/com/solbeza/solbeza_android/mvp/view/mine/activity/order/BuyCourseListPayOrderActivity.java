package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NetworkUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.pickerview.builder.OptionsPickerBuilder;
import com.lorlerex.view.pickerview.listener.OnOptionsSelectListener;
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.lorlerex.view.support.LoadingDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListOrderEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CouponCountEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CreateOrderEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DefautContactEntity;
import com.solbeza.solbeza_android.mvp.model.entity.MaterialPriceEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderCourseCouponEntity;
import com.solbeza.solbeza_android.mvp.model.entity.PurchaseNotesEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TwoGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefautPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSignOfBuyCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayQueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPrensenter;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ContactsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.BuyCourseListOrderAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ChoosePayWayDialogFragment;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Order confirmation screen for a cart of several courses. It shows the total, lets the user pick
 * grade, contact and pay method, creates the pay order and hands the returned sign to Alipay or
 * WeChat Pay. After a failed order creation it re-verifies the cart.
 */
public class BuyCourseListPayOrderActivity extends ParentBaseActivity implements
        ContactDefautPresenter.ContactDefautView,
        GetClassifyCodePresenter.GetClassifyCodeView, PurchaseNotesPresenter.PurchaseNotesView,
        ChoosePayWayDialogFragment.DialogOnclickListener, MaterialPricePresenter.MaterialPriceView,
        OneButtonDialogFragment.SureOnclickListener, PayPrensenter.PayView,
        OrderPayQueryPresenter.OrderPayQueryView,
        GetSignOfBuyCourseListPresenter.GetSignOfBuyCourseListView,
        StudentInfoPresenter.StudentInfoView,
        BuyCourseListOrderAdapter.OrderCourseClickListener,
        VerifyPaymentCartListPresenter.VerifyPaymentCartListView {

    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.ll_choose_grade)
    LinearLayout llChooseGrade;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_choose_pay_way)
    LinearLayout llChoosePayWay;
    @BindView(R.id.ll_choose_contact)
    LinearLayout llChooseContact;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_top)
    TextView tvPayTop;
    @BindView(R.id.tv_promotion_price)
    TextView tvPromotionPrice;
    @BindView(R.id.ll_read_buy_introduction)
    LinearLayout llReadBuyIntroduction;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.iv_read_buy_introduction)
    ImageView ivReadBuyIntroduction;

    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    /**
     * 标题
     */
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    /**
     * 标题右边
     */
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.edt_invitation_code)
    EditText edtInvitationCode;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    private LoadingDialog dialog;

    private boolean readBuyIntroduction = false;

    @Inject
    GetClassifyCodePresenter getClassifyCodePresenter;
    @Inject
    ContactDefautPresenter contactDefautPresenter;
    @Inject
    MaterialPricePresenter materialPricePresenter;
    @Inject
    PurchaseNotesPresenter purchaseNotesPresenter;
    @Inject
    PayPrensenter payPrensenter;
    @Inject
    OrderPayQueryPresenter payQueryPresenter;
    @Inject
    GetSignOfBuyCourseListPresenter getSignOfBuyCourseListPresenter;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    VerifyPaymentCartListPresenter verifyPaymentCartListPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;

    private ChoosePayWayDialogFragment payWayDialogFragment;
    private OneButtonDialogFragment materialPriceDF;
    private OneButtonDialogFragment otherCostDF;
    private OneButtonDialogFragment buyIntroductionDF;

    private String webPayId = "";
    private ArrayList<ArrayList<String>> gradeOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> gradeOptions3Items = new ArrayList<>();
    private ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();

    private BuyCourseListOrderAdapter adapter;

    private ContactsListEntity.ResultDataBean resultDataBean;
    private String ccId;
    private BuyCourseListOrderEntity entity;
    private Double finalPrice;

    private List<BuyCourseListEntity> orderEntities = new ArrayList<>();
    private DefautContactEntity defautContactEntity;
    private Disposable disposable;

    private boolean educationTypeAvailable = false;

    private String payList = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_buy_course_list_pay_order;
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        getClassifyCodePresenter.attachView(this);
        contactDefautPresenter.attachView(this);
        materialPricePresenter.attachView(this);
        purchaseNotesPresenter.attachView(this);
        payPrensenter.attachView(this);
        payQueryPresenter.attachView(this);
        getSignOfBuyCourseListPresenter.attachView(this);
        studentInfoPresenter.attachView(this);
        verifyPaymentCartListPresenter.attachView(this);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("确认订单");
        // The "data" extra is required. entity is dereferenced right away, and every price and
        // free-course check reads it.
        entity = (BuyCourseListOrderEntity) getIntent().getSerializableExtra("data");
        // payList is kept only to re-verify the cart when order creation fails.
        payList = getIntent().getStringExtra("payList");
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuyCourseListOrderAdapter(this, orderEntities, entity);
        adapter.setOrderCourseClickListener(this);
        rvOrder.setAdapter(adapter);
        orderEntities.addAll(entity.getOrderEntities());
        adapter.notifyDataSetChanged();
        payWayDialogFragment = new ChoosePayWayDialogFragment();
        payWayDialogFragment.setDialogOnclickListener(this);

        materialPriceDF = new OneButtonDialogFragment();
        materialPriceDF.setSureOnclickListener(this);
        otherCostDF = new OneButtonDialogFragment();
        otherCostDF.setSureOnclickListener(this);
        buyIntroductionDF = new OneButtonDialogFragment();
        buyIntroductionDF.setSureOnclickListener(this);
        tvStudentName.setText(spUtils.getUsName());
        if (!spUtils.getEducationalType().equals("") &&
                !spUtils.getClassGradeIndex().equals("")) {
            tvGradeName.setText(GradeAndClassValue.getGradeNameByTypeAndCode
                    (spUtils.getEducationalType(), spUtils.getClassGradeIndex()));
        }
        // Prices are shown rounded to 2 decimals. finalPrice keeps the unrounded cart total as the
        // base for coupon deductions.
        tvTotalPrice.setText("¥" + ArithUtil.round(entity.getPaymentCartTotalPay(), 2));
        tvPay.setText("立即支付 ¥" + ArithUtil.round(entity.getPaymentCartTotalPay(), 2));
        tvPayTop.setText(ArithUtil.round(entity.getPaymentCartTotalPay(), 2) + "");
        tvPromotionPrice.setText("¥");
        finalPrice = entity.getPaymentCartTotalPay();

        // A free order needs no pay method, so the selector is hidden. The order is then sent with
        // webPayType "0".
        if (entity.isFreeCourse()) {
            llChoosePayWay.setVisibility(View.GONE);
        }
        initListenner();
    }

    private void initListenner() {
        // The pay bar is hidden while the soft keyboard is open, for example while typing the
        // invitation code, and shown again when it closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                llPay.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                llPay.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        // Coupon choices are kept in a global map, so it is reset on entry and again in onFinish.
        // Otherwise a previous order's coupons would apply to this one.
        GlobalValue.COURSE_COUPON_MAP = new HashMap<>();
        studentInfoPresenter.getStudentInfo();
        contactDefautPresenter.getDefautContactEntity();
        // The grade tree is loaded up front. The grade picker opens only after gradeOptions3Items
        // has been filled from this response.
        getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        materialPricePresenter.getMaterialPriceDeclare();
        materialPricePresenter.getOtherPriceDeclare();
        purchaseNotesPresenter.getPurchaseNotes();
        requestPermission();
        // Payment results come back through RxBus rather than callbacks. Types 14 and 15 query the
        // order status, type 1 closes the screen, type 12 opens the waiting-pay screen, and type
        // 30 recomputes the coupon discount. Any event first cancels the loading dialog.
        disposable = RxBus.getInstance().register(EventObject.class).subscribe(new Consumer<EventObject>() {
            @Override
            public void accept(EventObject eventObject) throws Exception {
                if (dialog != null) {
                    dialog.cancel();
                }
                // type2 is 1 for Alipay and 2 otherwise, matching the webPayType codes sent when
                // the order was created.
                int type2 = 1;
                if (!tvPayWay.getText().toString().equals(getString(R.string.alipay))) {
                    type2 = 2;
                }
                switch (eventObject.getType()) {
                    case 14:
                        payQueryPresenter.orderPayQuery(webPayId, type2);
                        break;
                    case 15:
                        payQueryPresenter.orderPayQuery(webPayId, type2);
                        break;
                    case 1:
                        finish();
                        break;
                    case 12:
                        if (tvPayWay.getText().equals(getString(R.string.alipay))) {
                            StartActivityUtil.startWaitingPayActivity(BuyCourseListPayOrderActivity.this, webPayId);
                        } else {
                            StartActivityUtil.startWaitingPayActivity(BuyCourseListPayOrderActivity.this, webPayId);
                        }
                        finish();
                        break;
                    case 30:
                        handleCouponChoose();
                        break;
                }
            }
        });
    }

    /**
     * Recomputes finalPrice and the three price labels from the current coupon map. It runs when
     * the bus event of type 30 arrives and after an invalid coupon set has been cleared.
     */
    private void handleCouponChoose() {
        try {
            if (GlobalValue.COURSE_COUPON_MAP != null) {
                if (orderEntities != null) {
                    // Always restart from the cart total, so recalculating after each coupon
                    // change never subtracts the same coupon twice. With a total of 300.00 and
                    // coupons worth 50 and 20 on two courses, the result is 230.00.
                    finalPrice = entity.getPaymentCartTotalPay();
                    for (BuyCourseListEntity entity : orderEntities) {
                        // GlobalValue.COURSE_COUPON_MAP maps a coupon id (ucId) to the course id
                        // (onLineCosuId) it is applied to. Courses whose id is not among the
                        // values get no discount here.
                        if (GlobalValue.COURSE_COUPON_MAP.containsValue(entity.getWebDeanClassQuery().getOnLineCosuId())) {
                            for (OrderCourseCouponEntity couponEntity : entity.getCouponList()) {
                                if (GlobalValue.COURSE_COUPON_MAP.containsKey(couponEntity.getUcId())) {
                                    if (entity.getWebDeanClassQuery().getOnLineCosuId().equals(
                                            GlobalValue.COURSE_COUPON_MAP.get(couponEntity.getUcId()))) {
                                        // ArithUtil.sub is used instead of plain double
                                        // subtraction so that decimal amounts such as 0.1 + 0.2
                                        // come out exact. The result is not clamped, so coupons
                                        // larger than the total can make finalPrice negative.
                                        finalPrice = ArithUtil.sub(finalPrice, couponEntity.getCouponFeeRule().getDiscountFee());
                                    }
                                }
                            }
                        }
                    }

                    tvTotalPrice.setText("¥" + ArithUtil.round(finalPrice, 2));
                    tvPay.setText("立即支付 ¥" + ArithUtil.round(finalPrice, 2));
                    tvPayTop.setText(ArithUtil.round(finalPrice, 2) + "");
                }
            }
            // The adapter is refreshed even when the map is null, so the rows redraw their coupon
            // state either way.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ContactsActivity is started with request code 0 and returns result code 0. Any result
        // code 0 is treated as a contact choice, and a missing data intent is absorbed by the
        // catch.
        if (resultCode == 0) {
            try {
                resultDataBean = (ContactsListEntity.ResultDataBean) data.getSerializableExtra("data");
                if (resultDataBean != null) {
                    tvContactName.setText(resultDataBean.getContactsName());
                    ccId = resultDataBean.getCciId();
                    // A contactsSex of 0 is shown as 先生. Any other value is shown as 女士.
                    if (resultDataBean.getContactsSex() == 0) {
                        tvSex.setText("(先生)");
                    } else {
                        tvSex.setText("(女士)");
                    }
                    tvPhone.setText(resultDataBean.getContactsPhone());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    protected void onFinish() {
        // The bus subscription is disposed and all presenters detached together, so no late result
        // touches the views of a finished screen.
        disposable.dispose();
        getClassifyCodePresenter.detachView();
        contactDefautPresenter.detachView();
        materialPricePresenter.detachView();
        purchaseNotesPresenter.detachView();
        payPrensenter.detachView();
        payQueryPresenter.detachView();
        getSignOfBuyCourseListPresenter.detachView();
        studentInfoPresenter.detachView();
        verifyPaymentCartListPresenter.detachView();
        GlobalValue.COURSE_COUPON_MAP = new HashMap<>();
    }

    @OnClick({R.id.ll_back, R.id.ll_choose_pay_way, R.id.ll_read_buy_introduction, R.id.ll_choose_contact,
            R.id.ll_choose_grade, R.id.ll_pay})
    public void onViewClicked(View v) {
        if (FastClickUtil.notFastClick()) {
            switch (v.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.ll_choose_grade:
                    if (gradeOptions3Items.size() > 0) {
                        showGradePickerView();
                    }
                    break;
                case R.id.ll_choose_pay_way:
                    if (tvPayWay.getText().toString().equals(getString(R.string.alipay))) {
                        payWayDialogFragment.setAlipay(true);
                    } else {
                        payWayDialogFragment.setAlipay(false);
                    }
                    payWayDialogFragment.show(getSupportFragmentManager(), "");
                    break;
                case R.id.ll_choose_contact:
                    Intent intent = new Intent(BuyCourseListPayOrderActivity.this, ContactsActivity.class);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.ll_read_buy_introduction:
                    buyIntroductionDF.show(getSupportFragmentManager(), "");
                    break;
                case R.id.ll_pay:
                    if (educationTypeAvailable) {
                        // The scroll is posted so it runs after the current layout pass. This
                        // brings the bottom of the page, where the notes checkbox sits, into view.
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            public void run() {
                                nsv.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        // The pay request is sent only after the grade is known
                        // (educationTypeAvailable), the purchase notes have been confirmed, and a
                        // contact is set, checked in that order. Each failing check shows its own
                        // toast.
                        if (readBuyIntroduction) {
                            Map<String, String> map = new HashMap<>();
                            if (entity.getOrderEntities().size() > 0) {
                                String scoreIds = "";
                                for (int i = 0; i < entity.getOrderEntities().size(); i++) {
                                    // scoreMembers is a comma-joined list with a trailing comma,
                                    // for example "a,b,". It is omitted when the order has no
                                    // courses.
                                    scoreIds += entity.getOrderEntities().get(i).getScore() + ",";
                                }
                                map.put("scoreMembers", scoreIds);
                            }
                            String datas = handleCouponData(entity);
                            if (StringUtils.isNotEmpty(datas, true)) {
                                // The literal "false" from handleCouponData marks an invalid
                                // selection. All coupons are cleared and the prices recomputed
                                // before the user is asked to choose again.
                                if (datas.equals("false")) {
                                    GlobalValue.COURSE_COUPON_MAP = new HashMap<>();
                                    handleCouponChoose();
                                    toastUtils.showShort("优惠券选择错误，请重新选择");
                                    return;
                                }
                            }
                            if (StringUtils.isNotEmpty(datas, true)) {
                                map.put("couponContent", datas);
                            }
                            // webPayType is "0" for a free order, "1" for Alipay and "2" for any
                            // other choice. The choice is read back from the label text, so the
                            // label must match R.string.alipay exactly.
                            if (entity.isFreeCourse()) {
                                map.put("webPayType", "0");
                            } else {
                                if (tvPayWay.getText().toString().equals(getString(R.string.alipay))) {
                                    map.put("webPayType", "1");
                                } else {
                                    map.put("webPayType", "2");
                                }
                            }
                            if (ccId != null) {
                                map.put("cciId", ccId);
                                map.put("userIP", NetworkUtil.getIP(getApplicationContext()));
                                // Only a 5-character invitation code is sent. Any other length
                                // sends an empty recommendCode rather than leaving the key out.
                                if (edtInvitationCode.getText().toString().length() == 5) {
                                    map.put("recommendCode", edtInvitationCode.getText().toString());
                                } else {
                                    map.put("recommendCode", "");
                                }
                                LogUtils.e("=====paymap====", map.toString());
                                getSignOfBuyCourseListPresenter.createPayOrder(map);
                                // The loading dialog is shown after the request is started. It is
                                // cancelled in handleSignOfBuyCourseListResult, in showErrorInfo,
                                // on any bus event, and dismissed in onRestart after returning
                                // from a payment app.
                                dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).setCancelOutside(true).create();
                                dialog.show();
                            } else {
                                toastUtils.showShort("请选择联系人");
                            }
                        } else {
                            toastUtils.showShort("请阅读并确认购买须知");
                        }
                    } else {
                        toastUtils.showShort("请重新设置学生年级信息");
                    }
                    break;
            }
        }
    }

    /**
     * Builds the couponContent parameter as "score_ucId," per course that has a coupon, for
     * example "s1_c9,s2_c4,". It returns "false" when two coupons point at the same course. It
     * returns null when the map is null, empty, or matches no course in the order.
     */
    private String handleCouponData(BuyCourseListOrderEntity entity) {
        if (GlobalValue.COURSE_COUPON_MAP != null) {
            Map<String, String> codeCoursMap = new HashMap<>();
            // The map is inverted to course→coupon. A course holding two coupons collapses to one
            // entry, so the sizes differ, and that is how a duplicate is detected.
            for (Map.Entry<String, String> entry : GlobalValue.COURSE_COUPON_MAP.entrySet()) {
                codeCoursMap.put(entry.getValue(), entry.getKey());
            }
            if (codeCoursMap.size() == GlobalValue.COURSE_COUPON_MAP.size()) {
                if (GlobalValue.COURSE_COUPON_MAP.size() > 0) {
                    StringBuilder datas = new StringBuilder();
                    if (entity.getOrderEntities().size() > 0) {
                        for (int i = 0; i < entity.getOrderEntities().size(); i++) {
                            String cosuId = entity.getOrderEntities().get(i).getWebDeanClassQuery().getOnLineCosuId();
                            // Only courses in this order contribute. Coupons for other course ids
                            // are dropped silently, and if none match, null is returned rather
                            // than an empty string.
                            if (codeCoursMap.containsKey(cosuId)) {
                                datas.append(entity.getOrderEntities().get(i).getScore() + "_" + codeCoursMap.get(cosuId) + ",");
                            }
                        }
                        if (datas.toString().length() > 0) {
                            return datas.toString();
                        }
                    }
                }
            } else {
                if (GlobalValue.COURSE_COUPON_MAP.size() > 0) {
                    return "false";
                }
            }
        }
        return null;
    }

    /**
     * Asks for phone state and storage together whenever either is missing. The result only
     * produces a toast. Nothing in this screen is gated on it.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array means the request was cancelled. Otherwise the first denied
            // permission produces the toast.
            if (grantResults.length == 0) {
                toastUtils.showShort("用户取消部分权限授权");
                return;
            }
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    toastUtils.showShort("用户拒绝部分权限授权");
                    return;
                }
            }
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void handleGetClassifyCodeResult(BaseResult<ThreeGradeCodeEntity> baseResult) {
        try {
            if (baseResult.getResult()) {
                if (baseResult.getResultData().getChilden().size() > 0) {
                    firstGradeList.clear();
                    firstGradeList.addAll(baseResult.getResultData().getChilden());
                    setGradeData(firstGradeList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showGradePickerView() {// 弹出年级选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1, option2 and options3 index the three-level tree built in setGradeData.
                // Wheel 2 is hidden, so option2 is the picker's default for that level. The update
                // is sent only when both codes are non-empty.
                String firstCode = firstGradeList.get(options1).getChilden().get(option2).getDictCode();
                String secondCode = firstGradeList.get(options1).getChilden().get(option2).getChilden().get(options3).getDictCode();
                if (firstCode != null && firstCode.length() > 0 && secondCode != null && secondCode.length() > 0) {
                    tvGradeName.setText(GradeAndClassValue.getGradeNameByTypeAndCode(firstCode, secondCode));
                    Map<String, String> map = new HashMap<>();
                    map.put("courseEducationalType", firstCode);
                    map.put("grade", secondCode);
                    studentInfoPresenter.updateStudentInfo(map);
                }
            }
        }).setTitleText("校区选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor)).setSubCalSize(16).build();
        pvOptions.setWheel2IsVisible(false);
        pvOptions.setPicker(firstGradeList, gradeOptions2Items, gradeOptions3Items);
        pvOptions.show();
    }

    @Override
    public void handleGetTwoGradeResult(BaseResult<TwoGradeCodeEntity> baseResult) {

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
    public void handleMaterialPriceResult(BaseResult<MaterialPriceEntity> baseResult) {
        try {
            materialPriceDF.setContent(baseResult.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleOtherPriceDeclareResult(BaseResult<MaterialPriceEntity> baseResult) {
        try {
            otherCostDF.setContent(baseResult.getResultData().getContent());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This runs for whichever one-button dialog is confirmed, including the material and other
     * cost notes. Each of them ticks the purchase-notes checkbox.
     */
    @Override
    public void onClickSure() {
        readBuyIntroduction = true;
        ivReadBuyIntroduction.setImageResource(R.mipmap.icon_checked_confirmationoforder);
    }


    @Override
    public void handlePurchaseNotesResult(BaseResult<PurchaseNotesEntity> baseResult) {
        try {
            if (baseResult.getResultData() != null) {
                if (baseResult.getResultData().getContent() != null) {
                    buyIntroductionDF.setContent(baseResult.getResultData().getContent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleContactDefautResult(BaseResult<DefautContactEntity> baseResult) {
        if (baseResult.getResultData() != null) {
            defautContactEntity = baseResult.getResultData();
            ccId = defautContactEntity.getCciId();
            tvContactName.setText(baseResult.getResultData().getContactsName());
            if (baseResult.getResultData().getContactsSex() == 0) {
                tvSex.setText("(先生)");
            } else {
                tvSex.setText("(女士)");
            }
            tvPhone.setText(baseResult.getResultData().getContactsPhone());
        } else {
            // With no default contact, ccId stays null, which blocks payment until a contact is
            // picked.
            ccId = null;
            tvContactName.setText("");
            tvSex.setText("");
            tvPhone.setText("请选择");
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (dialog != null) {
            dialog.cancel();
        }
        toastUtils.showShort(errorModel.getMessage());
    }

    /**
     * The outcome decides between the success and failure screens. Both are passed webPayId and
     * finalPrice, the amount after coupons. The failure screen also receives whether Alipay was
     * used, and this screen then closes.
     */
    @Override
    public void handleOrderPayQueryResult(BaseResult baseResult) {
        try {
            if (baseResult.getResult()) {
                if (tvPayWay.getText().toString().equals(getString(R.string.alipay))) {
                    StartActivityUtil.startPaySuccessActivity(this, webPayId, finalPrice);
                } else {
                    StartActivityUtil.startPaySuccessActivity(this, webPayId, finalPrice);
                }
            } else {
                if (baseResult.getMsg() != null) {
                    toastUtils.showShort(baseResult.getMsg());
                }
                if (tvPayWay.getText().equals(getString(R.string.alipay))) {
                    StartActivityUtil.startPayFailedActivity(this, webPayId, finalPrice, true);
                } else {
                    StartActivityUtil.startPayFailedActivity(this, webPayId, finalPrice, false);
                }
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleAliPayResult(String data) {
        toastUtils.showShort(data);
    }

    /**
     * After order creation, webPayId is stored before branching so that the later pay-status query
     * and the result screens can use it. A free order goes straight to the success screen. A paid
     * order passes the sign to the chosen payment SDK. A rejected order triggers re-verification
     * of the cart.
     */
    @Override
    public void handleSignOfBuyCourseListResult(BaseResult<CreateOrderEntity> baseResult) {
        try {
            if (dialog != null) {
                dialog.cancel();
            }
            if (baseResult.getResultData() != null) {
                if (baseResult.getResultData().getWebPayId() != null) {
                    webPayId = baseResult.getResultData().getWebPayId();
                }
            }
            if (baseResult.getResult()) {
                if (entity.isFreeCourse()) {
                    // This inner check always holds here, because the outer branch already
                    // required getResult().
                    if (baseResult.getResult()) {
                        StartActivityUtil.startPaySuccessActivity(BuyCourseListPayOrderActivity.this, baseResult.getResultData().getWebPayId(), finalPrice);
                    } else {
                        StartActivityUtil.startPayFailedActivity(BuyCourseListPayOrderActivity.this, baseResult.getResultData().getWebPayId(), finalPrice, false);
                    }
                    finish();
                } else {
                    String sign = baseResult.getResultData().getSign();
                    if (tvPayWay.getText().toString().equals(getString(R.string.alipay))) {
                        payPrensenter.aliPay(sign);
                    } else {
                        payPrensenter.wxPay(sign);
                    }
                }
            } else {
                verifyPaymentCartListPresenter.verifyPaymentCartList(payList);
            }
        } catch (Exception e) {
            LogUtils.e("====", e.toString());
        }
    }

    /**
     * After the grade is updated on the server, the student info is fetched again so that
     * educationTypeAvailable and the cached grade follow the new value.
     */
    @Override
    public void handleStudentInfoResult(BaseResult<CouponCountEntity> baseResult) {
        try {
            if (baseResult.getResult()) {
                toastUtils.showShort("设置成功");
                studentInfoPresenter.getStudentInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleGetStudentInfoResult(StudentInfoEntity entity) {
        // Only a non-empty educational type makes payment possible. The type and grade are also
        // cached in SPUtils, where initView reads them to show the grade name.
        try {
            if (entity != null) {
                if (entity.getCourseEducationalType() != null && entity.getCourseEducationalType().length() > 0) {
                    educationTypeAvailable = true;
                    spUtils.setEducationalType(entity.getCourseEducationalType());
                    spUtils.setClassGradeIndex(entity.getGrade());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens the grade tree into the parallel name lists the picker wants. A second-level entry
     * with no children gets a single "" so that every third-level list has at least one item for
     * the wheel.
     */
    private void setGradeData(ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> listArray) {
        gradeOptions2Items.clear();
        gradeOptions3Items.clear();
        for (int i = 0; i < listArray.size(); i++) {
            ArrayList<String> temArray1 = new ArrayList<>();
            ArrayList<ArrayList<String>> temArray2 = new ArrayList<>();
            for (int j = 0; j < listArray.get(i).getChilden().size(); j++) {
                temArray1.add(listArray.get(i).getChilden().get(j).getDictName());
                ArrayList<String> temArray3 = new ArrayList<>();
                if (listArray.get(i).getChilden().get(j).getChilden() != null &&
                        listArray.get(i).getChilden().get(j).getChilden().size() != 0) {
                    for (int k = 0; k < listArray.get(i).getChilden().get(j).getChilden().size(); k++) {
                        temArray3.add(listArray.get(i).getChilden().get(j).getChilden().get(k).getDictName());
                    }
                } else {
                    temArray3.add("");
                }
                temArray2.add(temArray3);
            }
            gradeOptions2Items.add(temArray1);
            gradeOptions3Items.add(temArray2);
        }
    }

    @Override
    public void onMaterialsPriceClick() {
        materialPriceDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onOtherCostClick() {
        otherCostDF.show(getSupportFragmentManager(), "");
    }

    /**
     * Rebuilds the order from the verified cart map. Known keys are totals and the free flag.
     * Every other key is read as one course object.
     */
    @Override
    public void handleVerifyPaymentCartListResult(BaseResult<Map<String, Object>> baseResult) {
        try {
            if (baseResult.getResult()) {
                Gson gson = new Gson();
                BuyCourseListOrderEntity entity = new BuyCourseListOrderEntity();
                if (baseResult.getResultData() != null) {
                    Map<String, Object> map = baseResult.getResultData();
                    JSONObject jsonObject = new JSONObject(map);
                    for (String key : map.keySet()) {
                        if (key.equals("paymentCartTotalCoursePay")) {
                            entity.setPaymentCartTotalCoursePay(jsonObject.getDouble("paymentCartTotalCoursePay"));
                        } else if (key.equals("paymentCartTotalPay")) {
                            entity.setPaymentCartTotalPay(jsonObject.getDouble("paymentCartTotalPay"));
                        } else if (key.equals("paymentCartTotalMaterialCharge")) {
                            entity.setPaymentCartTotalMaterialCharge(jsonObject.getDouble("paymentCartTotalMaterialCharge"));
                        } else if (key.equals("isFreeCourse")) {
                            entity.setFreeCourse(jsonObject.getBoolean("isFreeCourse"));
                        } else if (key.equals("paymentCartTotalOtherCharge")) {
                            entity.setPaymentCartTotalOtherCharge(jsonObject.getDouble("paymentCartTotalOtherCharge"));
                        } else {
                            JSONObject object = jsonObject.getJSONObject(key);
                            String json = object.toString();
                            // The list is cleared before each course key is added, so when several
                            // course keys are present, only the last one processed stays in the
                            // order.
                            orderEntities.clear();
                            orderEntities.add(gson.fromJson(json, BuyCourseListEntity.class));
                            Collections.reverse(orderEntities);
                            entity.setOrderEntities(orderEntities);
                            adapter.notifyDataSetChanged();

                            // These labels are set inside the course branch, so they show whatever
                            // totals have been read so far in the map's iteration order.
                            tvTotalPrice.setText("¥" + ArithUtil.round(entity.getPaymentCartTotalPay(), 2));
                            tvPay.setText("立即支付 ¥" + ArithUtil.round(entity.getPaymentCartTotalPay(), 2));
                            tvPayTop.setText(ArithUtil.round(entity.getPaymentCartTotalPay(), 2) + "");
                            tvPromotionPrice.setText("¥");
                            finalPrice = entity.getPaymentCartTotalPay();
                            if (entity.isFreeCourse()) {
                                llChoosePayWay.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                // If verification fails, the server message is shown and the user is sent back to
                // the course list, because this order can no longer be paid.
                if (baseResult.getMsg() != null) {
                    toastUtils.showShort(baseResult.getMsg());
                }
                StartActivityUtil.startBuyCourseListActivity(this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
