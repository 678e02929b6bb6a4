/*
 * Shows one teacher's profile and that teacher's related courses in a single list under a
 * collapsing app bar, with an intro video or image at the top and two tabs that jump between the
 * profile and the courses. initData resolves the teacher id from a share-link URI or the "id"
 * extra and asks TeacherDetailPresenter for the profile. handleTeacherDetailResult then stores the
 * entity, asks GetShareUrlPresenter for a share URL, sets up the video and requests the first
 * course page. handleCourseListResult merges each course page into courseList and rebuilds data,
 * whose first element is the teacher entity, for the binder adapter. The app bar offset listener
 * and the list scroll listener keep the toolbar icons, title and selected tab in step with what is
 * visible.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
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
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.ethanhua.skeleton.ViewReplacer;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.MainApplication;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.SharedUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseFragment;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseTipPopupWindow;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.TeacherBinder;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.TeacherDetailAdapter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the view for three presenters and as the listener for the menu fragment, the popup menu
 * and TeacherDetailAdapter, so network results and menu actions all come back to this one
 * activity.
 */
public class NewTeacherDetailActivity extends ParentBaseActivity implements TeacherDetailPresenter.TeacherDetailView, MoreChooseFragment.MenuItemOnClickListener, GetShareUrlPresenter.GetShareUrlView, TeacherDetailAdapter.ItemClickListener, TeacherRelatedCourseListPresenter.CourseView, MoreChooseTipPopupWindow.MenuItemOnClickListener {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_back_black)
    ImageView ivBackBlack;
    @BindView(R.id.iv_more_black)
    ImageView ivMoreBlack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.stl_teacher_detail_tab)
    CommonTabLayout stlTeacherDetailTab;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.rv_teacher_detail_list)
    RecyclerView rvTeacherDetailList;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    @Inject
    TeacherDetailPresenter teacherDetailPresenter;
    @Inject
    GetShareUrlPresenter shareUrlPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    private ViewReplacer viewReplacer;
    private TeacherDetailEntity teacherDetailEntity;
    private MoreChooseFragment moreChooseFragment;
    private String sharedUrl;
    /**
     * Last app bar state handled by setListener; it starts null, so the first offset callback
     * always counts as a change of state.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Created only once the teacher detail arrives; showBottomDetailView and
     * handleCourseListResult read it, so they rely on that result having come first.
     */
    private TeacherDetailAdapter teacherDetailAdapter;
    private String shareTitle;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_empty_content)
    RelativeLayout rlEmptyContent;
    /**
     * Items handed to the binder adapter: index 0 holds the teacher entity added in
     * handleTeacherDetailResult, and the rest mirror courseList.
     */
    List<Object> data = new ArrayList<>();

    //相关课程
    @Inject
    TeacherRelatedCourseListPresenter relatedCourseListPresenter;
    /**
     * All course rows loaded so far; cleared whenever a page 1 result comes back.
     */
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    /**
     * Page number a load-more request would ask for; reset to 1 on a refresh and advanced in
     * handleCourseListResult.
     */
    private int loadPageNumber = 1;
    /**
     * Makes showBottomDetailView request the first course page only the first time the course view
     * is asked for.
     */
    private boolean firstShowCourseListView = true;
    /**
     * Renders data by item class, with one binder for TeacherDetailEntity and one for
     * CourseEntity.RowsBean, both registered in initRv.
     */
    private BaseBinderAdapter adapter = new BaseBinderAdapter();


    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_new_teacher_detail;
    }

    @Override
    protected void initComponent() {
        // Injection has to come before attachView, since the presenters are injected fields and
        // are null until this line runs.
        getActivityComponent().appDataComponent().inject(this);
        teacherDetailPresenter.attachView(this);
        shareUrlPresenter.attachView(this);
        relatedCourseListPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.rl_content);
        moreChooseFragment = new MoreChooseFragment();
        moreChooseFragment.setMenuItemOnClickListener(this);
        appBarLayout.setExpanded(true);
        // Built once here and shown from onViewClicked; this activity is passed as its listener,
        // with the teacher-page mode.
        moreChooseTipPopupWindow = new MoreChooseTipPopupWindow(this, this, MoreChooseTipPopupWindow.SHOW_TEACHER_PAGE);
        // Lets the content draw under the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initTabLayout();
        setListener();
        // When GlobalValue.isShowInfo is false only the empty layout is shown; exactly one of the
        // two layouts is visible either way.
        if (!GlobalValue.isShowInfo) {
            rlContent.setVisibility(View.GONE);
            rlEmptyContent.setVisibility(View.VISIBLE);
        } else {
            rlContent.setVisibility(View.VISIBLE);
            rlEmptyContent.setVisibility(View.GONE);
        }

    }

    /**
     * Registers a binder for each item class that data can hold, then attaches the adapter with a
     * vertical linear layout.
     */
    private void initRv() {
        adapter.addItemBinder(TeacherDetailEntity.class, new TeacherBinder.TeacherDetailContentItemBinder())
                .addItemBinder(CourseEntity.RowsBean.class, new TeacherBinder.CorrelatedCoursedItemBinder());

        rvTeacherDetailList.setLayoutManager(new LinearLayoutManager(this));
        rvTeacherDetailList.setAdapter(adapter);
        initRvLisner();
    }

    private void initRvLisner() {
        rvTeacherDetailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                    @Override
                                                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                        /*
                                                         * 当RecyclerView处于空闲的时候，
                                                         * 获取当前最后一个可见的ItemPosition，
                                                         * 滑动到底部且标题栏可见时切换到相关课程tab
                                                         */
                                                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                                            // Stays -1 if the layout manager is none of the
                                                            // three types, which matches the last index only
                                                            // when the list is empty.
                                                            int lastVisibleItemPosition = -1;
                                                            // 通过LayoutManager找到当前显示的最后的item的position
                                                            if (layoutManager instanceof GridLayoutManager) {
                                                                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                                                            } else if (layoutManager instanceof LinearLayoutManager) {
                                                                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                                            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                                                                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                                                                // A staggered grid reports one last position per
                                                                // span, so the array is sized by span count and
                                                                // findMax picks the furthest; spans ending at 8 and
                                                                // 10 give 10.
                                                                int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
                                                                staggeredGridLayoutManager.findLastVisibleItemPositions(into);
                                                                lastVisibleItemPosition = findMax(into);
                                                            }

// 判断是否滑动到了最后一个item

                                                            if (lastVisibleItemPosition == (recyclerView.getLayoutManager().getItemCount() - 1)) {
                                                                // The title is visible only once the app bar has
                                                                // left its fully expanded state (see setListener),
                                                                // so a short list resting at its end while expanded
                                                                // keeps the first tab.
                                                                if (tvToolbarTitle.getVisibility() == View.VISIBLE) {
                                                                    stlTeacherDetailTab.setCurrentTab(1);
                                                                }
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                                                    }
                                                }
        );
    }

    @Override
    protected void initData() {

        // Stays empty on every path that finds no usable id, and an empty id ends in the error
        // screen below.
        String id = "";
        Uri uri = getIntent().getData();

        if (uri != null) {
            // An empty educational type is taken as a logged-out user; id stays empty, so after
            // the login screen opens this activity also shows the error screen and finishes.
            if (spUtils.getEducationalType().length() < 1) {
                // 未登录，跳转注册登录流程
                StartActivityUtil.startRegisterAndLoginActivity(this);
                id = "";
            } else {
                // Only a link whose path equals the share path resource yields an id, read from
                // the teacherId query parameter; any other path leaves id empty.
                if (uri.getPath().equals(
                        getString(R.string.share_browser_path_teacher_detail))) {
                    id = uri.getQueryParameter("teacherId");
                }
            }
        } else {
            // Opened from inside the app, the id comes from the "id" extra.
            id = getIntent().getStringExtra("id");
        }
        // With an id the detail request starts; without one the error activity opens and this
        // screen finishes.
        if (StringUtils.isNotEmpty(id, true)) {
            teacherDetailPresenter.getTeacherDetail(id);
        } else {
            StartActivityUtil.startDetailErrorActivity(this);
            finish();
        }
        // Runs on both branches, after the detail request has been issued.
        initRv();
    }


    @Override
    protected void beforeSetContentView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    @Override
    protected void eventListener(EventObject event) {
        // Event types 1, 2 and 17 close this screen and any other type is ignored;
        // onClickGoBackHome posts type 1 itself.
        switch (event.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, nothing else happens.
        if (Jzvd.backPress()) {
            return;
        }
        //然后判断当前是否有MainActivity，如果有，直接结束，
        //如果没有，还需要跳转到主页，然后再结束
        if (!ActivityUtil.isExistActivity(MainActivity.class, this)) {
            StartActivityUtil.startMainActivity(this);
        }
        finish();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every player when the activity is paused, so playback does not
        // continue after leaving the screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onFinish() {
        // Mirrors initComponent by detaching all three presenters.
        shareUrlPresenter.detachView();
        teacherDetailPresenter.detachView();
        relatedCourseListPresenter.detachView();
    }

    @Override
    public void handleTeacherDetailResult(BaseResult<TeacherDetailEntity> teacherDetailEntityBaseResult) {
        try {
            // A failed result and one without data are handled the same way: error activity, then
            // finish.
            if (!teacherDetailEntityBaseResult.getResult() || teacherDetailEntityBaseResult.getResultData() == null) {
                StartActivityUtil.startDetailErrorActivity(this);
                finish();
            } else {
                teacherDetailEntity = teacherDetailEntityBaseResult.getResultData();
                // The tab state that the course answers read; this screen's list holds the bio and the
                // courses at once, so the state is that of the course tab.
                teacherDetailAdapter = new TeacherDetailAdapter(this, getSupportFragmentManager(), this, courseList, teacherDetailEntity);
                teacherDetailAdapter.showDetailView = false;
                // onClickShare needs both shareTitle and sharedUrl; the title is set here and the
                // URL arrives later in handleGetShareUrlResult.
                shareTitle = teacherDetailEntity.getDisplayTeacherName();
                Map<String, String> map = new HashMap<>();
                // Type "1" with the teacher id asks for this teacher's share link.
                map.put("type", "1");
                map.put("id", teacherDetailEntityBaseResult.getResultData().getTeacherId());
                shareUrlPresenter.getDetailSharedUrl(map);
                tvToolbarTitle.setText(teacherDetailEntity.getDisplayTeacherName());
                initVideoInfo(teacherDetailEntity);
                // The entity goes in first so it sits at index 0; handleCourseListResult keeps
                // that index and replaces everything after it.
                data.add(teacherDetailEntity);
                // The course list is requested here, after teacherDetailEntity is set, because
                // loadMoreData reads its teacher id.
                loadMoreData(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Only a non-empty message is toasted; an error without one shows nothing.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @OnClick({R.id.view_1, R.id.view_2, R.id.tv_toolbar_title, R.id.iv_back_black, R.id.iv_more_black, R.id.iv_more})
    public void onViewClicked(View view) {
        // view_1 closes the screen and view_2 opens the popup menu anchored below ivMoreBlack.
        switch (view.getId()) {
            case R.id.view_1:
                finish();
                break;
            case R.id.view_2:
                if (moreChooseTipPopupWindow != null) {
                    moreChooseTipPopupWindow.showAsDropDown(ivMoreBlack, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onServerBusy() {
        // Replaces the state content with the go-back layout rather than showing a toast.
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    public void onClickGoBackHome() {
        // Posts event type 1 on RxBus before finishing; this activity's own eventListener treats
        // type 1 as a close signal too.
        RxBus.getInstance().post(new EventObject(1, ""));
        finish();
    }


    @Override
    public void onClickCollect() {
    }


    @Override
    public void onClickShare() {
        // Sharing needs both the URL from the share request and the title from the teacher detail;
        // if either is missing, a toast asks the user to refresh and try again.
        if (StringUtils.isNotEmpty(sharedUrl, true) && StringUtils.isNotEmpty(shareTitle, true)) {
            SharedUtil.sharedDetail(sharedUrl, shareTitle, this, this);
        } else {
            toastUtils.showShort("获取分享链接失败，请刷新后重试");
        }
    }

    @Override
    public void handleGetShareUrlResult(BaseResult<String> result) {
        try {
            // Stores whatever data came back; onClickShare later checks it for emptiness.
            sharedUrl = result.getResultData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the parameters for one related-courses page of 30 rows and hands them to
     * relatedCourseListPresenter; both calls in this file pass false.
     */
    public void loadMoreData(boolean isLoadMore) {
        try {
            Map<String, Object> params = new HashMap<>();


            if (isLoadMore) {
                params.put("pageSize", "30");
                params.put("pageNumber", loadPageNumber + "");
            } else {
                params.put("pageSize", "30");
                //刷新默认都是第一页数据
                params.put("pageNumber", "1");
                loadPageNumber = 1;
            }
            // teacherDetailEntity must already be set; called before the detail result, this line
            // throws, the exception is only printed, and no request is sent.
            params.put("showTeacherId", teacherDetailEntity.getTeacherId());
            params.put("recommendColumn", "false");
            params.put("isSelect ", "yes");
            relatedCourseListPresenter.getRelatedCoursesList(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCourseTypeProfile(int type) {
        // Opens the class-type profile dialog for the given type on the support fragment manager.
        ClassTypeProfileDialogFragment classTypeProfileDialogFragment = ClassTypeProfileDialogFragment.Companion.newInstance(type);
        classTypeProfileDialogFragment.show(getSupportFragmentManager(), classTypeProfileDialogFragment.getTag());
    }

    @Override
    public void showBottomDetailView(boolean isShowView) {
        if (isShowView) {
            // true restores the replaced view and tells the adapter to show the detail part.
            viewReplacer.restore();
            teacherDetailAdapter.setShowDetailView(true);
        } else {
            // The first switch to the course view shows a skeleton and requests page 1; later
            // switches only show the no-data layout when no course has been loaded.
            if (firstShowCourseListView) {
                viewReplacer.replace(R.layout.layout_course_list_skeleton);
                loadMoreData(false);
                firstShowCourseListView = false;
            } else {
                if (courseList.size() == 0) {
                    viewReplacer.replace(R.layout.layout_course_list_no_more_data);
                }
            }
            teacherDetailAdapter.setShowDetailView(false);

        }
    }

    @Override
    public void handleCourseListResult(BaseResult<CourseEntity> courseEntityBaseResult) {
        try {

            // Rows are merged only for a successful result with at least one row; otherwise
            // courseList is left as it was and only the placeholder and list rebuild below run.
            if (courseEntityBaseResult.getResult()) {
                if (courseEntityBaseResult.getResultData() != null && courseEntityBaseResult.getResultData().getRows() != null && courseEntityBaseResult.getResultData().getRows().size() > 0) {
                    CourseEntity courseEntity = courseEntityBaseResult.getResultData();
                    // Page 1 restarts the list; with total 45 and 30 rows returned, the list is
                    // cleared, loadPageNumber becomes 2 and the size becomes 30.
                    if (courseEntity.getPageNumber() == 1) {
                        courseList.clear();
                        // With a total under 10, loadPageNumber is left unchanged after a page 1
                        // result.
                        if (courseEntity.getTotal() >= 10) {
                            loadPageNumber = courseEntity.getPageNumber() + 1;
                        }
                    } else if (courseEntity.getPageNumber() > 1) {
                        // The comparison uses the size before this page's rows are added:
                        // continuing the example, page 2 with 15 rows sees 45 > 30, sets
                        // loadPageNumber to 3, and the list reaches 45.
                        if (courseEntity.getTotal() > courseList.size()) {
                            loadPageNumber = courseEntityBaseResult.getResultData().getPageNumber() + 1;
                        }
                    }

                    courseList.addAll(courseEntity.getRows());

                    // While the detail part is shown the new rows are stored, but the method
                    // returns here and skips the placeholder, list rebuild and footer below.
                    if (teacherDetailAdapter.showDetailView) {
                        return;
                    } else {

                        // When every row counted by total is loaded (45 of 45 in the example), the
                        // adapter is told to show its no-more-data layout.
                        if (courseEntityBaseResult.getResultData().getTotal() == courseList.size()) {

                            teacherDetailAdapter.setShowNoMoreDataLayout(true);
                        }
                        teacherDetailAdapter.setShowDetailView(false);
                    }
                }
            }
            // An empty courseList swaps in the no-more-data layout; otherwise the replaced view is
            // restored to the list.
            if (courseList.size() > 0) {
                viewReplacer.restore();

            } else {
                viewReplacer.replace(R.layout.layout_course_list_no_more_data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data.size() > 1) {
            data.subList(1, data.size()).clear();
        }
        for (int i = 0; i < courseList.size(); i++) {
            CourseEntity.RowsBean rowsBean = courseList.get(i);
            data.add(rowsBean);
        }
        // The list is rebuilt from data, which holds the teacher entity followed by the courses
        // currently in courseList; rows from earlier calls are dropped before they are re-added.
        adapter.setList(data);
        // The footer layout depends on whether any course is loaded: one layout when there are
        // courses and another when there are none.
        View footerView;
        if (courseList != null && courseList.size() > 0) {
            footerView = getLayoutInflater().inflate(R.layout.item_teacher_footer_no_more_course, rvTeacherDetailList, false);
        } else {
            footerView = getLayoutInflater().inflate(R.layout.item_teacher_footer_no_course, rvTeacherDetailList, false);
        }
        adapter.addFooterView(footerView);
    }


    /**
     * States of the collapsing header tracked by setListener: EXPANDED means offset 0, COLLAPSED
     * means the whole scroll range is used, and INTERNEDIATE anything in between.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    private void setListener() {
        // verticalOffset is 0 when fully expanded and grows negative while collapsing; with a
        // scroll range of 300, -300 counts as collapsed and -120 as intermediate.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                // At full expansion the dark icons and title are hidden on every callback, while
                // the title bar and tab reset run only on entry into EXPANDED.
                ivBackBlack.setVisibility(View.INVISIBLE);
                ivMoreBlack.setVisibility(View.INVISIBLE);
                tvToolbarTitle.setVisibility(View.INVISIBLE);
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                    rlTitle.setVisibility(View.VISIBLE);
                    // Reaching full expansion selects the first tab again.
                    stlTeacherDetailTab.setCurrentTab(0);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    // Collapsed: rlTitle is hidden and the dark back and more icons and the
                    // toolbar title show in its place.
                    rlTitle.setVisibility(View.GONE);
                    ivBackBlack.setVisibility(View.VISIBLE);
                    ivMoreBlack.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                }
            } else {
                // In between, the dark icons and title show but rlTitle keeps whatever visibility
                // it had.
                if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    ivBackBlack.setVisibility(View.VISIBLE);
                    ivMoreBlack.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记位移中
                }
            }
        });
    }

    private void initVideoInfo(TeacherDetailEntity teacherDetailEntity) {
        String videoLink = null, thumbImg = null;
        // A missing or empty video set gives an empty link, while a present entry with an empty
        // URL leaves videoLink null.
        if (teacherDetailEntity.getVideofileSet() == null || teacherDetailEntity.getVideofileSet().size() <= 0) {
            videoLink = "";
        } else {
            if (teacherDetailEntity.getVideofileSet().get(0).getFileUrl() == null || teacherDetailEntity.getVideofileSet().get(0).getFileUrl().length() <= 0) {
            } else {

                videoLink = teacherDetailEntity.getVideofileSet().get(0).getFileUrl();
            }
        }
        // The same rule picks the first intro image as thumbImg.
        if (teacherDetailEntity.getIntroImgfileSet() == null || teacherDetailEntity.getIntroImgfileSet().size() <= 0) {
            thumbImg = "";
        } else {
            if (teacherDetailEntity.getIntroImgfileSet().get(0).getFileUrl() == null || teacherDetailEntity.getIntroImgfileSet().get(0).getFileUrl().length() <= 0) {

            } else {
                thumbImg = teacherDetailEntity.getIntroImgfileSet().get(0).getFileUrl();
            }
        }
        // With a video, the player gets a URL from the application's proxy built from videoLink,
        // its thumbnail view loads from videoLink itself, and ivCourse is made invisible; without
        // one, the player is removed from the layout and ivCourse shows the first intro image.
        if (StringUtils.isNotEmpty(videoLink, true)) {
            String proxyUrl = MainApplication.getProxy(this).getProxyUrl(videoLink);
            videoplayer.setUp(proxyUrl, "", Jzvd.SCREEN_WINDOW_LIST);
            GlideUtils.loadRectangleImageWithLoadingImg(this, videoLink, videoplayer.thumbImageView, R.mipmap.img_teacherdetaildefault, R.mipmap.img_detail_loading);
            ivCourse.setVisibility(View.INVISIBLE);
        } else {
            videoplayer.setVisibility(View.GONE);
            GlideUtils.loadRectangleImageWithLoadingImg(this, thumbImg, ivCourse, R.mipmap.img_teacherdetaildefault, R.mipmap.img_detail_loading);
        }
    }

    /**
     * 初始化tab数据
     */
    private void initTabLayout() {
        // Two text-only tabs, index 0 for the teacher detail and index 1 for related courses; the
        // icon ids are 0 because no icons are used.
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        tabEntityList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "教师详情";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabEntityList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "相关课程";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        stlTeacherDetailTab.setTabData(tabEntityList);
        stlTeacherDetailTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 1 collapses the app bar with animation and scrolls to position 1, the first
                // course row after the teacher entity; tab 0 scrolls back to position 0 but does
                // not expand the app bar.
                if (position == 1) {
                    appBarLayout.setExpanded(false, true);
                    rvTeacherDetailList.scrollToPosition(1);
                }
                if (position == 0) {
                    rvTeacherDetailList.scrollToPosition(0);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * Created in initView and shown below ivMoreBlack when view_2 is clicked.
     */
    private MoreChooseTipPopupWindow moreChooseTipPopupWindow;

    /**
     * Returns the largest entry and expects at least one element, which a span count of one or
     * more provides; {4, 9, 7} gives 9.
     */
    private int findMax(int[] into) {
        int max = into[0];
        for (int value : into) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

}
