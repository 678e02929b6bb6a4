/*
 * Lists teachers matching the text in the host search activity's edit field, page by page, above a
 * grid of suggested search words. Event type 53 shows a skeleton and asks HomePageSearchPresenter
 * for page 1. Load-more asks for the next page. handleHomePageSearchTeacherListResult appends the
 * returned rows to teacherQueryList, advances loadPageNumber and toggles the footer, load-more and
 * the empty state. lazyLoad requests the suggestion words, which handleDictResult splits on
 * commas; tapping one passes it to the activity's dataRefresh. The host must be
 * NewHomeSearchActivity, since injection, the search text and tip clicks all cast getActivity() to
 * it.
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

import androidx.annotation.Nullable;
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
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ManageTeacherQuery;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherListEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.SearchTipsListAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.TeacherAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 主页搜索界面 搜索结果(老师)Fragment 类
 */
public class TeacherSearchListFragment extends BaseFragment implements HomePageSearchPresenter.HomePageSearchView, GetSearchTipsResultPresenter.DictView, TeacherAdapter.ItemClickListener {

    /**
     * Injected in onCreate, attached to this view there, and detached in release.
     */
    @Inject
    HomePageSearchPresenter   homePageSearchPresenter;
    @Inject
    SPUtils                   spUtils;
    @Inject
    GetSearchTipsResultPresenter getSearchTipsResultPresenter;
    @BindView(R.id.rv_search_list)
    RecyclerView            rvSearchList;
    @BindView(R.id.rv_search_result_tips)
    RecyclerView            rvSearchResultTips;
    @BindView(R.id.ll_search_tips)
    LinearLayout            llSearchTips;
    @BindView(R.id.ll_null)
    LinearLayout            llNull;
    @BindView(R.id.tv_search_tips)
    TextView                tvSearchTips;
    @BindView(R.id.ll_no_more_info)
    LinearLayout            llNoMoreInfo;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout      smartRefreshLayout;

    private TeacherAdapter teacherAdapter;
    /**
     * This list object is handed to TeacherAdapter in initView and afterwards is only mutated in
     * place, followed by notifyDataSetChanged.
     */
    private List<ManageTeacherQuery> teacherQueryList = new ArrayList<>();
    private final int LOAD_PAGE_SIZE = 10;
    /**
     * Page the next request asks for: it starts at 1, is reset to 1 for a fresh search, and is set
     * to the returned page + 1 whenever a page has rows.
     */
    private int loadPageNumber = 1;

    private SkeletonScreen skeletonScreen;
    private boolean isLoading = false;


    private SearchTipsListAdapter searchTipsListAdapter;


    /**
     * Time in ms of the last refresh that actually sent a request; starting at 0 makes the first
     * refresh always pass the 30-second check.
     */
    private long firstTime = 0L;

    private Handler handler = new Handler();

    /**
     * Suggestion words in the order they appear in the dictionary content; tip click positions
     * index into this list.
     */
    private List<String> searchTipList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NewHomeSearchActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        // Both presenters are attached here, before any request can be made from lazyLoad or the
        // listeners.
        homePageSearchPresenter.attachView(this);
        getSearchTipsResultPresenter.attachView(this);
    }

    @Override
    protected void eventListener(EventObject event) {
        // Only event type 53 is handled: it starts a fresh search from page 1 with the current
        // search text; other types are ignored.
        switch (event.getType()) {
            case 53:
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
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_list,
                container, false);
    }

    @Override
    protected void initView(View view) {
        // Suggestion words are laid out three per row.
        rvSearchResultTips.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        searchTipsListAdapter = new SearchTipsListAdapter(R.layout.item_search_result_tips, getActivity());
        rvSearchResultTips.setAdapter(searchTipsListAdapter);

        teacherAdapter = new TeacherAdapter(getActivity(), teacherQueryList, this, "以上为全部搜索结果");
        rvSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchList.setAdapter(teacherAdapter);
        // Pull-to-refresh starts disabled, so only load-more is active from this setup.
        smartRefreshLayout.setEnableRefresh(false);

    }

    @Override
    protected void initListener() {
        // The refresh listener calls skeletonScreen.show() directly, so showSkeletonView must
        // already have created the skeleton. Example: a refresh at t=40 000 ms after one at t=20
        // 000 ms gives 20 000 < 30 000, so no request is sent and the skeleton is hidden again
        // after 1 s.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            skeletonScreen.show();
            long currentTime = System.currentTimeMillis();
            // 距上次刷新超过 30 秒才重新请求
            if (currentTime - firstTime > 30000) {
                firstTime = currentTime;
                loadData(false);
            } else {
                smartRefreshLayout.finishRefresh(1000);
                handler.postDelayed(() -> {
                    skeletonScreen.hide();
                    isLoading = false;
                    isLoading = false;
                }, 1000);
            }
        });

        // Load-more requests loadPageNumber as it stands, i.e. the page after the last one that
        // returned rows.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadData(true);
        });

        // position indexes searchTipList directly, which relies on the adapter showing that same
        // list in the same order.
        searchTipsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((NewHomeSearchActivity) getActivity()).dataRefresh(searchTipList.get(position));
            }
        });

    }

    @Override
    protected void lazyLoad() {
        // Suggestions are requested here; the reply arrives in handleDictResult.
        getSearchTipsResultPresenter.getDict();
    }


    @Override
    protected void release() {
        // Pairs with the attachView calls in onCreate.
        getSearchTipsResultPresenter.detachView();
        homePageSearchPresenter.detachView();
    }

    @OnClick(R.id.tv_search_tips)
    public void onViewClicked() {
        // Posts event type 4 carrying the current search text, then closes the host activity.
        RxBus.getInstance().post(new EventObject(4, getSearchInfo()));
        activityFinish();
    }

    /**
     * 接口错误展示
     *
     * @param error
     */
    @Override
    public void showErrorInfo(ErrorModel error) {
        // Stops the skeleton only if it exists; the list and the empty state are left unchanged.
        if (skeletonScreen != null) skeletonScreen.hide();
    }

    /**
     * 服务器异常通知
     */

    @Override
    public void onServerBusy() {
        if (skeletonScreen != null) skeletonScreen.hide();
    }

    /**
     * Reads the host activity's search box directly; returns the trimmed text, or "" when the
     * fragment is detached or StringUtils rejects the trimmed text.
     */
    private String getSearchInfo() {
        if (getActivity() == null) {
            return "";
        }
        EditText edtSearch = ((NewHomeSearchActivity) getActivity()).findViewById(R.id.edt_search);
        if (StringUtils.isNotEmpty(edtSearch.getText().toString().trim(), true)) {
            return edtSearch.getText().toString().trim();
        }
        return "";
    }

    private void activityFinish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 加载教师搜索数据
     **/

    private void loadData(Boolean isLoadMore) {
        // Example: after pages 1 and 2 returned rows, loadPageNumber is 3, so load-more asks for
        // page 3 while a fresh search asks for page 1.
        if (!isLoadMore) {
            loadPageNumber = 1;
        }

        // Request parameters: page size 10, the page number, and the search text under "name"
        // (possibly "").
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", LOAD_PAGE_SIZE);
        map.put("pageNumber", loadPageNumber);
        map.put("name", getSearchInfo());
        homePageSearchPresenter.getHomePageSearchTeacherList(map);
    }


    @Override
    public void handleHomePageSearchArticleListResult(BaseResult<ArticleEntity> result) {

    }


    /**
     * 搜索老师接口返回数据处理
     *
     * @param result
     */
    @Override
    public void handleHomePageSearchTeacherListResult(BaseResult<TeacherListEntity> result) {
        // Indicators and the skeleton are stopped before the result is checked, so they stop on
        // success and failure alike; skeletonScreen is used without a null check, so
        // showSkeletonView must have run first.
        llSearchTips.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        skeletonScreen.hide();

        if (result.getResult() && result.getResultData() != null) {
            try {
                if (result.getResultData() == null) {
                    return;
                }
                if (result.getResultData().getRows() != null) {
                    // Page 1 replaces the list contents; any later page is appended.
                    if (result.getResultData().getPageNumber() == 1) {
                        teacherQueryList.clear();
                    }

                    // An empty page leaves loadPageNumber unchanged, so the next load-more asks
                    // for that same page number again.
                    if (result.getResultData().getRows().size() > 0) {
                        loadPageNumber = result.getResultData().getPageNumber() + 1;
                    }

                    teacherQueryList.addAll(result.getResultData().getRows());
                    teacherAdapter.notifyDataSetChanged();
                    // All results are loaded when the server total equals the rows held: e.g.
                    // total 23 after pages of 10, 10 and 3 gives 23 == 23, so the footer is shown
                    // and load-more is switched off. A total of 0 with no rows takes the else
                    // branch.
                    if (result.getResultData().getTotal() == teacherQueryList.size() && teacherQueryList.size() != 0) {
                        teacherAdapter.setShowFootItem(true);
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        teacherAdapter.setShowFootItem(false);
                        smartRefreshLayout.setEnableLoadMore(true);
                    }

                    // With no rows, the empty-state and no-more views replace the list and the tip
                    // text changes.
                    if (teacherQueryList.size() > 0) {
                        tvSearchTips.setText("查看更多教师搜索结果");
                        llNull.setVisibility(View.GONE);
                        smartRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        tvSearchTips.setText("查看其他教师搜索结果");
                        llNoMoreInfo.setVisibility(View.VISIBLE);
                        llNull.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            tvSearchTips.setText("查看其他教师搜索结果");
            llNoMoreInfo.setVisibility(View.VISIBLE);
            llNull.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(String managerTeacherCode) {
        if (StringUtils.isNotEmpty(managerTeacherCode, true)) {
            StartActivityUtil.startTeacherDetailActivity(getActivity(), managerTeacherCode);
        }
    }

    /**
     * The skeleton is bound to the refresh layout on the first call and reused by later calls and
     * by the refresh listener.
     */
    public void showSkeletonView() {
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(smartRefreshLayout)
                    .load(R.layout.item_playground_top_article_skeleton)
                    .duration(1000)
                    .color(R.color.skeletonColor)
                    .angle(20)
                    .show();
        } else {
            skeletonScreen.show();
        }
    }

    @Override
    public void handleDictResult(BaseResult<DictEntity> result) {
        if (result.getResult() && result.getResultData() != null && StringUtils.isNotEmpty(result.getResultData().getContent(), true)) {
            String[] strArray = result.getResultData().getContent().split(",");
            for (String str : strArray) {
                searchTipList.add(str.trim());
            }
            // The adapter is given the same list that tip clicks index into.
            searchTipsListAdapter.setNewData(searchTipList);
        }
    }
}
