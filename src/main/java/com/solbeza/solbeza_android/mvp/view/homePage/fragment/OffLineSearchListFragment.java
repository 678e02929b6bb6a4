/*
 * Shows a paged list of courses matching the text in the host search screen's input box, above a
 * grid of suggested search terms. The suggested terms come from a dictionary request made in
 * lazyLoad; tapping one passes it back to the host activity. Course loading starts when an RxBus
 * event of type 27, 52 or 53 arrives: a skeleton placeholder appears, page 1 is requested through
 * CoursePresenter, and handleCourseResult fills courseList, stores the next page number and
 * switches load-more, the end footer and the empty view. Load-more requests that next page with
 * the same filters, and both presenters stay attached from onCreate until release.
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

public class OffLineSearchListFragment extends BaseFragment implements CoursePresenter.CourseView, GetSearchTipsResultPresenter.DictView {

    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.ll_search_tips)
    LinearLayout llSearchTips;
    @BindView(R.id.tv_search_tips)
    TextView tvSearchTips;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.rv_search_result_tips)
    RecyclerView rvSearchResultTips;
    @BindView(R.id.ll_no_more_info)
    LinearLayout llNoMoreInfo;

    private CourseSelectionListAdapter courseSelectionListAdapter;
    private SearchTipsListAdapter searchTipsListAdapter;
    @Inject
    CoursePresenter coursePresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    GetSearchTipsResultPresenter getSearchTipsResultPresenter;
    private Handler handler = new Handler();
    private SkeletonScreen skeletonScreen;
    /**
     * Suggested terms in adapter order; the item click handler looks up the tapped term here by
     * position, so it must match what searchTipsListAdapter shows.
     */
    private List<String> searchTipList = new ArrayList<>();
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    private List<String> searchTips = new ArrayList<>();
    /**
     * Page size sent with every course request, and also the test for the last page: a page with
     * fewer rows than this ends paging.
     */
    private final int LOAD_PAGE_SIZE = 10;
    /**
     * Next page to request. A loadData call that is not load-more resets it to 1, and each
     * successful result sets it to the returned page number plus one.
     */
    private int loadPageNumber = 1;
    private boolean isLoading = false;
    /**
     * Time in milliseconds of the last refresh that actually reloaded the list; a refresh within
     * 30 seconds of it only plays the animation.
     */
    private long firstTime = 0;
    /**
     * Category label placed in the prompt text under the list; replaced by a navigation title once
     * a course result arrives.
     */
    private String searchTipType = "班课课程";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NewHomeSearchActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        coursePresenter.attachView(this);
        getSearchTipsResultPresenter.attachView(this);

    }

    @Override
    protected void eventListener(EventObject eventObject) {
        switch (eventObject.getType()) {
            // Any of these three event types restarts the search from page 1 with the skeleton
            // showing.
            case 27:
            case 52:
            case 53:
                //展示骨架图
                showSkeletonView();
                loadData(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_list, container, false);
    }

    @Override
    protected void initView(View view) {
        // Load-more passes true so the page in loadPageNumber is kept and the new rows are
        // appended; pull-to-refresh is switched off at the end of this method.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(true));
        rvSearchResultTips.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        searchTipsListAdapter = new SearchTipsListAdapter(R.layout.item_search_result_tips, getActivity());
        rvSearchResultTips.setAdapter(searchTipsListAdapter);
        courseSelectionListAdapter = new CourseSelectionListAdapter(getActivity(), courseList, "以上为全部搜索结果");
        rvSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchList.addItemDecoration(new CourseSelectionListAdapter.Divider(R.dimen.course_list_space_lr, R.dimen.course_list_space_tb));
        rvSearchList.setAdapter(courseSelectionListAdapter);
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            skeletonScreen.show();
            long currentTime = System.currentTimeMillis();
            // Reloads only after more than 30000 ms have passed. For example, a refresh 10 s after
            // the last reload just finishes the animation and hides the skeleton after 1000 ms.
            if (currentTime - firstTime > 30000L) {
                firstTime = currentTime;
                loadData(false);
            } else {
                smartRefreshLayout.finishRefresh(1000);
                handler.postDelayed(() -> {
                    skeletonScreen.hide();
                    isLoading = false;
                    isLoading = false;

                }, 1000L);
            }
        });
        // The position indexes straight into searchTipList, which handleDictResult loads into this
        // adapter.
        searchTipsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((NewHomeSearchActivity) getActivity()).dataRefresh(searchTipList.get(position));
            }
        });
    }

    /**
     * 懒加载：联网请求数据
     */
    @Override
    protected void lazyLoad() {
        // Only the suggested terms load lazily; course results wait for one of the events handled
        // in eventListener.
        getSearchTipsResultPresenter.getDict();

    }

    /**
     * 用于释放资源
     */
    @Override
    protected void release() {
        // Pairs with the attachView calls in onCreate.
        coursePresenter.detachView();
        getSearchTipsResultPresenter.detachView();

    }

    @OnClick({R.id.ll_search_tips})
    public void onViewClicked() {
        // Reads the search text and posts it under event types 2 and 24 before the host activity
        // is closed, while its input box can still be read.
        RxBus.getInstance().post(new EventObject(2, getSearchInfo()));
        RxBus.getInstance().post(new EventObject(24, getSearchInfo()));
        activityFinish();
    }

    @Override
    public void handleCourseResult(BaseResult<CourseEntity> bean) {
        // The prompt row is shown for both success and failure; only its text changes.
        llSearchTips.setVisibility(View.VISIBLE);
        if (bean.getResult()) {
            try {
                if (getActivity() != null) {
                    // Uses the sixth navigation title as the category label in the prompt.
                    searchTipType = MainPageNavigation.getInstance().getNavTitles()[5];
                }
                smartRefreshLayout.setVisibility(View.VISIBLE);
                isLoading = false;
                skeletonScreen.hide();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // List size before this page is added; it serves as the insert position for
                // notifyItemRangeInserted and as the base for the scroll target below.
                int firstPosition = courseList.size();
                // 对返回数据进行分页设计
                if (bean.getResult()) {

                    if (bean.getResultData() != null && bean.getResultData().getRows() != null) {
                        CourseEntity resultData = bean.getResultData();
                        int entityCount = bean.getResultData().getRows().size();
                        // Page 1 replaces the list, so a new search never appends to old results;
                        // later pages are appended and only the new range is notified.
                        if (resultData.getPageNumber() == 1) {
                            courseList.clear();
                            courseList.addAll(resultData.getRows());
                            courseSelectionListAdapter.notifyDataSetChanged();
                        }
                        if (resultData.getPageNumber() > 1) {
                            courseList.addAll(resultData.getRows());
                            courseSelectionListAdapter.notifyItemRangeInserted(firstPosition, resultData.getRows().size());
                        }
                        if (resultData.getPageNumber() >= 1) {
                            // The next load-more asks for the page after the one just returned; a
                            // reply for page 2 sets loadPageNumber to 3.
                            loadPageNumber = resultData.getPageNumber() + 1;
                        }
                        if (courseList.size() > 0) {
                            // A short page counts as the last one: 7 rows against a page size of
                            // 10 turns off load-more and shows the end footer, while a full page
                            // of 10 keeps load-more on.
                            if (entityCount < LOAD_PAGE_SIZE) {
                                smartRefreshLayout.setEnableLoadMore(false);
                                //显示底部end
                                courseSelectionListAdapter.setShowFootItem(true);
                            } else {
                                //不显示底部end
                                courseSelectionListAdapter.setShowFootItem(false);
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        }
                        // After a load-more, the list scrolls back near where the new rows begin.
                        // With 10 old rows the target is position 8; if the list holds at most 10
                        // rows, it scrolls to the top.
                        if (courseList.size() > LOAD_PAGE_SIZE) {
                            if (firstPosition >= LOAD_PAGE_SIZE) {
                                firstPosition = firstPosition - 2;
                            } else if (firstPosition > 1) {
                                firstPosition = firstPosition - 1;
                            }
                            rvSearchList.scrollToPosition(firstPosition);
                        } else {
                            rvSearchList.scrollToPosition(0);
                        }
                    }
                }
                // Picks either the list with a "see more" prompt or the empty view with a "see
                // other" prompt, so an empty page 1 ends on the empty view.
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
                // An exception while updating is only printed, and the views stay as they were
                // when it was thrown.
                e.printStackTrace();
            }
        } else {
            /**
             * 接口返回的错误信息是否应该提示给用户？
             */
            tvSearchTips.setText("查看其他" + searchTipType + "搜索结果");
            smartRefreshLayout.setVisibility(View.GONE);
            llNull.setVisibility(View.VISIBLE);
            llNoMoreInfo.setVisibility(View.VISIBLE);
            courseSelectionListAdapter.setShowFootItem(false);
        }


    }

    @Override
    public void handleSubjectResult(SubjectEntity bean) {

    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {

        // Errors end on the empty view. The checks skip the update when the fragment is detached,
        // or when the views or the skeleton do not exist yet.
        if (getActivity() != null) {
            // 解决空指针异常
            if (skeletonScreen != null && smartRefreshLayout != null && llNull != null) {
                skeletonScreen.hide();
                smartRefreshLayout.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onServerBusy() {
        // Handled the same way as showErrorInfo.
        if (getActivity() != null) {
            // 解决空指针异常
            if (skeletonScreen != null && smartRefreshLayout != null && llNull != null) {
                skeletonScreen.hide();
                smartRefreshLayout.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取输入框内容
     */
    private String getSearchInfo() {
        // Returns the trimmed input text, or an empty string when the fragment is detached or the
        // box holds only whitespace.
        if (getActivity() == null) return "";
        EditText editText = ((NewHomeSearchActivity) getActivity()).findViewById(R.id.edt_search);
        if (StringUtils.isNotEmpty(editText.getText().toString().trim(), true)) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    private void activityFinish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Builds the request from page size, page number, city, search text and, when stored, grade
     * and education type; educationMode is always "0".
     */
    private void loadData(Boolean isLoadMore) {
        if (!isLoadMore) {
            // A fresh search starts again at page 1; load-more keeps the page stored by the last
            // result.
            loadPageNumber = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", LOAD_PAGE_SIZE);
        map.put("pageNumber", loadPageNumber);
        // Falls back to a fixed city id when none is stored.
        if (StringUtils.isNotEmpty(spUtils.getCityId(), true)) {
            map.put("cityId", spUtils.getCityId());
        } else {
            map.put("cityId", "370200000000");
        }
        map.put("showClassName", getSearchInfo());

        if (StringUtils.isNotEmpty(GlobalValue.getGrade(getContext()), true)) {
            map.put("classGradeIndex", GlobalValue.getGrade(getContext()));
        }
        if (StringUtils.isNotEmpty(GlobalValue.getEducationType(getContext()), true)) {
            map.put("educationalType", GlobalValue.getEducationType(getContext()));
        }
        map.put("educationMode", "0");
        coursePresenter.getCourseList(map);
    }


    private void showSkeletonView() {
        // The skeleton is bound to the course list once, with five shimmering placeholder rows,
        // and later calls only show it again.
        if (skeletonScreen == null) {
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
    public void handleDictResult(BaseResult<DictEntity> result) {

        // The dictionary content is a comma-separated string, so "a, b" becomes the two terms "a"
        // and "b". Each piece is appended to searchTipList, which then becomes the adapter's data.
        if (result.getResult()) {
            if (result.getResultData() != null && StringUtils.isNotEmpty(result.getResultData().getContent(), true)) {
                String[] split = result.getResultData().getContent().split(",");
                for (String s : split) {
                    searchTipList.add(s.trim());
                }
                searchTipsListAdapter.setNewData(searchTipList);
            }
        }
    }

}
