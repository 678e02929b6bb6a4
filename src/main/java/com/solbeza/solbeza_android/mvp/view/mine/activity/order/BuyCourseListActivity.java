/*
 * Shows the user's grouped course cart, lets them select courses to pay for or delete, and sends
 * the matching requests through three presenters whose results come back to the view callbacks
 * below. A single selection list, chooseCourseEntityList, is shared with the adapter and changed
 * in place by the click callbacks. After each change the count, the total and the select-all icons
 * are redrawn from it. A title button switches between pay mode and delete mode, and each switch
 * clears the selection. Paying first verifies the selection on the server, then opens the pay
 * order screen with the score string built here.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.AlertDialog;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ClassAdvanceOrderResponse;
import com.solbeza.solbeza_android.mvp.model.entity.CreateAdvanceOrderForm;
import com.solbeza.solbeza_android.mvp.model.entity.ShoppingCartEntity;
import com.solbeza.solbeza_android.mvp.presenter.DeletePaymentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetBuyCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.order.BuyCourseListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 购课单
 */

public class BuyCourseListActivity extends ParentBaseActivity implements GetBuyCourseListPresenter.GetBuyCourseListView
        , BuyCourseListAdapter.BuyCourseListOnClickListener,
        DeletePaymentPresenter.DeletePaymentView,
        VerifyPaymentCartListPresenter.VerifyPaymentCartListView, CancelAdapt {


    @BindView(R.id.root_view)
    LinearLayout rootView;
    @Inject
    GetBuyCourseListPresenter getBuyCourseListPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.rv_buy_course_list)
    RecyclerView rvBuyCourseList;

    private BuyCourseListAdapter buyCourseListAdapter;
    /**
     * The one selection list for both modes. The adapter gets this same object through
     * setChooseList, so it is cleared and refilled in place rather than replaced.
     */
    private List<ShoppingCartEntity.GroupListBean.CourseListBean> chooseCourseEntityList = new ArrayList<>();
    /**
     * Handler built on the creating thread, which is the main thread here. It queues the
     * select-all icon reset in refreshAfterChooseCourse.
     */
    private Handler handler = new Handler();
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_delete_mode)
    LinearLayout llDeleteMode;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_shop_cart)
    ImageView ivBackShopCart;

    @BindView(R.id.tv_title_name_shop_cart)
    TextView tvTitleNameShopCart;
    @BindView(R.id.tv_title_right_shop_cart)
    TextView tvTitleRightShopCart;
    @BindView(R.id.ll_title_right_shop_cart)
    LinearLayout llTitleRightShopCart;
    @BindView(R.id.ll_choose_all)
    LinearLayout llChooseAll;
    @BindView(R.id.iv_choose_all)
    ImageView ivChooseAll;
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;
    @BindView(R.id.iv_choose_all_pay)
    ImageView ivChooseAllPay;
    @BindView(R.id.ll_pay_mode)
    LinearLayout llPayMode;
    @BindView(R.id.tv_choose_courses)
    TextView tvChooseCourses;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.class_header)
    ClassicsHeader classHeader;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;
    @BindView(R.id.ll_go_to_pay)
    LinearLayout llGoToPay;
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    private SkeletonScreen skeletonScreen;
    /**
     * One dialog instance reused for every money-off tip; only its content changes between shows.
     */
    private OneButtonDialogFragment moneyOffDF;

    /**
     * Set when a course detail screen is opened, so that onResume does not reload the cart and
     * drop the selection on return. It is cleared only in handleVerifyPaymentCartListResult.
     */
    private boolean startCourseDetailActivity = false;

    /**
     * Cart groups shared with the adapter from construction. Results are copied into this same
     * list, so notifyDataSetChanged is enough to redraw.
     */
    private List<ShoppingCartEntity.GroupListBean> groupList = new ArrayList<>();
    /**
     * Comma-joined scores built in goToPay. It is kept as a field because the verify callback
     * passes the same string on to the pay order screen.
     */
    private StringBuilder scoreMembers;
    @Inject
    VerifyPaymentCartListPresenter verifyPaymentCartListPresenter;
    @Inject
    DeletePaymentPresenter deletePaymentPresenter;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_buy_course_list;
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Injection must run before attachView, because the presenter fields are null until inject
     * fills them. The presenters are detached again in onFinish.
     */
    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        getBuyCourseListPresenter.attachView(this);
        deletePaymentPresenter.attachView(this);
        verifyPaymentCartListPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        setDefaultStateContentView(R.id.rl_content);
        tvTitleNameShopCart.setText("购课单");
        tvTitleRightShopCart.setText(getString(R.string.edit));
        llTitleRightShopCart.setVisibility(View.VISIBLE);
        srlRefreshLayout.setEnableRefresh(true);
        srlRefreshLayout.setEnableLoadMore(false);


        // The adapter keeps a reference to groupList, so later changes to that list show after a
        // notify call.
        buyCourseListAdapter = new BuyCourseListAdapter(this, groupList);
        buyCourseListAdapter.setClickListener(this);
        rvBuyCourseList.setLayoutManager(new LinearLayoutManager(this));
        rvBuyCourseList.setAdapter(buyCourseListAdapter);
        srlRefreshLayout.setDragRate(0.5f);
        srlRefreshLayout.setHeaderHeight(100);
        srlRefreshLayout.setFooterHeight(100);
        srlRefreshLayout.setHeaderTriggerRate(1);
        srlRefreshLayout.setFooterTriggerRate(1);
        // Pull-to-refresh only reloads the list. Load-more is disabled above, so the
        // finishLoadMore calls in the callbacks have nothing to stop.
        srlRefreshLayout.setOnRefreshListener(refreshLayout ->
                getBuyCourseListPresenter.getNewBuyCourseList());
        // 实现沉浸式状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Shows ten placeholder rows with a shimmer over the real adapter until resetViewAndData
        // hides them.
        skeletonScreen = Skeleton.bind(rvBuyCourseList)
                .adapter(buyCourseListAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .color(R.color.skeletonColor)
                .angle(20)
                .load(R.layout.buy_course_list_item_skeleton)
                .show();
        moneyOffDF = new OneButtonDialogFragment();
        srlRefreshLayout.setHeaderMaxDragRate(1f);
    }

    /**
     * 收到特定事件时关闭页面
     */
    @Override
    protected void eventListener(EventObject event) {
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

    /**
     * initData is empty, so this is also the first load. Returning from a course detail screen
     * skips the reload and keeps the current selection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!startCourseDetailActivity) {
            getBuyCourseListPresenter.getNewBuyCourseList();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onFinish() {
        getBuyCourseListPresenter.detachView();
        deletePaymentPresenter.detachView();
        verifyPaymentCartListPresenter.detachView();
    }

    @Override
    protected void initData() {

    }


    /**
     * Some ids come in pairs, one per title bar variant, and both members of a pair do the same
     * thing.
     */
    @OnClick({
            R.id.ll_back,
            R.id.ll_title_right,
            R.id.ll_choose_all,
            R.id.ll_choose_all_pay,
            R.id.ll_delete,
            R.id.ll_go_to_pay,
            R.id.ll_null,
            R.id.tv_choose_courses,
            R.id.ll_back_shop_cart,
            R.id.ll_title_right_shop_cart,
    })
    public void onViewClicked(View view) {
        // Clicks that come too quickly after the previous one are dropped, which stops double
        // submissions of delete or pay.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_back_shop_cart:
                finish();
                break;
            case R.id.ll_choose_all_pay:
                //全选
                chooseAll(0);
                break;
            case R.id.ll_choose_all:
                //全选
                chooseAll(1);
                break;
            case R.id.ll_title_right:
                switchMode();
                break;
            case R.id.ll_title_right_shop_cart:
                switchMode();
                break;
            case R.id.ll_delete:
                //删除
                delete(chooseCourseEntityList);
                break;
            case R.id.ll_go_to_pay:
                //结算
                goToPay();
                break;
            // The empty-state view and the choose-courses link both post an event of type 2 before
            // closing this page.
            case R.id.ll_null:
            case R.id.tv_choose_courses:
                RxBus.getInstance().post(new EventObject(2, ""));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only runs with a non-empty selection. The loading dialog shown here is hidden by the verify
     * result callback or by showErrorInfo.
     */
    private void goToPay() {
        if (chooseCourseEntityList.size() > 0) {
            showLoadingDialog();
            //可用的课程列表
            scoreMembers = new StringBuilder();
            HashMap<Long, ShoppingCartEntity.GroupListBean.CourseListBean> scoreMembersListMap = new HashMap<>();
            // Removing through the iterator shrinks chooseCourseEntityList itself. For example, A
            // (score 10), B (score 10) and an unavailable C (score 12) leave only A, and the
            // string becomes "10,".
            Iterator<ShoppingCartEntity.GroupListBean.CourseListBean> iterator = chooseCourseEntityList.iterator();
            while (iterator.hasNext()) {
                ShoppingCartEntity.GroupListBean.CourseListBean courseListBean = iterator.next();
                //防止重复添加以及添加失效课程
                if (scoreMembersListMap.containsKey(courseListBean.getScore())
                        || !courseListBean.isAvailable()) {
                    iterator.remove();
                } else {
                    scoreMembersListMap.put(courseListBean.getScore(), courseListBean);
                    scoreMembers.append(courseListBean.getScore());
                    scoreMembers.append(",");
                }
            }
            // The score string always ends with a comma after the last score.
            CreateAdvanceOrderForm createAdvanceOrderForm = new CreateAdvanceOrderForm();
            createAdvanceOrderForm.setScoreMembers(scoreMembers.toString());
            verifyPaymentCartListPresenter.verifyPaymentCartList(createAdvanceOrderForm);
        } else {
            toastUtils.showShort("请先选择课程");
        }
    }


    /**
     * A chooseCount of 1 is the delete bar's select-all, and any other value is the pay bar's. A
     * null tag on the icon means not selected and "1" means selected, so each click toggles
     * between them.
     */
    private void chooseAll(int chooseCount) {
        if (chooseCount == 1) {
            // Delete-mode select-all takes every course, including unavailable ones, and leaves
            // the count and total untouched.
            if (ivChooseAll.getTag() == null) {
                //选中
                ivChooseAll.setImageResource(R.mipmap.icon_selected_trolley);
                ivChooseAll.setTag("1");
                tvChooseAll.setTextColor(getResources().getColor(R.color.textOrderGray));
                //添加数据到采购清单里
                chooseCourseEntityList.clear();
                for (ShoppingCartEntity.GroupListBean bean : groupList) {
                    chooseCourseEntityList.addAll(bean.getCourseList());
                }
                buyCourseListAdapter.setChooseList(chooseCourseEntityList);
            } else {
                //取消
                tvChooseAll.setTextColor(getResources().getColor(R.color.textColorHint));
                ivChooseAll.setImageResource(R.mipmap.icon_unselected_trolley);
                ivChooseAll.setTag(null);
                chooseCourseEntityList.clear();
                //刷新数据
                buyCourseListAdapter.setChooseList(chooseCourseEntityList);
            }
        } else {
            // Pay-mode select-all takes only available courses. The result is then filtered by
            // handleIsExistsExperience, which can shrink it and show a toast.
            if (ivChooseAllPay.getTag() == null) {
                //选中
                ivChooseAllPay.setImageResource(R.mipmap.icon_selected_trolley);
                ivChooseAllPay.setTag("1");
                //添加数据到采购清单里
                chooseCourseEntityList.clear();
                for (ShoppingCartEntity.GroupListBean bean : groupList) {
                    for (ShoppingCartEntity.GroupListBean.CourseListBean courseListBean : bean.getCourseList()) {
                        if (courseListBean.isAvailable()) {
                            chooseCourseEntityList.add(courseListBean);
                        }
                    }
                }
                handleIsExistsExperience();
            } else {
                //取消
                ivChooseAllPay.setImageResource(R.mipmap.icon_unselected_trolley);
                ivChooseAllPay.setTag(null);
                chooseCourseEntityList.clear();
            }
            //刷新数据
            buyCourseListAdapter.setChooseList(chooseCourseEntityList);
            // Count and total are recomputed from the final list, so they reflect the
            // experience-course filtering above.
            tvCourseCount.setText("结算(" + chooseCourseEntityList.size() + ")");
            setTotalPay(chooseCourseEntityList);
        }
    }

    /**
     * The current mode is read from the title button's text: the edit label means pay mode is
     * active.
     */
    private void switchMode() {
        // Entering delete mode clears any payment selection, so courses picked for payment are
        // never deleted by accident.
        if (tvTitleRightShopCart.getText().toString().equals(getString(R.string.edit))) {
            tvTitleRightShopCart.setText(getString(R.string.complete));
            llPayMode.setVisibility(View.GONE);
            llDeleteMode.setVisibility(View.VISIBLE);
            buyCourseListAdapter.setDeleteMode(true);
            buyCourseListAdapter.setPayMode(false);
            //清空之前选中的课程数据 切换添加到删除清单
            chooseCourseEntityList.clear();
            buyCourseListAdapter.setChooseList(chooseCourseEntityList);
            ivChooseAll.setTag(null);
            ivChooseAll.setImageResource(R.mipmap.icon_unselected_trolley);
            tvChooseAll.setTextColor(getResources().getColor(R.color.textColorHint));
        } else {
            tvTitleRightShopCart.setText(getString(R.string.edit));
            llDeleteMode.setVisibility(View.GONE);
            llPayMode.setVisibility(View.VISIBLE);
            buyCourseListAdapter.setPayMode(true);
            buyCourseListAdapter.setDeleteMode(false);
            //切换添加到购课清单
            chooseCourseEntityList.clear();
            buyCourseListAdapter.setChooseList(chooseCourseEntityList);
            tvCourseCount.setText("结算(" + chooseCourseEntityList.size() + ")");
            setTotalPay(chooseCourseEntityList);
        }
        // With an empty cart neither action bar is shown, whichever mode was just entered.
        if (groupList.size() <= 0) {
            llDeleteMode.setVisibility(View.GONE);
            llPayMode.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter can be the field itself or a group's own course list. deleteCourseBean removes
     * from both of those, so the loop runs over a copy.
     */
    private void delete(List<ShoppingCartEntity.GroupListBean.CourseListBean> chooseCourseEntityList) {
        try {
            List<ShoppingCartEntity.GroupListBean.CourseListBean> deleteCourseList = new ArrayList<>();
            deleteCourseList.addAll(chooseCourseEntityList);
            for (int i = 0; i < deleteCourseList.size(); i++) {
                deleteCourseBean(deleteCourseList.get(i));
            }
            // The ids are joined with a trailing comma, for example "7,9,". Local removal has
            // already happened before the server call, and a successful result reloads the list.
            if (deleteCourseList.size() > 0) {
                StringBuilder userCosuIds = new StringBuilder();
                for (int i = 0; i < deleteCourseList.size(); i++) {
                    userCosuIds.append(deleteCourseList.get(i).getOnLineCosuId());
                    userCosuIds.append(",");
                }
                deletePaymentPresenter.deletePayment(userCosuIds.toString());
            } else {
                toastUtils.showShort("请先选择删除课程");
            }
            // Passes the field, not the parameter, so the adapter sees the selection after the
            // removals.
            buyCourseListAdapter.setChooseList(this.chooseCourseEntityList);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
    }

    /**
     * groupList is cleared whatever the result, so a failed or empty response shows the empty
     * state.
     */
    @Override
    public void handleGetNewBuyCourseListResult(BaseResult<ShoppingCartEntity> result) {
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
        groupList.clear();
        if (result.getResult() && result.getResultData() != null) {
            if (result.getResultData().getGroupList() != null) {
                groupList.addAll(result.getResultData().getGroupList());
            }
        }

        buyCourseListAdapter.notifyDataSetChanged();
        // The bar shown follows the adapter's current mode, so a refresh does not switch modes.
        if (groupList.size() > 0) {
            srlRefreshLayout.setVisibility(View.VISIBLE);
            llNull.setVisibility(View.GONE);
            llPayMode.setVisibility(buyCourseListAdapter.isDeleteMode() ? View.GONE : View.VISIBLE);
            llDeleteMode.setVisibility(buyCourseListAdapter.isDeleteMode() ? View.VISIBLE : View.GONE);
        } else {
            srlRefreshLayout.setVisibility(View.GONE);
            llNull.setVisibility(View.VISIBLE);
            llPayMode.setVisibility(View.GONE);
            llDeleteMode.setVisibility(View.GONE);

        }
        // With a selection, entries no longer in the new data are pruned before the UI is redrawn.
        // Only the empty-selection path hides the skeleton.
        if (null == chooseCourseEntityList || chooseCourseEntityList.size() == 0) {
            resetViewAndData();
        } else {
            judgeChooseCourseList();
            refreshAfterChooseCourse();
        }
    }

    /**
     * Resets both select-all icons to unselected, and both counters to zero, and passes the empty
     * selection back to the adapter.
     */
    private void resetViewAndData() {
        //清空之前的数据 刷新组件状态
        buyCourseListAdapter.setChooseList(chooseCourseEntityList);
        buyCourseListAdapter.notifyDataSetChanged();

        tvCourseCount.setText("结算(0)");
        tvTotalPay.setText("0.00");
        tvTitleNameShopCart.setText("购课单(" + getCourseTotalCount() + ")");
        tvChooseAll.setTextColor(getResources().getColor(R.color.textColorHint));
        ivChooseAll.setImageResource(R.mipmap.icon_unselected_trolley);
        ivChooseAll.setTag(null);
        ivChooseAllPay.setImageResource(R.mipmap.icon_unselected_trolley);
        ivChooseAllPay.setTag(null);
        skeletonScreen.hide();
    }

    /**
     * Counts every course in every group, available or not. For example, groups of 2 and 3 courses
     * give 5.
     */
    private int getCourseTotalCount() {
        List<ShoppingCartEntity.GroupListBean.CourseListBean> courseList = new ArrayList<>();
        for (ShoppingCartEntity.GroupListBean bean : groupList) {
            courseList.addAll(bean.getCourseList());
        }
        return courseList.size();
    }


    /**
     * Ends the refresh animation and hides the loading dialog for any error. Code 26000 with a
     * message opens a one-button dialog, any other code with a message shows a toast, and a blank
     * message shows nothing.
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
        if (errorModel.getCode() != 26000
                && StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        } else if (errorModel.getCode() == 26000
                && StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            OneButtonDialogFragment oneButtonDialogFragment = new OneButtonDialogFragment();
            oneButtonDialogFragment.setContent(errorModel.getMessage());
            oneButtonDialogFragment.show(getSupportFragmentManager(), oneButtonDialogFragment.getTag());
        }
        hideLoadingDialog();
    }

    /**
     * Replaces the content area with the go-back layout set up through setDefaultStateContentView.
     */
    @Override
    public void onServerBusy() {
        hideLoadingDialog();
        setOtherStateContentView(R.layout.layout_go_back);
    }

    /**
     * The order matters: toggle first, then filter out mixed experience courses, then redraw from
     * the result.
     */
    @Override
    public void onSingleChoose(ShoppingCartEntity.GroupListBean.CourseListBean courseListBean) {
        handleSingleChooseCourseList(courseListBean);
        handleIsExistsExperience();
        refreshAfterChooseCourse();
    }

    /**
     * Same order as a single choice, applied to a whole group.
     */
    @Override
    public void onGroupChoose(List<ShoppingCartEntity.GroupListBean.CourseListBean> groupCourseList) {
        handleGroupChooseCourseList(groupCourseList);
        handleIsExistsExperience();
        refreshAfterChooseCourse();
    }

    /**
     * A swipe delete removes the course locally right away, then sends its single id with no
     * trailing comma.
     */
    @Override
    public void onRightDelete(ShoppingCartEntity.GroupListBean.CourseListBean courseListBean) {
        deleteCourseBean(courseListBean);
        buyCourseListAdapter.notifyDataSetChanged();
        deletePaymentPresenter.deletePayment(courseListBean.getOnLineCosuId());
    }

    /**
     * Groups are dropped through the iterator while looping. A group with no courses left is
     * removed too, even if it did not hold this course.
     */
    private void deleteCourseBean(ShoppingCartEntity.GroupListBean.CourseListBean courseListBean) {
        Iterator<ShoppingCartEntity.GroupListBean> it = groupList.iterator();
        while (it.hasNext()) {
            ShoppingCartEntity.GroupListBean groupListBean = it.next();
            if (groupListBean.getCourseList().contains(courseListBean)) {
                groupListBean.getCourseList().remove(courseListBean);
            }
            if (groupListBean.getCourseList().size() == 0) {
                it.remove();
            }
        }
        // Also removes the course from the selection, so the count and total stop including it.
        if (chooseCourseEntityList.contains(courseListBean)) {
            chooseCourseEntityList.remove(courseListBean);
        }
    }

    /**
     * Sets the flag after starting the screen so the following onResume keeps the cart as it is.
     */
    @Override
    public void goToCourseDetailActivity(String storeClassId) {
        StartActivityUtil.startCourseDetailActivity(this, storeClassId);
        startCourseDetailActivity = true;
    }

    @Override
    public void onMoneyOffDetailTipShow(String content) {
        moneyOffDF.setContent(content);
        moneyOffDF.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onDeleteUnavailableCourseList() {
        showDeleteUnavailableDialog();
    }

    /**
     * On success the list is reloaded. The count and total written here use the selection as it
     * was after the local removal.
     */
    @Override
    public void handleDeletePaymentResult(BaseResult baseResult) {
        if (baseResult.getResult()) {
            getBuyCourseListPresenter.getNewBuyCourseList();
            tvCourseCount.setText("结算(" + chooseCourseEntityList.size() + ")");
            setTotalPay(chooseCourseEntityList);
        } else {
            toastUtils.showShort("删除失败,请重试");
        }
    }

    /**
     * The loading dialog is hidden for either outcome. Only an ok result opens the pay order
     * screen, with the transformed order and the scoreMembers string from goToPay.
     */
    @Override
    public void handleVerifyPaymentCartListResult(BaseResult<ClassAdvanceOrderResponse> baseResult) {
        hideLoadingDialog();
        if (baseResult.isOk()) {
            StartActivityUtil.startBuyCourseListPayOrderActivity(BuyCourseListActivity.this,
                    verifyPaymentCartListPresenter.transformBuyCourseListOrderEntity(baseResult.getResultData()),
                    scoreMembers.toString());
        }
        startCourseDetailActivity = false;
    }

    /**
     * 某些操作之后必须进行的操作
     */
    private void refreshAfterChooseCourse() {
        //刷新总课程数量
        tvTitleName.setText("购课单(" + getCourseTotalCount() + ")");
        // Hands the selection to the adapter so the row checkboxes match it, then updates the
        // count and the total.
        buyCourseListAdapter.setChooseList(chooseCourseEntityList);
        tvCourseCount.setText("结算（" + chooseCourseEntityList.size() + "）");
        setTotalPay(chooseCourseEntityList);
        // Compares the selection with the cart's total course count. In pay mode unavailable
        // courses can't be selected, so whenever any exist this branch clears the pay select-all
        // icon. With 3 courses and 3 selected, the else branch marks the current mode's icon as
        // selected.
        if (chooseCourseEntityList.size() < getCourseTotalCount()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (buyCourseListAdapter.isDeleteMode()) {
                        ivChooseAll.setTag(null);
                        ivChooseAll.setImageResource(R.mipmap.icon_unselected_trolley);
                        tvChooseAll.setTextColor(getResources().getColor(R.color.textColorHint));
                    } else {
                        ivChooseAllPay.setTag(null);
                        ivChooseAllPay.setImageResource(R.mipmap.icon_unselected_trolley);
                    }
                }
            });
        } else {
            if (buyCourseListAdapter.isDeleteMode()) {
                ivChooseAll.setImageResource(R.mipmap.icon_selected_trolley);
                ivChooseAll.setTag("1");
                tvChooseAll.setTextColor(getResources().getColor(R.color.textOrderGray));
            } else if (buyCourseListAdapter.isPayMode()) {
                ivChooseAllPay.setImageResource(R.mipmap.icon_selected_trolley);
                ivChooseAllPay.setTag("1");
            }
        }
    }

    /**
     * Prices are summed with ArithUtil.add, starting from 0.00, so an empty list gives zero.
     */
    private void setTotalPay(List<ShoppingCartEntity.GroupListBean.CourseListBean> chooseGroupCourseList) {
        Double totalPay = 0.00;
        for (int i = 0; i < chooseGroupCourseList.size(); i++) {
            totalPay = ArithUtil.add(totalPay, chooseGroupCourseList.get(i).getPrice());
        }
        String price = ArithUtil.thousandDigit(totalPay);
        Spannable builder = new SpannableStringBuilder(price);
        AbsoluteSizeSpan spannableStringSmall = new AbsoluteSizeSpan(78);
        // The AbsoluteSizeSpan sizes are pixels. The integer part and the dot get 78 and the
        // decimals get 50; for "1500.50" that is 0 to 5, then 5 to 7. If the text has no dot,
        // indexOf returns -1, the first span is empty and the whole text is 50.
        builder.setSpan(spannableStringSmall, 0, price.indexOf(".") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan decimalSpannableStringSmall = new AbsoluteSizeSpan(50);
        builder.setSpan(decimalSpannableStringSmall, price.indexOf(".") + 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTotalPay.setText(builder);
    }

    /**
     * 单个课程选择
     *
     * @param courseListBean 选择的课程
     */
    private void handleSingleChooseCourseList(ShoppingCartEntity.GroupListBean.CourseListBean courseListBean) {
        //可用状态 || 删除清单模式
        if ((courseListBean.isAvailable()
                || buyCourseListAdapter.isDeleteMode())) {
            // Only available courses can be toggled in pay mode. In delete mode any course can be
            // toggled, including unavailable ones.
            if (chooseCourseEntityList.contains(courseListBean)) {
                chooseCourseEntityList.remove(courseListBean);
            } else {
                chooseCourseEntityList.add(courseListBean);
            }
        }
    }

    /**
     * 分组课程选择
     *
     * @param groupCourseList 选择的group列表
     */
    private void handleGroupChooseCourseList(List<ShoppingCartEntity.GroupListBean.CourseListBean> groupCourseList) {
        // If the whole group is already selected, it is removed. Otherwise only the missing
        // courses are added, so nothing is duplicated. For example, [A,B] with A selected adds B,
        // and a second click removes both.
        if (chooseCourseEntityList.containsAll(groupCourseList)) {
            chooseCourseEntityList.removeAll(groupCourseList);
        } else {
            for (ShoppingCartEntity.GroupListBean.CourseListBean courseListBean : groupCourseList) {
                if (!chooseCourseEntityList.contains(courseListBean)) {
                    chooseCourseEntityList.add(courseListBean);
                }
            }
        }
    }


    /**
     * Does nothing in delete mode, because experience courses may be deleted together with others.
     */
    private void handleIsExistsExperience() {
        if (buyCourseListAdapter.isDeleteMode()) {
            return;
        }
        // Copying the presenter's result before the clear keeps it intact even if the presenter
        // returned the selection list itself.
        List<ShoppingCartEntity.GroupListBean.CourseListBean> filterCourseList = new ArrayList<>();
        //过滤体验课
        filterCourseList.addAll(getBuyCourseListPresenter.chooseClassJudge(chooseCourseEntityList));
        // A shorter result means some courses were filtered out, and the toast tells the user why.
        // The selection is then replaced in place so the adapter keeps the same list object.
        if (filterCourseList.size() < chooseCourseEntityList.size()) {
            toastUtils.showShort("体验课不能与其他课程一起支付");
        }
        chooseCourseEntityList.clear();
        chooseCourseEntityList.addAll(filterCourseList);
    }

    /**
     * Drops selected courses that are no longer in the reloaded cart. Membership is tested with
     * contains, so it depends on the beans' equals.
     */
    private void judgeChooseCourseList() {
        List<ShoppingCartEntity.GroupListBean.CourseListBean> newCourseList = new ArrayList<>();
        for (ShoppingCartEntity.GroupListBean bean : groupList) {
            newCourseList.addAll(bean.getCourseList());
        }
        if (null != chooseCourseEntityList && chooseCourseEntityList.size() > 0) {
            Iterator<ShoppingCartEntity.GroupListBean.CourseListBean> iterator =
                    this.chooseCourseEntityList.iterator();
            while (iterator.hasNext()) {
                ShoppingCartEntity.GroupListBean.CourseListBean entity = iterator.next();
                if (!newCourseList.contains(entity)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 显示一键删除无效课程弹窗
     */
    private void showDeleteUnavailableDialog() {
        // The positive button deletes every course in each group typed as unavailable, sending one
        // delete request per such group.
        AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setGone().setTitle("提示").setMsg("确定要清空所有失效课程吗？")
                .setNegativeButton("取消", R.color.textSelectColor,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", R.color.textSelectColor,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // delete() 会从 groupList 中移除空分组，因此遍历副本
                        for (ShoppingCartEntity.GroupListBean bean : new ArrayList<>(groupList)) {
                            if (bean.getType() == BuyCourseListAdapter.UNAVAILABLE_COURSE) {
                                delete(bean.getCourseList());
                            }
                        }
                    }
                }).show();
    }
}
