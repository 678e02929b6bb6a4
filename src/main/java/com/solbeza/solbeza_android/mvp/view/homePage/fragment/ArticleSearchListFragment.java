/*
 * Shows paged article search results inside NewHomeSearchActivity, taking the query from that
 * activity's edt_search field. lazyLoad requests a comma-separated dictionary of suggestion terms,
 * shown in a three-column grid whose clicks pass the term to the activity's dataRefresh. Article
 * requests go only through loadData, started by RxBus events 27, 52 and 53, load-more, or a
 * throttled refresh; the presenter answers in handleHomePageSearchArticleListResult, which merges
 * pages into beanList, the same list ArticleAdapter displays, and switches between the list and
 * the empty layout. A skeleton overlay covers the list while a request is pending.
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
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherListEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.SearchTipsListAdapter;
import com.solbeza.solbeza_android.mvp.view.playground.adapter.ArticleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArticleSearchListFragment extends BaseFragment implements HomePageSearchPresenter.HomePageSearchView, GetSearchTipsResultPresenter.DictView {
    @Inject
    HomePageSearchPresenter homePageSearchPresenter;

    @Inject
    SPUtils spUtils;

    @Inject
    GetSearchTipsResultPresenter getSearchTipsResultPresenter;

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
    @BindView(R.id.ll_no_more_info)
    LinearLayout llNoMoreInfo;
    @BindView(R.id.rv_search_result_tips)
    RecyclerView rvSearchResultTips;

    private ArticleAdapter articleAdapter;
    private List<ArticleEntity.RowsBean> beanList = new ArrayList<>();
    /**
     * Rows asked for per request.
     */
    private final int LOAD_PAGE_SIZE = 10;  // 实际请求的数量
    /**
     * Next page to request: reset to 1 for a fresh search, and set to the returned pageNumber plus
     * 1 after each successful page.
     */
    private int loadPageNumber = 1;  // 页数
    private boolean isLoading = false;   //是否在加载
    /**
     * Time of the last refresh that really reloaded; starting at 0 lets the first refresh pass the
     * 30-second check.
     */
    private long firstTime = 0;
    private Handler handler = new Handler();
    private SkeletonScreen skeletonScreen;

    private SearchTipsListAdapter searchTipsListAdapter;
    private List<String> searchTipList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NewHomeSearchActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        // Both presenters are set only by the inject call just above, so attaching has to come
        // after it.
        homePageSearchPresenter.attachView(this);
        getSearchTipsResultPresenter.attachView(this);
    }

    @Override
    protected void eventListener(EventObject obj) {
        switch (obj.getType()) {
            // Events 27, 52 and 53 fall through to one path: show or create the skeleton, then
            // request page 1 with the current query.
            case 27:
                // 刷新文章列表
            case 52:
                // 刷新文章列表
            case 53:
                // 刷新文章列表
                showSkeletonView();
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
        return inflater.inflate(R.layout.fragment_search_list, container, false);
    }

    @Override
    protected void initView(View rootView) {
        // Pull-to-refresh is switched off here; whether load-more is on is decided later by each
        // article result.
        smartRefreshLayout.setEnableRefresh(false);
        rvSearchResultTips.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        searchTipsListAdapter = new SearchTipsListAdapter(R.layout.item_search_result_tips, getActivity());
        rvSearchResultTips.setAdapter(searchTipsListAdapter);

        // beanList is given to the adapter and then changed in place, so notifyDataSetChanged is
        // enough to show new pages.
        articleAdapter = new ArticleAdapter(getActivity(), beanList, "以上为全部搜索结果");
        rvSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchList.setAdapter(articleAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {

            skeletonScreen.show();

            // A refresh reloads at most once per 30 seconds: 10,000 ms after the last reload the
            // else branch only ends the refresh and hides the skeleton after 1000 ms, while at
            // 31,000 ms firstTime moves forward and page 1 is fetched.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 30000) {
                firstTime = secondTime;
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

        // Passing true keeps loadPageNumber at the value the last successful result set.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(true));

        searchTipsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((NewHomeSearchActivity) getActivity()).dataRefresh(searchTipList.get(position));
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Only suggestion terms are fetched on first display; articles wait for one of the refresh
        // events.
        getSearchTipsResultPresenter.getDict();
    }

    @Override
    protected void release() {
        getSearchTipsResultPresenter.detachView();
        homePageSearchPresenter.detachView();
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // The skeleton is created lazily by showSkeletonView, so it can still be null when an
        // error arrives.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void onServerBusy() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @OnClick(R.id.ll_search_tips)
    public void onViewClicked() {
        // Broadcasts event type 3 with the trimmed query on RxBus, then closes the host activity.
        RxBus.getInstance().post(new EventObject(3, getSearchInfo()));
        activityFinish();
    }


    private String getSearchInfo() {

        // Without a host activity there is no search field to read, so the query is empty.
        if (getActivity() == null) {
            return "";
        }

        EditText editText = (EditText) ((NewHomeSearchActivity) getActivity()).findViewById(R.id.edt_search);
        // Text is trimmed before the check, so whitespace-only input yields an empty query.
        if (StringUtils.isNotEmpty(editText.getText().toString().trim(), true)) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }

    }


    private void loadData(Boolean isLoadMore) {
        // A fresh load restarts at page 1; load-more reuses the page number left by the previous
        // result.
        if (!isLoadMore) {
            loadPageNumber = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", LOAD_PAGE_SIZE);
        map.put("pageNumber", loadPageNumber);
        map.put("name", getSearchInfo());

        homePageSearchPresenter.getHomePageSearchArticleList(map);
    }

    private void activityFinish() {
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public void handleHomePageSearchArticleListResult(BaseResult<ArticleEntity> result) {
        // The tips bar appears on any result, success or failure.
        llSearchTips.setVisibility(View.VISIBLE);

        if (result.getResult() && result.getResultData() != null) {
            try {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

                if (result.getResultData().getRows() != null) {

                    if (result.getResultData().getRows().size() >= 0) {
                        // Page 1 replaces the list and later pages append: a response with
                        // pageNumber 2 and 10 rows after a full first page leaves 20 rows and sets
                        // loadPageNumber to 3.
                        if (result.getResultData().getPageNumber() == 1) {
                            beanList.clear();
                        }

                        if (result.getResultData().getPageNumber() >= 1) {
                            loadPageNumber = result.getResultData().getPageNumber() + 1;
                        }

                        beanList.addAll(result.getResultData().getRows());


                    }

                    // Load-more is turned off once the server total equals the rows held, for
                    // example total 13 after pages of 10 and 3; an empty list is never treated as
                    // the last page, so load-more stays on.
                    if (result.getResultData().getTotal() == beanList.size() && beanList.size() != 0) {
                        //没有更多数据
                        articleAdapter.setShowFootItem(true);

                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        //不是最后一页
                        articleAdapter.setShowFootItem(false);

                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                }
                articleAdapter.notifyDataSetChanged();

                // With no rows the list and refresh layout are hidden and the empty and
                // no-more-info layouts are shown instead.
                if (beanList.size() == 0) {

                    tvSearchTips.setText("查看其他资讯搜索结果");

                    articleAdapter.notifyDataSetChanged();
                    llNoMoreInfo.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                    llNull.setVisibility(View.VISIBLE);
                    rvSearchList.setVisibility(View.GONE);
                } else {
                    tvSearchTips.setText("查看更多资讯搜索结果");
                    llNull.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    rvSearchList.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The skeleton is hidden even when processing throws.
                skeletonScreen.hide();
            }
        } else {
            // A failed result still ends the spinners and shows the list area with whatever rows
            // it already held.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            skeletonScreen.hide();

            tvSearchTips.setText("查看更多资讯搜索结果");
            llNull.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            rvSearchList.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Teacher results are not used by this fragment.
     */
    @Override
    public void handleHomePageSearchTeacherListResult(BaseResult<TeacherListEntity> rs) {

    }

    private void showSkeletonView() {
        // The skeleton is bound over the refresh layout once and reused for later loads.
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
    public void handleDictResult(BaseResult<DictEntity> rs) {
        if (rs.getResult() && rs.getResultData() != null && StringUtils.isNotEmpty(rs.getResultData().getContent(), true)) {
            // Content is split on commas and each piece trimmed, so "a, b,c" gives three terms;
            // terms are appended, so a second result adds its terms after the first set.
            for (String sub : rs.getResultData().getContent().split(",")) {
                searchTipList.add(sub.trim());
            }

            searchTipsListAdapter.setNewData(searchTipList);
        }
    }
}
