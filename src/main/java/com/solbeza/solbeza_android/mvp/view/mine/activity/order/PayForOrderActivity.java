/*
 * Drives checkout for the cart passed in the data extra. initView shows its courses and totals.
 * initData starts the student, contact, grade-tree, price-note and purchase-note requests, and
 * each result callback fills one part of the screen or one piece of state. Paying depends on three
 * values set by those callbacks, educationTypeAvailable, readBuyIntroduction and ccId. The pay
 * click turns the cart, coupons, pay label and contact into a JSON map for the create call. Coupon
 * picks and rejected orders go through verifyCart, whose answer replaces entity and redraws the
 * list while keeping coupons chosen here.
 */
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Order confirmation screen for a cart of several courses. It shows the total, lets the user pick
 * grade, contact and pay method, creates the pay order and hands the returned sign to the pay-verify
 * screen. Each course may take a coupon; choosing one re-verifies the cart, and so does a failed order creation.
 */
public class PayForOrderActivity extends ParentBaseActivity implements
        ContactDefaultPresenter.ContactDefaultView,
        GetClassifyCodePresenter.GetClassifyCodeView, PurchaseNotesPresenter.PurchaseNotesView,
        ChoosePayWayDialogFragment.DialogOnclickListener, MaterialPricePresenter.MaterialPriceView,
        OneButtonDialogFragment.SureOnclickListener,
        CreatePayOrderPresenter.CreatePayOrderView,
        StudentInfoPresenter.StudentInfoView,
        PayForOrderCourseListAdapter.OrderCourseClickListener,
        VerifyPaymentCartListPresenter.VerifyPaymentCartListView {

    /**
     * Matched only in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    /**
     * Request codes matched in onActivityResult. REQUEST_CONTACT is handed to the contacts screen
     * by the contact click.
     */
    private static final int REQUEST_COUPON = 1;
    private static final int REQUEST_CONTACT = 2;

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
    /**
     * Loading dialog of the latest pay attempt. A new one is built on every attempt and replaces
     * the field.
     */
    private LoadingDialog dialog;

    /**
     * Set to true only by onClickSure and never set back to false on this screen, so one
     * confirmation lasts for the screen's life.
     */
    private boolean readBuyIntroduction = false;

    @Inject
    GetClassifyCodePresenter getClassifyCodePresenter;
    @Inject
    ContactDefaultPresenter contactDefaultPresenter;
    @Inject
    MaterialPricePresenter materialPricePresenter;
    @Inject
    PurchaseNotesPresenter purchaseNotesPresenter;
    @Inject
    CreatePayOrderPresenter createPayOrderPresenter;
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

    /**
     * Filled from the create-order answer and passed to the success or verify screen. It stays ""
     * if no id came back.
     */
    private String webPayId = "";
    /**
     * Second- and third-level name lists parallel to firstGradeList. setGradeData rebuilds them,
     * and the picker reads them.
     */
    private ArrayList<ArrayList<String>> gradeOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> gradeOptions3Items = new ArrayList<>();
    /**
     * Raw first-level grade tree. The picker's listener reads codes back from it by wheel index.
     */
    private ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();

    private PayForOrderCourseListAdapter adapter;
    /** The course whose coupon the user is choosing. */
    private BuyCourseListEntity couponCourse;

    /**
     * Contact id from the default-contact answer or the contacts screen. While it is null the pay
     * click stops at the contact toast.
     */
    private String ccId;
    /**
     * The current order. It is replaced by each successful cart verification, and showOrder and
     * the pay click always read this field.
     */
    private BuyCourseListOrderEntity entity;
    /**
     * Unrounded total of the last shown order. It is rounded again when handed to the next screen.
     */
    private Double finalPrice;

    /**
     * The adapter's backing list. showOrder clears and refills it in place, so the adapter keeps
     * seeing the same instance.
     */
    private List<BuyCourseListEntity> orderEntities = new ArrayList<>();
    private Disposable disposable;

    /**
     * Becomes true once a student-info answer has an educational type, and nothing on this screen
     * sets it back to false.
     */
    private boolean educationTypeAvailable = false;

    /**
     * Comma-joined score ids from the scoreMembers extra, reused unchanged by every verifyCart.
     */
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
        // Injection has to come before attachView, because the presenters are injected fields.
        getActivityComponent().appDataComponent().inject(this);
        getClassifyCodePresenter.attachView(this);
        contactDefaultPresenter.attachView(this);
        materialPricePresenter.attachView(this);
        purchaseNotesPresenter.attachView(this);
        createPayOrderPresenter.attachView(this);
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
        // payList (the cart's score ids) is kept to re-verify the cart when a coupon is chosen or
        // order creation fails.
        payList = getIntent().getStringExtra("scoreMembers");
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds orderEntities itself, which is why the list is refilled rather than
        // replaced.
        adapter = new PayForOrderCourseListAdapter(this, orderEntities);
        adapter.setOrderCourseClickListener(this);
        rvOrder.setAdapter(adapter);
        payWayDialogFragment = new ChoosePayWayDialogFragment();
        payWayDialogFragment.setDialogOnclickListener(this);

        materialPriceDF = new OneButtonDialogFragment();
        materialPriceDF.setSureOnclickListener(this);
        otherCostDF = new OneButtonDialogFragment();
        otherCostDF.setSureOnclickListener(this);
        buyIntroductionDF = new OneButtonDialogFragment();
        buyIntroductionDF.setSureOnclickListener(this);
        tvStudentName.setText(spUtils.getUsName());
        // The grade label comes from the type and grade cached by an earlier student-info answer.
        // Without both cached values the label keeps its layout text.
        if (!spUtils.getEducationalType().equals("") &&
                !spUtils.getClassGradeIndex().equals("")) {
            tvGradeName.setText(GradeAndClassValue.getGradeNameByTypeAndCode
                    (spUtils.getEducationalType(), spUtils.getClassGradeIndex()));
        }
        tvPromotionPrice.setText("¥");
        // showOrder must run after the adapter is created, because it notifies the adapter.
        showOrder();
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
        // Student info decides educationTypeAvailable, so the pay click reports a missing grade
        // until this answer arrives.
        studentInfoPresenter.getStudentInfo();
        contactDefaultPresenter.getDefaultContactEntity();
        // The grade tree is loaded up front. The grade picker opens only after gradeOptions3Items
        // has been filled from this response.
        getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        // orderEntities was already filled by showOrder in initView, so is1v1 can tell the kind of
        // order here. A 1v1 order does not request the other-cost note, so otherCostDF keeps no
        // content.
        if (is1v1()) {
            materialPricePresenter.get1V1MaterialPriceDeclare();
            purchaseNotesPresenter.get1V1PurchaseNotes();
        } else {
            materialPricePresenter.getMaterialPriceDeclare();
            materialPricePresenter.getOtherPriceDeclare();
            purchaseNotesPresenter.getPurchaseNotes();
        }
        // The permission request does not block anything on this screen.
        requestPermission();
        // Type 1 on the bus closes the screen. Any event first cancels the loading dialog.
        disposable = RxBus.getInstance().register(EventObject.class).subscribe(new Consumer<EventObject>() {
            @Override
            public void accept(EventObject eventObject) throws Exception {
                // The dialog is cancelled before the type check, so an event of any type ends the
                // loading state.
                if (dialog != null) {
                    dialog.cancel();
                }
                if (eventObject.getType() == 1) {
                    finish();
                }
            }
        });
    }

    /** A 1v1 offer is bought alone and has its own notes, prices and order call. */
    private boolean is1v1() {
        // Decided by the first course only: its web dean class must exist and have class type
        // "100". An empty order is never 1v1.
        return !orderEntities.isEmpty() && orderEntities.get(0).getWebDeanClass() != null
                && "100".equals(orderEntities.get(0).getWebDeanClass().getClassType());
    }

    /**
     * Builds the couponContent parameter as "score_ucId," per course that has a coupon chosen, for
     * example "s1_c9,s2_c4,".
     */
    private String couponContent() {
        StringBuilder datas = new StringBuilder();
        for (BuyCourseListEntity course : orderEntities) {
            // Courses without a coupon add nothing, so with no coupons the result is "" and the
            // pay map leaves couponContent out.
            if (StringUtils.isNotEmpty(course.getCouponSelect(), true)) {
                datas.append(course.getScore()).append("_").append(course.getCouponSelect()).append(",");
            }
        }
        return datas.toString();
    }

    /** Shows the order's courses and totals. */
    private void showOrder() {
        orderEntities.clear();
        // The new course objects replace the old ones. A coupon stored only on the old objects is
        // lost unless it is carried over, as handleVerifyPaymentCartListResult does.
        orderEntities.addAll(entity.getOrderEntities());
        adapter.notifyDataSetChanged();
        // Prices are shown rounded to 2 decimals; the server has taken the chosen coupons off.
        tvTotalPrice.setText("¥" + ArithUtil.round(entity.getPaymentCartTotalPay(), 2));
        tvPay.setText("立即支付 ¥" + ArithUtil.round(entity.getPaymentCartTotalPay(), 2));
        tvPayTop.setText(ArithUtil.round(entity.getPaymentCartTotalPay(), 2) + "");
        // The stored total is kept unrounded. Only the labels above show it rounded.
        finalPrice = entity.getPaymentCartTotalPay();

        // A free order needs no pay method, so the selector is hidden. The order is then sent with
        // webPayType "0".
        llChoosePayWay.setVisibility(entity.isFreeCourse() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data changes nothing, and couponCourse stays as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // couponCourse is set by onSelectCoupon just before the coupon screen opens. A coupon
        // result arriving while it is null is ignored.
        if (requestCode == REQUEST_COUPON && couponCourse != null) {
            // The chosen coupon (empty when none) is priced by the server with the whole cart.
            couponCourse.setCouponSelect(data.getStringExtra("couponSelect"));
            verifyCart();
        } else if (requestCode == REQUEST_CONTACT) {
            ContactResultData resultDataBean = data.getParcelableExtra(ConstantValue.INTENT_RESULT_DATA);
            if (resultDataBean != null) {
                    tvContactName.setText(resultDataBean.getContactsName());
                    // The picked contact replaces the default one and satisfies the contact check
                    // in the pay click.
                    ccId = resultDataBean.getCciId();
                    // A contactsSex of 0 is shown as 先生. Any other value is shown as 女士.
                    if (resultDataBean.getContactsSex() == 0) {
                        tvSex.setText("(先生)");
                    } else {
                        tvSex.setText("(女士)");
                    }
                    tvPhone.setText(resultDataBean.getContactsPhone());
            }
        }
    }

    /**
     * Sends the unchanged cart score list with the current coupon string. The answer arrives in
     * handleVerifyPaymentCartListResult, which either redraws the order or leaves the screen.
     */
    private void verifyCart() {
        CreateAdvanceOrderForm form = new CreateAdvanceOrderForm();
        form.setScoreMembers(payList);
        form.setCouponContent(couponContent());
        verifyPaymentCartListPresenter.verifyPaymentCartList(form);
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
        // Back ends the screen the same way the title back button does.
        finish();
    }

    @Override
    protected void onFinish() {
        // The bus subscription is disposed and all presenters detached together, so no late result
        // touches the views of a finished screen.
        disposable.dispose();
        getClassifyCodePresenter.detachView();
        contactDefaultPresenter.detachView();
        materialPricePresenter.detachView();
        purchaseNotesPresenter.detachView();
        createPayOrderPresenter.detachView();
        studentInfoPresenter.detachView();
        verifyPaymentCartListPresenter.detachView();
    }

    @OnClick({R.id.ll_back, R.id.ll_choose_pay_way, R.id.ll_read_buy_introduction, R.id.ll_choose_contact,
            R.id.ll_choose_grade, R.id.ll_pay})
    public void onViewClicked(View v) {
        // Every button first passes FastClickUtil.notFastClick. When it returns false the click is
        // ignored entirely.
        if (FastClickUtil.notFastClick()) {
            switch (v.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.ll_choose_grade:
                    // The picker needs the grade tree. Until handleGetClassifyCodeResult has
                    // filled it, the tap does nothing.
                    if (gradeOptions3Items.size() > 0) {
                        showGradePickerView();
                    }
                    break;
                case R.id.ll_choose_pay_way:
                    // The dialog is told which option is current by comparing the label text with
                    // R.string.alipay.
                    if (tvPayWay.getText().toString().equals(getString(R.string.alipay))) {
                        payWayDialogFragment.setAlipay(true);
                    } else {
                        payWayDialogFragment.setAlipay(false);
                    }
                    payWayDialogFragment.show(getSupportFragmentManager(), "");
                    break;
                case R.id.ll_choose_contact:
                    // The contacts screen is opened for a result. The pick comes back through
                    // onActivityResult with REQUEST_CONTACT.
                    StartActivityUtil.startContactsActivity(this, true, REQUEST_CONTACT);
                    break;
                case R.id.ll_read_buy_introduction:
                    // Confirming this dialog ticks the notes box through onClickSure.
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
                            String datas = couponContent();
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
                                // All keys from here on are added only when a contact is set,
                                // because the request is sent from this branch only.
                                map.put("userIP", NetworkUtil.getIP(getApplicationContext()));
                                // Only a 5-character invitation code is sent. Any other length
                                // sends an empty recommendCode rather than leaving the key out.
                                if (edtInvitationCode.getText().toString().length() == 5) {
                                    map.put("recommendCode", edtInvitationCode.getText().toString());
                                } else {
                                    map.put("recommendCode", "");
                                }
                                // The map is logged before the 1v1 rootId is added, so the log
                                // never shows rootId.
                                LogUtils.e("=====paymap====", map.toString());
                                if (is1v1()) {
                                    // A 1v1 order adds the first course's rootId, passed through
                                    // StringUtils.nonNull, and uses the separate 1v1 create call.
                                    map.put("rootId", StringUtils.nonNull(orderEntities.get(0).getWebDeanClass().getRootId()));
                                    // The flat string map becomes a JSONObject whose values are
                                    // all strings.
                                    createPayOrderPresenter.create1V1PayOrder(new JSONObject(map));
                                } else {
                                    createPayOrderPresenter.createPayOrder(new JSONObject(map));
                                }
                                // The loading dialog is shown after the request is started. It is
                                // cancelled in handleCreatePayOrderResult, in showErrorInfo,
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

    /**
     * Presenter loading callbacks are ignored. This screen shows its own dialog only around order
     * creation.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> result) {
        // An empty tree keeps the earlier lists. If nothing was ever loaded, the grade picker
        // stays closed.
        if (result.size() > 0) {
            firstGradeList.clear();
            firstGradeList.addAll(result);
            setGradeData(firstGradeList);
        }
    }

    private void showGradePickerView() {// 弹出年级选择器
        // The listener maps wheel indexes back to firstGradeList. This relies on setGradeData
        // having built the name lists from that same tree in the same order.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1, option2 and options3 index the three-level tree built in setGradeData.
                // Wheel 2 is hidden, so option2 is the picker's default for that level. The update
                // is sent only when both codes are non-empty.
                String firstCode = firstGradeList.get(options1).getChilden().get(option2).getDictCode();
                // A missing third level, or an index past its end, gives null and skips the
                // update. This covers the "" filler that setGradeData adds for entries without
                // children.
                String secondCode = firstGradeList.get(options1).getChilden().get(option2).getChilden() != null
                        && options3 < firstGradeList.get(options1).getChilden().get(option2).getChilden().size()
                        ? firstGradeList.get(options1).getChilden().get(option2).getChilden().get(options3).getDictCode()
                        : null;
                if (firstCode != null && firstCode.length() > 0 && secondCode != null && secondCode.length() > 0) {
                    tvGradeName.setText(GradeAndClassValue.getGradeNameByTypeAndCode(firstCode, secondCode));
                    Map<String, String> map = new HashMap<>();
                    map.put("courseEducationalType", firstCode);
                    map.put("grade", secondCode);
                    // The label changes at once, before the server answers.
                    // handleUpdateStudentInfoResult then reloads student info.
                    studentInfoPresenter.updateStudentInfo(map);
                }
            }
        }).setTitleText("校区选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor)).setSubCalSize(16).build();
        pvOptions.setWheel2IsVisible(false);
        // The three lists must stay parallel: index i of the second and third lists belongs to
        // entry i of firstGradeList.
        pvOptions.setPicker(firstGradeList, gradeOptions2Items, gradeOptions3Items);
        pvOptions.show();
    }

    @Override
    public void setAlipay() {
        // The label text is the pay-method state. The pay click reads it back, and it is passed on
        // to the verify screen.
        tvPayWay.setText(getString(R.string.alipay));
    }

    @Override
    public void setWeChat() {
        tvPayWay.setText(getString(R.string.wxpay));
    }

    @Override
    public void handleMaterialPriceResult(BaseResult<MaterialPriceEntity> baseResult) {
        try {
            // A null result or null data throws here and is only printed, so the dialog keeps its
            // earlier content.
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
                    // A null content leaves the notes dialog as it was.
                    buyIntroductionDF.setContent(baseResult.getResultData().getContent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleContactDefaultResult(BaseResult<ContactsListEntity.ResultDataBean> baseResult) {
        if (baseResult.getResultData() != null) {
            // The default contact sets ccId, so payment can go ahead without visiting the contacts
            // screen.
            ccId = baseResult.getResultData().getCciId();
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
            // Any presenter error cancels the loading dialog, including errors from requests other
            // than order creation.
            dialog.cancel();
        }
        toastUtils.showShort(errorModel.getMessage());
    }

    /**
     * After order creation, webPayId is stored before branching so that the result screens can use
     * it. A free order goes straight to the success screen. A paid order's sign goes to the pay-verify
     * screen, which pays with the chosen method. A rejected order triggers re-verification of the
     * cart.
     */
    @Override
    public void handleCreatePayOrderResult(BaseResult<CreateOrderEntity> baseResult) {
        try {
            if (dialog != null) {
                dialog.cancel();
            }
            if (baseResult.getResultData() != null) {
                if (baseResult.getResultData().getWebPayId() != null) {
                    webPayId = baseResult.getResultData().getWebPayId();
                }
            }
            // The price handed to the next screen is finalPrice rounded to 2 decimals, taken from
            // the last shown order.
            String price = ArithUtil.round(finalPrice, 2);
            if (baseResult.getResult()) {
                if (entity.isFreeCourse()) {
                    StartActivityUtil.startPaySuccessActivity(PayForOrderActivity.this, webPayId, price, true, 0, 0, false);
                } else {
                    // A successful paid order is expected to carry result data. Without it the
                    // exception is caught and only logged, and the screen stays open.
                    String sign = baseResult.getResultData().getSign();
                    // The pay method goes on as the label text, and the invitation code as typed,
                    // whatever its length.
                    StartActivityUtil.startPayResultVerifyActivity(this, sign, tvPayWay.getText().toString(),
                            webPayId, price, is1v1(), edtInvitationCode.getText().toString());
                }
                // After success this screen closes, and the next screen carries on with the order.
                finish();
            } else {
                if (baseResult.getMsg() != null) {
                    toastUtils.showShort(baseResult.getMsg());
                }
                // A rejected 1v1 order only shows the message. Other orders re-verify the cart,
                // which either refreshes the prices or returns to the course list.
                if (!is1v1()) {
                    verifyCart();
                }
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
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> baseResult) {
        try {
            // A false result shows nothing, while the label already changed by the picker keeps
            // the new grade.
            if (baseResult.getResult()) {
                toastUtils.showShort("设置成功");
                studentInfoPresenter.getStudentInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> baseResult) {
        // This local entity is the student info and hides the order field of the same name within
        // this method.
        StudentInfoEntity entity = baseResult.getResultData();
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
            // Each first-level entry must have a non-null child list, because its size is read
            // directly.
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
        // Called by the course list adapter. Confirming this dialog also ticks the notes box
        // through onClickSure.
        materialPriceDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onOtherCostClick() {
        // Same as onMaterialsPriceClick: confirming here also ticks the notes box.
        otherCostDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onSelectCoupon(BuyCourseListEntity entityOrder) {
        // Remembered so onActivityResult knows which course the returned coupon belongs to. A
        // later tap on another course replaces it.
        couponCourse = entityOrder;
        StartActivityUtil.startSelectCouponActivity(this, entityOrder);
    }

    /**
     * Rebuilds the order from the verified cart. A course keeps the coupon chosen on this screen
     * where the answer names none.
     */
    @Override
    public void handleVerifyPaymentCartListResult(BaseResult<ClassAdvanceOrderResponse> baseResult) {
        try {
            if (baseResult.getResult()) {
                // Coupons chosen here are keyed by score before entity is replaced, because the
                // rebuilt course objects may arrive without them.
                Map<Long, String> selected = new HashMap<>();
                for (BuyCourseListEntity course : orderEntities) {
                    selected.put(course.getScore(), course.getCouponSelect());
                }
                entity = verifyPaymentCartListPresenter.transformBuyCourseListOrderEntity(baseResult.getResultData());
                for (BuyCourseListEntity course : entity.getOrderEntities()) {
                    // A coupon given by the server wins, and only an empty one is filled in. For
                    // example, score 7 comes back with "" while c9 was chosen here, so it keeps
                    // c9.
                    if (StringUtils.isEmpty(course.getCouponSelect())) {
                        course.setCouponSelect(selected.get(course.getScore()));
                    }
                }
                showOrder();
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
