/*
 * A search screen that sends a typed or preset keyword, plus the stored city id when one is saved,
 * to the injected QueryPresenter. It then shows at most two teachers, two articles and two courses
 * from the reply. initComponent injects and attaches the presenter, and initView binds three
 * adapters to the three result lists. queryData starts each request. The presenter answers through
 * handleQueryResult, showErrorInfo or onServerBusy. The "more" rows hand the current field text to
 * other screens over RxBus and close this one, and bus events of type 1, 2 or 17 close it as well.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.KeyboardUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ManageTeacherQuery;
import com.solbeza.solbeza_android.mvp.model.entity.QueryData;
import com.solbeza.solbeza_android.mvp.model.entity.StudyArticle;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.QueryPresenter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.VerticalCourseAdapter;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.ArticleAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.TeacherAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeSearchActivity extends ParentBaseActivity implements QueryPresenter.QueryView, VerticalCourseAdapter.CourseListItemClickListener, TeacherAdapter.ItemClickListener {


    @BindView(R.id.tv_low_examination)
    TextView tvLowExamination;
    @BindView(R.id.tv_middle_examination)
    TextView tvMiddleExamination;
    @BindView(R.id.tv_high_examination)
    TextView tvHighExamination;
    @BindView(R.id.edt_search_home)
    EditText edtSearchHome;
    @BindView(R.id.ll_search_recommend)
    LinearLayout llSearchRecommend;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.rv_teacher_result)
    RecyclerView rvTeacherResult;

    @BindView(R.id.ll_more_teacher_result)
    LinearLayout llMoreTeacherResult;
    @BindView(R.id.ll_teacher_result)
    LinearLayout llTeacherResult;
    @BindView(R.id.rv_news_result)
    RecyclerView rvNewsResult;
    @BindView(R.id.ll_more_news_result)
    LinearLayout llMoreNewsResult;
    @BindView(R.id.ll_news_result)
    LinearLayout llNewsResult;
    @BindView(R.id.rv_course_result)
    RecyclerView rvCourseResult;
    @BindView(R.id.ll_course_result)
    LinearLayout llCourseResult;
    @BindView(R.id.ll_search_failed_home)
    LinearLayout llSearchFailedHome;
    @BindView(R.id.ll_more_course_result)
    LinearLayout llMoreCourseResult;
    @BindView(R.id.tv_math)
    TextView tvMath;
    @BindView(R.id.tv_english)
    TextView tvEnglish;
    @BindView(R.id.tv_physics)
    TextView tvPhysics;
    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_no_more)
    LinearLayout llNoMore;
    /**
     * The three result lists are handed to their adapters in initView. handleQueryResult clears
     * and refills these same list objects rather than reassigning them, then calls each adapter's
     * notifyDataSetChanged.
     */
    private List<ManageTeacherQuery> teacherQueryList = new ArrayList<>();
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    private List<StudyArticle> articleList = new ArrayList<>();
    private TeacherAdapter teacherAdapter;
    private ArticleAdapter articleAdapter;
    private VerticalCourseAdapter verticalCourseAdapter;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity. It is used only to delay showing the keyboard in initData.
     */
    private Handler handler = new Handler();
    @Inject
    QueryPresenter queryPresenter;
    @BindView(R.id.ll_home_search_result_layout)
    LinearLayout llHomeSearchResultLayout;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    /**
     * Number of displayed courses, at most two, whose classesType is "4". handleQueryResult
     * recounts it from zero whenever a reply carries course data. The "more courses" click reads
     * it to choose which pair of events to post.
     */
    private int onLineCourseCount = 0;

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initComponent() {
        // Injection has to run before attachView, because queryPresenter stays null until inject
        // fills it.
        getActivityComponent().appDataComponent().inject(this);
        queryPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        setDefaultStateContentView(R.id.ll_content);
        rvCourseResult.setLayoutManager(new LinearLayoutManager(this));
        rvNewsResult.setLayoutManager(new LinearLayoutManager(this));
        rvTeacherResult.setLayoutManager(new LinearLayoutManager(this));
        articleAdapter = new ArticleAdapter(this, articleList);
        teacherAdapter = new TeacherAdapter(this, teacherQueryList, this);
        verticalCourseAdapter = new VerticalCourseAdapter(this, courseList);
        verticalCourseAdapter.setCourseListItemClickListener(this);
        rvTeacherResult.setAdapter(teacherAdapter);
        rvNewsResult.setAdapter(articleAdapter);
        rvCourseResult.setAdapter(verticalCourseAdapter);
        // Only the keyboard's search action starts a query. Returning true consumes that action,
        // while returning false for any other action leaves it to the default handling.
        edtSearchHome.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索的内容
                queryData(edtSearchHome.getText().toString());
                //检测是否有输入法，如果有，则隐藏
                KeyboardUtil.hideKeyboard(this);
                return true;
            }
            return false;
        });
        ShadowDrawable.setShadowDrawable(llSearch, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(20),
                Color.parseColor("#13000000"), ShadowDrawable.dpToPx(2), 0, 0);
    }

    /**
     * Every bound view goes through this single handler, which switches on the view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_low_examination, R.id.tv_middle_examination, R.id.tv_search,
            R.id.tv_high_examination, R.id.tv_math, R.id.tv_english, R.id.tv_physics,
            R.id.ll_more_teacher_result, R.id.ll_more_news_result, R.id.ll_more_course_result})
    public void onViewClicked(View view) {
        // A click that FastClickUtil reports as fast is dropped before the switch, so rapid taps
        // start at most one query.
        if (FastClickUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Each preset writes its label into the search field as well as querying it, because
            // the "more" rows later read the field text, not the last queried value.
            case R.id.tv_low_examination:
                edtSearchHome.setText(R.string.low_examination);
                queryData(getString(R.string.low_examination));
                break;
            case R.id.tv_middle_examination:
                edtSearchHome.setText(R.string.senior_high_school_entrance_examination);
                queryData(getString(R.string.senior_high_school_entrance_examination));
                break;
            case R.id.tv_high_examination:
                edtSearchHome.setText(getString(R.string.high_examination));
                queryData(getString(R.string.high_examination));
                break;
            case R.id.tv_math:
                edtSearchHome.setText(getString(R.string.math));
                queryData(getString(R.string.math));
                break;
            case R.id.tv_english:
                edtSearchHome.setText(getString(R.string.english));
                queryData(getString(R.string.english));
                break;
            case R.id.tv_physics:
                edtSearchHome.setText(getString(R.string.physics));
                queryData(getString(R.string.physics));
                break;
            case R.id.tv_search:
                queryData(edtSearchHome.getText().toString());
                break;
            // The text posted is whatever the field holds at click time, which can differ from the
            // last search if the user edited it afterwards.
            case R.id.ll_more_teacher_result:
                RxBus.getInstance().post(new EventObject(4, edtSearchHome.getText().toString()));
                finish();
                break;
            case R.id.ll_more_news_result:
                RxBus.getInstance().post(new EventObject(3, edtSearchHome.getText().toString()));
                finish();
                break;
            case R.id.ll_more_course_result:
                // With one or more type-"4" courses among the shown results, events 42 and 48 are
                // posted; otherwise 2 and 24 are posted. For example, shown courses with
                // classesType "4" and "1" give a count of 1, so 42 and 48 go out. Either way, the
                // screen finishes after posting.
                if (onLineCourseCount >= 1) {
                    RxBus.getInstance().post(new EventObject(42, edtSearchHome.getText().toString()));
                    RxBus.getInstance().post(new EventObject(48, edtSearchHome.getText().toString()));
                } else {
                    RxBus.getInstance().post(new EventObject(2, edtSearchHome.getText().toString()));
                    RxBus.getInstance().post(new EventObject(24, edtSearchHome.getText().toString()));
                }
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        //显示软键盘
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBoardListener.showInput(HomeSearchActivity.this.getApplicationContext(), edtSearchHome);
            }
        }, 300);
    }

    /**
     * Shows the loading dialog, then builds the request map. "name" is always present, even when
     * empty. "cityId" is added only when the stored city id is non-empty, and the same id is also
     * copied into GlobalValue.CITY_ID. For example, a stored id "12" and the name "math" give
     * {cityId=12, name=math}.
     */
    private void queryData(String name) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        if (spUtils.getCityId().length() > 0) {
            map.put("cityId", spUtils.getCityId());
            GlobalValue.CITY_ID = spUtils.getCityId();
        }
        map.put("name", name);
        queryPresenter.getQueryList(map);
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the superclass handler.
        finish();
    }

    @Override
    protected void onFinish() {
        // Pairs with attachView in initComponent.
        queryPresenter.detachView();
    }

    @Override
    public void showErrorInfo(ErrorModel t) {
        // The toast appears only for a non-empty message, but the failed panel is shown and the
        // loading dialog hidden in every case. Result sections from an earlier search keep their
        // current visibility.
        if (StringUtils.isNotEmpty(t.getMessage(), true)) {
            toastUtils.showShort(t.getMessage());
        }
        llSearchFailedHome.setVisibility(View.VISIBLE);
        hideLoadingDialog();
    }

    @Override
    public void onServerBusy() {
        // Switches the content area to the go-back layout. Neither the lists nor the loading
        // dialog are touched here.
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    public void handleQueryResult(BaseResult<QueryData> queryDataBaseResult) {
        try {
            // The lists are cleared before the reply is read, so each result replaces the previous
            // one rather than adding to it.
            hideLoadingDialog();
            teacherQueryList.clear();
            articleList.clear();
            courseList.clear();
            // The reply is read only when data is present; with no data the sections are hidden
            // and the lists stay cleared.
            if (queryDataBaseResult.getResultData() != null) {


                if (queryDataBaseResult.getResultData().getManageTeacherList() != null && queryDataBaseResult.getResultData().getManageTeacherList().size() > 0) {
                    llTeacherResult.setVisibility(View.VISIBLE);
                    // With more than one entry, only indices 0 and 1 are copied, so a reply of
                    // five teachers shows the first two. A single entry is copied whole by addAll.
                    if (queryDataBaseResult.getResultData().getManageTeacherList().size() > 1) {

                        for (int i = 0; i < 2; i++) {
                            teacherQueryList.add(queryDataBaseResult.getResultData().getManageTeacherList().get(i));
                        }
                    } else {
                        teacherQueryList.addAll(queryDataBaseResult.getResultData().getManageTeacherList());
                    }
                    teacherAdapter.notifyDataSetChanged();
                } else {
                    llTeacherResult.setVisibility(View.GONE);
                }
                if (queryDataBaseResult.getResultData().getStudyArticleList() != null && queryDataBaseResult.getResultData().getStudyArticleList().size() > 0) {

                    // Articles follow the same rule as teachers: the first two entries, or the
                    // single entry.
                    if (queryDataBaseResult.getResultData().getStudyArticleList().size() > 1) {

                        for (int i = 0; i < 2; i++) {
                            articleList.add(queryDataBaseResult.getResultData().getStudyArticleList().get(i));
                        }
                    } else {

                        articleList.addAll(queryDataBaseResult.getResultData().getStudyArticleList());
                    }

                    // Unlike the teacher and course sections, this section is made visible only
                    // after its list is filled.
                    llNewsResult.setVisibility(View.VISIBLE);
                    articleAdapter.notifyDataSetChanged();
                } else {
                    llNewsResult.setVisibility(View.GONE);
                }
                if (queryDataBaseResult.getResultData().getWebDeanClassList() != null && queryDataBaseResult.getResultData().getWebDeanClassList().size() > 0) {
                    llCourseResult.setVisibility(View.VISIBLE);
                    // Courses are capped at two in the same way. onLineCourseCount is then counted
                    // over these capped entries only, not over the full reply.
                    if (queryDataBaseResult.getResultData().getWebDeanClassList().size() > 1) {
                        for (int i = 0; i < 2; i++) {
                            courseList.add(queryDataBaseResult.getResultData().getWebDeanClassList().get(i));
                        }
                    } else {
                        courseList.addAll(queryDataBaseResult.getResultData().getWebDeanClassList());

                    }
                    onLineCourseCount = 0;
                    for (CourseEntity.RowsBean row : courseList) {
                        // A course whose type is "4" is counted toward onLineCourseCount; a null
                        // classesType is not.
                        if ("4".equals(row.getClassesType())) {
                            onLineCourseCount++;
                        }
                    }
                    verticalCourseAdapter.notifyDataSetChanged();
                } else {
                    llCourseResult.setVisibility(View.GONE);
                }
            } else {
                llTeacherResult.setVisibility(View.GONE);
                llNewsResult.setVisibility(View.GONE);
                llCourseResult.setVisibility(View.GONE);
            }
            // The failed panel appears only when all three lists are empty. The recommendation
            // block is hidden once any result arrives, and this method never shows it again.
            if (courseList.size() == 0 && teacherQueryList.size() == 0 && articleList.size() == 0) {
                llSearchFailedHome.setVisibility(View.VISIBLE);
            } else {
                llSearchFailedHome.setVisibility(View.GONE);
                llSearchRecommend.setVisibility(View.GONE);
            }
            // Posted so that it runs after layout, when the measured heights are valid. When the
            // result layout, title bar and status bar together reach the screen height, the "no
            // more" footer is shown. For example, 1700 + 150 + 72 = 1922 ≥ 1920 shows it. Nothing
            // here hides the footer again.
            llHomeSearchResultLayout.post(new Runnable() {
                @Override
                public void run() {
                    int screenHeight = ScreenUtils.getScreenHeight(HomeSearchActivity.this.getApplicationContext());
                    int mainHeight = llHomeSearchResultLayout.getMeasuredHeight() + llTitleBar.getMeasuredHeight() + ScreenUtils.getStatusHeight(HomeSearchActivity.this.getApplicationContext());
                    if (mainHeight >= screenHeight) {
                        llNoMore.setVisibility(View.VISIBLE);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void eventListener(EventObject t) {
        int eventId = t.getType();
        // Events of type 1, 2 or 17 close the screen; every other type is ignored.
        switch (eventId) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
        }
    }

    /**
     * VerticalCourseAdapter calls this to open a profile dialog for the given course type.
     */
    @Override
    public void showCourseTypeProfile(int courseType) {
        ClassTypeProfileDialogFragment classTypeProfileDialogFragment = ClassTypeProfileDialogFragment.Companion.newInstance(courseType);
        classTypeProfileDialogFragment.show(getSupportFragmentManager(), classTypeProfileDialogFragment.getTag());
    }

    @Override
    public void onItemClick(String teacherId) {
        // TeacherAdapter calls this; an empty teacher id opens nothing.
        if (StringUtils.isNotEmpty(teacherId, true)) {
            StartActivityUtil.startTeacherDetailActivity(this, teacherId);

        }
    }
}
