/*
 * Builds the home page content screen from several server requests and routes the user's taps to
 * other screens and tabs. Each lazy load fires requests through the injected presenters, and each
 * presenter answers through one of the handle callbacks, which fill the banner carousel, the
 * headline marquee, the one-shot scrolling notice, the money-off strip, the entrance grid and the
 * paged course-type pager. A banner tap needs a second request for the banner's detail, and the
 * reply picks the destination. The list fields persist between loads, and their sizes feed the
 * next request's page size. Presenters are attached in onCreate and detached in release.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.RequestPermissionsPresenter;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.ListUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.RollTextView;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.RxTimerUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.ViewMaterialFragmentPagerAdapter;
import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;
import com.solbeza.solbeza_android.mvp.model.entity.BannerDetail;
import com.solbeza.solbeza_android.mvp.model.entity.BannerEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTypeDataEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTypeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseScreenInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageContentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.solbeza_android.mvp.view.main.adapter.HomePageEntranceAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class HomePageContentFragment extends BaseFragment implements
        HomePageContentPresenter.HomePageView,
        SystemInitializePresenter.ISystemInitializeView,
        DictPresenter.DictView,
        HomePageEntranceAdapter.HomePageEntranceListener, GetSelectCurrentIndexMenuPresenter.GetSelectCurrentIndexMenuView, HomePageBannerActivityPresenter.BannerListListView {
    @BindView(R.id.xbanner_home)
    XBanner xBannerHome;
    @BindView(R.id.mv_top_title)
    MarqueeView mvTopTitle;
    @BindView(R.id.ll_headline)
    LinearLayout llHeadline;
    @BindView(R.id.cvp_class_type)
    CustomViewPager cvpClassType;
    @BindView(R.id.rv_home_page_entrance)
    RecyclerView rvHomePageEntrance;
    @BindView(R.id.ci_indicator)
    CircleIndicator ciIndicator;
    @BindView(R.id.hsv)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.cl_money_off_tips)
    ConstraintLayout clMoneyOffTips;
    @BindView(R.id.iv_money_off)
    ImageView ivMoneyOff;
    @BindView(R.id.rtv_money_off)
    RollTextView rtvMoneyOff;

    /**
     * Shared by the delayed selection of the money-off text; release clears its what-0 messages.
     */
    private Handler handler = new Handler();

    /**
     * Rows from the article-type-8 request; its size also sizes the next banner request's page
     * (see loadData).
     */
    private List<ArticleEntity.RowsBean> imageBannerList = new ArrayList<>();
    /**
     * Pinned headline rows; the marquee click listener indexes into this same list, so it must not
     * be changed without restarting the marquee.
     */
    private List<ArticleEntity.RowsBean> topNewsList = new ArrayList<>();
    /**
     * Measured pixel width of the notice text, read after layout inside tvTop.post.
     */
    private int topWidth = 0;//顶部滚动文字宽度
    private ViewMaterialFragmentPagerAdapter classTypeFragmentAdapter;
    /**
     * Child fragments for the course-type pager, rebuilt on each course-type result; the adapter
     * holds this same list instance.
     */
    private List<Fragment> classTypeFMList = new ArrayList<>();
    /**
     * Drives the course-type pager's auto-advance; cancelled before each new interval and in
     * release.
     */
    private RxTimerUtil rxTimerUtil = new RxTimerUtil();
    private HomePageEntranceAdapter homePageEntranceAdapter;

    private OneButtonDialogFragment moneyOffDF;

    @Inject
    DictPresenter dictPresenter;

    @Inject
    HomePageContentPresenter homePageContentPresenter;
    @Inject
    SystemInitializePresenter systemInitializePresenter;
    @Inject
    GetCityStatusPresenter getCityStatusPresenter;
    @Inject
    SPUtils spUtils;

    /**
     * Two icons for the two-column entrance grid used when GlobalValue.isShowInfo is false; the
     * three-icon array serves the three-column grid.
     */
    private Integer[] iconList1 = new Integer[]{R.mipmap.ic_launcher, R.mipmap.ic_launcher};
    private Integer[] iconList = new Integer[]{R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher};
    /**
     * Starts as the list handed to the entrance adapter; a later menu result replaces the
     * reference and passes the new list to the adapter through its setter.
     */
    private List<SelectCurrentIndexMenuBean.ChannelIndexMenuBean> channelIndexMenuList = new ArrayList<>();


    @Inject
    ToastUtils toastUtils;
    @Inject
    RequestPermissionsPresenter requestPermissionsPresenter;
    @Inject
    GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter;
    @Inject
    HomePageBannerActivityPresenter homePageBannerActivityPresenter;

    /**
     * Page count of the course-type pager, read by the timer to wrap from the last page back to 0.
     */
    private int viewPagerSize = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        homePageContentPresenter.attachView(this);
        dictPresenter.attachView(this);
        systemInitializePresenter.attachView(this);
        getSelectCurrentIndexMenuPresenter.attachView(this);
        homePageBannerActivityPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_home_content, container, false);
    }

    @Override
    protected void initView(@NonNull View rootView) {
        //设置banner动画效果
        xBannerHome.setPageTransformer(Transformer.Default);
        //设置XBanner是否允许自动轮播
        xBannerHome.setAutoPlayAble(true);
        xBannerHome.setPointsIsVisible(true);
        initHomepageEntrance();
        (classTypeFragmentAdapter = new ViewMaterialFragmentPagerAdapter(getChildFragmentManager(), getContext(), classTypeFMList)).
                registerDataSetObserver(ciIndicator.getDataSetObserver());
        // Created here and configured later by onSystemInitializeResult; onMoneyOffDetailShow
        // checks it for null in case a tap comes before this point.
        moneyOffDF = new OneButtonDialogFragment();
    }

    /**
     * Chooses the icon set and column count together so every grid row is full: two icons in two
     * columns, or three in three.
     */
    private void initHomepageEntrance() {
        if (!GlobalValue.isShowInfo) {
            homePageEntranceAdapter = new HomePageEntranceAdapter(getContext(), Arrays.asList(iconList1), channelIndexMenuList);
            rvHomePageEntrance.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            homePageEntranceAdapter = new HomePageEntranceAdapter(getContext(), Arrays.asList(iconList), channelIndexMenuList);
            rvHomePageEntrance.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            homePageEntranceAdapter.setTabSelectListener(this);
        }
        homePageEntranceAdapter.setTabSelectListener(this);
        rvHomePageEntrance.setAdapter(homePageEntranceAdapter);
    }

    @Override
    protected void initListener() {
        // Only the banner listener does work; the pager listener's three callbacks are empty.
        bannerListener();

        cvpClassType.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    //轮播图点击事件监听
    private void bannerListener() {
        // Clicks don't navigate directly; they request the banner's detail, and
        // handleBannerDetailResult chooses the screen from its type.
        xBannerHome.setOnItemClickListener((banner, model, view, position) -> {
            try {
                // The model is the BannerEntity from the list given to setData; a failed cast or
                // lookup is caught and logged, so a bad item does nothing.
                BannerEntity bannerEntity = (BannerEntity) model;
                homePageBannerActivityPresenter.getBannerDetailById(bannerEntity.getBannerId());
            } catch (Exception e) {
                LogUtils.e("首页活动图错误", e.toString());
            }
        });
    }

    @Override
    protected void eventListener(@NonNull EventObject object) {
        // Event types 33 and 41 reload all data, but only while this fragment is visible to the
        // user; every other type is ignored.
        switch (object.getType()) {
            case 33:
            case 41:
                if (getUserVisibleHint()) {
                    lazyLoad();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    protected void lazyLoad() {
        // Each lazy load repeats every request in loadData, so the handle callbacks must clear or
        // replace their state rather than append to it.
        loadData();
    }


    @Override
    protected void release() {
        // Stops pending handler messages and the pager timer before detaching presenters, so
        // nothing scheduled touches the views after release.
        handler.removeMessages(0);
        rxTimerUtil.cancel();
        requestPermissionsPresenter.detachView();
        homePageContentPresenter.detachView();
        dictPresenter.detachView();
        getCityStatusPresenter.detachView();
        systemInitializePresenter.detachView();
        getSelectCurrentIndexMenuPresenter.detachView();
        homePageBannerActivityPresenter.detachView();
    }

    /**
     * Only the listed ids are bound; the switch also handles ids that no binding here routes to
     * this method.
     */
    @OnClick({R.id.cl_money_off_tips, R.id.iv_go_to_article})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_go_to_article:
                // Article shortcut: posts event type 2... no, type 3 with an empty payload for
                // another component to handle.
                RxBus.getInstance().post(new EventObject(3, ""));
                break;
            case R.id.cl_money_off_tips:
                onMoneyOffDetailShow();
                break;
            case R.id.ll_city_name:
                // Opens the area picker with request code 1.
                startActivityForResult(new Intent(getContext(), AreaChooseActivity.class), 1);
                break;
            case R.id.ll_search:
                StartActivityUtil.startHomeSearchActivity(getActivity());
                break;
        }
    }

    @Override
    public void onServerBusy() {

    }

    @Override
    public void showErrorInfo(ErrorModel errorInfo) {
        // Blank messages are skipped, so a failure without text shows no toast.
        if (StringUtils.isNotEmpty(errorInfo.getMessage(), true)) {
            toastUtils.showShort(errorInfo.getMessage());
        }
    }


    //轮播图
    @Override
    public void handleAutoScrollResult(BaseResult<ArticleEntity> result) {

        try {
            // Only a successful result with non-null data and rows replaces the banner rows; any
            // exception is printed and the old rows stay.
            if (result.getResult()) {
                if (result.getResultData() != null && result.getResultData().getRows() != null) {
                    imageBannerList.clear();
                    imageBannerList.addAll(result.getResultData().getRows());
                    initBannerImage(imageBannerList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //首页新闻
    @Override
    public void handleTopNewsResult(BaseResult<ArticleEntity> result) {


        try {
            if (result.getResult()) {
                if (result.getResultData() != null && result.getResultData().getRows() != null) {
                    // Clearing and refilling the same list keeps the click listener's positions
                    // matched to what the marquee was started with.
                    topNewsList.clear();
                    topNewsList.addAll(result.getResultData().getRows());
                    // With no pinned rows the whole headline strip is hidden rather than showing
                    // an empty marquee.
                    if (topNewsList.size() > 0) {
                        mvTopTitle.startWithList(topNewsList);
                        mvTopTitle.setOnItemClickListener((position, textView) -> {
                            StartActivityUtil.startArticleDetailActivity(getActivity(), String.valueOf(topNewsList.get(position).getArtId()));
                        });
                        llHeadline.setVisibility(View.VISIBLE);
                    } else {
                        llHeadline.setVisibility(View.GONE);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleGetHomeCourseTypeListResult(BaseResult<List<ClassTypeEntity>> result) {
        if (result.getResult()) {
            if (result.getResultData() != null) {
                // The old fragments are dropped before filtering, so a result where no type is
                // shown on the home page leaves the pager with no pages.
                classTypeFMList.clear();
                //过滤掉不在首页显示的课程类别
                List<ClassTypeEntity> classTypeList = result.getResultData();
                // Removes hidden types in place through the iterator, which avoids a
                // ConcurrentModificationException and changes the list held by the result.
                Iterator<ClassTypeEntity> iterator = classTypeList.iterator();
                while (iterator.hasNext()) {
                    ClassTypeEntity entity = iterator.next();
                    if (!entity.isHomeDisplay()) {
                        iterator.remove();
                    }
                }
                // Each chunk from splitList becomes one pager page; if splitList yields groups of
                // four, ten visible types give three pages of 4, 4 and 2.
                List<List<ClassTypeEntity>> fortyClassTypeList = ListUtil.splitList(classTypeList, 4);//每4个课程类型分为一页
                // Saved for the timer below, which wraps on the last index.
                viewPagerSize = fortyClassTypeList.size();
                for (int i = 0; i < fortyClassTypeList.size(); i++) {
                    ClassTypeDataEntity dataEntity = new ClassTypeDataEntity();
                    // Copied into an ArrayList because that is the type the data entity's setList
                    // accepts.
                    ArrayList<ClassTypeEntity> weekEntities = classTypeListToArrayList(fortyClassTypeList.get(i));
                    dataEntity.setList(weekEntities);
                    ClassTypeFragment classTypeFragment = ClassTypeFragment.newInstance(dataEntity);
                    classTypeFMList.add(classTypeFragment);
                }
                //清除旧页面后重新设置Adapter
                classTypeFragmentAdapter.clear(cvpClassType);

                cvpClassType.setAdapter(classTypeFragmentAdapter);
                // Rebinding the indicator after setAdapter makes the dot count follow the new page
                // count.
                ciIndicator.setViewPager(cvpClassType);

                if (rxTimerUtil != null) {
                    rxTimerUtil.cancel();
                    // Restarts a 3300 ms interval on each result so only one timer runs; for
                    // example, with viewPagerSize 3 the pages go 0, 1, 2, then back to 0.
                    rxTimerUtil.interval(3300, new RxTimerUtil.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            // The pager may already be unbound when a tick arrives, so a null
                            // pager skips the tick.
                            if (cvpClassType != null) {
                                if (cvpClassType.getCurrentItem() == viewPagerSize - 1) {
                                    cvpClassType.setCurrentItem(0);
                                } else {
                                    cvpClassType.setCurrentItem(cvpClassType.getCurrentItem() + 1);
                                }
                            }
                        }

                        @Override
                        public void doComplete() {

                        }
                    });
                }
            }
        }

    }

    //加载数据
    private void loadData() {
        //自动播放Banner
        Map<String, String> articleCollection = new HashMap<String, String>();
        // Page size is the current row count rounded up to the next multiple of ten: 0 rows ask
        // for 10, 15 ask for 20, and exactly 10 also ask for 20.
        articleCollection.put("pageSize", (imageBannerList.size() / 10 + 1) * 10 + "");
        articleCollection.put("pageNumber", "1");
        articleCollection.put("articleType", "8");

        homePageContentPresenter.getSelectArticleList(articleCollection);

        // Carousel images come from this banner request; its reply arrives in handleBannerResult.
        homePageBannerActivityPresenter.getBannerList();

        //横幅标题
        Map<String, String> articleCollection1 = new HashMap<String, String>();
        articleCollection1.put("pageSize", (topNewsList.size() / 10 + 1) * 10 + "");
        articleCollection1.put("pageNumber", "1");
        // Asks only for pinned articles, which feed the headline marquee.
        articleCollection1.put("isStick", "1");
        homePageContentPresenter.getTopNewsList(articleCollection1);

        //横幅内容
        dictPresenter.getDict("NEW_NOTICE");
        //系统初始化
        systemInitializePresenter.request();

        //首页课程类别
        Map<String, String> paramtersList = new HashMap<>();
        // The grade filter is sent only when both stored values are non-blank; otherwise the map
        // stays empty and the request carries no filter.
        if (StringUtils.isNotEmpty(spUtils.getEducationalType(), true)
                && StringUtils.isNotEmpty(spUtils.getClassGradeIndex(), true)) {
            paramtersList.put("educationalType", spUtils.getEducationalType());
            paramtersList.put("classGradeIndex", spUtils.getClassGradeIndex());
        }
        homePageContentPresenter.getHomeCourseTypeList(paramtersList);

        //推荐课程
        getSelectCurrentIndexMenuPresenter.getIndexRecommendClass();
    }


    //广告文字
    @Override
    public void handleDictResult(BaseResult<DictEntity> result) {
        try {
            if (result != null) {
                if (result.getResultData() != null) {
                    DictEntity dictEntity = result.getResultData();
                    // The strip is shown only when getChilden is non-blank, while the text shown
                    // comes from getContent.
                    if (StringUtils.isNotEmpty(dictEntity.getChilden(), true)) {
                        horizontalScrollView.setVisibility(View.VISIBLE);
                        tvTop.setText(dictEntity.getContent());
                        // Posting to the view defers the measuring until after layout, when
                        // getMeasuredWidth holds the width of the text just set.
                        tvTop.post(new Runnable() {
                            @Override
                            public void run() {
                                topWidth = tvTop.getMeasuredWidth();
                                //按每个屏幕宽度20秒计算时长,ms
                                long textTime = (long) ((float) topWidth / ScreenUtils.getAndroiodScreenWidth(getActivity()) * 20 * 1000);
                                // Starts at 0, since the two dip2px(100) terms cancel, and ends
                                // 100 dp beyond the text's own width to the left, so the last
                                // character leaves the view before the end.
                                ObjectAnimator animator = ObjectAnimator.ofFloat(tvTop, "translationX",
                                        ScreenUtils.dip2px(getContext(), 100) - ScreenUtils.dip2px(getContext(), 100),
                                        -ScreenUtils.dip2px(getContext(), 100) - topWidth);
                                animator.setDuration(textTime);
                                // Plays once; the end listener then hides the whole strip until
                                // the next load shows it again.
                                animator.setRepeatCount(0);
                                animator.setInterpolator(new LinearInterpolator());
                                animator.start();
                                animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        horizontalScrollView.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                    } else {
                        horizontalScrollView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onMoneyOffDetailShow() {
        // Shows the money-off detail dialog whose content onSystemInitializeResult set.
        if (moneyOffDF != null)
            moneyOffDF.show(getChildFragmentManager(), "");
    }

    /**
     * 系统初始化结果，根据满减配置显示或隐藏满减提示
     */
    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> result) {
        // Boolean.TRUE.equals treats a null enable flag as disabled, so only an explicit true
        // shows the strip.
        if (result.isOk() && Boolean.TRUE.equals(result.getResultData().getReduceDiscountEnable())) {
            ReduceDiscountBean bean = result.getResultData().getReduceDiscount();
            try {
                if (bean != null) {
                    clMoneyOffTips.setVisibility(View.VISIBLE);
                    rtvMoneyOff.requestFocus();
                    // The label is set only when both name and message are non-blank, as
                    // "name:message"; otherwise the previous text stays.
                    if (StringUtils.isNotEmpty(bean.getReduceMsg(), true) && StringUtils.isNotEmpty(bean.getReduceName(), true)) {
                        rtvMoneyOff.setText(bean.getReduceName() + ":" + bean.getReduceMsg());
                    }
                    // Without detail text the dialog would be empty, so the strip, just shown
                    // above, is hidden again.
                    if (StringUtils.isNotEmpty(bean.getReduceDetail(), true)) {
                        moneyOffDF.setContent(bean.getReduceDetail());
                    } else {
                        clMoneyOffTips.setVisibility(View.GONE);
                    }
                    // Selection is applied 100 ms later through the shared handler, after the
                    // focus request and text change above.
                    handler.postDelayed(() -> rtvMoneyOff.setSelected(true), 100);
                } else {
                    clMoneyOffTips.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // The null check covers a result that arrives when the view is not bound.
            if (clMoneyOffTips != null)
                clMoneyOffTips.setVisibility(View.GONE);
        }
    }

    //课程类型
    private ArrayList<ClassTypeEntity> classTypeListToArrayList(List<ClassTypeEntity> list) {
        // Makes a new ArrayList holding the same entity objects in the same order.
        ArrayList<ClassTypeEntity> weekEntityList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            weekEntityList.add(list.get(i));
        }
        return weekEntityList;
    }

    private void initBannerImage(List<ArticleEntity.RowsBean> imageBannerList) {
    }

    @Override
    public void onHomePageEntranceSelected(int position) {
        // Positions follow the icon arrays: 0 posts event type 2; with two icons position 1 opens
        // nearby schools, and with three icons position 1 opens the teacher list and 2 opens
        // nearby schools.
        switch (position) {
            case 0:
                RxBus.getInstance().post(new EventObject(2, ""));
                break;
            case 1:
                if (!GlobalValue.isShowInfo) {
                    StartActivityUtil.startNearbySchoolActivity(getActivity());
                } else {
                    StartActivityUtil.startTeacherListActivity(getActivity(), "");
                }
                break;
            case 2:
                StartActivityUtil.startNearbySchoolActivity(getActivity());
                break;

        }
    }

    @Override
    public void handleGetSelectCurrentIndexMenuResult(BaseResult<SelectCurrentIndexMenuBean> result) {
        if (result.getResult()) {
            SelectCurrentIndexMenuBean bean = result.getResultData();
            if (bean != null) {
                // The server's channel menu replaces the entrance labels only in the three-entry
                // mode; an empty or null menu leaves the current list.
                if (CollectionUtil.isNotEmpty(bean.getChannelIndexMenu()) && GlobalValue.isShowInfo) {
                    channelIndexMenuList = bean.getChannelIndexMenu();
                    homePageEntranceAdapter.setChannelIndexMenuList(channelIndexMenuList);
                    homePageEntranceAdapter.notifyDataSetChanged();
                }
                if (bean.getDiscountIndexMenu() != null) {
                    // Font color is applied only when an image URL is also given; Color.parseColor
                    // expects a form such as "#RRGGBB", and a blank color falls back to the app
                    // color resource.
                    if (StringUtils.isNotEmpty(bean.getDiscountIndexMenu().getDefaultUrl(), true)) {
                        GlideUtils.loadMatchParentWidthPicture(getActivity(), bean.getDiscountIndexMenu().getDefaultUrl(), ivMoneyOff);
                        if (StringUtils.isNotEmpty(bean.getDiscountIndexMenu().getDefaultFontColor(), true)) {
                            rtvMoneyOff.setTextColor(Color.parseColor(bean.getDiscountIndexMenu().getDefaultFontColor()));
                        } else {
                            rtvMoneyOff.setTextColor(getResources().getColor(R.color.color_C16042));
                        }

                    }
                }

            }
        }
    }

    /**
     * The carousel's load callback reads this field by position, so it is replaced as a whole on
     * each banner result rather than edited in place.
     */
    private List<BannerEntity> bannerList = new ArrayList<>();

    @Override
    public void handleBannerResult(BaseResult<List<BannerEntity>> result) {
        if (result.getResult()) {
            if (result.getResultData() != null) {
                LogUtils.e("首页活动图", result.getResultData().toString());
                bannerList = result.getResultData();
                // Items use the item_auto_poll layout, and the list given here is also the model
                // that the click listener casts back to BannerEntity.
                xBannerHome.setData(R.layout.item_auto_poll, bannerList, null);
                xBannerHome.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_class);
                        // Banners without an image URL keep the layout's own image, since no load
                        // is started for them.
                        if (bannerList.get(position).getImgUrl() != null) {
                            GlideUtils.loadRectangleImageWithLoadingImg(getActivity(), bannerList.get(position).getImgUrl(), imageView, R.mipmap.img_home_banner_loading, R.mipmap.img_home_banner_loading);
                        }

                    }
                });
            }
        }
    }

    @Override
    public void handleBannerDetailResult(BaseResult<BannerDetail> result) {
        try {
            if (result.getResult()) {
                if (result.getResultData() != null) {
                    CourseScreenInfoEntity.SearchInfoBean boxContent;
                    boxContent = new CourseScreenInfoEntity.SearchInfoBean();
                    // An empty SearchInfoBean stands in when the detail has no content map, so the
                    // getters below return defaults instead of failing on null.
                    if (result.getResultData().getContentMap() != null) {
                        boxContent = result.getResultData().getContentMap();
                    }
                    if (result.getResultData().getBannerType() != null) {
                        switch (result.getResultData().getBannerType()) {
                            case "courseDetail":
                                LogUtils.e("课程id", boxContent.getRootId());
                                StartActivityUtil.startCourseDetailActivity(getActivity(), boxContent.getRootId());

                                break;
                            case "article":
                                StartActivityUtil.startArticleDetailActivity(getActivity(), boxContent.getArticleId());
                                break;
                            case "activity":
                                // Activity banners require login: a logged-out user goes to the
                                // login and register screen instead.
                                if (spUtils.getIsLogin()) {
                                    // A page URL containing "http" is opened as given, and any
                                    // other value is added after a fixed web base and a "#"; a
                                    // null page URL throws here and ends in the outer catch, which
                                    // only logs.
                                    if (boxContent.getPageUrl().contains("http")) {
                                        StartActivityUtil.startSignActivity(getActivity(), 0, boxContent.getPageUrl());
                                    } else {
                                        StartActivityUtil.startSignActivity(getActivity(), 0, "https://h5.school.example#" + boxContent.getPageUrl());
                                    }

                                } else {
                                    StartActivityUtil.startRegisterAndLoginActivity(getActivity());
                                }
                                break;
                            case "courseList":
                                // The grade change happens only when the educational type or the
                                // grade index is non-zero: it stores the pair globally and posts
                                // event type 27 with the short grade name.
                                if (boxContent.getCourseEducationalType() != 0 || boxContent.getGradeIndex() != 0) {
                                    String gradeName = GradeAndClassValue.getAbbreviatedGradeName(boxContent.getCourseEducationalType() + "", boxContent.getGradeIndex() + "");
                                    GlobalValue.setGradeAndEducationType(boxContent.getGradeIndex() + "", boxContent.getCourseEducationalType() + "", gradeName, getActivity());
                                    RxBus.getInstance().post(new EventObject(27, gradeName));
                                }
                                // The cast assumes the host is MainActivity; any other host throws
                                // and the outer catch only logs it.
                                MainActivity mainActivity = (MainActivity) getActivity();
                                if (boxContent.isLiveFlag()) {
                                    // Live courses go to the online page with event 60, and others
                                    // go to the offline page with event 59; each event carries the
                                    // banner id.
                                    mainActivity.changePage(MainPageNavigation.NAV_POSITION_ONLINE);
                                    RxBus.getInstance().post(new EventObject(60, result.getResultData().getBannerId()));
                                } else {
                                    mainActivity.changePage(MainPageNavigation.NAV_POSITION_OFFLINE);
                                    RxBus.getInstance().post(new EventObject(59, result.getResultData().getBannerId()));
                                }
                                break;
                        }
                    }

                }
            }
        } catch (Exception e) {
            LogUtils.e("活动图错误", e.toString());
        }
    }

    @Override
    public void handleAgreementVersionResult(BaseResult<AgreementVersionEntity> result) {

    }

    @Override
    public void handleAreaCodeResult(AreaCodeEntity entity) {

    }


}
