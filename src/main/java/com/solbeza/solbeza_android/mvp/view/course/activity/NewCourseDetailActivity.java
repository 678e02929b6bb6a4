/*
 * Shows one course's detail page: a video or cover header, price and money-off banner, a
 * collapsing title bar with tabs, and a list holding an optional teacher entry, the course detail
 * entry and paged related courses. Loading is a chain of presenter calls in which each result
 * handler starts the next one: course detail, teacher detail, campus distance, the selectable
 * course list and then related courses. The list entries are therefore appended in that order, and
 * the shared courseDetailEntity and seriesListBean fields must be filled before the later steps
 * read them. The app bar offset listener keeps a collapse state that the list scroll listener and
 * the tab selector read, so the tabs and the list position stay in step. Buying, collecting and
 * sharing each go through a presenter call whose handler updates the fields and views that later
 * clicks check.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.ViewReplacer;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.MainApplication;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.app.util.SharedUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSignUpEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseStagesEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentEventsMenuEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;
import com.solbeza.solbeza_android.mvp.model.enumData.ClassStatusEnum;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent;
import com.solbeza.solbeza_android.mvp.presenter.CampusDistancePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseFragment;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseTipPopupWindow;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseBinder;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseDetailAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseStageAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.NewCourseDetailAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.OffsetLinearLayoutManager;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.SelectCourseDialogFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.TeacherDetailAdapter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.student.page.home.ui.main.HomeCourseClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 课程详情
 */
public class NewCourseDetailActivity extends ParentBaseActivity implements TeacherDetailPresenter.TeacherDetailView, MoreChooseFragment.MenuItemOnClickListener,
        GetShareUrlPresenter.GetShareUrlView, TeacherDetailAdapter.ItemClickListener, TeacherRelatedCourseListPresenter.CourseView, MoreChooseTipPopupWindow.MenuItemOnClickListener, CourseDetailPresenter.CourseDetailView, AddBuyCourseListPresent.AddBuyCourseListView,
        GetPaymentCartCountPresenter.GetPaymentCartCountView, SchoolDetailPresenter.SchoolDetailView, UploadNetEaseStatisticsInfoPresenter.UploadNetEaseStatisticsInfoView,
        GetMoneyOffActivityBarStylePresenter.getMoneyOffActivityBarStyleView, GetSelectCoursePresenter.GetSelectCourseView, SelectCourseDialogFragment.SelectCourseListener,
        CourseCollectPresenter.CollectView, CourseDetailAdapter.ItemClickListener, RelatedCourseListPresenter.CourseView, CampusDistancePresenter.CampusDistanceView {

    /**
     * Hosts the temporary image that addGoodsToCart animates, and is registered as the default
     * state content area in initView.
     */
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    /**
     * Shown only when the first series has a non-blank video URL; otherwise it is hidden and
     * ivCourse shows the cover picture.
     */
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    @BindView(R.id.tv_course_unit_price_count)
    TextView tvCourseUnitPriceCount;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_current_price_symbol)
    TextView tvCurrentPriceSymbol;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.ll_course_price)
    LinearLayout llCoursePrice;
    @BindView(R.id.iv_calendar_class)
    ImageView ivCalendarClass;
    @BindView(R.id.tv_online_class_tag)
    TextView tvOnlineClassTag;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_back_1)
    LinearLayout llBack1;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.rl_more_1)
    RelativeLayout rlMore1;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;//标题框
    @Inject
    TeacherDetailPresenter teacherDetailPresenter;
    @Inject
    GetShareUrlPresenter shareUrlPresenter;

    @Inject
    TeacherRelatedCourseListPresenter relatedCourseListPresenter;
    @Inject
    CourseDetailPresenter courseDetailPresenter;

    /**
     * Renders the data list: an optional teacher entry, the course detail entry, then
     * related-course rows loaded ten per page.
     */
    @BindView(R.id.rv_course_detail_list)
    RecyclerView rvCourseDetailList;

    /**
     * Set from the current series' show name in handleCourseDetailResult; onClickShare refuses to
     * share while it or sharedUrl is blank.
     */
    private String shareTitle;
    private String shareContent;
    private MoreChooseFragment moreChooseFragment;
    /**
     * Filled by handleGetShareUrlResult, which runs only after a class status of 1 or 2 triggers
     * the share-link request.
     */
    private String sharedUrl;
    private MoreChooseTipPopupWindow moreChooseTipPopupWindow;
    /**
     * Set only when seriesIndex falls inside the series list; while it is empty initCourseTitleTag
     * hides the class type tag.
     */
    private String courseName;
    @BindView(R.id.ll_course_information)
    LinearLayout llCourseInformation;
    @BindView(R.id.ll_course_bottom)
    LinearLayout llCourseBottom;
    @BindView(R.id.rl_go_buy_list_1)
    RelativeLayout rlGoBuyList1;
    @BindView(R.id.tv_buy_list_count_1)
    TextView tvBuyListCount1;

    @BindView(R.id.stl_teacher_detail_tab)
    CommonTabLayout stlTeacherDetailTab;
    @BindView(R.id.tv_buy_list_count)
    TextView tvBuyListCount;
    @Inject
    SchoolDetailPresenter schoolDetailPresenter;
    @BindView(R.id.tv_current_price_money_off)
    TextView tvCurrentPriceMoneyOff;
    @BindView(R.id.tv_rmb_symbol)
    TextView tvRmbSymbol;
    @BindView(R.id.tv_money_off_amount)
    TextView tvMoneyOffAmount;
    @BindView(R.id.ll_money_off_layout)
    LinearLayout llMoneyOffLayout;
    @BindView(R.id.iv_money_off_activity_bar)
    ImageView ivMoneyOffActivityBar;
    @BindView(R.id.rl_money_off_activity_bar)
    RelativeLayout rlMoneyOffActivityBar;
    @Inject
    UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter;

    @Inject
    GetMoneyOffActivityBarStylePresenter getMoneyOffActivityBarStylePresenter;
    @BindView(R.id.ll_remainder_number)
    LinearLayout llRemainderNumber;
    @BindView(R.id.tv_remainder_number)
    TextView tvRemainderNumber;
    /**
     * Small tag drawn over the start of the course name; initCourseTitleTag sets its text, colors
     * and visibility from the class type.
     */
    @BindView(R.id.tv_vertical_text)
    TextView tvTagOfClassType;
    @BindView(R.id.tv_include_money_off_remainder_number)
    TextView tvIncludeMoneyOffRemainderNumber;
    @BindView(R.id.rv_course_stages)
    RecyclerView rvCourseStages;
    @BindView(R.id.ll_shop_cart_head_layout)
    RelativeLayout llShopCartHeadLayout;

    /**
     * Backing list for the adapter, appended in chain order: the teacher entry (only with
     * GlobalValue.isShowInfo), the CourseDetailEntity, then related-course rows.
     * handleCourseListResult and the tab and scroll code depend on this order and on how many
     * entries come before the rows.
     */
    List<Object> data = new ArrayList<>();
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    /**
     * Null until the app bar reports its first offset; only setListener writes it, and the list
     * scroll listener switches on it.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Next page to request for related courses; reset to 1 for a fresh load and advanced in
     * handleCourseListResult only when the total is at least 10.
     */
    private int loadPageNumber = 1;
    private View footView;
    private boolean firstShowCourseListView = true;
    private ViewReplacer viewReplacer;
    private NewCourseDetailAdapter adapter = new NewCourseDetailAdapter();
    /**
     * Empty by default; initData shows the out-of-date layout and sends no requests while it stays
     * empty.
     */
    private String courseId = "";
    private CourseStageAdapter courseStageAdapter;
    @Inject
    SPUtils spUtils;
    /**
     * Starts as an empty bean so later null checks pass; handleCourseDetailResult replaces it with
     * the series at seriesIndex - 1. Its rootId is the key for collecting, sign-up and the
     * collect-state check.
     */
    private CourseDetailEntity.SeriesListBean seriesListBean = new CourseDetailEntity.SeriesListBean();
    /**
     * Starts as an empty entity and is replaced by the detail result; handlers that run earlier,
     * such as the money-off style reply, read this initial object.
     */
    private CourseDetailEntity courseDetailEntity = new CourseDetailEntity();
    @Inject
    AddBuyCourseListPresent addBuyCourseListPresent;
    @Inject
    ToastUtils toastUtils;
    /**
     * True while a collect request is in flight; both collect entry points skip new requests until
     * handleCollectResult clears it.
     */
    private boolean isCollecting = false;
    /**
     * Current collected state, set by the state check and flipped on each successful toggle; it
     * drives the popup label and the selected state of the collect view.
     */
    private boolean isCollected = false;
    @BindView(R.id.tv_collect)
    TextView ctvCollect;
    @Inject
    GetPaymentCartCountPresenter getPaymentCartCountPresenter;
    @Inject
    GetShareUrlPresenter getShareUrlPresenter;
    private SelectCourseDialogFragment selectCourseDialogFragment;
    @Inject
    GetSelectCoursePresenter getSelectCoursePresenter;
    private List<SelectCourseListEntity> courseListEntities = new ArrayList<>();
    private List<CourseStagesEntity> courseStagesInfoList = new ArrayList<>();
    @Inject
    CourseCollectPresenter courseCollectPresenter;
    /**
     * Cart count plus one, stored ahead of time so the fly-to-cart animation can show the count
     * that results from the add.
     */
    private int buyListSize = 0;
    /**
     * Null until the detail result arrives; handleCourseListResult closes the page when it has no
     * first entry.
     */
    private List<CourseDetailEntity.SeriesListBean> seriesListBeans;
    @Inject
    CampusDistancePresenter campusDistancePresenter;


    /**
     * Collapse state of the app bar, written by the offset listener in setListener and read by the
     * list scroll listener to choose a tab.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,//完全展开
        COLLAPSED,//完全合并
        INTERNEDIATE//在完全展开和完全合并之间
    }

    /**
     * Handles the add-to-buy-list response. On success with API 21 or later, the level that
     * ViewAnimationUtils.createCircularReveal needs, it plays the fly-to-cart animation, which
     * opens the buy list when it ends; on older versions it opens the buy list directly. The toast
     * shows in both cases. On failure only a non-blank server message is shown.
     */
    @Override
    public void handleAddBuyCourseListResult(BaseResult result) {
        if (result.getResult()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                addGoodsToCart(ivCourse);
            } else {
                StartActivityUtil.startBuyCourseListActivity(this);
            }
            toastUtils.showShort("已加入购课单");
        } else {
            if (StringUtils.isNotEmpty(result.getMsg(), true)) {
                toastUtils.showShort(result.getMsg());
            }
        }
    }

    /**
     * Handles the collect toggle response. isCollecting is cleared first, so the button works
     * again even after a failure or an exception. Event 7 goes out on the bus before the result is
     * checked. The same collectCourse call serves both directions, so a success flips isCollected:
     * a collected course becomes uncollected and the other way round. A failure leaves the flag
     * and the selected state as they were.
     */
    @Override
    public void handleCollectResult(BaseResult result) {
        isCollecting = false;
        try {
            RxBus.getInstance().post(new EventObject(7, ""));
            if (result.getResult()) {
                if (isCollected) {
                    isCollected = false;
                    toastUtils.showShort("取消收藏成功");
                } else {
                    isCollected = true;
                    toastUtils.showShort("收藏成功");
                }
                ctvCollect.setSelected(isCollected);
            }
        } catch (Exception e) {
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Applies the server's collect state: a true result means the course is already collected. It
     * sets isCollected, the popup's collect label when the popup exists, and the selected state of
     * the collect view, which later clicks and handleCollectResult read.
     */
    @Override
    public void handleCheckCollectStateResult(BaseResult result) {
        try {
            if (result.getResult()) {
                isCollected = true;
                if (moreChooseTipPopupWindow != null) {
                    moreChooseTipPopupWindow.setCollectText("取消收藏");
                }
            } else {
                if (moreChooseTipPopupWindow != null) {
                    moreChooseTipPopupWindow.setCollectText("收藏课程");
                }
                isCollected = false;
            }
            ctvCollect.setSelected(isCollected);
        } catch (Exception e) {
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * First step of the loading chain, fed by the request sent in initData. It stores the detail
     * entity and series list, then fills the header with video, price, title and stage views. Only
     * class status 1 or 2 builds the buy button and asks for the share link; any other status,
     * like a failed or empty result, shows the out-of-date layout. The teacher request at the end
     * continues the chain in either case, and any exception opens the detail error page and closes
     * this one.
     */
    @Override
    public void handleCourseDetailResult(BaseResult<CourseDetailEntity> result) {
        try {
            if (result.getResult() && result.getResultData() != null && result.getResultData().getSeriesList().size() > 0) {
                courseDetailEntity = result.getResultData();
                seriesListBeans = courseDetailEntity.getSeriesList();
                if (CollectionUtil.isEmpty(seriesListBeans)) {
                    finish();
                    return;
                }
                initVideoInfo();
                initPriceInfo();
                if (moreChooseTipPopupWindow != null) {
                    // The popup receives the course id and whether the first series is live,
                    // meaning isLive equals 1.
                    moreChooseTipPopupWindow.showCourseTeacherShare(courseId, seriesListBeans.get(0).getIsLive() == 1);
                }
                //获取当前主课程标题
                if (courseDetailEntity.getSeriesList().size() > courseDetailEntity.getSeriesIndex() - 1) {
                    // seriesIndex is 1-based: with three series and seriesIndex 2 the bean at
                    // index 1 is used. When seriesIndex is larger than the list size, the empty
                    // bean from the field stays and courseName is not set, so initCourseTitleTag
                    // hides the tag.
                    seriesListBean = courseDetailEntity.getSeriesList().get(courseDetailEntity.getSeriesIndex() - 1);
                    courseName = seriesListBean.getShowClassName();
                }
                // Must come after courseName is set above, because initCourseTitleTag, called at
                // the end of this method, reads it.
                initCourseDetailHeaderTitle();
                // The share id sent below joins onLineCosuId and rootId with an underscore. It is
                // the same form that initData splits when the page is opened from a shared link,
                // taking the second underscore-separated part as the id, so "123_456" yields
                // "456".
                if (seriesListBean.getClassStatus() == 1 || seriesListBean.getClassStatus() == 2) {
                    iniCourseDataView();
                    setBuyText();
                    shareTitle = seriesListBean.getShowClassName();
                    shareContent = "简介：" + seriesListBean.getWebCourseIntro();
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "0");
                    map.put("id", seriesListBean.getOnLineCosuId() + "_" + seriesListBean.getRootId());
                    getShareUrlPresenter.getDetailSharedUrl(map);
                } else {
                    showOutDateView();
                }
                //检查课程收藏状态
                if (spUtils.getIsLogin()) {
                    // Checked only for logged-in users; for status 1 or 2 iniCourseDataView has
                    // already sent the same request.
                    courseCollectPresenter.checkCourseCollectState(seriesListBean.getRootId());
                }
                // The teacher id comes from the first series, not from the current seriesListBean;
                // its response continues the chain in handleTeacherDetailResult.
                teacherDetailPresenter.getTeacherDetail(courseDetailEntity.getSeriesList().get(0).getShowTeacherId());
            } else {
                showOutDateView();
            }
        } catch (Exception e) {
            LogUtils.e("课程详情错误", e.toString());
            StartActivityUtil.startDetailErrorActivity(this);
            finish();
        }
    }

    /**
     * Styles the money-off bar from server colors and an optional image. Each color is applied
     * only when its string is non-blank. Color.parseColor throws IllegalArgumentException on a
     * malformed value, which lands in the catch and skips the rest of the styling. The banner
     * image loads only when the course has a non-blank reduce id; a failed request or a blank
     * image URL falls back to the bundled default picture.
     */
    @Override
    public void handleGetMoneyOffActivityBarStyleResult(BaseResult<SelectCurrentEventsMenuEntity> result) {
        LogUtils.e("课程详情满减", result.toString());
        try {
            if (result.getResult()) {
                if (result.getResultData() != null) {
                    if (StringUtils.isNotEmpty(result.getResultData().getPriceColor(), true)) {
                        tvRmbSymbol.setTextColor(Color.parseColor(result.getResultData().getPriceColor()));
                        tvCurrentPriceMoneyOff.setTextColor(Color.parseColor(result.getResultData().getPriceColor()));
                    }
                    if (StringUtils.isNotEmpty(result.getResultData().getEventColor(), true)) {
                        tvMoneyOffAmount.setTextColor(Color.parseColor(result.getResultData().getEventColor()));
                    }
                    if (StringUtils.isNotEmpty(result.getResultData().getBgColor(), true)) {
                        GradientDrawable shape = new GradientDrawable();
                        shape.setShape(GradientDrawable.RECTANGLE);
                        shape.setGradientType(GradientDrawable.RECTANGLE);
                        // Corner radius is in pixels; the rounded shape becomes the background of
                        // the money-off amount text.
                        shape.setCornerRadius(9);
                        shape.setColor(Color.parseColor(result.getResultData().getBgColor()));
                        tvMoneyOffAmount.setBackground(shape);
                    }
                    if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(), true)) {
                        if (StringUtils.isNotEmpty(result.getResultData().getBgImgUrl(), true)) {
                            GlideUtils.loadMatchParentWidthPicture(this, result.getResultData().getBgImgUrl(), ivMoneyOffActivityBar);
                        } else {
                            GlideUtils.loadLocalRectangleImage(this, R.mipmap.pic_money_off_default, ivMoneyOffActivityBar);
                        }
                    }
                }
            } else {
                if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(), true)) {
                    GlideUtils.loadLocalRectangleImage(this, R.mipmap.pic_money_off_default, ivMoneyOffActivityBar);
                }
            }
        } catch (Exception e) {
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Shows the cart badge in both title bars. buyListSize is stored as count plus one, ready for
     * the value shown when addGoodsToCart finishes: a count of 5 shows 5 now and 6 after an add.
     * Counts of 100 or more show an ellipsis, and zero hides both badges. A failed or empty result
     * changes nothing.
     */
    @Override
    public void handleGetPaymentCartCountResult(BaseResult<Integer> result) {
        if (result.getResult() && result.getResultData() != null) {
            buyListSize = result.getResultData() + 1;
            if (result.getResultData() > 0) {
                tvBuyListCount1.setVisibility(View.VISIBLE);
                tvBuyListCount.setVisibility(View.VISIBLE);
                if (result.getResultData() < 100) {
                    tvBuyListCount1.setText("" + String.valueOf(result.getResultData()));
                    tvBuyListCount.setText("" + String.valueOf(result.getResultData()));
                } else {
                    tvBuyListCount1.setText("···");
                    tvBuyListCount.setText("···");
                }
            } else {
                tvBuyListCount1.setVisibility(View.INVISIBLE);
                tvBuyListCount.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fourth step of the chain. The selectable course list is attached to the detail entity only
     * when it is non-empty, but the entity is appended to data in every case, after any teacher
     * entry. Then the first related-course page is requested; handleCourseListResult later counts
     * these leading entries.
     */
    @Override
    public void handleGetSelectCourseResult(BaseResult<List<SelectCourseListEntity>> result) {
        if (result.getResult() && result.getResultData() != null && result.getResultData().size() > 0) {
            courseDetailEntity.setCourseListEntities(result.getResultData());
        }
        data.add(courseDetailEntity);
        loadMoreData(false);
    }

    /**
     * Reached from onClickCourseStatusButton through courseSignUp. With at least one sign-up
     * option, the dialog created in initData is filled and shown; an empty or failed result shows
     * nothing.
     */
    @Override
    public void handleCourseSignUpResult(BaseResult<List<CourseSignUpEntity>> result) {
        if (result.getResult() && result.getResultData() != null && result.getResultData().size() != 0) {
            selectCourseDialogFragment.setData(result.getResultData());
            selectCourseDialogFragment.show(getSupportFragmentManager(), selectCourseDialogFragment.getTag());
        }
    }

    /**
     * Callback from the selection dialog. An option is added to the buy list only when it has a
     * non-blank onLineCosuId and its appointStatus equals the RIGHT_SIGN_UP key; other options are
     * ignored. A null appointStatus throws NullPointerException, which the catch logs.
     */
    @Override
    public void onSelectCourse(CourseSignUpEntity courseSignUpEntity) {
        try {
            if (courseSignUpEntity != null) {
                if (StringUtils.isNotEmpty(courseSignUpEntity.getOnLineCosuId(), true)) {
                    if (courseSignUpEntity.getAppointStatus().equals(ClassStatusEnum.RIGHT_SIGN_UP.getKey())) {
                        addBuyCourseListPresent.addToBuyCourseList(courseSignUpEntity.getOnLineCosuId());
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Third step of the chain. The distance value in the result is not read; the reply only
     * triggers the selectable-course request for the first series. That request goes out only when
     * the series has a non-blank onLineCosuId; otherwise the chain stops here.
     */
    @Override
    public void handleCampusDistanceResult(BaseResult<String> result) {
        if (StringUtils.isNotEmpty(courseDetailEntity.getSeriesList().get(0).getOnLineCosuId(), true)) {
            getSelectCoursePresenter.getSelectCourse(courseDetailEntity.getSeriesList().get(0).getOnLineCosuId());
        }
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }


    /**
     * Injection must come before attachView, because the presenter fields are null until inject
     * fills them. Each presenter attached here is detached in onFinish.
     */
    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        teacherDetailPresenter.attachView(this);
        shareUrlPresenter.attachView(this);
        courseDetailPresenter.attachView(this);
        relatedCourseListPresenter.attachView(this);
        addBuyCourseListPresent.attachView(this);
        getPaymentCartCountPresenter.attachView(this);
        getShareUrlPresenter.attachView(this);
        schoolDetailPresenter.attachView(this);
        uploadNetEaseStatisticsInfoPresenter.attachView(this);
        getMoneyOffActivityBarStylePresenter.attachView(this);
        getSelectCoursePresenter.attachView(this);
        courseCollectPresenter.attachView(this);
        campusDistancePresenter.attachView(this);
    }

    /**
     * Sets up what needs no course data: the default content area, the menu fragment and popup
     * with this activity as listener, an expanded app bar, the tabs and the app bar listener. The
     * system UI flags draw the layout under the status bar and ask for dark status bar icons.
     */
    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.rl_content);
        moreChooseFragment = new MoreChooseFragment();
        moreChooseFragment.setMenuItemOnClickListener(this);
        appBarLayout.setExpanded(true);
        moreChooseTipPopupWindow = new MoreChooseTipPopupWindow(this, this, MoreChooseTipPopupWindow.SHOW_IN_COURSE_DETAIL_PAGE);
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        initTabLayout();
        setListener();
    }

    /**
     * Registers item binders and list decoration. Related-course rows always get a binder. The
     * teacher binder is added only with GlobalValue.isShowInfo, the same flag that decides whether
     * handleTeacherDetailResult appends a teacher entry. The course detail binder is registered
     * later in handleCourseListResult, because which one is used depends on the loaded series.
     */
    private void initRv() {
        adapter.addItemBinder(CourseEntity.RowsBean.class, new CourseBinder.NewCorrelatedCoursedItemBinder(new HomeCourseClickListener(getSupportFragmentManager(), this)));
        // ignoreCount equals the number of entries ahead of the related courses in data: the
        // detail entry, plus the teacher entry when isShowInfo is set.
        int ignoreCount = 1;
        if (GlobalValue.isShowInfo) {
            ignoreCount = 2;
            adapter.addItemBinder(TeacherDetailEntity.class, new CourseBinder.CourseTeacherItemBinder());
        }
        //添加分割线
        rvCourseDetailList.addItemDecoration(new DividerSpaceDecoration(R.dimen.main_home_lr_padding, R.dimen.main_home_lr_padding)
                .setIgnoreCount(ignoreCount));
        rvCourseDetailList.setLayoutManager(new OffsetLinearLayoutManager(this));
        adapter.setAnimationEnable(true);
        rvCourseDetailList.setAdapter(adapter);
        initRvLisner();
    }

    /**
     * When the list nears its end, the adapter calls loadMoreData(true), which requests page
     * loadPageNumber; handleCourseListResult advances that number and decides when loading ends.
     */
    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                    loadMoreData(true);
                }
        );
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    /**
     * Keeps the tabs in step with the list while the user scrolls, using the collapse state from
     * the app bar listener. Expanded always selects tab 0 and the intermediate state changes
     * nothing. Collapsed maps the last visible list position to a tab when scrolling stops, and
     * selects tab 1 whenever the list is back at its top.
     */
    private void initRvLisner() {
        rvCourseDetailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (state) {
                    case EXPANDED://完全展开
                        stlTeacherDetailTab.setCurrentTab(0);
                        break;
                    case COLLAPSED://完全合并
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            // Stays -1 for a layout manager of any other type, which then matches
                            // none of the position cases below.
                            int lastVisibleItemPosition = -1;
                            if (layoutManager instanceof GridLayoutManager) {
                                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                                lastVisibleItemPosition = gridLayoutManager
                                        .findLastVisibleItemPosition();
                            } else if (layoutManager instanceof LinearLayoutManager) {
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                lastVisibleItemPosition = linearLayoutManager
                                        .findLastVisibleItemPosition();
                            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                                int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                                staggeredGridLayoutManager
                                        .findLastVisibleItemPositions(lastPositions);
                                lastVisibleItemPosition = findMax(lastPositions);
                            }
                            // Reaching the last item while the compact title is visible selects
                            // the last tab, but the position mapping below runs afterwards and can
                            // replace that choice.
                            if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1 && tvCourseTitle.getVisibility() == View.VISIBLE) {
                                //移动到了最底部
                                if (GlobalValue.isShowInfo) {
                                    stlTeacherDetailTab.setCurrentTab(3);
                                } else {
                                    stlTeacherDetailTab.setCurrentTab(2);
                                }
                            }
                            LogUtils.e("列表滚动位置", "" + lastVisibleItemPosition);
                            // With isShowInfo, last position 0 gives tab 1, position 1 gives tab 2
                            // and anything above 2 gives tab 3. Without it, positions 0 and 1 give
                            // tab 1 and anything above 2 gives tab 2. Exactly 2 leaves the current
                            // tab in both cases.
                            if (GlobalValue.isShowInfo) {
                                if (lastVisibleItemPosition == 0) {
                                    stlTeacherDetailTab.setCurrentTab(1);
                                } else if (lastVisibleItemPosition == 1) {
                                    stlTeacherDetailTab.setCurrentTab(2);
                                } else if (lastVisibleItemPosition > 2) {
                                    stlTeacherDetailTab.setCurrentTab(3);
                                }
                            } else {
                                if (lastVisibleItemPosition == 0) {
                                    stlTeacherDetailTab.setCurrentTab(1);
                                } else if (lastVisibleItemPosition == 1) {
                                    stlTeacherDetailTab.setCurrentTab(1);
                                } else if (lastVisibleItemPosition > 2) {
                                    stlTeacherDetailTab.setCurrentTab(2);
                                }
                            }
                        }
                        // Runs for every scroll state change while collapsed, not only on idle.
                        // canScrollVertically(-1) is false at the top of the list, so tab 1
                        // overrides anything chosen above.
                        if (!recyclerView.canScrollVertically(-1)) {
                            stlTeacherDetailTab.setCurrentTab(1);
                        }

                        break;
                    case INTERNEDIATE://在完全展开和完全合并之间

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.e("recycleview滑动距离", "" + dy);
            }
        });
    }

    /**
     * Resolves courseId and starts the loading chain. A link URI needs a stored educational type,
     * otherwise the login screen opens and the id stays empty. On the course-detail path, the
     * second underscore-separated part of the onLineCosuId parameter becomes the id; an id with no
     * underscore opens the main screen when it is not already running. Without a URI the id comes
     * from the "id" extra. An empty id shows the out-of-date layout and skips every request below.
     */
    @Override
    protected void initData() {
        Uri uri1 = getIntent().getData();
        if (uri1 != null) {
            //如果本地没有教育形式就去注册登录
            if (spUtils.getEducationalType().length() < 1) {
                StartActivityUtil.startRegisterAndLoginActivity(this);
            } else {
                String path = uri1.getPath();
                if (path.equals(getString(R.string.share_browser_path_course_detail))) {
                    String courseId = uri1.getQueryParameter("onLineCosuId");
                    if (courseId.contains("_")) {
                        String[] split = courseId.split("_");
                        if (split.length > 1) {
                            this.courseId = split[1];
                        }
                    } else {
                        if (!ActivityUtil.isExistActivity(MainActivity.class, this)) {
                            StartActivityUtil.startMainActivity(NewCourseDetailActivity.this);
                            finish();
                        }
                    }
                }
            }
        } else {
            courseId = getIntent().getStringExtra("id");
        }
        if (!StringUtils.isNotEmpty(courseId, true)) {
            showOutDateView();
            return;
        }

        // The detail request starts the chain. The cart count needs a login, while the money-off
        // style request and the dialog do not depend on the detail. The list is set up before any
        // data arrives.
        courseDetailPresenter.getCourseDetail(courseId);
        if (spUtils.getIsLogin()) {
            getPaymentCartCountPresenter.getPaymentCartCount();
        }
        getMoneyOffActivityBarStylePresenter.getMoneyOffActivityBarStyle();
        selectCourseDialogFragment = new SelectCourseDialogFragment();
        selectCourseDialogFragment.setSelectCourseListener(this);
        initRv();
        initLoadMore();
    }

    /**
     * requestWindowFeature only takes effect before setContentView is called.
     */
    @Override
    protected void beforeSetContentView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Bus events of type 1, 2 and 17 close the page and other types are ignored; onClickGoBackHome
     * posts type 1.
     */
    @Override
    protected void eventListener(EventObject eventObject) {
        switch (eventObject.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
        }
    }

    /**
     * Back goes to the video player first, which returns true when it used the press, for example
     * to leave full screen. Otherwise the main screen is started when no instance of it exists,
     * and this page finishes.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        if (!ActivityUtil.isExistActivity(MainActivity.class, this)) {
            StartActivityUtil.startMainActivity(NewCourseDetailActivity.this);
        }
        finish();
    }

    /**
     * Stops and releases any playing video whenever the page leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Detaches each presenter that initComponent attached.
     */
    @Override
    protected void onFinish() {
        shareUrlPresenter.detachView();
        teacherDetailPresenter.detachView();
        courseDetailPresenter.detachView();
        relatedCourseListPresenter.detachView();
        courseDetailPresenter.detachView();
        addBuyCourseListPresent.detachView();
        getPaymentCartCountPresenter.detachView();
        schoolDetailPresenter.detachView();
        uploadNetEaseStatisticsInfoPresenter.detachView();
        getShareUrlPresenter.detachView();
        getMoneyOffActivityBarStylePresenter.detachView();
        getSelectCoursePresenter.detachView();
        courseCollectPresenter.detachView();
        relatedCourseListPresenter.detachView();
        campusDistancePresenter.detachView();
    }

    /**
     * Second step of the chain. With isShowInfo the teacher entry is appended to data and becomes
     * position 0, ahead of the detail entry added later. The campus distance request for the first
     * series' campus goes out even when the append fails.
     */
    @Override
    public void handleTeacherDetailResult(BaseResult<TeacherDetailEntity> result) {
        try {
            if (GlobalValue.isShowInfo) {
                data.add(result.getResultData());
            }
        } catch (Exception e) {
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
        campusDistancePresenter.getCampusDistance(courseDetailEntity.getSeriesList().get(0).getCamId());
    }

    @Override
    public void showErrorInfo(ErrorModel model) {
        if (StringUtils.isNotEmpty(model.getMessage(), true)) {

        }
    }

    /**
     * Click handler for the bound views. Collect needs a login and ignores taps while a request is
     * in flight. view_1 closes the page, fl_service opens a chat screen, and view_2 refreshes the
     * popup's collect label from isCollected before showing it below view_2. view_3 opens the buy
     * list, or the login screen for a logged-out user.
     */
    @OnClick({R.id.ll_back_1, 2131297377, 2131297207, R.id.view_1
            , R.id.view_2, R.id.fl_collect, R.id.fl_service, R.id.tv_buy, R.id.view_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_collect:
                if (!spUtils.getIsLogin()) {
                    toastUtils.showShort("请先登录");
                    StartActivityUtil.startRegisterAndLoginActivity(this);
                    return;
                }
                // isCollecting blocks a second request until handleCollectResult clears it;
                // without a rootId nothing is sent and the flag stays false.
                if (!isCollecting) {
                    if (seriesListBean != null && seriesListBean.getRootId() != null) {
                        courseCollectPresenter.collectCourse(seriesListBean.getRootId());
                        isCollecting = true;
                    }
                }
                break;
            case R.id.fl_service:
                HuanXinUtil.startHuanXinChatActivity(this);
                break;
            case R.id.tv_buy:
                onClickCourseStatusButton();
                break;
            case R.id.view_1:
                finish();
                break;
            case R.id.view_2:
                if (moreChooseTipPopupWindow != null) {
                    if (isCollected) {
                        moreChooseTipPopupWindow.setCollectText("取消收藏");
                    } else {
                        moreChooseTipPopupWindow.setCollectText("收藏课程");
                    }
                    moreChooseTipPopupWindow.showAsDropDown(view2, 0, 0);
                }
                break;
            case R.id.view_3:
                if (spUtils.getIsLogin()) {
                    StartActivityUtil.startBuyCourseListActivity(this);
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(this);
                }
                break;
        }
    }

    /**
     * Buy button action. After the login and rootId checks, the series status key is mapped to
     * ClassStatusEnum. RIGHT_APPOINT_NOT_BUY shows the server's warning text. RIGHT_SIGN_UP
     * requests the sign-up options, which continue through handleCourseSignUpResult,
     * onSelectCourse and handleAddBuyCourseListResult. Any other status does nothing.
     */
    private void onClickCourseStatusButton() {
        if (!spUtils.getIsLogin()) {
            toastUtils.showShort("请先登录");
            StartActivityUtil.startRegisterAndLoginActivity(this);
            return;
        }
        if (seriesListBean != null && StringUtils.isNotEmpty(seriesListBean.getRootId(), true)) {
            ClassStatusEnum classStatusEnum = ClassStatusEnum.findByKey(courseDetailEntity.getSeriesStatus());
            switch (classStatusEnum) {
                case RIGHT_APPOINT_NOT_BUY:
                    if (StringUtils.isNotEmpty(courseDetailEntity.getSeriesWarn(), true)) {
                        toastUtils.showShort(courseDetailEntity.getSeriesWarn());
                    }
                    break;
                case RIGHT_SIGN_UP:
                    if (StringUtils.isNotEmpty(seriesListBean.getRootId(), true)) {
                        getSelectCoursePresenter.courseSignUp(seriesListBean.getRootId());
                    }
                    break;
            }
        }
    }

    @Override
    public void onShrinkTimetable() {

    }

    /**
     * Replaces the content with the go-back layout.
     */
    @Override
    public void onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back);
    }

    /**
     * Posts event type 1, which eventListener treats as a close request, then finishes this page.
     */
    @Override
    public void onClickGoBackHome() {
        RxBus.getInstance().post(new EventObject(1, ""));
        finish();
    }

    @Override
    public void showBottomDetailView(boolean isBuy) {
    }

    /**
     * Needs both the link from handleGetShareUrlResult and the title set in
     * handleCourseDetailResult; if either is missing, a retry message is shown instead.
     */
    @Override
    public void onClickShare() {
        if (StringUtils.isNotEmpty(sharedUrl, true) && StringUtils.isNotEmpty(shareTitle, true)) {
            SharedUtil.sharedDetail(sharedUrl, shareTitle, this, this);
        } else {
            toastUtils.showShort("获取分享链接失败，请刷新后重试");
        }
    }

    /**
     * Same rules as the fl_collect click: a login first, one request at a time, and a rootId
     * required.
     */
    @Override
    public void onClickCollect() {
        if (!spUtils.getIsLogin()) {
            toastUtils.showShort("请先登录");
            StartActivityUtil.startRegisterAndLoginActivity(this);
            return;
        }
        if (!isCollecting) {
            if (seriesListBean != null && seriesListBean.getRootId() != null) {
                courseCollectPresenter.collectCourse(seriesListBean.getRootId());
                isCollecting = true;
            }
        }
    }

    /**
     * Stores the share link as returned; onClickShare checks it before sharing.
     */
    @Override
    public void handleGetShareUrlResult(BaseResult<String> result) {
        try {
            sharedUrl = result.getResultData();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("课程详情错误", e.toString());
        }
    }

    /**
     * Opens the class type dialog for the given type.
     */
    @Override
    public void showCourseTypeProfile(int type) {
        ClassTypeProfileDialogFragment classTypeProfileDialogFragment = ClassTypeProfileDialogFragment.Companion.newInstance(type);
        classTypeProfileDialogFragment.show(getSupportFragmentManager(), classTypeProfileDialogFragment.getTag());
    }

    /**
     * Last step of the chain, and the handler for each load-more page. The detail binder depends
     * on the first series: promotion courses and education mode 1 get the attainment binder, and
     * all others get the regular one. Rows are appended to data and the whole list is handed to
     * the adapter each time. Pages hold 10 rows, matching pageSize in loadMoreData.
     */
    @Override
    public void handleCourseListResult(BaseResult<CourseEntity> result) {
        // With no series loaded, the page closes.
        CourseDetailEntity.SeriesListBean firstBean = CollectionUtil.getFirstOrNull(seriesListBeans);
        if (firstBean == null) {
            finish();
            return;
        }
        //外部推广课和非全日制课程
        if (firstBean.getIsPromotion() == 1 ||
                NumberUtil.isEquals(1, firstBean.getEducationMode())) {
            adapter.addItemBinder(CourseDetailEntity.class, new CourseBinder.AttainmentCourseDetailContentItemBinder(getSupportFragmentManager()));
        } else {//普通课程
            adapter.addItemBinder(CourseDetailEntity.class, new CourseBinder.CourseDetailContentItemBinder());
        }
        if (result.getResult() && result.getResultData() != null && result.getResultData().getRows() != null && result.getResultData().getRows().size() > 0) {
            data.addAll(result.getResultData().getRows());
            // The next page number advances only when the total is at least 10: a total of 25
            // after page 1 sets it to 2. With a smaller total it stays, and the short page ends
            // loading below.
            if (result.getResultData().getTotal() >= 10) {
                loadPageNumber = result.getResultData().getPageNumber() + 1;
            }

            adapter.setList(data);
            if (GlobalValue.isShowInfo) {
                // Loading ends on a short page or when the row count reaches the total; the row
                // count is data size minus the two leading entries. With both entries and 10 rows
                // the size is 12, and a total of 10 equals 12 - 2.
                if (result.getResultData().getRows().size() < 10 || result.getResultData().getTotal() == data.size() - 2) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // Without isShowInfo, only the detail entry comes before the rows, so one is
                // subtracted.
                if (result.getResultData().getRows().size() < 10 || result.getResultData().getTotal() == data.size() - 1) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            // No rows: show whatever data holds, stop loading, and add the no-related-courses
            // footer when the total is zero.
            adapter.setList(data);
            adapter.getLoadMoreModule().loadMoreEnd();
            // The footer check needs result data, like the branch above.
            if (result.getResultData() != null && result.getResultData().getTotal() == 0) {
                footView = getLayoutInflater().inflate(
                        R.layout.foot_view_no_correlated_curriculum, (ViewGroup) rvCourseDetailList.getParent(), false);
                adapter.addFooterView(footView);
            }
        }
    }

    /**
     * Tracks the app bar offset. 0 means fully expanded, an offset whose absolute value reaches
     * getTotalScrollRange means fully collapsed, and anything else is in between. With a scroll
     * range of 300, -300 collapses and -150 is intermediate. The state-dependent changes run once
     * per transition because each branch first compares with the stored state.
     */
    private void setListener() {
        //监听contentScrim滑动的距离
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                llBack1.setVisibility(View.INVISIBLE);
                rlMore1.setVisibility(View.INVISIBLE);
                tvCourseTitle.setVisibility(View.INVISIBLE);
                rlGoBuyList1.setVisibility(View.INVISIBLE);
                // Expanded: the large title returns, and the tabs are reset to 0 and hidden.
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    //完全展开折叠布局
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    rlTitle.setVisibility(View.VISIBLE);
                    stlTeacherDetailTab.setCurrentTab(0);
                    stlTeacherDetailTab.setVisibility(View.GONE);
                }
            } else {
                //完全折叠
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // Collapsed: the tabs and the compact title bar with back, more, title and
                    // cart replace the large title.
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        stlTeacherDetailTab.setVisibility(View.VISIBLE);
                        //改变标题
                        rlTitle.setVisibility(View.GONE);
                        llBack1.setVisibility(View.VISIBLE);//显示
                        rlMore1.setVisibility(View.VISIBLE);
                        tvCourseTitle.setVisibility(View.VISIBLE);
                        rlGoBuyList1.setVisibility(View.VISIBLE);
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    // Intermediate: selects tab 1 and hides the compact title items.
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        stlTeacherDetailTab.setCurrentTab(1);
                        llBack1.setVisibility(View.INVISIBLE);
                        rlGoBuyList1.setVisibility(View.INVISIBLE);
                        rlMore1.setVisibility(View.INVISIBLE);
                        tvCourseTitle.setVisibility(View.INVISIBLE);
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
    }

    /**
     * Fills the header media from the first series. A non-blank video URL loads the player with
     * the proxied URL from MainApplication.getProxy and a thumbnail taken from the video URL
     * itself, and hides the cover image. Otherwise the player is hidden and the cover comes from
     * the first image file: null when that file has no URL, or an empty string when there are no
     * images. The money-off bar is shown only when the detail has a non-blank reduce id.
     */
    private void initVideoInfo() {
        String videoUrl = courseDetailEntity.getSeriesList().get(0).getVideoUrl();
        String videoUrl1 = courseDetailEntity.getSeriesList().get(0).getVideoUrl() != null ?
                courseDetailEntity.getSeriesList().get(0).getVideoUrl() : null;
        String videoPic = courseDetailEntity.getSeriesList().get(0).getImgfileSet() != null && courseDetailEntity.getSeriesList().get(0).getImgfileSet().size() > 0 ?
                (courseDetailEntity.getSeriesList().get(0).getImgfileSet().get(0).getFileUrl() != null && courseDetailEntity.getSeriesList().get(0).getImgfileSet().get(0).getFileUrl().length() > 0 ?
                        courseDetailEntity.getSeriesList().get(0).getImgfileSet().get(0).getFileUrl() : null) : "";
        if (StringUtils.isNotEmpty(videoUrl1, true)) {
            String proxyUrl = MainApplication.getProxy(this).getProxyUrl(videoUrl1);
            videoplayer.setVisibility(View.VISIBLE);
            videoplayer.setUp(proxyUrl, "", Jzvd.SCREEN_WINDOW_LIST);
            GlideUtils.loadRectangleImageWithLoadingImg(this, videoUrl1, videoplayer.thumbImageView, R.mipmap.img_teacherdetaildefault, R.mipmap.img_detail_loading);
            ivCourse.setVisibility(View.INVISIBLE);
        } else {
            videoplayer.setVisibility(View.GONE);
            GlideUtils.loadRectangleImageWithLoadingImg(this, videoPic, ivCourse, R.mipmap.img_teacherdetaildefault, R.mipmap.img_detail_loading);
        }
        if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(), true)) {
            rlMoneyOffActivityBar.setVisibility(View.VISIBLE);
            ivMoneyOffActivityBar.setVisibility(View.VISIBLE);
        } else {
            rlMoneyOffActivityBar.setVisibility(View.GONE);
            ivMoneyOffActivityBar.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the tabs from the presenter's list for the isShowInfo flag and maps tab taps to list
     * positions. Tab 0 expands the app bar and scrolls to the top, and tab 1 only scrolls to the
     * top. Tab 2 collapses and scrolls to position 1 with isShowInfo, or 0 without. The last tab
     * collapses with animation and scrolls to tab count minus 2; with four tabs that is position
     * 2, the first related course when the teacher and detail entries come first.
     */
    private void initTabLayout() {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList = courseDetailPresenter.initTabBeanList(GlobalValue.isShowInfo);
        stlTeacherDetailTab.setTabData(tabList);
        stlTeacherDetailTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    appBarLayout.setExpanded(true);
                    rvCourseDetailList.scrollToPosition(0);
                }
                if (position == 1) {
                    rvCourseDetailList.scrollToPosition(0);
                }
                if (position == 2) {
                    appBarLayout.setExpanded(false);
                    if (GlobalValue.isShowInfo) {
                        rvCourseDetailList.scrollToPosition(1);
                    } else {
                        appBarLayout.setExpanded(false);
                        rvCourseDetailList.scrollToPosition(0);
                    }
                }
                if (position == stlTeacherDetailTab.getTabCount() - 1) {
                    appBarLayout.setExpanded(false, true);
                    rvCourseDetailList.scrollToPosition(stlTeacherDetailTab.getTabCount() - 2);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Returns the largest entry, for example 7 for {4, 7, 5}; the array must be non-empty, as
     * index 0 is read first.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Replaces the content with the out-of-date layout; used for a missing id, a failed detail
     * result, or a class status other than 1 or 2.
     */
    private void showOutDateView() {
        setOtherStateContentView(R.layout.layout_course_out_date);
    }

    class StringHolder {
        String sb;

        public String getSb() {
            return sb;
        }

        public void setSb(String sb) {
            this.sb = sb;
        }

        public StringHolder(String sb) {
            this.sb = sb;
        }

    }


    /**
     * Extra setup for an active course. It re-checks the collect state for logged-in users and
     * sends the money-off style request again now that courseDetailEntity holds the loaded detail,
     * so handleGetMoneyOffActivityBarStyleResult can decide on the banner image.
     */
    private void iniCourseDataView() {
        if (spUtils.getIsLogin()) {
            courseCollectPresenter.checkCourseCollectState(seriesListBean.getRootId());
        }
        String videoPic;
        if (StringUtils.isNotEmpty(seriesListBean.getVideoUrl(), true)) {
            videoPic = seriesListBean.getVideoUrl();
        } else {
            if (seriesListBean.getImgfileSet() != null && seriesListBean.getImgfileSet().size() > 0) {
                videoPic = seriesListBean.getImgfileSet().get(0).getFileUrl();
            }
        }

        getMoneyOffActivityBarStylePresenter.getMoneyOffActivityBarStyle();
    }

    /**
     * Requests one page of related courses with a page size of 10. loadMore false resets
     * loadPageNumber to 1, and true asks for the stored next page. Grade index and educational
     * type come from the current series when set, and the city from stored preferences; the
     * remaining filters are fixed strings. The reply goes to handleCourseListResult.
     */
    public void loadMoreData(boolean loadMore) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("recommendColumn", "false");
            if (loadMore) {
                map.put("pageNumber", "" + loadPageNumber);
            } else {
                loadPageNumber = 1;
                map.put("pageNumber", "" + loadPageNumber);
            }
            map.put("pageSize", "10");
            if (seriesListBean != null) {
                if (StringUtils.isNotEmpty(seriesListBean.getClassGradeIndex(), true)) {
                    map.put("classGradeIndex", "" + seriesListBean.getClassGradeIndex());
                }
                if (StringUtils.isNotEmpty(seriesListBean.getEducationalType(), true)) {
                    map.put("educationalType", "" + seriesListBean.getEducationalType());
                }
            }
            if (StringUtils.isNotEmpty(spUtils.getCityId(), true)) {
                map.put("cityId", spUtils.getCityId());
            }
            map.put("isFull", "no");
            map.put("classStatus", "1");
            map.put("distanceSelect", "true");
            relatedCourseListPresenter.getRelatedCoursesList(map);
        } catch (Exception e) {
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * A series list with more than one entry uses the stage list; a single entry uses the
     * single-stage header. The tag step runs last because it prefixes the course name text that
     * those methods set.
     */
    private void initCourseDetailHeaderTitle() {
        if (courseDetailEntity.getSeriesList().size() > 1) {
            initMoreThanOneStageViewAndData();
        } else {
            initOneStageViewAndData();
        }
        initCourseTitleTag();
    }

    /**
     * Header for a single series: price, cleaned name, remaining-places text, price visibility,
     * date line and live tag, each chosen from the series message, the reduce id and the education
     * mode.
     */
    private void initOneStageViewAndData() {
        CourseDetailEntity.SeriesListBean seriesListBeanLocal = courseDetailEntity.getSeriesList().get(0);
        try {
            tvCurrentPrice.setText("" + seriesListBeanLocal.getPresentPrice());
            // Removes every "一期", "二期" and "第" in that order, so "第一期数学班" becomes "第数学班" and then
            // "数学班".
            String name = seriesListBeanLocal.getShowClassName().trim().replace("一期", "").replace("二期", "").replace("第", "");
            tvCourseName.setText(name);
            if (StringUtils.isNotEmpty(courseDetailEntity.getSeriesMsg(), true)) {
                //正常
                if (courseDetailEntity.getSeriesMsg().trim().equals(ClassStatusEnum.RIGHT_APPOINT.getValue()) ||
                        courseDetailEntity.getSeriesMsg().trim().equals(ClassStatusEnum.RIGHT_SIGN_UP.getValue())) {
                    //满减
                    if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(), true)) {
                        //全日制
                        if (!NumberUtil.isEquals(1, seriesListBeanLocal.getEducationMode())) {
                            // The remaining-places text appears only when the trimmed series
                            // message matches the RIGHT_APPOINT or RIGHT_SIGN_UP value. With a
                            // reduce id and an education mode other than 1 it goes to the line
                            // inside the money-off layout; otherwise it goes to llRemainderNumber.
                            tvIncludeMoneyOffRemainderNumber.setText(seriesListBeanLocal.getClassStatusContent());
                            tvIncludeMoneyOffRemainderNumber.setVisibility(View.VISIBLE);
                            llRemainderNumber.setVisibility(View.GONE);
                        } else {
                            llRemainderNumber.setVisibility(View.VISIBLE);
                            tvRemainderNumber.setText(seriesListBeanLocal.getClassStatusContent());
                            tvIncludeMoneyOffRemainderNumber.setVisibility(View.GONE);
                        }
                    } else {
                        llRemainderNumber.setVisibility(View.VISIBLE);
                        tvRemainderNumber.setText(seriesListBeanLocal.getClassStatusContent());
                        tvIncludeMoneyOffRemainderNumber.setVisibility(View.GONE);
                    }
                } else {
                    // Any other message hides both remaining-places views; a blank message leaves
                    // them as they were.
                    llRemainderNumber.setVisibility(View.GONE);
                    tvIncludeMoneyOffRemainderNumber.setVisibility(View.GONE);
                }
            }
            //满减
            if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(), true)) {
                //全日制
                if (!NumberUtil.isEquals(1, seriesListBeanLocal.getEducationMode())) {
                    // llCoursePrice hides only when a reduce id exists and the education mode is
                    // not 1; tvCurrentPriceMoneyOff, set in initPriceInfo, holds the same price.
                    llCoursePrice.setVisibility(View.GONE);
                } else {
                    llCoursePrice.setVisibility(View.VISIBLE);
                }
            } else {
                llCoursePrice.setVisibility(View.VISIBLE);
            }
            //非全日制课程
            if (NumberUtil.isEquals(1, seriesListBeanLocal.getEducationMode())) {
                //满减
                if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId())) {
                    // Education mode 1 hides the price text and symbol when a reduce id exists,
                    // and always hides the date line. Other modes show the date range, with dashes
                    // turned into slashes, followed by the section count.
                    tvCurrentPrice.setVisibility(View.GONE);
                    tvCurrentPriceSymbol.setVisibility(View.GONE);
                } else {
                    tvCurrentPrice.setVisibility(View.VISIBLE);
                    tvCurrentPriceSymbol.setVisibility(View.VISIBLE);
                }
                llCourseInformation.setVisibility(View.GONE);
            } else {
                llCourseInformation.setVisibility(View.VISIBLE);
                tvCourseUnitPriceCount.setText(seriesListBeanLocal.getBeginDate().replace("-", "/") + "-" + seriesListBeanLocal.getEndDate().replace("-", "/") + "·共" +
                        seriesListBeanLocal.getSections() + "次");
            }
            // isLive 1 shows the online tag instead of the calendar icon.
            if (seriesListBeanLocal.getIsLive() == 1) {
                ivCalendarClass.setVisibility(View.GONE);
                tvOnlineClassTag.setVisibility(View.VISIBLE);
            } else {
                ivCalendarClass.setVisibility(View.VISIBLE);
                tvOnlineClassTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Header for several series: a stage list over seriesListBeans replaces the single-stage
     * lines, and the shown price is the sum of present prices, so 199.0 and 299.5 give "498.5".
     * Name cleaning and price visibility follow the single-series rules, using the first series.
     */
    private void initMoreThanOneStageViewAndData() {
        try {
            courseStagesInfoList.clear();
            courseStageAdapter = new CourseStageAdapter(this, seriesListBeans);
            rvCourseStages.setLayoutManager(new LinearLayoutManager(this));
            rvCourseStages.setAdapter(courseStageAdapter);
            tvIncludeMoneyOffRemainderNumber.setVisibility(View.GONE);
            llCourseInformation.setVisibility(View.GONE);
            rvCourseStages.setVisibility(View.VISIBLE);
            llRemainderNumber.setVisibility(View.GONE);
            double totalPrice = 0;
            for (int i = 0; i < seriesListBeans.size(); i++) {
                totalPrice = ArithUtil.add(totalPrice, seriesListBeans.get(i).getOriginalPrice());
            }
            totalPrice = 0;
            for (int i = 0; i < seriesListBeans.size(); i++) {
                totalPrice = ArithUtil.add(totalPrice, seriesListBeans.get(i).getPresentPrice());
            }
            tvCurrentPrice.setText(String.valueOf(totalPrice));
            String name = courseDetailEntity.getSeriesList().get(0).getShowClassName().trim().replace("一期", "").replace("二期", "").replace("第", "");
            tvCourseName.setText(name);
            if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(), true)) {
                //全日制
                if (!NumberUtil.isEquals(1, seriesListBeans.get(0).getEducationMode())) {
                    llCoursePrice.setVisibility(View.GONE);
                } else {
                    llCoursePrice.setVisibility(View.VISIBLE);
                }
            } else {
                llCoursePrice.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 初始化标题课程类型标记
     */
    private void initCourseTitleTag() {

        // Picks the tag text and colors from the first series' class type, 0 to 4; any other type
        // hides the tag. The prefix step below needs the tag visible and a course name of at least
        // two characters. It builds on tvCourseName's current text, so running it twice would add
        // the prefix twice.
        if (StringUtils.isNotEmpty(courseName, true)) {
            String tag = "", black = "";
            //课程类型
            int cassType = courseDetailEntity.getSeriesList().get(0).getClassType();
            switch (cassType) {
                case 0:
                    tvTagOfClassType.setBackground(getResources().getDrawable(R.drawable.bg_corner_ff58124_2dp));
                    tvTagOfClassType.setTextColor(getResources().getColor(R.color.bgOrange));
                    tag = "V课";
                    break;
                case 1:
                    tvTagOfClassType.setBackground(getResources().getDrawable(R.drawable.bg_corner_f24a8e6_2dp));
                    tvTagOfClassType.setTextColor(getResources().getColor(R.color.selectedColor));
                    tag = "拼课";
                    break;
                case 2:
                    tvTagOfClassType.setBackground(getResources().getDrawable(R.drawable.bg_corner_f9153ed_2dp));
                    tvTagOfClassType.setTextColor(getResources().getColor(R.color.purple));
                    tag = "双师";
                    break;
                case 3:
                    tvTagOfClassType.setBackground(getResources().getDrawable(R.drawable.bg_corner_f52ac89_2dp));
                    tvTagOfClassType.setTextColor(getResources().getColor(R.color.green));
                    tag = "爱课";
                    break;
                case 4:
                    tvTagOfClassType.setBackground(getResources().getDrawable(R.drawable.bg_corner_fe8a501_2dp));
                    tvTagOfClassType.setTextColor(getResources().getColor(R.color.colorE8A501));
                    tag = "直播";
                    break;
                default:
                    tvTagOfClassType.setVisibility(View.GONE);
                    break;
            }
            // The name starts with a placeholder string tinted transparent. This leaves
            // room for the tag view drawn over the start of the name. "V课" uses a 4-character
            // span; other tags use 2.
            if (tvTagOfClassType.getVisibility() != View.GONE &&
                    courseName.length() >= 2) {
                // Reached only after case 0 to 4 set a two-character tag, because the default case
                // hides the view; substring(0, 2) is therefore the whole tag.
                if (tag.substring(0, 2).equals("V课")) {
                    black = getResources().getString(R.string.measure_retract_text_width_3_contain_v);
                    SpannableStringBuilder builder = new SpannableStringBuilder(black + tvCourseName.getText());
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                    builder.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvCourseName.setText(builder);
                    tvTagOfClassType.setText(tag);
                } else {
                    black = getResources().getString(R.string.measure_retract_text_width_2);
                    SpannableStringBuilder builder = new SpannableStringBuilder(black + tvCourseName.getText());
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                    builder.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvCourseName.setText(builder);
                    tvTagOfClassType.setText(tag);
                }
            }
        } else {
            tvTagOfClassType.setVisibility(View.GONE);
        }

    }


    /**
     * 向购课单添加数据
     */
    private void addGoodsToCart(ImageView goodsImg) {
        // Plays the fly-to-cart animation on a temporary image added to rlContent. The steps are a
        // circular reveal, then a move and shrink toward the cart header, then pulses on the
        // badges and a shake of the compact cart icon; after the last step the buy list opens.
        final ImageView goods = new ImageView(this);
        goods.setImageDrawable(goods.getDrawable());

        // The temporary view starts at screen width by 224 dp, pinned to the top and centered
        // horizontally.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(this),
                ScreenUtils.dip2px(this, 224));
        rlContent.addView(goods, params);
        RelativeLayout.LayoutParams goodsParams = (RelativeLayout.LayoutParams) goods.getLayoutParams();
        goodsParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        goodsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        goods.setLayoutParams(goodsParams);
        // The reveal is centered on the middle of goodsImg and shrinks from a radius equal to its
        // width down to 50 pixels.
        Animator animator = ViewAnimationUtils.createCircularReveal(goods,
                goodsImg.getWidth() / 2,
                goodsImg.getHeight() / 2, goodsImg.getWidth(), 50);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the reveal the view becomes a 120-pixel square whose center sits 112 dp
                // from the top at the horizontal middle, since 60 is half of 120. It then shows
                // goodsImg's drawable, circle-cropped.
                RelativeLayout.LayoutParams goodsParams = (RelativeLayout.LayoutParams) goods.getLayoutParams();
                goodsParams.width = 120;
                goodsParams.height = 120;
                goodsParams.topMargin = ScreenUtils.dip2px(getApplicationContext(), 112) - 60;
                goodsParams.leftMargin = ScreenUtils.getScreenWidth(getApplicationContext()) / 2 - 60;
                goods.setLayoutParams(goodsParams);
                Glide.with(getApplicationContext()).
                        applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.img_class_demo_pic).circleCrop()).load(goodsImg.getDrawable()).into(goods);
            }
        });
        int[] imgLocation = new int[2];
        goodsImg.getLocationInWindow(imgLocation);
        int[] location = new int[2];
        llShopCartHeadLayout.getLocationInWindow(location);
        // Offsets from that center to the cart header's window position, plus 40 pixels. With a
        // 1080-pixel screen, the header at (960, 60) and 112 dp equal to 336 pixels, toX = 960 -
        // 540 + 40 = 460 and toY = 336 - 60 - 40 = 236, so translationY ends at -236.
        final float toX = location[0] - ScreenUtils.getScreenWidth(getApplicationContext()) / 2 + 40;
        final float toY = ScreenUtils.dip2px(getApplicationContext(), 112) - location[1] - 40;
        //x方向
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(goods, "translationX", 0, toX);
        //y方向
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(goods, "translationY", -toY);
        //缩放x方向
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(goods, "scaleX", 1f, 0.3f);
        //缩放y方向
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(goods, "scaleY", 1f, 0.3f);
        // When the shrink ends, the temporary view is removed and both badges show buyListSize, or
        // an ellipsis at 100 and above.
        animator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rlContent.removeView(goods);
                tvBuyListCount.setVisibility(View.VISIBLE);
                tvBuyListCount1.setVisibility(View.VISIBLE);
                if (buyListSize < 100) {
                    tvBuyListCount1.setText("" + buyListSize);
                    tvBuyListCount.setText("" + buyListSize);
                } else {
                    tvBuyListCount1.setText("···");
                    tvBuyListCount.setText("···");
                }
            }
        });
        //数字变化
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(tvBuyListCount, "scaleX", 1.0f, 0.8f, 1.0f, 1.3f, 1.0f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(tvBuyListCount1, "scaleY", 1.0f, 0.8f, 1.0f, 1.3f, 1.0f);
        //旋转
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(rlGoBuyList1, "rotation", 0f, -45f, 0f, 45f, 0f);
        // Order: the reveal runs first, then the move and both scales together, then the badge
        // pulses and the cart rotation. setDuration(300) on the set is applied to each child
        // animation, including the reveal.
        AnimatorSet set = new AnimatorSet();
        set.play(animator1).with(animator2).with(animator3).with(animator4).after(animator)
                .before(animator7).before(animator5).before(animator6);
        set.setDuration(300);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                StartActivityUtil.startBuyCourseListActivity(NewCourseDetailActivity.this);
            }
        });
    }

    /**
     * 设置按钮文字
     */
    private void setBuyText() {
        // Active style when the series status key is RIGHT_APPOINT or RIGHT_SIGN_UP, gray
        // otherwise; in both cases the button text is the server's series message.
        if (courseDetailEntity.getSeriesStatus().equals(ClassStatusEnum.RIGHT_APPOINT.getKey()) ||
                courseDetailEntity.getSeriesStatus().equals(ClassStatusEnum.RIGHT_SIGN_UP.getKey())) {
            tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_course_detail_buy_button));
            tvBuy.setTextColor(getResources().getColor(R.color.white));
            tvBuy.setShadowLayer(3, 0, 3, R.color.color_baeb291a);
        } else {
            tvBuy.setTextColor(getResources().getColor(R.color.white));
            tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            tvBuy.setShadowLayer(3, 0, 3, R.color.white);
        }
        tvBuy.setText(courseDetailEntity.getSeriesMsg());
    }

    /**
     * 显示价格及满减信息
     */
    private void initPriceInfo() {
        // Sets both price views, the plain one and the money-off one, to the sum of present prices
        // for several series or to the single present price. The money-off message is written only
        // when a reduce discount object exists and its message is non-blank.
        if (courseDetailEntity.getSeriesList().size() > 1) {
            double totalPrice = 0;
            for (int i = 0; i < courseDetailEntity.getSeriesList().size(); i++) {
                totalPrice = ArithUtil.add(totalPrice, courseDetailEntity.getSeriesList().get(i).getPresentPrice());
            }
            tvCurrentPriceMoneyOff.setText("" + totalPrice);
            tvCurrentPrice.setText("" + totalPrice);
        } else {
            tvCurrentPriceMoneyOff.setText("" + courseDetailEntity.getSeriesList().get(0).getPresentPrice());
            tvCurrentPrice.setText("" + courseDetailEntity.getSeriesList().get(0).getPresentPrice());
        }
        //没满减活动
        if (courseDetailEntity.getDeanClassReduceDiscount() == null) {
            return;
        }
        //显示满减信息
        if (StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceMsg(), true)) {
            tvMoneyOffAmount.setText(courseDetailEntity.getDeanClassReduceDiscount().getReduceMsg());
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_course_detail;
    }

    /**
     * School detail results are not used by this page.
     */
    @Override
    public void handleSchoolDetailResult(BaseResult<SchoolDetailEntity> result) {
    }
}
