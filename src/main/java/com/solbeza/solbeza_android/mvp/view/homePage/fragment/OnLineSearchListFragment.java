/*
 * Lists online courses that match the keyword typed in the host search activity's search box, ten
 * per page, and shows a grid of suggested search words. A load starts from bus events 27, 52 or
 * 53, which first show a skeleton placeholder, or from load-more and a throttled pull-to-refresh.
 * loadData builds the query, and CoursePresenter answers through handleCourseResult. That method
 * merges the page into courseList, advances loadPageNumber and switches load-more, the footer and
 * the empty view. On lazy load the dictionary presenter returns one comma-separated string, which
 * handleDictResult turns into the suggestion grid. Tapping a suggestion hands the word back to the
 * activity. The host must be a NewHomeSearchActivity, because injection and keyword reading both
 * cast to it.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseSelectionListAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.SearchTipsListAdapter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 线上筛选
 */
public class OnLineSearchListFragment extends BaseFragment implements CoursePresenter.CourseView , GetSearchTipsResultPresenter.DictView {

    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;
    @Inject
    CoursePresenter coursePresenter;
    /**
     * Bound to the looper of the thread that constructs the fragment. It delays hiding the
     * skeleton after a throttled refresh.
     */
    private Handler handler = new Handler();
    private CourseSelectionListAdapter courseSelectionListAdapter;
    @BindView(R.id.ll_search_tips)
    LinearLayout llSearchTips;
    @BindView(R.id.tv_search_tips)
    TextView tvSearchTips;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout llNull;

    /**
     * Only appended to, in handleDictResult. The tips adapter shows this list, so its positions
     * are the indices the tip click listener reads.
     */
    private List<String> searchTipList = new ArrayList<>();
    /**
     * The same list instance is handed to courseSelectionListAdapter, so every change to it is
     * followed by a notify call.
     */
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    /**
     * Sent as pageSize. It is also compared with the returned row count: a page shorter than this
     * means there are no more pages.
     */
    private final int LOAD_PAGE_SIZE = 10;
    /**
     * Next page to request. It is reset to 1 for a fresh load and set to the returned page number
     * plus 1 after each successful result.
     */
    private int loadPageNumber = 1;
    private boolean isLoading = false;
    /**
     * Time of the last refresh that really loaded. Starting at 0 makes the first refresh always
     * load.
     */
    private long firstTime = 0;
    @BindView(R.id.rv_search_result_tips)
    RecyclerView rvSearchResultTips;
    private SearchTipsListAdapter searchTipsListAdapter;
    /**
     * Label put into the "more results" text. It is replaced by navigation title 6 once a
     * successful result arrives.
     */
    private String searchTipType = "线上课程";
    @BindView(R.id.ll_no_more_info)
    LinearLayout llNoMoreInfo;
    private SkeletonScreen skeletonScreen;
    @Inject
    GetSearchTipsResultPresenter getSearchTipsResultPresenter;
    @Inject
    SPUtils spUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NewHomeSearchActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        coursePresenter.attachView(this);
        getSearchTipsResultPresenter.attachView(this);
    }

    @Override
    protected void eventListener(EventObject event) {
        // 这些事件类型需要重新加载列表
        switch (event.getType()) {
            case 27:
            case 52:
            case 53:
                // Creates skeletonScreen on first use. handleCourseResult and the refresh listener
                // call it without a null check, so a load is expected to pass through here first.
                showSkeletonView();
                // false means a fresh search starting again at page 1.
                loadData(false);
                break;
            default:

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);
        return rootView;
    }

    @Override
    protected void initView(View rootView) {

        rvSearchResultTips.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        searchTipsListAdapter = new SearchTipsListAdapter(R.layout.item_search_result_tips,getActivity());
        rvSearchResultTips.setAdapter(searchTipsListAdapter);

        // The adapter shows this footer text when setShowFootItem(true) is set.
        courseSelectionListAdapter = new CourseSelectionListAdapter(getActivity(), courseList, "以上为全部搜索结果");
        rvSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchList.addItemDecoration(new CourseSelectionListAdapter.Divider(R.dimen.course_list_space_lr, R.dimen.course_list_space_tb));
        rvSearchList.setAdapter(courseSelectionListAdapter);
        // Pull-to-refresh starts disabled, so the refresh listener below only runs if refresh is
        // enabled elsewhere.
        smartRefreshLayout.setEnableRefresh(false);

    }

    @Override
    protected void initListener() {


        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            skeletonScreen.show();

            long nowTime = System.currentTimeMillis();
            // Loads at most once per 30 s. Example: the last load was at t = 0 and a refresh comes
            // at 20 000 ms; 20 000 is not over 30 000, so the refresh just ends after 1 s. A
            // refresh at 31 000 ms loads and sets firstTime to 31 000.
            if (nowTime - firstTime > 30000L) {
                firstTime = nowTime;
                loadData(false);
            } else {
                smartRefreshLayout.finishRefresh(1000);
                handler.postDelayed(() -> {
                    skeletonScreen.hide();
                    isLoading = false;
                }, 1000L);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests loadPageNumber as set by the previous result, without resetting it.
            loadData(true);
        });

        searchTipsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ((NewHomeSearchActivity) getActivity()).dataRefresh(searchTipList.get(position));

            }
        });

    }

    @Override
    protected void lazyLoad() {
        // Only the suggestions load here; the course list waits for one of the reload events.
        getSearchTipsResultPresenter.getDict();
    }

    @Override
    public void onServerBusy() {

        // Skipped when the fragment is detached or a view or the skeleton does not exist yet.
        // skeletonScreen exists only after showSkeletonView.
        if (getActivity() != null && skeletonScreen != null && smartRefreshLayout != null && llNull != null) {
            skeletonScreen.hide();
            smartRefreshLayout.setVisibility(View.GONE);
            llNull.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void release() {
        coursePresenter.detachView();
        getSearchTipsResultPresenter.detachView();
    }

    @OnClick(R.id.ll_search_tips)
    public void onViewClicked() {

        // The trimmed keyword, or "" when blank, is posted under types 42 and 48 before the
        // activity closes.
        RxBus.getInstance().post(new EventObject(42, getSearchInfo()));
        RxBus.getInstance().post(new EventObject(48, getSearchInfo()));
        activityFinish();
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (getActivity() != null && skeletonScreen != null && smartRefreshLayout != null && llNull != null) {
            skeletonScreen.hide();
            smartRefreshLayout.setVisibility(View.GONE);
            llNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleCourseResult(BaseResult<CourseEntity> baseResult) {

        // The tips bar is shown on success and on failure alike.
        llSearchTips.setVisibility(View.VISIBLE);
        if (baseResult.getResult()) {
            try {
                if (getActivity() != null) {
                    searchTipType = MainPageNavigation.getInstance().getNavTitles()[6];
                }
                smartRefreshLayout.setVisibility(View.VISIBLE);
                isLoading = false;
                skeletonScreen.hide();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

                // Captured before any rows are added. On later pages it is both the insert start
                // and the base for the scroll target.
                int positionStart = courseList.size();
                if (baseResult.getResult() && baseResult.getResultData() != null && baseResult.getResultData().getRows() != null) {
                    CourseEntity courseEntity = baseResult.getResultData();

                    int loadDataSize = baseResult.getResultData().getRows().size();

                    // The page number returned by the server, not the one requested, decides
                    // whether rows replace the list (page 1) or are appended (page 2 and up).
                    if (courseEntity.getPageNumber() == 1) {
                        courseList.clear();
                        courseList.addAll(courseEntity.getRows());
                        courseSelectionListAdapter.notifyDataSetChanged();
                    }
                    if (courseEntity.getPageNumber() > 1) {
                        courseList.addAll(courseEntity.getRows());
                        // The insert start is the list size before the new rows were added.
                        courseSelectionListAdapter.notifyItemRangeInserted(positionStart, courseEntity.getRows().size());
                    }
                    // A returned page number below 1 leaves loadPageNumber unchanged.
                    if (courseEntity.getPageNumber() >= 1) {
                        loadPageNumber = courseEntity.getPageNumber() + 1;
                    }
                    if (courseList.size() > 0) {
                        // 不足一页时不再加载更多
                        if (loadDataSize < LOAD_PAGE_SIZE) {
                            // Example: a page of 7 rows is under 10, so load-more turns off and
                            // the end footer shows.
                            smartRefreshLayout.setEnableLoadMore(false);
                            courseSelectionListAdapter.setShowFootItem(true);
                        } else {
                            courseSelectionListAdapter.setShowFootItem(false);
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    }
                    // Keeps the view near the join of old and new rows. Example: the list had 10
                    // and 10 more arrive, giving 20 > 10; positionStart 10 is at least 10, so it
                    // scrolls to 8. From 5 rows plus 10 it scrolls to 4. With 10 rows or fewer it
                    // goes to the top.
                    if (courseList.size() > LOAD_PAGE_SIZE) {
                        if (positionStart >= LOAD_PAGE_SIZE) {
                            positionStart = positionStart - 2;
                        } else if (positionStart > 1) {
                            positionStart = positionStart - 1;
                        }
                        rvSearchList.scrollToPosition(positionStart);
                    } else {
                        rvSearchList.scrollToPosition(0);
                    }
                }

                // Checks the whole accumulated list, so a later empty page keeps the earlier rows
                // visible.
                if (courseList.size() > 0) {
                    tvSearchTips.setText("查看更多" + searchTipType + "搜索结果");
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    llNull.setVisibility(View.GONE);
                } else {
                    tvSearchTips.setText("查看其他" + searchTipType + "搜索结果");
                    smartRefreshLayout.setVisibility(View.GONE);
                    llNull.setVisibility(View.VISIBLE);
                    llNoMoreInfo.setVisibility(View.VISIBLE);
                    courseSelectionListAdapter.setShowFootItem(false);
                }
            } catch (Exception e) {
                // Any exception in the success branch is printed and swallowed, leaving the views
                // as far as they had been updated.
                e.printStackTrace();
            }



        } else {
            // A failed result shows the empty view and hides the footer, whatever rows were loaded
            // before.
            tvSearchTips.setText("查看其他" + searchTipType + "搜索结果");
            smartRefreshLayout.setVisibility(View.GONE);
            llNull.setVisibility(View.VISIBLE);
            llNoMoreInfo.setVisibility(View.VISIBLE);
            courseSelectionListAdapter.setShowFootItem(false);
        }



    }

    private String getSearchInfo() {
        if (getActivity() != null) {
            NewHomeSearchActivity activity = (NewHomeSearchActivity) getActivity();
            // Reads the host activity's search box directly. It returns the trimmed text, or ""
            // when that is blank or the fragment is detached.
            EditText keyEdit = activity.findViewById(R.id.edt_search);
            return StringUtils.isNotEmpty(keyEdit.getText().toString().trim(), true) ? keyEdit.getText().toString().trim() : "";
        } else {
            return "";
        }
    }

    /**
     * 关闭
     */
    private void activityFinish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 加载列表
     */
    private void loadData(Boolean isLoadMore) {

        if (!isLoadMore) {
            // Load-more keeps the page number set by the last result; a fresh load starts again at
            // page 1.
            loadPageNumber = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", LOAD_PAGE_SIZE);
        map.put("pageNumber", loadPageNumber);
        map.put("showClassName", getSearchInfo());

        // Grade and education type come from GlobalValue and are sent only when not blank.
        if (StringUtils.isNotEmpty(GlobalValue.getGrade(getContext()), true)) {
            map.put("classGradeIndex", GlobalValue.getGrade(getContext()));
        }
        if (StringUtils.isNotEmpty(GlobalValue.getEducationType(getContext()), true)) {
            map.put("educationalType", GlobalValue.getEducationType(getContext()));
        }

        coursePresenter.getOnLineCourseList(map);

    }

    /**
     * show骨架屏
     */
    private void showSkeletonView() {
        if (skeletonScreen == null) {
            // Built once and reused. It shows five shimmering rows of the skeleton layout in
            // rvSearchList in place of courseSelectionListAdapter until hide() is called.
            skeletonScreen = Skeleton.bind(rvSearchList)
                    .adapter(courseSelectionListAdapter)
                    .shimmer(true)
                    .angle(20)
                    .frozen(false)
                    .duration(1200)
                    .count(5)
                    .color(R.color.skeletonColor)
                    .angle(20)
                    .load(R.layout.item_skeleton_course_list_item)
                    .show();

        } else {
            skeletonScreen.show();
        }

    }

    @Override
    public void handleDictResult(BaseResult<DictEntity> data) {

        if (data.getResult() && data.getResultData() != null && StringUtils.isNotEmpty(data.getResultData().getContent(), true)) {
            // Example: content "a, b,c" gives the tips "a", "b" and "c"; each piece is trimmed but
            // not filtered.
            String contentArray[] = data.getResultData().getContent().split(",");
            for (String contentString : contentArray) {
                searchTipList.add(contentString.trim());
            }
            // Passes the same list the click listener indexes, keeping positions aligned.
            searchTipsListAdapter.setNewData(searchTipList);
        }
    }

    @Override
    public void handleSubjectResult(SubjectEntity data) {

    }
}
