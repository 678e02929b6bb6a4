/*
 * Shows a paged, pull-to-refresh list of articles loaded through an injected presenter, with a
 * skeleton placeholder and an empty-state view. The first lazy load, pull-to-refresh, keyword
 * events and result code 111 all call loadData(false), which restarts at page 1. Load-more calls
 * loadData(true) with the stored next page. The presenter answers through handleArticleResult,
 * which replaces or extends the list the adapter shares, advances pageNumber and turns off
 * load-more once the server total is reached; it can also answer through showErrorInfo or
 * onServerBusy. Injection and attachView happen in onCreate, before any request, and release
 * detaches the presenter.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.ArticleListPresenter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.playground.adapter.ArticleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArticleFragment extends BaseFragment implements ArticleListPresenter.ArticleView {


    @BindView(R.id.rv_article)
    RecyclerView rvArticle;


    /**
     * ArticleAdapter receives this same list object, so it must only be changed in place with
     * clear and addAll; assigning a new list would leave the adapter showing stale rows.
     */
    private List<ArticleEntity.RowsBean> beanList = new ArrayList<>();
    private ArticleAdapter articleAdapter;

    /**
     * Holds the next page to request. After each result it becomes the returned page plus one (a
     * response for page 2 sets it to 3), and every non-append load resets it to 1.
     */
    private int pageNumber = 1;

    private SkeletonScreen skeletonScreen;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    /**
     * When it is not empty, loadData sends it as both the keyWords and the title parameters; it is
     * cleared whenever the fragment is hidden.
     */
    private String keyWords;

    /**
     * Optional callback; onServerBusy null-checks it, and release sets it back to null.
     */
    private ServerBusyListener serverBusyListener;


    public void setServerBusyListener(ServerBusyListener serverBusyListener) {
        this.serverBusyListener = serverBusyListener;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    /**
     * Puts the int into the arguments under the key "code" before the framework attaches the
     * fragment.
     */
    public static ArticleFragment newInstance(int code) {
        ArticleFragment articleFragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putInt("code", code);
        articleFragment.setArguments(args);
        return articleFragment;
    }

    @Inject
    ArticleListPresenter articleListPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        // Runs after the injection on the line above, so the presenter field is filled and has
        // this view before lazyLoad or a refresh sends a request; the cast requires a MainActivity
        // host.
        articleListPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article, container, false);
    }

    @Override
    protected void lazyLoad() {
        // The first visible load always starts at page 1 with whatever keyword is currently set.
        loadData(false);
    }

    @Override
    protected void initView(View view) {

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over beanList, which handleArticleResult fills later, so it starts
        // empty.
        articleAdapter = new ArticleAdapter(getActivity(), beanList);
        rvArticle.setAdapter(articleAdapter);

        // With header and footer heights of 100 and trigger rates of 1, a refresh or load-more
        // starts only when the user pulls the full height before letting go.
        smartRefreshLayout.setDragRate(0.5f);
        smartRefreshLayout.setHeaderHeight(100f);
        smartRefreshLayout.setFooterHeight(100f);
        smartRefreshLayout.setHeaderTriggerRate(1f);
        smartRefreshLayout.setFooterTriggerRate(1f);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(true));

        // The skeleton covers the refresh layout from the start, and handleArticleResult or
        // showErrorInfo hides it when the first answer arrives.
        skeletonScreen = Skeleton.bind(smartRefreshLayout)
                .load(R.layout.item_playground_top_article_skeleton)
                .duration(1000)
                .color(R.color.skeletonColor)
                .angle(20)
                .show();
    }


    @Override
    public void handleArticleResult(ArticleEntity entity) {
        // A null result only hides the skeleton and returns, leaving the list, the page counter
        // and the indicators unchanged.
        if (entity == null) {
            skeletonScreen.hide();
            return;
        }
        try {
            // Both indicators are finished on every result, because the same callback serves both
            // refresh and load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            if (entity.getRows() != null) {
                if (entity.getRows().size() >= 0) {
                    // Page 1 replaces the list and later pages append to it. For example, a
                    // refresh that returns 10 rows for page 1 leaves 10 rows and sets pageNumber
                    // to 2.
                    if (entity.getPageNumber() == 1) {
                        beanList.clear();
                    }
                    if (entity.getPageNumber() >= 1) {
                        pageNumber = entity.getPageNumber() + 1;
                    }
                    beanList.addAll(entity.getRows());
                }

                // The end of the data is reached when the server total equals the number of rows
                // held, and the list is not empty. With a total of 23 and pages of 10, 10 and 3,
                // the size reaches 23 after page 3: the footer item shows and load-more is
                // disabled.
                if (entity.getTotal() == beanList.size() && beanList.size() != 0) {
                    articleAdapter.setShowFootItem(true);
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    articleAdapter.setShowFootItem(false);
                    smartRefreshLayout.setEnableLoadMore(true);
                }
            }
            articleAdapter.notifyDataSetChanged();

            // The empty-state layout replaces the RecyclerView whenever no rows are held,
            // including after a page-1 reply with no rows.
            if (beanList.size() == 0) {

                articleAdapter.notifyDataSetChanged();
                llNull.setVisibility(View.VISIBLE);
                rvArticle.setVisibility(View.GONE);

            } else {
                llNull.setVisibility(View.GONE);
                rvArticle.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block hides the skeleton even if the update above throws.
            skeletonScreen.hide();
        }
    }


    @Override
    protected void eventListener(EventObject object) {
        switch (object.getType()) {
            // search keywords arrive in the event message
            case 5:
                // Only the fragment whose user-visible hint is true takes the keyword and reloads;
                // others ignore the event.
                if (getUserVisibleHint()) {
                    setKeyWords(object.getMsg());
                    loadData(false);
                }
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
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onFragmentHidden() {
        super.onFragmentHidden();
        // Clears the keyword on hide, so the next load without a new keyword event is unfiltered.
        setKeyWords("");
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // A toast appears only when StringUtils.isNotEmpty accepts the message.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
        // Errors still end both indicators so the layout does not stay in a loading state; the
        // skeleton is hidden as well.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        skeletonScreen.hide();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode: 111 reloads from page 1 and every other
        // code is ignored.
        switch (resultCode) {
            case 111:
                loadData(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onServerBusy() {
        // Forwards the busy signal to the listener if one is set; nothing else happens here.
        if (serverBusyListener != null) {
            serverBusyListener.onServerBusy();
        }
    }

    public interface ServerBusyListener {
        void onServerBusy();
    }

    private void loadData(boolean addData) {
        Map<String, String> params = new HashMap<>();
        // The category comes from the shared GlobalValue.ARTICLE_SELECTED_CODE; the value "-1"
        // leaves the articleType parameter out.
        if (!GlobalValue.ARTICLE_SELECTED_CODE.equals("-1")) {
            params.put("articleType", GlobalValue.ARTICLE_SELECTED_CODE);
        }
        if (!addData) {
            // A non-append load resets to page 1, so handleArticleResult clears the list when the
            // reply comes back.
            pageNumber = 1;
        }
        // Page size is fixed at 10 and pageNumber is sent as a decimal string.
        params.put("pageSize", "10");
        params.put("pageNumber", pageNumber + "");
        if (StringUtils.isNotEmpty(getKeyWords(), true)) {
            params.put("keyWords", getKeyWords());
            params.put("title", getKeyWords());
        }

        articleListPresenter.getSelectArticleList(params);

    }


    @Override
    protected void release() {

        // Detaching the presenter and dropping the listener means results arriving after release
        // are no longer sent to this fragment.
        articleListPresenter.detachView();

        serverBusyListener = null;

    }


    @Override
    protected void initListener() {

    }

}
