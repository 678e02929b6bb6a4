/*
 * Shows the payment-success screen. Extras from the launching intent set the paid amount, the
 * credits panel and the tip text, and a recommended-course request fills a RecyclerView through
 * HomePageCoursePresenter's callback. When the order is unshared, has a nonzero share credit and
 * has an id, the screen requests the ORDER_SHARE_WINDOW dictionary entry. handleDictResult then
 * opens a web-view tips dialog, passing the order id and the credit as JSON. Presenters are
 * injected and attached in initComponent and must be ready before initView's dictionary request
 * and initData's course request. The buttons and some RxBus event types close the screen.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration;
import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseSelectionListAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.VerticalCourseAdapter;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.WebViewTipsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The presenters report back through the four view interfaces, so the handle* methods here run as
 * presenter callbacks.
 */
public class PaySuccessActivity extends ParentBaseActivity implements UploadNetEaseStatisticsInfoPresenter.UploadNetEaseStatisticsInfoView, HomePageCoursePresenter.HomePageCourseView, VerticalCourseAdapter.CourseListItemClickListener, DictPresenter.DictView {

    @Inject
    UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(com.tamsiree.rxui.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.v_fill_layout)
    View vFillLayout;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_credits_tips)
    TextView tvCreditsTips;
    @BindView(R.id.rl_pay_info)
    RelativeLayout rlPayInfo;
    @BindView(R.id.ll_view_order)
    LinearLayout llViewOrder;
    @BindView(R.id.ll_back_home)
    LinearLayout llBackHome;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srlRefreshLayout;
    @Inject
    SPUtils spUtils;

    /**
     * Built once, when the activity is constructed, from GlobalValue.h5PayTip. A later change to
     * h5PayTip does not reach this instance.
     */
    private String WebUrl = "https://h5.edu-app.example" + GlobalValue.h5PayTip;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_order_ds)
    TextView tvOrderDs;
    @BindView(R.id.tv_payment_tip)
    TextView tvPaymentTip;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_recommend_course)
    RecyclerView rvRecommendCourse;
    /**
     * The adapter is given this same list, and handleVerticalCourseResult appends to it and then
     * notifies. The list must therefore be changed in place, never replaced.
     */
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    private CourseSelectionListAdapter courseSelectionListAdapter;

    private IWXAPI api;
    @Inject
    ToastUtils toastUtils;
    @Inject
    HomePageCoursePresenter homePageCoursePresenter;
    @Inject
    DictPresenter dictPresenter;
    /**
     * Created in initView before initPaySucceedView can issue the dictionary request, so it
     * already exists when handleDictResult shows it.
     */
    private WebViewTipsFragment webViewTipsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_success_new;
    }

    @Override
    protected void eventListener(EventObject event) {
        // Event types 1, 2 and 17 close this screen. The back-home button posts type 1 itself, so
        // any other screen listening for that type reacts as well.
        switch (event.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onServerBusy() {

    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection has to run before attachView, because the presenter fields are null until
        // then.
        getActivityComponent().appDataComponent().inject(this);
        uploadNetEaseStatisticsInfoPresenter.attachView(this);
        homePageCoursePresenter.attachView(this);
        dictPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
        tvTitleName.setText("支付成功");
        // Pulling moves the content half as far as the finger. The header is 100 dp tall, and both
        // the refresh trigger and the maximum pull equal that height.
        srlRefreshLayout.setDragRate(0.5f);
        srlRefreshLayout.setHeaderHeight(100f);
        srlRefreshLayout.setHeaderTriggerRate(1f);
        srlRefreshLayout.setHeaderMaxDragRate(1f);
        webViewTipsFragment = new WebViewTipsFragment();
        webViewTipsFragment.setWebUrl(WebUrl);
        // Configures the tips fragment before initPaySucceedView runs, since that call may start
        // the request whose result displays it.
        webViewTipsFragment.setActivityType(4);

        initPaySucceedView();

        rvRecommendCourse.setLayoutManager(new LinearLayoutManager(this));
        courseSelectionListAdapter = new CourseSelectionListAdapter(this, courseList);
        DividerSpaceDecoration spaceDecoration = new DividerSpaceDecoration(R.dimen.course_list_space_lr, R.dimen.course_list_space_tb);
        // The first item's top and the last item's bottom get the full spacing, not half.
        spaceDecoration.setFullFirstTop(true);
        spaceDecoration.setFullLastBottom(true);
        rvRecommendCourse.addItemDecoration(spaceDecoration);
        rvRecommendCourse.setAdapter(courseSelectionListAdapter);
    }

    @Override
    protected void initData() {
        loadVerticalClass();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without posting an event, the same as the two back buttons.
        finish();
    }


    @Override
    public void showErrorInfo(ErrorModel error) {
        toastUtils.showShort(error.getMessage());
    }

    @Override
    protected void onFinish() {
        // Only the statistics presenter is detached here. The course and dictionary presenters are
        // detached in onDestroy.
        uploadNetEaseStatisticsInfoPresenter.detachView();
    }

    @OnClick({com.tamsiree.rxui.R.id.ll_back, R.id.ll_title_right, R.id.ll_view_order, R.id.ll_back_home, R.id.ll_back_1, R.id.tv_see_i})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tamsiree.rxui.R.id.ll_back:
            case R.id.ll_back_1:
                finish();
                break;
            case R.id.ll_back_home:
                RxBus.getInstance().post(new EventObject(1, ""));
                finish();
                break;
            case R.id.ll_view_order:
                // For offline orders, the paid-order screen is not opened, but the screen still
                // closes.
                if (!getIntent().getBooleanExtra("isOfflineOrder", false)) {
                    StartActivityUtil.startPaidOrderActivity(this, getIntent().getStringExtra("id"));
                }

                finish();
                break;
            case R.id.tv_see_i:
                StartActivityUtil.startSignActivity(this, 3);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化支付成功界面 中间的不同文案展示
     */
    private void initPaySucceedView() {
        Intent intent = getIntent();
        // Offline orders get the short message. Others also get the reminder to attend class on
        // time.
        tvPaymentTip.setText(
            intent.getBooleanExtra("isOfflineOrder", false)
                ? "您已支付成功"
                : "您已支付成功,请按照上课时间准时上课哦~");
        tvPay.setText("实付：" + intent.getStringExtra("price"));
        // A nonzero credit with isShowActivity set shows the panel; for example, integral 50 puts
        // "50" in tvCreditsTips and hides the filler. A zero credit shows the filler and hides the
        // panel. A nonzero credit with isShowActivity unset changes neither view, so both keep
        // their layout visibility.
        if (intent.getIntExtra("integral", 0) != 0) {
            if (GlobalValue.isShowActivity) {
                tvCreditsTips.setText("" + intent.getIntExtra("integral", 0));
                vFillLayout.setVisibility(View.GONE);
                rlPayInfo.setVisibility(View.VISIBLE);
            }
        } else {
            vFillLayout.setVisibility(View.VISIBLE);
            rlPayInfo.setVisibility(View.GONE);
        }
        if (intent.getBooleanExtra("isFirst", false)) {
            tvOrderDs.setText("恭喜您已获得首单奖励！");
        }
        // 未分享且有转介绍积分时显示分享弹窗
        if (!intent.getBooleanExtra("isShared", false) && intent.getIntExtra("oldUserShareIntegral", 0) != 0 && StringUtils.isNotEmpty(intent.getStringExtra("id"), true)) {
            // Only sends the request. The dialog appears later in handleDictResult, which also
            // checks isShowActivity.
            dictPresenter.getDict("ORDER_SHARE_WINDOW");
        }

    }


    /**
     * Wraps both values as strings. For example, id A1 and credit 20 give an object with webPayId
     * "A1" and creditHour "20".
     */
    private String getWebViewParameter(String webPayId, String creditHour) throws JSONException {
        JSONObject parmeterObject = new JSONObject();
        parmeterObject.put("webPayId", webPayId);
        parmeterObject.put("creditHour", creditHour);
        return parmeterObject.toString();
    }

    @Override
    public void handleAgreementVersionResult(BaseResult<AgreementVersionEntity> result) {

    }

    @Override
    public void handleVerticalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result) {
        // Only a successful, non-empty result shows the list. Rows are appended rather than
        // replacing earlier ones, so a repeated result would add its rows again.
        if (result.getResult() && result.getResultData() != null && result.getResultData().size() != 0) {
            rvRecommendCourse.setVisibility(View.VISIBLE);
            courseList.addAll(result.getResultData());
            courseSelectionListAdapter.notifyDataSetChanged();
        } else {
            // Uses the static showLong, not the injected toastUtils.
            ToastUtils.showLong("没数据");
        }
    }

    @Override
    public void handleHorizontalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result) {

    }

    @Override
    public void showCourseTypeProfile(int courseId) {
        // Opens the class-type profile dialog for the course the adapter reported.
        ClassTypeProfileDialogFragment dialogFragment = ClassTypeProfileDialogFragment.Companion.newInstance(courseId);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        homePageCoursePresenter.detachView();
        dictPresenter.detachView();
    }

    private void loadVerticalClass() {
        try {
            Map<String, String> map = new HashMap<>();
            // cityId falls back to a fixed default when the stored city is empty. Grade and
            // educational type are sent only when they are non-empty, so the server sees those
            // keys only when the values exist.
            if (StringUtils.isNotEmpty(spUtils.getCityId(), true)) {
                map.put("cityId", spUtils.getCityId());
            } else {
                map.put("cityId", "370200000000");
            }
            if (StringUtils.isNotEmpty(GlobalValue.getGrade(this), true)) {
                map.put("classGradeIndex", GlobalValue.getGrade(this));
            }
            if (StringUtils.isNotEmpty(GlobalValue.getEducationType(this), true)) {
                map.put("educationalType", GlobalValue.getEducationType(this));
            }
            LogUtils.d("====map vertical", map.toString());
            homePageCoursePresenter.getVerticalCourseList(map);
        } catch (Exception e) {
            LogUtils.e("相关课程错误", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void handleDictResult(BaseResult<DictEntity> result) {
        // The dialog needs four conditions: a successful result, a present entry, a delete flag
        // that is not set, and isShowActivity. The intent's order id and share credit, read again
        // here, become the dialog's JSON.
        if (result.getResult() && result.getResultData() != null && !result.getResultData().isDelFlag() && GlobalValue.isShowActivity) {
            webViewTipsFragment.setShareJsonObject(getWebViewParameter(getIntent().getStringExtra("id"), "" + getIntent().getIntExtra("oldUserShareIntegral", 0)));
            webViewTipsFragment.show(getSupportFragmentManager(), webViewTipsFragment.getTag());
        }
    }


}
