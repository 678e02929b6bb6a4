/*
 * Drives the app's home screen: a banner carousel, a news ticker, a one-shot notice marquee, a
 * horizontal and a vertical course list, a two-page class-type pager, and a city label tied to
 * device location. On startup it asks for storage and location permissions. A grant starts the
 * location helper, whose callbacks store the fix and the reverse-geocoded city in GlobalValue,
 * compare that city with the one saved in SPUtils, and ask the server whether the city is served.
 * Reloads go through LoadMoreData, which fires a batch of presenter requests. Their handle*
 * callbacks fill the shared lists, notify the adapters and close the refresh indicators.
 * Presenters are attached in onCreate and detached in release, so requests belong between those
 * two calls.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.RequestPermissionsPresenter;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.GPSUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.BaseFragment;
import com.lorlerex.view.FragmentAdapter;
import com.lorlerex.view.support.verticalBanner.VerticalBannerView;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.lorlerex.view.xbanner.XBanner;
import com.lorlerex.view.xbanner.transformers.Transformer;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.BaiduLocationUtil;
import com.solbeza.solbeza_android.app.util.GpsModUtil;
import com.solbeza.solbeza_android.app.util.SharedUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTermEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.ClassTermListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseFragment;
import com.solbeza.solbeza_android.mvp.view.course.adapter.VerticalCourseAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.HorizontalCourseAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.NewsBannerAdapter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.fragment.LocationChangeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

/**
 * Acts as the view for seven presenters and as the listener for the location helper, the "more"
 * menu dialog and the location-change dialog, so most of its methods are callbacks invoked by
 * those collaborators rather than by the fragment itself.
 */
public class HomePageFragment extends BaseFragment
        implements RequestPermissionsPresenter.RequestPermissionsView,
        BaiduLocationUtil.BaiduLocationCall, HomePagePresenter.HomePageView
        , MoreChooseFragment.MenuItemOnclickListener,
        LocationChangeFragment.OnclickListener, DictPresenter.DictView, ClassTermListPresenter.ClassTermListView, GetShareUrlPresenter.GetShareUrlView, GetCityStatusPresenter.GetCityStatusView {
    @BindView(R.id.rv_horizontal_class)
    RecyclerView rvHorizontalClass;
    @BindView(R.id.rv_vertical_class)
    RecyclerView rvVerticalClass;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.vbv_news_index)
    VerticalBannerView vbvNewsIndex;
    @BindView(R.id.ll_Location_tip)
    LinearLayout llLocationTip;
    @BindView(R.id.srl_p_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.xbanner_home)
    XBanner xBannerHome;
    @BindView(R.id.nsv_home_page)
    NestedScrollView nsvHomePage;
    @BindView(R.id.iv_add_home_page)
    ImageView ivAddHomePage;
    @BindView(R.id.ll_city_name)
    LinearLayout llCityName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_pull_down)
    ImageView ivPullDown;
    @BindView(R.id.re_more_course)
    RelativeLayout reMoreCourse;
    @BindView(R.id.cvp_class_type)
    CustomViewPager cvpClasstype;
    @BindView(R.id.ci_indicator)
    CircleIndicator ciIndicator;
    @BindView(R.id.hsv)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_open_gps)
    TextView tvOpenGps;
    @BindView(R.id.img_closed_tip)
    ImageView imgClosedTip;
 @BindView(R.id.ll_get_teacher)
    LinearLayout llGetTeacher;
 @BindView(R.id.ll_nearby_school)
    LinearLayout llNearbySchool;
    Unbinder unbinder;
    private HorizontalCourseAdapter horizontalCourseAdapter;
    private VerticalCourseAdapter verticalCourseAdapter;
    /**
     * Backs the vertical adapter and is mutated in place by handleVerticalCourseResult; the
     * adapter holds this same list, so it must never be reassigned, only cleared and appended.
     */
    private List<CourseEntity.RowsBean> verticalCourseList = new ArrayList<>();
    /**
     * Backs the horizontal adapter the same way; it is cleared only when a reply reports page 1.
     */
    private List<CourseEntity.RowsBean> horizontalCouseList = new ArrayList<>();
    /**
     * Banner articles; its current size also sets the page size of the next banner request in
     * LoadMoreData.
     */
    private List<ArticleEntity.RowsBean> autoScrollList = new ArrayList<>();
    /**
     * Ticker articles shared with newsBannerAdapter; its size likewise drives the next ticker
     * request's page size.
     */
    private List<ArticleEntity.RowsBean> newsTopList = new ArrayList<>();
    private NewsBannerAdapter newsBannerAdapter;
    @Inject
    SPUtils spUtils;
    @Inject
    RequestPermissionsPresenter requestPermissionsPresenter;
    @Inject
    HomePagePresenter homePagePresenter;
    @Inject
    ClassTermListPresenter classTermListPresenter;
    @Inject
    DictPresenter dictPresenter;
    @Inject
    GetCityStatusPresenter getCityStatusPresenter;
    @Inject
    GetShareUrlPresenter getShareUrlPresenter;
    @Inject
    ToastUtils toastUtils;
    /**
     * Used to retry the GPS check five seconds after a permission refusal.
     */
    private Handler handler = new Handler();
    private BaiduLocationUtil baiduLocationUtil;
    private MoreChooseFragment moreChooseFragment;
    private FragmentAdapter classTypeFragmentAdapter;
    /**
     * Measured width in pixels of the notice text, captured after layout and used to scale the
     * marquee duration.
     */
    private int topWidth = 0;
    /**
     * Set by setLocation when the located city differs from the saved one, read by
     * handleGetCityStatusResult to decide on the change dialog, and cleared once the user picks a
     * city.
     */
    private boolean showLocationChangeDialog = false;

    private LocationChangeFragment locationChangeFragment;
    private List<Fragment> classTypefmList = new ArrayList<>();
    /**
     * Stays null until handleGetShareUrlResult delivers a value; onClickShare refuses to share
     * while it is null.
     */
    private String sharedUrl;
    /**
     * Last page number the server reported for the vertical list; load-more requests this value
     * plus one.
     */
    private int verticalPageNumber = 1;

    /**
     * Both parameters are ignored and an empty argument bundle is attached.
     */
    public static com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageFragment newInstance(String param1, String param2) {
        com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageFragment fragment = new com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast requires the host to be MainActivity, whose component supplies every @Inject
        // field; injection must run before the attachView calls that use those fields.
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        requestPermissionsPresenter.attachView(this);
        homePagePresenter.attachView(this);
        dictPresenter.attachView(this);
        classTermListPresenter.attachView(this);
        getShareUrlPresenter.attachView(this);
        getCityStatusPresenter.attachView(this);

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }


    @Override
    protected void initView(View view) {
        // Pull-down refresh reloads from page 1, while pull-up load-more asks for the next
        // vertical page; both end up in LoadMoreData.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        //横向RecyclerView
        rvHorizontalClass.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off on both lists so the outer NestedScrollView does all the
        // scrolling and the lists lay out at full height.
        rvHorizontalClass.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        horizontalCourseAdapter = new HorizontalCourseAdapter(getActivity(), horizontalCouseList);
        rvHorizontalClass.setAdapter(horizontalCourseAdapter);
        //竖直RecyclerView
        rvVerticalClass.setNestedScrollingEnabled(false);
        rvVerticalClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) rvVerticalClass.getItemAnimator()).setSupportsChangeAnimations(false);
        verticalCourseAdapter = new VerticalCourseAdapter(getActivity(), verticalCourseList);
        rvVerticalClass.setAdapter(verticalCourseAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LoadMoreData(false);

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                LoadMoreData(true);
            }
        });
        newsBannerAdapter = new NewsBannerAdapter(newsTopList, getActivity());
        vbvNewsIndex.setAdapter(newsBannerAdapter);
        // The banner is forced to 183dp tall, which pairs with the 182dp scroll threshold in
        // scrollViewListener that collapses the top bar once the banner has nearly scrolled away.
        xBannerHome.setLayoutParams(new LinearLayout.LayoutParams(-1, ScreenUtils.dip2px(getActivity(), 183)));
        xBannerHome.setPageTransformer(Transformer.Default);
        xBannerHome.setAutoPlayAble(true);
        //是否显示指示器
        xBannerHome.setPointsIsVisible(true);
        baiduLocationUtil = new BaiduLocationUtil(getActivity().getApplicationContext());
        baiduLocationUtil.setBaiduLocationCall(this);
        // The permission result arrives in handleRequestPermissonsResult, which either starts
        // locating or schedules a GPS check.
        requestPermissionsPresenter.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        //初始化工具
        moreChooseFragment = new MoreChooseFragment();
        moreChooseFragment.setMenuItemOnclickListener(this);
        // Two ClassTypeFragment pages are built, with indices 0 and 1, and handed to the pager in
        // that order.
        moreChooseFragment.showInHomePage(true);
        //添加每个子分类的fragment进入
        for (int i = 0; i < 2; i++) {
            ClassTypeFragment fragment = ClassTypeFragment.newInstance(i);
            classTypefmList.add(fragment);
        }
        //设置viewpager,设置适配器FragmentAdapter
        classTypeFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), classTypefmList);
        //注入数据
        cvpClasstype.setAdapter(classTypeFragmentAdapter);
        //设置默认为第一条
        cvpClasstype.setCurrentItem(0);
        //设置viewpager指示器 CircleIndicator
        ciIndicator.setViewPager(cvpClasstype);
        //开启指示器数据定位
        classTypeFragmentAdapter.registerDataSetObserver(ciIndicator.getDataSetObserver());
    }

    /**
     * Binds the banner to the given article list; the loader fills each page's image only when
     * that article has a small picture URL, otherwise the page keeps its layout's default.
     */
    private void initBannerImage(List<ArticleEntity.RowsBean> data) {
        xBannerHome.setData(R.layout.item_auto_poll, data, null);
        xBannerHome.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView ivClass = view.findViewById(R.id.iv_class);
                //加载广告图
                if (data.get(position).getSmallPicUrl() != null) {
                    GlideUtils.loadRectangleImageWithRoundCorner(getActivity(), data.get(position).getSmallPicUrl(), ivClass, 1, R.mipmap.banner_head_banner_index, 293, 168);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        scrollViewListener();
        bannerListener();

    }

    private void bannerListener() {
        // The model received here is the ArticleEntity.RowsBean passed to setData in
        // initBannerImage, so the cast holds; its article id is turned into a string for the
        // detail screen.
        xBannerHome.setOnItemClickListener((banner, model, view, position) -> {
            ArticleEntity.RowsBean rowsBean = (ArticleEntity.RowsBean) model;
            StartActivityUtil.startArticleDetailActivity(getActivity(), rowsBean.getArtId() + "");

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported to Umeng analytics under the same page name so the time
        // on this screen is paired.
        MobclickAgent.onPageStart("首页");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页");

    }

    @Override
    protected void lazyLoad() {
        // Shows the saved city, if any, before reloading page 1 of every section.
        if (spUtils.getCityName().length() > 0) {
            tvCityName.setText(spUtils.getCityName());
        }

        LoadMoreData(false);
    }

    @Override
    protected void refreshLoad() {
        if (spUtils.getCityName().length() > 0) {
            tvCityName.setText(spUtils.getCityName());
        }
        LoadMoreData(false);
    }

    @Override
    protected void release() {
        // Detaches all presenters and destroys the location helper so no callback reaches this
        // fragment after its views are gone.
        handler.removeMessages(0);
        requestPermissionsPresenter.detachView();
        homePagePresenter.detachView();
        dictPresenter.detachView();
        classTermListPresenter.detachView();
        getShareUrlPresenter.detachView();
        getCityStatusPresenter.detachView();
        if (baiduLocationUtil != null) baiduLocationUtil.destoryLocation();


    }


    @OnClick({R.id.ll_city_name, R.id.img_closed_tip, R.id.ll_search, R.id.ll_choose_subject,
            R.id.iv_add_home_page, R.id.re_more_course, R.id.tv_open_gps, R.id.ll_more,R.id.ll_get_teacher,R.id.ll_nearby_school})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_closed_tip:
                // Stores today's date as the day the GPS tip was dismissed; isGpsOpen reads this
                // value to decide whether the tip may show again.
                spUtils.setFirstColsedDays(DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
                llLocationTip.setVisibility(View.GONE);
                break;
            case R.id.ll_more://查看更多课程
            case R.id.re_more_course://查看更多课程
                // Posts event code 2 on the RxBus; the same event is sent from the subject chooser
                // below.
                RxBus.getInstance().post(new EventObject(2, ""));
                break;
            case R.id.ll_choose_subject:
                RxBus.getInstance().post(new EventObject(2, ""));
                break;
            case R.id.ll_city_name://选择城市
                // Both activities launched for a result here use request code 0, so
                // onActivityResult tells them apart only by result code.
                startActivityForResult(new Intent(getContext(), AreaChooseActivity.class), 0);
                break;
            case R.id.iv_add_home_page:
                moreChooseFragment.show(getFragmentManager(), "");
                break;
            case R.id.tv_open_gps:
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                break;


            case R.id.ll_get_teacher:
                StartActivityUtil.startTeacherListActivity(getActivity());
                break;
            case R.id.ll_nearby_school:
                StartActivityUtil.startNearbySchoolActivity(getActivity());
                break;
            case R.id.ll_search:
                StartActivityUtil.startHomeSearchActivity(getActivity());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (spUtils.getCityName().length() > 1) {
                tvCityName.setText(spUtils.getCityName());
                LoadMoreData(false);
                showLocationChangeDialog = false;

            }
        }
        if (resultCode == 0) {
            if (baiduLocationUtil != null)
                baiduLocationUtil.requestLocation();
        }
    }

    private void scrollViewListener() {
        nsvHomePage.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 182dp of scroll the city label, pull-down arrow and add button are hidden,
                // and the search bar widens to a centered 300dp; above it the bar returns to
                // 213dp. The listener runs on every scroll event, so both branches only reset
                // visibility and width.
                if (scrollY > ScreenUtils.dip2px(getActivity(), 182)) {
                    ivAddHomePage.setVisibility(View.GONE);
                    ivPullDown.setVisibility(View.GONE);
                    llCityName.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llSearch.getLayoutParams();
                    layoutParams.width = ScreenUtils.dip2px(getActivity(), 300);
                    layoutParams.gravity = Gravity.CENTER;
                    llSearch.setLayoutParams(layoutParams);

                } else {
                    ivAddHomePage.setVisibility(View.VISIBLE);
                    ivPullDown.setVisibility(View.VISIBLE);
                    llCityName.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llSearch.getLayoutParams();
                    layoutParams.width = ScreenUtils.dip2px(getActivity(), 213);
                    llSearch.setLayoutParams(layoutParams);

                }
            }
        });
    }

    @Override
    public void handleRequestPermissonsResult(boolean permissionResult) {
        // On a grant, location starts and results come back through onSuccess and
        // onGetReverseGeoCodeResult. On a refusal a toast is shown and isGpsOpen runs after 5000
        // ms; that check returns at once while coarse location is still denied.
        if (permissionResult) {
            baiduLocationUtil.initLocation();
        } else {
            toastUtils.showShort("未获取权限，无法定位");
            handler.postDelayed(() -> isGpsOpen(), 5000);
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Closes both refresh indicators so a failed request does not leave the pull spinner
        // running.
        toastUtils.showShort(errorModel.getMessage());
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(BDLocation location) {
        // The fix is stored globally because LoadMoreData reads it to add the user's coordinates
        // and distance sorting to the vertical course query.
        GlobalValue.BD_LOCATION = location;
        //定位成功之后，判断再次是否打开GPS。
        isGpsOpen();


    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        try {
            setLocation(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Accepts only a result with a non-null city. It publishes the result globally, posts event
     * 35, and for a city name longer than one character records the location city. If no city is
     * saved yet, that city is stored with an empty city id. Otherwise the first two characters of
     * the saved name are searched for in the located name: for example, a saved name beginning
     * with the same two characters as the located one counts as a match, while any other name
     * raises the change-dialog flag. Either way a non-empty city name is then sent to
     * getCityStatus.
     */
    private void setLocation(ReverseGeoCodeResult result) {
        try {
            if (result != null && result.getAddressDetail() != null && result.getAddressDetail().city != null) {
                GlobalValue.REVERSEGEOCODE_RESULT = result;
                RxBus.getInstance().post(new EventObject(35, ""));
                if (result.getAddressDetail().city.length() > 1) {
                    GlobalValue.CITY_NAME = GlobalValue.getLocationCityName();
//                    如果缓存的值与定位一样就显示定位城市
                    if (spUtils.getCityName().equals("")) {
                        spUtils.setCityId("");
                        spUtils.setCityName(GlobalValue.CITY_NAME);
                    }else if (!spUtils.getCityName().equals("") && spUtils.getCityName().length() >= 2){
                        if (GlobalValue.getLocationCityName() !=null && GlobalValue.getLocationCityName().contains(spUtils.getCityName().substring(0, 2))) {
                            tvCityName.setText(GlobalValue.CITY_NAME);
                        } else
//                            如果缓存的值与Gps解析的值不一样需要弹出提示框
                            showLocationChangeDialog = true;
                    }
                    if (StringUtils.isNotEmpty(GlobalValue.CITY_NAME, true)) {
                        getCityStatusPresenter.getCityStatus(GlobalValue.CITY_NAME);
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void handleVerticalCourseResult(BaseResult<CourseEntity> result) {
        /**
         * 竖向课程列表只有招生中和预约中两种状态的课程
         */
        try {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

            // Only a successful reply with rows is applied; a failed reply just closes the
            // indicators.
            if (result.getResult() && result.getResultData() != null && result.getResultData().getRows() != null) {
                //刷新清除动作
                if (result.getResultData().getPageNumber() == 1) {
                    verticalCourseList.clear();
                }
                // The server's page number is kept, so the next load-more asks for that page plus
                // one.
                verticalPageNumber = result.getResultData().getPageNumber();
                //开始筛选主页需要的内容
                for (CourseEntity.RowsBean itemBean : result.getResultData().getRows()) {
                    //只添加正在预约和招生状态的课程1和2开抢状态
                    if (itemBean.getClassStatus().equals("1") || itemBean.getClassStatus().equals("2")) {
                        // Only classes with status "1" or "2" are kept, and the list is capped at
                        // 20 entries. For example, a page-1 reply with 8 matching rows gives 8
                        // items and hides "more courses"; a page-2 reply with 15 matching rows
                        // adds 12 to reach 20 and shows it.
                        if (verticalCourseList.size() < 20)
                            verticalCourseList.add(itemBean);
                    }

                }
                //判断是否更多的课程了
                if (verticalCourseList.size()<20){
                    reMoreCourse.setVisibility(View.GONE);
                }else {
                    reMoreCourse.setVisibility(View.VISIBLE);
                }
                //条目显示出来进行刷新
                verticalCourseAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleHorizontalCourseResult(BaseResult<CourseEntity> result) {
        try {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // Same status filter as the vertical list but without a cap; the row is hidden
            // whenever no matching course remains.
            if (result.getResult() && result.getResultData() != null && result.getResultData().getRows() != null) {
                //刷新清除动作
                if (result.getResultData().getPageNumber() == 1) {
                    horizontalCouseList.clear();
                }
                //开始筛选主页需要的内容
                for (int i = 0; i < result.getResultData().getRows().size(); i++) {
                    //只添加正在预约和招生状态的课程1和2开抢状态
                    if (result.getResultData().getRows().get(i).getClassStatus().equals("1") || result.getResultData().getRows().get(i).getClassStatus().equals("2"))
                        horizontalCouseList.add(result.getResultData().getRows().get(i));
                }
                //判断是够是否显示
                if (horizontalCouseList.size()>0){
                    rvHorizontalClass.setVisibility(View.VISIBLE);
                }else {
                    rvHorizontalClass.setVisibility(View.GONE);
                }
                //条目显示出来进行刷新
                horizontalCourseAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleAutoScrollResult(BaseResult<ArticleEntity> result) {
        try {
            // The refresh indicators are closed only on a successful reply here; on success with
            // rows the banner list is replaced entirely and rebound.
            if (result.getResult()) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                if (result.getResultData() != null && result.getResultData().getRows() != null) {
                    autoScrollList.clear();
                    autoScrollList.addAll(result.getResultData().getRows());
                    initBannerImage(autoScrollList);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleTopNewsResult(BaseResult<ArticleEntity> topNewsResult) {
        try {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            if (topNewsResult.getResult()) {
                if (topNewsResult.getResultData() == null || topNewsResult.getResultData().getRows() == null)
                    return;
                // The ticker is stopped before its shared list is cleared and restarted only when
                // new rows exist, so an empty reply leaves it stopped.
                vbvNewsIndex.stop();
                newsTopList.clear();
                newsTopList.addAll(topNewsResult.getResultData().getRows());
                if (newsTopList.size() > 0) {
                    newsBannerAdapter.setData(newsTopList);
                    vbvNewsIndex.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first returned area is used. When its non-empty city id differs from the saved one,
     * the id is stored, the label shows the located city if its name is longer than one character,
     * and page 1 is reloaded with the new id.
     */
    @Override
    public void handleAreaCodeResult(AreaCodeEntity areaCodeEntity) {
        try {
            if (areaCodeEntity.getResultData() == null || areaCodeEntity.getResultData().size() == 0) return;
            if (!StringUtils.isNotEmpty(areaCodeEntity.getResultData().get(0).getCityId(), true)) return;
            if (!areaCodeEntity.getResultData().get(0).getCityId().equals(spUtils.getCityId())) {
                spUtils.setCityId(areaCodeEntity.getResultData().get(0).getCityId());
                if (GlobalValue.getLocationCityName().length()>1)
                    tvCityName.setText(GlobalValue.getLocationCityName());
                LoadMoreData(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds three queries. The horizontal list always asks for page 1 of 20 promoted, recommended
     * courses for the saved grade, subject and city id. The banner asks for article type 8 and the
     * ticker for pinned articles. The vertical list pages by 10 and adds the user's coordinates
     * when a fix exists. The dictionary notice, class-term list and share URL are also requested,
     * so every refresh or load-more re-fetches all sections.
     */
    private void LoadMoreData(boolean loadmore) {
        //设置课程列表的参数
        Map<String, String> courseMap = new HashMap<>();
        courseMap.put("pageSize", "20");
        courseMap.put("pageNumber", "1");
        courseMap.put("isPromotion","1");
        //根据以存的值获取年级
        courseMap.put("classGradeIndex", spUtils.getClassGradeIndex());
        //根据以存的值获取科目
        courseMap.put("educationalType", spUtils.getEducationalType());
        courseMap.put("recommendColumn", "true");
        if (spUtils.getCityId().length() > 0) {
            courseMap.put("cityId", spUtils.getCityId());
        }

        Map<String, String> autoScrollMap = new HashMap<>();
        // Rounds the current count up to the next multiple of ten, plus one step: 0 items give 10,
        // 9 give 10, 10 give 20 and 15 give 20.
        autoScrollMap.put("pageSize", ((autoScrollList.size() / 10) + 1) * 10 + "");
        autoScrollMap.put("pageNumber", "1");
        autoScrollMap.put("articleType", "8");

        homePagePresenter.getSelectArticleList(autoScrollMap);
        //获取个新闻快递
        Map<String, String> hotNewsMap = new HashMap<>();
        hotNewsMap.put("pageSize", ((newsTopList.size() / 10) + 1) * 10 + "");
        hotNewsMap.put("pageNumber", "1");
        hotNewsMap.put("isStick", "1");
        homePagePresenter.getTopNewsList(hotNewsMap);
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("pageSize", "" + 10);
        // Load-more asks for the page after the last one received and a refresh asks for page 1.
        // The vertical handler clears its list only when the reply says it is page 1.
        if (loadmore) {
            queryMap.put("pageNumber", String.valueOf(verticalPageNumber + 1));
        } else {
            queryMap.put("pageNumber", "1");
        }
        if (GlobalValue.BD_LOCATION != null) {
            // A longitude equal to Double.MIN_VALUE is treated as having no usable fix, so the
            // distance fields are left out of the query.
            if (GlobalValue.BD_LOCATION.getLongitude() != Double.MIN_VALUE) {
                queryMap.put("selfLongitude", String.valueOf(GlobalValue.BD_LOCATION.getLongitude()));
                queryMap.put("selfLatitude", String.valueOf(GlobalValue.BD_LOCATION.getLatitude()));
                queryMap.put("distanceSelect", "true");
            }

        }
        // A city id is sent only once one has been saved, for example after handleAreaCodeResult
        // stores it.
        if (spUtils.getCityId().length() > 0) {
            queryMap.put("cityId", spUtils.getCityId());
        }
        queryMap.put("classGradeIndex", spUtils.getClassGradeIndex());
        queryMap.put("educationalType", spUtils.getEducationalType());
        queryMap.put("recommendColumn", "true");
        LogUtils.e("====vertical map", queryMap.toString());
        homePagePresenter.getVerticalCourseList(queryMap);
        homePagePresenter.getHorizontalCourseList(courseMap);
        dictPresenter.getDict("NEW_NOTICE");
        classTermListPresenter.getClassTermList();
        getShareUrlPresenter.getSharedUrl();

    }

    @Override
    public void onClickMyMessage() {
        StartActivityUtil.startMyMessageActivity(getActivity());
    }

    @Override
    public void onClickShare() {
        // Sharing needs the URL fetched by getShareUrlPresenter; until that reply arrives the user
        // is asked to refresh.
        if (sharedUrl == null) {
            toastUtils.showShort("获取分享链接失败，请刷新后重试");
            return;
        }
        SharedUtil.sharedApp(sharedUrl, getContext(), getActivity());
    }


    @Override
    public void onClickGoBackHome() {
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    /**
     * Does nothing unless both the given result and the global geocode result are set. It saves a
     * non-empty province, clears the saved city id, and for a located city name longer than one
     * character saves that name and requests its area code; the reply lands in
     * handleAreaCodeResult, which stores the new id and reloads.
     */
    private void setAreaStorage(ReverseGeoCodeResult result) {
        try {
            if (result == null || GlobalValue.REVERSEGEOCODE_RESULT==null) return;
            if (result != null && result.getAddressDetail() != null
                    && result.getAddressDetail().province != null) {
                String provienceName = result.getAddressDetail().province;
                if (provienceName.length() > 0) {
                    spUtils.setProvenceName(provienceName);
                }
            }
            spUtils.setCityId("");
            if (GlobalValue.getLocationCityName().length() > 1) {
                spUtils.setCityName(GlobalValue.getLocationCityName());
                homePagePresenter.getCityCode(spUtils.getCityName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleDictResult(BaseResult<DictEntity> result) {
        try {
            // An empty or missing notice leaves the marquee hidden.
            if (result == null || result.getResultData() == null) return;
            DictEntity resultData = result.getResultData();
            if (resultData.getContent() == null || resultData.getContent().length() < 1) return;
            horizontalScrollView.setVisibility(View.VISIBLE);
            tvTop.setText(resultData.getContent());
            // Posting the runnable defers the measurement until after the new text has been laid
            // out; reading the width right after setText could return the old width.
            tvTop.post(new Runnable() {
                @Override
                public void run() {
//                            得到了当前textView宽
                    topWidth = tvTop.getMeasuredWidth();
                    //调节移动速度：拿到相对自己布局的长度
//                            属性东湖动画类ObjectAnimator
                    long duration = 1000 * 13 * topWidth / ScreenUtils.getAndroiodScreenWidth(getActivity());
                    // Slides the text from its resting position to 100dp plus its own width to the
                    // left, which moves it fully out of view.
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(tvTop, "translationX",
                            ScreenUtils.dip2px(getContext(), 100) - ScreenUtils.dip2px(getContext(), 100),
                            -ScreenUtils.dip2px(getContext(), 100) - topWidth);
                    animator1.setDuration(duration);
                    animator1.setRepeatCount(0);
                    animator1.start();
                    animator1.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // After the slide, the strip fades to 10% alpha over one second and is
                            // hidden. Its alpha is then restored to full in 10 ms so it appears
                            // opaque the next time a notice makes it visible.
                            ObjectAnimator animatorTic = ObjectAnimator.ofFloat(horizontalScrollView, "alpha", 1f, 0.1f);
                            animatorTic.setDuration(1000);
                            animatorTic.start();
                            animatorTic.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    horizontalScrollView.setVisibility(View.GONE);
                                    ObjectAnimator animatorBack = ObjectAnimator.ofFloat(horizontalScrollView, "alpha", 0.1f, 1f);
                                    animatorBack.setDuration(10);
                                    animatorBack.start();
                                }
                            });


                        }

                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs only when coarse location is granted and GPS is off. With no recorded dismissal, stored
     * as "0", the tip shows unless a fix with a usable longitude exists; in that case the tip is
     * hidden and page 1 reloads. With a recorded dismissal date, GpsModUtil.daysBetweenend decides
     * whether to reload on a usable fix and hide the tip.
     */
    private void isGpsOpen() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) return;
        if (GPSUtil.isOPen(getActivity())) {
            return;
        }
        //判断第一次关闭的值
        if (spUtils.getFirstColsedDays().equals("0")) {
            //说明尚未定义第一次关闭的值：显示提示
            if (GlobalValue.BD_LOCATION != null) {
                if (GlobalValue.BD_LOCATION.getLongitude() != Double.MIN_VALUE) {
                    llLocationTip.setVisibility(View.GONE);
                    LoadMoreData(false);
                } else
                    llLocationTip.setVisibility(View.VISIBLE);
            } else
                llLocationTip.setVisibility(View.VISIBLE);
        } else {//已经存在第一次的时间
            if (GpsModUtil.daysBetweenend(spUtils.getFirstColsedDays())) {
                if (GlobalValue.BD_LOCATION != null) {
                    if (GlobalValue.BD_LOCATION.getLongitude() != Double.MIN_VALUE) {
                        LoadMoreData(false);
                    }
                }
                llLocationTip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleClassTermListResult(BaseResult<List<ClassTermEntity>> result) {
        try {
            // An empty or missing reply keeps the previous global term list instead of clearing
            // it.
            if (result.getResultData() != null && result.getResultData().size() > 0) {
                GlobalValue.ClASS_TERM_LIST.clear();
                GlobalValue.ClASS_TERM_LIST.addAll(result.getResultData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void handleGetShareUrlResult(BaseResult<String> result) {
        sharedUrl = result.getResultData();
    }

    @Override
    public void handleGetCityStatusResult(BaseResult<Boolean> result) {
        try {
            // A true payload means the located city is served. For example, a mismatched city
            // shows the change dialog at most once a day, unless a city was already set during
            // this run. If today's prompt was already shown and no city name is saved, the located
            // area is stored silently. A false payload opens the out-of-range screen, also at most
            // once a day, keyed by the stored date string.
            if (!result.getResult()) return;
            String lastOutOfRange = spUtils.getLastOutOfRange();
            String lastChangeDate = spUtils.getLastLocationChangeDate();
            String currentTime = DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
            if (result.getResultData()) {
//            超范围城市在范围内，弹窗提示机制：1，通过定位服务判断当前定位与缓存城市是否一致；2，当定位和缓存城市一致，显示定位城市，不提示；3，当定位和缓存城市不一致，判断今日是否提示过，若无，进行提示；若有，不进行提示；4，定位软件提示过，进行标记；
//                判断定位城市与缓存城市是否一致
                if (showLocationChangeDialog) {
//                    判断是否已设置过城市
                    if (GlobalValue.SET_CITY_RUNTIME) return;
                    if (currentTime.equals(lastChangeDate)) {
                        if (!StringUtils.isNotEmpty(spUtils.getCityName(), true))
                            setAreaStorage(GlobalValue.REVERSEGEOCODE_RESULT);
                    } else {
                        locationChangeFragment = new LocationChangeFragment();
                        locationChangeFragment.setLocation(GlobalValue.CITY_NAME);
                        locationChangeFragment.setOnclickListener(this);
                        locationChangeFragment.show(getFragmentManager(), "");
                        // The date is recorded when the dialog is shown, not when the user answers
                        // it, so dismissing the dialog still suppresses it until tomorrow.
                        spUtils.setLastLocationChangeDate(currentTime);
                    }
                }

            } else {
                if (currentTime.equals(lastOutOfRange)) {
//                if nothing to do
                } else {
//                定位城市不在超范围列表中，会跳转到超范围页面，并进行标记
                    StartActivityUtil.startOutOfRangeActivity(getContext());
                    spUtils.setLastOutOfRange(currentTime);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onChange() {
        if (StringUtils.isNotEmpty(GlobalValue.CITY_NAME, true)) {
            spUtils.setCityName(GlobalValue.CITY_NAME);
            tvCityName.setText(GlobalValue.CITY_NAME);
            LoadMoreData(false);
            setAreaStorage(GlobalValue.REVERSEGEOCODE_RESULT);
        }


    }
}
