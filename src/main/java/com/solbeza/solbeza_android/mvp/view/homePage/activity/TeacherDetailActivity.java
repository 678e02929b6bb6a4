/*
 * Shows a teacher's detail page, reached either from a shared browser link or from an intent
 * carrying an "id" extra. initComponent injects and attaches three presenters. initData resolves
 * the teacher id and requests the detail, and handleTeacherDetailResult then builds the adapter
 * and the ViewReplacer, and asks for a share URL. These two objects, together with
 * teacherDetailEntity, must exist before the course methods run. When the adapter switches to its
 * course tab, related courses are fetched ten per page into courseList. That same list is handed
 * to the adapter, so appended rows become its data. A MoreChooseFragment menu offers going back
 * home and sharing, and sharing needs both sharedUrl and shareTitle.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.ethanhua.skeleton.ViewReplacer;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.SharedUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.TeacherDetailAdapter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TeacherDetailActivity extends ParentBaseActivity implements TeacherDetailPresenter.TeacherDetailView, MoreChooseFragment.MenuItemOnClickListener, GetShareUrlPresenter.GetShareUrlView, TeacherDetailAdapter.ItemClickListener, RelatedCourseListPresenter.CourseView {
    @Inject
    TeacherDetailPresenter teacherDetailPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    @Inject
    GetShareUrlPresenter shareUrlPresenter;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.sl_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.rl_course_status)
    RelativeLayout rlCourseStatus;

    /**
     * Stays null until a successful detail result arrives.
     */
    private TeacherDetailAdapter teacherDetailAdapter;
    @Inject
    RelatedCourseListPresenter relatedCourseListPresenter;

    private MoreChooseFragment moreChooseFragment;
    /**
     * Filled by handleGetShareUrlResult. onClickShare refuses to share while this or shareTitle is
     * empty.
     */
    private String sharedUrl;
    private String shareTitle;
    /**
     * This one list instance is passed to the adapter. It is cleared on a page-1 response and
     * appended to on later pages.
     */
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    /**
     * The next page number to request on load-more. It only moves forward when a response shows
     * more rows remain.
     */
    private int loadPageNumber = 1;
    /**
     * Ensures that only the first switch to the course tab shows the skeleton and requests page 1.
     */
    private boolean firstShowCourseListView = true;
    private TeacherDetailEntity teacherDetailEntity;
    /**
     * Swaps the rl_course_status area among the skeleton, the no-data layout and its normal
     * content.
     */
    private ViewReplacer viewReplacer;

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_teacher_detail;
    }

    @Override
    protected void initComponent() {
        // Injection must come before attachView, because the presenter fields are unset until this
        // call.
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

    }

    @Override
    protected void initData() {
        // A non-null data URI means the page was opened from a shared link.
        Uri uri = getIntent().getData();
        String teacherIdStr = "";
        if (uri != null) {
            // With no educational type stored, login is started instead. teacherIdStr stays empty,
            // so the check below also opens the error page and finishes this activity.
            if (spUtils.getEducationalType().length() < 1) {
                StartActivityUtil.startRegisterAndLoginActivity(this);
            } else {
                String uriPath = uri.getPath();
                // The teacherId query parameter is read only when the path matches the
                // teacher-detail share path. For any other path the id stays empty.
                if (uriPath.equals(getString(R.string.share_browser_path_teacher_detail))) {
                    teacherIdStr = uri.getQueryParameter("teacherId");
                }
            }

        } else {
            teacherIdStr = getIntent().getStringExtra("id");
        }
        // Without a usable id there is nothing to load, so the error page is shown and this
        // activity closes.
        if (StringUtils.isNotEmpty(teacherIdStr, true)) {
            teacherDetailPresenter.getTeacherDetail(teacherIdStr);
        } else {
            StartActivityUtil.startDetailErrorActivity(this);
            finish();
        }

        // Refresh stays off for the whole page. Load-more is enabled later by
        // showBottomDetailView(false), when the course tab appears.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Each pull-to-load requests page loadPageNumber instead of restarting at page 1.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData(true);
        });
    }

    @Override
    protected void beforeSetContentView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void eventListener(EventObject event) {
        // Event types 1, 2 and 17 each close this page. onClickGoBackHome posts type 1 itself.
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
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        // If MainActivity is not already running, it is started so that leaving this page does not
        // exit the app.
        if (!ActivityUtil.isExistActivity(MainActivity.class, this)) {
            StartActivityUtil.startMainActivity(TeacherDetailActivity.this);
        }
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onFinish() {
        // Detaches all three presenters attached in initComponent.
        shareUrlPresenter.detachView();
        teacherDetailPresenter.detachView();
        relatedCourseListPresenter.detachView();
    }

    @Override
    public void handleTeacherDetailResult(BaseResult<TeacherDetailEntity> result) {
        try {
            // A failed or empty result sends the user to the error page and closes this one.
            if (!result.getResult() || result.getResultData() == null) {
                StartActivityUtil.startDetailErrorActivity(this);
                finish();
                return;
            }

            teacherDetailEntity = result.getResultData();
            shareTitle = teacherDetailEntity.getDisplayTeacherName();
            Map<String, String> urlParams = new HashMap<>();
            // The share URL is requested with type "1" and the teacher id. The response arrives in
            // handleGetShareUrlResult.
            urlParams.put("type", "1");
            urlParams.put("id", result.getResultData().getTeacherId());
            shareUrlPresenter.getDetailSharedUrl(urlParams);

            // The adapter gets this activity both as its click listener and as the course-tab
            // callback, along with the shared courseList.
            teacherDetailAdapter = new TeacherDetailAdapter(this, getSupportFragmentManager(), this, courseList, teacherDetailEntity);
            rvContent.setAdapter(teacherDetailAdapter);

            // Created only now, so showBottomDetailView and handleCourseListResult depend on a
            // successful detail result.
            viewReplacer = new ViewReplacer(findViewById(R.id.rl_course_status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel error) {
        // A toast is shown only when the error carries a non-blank message.
        if (StringUtils.isNotEmpty(error.getMessage(), true)) {
            toastUtils.showShort(error.getMessage());
        }

    }

    @Override
    public void onServerBusy() {
        // Replaces the content area with the go-back layout.
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @OnClick({R.id.ll_back, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_more:
                // Opens the menu whose choices call back into onClickGoBackHome and onClickShare.
                moreChooseFragment.show(getSupportFragmentManager(), moreChooseFragment.getTag());
                break;
        }
    }

    @Override
    public void onClickGoBackHome() {
        // Broadcasts event type 1 so listening screens close. This screen also finishes
        // explicitly.
        RxBus.getInstance().post(new EventObject(1, ""));
        finish();
    }

    @Override
    public void onClickShare() {
        // Both the share URL and the title are required. If either is missing, the user is told to
        // refresh and try again.
        if (!StringUtils.isNotEmpty(sharedUrl, true) || !StringUtils.isNotEmpty(shareTitle, true)) {
            toastUtils.showShort("获取分享链接失败，请刷新后重试");
            return;
        }
        SharedUtil.sharedDetail(sharedUrl, shareTitle, this, this);
    }

    @Override
    public void handleGetShareUrlResult(BaseResult<String> result) {
        try {
            // A null result data leaves sharedUrl null, which onClickShare then rejects.
            sharedUrl = result.getResultData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request for related courses with a page size of ten. With isLoadMore true it asks
     * for loadPageNumber. With false it asks for page 1 and resets loadPageNumber to 1.
     */
    public void loadMoreData(boolean isLoadMore) {
        try {
            Map<String, Object> map = new HashMap<>();
            if (isLoadMore) {
                map.put("pageSize", "10");
                map.put("pageNumber", loadPageNumber + "");
            } else {
                map.put("pageSize", "10");
                map.put("pageNumber", "1");
                loadPageNumber = 1;
            }
            // teacherDetailEntity must already be set by handleTeacherDetailResult.
            map.put("showTeacherId", teacherDetailEntity.getTeacherId());
            map.put("recommendColumn", "false");//是否为推荐列，传输数据 true 或者 false
            map.put("isSelect ", "yes");
            relatedCourseListPresenter.getRelatedCoursesList(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCourseTypeProfile(int courseTypeId) {
        ClassTypeProfileDialogFragment classTypeProfileDialogFragment = ClassTypeProfileDialogFragment.Companion.newInstance(courseTypeId);
        classTypeProfileDialogFragment.show(getSupportFragmentManager(), classTypeProfileDialogFragment.getTag());
    }

    /**
     * With isShowMore true, the detail tab is shown: the course area is restored and load-more is
     * disabled. With false, the course tab is shown. The first time it displays a skeleton and
     * requests page 1. Later, an empty courseList shows the no-data layout. In both course cases
     * load-more is enabled. finishLoadMore is always called so that no load indicator is left
     * spinning.
     */
    @Override
    public void showBottomDetailView(boolean isShowMore) {
        if (isShowMore) {
            viewReplacer.restore();
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.finishLoadMore();
            teacherDetailAdapter.setShowDetailView(true);
        } else {
            if (firstShowCourseListView) {
                viewReplacer.replace(R.layout.layout_course_list_skeleton);
                loadMoreData(false);
                firstShowCourseListView = false;
            } else {
                if (courseList.size() == 0) {
                    viewReplacer.replace(R.layout.layout_course_list_no_more_data);
                }
            }
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.finishLoadMore();
            teacherDetailAdapter.setShowDetailView(false);
        }
    }

    @Override
    public void handleCourseListResult(BaseResult<CourseEntity> result) {
        try {
            // Stops the load indicators first, so they end even if an early return follows.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // A failed or empty page keeps any courses already shown. Only when none have been
            // loaded does it show the no-data layout and stop load-more.
            if (!result.getResult() || result.getResultData() == null || result.getResultData().getRows() == null || result.getResultData().getRows().size() <= 0) {
                if (courseList.size() > 0) {
                    viewReplacer.restore();
                } else {
                    viewReplacer.replace(R.layout.layout_course_list_no_more_data);
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                return;
            }
            CourseEntity courseEntity = result.getResultData();
            // For example, with a total of 25: page 1 clears the list, 25 is at least 10, so the
            // next page is 2. Page 2 arrives with 10 rows held, 25 exceeds 10, so the next page is
            // 3. Page 3 arrives with 20 held, 25 exceeds 20, so the next page is 4. After 5 rows
            // are added the list holds 25.
            if (courseEntity.getPageNumber() == 1) {
                courseList.clear();
                // With fewer than ten in total, loadPageNumber is left as it was, and the total
                // check below ends loading.
                if (courseEntity.getTotal() >= 10) {
                    loadPageNumber = courseEntity.getPageNumber() + 1;
                }
            } else {
                if (courseEntity.getPageNumber() > 1 && courseEntity.getTotal() > courseList.size()) {
                    loadPageNumber = result.getResultData().getPageNumber() + 1;
                }
            }

            courseList.addAll(courseEntity.getRows());

            // While the adapter shows the detail view, rows are stored but the course UI is left
            // unchanged. A later showBottomDetailView(false) works from courseList.
            if (teacherDetailAdapter.showDetailView)
                return;

            // Once the list size equals the server total (25 of 25 in the example above),
            // load-more stops and the adapter shows its no-more-data footer.
            if (result.getResultData().getTotal() == courseList.size()) {
                smartRefreshLayout.setEnableLoadMore(false);
                teacherDetailAdapter.setShowNoMoreDataLayout(true);
                smartRefreshLayout.setEnableLoadMore(false);
            }

            teacherDetailAdapter.setShowDetailView(false);
            // Rows were added above, so the skeleton or no-data layout is replaced by the list
            // area.
            if (courseList.size() > 0) {
                viewReplacer.restore();
            } else {
                viewReplacer.replace(R.layout.layout_course_list_no_more_data);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
