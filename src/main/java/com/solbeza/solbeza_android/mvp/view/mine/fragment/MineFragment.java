/*
 * Shows the student's personal page: name and avatar, badge counts, menu rows switched by feature
 * flags, and a sign-in/invite banner. It also routes each row tap to another screen. Data comes
 * from injected presenters: lazyLoad and refreshLoad fire requests, and each presenter calls back
 * into a matching handle/on method that updates views and writes values into SPUtils. Some flows
 * chain: the area list result triggers a student info request, and that response's campus city is
 * matched against the area list and sent back as an edit. The login flag in SPUtils is checked
 * during loading, clicks, error toasts and several result handlers. Two scroll listeners share
 * mOffset and mScrollY to move a parallax header image.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TextCheckUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.RoundShadowLayout;
import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.MessageEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ModifyUserInfoForm;
import com.solbeza.solbeza_android.mvp.model.entity.PersonalCenterTipBean;
import com.solbeza.solbeza_android.mvp.model.entity.ResultDataBean;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SystemFeatureStateBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.model.entity.UserInfoEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.InviteRegisterActivityOpenQueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.fragment.SetCityDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode.ScanQrCodeActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementRevocationAffirmFragment;
import com.solbeza.student.page.main.utils.LoginStateHelper;
import com.solbeza.student.util.db.bean.ChangePersonalInfo;
import com.solbeza.student.util.db.bean.ChangePersonalPhone;
import com.google.zxing.Result;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.tamsiree.rxfeature.scaner.OnRxScanerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * The host activity must be MainActivity, because onCreate casts to it to reach the injection
 * component; each implemented view interface adds callbacks that a presenter invokes with its
 * results.
 */
public class MineFragment extends BaseFragment implements StudentInfoPresenter.StudentInfoView, PersonalCenterTipPresenter.IPersonalCenterTipView
        , AreaPresenter.AreaView, GetUserInfoPresenter.GetUserInfoView, InviteRegisterActivityOpenQueryPresenter.GetPaymentCartCountView
        , SystemInitializePresenter.ISystemInitializeView {

    /**
     * Presenter and utility fields stay null until inject runs in onCreate, so nothing may touch
     * them before that.
     */
    @Inject
    AreaPresenter areaPresenter;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    GetUserInfoPresenter getUserInfoPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    InviteRegisterActivityOpenQueryPresenter inviteRegisterActivityOpenQueryPresenter;
    @Inject
    SystemInitializePresenter systemInitializePresenter;
    @Inject
    PersonalCenterTipPresenter personalCenterTipPresenter;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.rl_pending_pay)
    RelativeLayout rlPendingPay;
    @BindView(R.id.rl_all_order)
    RelativeLayout rlAllOrder;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.ll_appoint_class)
    LinearLayout llAppointClass;
    @BindView(R.id.ll_shift_class)
    LinearLayout llShiftClass;
    @BindView(R.id.ll_shift_course)
    LinearLayout llShiftCourse;
    @BindView(R.id.ll_contacts)
    LinearLayout llContacts;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_course_record)
    LinearLayout llCourseRecord;
    @BindView(R.id.iv_pending_pay)
    ImageView ivPendingPay;
    @BindView(R.id.iv_shop_chart)
    ImageView ivShopChart;
    @BindView(R.id.iv_my_message)
    ImageView ivMyMessage;

    @BindView(R.id.tv_wait_order_count)
    TextView tvWaitOrderCount;
    @BindView(R.id.iv_coupon_tips)
    ImageView ivCouponTips;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.tv_refresh_mine_page)
    TextView tvRefreshMinePage;
    @BindView(R.id.ll_on_server_busy)
    LinearLayout llOnServerBusy;
    @BindView(R.id.ll_all_paid)
    LinearLayout llAllPaid;
    @BindView(R.id.ll_already_paid)
    LinearLayout llAlreadyPaid;
    @BindView(R.id.tv_buy_list_count)
    TextView tvBuyListCount;
    @BindView(R.id.ll_cancel_paid)
    LinearLayout llCancelPaid;
    @BindView(R.id.iv_parallax)
    ImageView ivParallax;
    @BindView(R.id.iv_message_count)
    ImageView ivMessageCount;
    @BindView(R.id.ll_invent_activity)
    LinearLayout llInventActivity;
    @BindView(R.id.iv_sign_entrance_s)
    ImageView ivSignEntranceS;
    @BindView(R.id.iv_invite_entrance_s)
    ImageView ivInviteEntranceS;
    @BindView(R.id.iv_sign_entrance_d)
    ImageView ivSignEntranceD;
    @BindView(R.id.iv_invite_entrance_d)
    ImageView ivInviteEntranceD;
    @BindView(R.id.rl_my_message)
    RelativeLayout rlMyMessage;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.ll_personal_point)
    LinearLayout llPersonalPoint;
    @BindView(R.id.tv_offline_unread_msg_count)
    TextView tvOfflineUnreadCount;
    @BindView(R.id.ll_course_arrangement)
    LinearLayout llCourseArrangement;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.ll_user_more)
    LinearLayout llUserMore;
    @BindView(R.id.rsl_user_more)
    RoundShadowLayout rslUserMore;
    /**
     * Province and city list from the latest area result; handleAreaResult replaces its contents
     * and setStudentCityName searches it, so city matching finds nothing until an area result has
     * arrived.
     */
    private ArrayList<AreaEntity.ProvinceBean> provinceBeans = new ArrayList<>();
    /**
     * Created the first time a student with no campus city is loaded and never cleared, so the
     * city dialog is shown at most once per fragment instance.
     */
    private SetCityDialogFragment setCityDialogFragment;
    private View view;
    /**
     * Current pull-down offset of the refresh header, written by the refresh listener and read by
     * the scroll listener, so the parallax image combines both motions.
     */
    private int mOffset = 0;
    /**
     * Scroll distance clamped to 150dp, written by the scroll listener and read by the header
     * listener.
     */
    private int mScrollY = 0;
    private boolean isShowI = false;
    /**
     * Kept across taps so the privacy revocation dialog is built only once.
     */
    private PrivacyAgreementRevocationAffirmFragment privacyAgreementAffirmFragment;

    public static MineFragment newInstance(String param1, String param2) {

        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        // Each presenter gets this fragment as its view, so its results come back through the
        // interface methods further down.
        studentInfoPresenter.attachView(this);
        getUserInfoPresenter.attachView(this);
        areaPresenter.attachView(this);
        inviteRegisterActivityOpenQueryPresenter.attachView(this);
        personalCenterTipPresenter.attachView(this);
        systemInitializePresenter.attachView(this);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine_new, container, false);
        return view;
    }

    @Override
    protected void initListener() {
        // A drag rate of 1 keeps the header from being pulled further than its own height.
        refreshLayout.setHeaderMaxDragRate(1);
        refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Translation is header offset minus clamped scroll; e.g. pulling 80px with no
                // scroll moves the image down 80px, while scrolling 100px with no pull moves it up
                // 100px.
                mOffset = offset;
                ivParallax.setTranslationY(mOffset - mScrollY);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more and refresh both finish at once without requesting data, so pulling
                // the page only drives the parallax image.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Parallax stops following the scroll beyond this distance; e.g. at a screen density
            // of 2.0, 150dp is 300px.
            private int h = SmartUtil.dp2px(150);
            private int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Runs only while the previous position was inside the parallax range; with h =
                // 300px, scrolling from 120px to 500px clamps to 300px, so the image stops at the
                // header offset minus 300, and later scrolls are skipped until a position below h
                // is recorded.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    ivParallax.setTranslationY(mOffset - mScrollY);
                }
                // Stores the clamped value when the branch ran and the raw value otherwise, which
                // is what reopens the branch after scrolling back up.
                lastScrollY = scrollY;
            }

        });
    }


    /**
     * The view-binding library routes taps on each listed id to onViewClicked; an id left out of
     * this list never reaches the switch.
     */
    @OnClick({R.id.iv_user_head, R.id.ll_person_center, R.id.tv_user_name, R.id.ll_user_more
            , R.id.rl_setting, R.id.rl_all_order, R.id.rl_pending_pay, R.id.ll_already_paid
            , R.id.ll_cancel_paid, R.id.ll_all_paid, R.id.ll_collection, R.id.ll_course_record, R.id.rl_my_message, R.id.ll_contacts
            , R.id.rl_my_code_camera, R.id.rl_my_code, R.id.tv_refresh_mine_page
            , R.id.rl_coupon, R.id.ll_shift_class, R.id.ll_shift_course, R.id.ll_appoint_class
            , R.id.ll_customer, R.id.ll_privacy_agreement_second, R.id.ll_feedback, R.id.iv_sign_entrance_s
            , R.id.iv_invite_entrance_s, R.id.iv_sign_entrance_d, R.id.iv_invite_entrance_d
            , R.id.ll_personal_point, R.id.ll_invoice, R.id.ll_course_arrangement
            , R.id.ll_offline_orders, R.id.ll_internet_content_provider})

    public void onViewClicked(View view) {
        // Drops taps that FastClickUtil reports as too close together, before any navigation.
        if (!FastClickUtil.notFastClick()) return;
        // Logged-out users may reach only settings, the privacy revocation dialog and the external
        // filing page; e.g. tapping the coupon row while logged out opens login instead.
        if (!spUtils.getIsLogin()
                && view.getId() != R.id.rl_setting
                && view.getId() != R.id.ll_privacy_agreement_second
                && view.getId() != R.id.ll_internet_content_provider) {
            StartActivityUtil.startRegisterAndLoginActivity(getActivity());
            return;
        }
        // Order screens get a tab index: 0 for all orders and 1 to 3 for the filtered lists. The
        // sign page is opened with code 1, 2, 3 or 5 depending on the entry, and both banner
        // layouts map to the same codes.
        switch (view.getId()) {
            case R.id.iv_user_head:
            case R.id.ll_person_center:
            case R.id.tv_user_name:
            case R.id.ll_user_more:
                // 个人设置
                StartActivityUtil.startPersonalSettingActivity(getActivity());
                break;
            case R.id.rl_setting:
                //设置
                StartActivityUtil.startSettingActivity(getActivity());
                break;
            case R.id.rl_all_order:
                //全部订单
                StartActivityUtil.startBuyCourseListActivity(getActivity());
                break;
            case R.id.rl_pending_pay:
                //待付款
                StartActivityUtil.startMyOrderActivity(getActivity(), 1);
                break;
            case R.id.ll_already_paid:
                //已付款
                StartActivityUtil.startMyOrderActivity(getActivity(), 2);
                break;
            case R.id.ll_cancel_paid:
                //已取消
                StartActivityUtil.startMyOrderActivity(getActivity(), 3);
                break;
            case R.id.ll_all_paid:
                StartActivityUtil.startMyOrderActivity(getActivity(), 0);
                break;
            case R.id.ll_collection:
                //我的收藏
                StartActivityUtil.startCollectionActivity(getActivity());
                break;
            case R.id.ll_course_record:
                // 上课记录
                StartActivityUtil.startCourseCalenderActivity(getActivity());
                break;
            case R.id.rl_my_message:
                //我的消息
                StartActivityUtil.startMyMessageActivity(getActivity());
                break;
            case R.id.ll_contacts:
                //通讯录
                StartActivityUtil.startContactsActivity(getActivity(), false);
                break;
            case R.id.rl_my_code_camera:
            case R.id.rl_my_code:
                //扫一扫
            {
                // The scan listener is a static on ScanQrCodeActivity, set right after starting
                // it; each callback posts a toast of the decoded text or the failure message onto
                // the UI thread.
                StartActivityUtil.startActivityScanerCode(getActivity());
                ScanQrCodeActivity.setScanerListener(new OnRxScanerListener() {
                    @Override
                    public void onSuccess(String type, Result result) {
                        getActivity().runOnUiThread(() -> {
                            ToastUtils.showShort(getContext(), result.getText());
                        });
                    }

                    @Override
                    public void onFail(String type, String message) {
                        getActivity().runOnUiThread(() -> {
                            ToastUtils.showShort(getContext(), message);
                        });
                    }
                });
            }
            break;
            case R.id.tv_refresh_mine_page:
                //刷新页面，重新请求数据
                lazyLoad();
                clContent.setVisibility(View.VISIBLE);
                llOnServerBusy.setVisibility(View.GONE);
                break;
            case R.id.rl_coupon:
                // 优惠券
                StartActivityUtil.startMyCouponNewActivity(getActivity());
                break;
            case R.id.ll_shift_class:
                // 转班
                StartActivityUtil.startShiftClassActivity(getActivity());
                break;
            case R.id.ll_appoint_class:
                StartActivityUtil.startExamOrderListActivity(getActivity());
                break;
            case R.id.ll_shift_course:
                // 转课
                StartActivityUtil.startShiftCourseListActivity(getActivity());
                break;
            case R.id.ll_customer:
                // 客服
                HuanXinUtil.startHuanXinChatActivity(getActivity());
                break;
            case R.id.ll_privacy_agreement_second:
                //隐私政策撤回二次确认弹窗
                if (privacyAgreementAffirmFragment == null) {
                    privacyAgreementAffirmFragment = new PrivacyAgreementRevocationAffirmFragment();
                }
                privacyAgreementAffirmFragment.show(getFragmentManager(), privacyAgreementAffirmFragment.getTag());
                break;
            case R.id.ll_feedback:// 反馈
                StartActivityUtil.startFeedbackActivity(getActivity());
                break;
            case R.id.iv_sign_entrance_s://积分页，签到
                StartActivityUtil.startSignActivity(getActivity(), 1);
                break;
            case R.id.iv_invite_entrance_s://积分页，邀请入口
                StartActivityUtil.startSignActivity(getActivity(), 2);
                break;
            case R.id.iv_sign_entrance_d://积分页，签到
                StartActivityUtil.startSignActivity(getActivity(), 1);
                break;
            case R.id.iv_invite_entrance_d://积分页，邀请入口
                StartActivityUtil.startSignActivity(getActivity(), 2);
                break;
            case R.id.ll_personal_point:// 积分页
                StartActivityUtil.startSignActivity(getActivity(), 3);
                break;
            case R.id.ll_course_arrangement:// 课程安排
                StartActivityUtil.startCourseArrangementActivity(getActivity());
                break;
            case R.id.ll_offline_orders:// 线下订单
                StartActivityUtil.startSignActivity(getActivity(), 5);
                break;
            case R.id.ll_internet_content_provider://ICP备案查询
                // Opens a fixed web address with ACTION_VIEW, handled by whatever installed app
                // resolves it; this branch is reachable while logged out.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn"));
                startActivity(intent);
                break;
            case R.id.ll_invoice://发票
                StartActivityUtil.startInvoiceListActivity(getActivity());
                break;
        }
    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
        if (!spUtils.getIsLogin()) {
            tvUserName.setText("请登录/注册");
            tvCouponCount.setText("");
            ivUserHead.setImageResource(R.mipmap.img_head);
            tvBuyListCount.setVisibility(View.GONE);
            tvOfflineUnreadCount.setVisibility(View.GONE);
            tvWaitOrderCount.setVisibility(View.GONE);
            ivMessageCount.setVisibility(View.GONE);
        } else {
            // A cached name alone is enough here, while lazyLoad also requires a cached head path
            // before it skips the student info request.
            if (StringUtils.isNotEmpty(spUtils.getUserName(), true)) {
                setUserNameAndHead();
            } else {
                studentInfoPresenter.getStudentInfo();
            }
            // The area result triggers another student info request in handleAreaResult, so
            // student info can be fetched twice in one load.
            areaPresenter.getAreaEntity();

            personalCenterTipPresenter.request();
        }
        // Runs whether logged in or not; the banner logic itself returns early for logged-out
        // users.
        inviteRegisterActivityOpenQueryPresenter.queryInviteRegisterActivityOpen();
    }

    @Override
    protected void lazyLoad() {
        if (!spUtils.getIsLogin()) {
            tvUserName.setText("请登录/注册");
            ivUserHead.setImageResource(R.mipmap.img_head);
        } else {
            if (StringUtils.isNotEmpty(spUtils.getUserName(), true)
                    && StringUtils.isNotEmpty(spUtils.getHeadPath(), true)) {
                setUserNameAndHead();
            } else {
                studentInfoPresenter.getStudentInfo();
            }
            getUserInfoPresenter.getUserInfo();
            areaPresenter.getAreaEntity();
            systemInitializePresenter.request();
            personalCenterTipPresenter.request();
        }
        inviteRegisterActivityOpenQueryPresenter.queryInviteRegisterActivityOpen();
    }



    @Override
    protected void release() {
        // Reverses the attachView calls from onCreate for these presenters.
        systemInitializePresenter.detachView();
        inviteRegisterActivityOpenQueryPresenter.detachView();
        personalCenterTipPresenter.detachView();
        studentInfoPresenter.detachView();
        getUserInfoPresenter.detachView();
    }

    @Override
    public void showErrorInfo(ErrorModel errorInfo) {
        if (spUtils.getIsLogin() && StringUtils.isNotEmpty(errorInfo.getMessage(), true)) {
            toastUtils.showShort(errorInfo.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 111 triggers a full reload; 112 only re-fetches student info, which
        // refreshes name, avatar and cached fields.
        if (resultCode == 111) {
            lazyLoad();
        } else if (resultCode == 112) {
            studentInfoPresenter.getStudentInfo();
        }
    }

    @Override
    public void onServerBusy() {
        if (getActivity() != null) {
            if (clContent != null)
                clContent.setVisibility(View.GONE);
            if (llOnServerBusy != null)
                llOnServerBusy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> result) {
        try {
            // Nothing changes unless the call succeeded with data; any exception in the body is
            // printed and swallowed, so a partial update can remain.
            if (result.getResult() && result.getResultData() != null) {
                StudentInfoEntity studentInfoEntity = result.getResultData();
                // A known campus city is matched and saved through setStudentCityName; a blank one
                // opens the city picker, once per fragment.
                if (StringUtils.isNotEmpty(studentInfoEntity.getCampusCity(), true)) {
                    setStudentCityName(studentInfoEntity.getCampusCity());
                } else {
                    if (setCityDialogFragment == null) {
                        setCityDialogFragment = new SetCityDialogFragment();
                        setCityDialogFragment.show(getFragmentManager(), setCityDialogFragment.getTag());
                    }
                }
                spUtils.setUserName(studentInfoEntity.getName());
                spUtils.setHeadPath(studentInfoEntity.getHeadUrl());
                // Grade and educational type are saved only when non-blank, so an empty response
                // keeps earlier stored values.
                if (StringUtils.isNotEmpty(studentInfoEntity.getGrade(), true)) {
                    spUtils.setClassGradeIndex(studentInfoEntity.getGrade());
                }
                if (StringUtils.isNotEmpty(studentInfoEntity.getCourseEducationalType(), true)){
                    spUtils.setEducationalType(studentInfoEntity.getCourseEducationalType());
                }

                // Nulls become non-null strings and an unparseable sex becomes 0 before the shared
                // login state is updated.
                LoginStateHelper.updateInfo(new ChangePersonalInfo(StringUtils.nonNull(studentInfoEntity.getUserId()),
                        StringUtils.nonNull(studentInfoEntity.getName()), StringUtils.nonNull(studentInfoEntity.getHeadUrl()),
                        NumberUtil.parseInt(studentInfoEntity.getSex(), 0)));

                // Called last so the view reads the name and head path just stored.
                setUserNameAndHead();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads name and head path from SPUtils, not from a response, so callers must store fresh
     * values first.
     */
    private void setUserNameAndHead() {
        if (StringUtils.isNotEmpty(spUtils.getHeadPath(), true)) {
            // The avatar is replaced only when a head path exists; otherwise the current image
            // stays.
            GlideUtils.loadRectangleImage(getActivity(), spUtils.getHeadPath(), ivUserHead, R.mipmap.img_user_default, 46, 46);
        }

        // 获取当前毫秒值
        long ms = System.currentTimeMillis();
        // 获取日历对象
        Calendar cld = Calendar.getInstance();
        // 設置日历的毫秒值
        cld.setTimeInMillis(ms);
        // AM_PM is 0 before noon and 1 after, by the device clock and default time zone; e.g. at
        // 14:00 it is 1, so a blank name shows the afternoon greeting.
        int i = cld.get(Calendar.AM_PM);// AM_PM(0:AM;1:PM)
        //1.获取用户名
        String userName = "";
        if (StringUtils.isNotEmpty(spUtils.getUserName(), true)) {
            // Writes the stored name back unchanged before reading it.
            spUtils.setUserName(spUtils.getUserName());
            userName = spUtils.getUserName();
        } else {
            if (i == 0) {
                userName = "上午好！";
            } else {
                userName = "下午好";
            }
        }
        tvUserName.setText(userName);
    }


    @Override
    public void onPersonalCenterTipResult(BaseResult<PersonalCenterTipBean> result) {
        // Null counts become 0; on failure every badge is reset, so stale counts don't linger.
        if (result.isOk()) {
            PersonalCenterTipBean resultData = result.getResultData();
            setOfflineUnreadTipCount(NumberUtil.unbox(resultData.getAwaitNoticeNum(), 0));
            setUnpaidOrderTipCount(NumberUtil.unbox(resultData.getAwaitPaymentNum(), 0));
            setTipCouponImminentCount(NumberUtil.unbox(resultData.getPastDueCouponNum(), 0));

            setBuyCarTipCount(NumberUtil.unbox(resultData.getCartNum(), 0));
            // Message statistics may be absent, which passes null and hides the message dot.
            setMessageTipPoint(resultData.getMessageTotal() != null ? resultData.getMessageTotal().getMessageStatistics() : null);
        } else {
            setOfflineUnreadTipCount(0);
            setUnpaidOrderTipCount(0);
            setTipCouponImminentCount(0);
            setBuyCarTipCount(0);
            setMessageTipPoint(null);
        }
    }

    private void setOfflineUnreadTipCount(int unreadTipCount) {
        // Hidden with GONE, unlike the other badges, which use INVISIBLE and so keep their space
        // in the layout.
        if (unreadTipCount > 0) {
            tvOfflineUnreadCount.setVisibility(View.VISIBLE);
            tvOfflineUnreadCount.setText(String.valueOf(unreadTipCount));
        } else {
            tvOfflineUnreadCount.setVisibility(View.GONE);
        }
    }

    private void setBuyCarTipCount(int cartNum) {
        if (cartNum > 0) {
            tvBuyListCount.setVisibility(View.VISIBLE);
            // Counts up to 99 are shown as digits; 100 or more shows an ellipsis, e.g. 42 shows
            // "42" and 150 shows "···".
            if (cartNum < 100) {
                tvBuyListCount.setText(String.valueOf(cartNum));
            } else {
                tvBuyListCount.setText("···");
            }
        } else {
            tvBuyListCount.setVisibility(View.INVISIBLE);
        }
    }

    private void setUnpaidOrderTipCount(int unpaidOrderNum) {
        if (unpaidOrderNum > 0) {
            tvWaitOrderCount.setVisibility(View.VISIBLE);
            // Same cap as the cart badge: 99 shows as "99", 100 as "···".
            if (unpaidOrderNum > 99) {
                tvWaitOrderCount.setText("···");
            } else {
                tvWaitOrderCount.setText(String.valueOf(unpaidOrderNum));
            }
        } else {
            tvWaitOrderCount.setVisibility(View.INVISIBLE);
        }
    }

    private void setTipCouponImminentCount(int imminentCount) {
        if (imminentCount > 0) {
            tvCouponCount.setVisibility(View.VISIBLE);
            // The server's count of coupons near expiry goes before a fixed label; zero or less
            // hides the text.
            tvCouponCount.setText(imminentCount + "张即将过期");
        } else {
            tvCouponCount.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 是否有未读消息
     */
    private void setMessageTipPoint(List<MessageEntity.MessageStatisticsBean> messageStatistics) {

        // Only presence matters: the loop stops once the running sum turns positive, so count is
        // not a full total. Null entries and null unread numbers add nothing.
        int count = 0;
        if (messageStatistics != null && !messageStatistics.isEmpty()) {
            for (MessageEntity.MessageStatisticsBean statisticsBean : messageStatistics) {
                if (statisticsBean != null) {
                    count += NumberUtil.unbox(statisticsBean.getStatisticsUnreadNum(), 0);
                    if (count > 0) {
                        break;
                    }
                }
            }
        }
        if (count > 0) {
            ivMessageCount.setVisibility(View.VISIBLE);
        } else {
            ivMessageCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        // Event types are matched by number: 68 re-requests badge counts, 33 reloads only while
        // the fragment is visible to the user, 6 resets name, avatar and banner, and 58 hides the
        // banner only.
        switch (eventObject.getType()) {
            case 68:
                personalCenterTipPresenter.request();
                break;
            case 33:
                // getUserVisibleHint keeps a hidden tab from reloading on every such event.
                if (getUserVisibleHint()) {
                    lazyLoad();
                }
                break;
            case 6:
                tvUserName.setText("");
                ivUserHead.setImageResource(R.mipmap.img_head);
                llInventActivity.setVisibility(View.GONE);
                break;
            case 58:
                llInventActivity.setVisibility(View.GONE);
                break;
        }
    }

    private void setStudentCityName(String cityName) {
        try {
            // Matching runs only for names containing Chinese characters and only once the
            // province list has arrived; exceptions, such as a province with no city list, are
            // printed and dropped.
            if (TextCheckUtil.isContainChinese(cityName.trim()) && provinceBeans != null && provinceBeans.size() > 0) {
                Iterator<AreaEntity.ProvinceBean> iterator = provinceBeans.iterator();
                while (iterator.hasNext()) {
                    AreaEntity.ProvinceBean provinceBean = iterator.next();
                    for (AreaEntity.ProvinceBean.CityListBean cityListBean : provinceBean.getCityList()) {
                        String cityNameSub;
                        // Compares only the first two characters of the untrimmed name with each
                        // city name exactly; e.g. a three-character name "ABC" becomes "AB" and
                        // matches a city named "AB", while a one-character name is compared whole.
                        if (cityName.length() >= 2) {
                            cityNameSub = cityName.substring(0, 2);
                        } else {
                            cityNameSub = cityName;
                        }
                        if (cityListBean.getCityName().equals(cityNameSub)) {
                            // The first match sends an edit carrying that city id and ends the
                            // search; no match sends nothing.
                            ModifyUserInfoForm modifyUserInfoForm = new ModifyUserInfoForm(2);
                            modifyUserInfoForm.setCityId(cityListBean.getCityId());
                            studentInfoPresenter.editStudentInfo(modifyUserInfoForm);
                            return;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> result) {

    }

    @Override
    public void handleAreaResult(AreaEntity entityList) {
        try {
            // Empty or missing results leave the previous list; a non-empty one replaces it and
            // then requests student info, so city matching runs against the new list.
            if (entityList.getResultData() != null && entityList.getResultData().size() > 0) {
                provinceBeans.clear();
                provinceBeans.addAll(entityList.getResultData());
                studentInfoPresenter.getStudentInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> result) {
        // Coupon and invoice rows are updated only for logged-in users with a successful result;
        // the menu rows below are handled either way.
        if (spUtils.getIsLogin() && result.getResult() && result.getResultData() != null) {
            // A missing coupon switch hides the coupon row, while a missing invoice switch leaves
            // the invoice row visible; delFlag true hides either one.
            if (result.getResultData().getCouponListSwitch() != null) {
                if (result.getResultData().getCouponListSwitch().getDelFlag()) {
                    rlCoupon.setVisibility(View.GONE);
                } else {
                    rlCoupon.setVisibility(View.VISIBLE);
                }
            } else {
                rlCoupon.setVisibility(View.GONE);
            }
            if (result.getResultData().getInvoiceSwitch() != null && result.getResultData().getInvoiceSwitch().getDelFlag()) {
                llInvoice.setVisibility(View.GONE);
            } else {
                llInvoice.setVisibility(View.VISIBLE);
            }
        }
        // handleEnableMenuResult does its own success check.
        handleEnableMenuResult(result);
    }

    /**
     * 处理可用菜单
     */
    private void handleEnableMenuResult(BaseResult<SystemInitializeBean> result) {
        if (!result.isOk()) return;
        SystemInitializeBean data = result.getResultData();

        // Boolean.TRUE.equals treats null flags as false, so missing fields hide their rows.
        if (Boolean.TRUE.equals(data.getClassTransferEnable())) {
            llShiftClass.setVisibility(View.VISIBLE);
        } else {
            llShiftClass.setVisibility(View.GONE);
        }
        if (Boolean.TRUE.equals(data.getClassUnitTransferEnable())) {
            llShiftCourse.setVisibility(View.VISIBLE);
        } else {
            llShiftCourse.setVisibility(View.GONE);
        }
        if (Boolean.TRUE.equals(data.getPersonalSubscribeEnable())) {
            llAppointClass.setVisibility(View.VISIBLE);
        } else {
            llAppointClass.setVisibility(View.GONE);
        }
        // The points row needs the integral flag true and a signature entry whose delFlag is
        // exactly false; a null delFlag hides it.
        if (Boolean.TRUE.equals(data.getPersonalIntegral())) {
            SystemFeatureStateBean signature = data.getSignature();
            llPersonalPoint.setVisibility(signature != null && Boolean.FALSE.equals(signature.getDelFlag()) ? View.VISIBLE : View.GONE);
        } else {
            llPersonalPoint.setVisibility(View.GONE);
        }
        // 课程安排，上课记录
        SystemFeatureStateBean courseArrangement = data.getCourseArrangement();
        // Course arrangement and class record rows follow the same rule: shown only when present
        // with delFlag false.
        llCourseArrangement.setVisibility(courseArrangement != null && Boolean.FALSE.equals(courseArrangement.getDelFlag()) ? View.VISIBLE : View.GONE);
        SystemFeatureStateBean classRecord = data.getClassRecord();
        llCourseRecord.setVisibility(classRecord != null && Boolean.FALSE.equals(classRecord.getDelFlag()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Chooses between two banner layouts: when both entries show, the paired D views are used, and
     * when only one shows, its single S view is used. E.g. sign true and invite false leaves the
     * banner and the sign S view visible and all others gone.
     */
    private void controlInventActivityShow(
            Boolean activityIsShow,
            Boolean signIsShow,
            Boolean inviteIsShow,
            ResultDataBean signDataBean,
            ResultDataBean inviteDataBean) {

        // For logged-out users the banner keeps whatever visibility it had.
        if (!spUtils.getIsLogin()) {
            return;
        }

        // GlobalValue.isShowActivity is checked here too, so the banner stays hidden while it is
        // false even when the caller asks to show it.
        if (GlobalValue.isShowActivity) {
            llInventActivity.setVisibility(activityIsShow && (signIsShow || inviteIsShow) ? View.VISIBLE : View.GONE);
            ivSignEntranceD.setVisibility(activityIsShow && signIsShow && inviteIsShow ? View.VISIBLE : View.GONE);
            ivInviteEntranceD.setVisibility(activityIsShow && signIsShow && inviteIsShow ? View.VISIBLE : View.GONE);
            ivSignEntranceS.setVisibility(activityIsShow && signIsShow && !inviteIsShow ? View.VISIBLE : View.GONE);
            ivInviteEntranceS.setVisibility(activityIsShow && inviteIsShow && !signIsShow ? View.VISIBLE : View.GONE);


            if (activityIsShow) {
            if (signIsShow) {
                // D views receive thumbnail URLs and S views full URLs. An image is loaded even
                // into a view hidden by the rules above, so both data beans must be non-null
                // whenever activityIsShow is true.
                GlideUtils.loadNetLargeImageEqualScaling(getActivity(), inviteDataBean.getThumbnailUrl(), ivInviteEntranceD);
            } else {
                GlideUtils.loadNetLargeImageEqualScaling(getActivity(), inviteDataBean.getUrl(), ivInviteEntranceS);
            }
            if (inviteIsShow) {
                GlideUtils.loadNetLargeImageEqualScaling(getActivity(), signDataBean.getThumbnailUrl(), ivSignEntranceD);
            } else {
                GlideUtils.loadNetLargeImageEqualScaling(getActivity(), signDataBean.getUrl(), ivSignEntranceS);
            }
            }


            LogUtils.e("展示积分信息", activityIsShow.toString() + signIsShow.toString() + inviteIsShow.toString());
        } else {
            llInventActivity.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleQueryInviteRegisterActivityOpenResult(BaseResult<List<ResultDataBean>> result) {
        // A failed or empty response hides the banner for logged-in users.
        if (result == null || !result.getResult() || result.getResultData() == null) {
            controlInventActivityShow(false, false, false, null, null);
            return;
        }
        // Each flag defaults to true when no matching entry arrives, paired with an empty bean;
        // e.g. a list holding only the sign-in entry, set to false, gives sign false and invite
        // true.
        Boolean signIsShow = true;
        Boolean inviteIsShow = true;
        ResultDataBean signDataBean = new ResultDataBean();
        ResultDataBean inviteDataBean = new ResultDataBean();
        for (ResultDataBean dataBean : result.getResultData()) {
            // Entries are matched by exact event name, one for sign-in and one for inviting
            // friends; a later entry with the same name overwrites an earlier one.
            if (dataBean.getEventName().equals("签到")) {
                signIsShow = dataBean.getShow();
                signDataBean = dataBean;
            }
            if (dataBean.getEventName().equals("邀请好友")) {
                inviteIsShow = dataBean.getShow();
                inviteDataBean = dataBean;
            }

        }
        if (GlobalValue.isShowActivity) {
            controlInventActivityShow(true, signIsShow, inviteIsShow, signDataBean, inviteDataBean);
        } else {
            controlInventActivityShow(false, false, false, null, null);
        }
    }

    @Override
    public void handleGetUserInfoResult(BaseResult<UserInfoEntity> result) {
        UserInfoEntity userInfoEntity = result.getResultData();
        // Only a non-empty phone is stored and pushed to the shared login state, paired with the
        // cached user id.
        if (result.getResult() && userInfoEntity != null) {
            String phone = userInfoEntity.getUscuPhone();
            if (!TextUtils.isEmpty(phone)) {
                spUtils.setPhoneNumber(phone);
                LoginStateHelper.updateInfo(new ChangePersonalPhone(StringUtils.nonNull(spUtils.getUserId()), phone));
            }
        }
    }

}
