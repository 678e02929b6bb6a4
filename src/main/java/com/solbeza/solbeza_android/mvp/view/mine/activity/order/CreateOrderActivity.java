/*
 * Shows the order-confirmation screen for a course and drives payment through it. Course details
 * and order pricing arrive as intent extras and fill the views, while attached presenters load the
 * default contact, grade codes, material-price text and purchase notes. Tapping pay creates a pay
 * order, whose returned sign starts an Alipay or WeChat payment. Later RxBus events close the
 * screen, open the waiting page or query payment status, which leads to the success or failure
 * page. The text of tvPayWay is the only record of the chosen payment method, and ccId,
 * readBuyIntroduction and createOrderEntity carry the state the payment steps need.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NetworkUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.pickerview.builder.OptionsPickerBuilder;
import com.lorlerex.view.pickerview.listener.OnOptionsSelectListener;
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.lorlerex.view.support.LoadingDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CreateOrderEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DefautContactEntity;
import com.solbeza.solbeza_android.mvp.model.entity.MaterialPriceEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderCourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.PurchaseNotesEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TwoGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.ConstantValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeValue;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefautPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayQueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPrensenter;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ContactsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ChoosePayWayDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ClassTimeTableDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class CreateOrderActivity extends ParentBaseActivity implements ContactDefautPresenter.ContactDefautView,
        GetClassifyCodePresenter.GetClassifyCodeView, PurchaseNotesPresenter.PurchaseNotesView,
        ChoosePayWayDialogFragment.DialogOnclickListener, MaterialPricePresenter.MaterialPriceView,
        OneButtonDialogFragment.SureOnclickListener, CreatePayOrderPresenter.CreatePayOrderView, PayPrensenter.PayView,
        OrderPayQueryPresenter.OrderPayQueryView, StudentInfoPresenter.StudentInfoView {
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so results from
     * other requests are ignored.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.iv_vertical_class_index)
    ImageView ivVerticalClassIndex;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.ll_choose_grade)
    LinearLayout llChooseGrade;
    @BindView(R.id.ll_material_price)
    LinearLayout llMaterialPrice;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_choose_contact)
    LinearLayout llChooseContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_choose_pay_way)
    LinearLayout llChoosePayWay;
    @BindView(R.id.ll_course_status)
    LinearLayout llCourseStatus;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_presentation)
    TextView tvClassPresentation;
    @BindView(R.id.ll_course_time)
    LinearLayout llCourseTime;
    @BindView(R.id.tv_promotion_price)
    TextView tvPromotionPrice;
    @BindView(R.id.tv_final_unit_price)
    TextView tvFinalUnitPrice;
    @BindView(R.id.tv_pay_count)
    TextView tvPayCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_materials_price)
    TextView tvMaterialsPrice;
    @BindView(R.id.iv_read_buy_introduction)
    ImageView ivReadBuyIntroduction;
    @BindView(R.id.ll_read_buy_introduction)
    LinearLayout llReadBuyIntroduction;
    @BindView(R.id.ll_middle_content)
    LinearLayout llMiddleContent;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_pay_top)
    TextView tvPayTop;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @Inject
    GetClassifyCodePresenter getClassifyCodePresenter;
    @Inject
    ContactDefautPresenter contactDefautPresenter;
    @Inject
    MaterialPricePresenter materialPricePresenter;
    /**
     * Holds the RxBus subscription made in initData; onFinish disposes it so events stop reaching
     * this finished screen.
     */
    private Disposable disposable;
    private ClassTimeTableDialogFragment classTimeTableDialogFragment;
    /**
     * Each dialog fragment is built once in initView and shown again on every tap, so content set
     * on it earlier, such as material-price or notes text, stays for later showings.
     */
    private ChoosePayWayDialogFragment payWayDialogFragment;
    private OneButtonDialogFragment materialPriceDF;
    private OneButtonDialogFragment buyIntroductionDF;
    private DefautContactEntity defautContactEntity;
    /**
     * Set from the create-pay-order response; the RxBus cases 12 and 15 and the pay-query handler
     * read its webPayId, so it must be set before any of them run.
     */
    private CreateOrderEntity createOrderEntity;
    private ContactsListEntity.ResultDataBean resultDataBean;
    private CourseDetailEntity courseDetailEntity;
    /**
     * First picker level; gradeNameList holds the matching second-level names by the same index.
     */
    private ArrayList<TwoGradeCodeEntity.ChildenBeanX> gradeList = new ArrayList<>();
    private ArrayList<ArrayList<String>> gradeNameList = new ArrayList<>();
    @Inject
    PurchaseNotesPresenter purchaseNotesPresenter;
    @Inject
    CreatePayOrderPresenter createPayOrderPresenter;
    @Inject
    PayPrensenter payPrensenter;
    @Inject
    OrderPayQueryPresenter payQueryPresenter;
    private LoadingDialog dialog;
    @Inject
    SPUtils spUtils;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    ToastUtils toastUtils;
    /**
     * Set to true only in onClickSure and never reset; goToPay refuses to create an order while it
     * is false.
     */
    private boolean readBuyIntroduction = false;
    /**
     * Contact id sent as cciId. It comes from the default-contact response or from the contact
     * picked in ContactsActivity, and it stays null when neither exists, which blocks payment.
     */
    private String ccId;
    /**
     * Present price plus material charge, computed once in initView and passed to the success and
     * failure pages.
     */
    private Double price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_create_order;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void beforSetContentView() {
    }

    @Override
    protected void initComponent() {
        // Injection must run first, because the presenter fields are null until it fills them; the
        // eight presenters attached below are the same eight detached in onFinish.
        getActivityComponent().appDataComponent().inject(this);
        getClassifyCodePresenter.attachView(this);
        contactDefautPresenter.attachView(this);
        materialPricePresenter.attachView(this);
        purchaseNotesPresenter.attachView(this);
        createPayOrderPresenter.attachView(this);
        payPrensenter.attachView(this);
        payQueryPresenter.attachView(this);
        studentInfoPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("确认订单");
        tvStudentName.setText(spUtils.getUsName());
        // The stored grade is shown only when both the educational type and grade index are
        // non-empty; otherwise the layout's default text stays.
        if (!spUtils.getEducationalType().equals("") && !spUtils.getClassGradeIndex().equals(""))
            tvGradeName.setText(GradeValue.getGradeNameByTypeAndCode(spUtils.getEducationalType(),
                    spUtils.getClassGradeIndex()));
        // Both extras are cast without a null check: "data1" supplies the course shown and its
        // ids, "data2" supplies the prices.
        courseDetailEntity = (CourseDetailEntity) getIntent().getSerializableExtra("data1");
        setCourseView(courseDetailEntity);
        OrderCourseEntity data = (OrderCourseEntity) getIntent().getSerializableExtra("data2");
        // Discount shown is original price minus present price, e.g. 299 - 199 gives a Double
        // 100.0, shown as "-¥100.0".
        Double promotionPrice = data.getWebDeanClassQuery().getOriginalPrice() - data.getPresentPrice();
        tvPromotionPrice.setText("-¥" + promotionPrice);
//        现价除以节次，四舍五入保留两位小数
        Double finalUnitPrice = Double.valueOf(Math.round(Double.valueOf(data.getPresentPrice()) / Double.valueOf(data.getWebDeanClassQuery().getSections()) * 100)) / 100;
        tvFinalUnitPrice.setText("最终单价：¥" + finalUnitPrice + "/节");
        tvPayCount.setText("¥" + data.getPresentPrice());
        tvTotalPrice.setText("¥" + data.getPresentPrice());
        tvMaterialsPrice.setText("¥" + data.getMaterialCharge());
        // Example: present price 199 plus material charge 20 gives 219.0, shown on the pay button
        // as "立即支付 ¥219.0" and above it as "219.0".
        price = data.getPresentPrice() + data.getMaterialCharge();
        tvPay.setText("立即支付 ¥" + price);
        tvPayTop.setText(price + "");
        payWayDialogFragment = new ChoosePayWayDialogFragment();
        payWayDialogFragment.setDialogOnclickListener(this);
        materialPriceDF = new OneButtonDialogFragment();
        materialPriceDF.setSureOnclickListener(this);
        buyIntroductionDF = new OneButtonDialogFragment();
        buyIntroductionDF.setSureOnclickListener(this);
        classTimeTableDialogFragment = new ClassTimeTableDialogFragment();
        // The timetable dialog gets the course id now, so the later tap only has to show it.
        classTimeTableDialogFragment.initData(courseDetailEntity.getCosuId());
    }

    /**
     * Fills the course card. Everything except the class name is skipped when gradeName is null.
     * The summary line is built from the grade name looked up by grade index, then "V课班" when
     * class type is "0" and "拼课班" for any other value, then the section count when present, e.g.
     * "…·V课班·共12节". Dates have hyphens turned into slashes and are joined by "-". The cover image
     * loads only when the first introduce file exists and has a URL; otherwise the layout's image
     * stays.
     */
    private void setCourseView(CourseDetailEntity data) {
        if (null != data.getShowClassName()) tvClassName.setText(data.getShowClassName());
        if (null != data.getGradeName()) {
            StringBuilder classPresentation = new StringBuilder();
            classPresentation.append(GradeValue.getGradeNameByCode(data.getClassGradeIndex()) + "·");
            if (data.getClassType().equals("0")) classPresentation.append("V课班·");
            else classPresentation.append("拼课班·");
            if (data.getSections() != null) {
                classPresentation.append("共" + data.getSections() + "节");
            }
            tvClassPresentation.setText(classPresentation.toString());

            if (null != data.getBeginDate() && null != data.getEndDate())
                tvTime.setText(data.getBeginDate().replace("-", "/") + "-" + data.getEndDate().replace("-", "/"));
            tvLocation.setText(data.getCampusName());
            if (null == data.getImgIntroduceFileSet()||data.getImgIntroduceFileSet().size() == 0)return;
            if (data.getImgIntroduceFileSet().get(0).getFileUrl() == null) return;
            GlideUtils.loadRectangleImageWithRoundCorner(this, data.getImgIntroduceFileSet().get(0).getFileUrl(),
                    ivVerticalClassIndex, ScreenUtils.dip2px(this, 4),
                    R.mipmap.img_class_demo_pic, R.mipmap.img_class_demo_pic);
        }
    }

    /**
     * Starts four independent requests whose results come back through the handle…Result
     * callbacks, asks for permissions, and subscribes to RxBus for the payment outcome signals.
     */
    @Override
    protected void initData() {
        contactDefautPresenter.getDefautContactEntity();
        getClassifyCodePresenter.getTwoGrade(ConstantValue.COURSE_EDUCATIONAL_TYPE);
        materialPricePresenter.getMaterialPrice();
        purchaseNotesPresenter.getPurchaseNotes();
        requestPermission();
        disposable = RxBus.getInstance().register(EventObject.class)
                .subscribe(new Consumer<EventObject>() {
                    @Override
                    public void accept(EventObject event) throws Exception {
                        // Any event closes the loading dialog opened in goToPay, whatever its
                        // type.
                        if (dialog != null) dialog.cancel();
                        switch (event.getType()) {
                            case 1:
                                finish();
                                break;
                            // The log labels this case as a payment cancel. Both branches open the
                            // waiting-payment page for the created order's webPayId, then close
                            // this screen.
                            case 12:
                                LogUtils.e("====orderActivity EventObject.PAY_CANCEL");
                                if (tvPayWay.getText().equals("支付宝"))
                                    StartActivityUtil.startWaitingPayActivity(CreateOrderActivity.this, createOrderEntity.getWebPayId());
                                else
                                    StartActivityUtil.startWaitingPayActivity(CreateOrderActivity.this, createOrderEntity.getWebPayId());
                                finish();
                                break;
                            // Asks the server for the payment status, using type 1 for Alipay and
                            // 2 otherwise, the same codes goToPay sends as webPayType; the answer
                            // arrives in handleOrderPayQueryResult.
                            case 15:
                                int webPayType;
                                if (tvPayWay.getText().toString().equals("支付宝")) webPayType = 1;
                                else webPayType = 2;
                                payQueryPresenter.orderPayQuery(createOrderEntity.getWebPayId(), webPayType);
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    protected void onFinish() {
        LogUtils.e("=====order finish");
        // Assumes initData has run; disposable is assigned only there.
        disposable.dispose();
        getClassifyCodePresenter.detachView();
        contactDefautPresenter.detachView();
        materialPricePresenter.detachView();
        purchaseNotesPresenter.detachView();
        createPayOrderPresenter.detachView();
        payPrensenter.detachView();
        payQueryPresenter.detachView();
        studentInfoPresenter.detachView();
    }

    @OnClick({R.id.ll_back, R.id.ll_choose_grade, R.id.ll_choose_contact, R.id.ll_course_time,
            R.id.ll_choose_pay_way, R.id.ll_material_price, R.id.ll_read_buy_introduction, R.id.ll_pay})
    public void onViewClicked(View view) {
        // Taps arriving too soon after the previous one are dropped, which keeps a double tap
        // from, for example, creating two pay orders.
        if (!FastClickUtil.notFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_choose_grade:
                showGradePickerView();
                break;
            case R.id.ll_choose_contact:
                // Request code 0; the chosen contact comes back in onActivityResult.
                startActivityForResult(new Intent(this, ContactsActivity.class), 0);
                break;
            case R.id.ll_course_time:
                classTimeTableDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_choose_pay_way:
                // The dialog opens with the currently shown method preselected, because tvPayWay's
                // text is the only record of the choice.
                if (tvPayWay.getText().toString().equals("支付宝"))
                    payWayDialogFragment.setAlipay(true);
                else payWayDialogFragment.setAlipay(false);
                payWayDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_material_price:
                materialPriceDF.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_read_buy_introduction:
                buyIntroductionDF.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_pay:
                goToPay();
                break;
        }
    }

    /**
     * Checks come in order: notes confirmation first, then contact. The order map is only sent
     * when both pass. The scroll to the bottom is posted to the next message-loop turn and happens
     * on every tap, including refused ones.
     */
    private void goToPay() {
        new Handler().post(new Runnable() {
            public void run() {
                nsv.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
        if (readBuyIntroduction) {
            Map<String, String> map = new HashMap<>();
            map.put("onLineCosuId", courseDetailEntity.getOnLineCosuId());
            // "1" means Alipay and "2" means WeChat, matching the codes used for the payment
            // query.
            if (tvPayWay.getText().toString().equals("支付宝")) map.put("webPayType", "1");
            else map.put("webPayType", "2");
            if (ccId == null) {
                toastUtils.showShort("请选择联系人");
                return;
            }
            map.put("cciId", ccId);
            map.put("userIP", NetworkUtil.getIP(getApplicationContext()));
            createPayOrderPresenter.createPayOrder(map);
            // The loading dialog cannot be dismissed by the user; it closes on any RxBus event or
            // when handling the create-order response fails.
            dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).setCancelOutside(false)
                    .create();
            dialog.show();
        } else toastUtils.showShort("请阅读并确认购买须知");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0 is read. If the returned intent is null, the cast line throws inside
        // the try and the catch swallows it, leaving the contact unchanged.
        if (resultCode == 0) {
            try {
                resultDataBean = (ContactsListEntity.ResultDataBean) data.getSerializableExtra("data");
                if (resultDataBean != null) {
                    tvContactName.setText(resultDataBean.getContactsName());
                    ccId = resultDataBean.getCciId();
                    // Sex code 0 shows "(先生)"; any other value shows "(女士)".
                    if (resultDataBean.getContactsSex() == 0) tvSex.setText("(先生)");
                    else tvSex.setText("(女士)");
                    tvPhone.setText(resultDataBean.getContactsPhone());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleContactDefautResult(BaseResult<DefautContactEntity> result) {
        // With a default contact the card and ccId are filled. Without one the card is cleared,
        // the phone field shows the prompt "请选择" and ccId is reset to null, so payment stays
        // blocked until a contact is picked.
        if (result.getResultData() != null) {
            defautContactEntity = result.getResultData();
            ccId = defautContactEntity.getCciId();
            tvContactName.setText(result.getResultData().getContactsName());
            if (result.getResultData().getContactsSex() == 0) tvSex.setText("(先生)");
            else tvSex.setText("(女士)");
            tvPhone.setText(result.getResultData().getContactsPhone());
        } else {
            ccId = null;
            tvContactName.setText("");
            tvSex.setText("");
            tvPhone.setText("请选择");
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorInfo(ErrorModel errorInfo) {
        toastUtils.showShort(errorInfo.getMessage());
    }

    @Override
    public void handleGetClassifyCodeResult(BaseResult<ThreeGradeCodeEntity> result) {

    }

    /**
     * Replaces gradeList only when the request succeeded and returned at least one type. A null
     * payload throws and is swallowed, leaving the picker data as it was.
     */
    @Override
    public void handleGetTwoGradeResult(BaseResult<TwoGradeCodeEntity> result) {
        try {
            if (result.getResult()) {
                if (result.getResultData().getChilden().size() > 0) {
                    gradeList.clear();
                    gradeList.addAll(result.getResultData().getChilden());
                    setGradeData(gradeList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one list of grade names per educational type, in the same order as gradeList.
     * Example: two types with 6 and 3 grades give two rows of 6 and 3 names. Rows are appended to
     * the existing gradeNameList.
     */
    private void setGradeData(ArrayList<TwoGradeCodeEntity.ChildenBeanX> gradeList) {
        for (int i = 0; i < gradeList.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < gradeList.get(i).getChilden().size(); j++) {
                list.add(gradeList.get(i).getChilden().get(j).getDictName());
            }
            gradeNameList.add(list);
        }
    }

    /**
     * The picker returns indexes into the two levels: options1 picks the educational type and
     * options2 the grade within it, while options3 is unused. The label is updated at once, and
     * the codes are sent to the server to update the student's grade.
     */
    private void showGradePickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvGradeName.setText(gradeList.get(options1).getDictName() + "  " + gradeList.get(options1).getChilden()
                        .get(options2).getDictName());
                Map<String, String> map = new HashMap<>();
                map.put("courseEducationalType", gradeList.get(options1).getDictCode());
                map.put("grade", gradeList.get(options1).getChilden().get(options2).getDictCode());
                studentInfoPresenter.updateStudentInfo(map);
            }
        })
                .setTitleText("校区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) // 设置选中文本的颜色值
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)
                .build();
        // The picker indexes the second level by the first, so gradeList and gradeNameList must
        // stay index-aligned or options2 can point past the chosen type's grades.
        pvOptions.setPicker(gradeList, gradeNameList);//添加数据
        pvOptions.show();
    }

    /**
     * Called by the payment-way dialog. The label text written here is what every later
     * Alipay/WeChat branch compares against "支付宝".
     */
    @Override
    public void setAlipay() {
        tvPayWay.setText("支付宝");
    }

    @Override
    public void setWeChat() {
        tvPayWay.setText("微信支付");
    }

    @Override
    public void handleMaterialPriceResult(BaseResult<MaterialPriceEntity> result) {
        try {
            // A null payload throws here and is swallowed, leaving the material-price dialog with
            // whatever content it had.
            materialPriceDF.setContent(result.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both OneButtonDialogFragments use this activity as their listener, so confirming either the
     * material-price dialog or the purchase-notes dialog sets the flag and checks the box.
     */
    @Override
    public void onClickSure() {
        readBuyIntroduction = true;
        ivReadBuyIntroduction.setImageResource(R.mipmap.icon_checked_confirmationoforder);
    }

    @Override
    public void handlePurchaseNotesResult(BaseResult<PurchaseNotesEntity> result) {
        try {
            if (null != result.getResultData() && null != result.getResultData().getContent())
                buyIntroductionDF.setContent(result.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the created order for the later query and navigation steps, then passes the server's
     * sign to the Alipay or WeChat payment call. If the payload is null, getSign throws before
     * createOrderEntity is set, and the catch only closes the loading dialog.
     */
    @Override
    public void handleCreatePayOrderResult(BaseResult<CreateOrderEntity> result) {
        try {
            String sign = result.getResultData().getSign();
            createOrderEntity = result.getResultData();
            if (tvPayWay.getText().toString().equals("支付宝")) payPrensenter.aliPay(sign);
            else payPrensenter.wxPay(sign);
        } catch (Exception e) {
            LogUtils.e("====", e.toString());
            if (dialog != null) dialog.cancel();
        }
    }

    /**
     * Asks for both permissions together when either one is missing; nothing is asked when both
     * are already granted.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager
                .PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * An empty result array, which Android gives when the request is interrupted, shows the cancel
     * toast. Any single denial shows the refusal toast and stops. Only when every entry is granted
     * does the success toast appear.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length == 0) {
                ToastUtils.showShort("用户取消部分权限授权");
                return;
            }
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                if (result == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showShort("用户拒绝部分权限授权");
                    return;
                }
            }
            ToastUtils.showShort("用户已对权限授权");
        }
    }

    @Override
    public void handleAliPayResult(String result) {
        // Shows whatever string the Alipay call returned, without interpreting it.
        ToastUtils.showShort(result);
    }

    /**
     * A successful query opens the success page with the webPayId and total price. A failed query
     * with a message shows it and opens the failure page, whose last argument is true for Alipay
     * and false otherwise. A failure with no message opens nothing. In all three cases the screen
     * finishes unless an exception was thrown first.
     */
    @Override
    public void handleOrderPayQueryResult(BaseResult result) {
        try {
            if (result.getResult()) {
                if (tvPayWay.getText().toString().equals("支付宝"))
                    StartActivityUtil.startPaySuccessActivity(this, createOrderEntity.getWebPayId(), price);
                else
                    StartActivityUtil.startPaySuccessActivity(this, createOrderEntity.getWebPayId(), price);
            } else {
                if (null != result.getMsg()) {
                    toastUtils.showShort(result.getMsg());
                    if (tvPayWay.getText().equals("支付宝"))
                        StartActivityUtil.startPayFailedActivity(this, createOrderEntity.getWebPayId(), price, true);
                    else
                        StartActivityUtil.startPayFailedActivity(this, createOrderEntity.getWebPayId(), price, false);
                }
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleStudentInfoResult(BaseResult<JSONObject> result) {
        try {
            // After the grade update succeeds, the student record is fetched again so the stored
            // values match the server.
            if (result.getResult()) {
                toastUtils.showShort("设置成功");
                studentInfoPresenter.getStudentInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleGetStudentInfoResult(StudentInfoEntity result) {
        // Stores the returned educational type and grade, which initView reads the next time this
        // screen opens to show the grade name.
        if (null != result) {
            try {
                spUtils.setEducationalType(result.getCourseEducationalType());
                spUtils.setClassGradeIndex(result.getGrade());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
