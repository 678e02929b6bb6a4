/*
 * Shows collected articles in a swipe list with pull-to-refresh and paged load-more of ten rows a
 * page. CollectedArticleListPresenter fetches pages into articleList:
 * handleCollectedArticleListResult replaces the list on page 1 and appends on later pages, and
 * loadPageNumber keeps the next page to ask for. A right-hand swipe item sends that row's article
 * id to ArticleCollectPresenter, and handleCollectResult drops the row at deletePosition if the
 * call succeeds. Both presenters are attached in onCreate and detached in release, which also
 * drops a pending delayed reload.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CollectedArticleListPresenter;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CollectionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.ArticleCollectionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description 收藏文章列表，侧滑取消收藏
 */
public class ArticleCollectionFragment extends BaseFragment implements CollectedArticleListPresenter.CollectedArticleView,
        ArticleCollectPresenter.CollectView {
    @Inject
    ToastUtils toastUtils;
    @Inject
    CollectedArticleListPresenter collectedArticleListPresenter;
    /**
     * Field injection has to happen before attachView in onCreate, because the presenter fields
     * are null until inject fills them.
     */
    @Inject
    ArticleCollectPresenter articleCollectPresenter;

    private SwipeRecyclerView srvArticle;
    private LinearLayout llNull;
    private SmartRefreshLayout smartRefreshLayout;
    private ArticleCollectionAdapter articleCollectionAdapter;
    /**
     * The same list object goes to the adapter in initView and is only cleared, appended to or
     * shrunk, never replaced, so each change needs a notifyDataSetChanged before it shows.
     */
    private final List<ArticleEntity.RowsBean> articleList = new ArrayList<>();
    /**
     * 正在取消收藏的那条数据的位置
     */
    private int deletePosition = 0;
    /**
     * Next page for load-more, set to the returned page number plus one after each non-empty page.
     * For example, once page 2 arrives it holds 3. A refresh asks for page 1 and leaves this value
     * alone until the answer comes.
     */
    private int loadPageNumber = 1;
    /**
     * Bound to the looper of the thread that builds the fragment, and used only for the delayed
     * reload in eventListener.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CollectionActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        collectedArticleListPresenter.attachView(this);
        articleCollectPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_collection, container, false);
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        srvArticle = view.findViewById(R.id.srv_article);
        llNull = view.findViewById(R.id.ll_null);
        // Load-more starts on, and handleCollectedArticleListResult turns it off once every row is
        // held.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        articleCollectionAdapter = new ArticleCollectionAdapter(getActivity(), articleList);
        // The swipe menu creator and the item click listener are field initialisers, so both
        // already exist when initView runs.
        srvArticle.setSwipeMenuCreator(swipeMenuCreator);
        srvArticle.setOnItemMenuClickListener(menuItemClickListener);
        srvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        srvArticle.setAdapter(articleCollectionAdapter);
    }

    @Override
    protected void initListener() {
        // Refresh reloads page 1, while load-more asks for loadPageNumber.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(true));
    }

    @Override
    protected void lazyLoad() {
        loadData(false);
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        if (eventObject.getType() == 7) {//刷新收藏列表
            // Waits one second before reloading page 1; release removes this callback if the
            // fragment goes first.
            handler.postDelayed(() -> loadData(false), 1000);
        }
    }

    private void loadData(boolean isLoadMore) {
        // Page number and size go as strings, and the size is fixed at ten. For example, load-more
        // after page 1 sends ("2", "10").
        collectedArticleListPresenter.getCollectedArticleList(isLoadMore ? loadPageNumber + "" : "1", "10");
    }

    @Override
    public void handleCollectedArticleListResult(ArticleEntity entity) {
        // Both spinners are stopped whichever gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (entity == null || entity.getRows() == null || entity.getRows().isEmpty()) {
            // An empty page clears the list and shows the empty view only when the entity is null
            // or it is page 1. An empty later page leaves the rows already loaded in place.
            if (entity == null || entity.getPageNumber() == 1) {
                articleList.clear();
                srvArticle.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
            }
        } else {
            if (entity.getPageNumber() == 1) {
                articleList.clear();
            }
            // Uses the page number the server returns, not the one that was sent.
            loadPageNumber = entity.getPageNumber() + 1;
            articleList.addAll(entity.getRows());
            llNull.setVisibility(View.GONE);
            srvArticle.setVisibility(View.VISIBLE);
        }
        if (entity != null) {
            // Load-more turns off when the server total equals the rows held and at least one row
            // is held. For example, a total of 23 after pages of 10, 10 and 3 gives true, while a
            // total of 0 with an empty list stays false.
            boolean allLoaded = entity.getTotal() == articleList.size() && articleList.size() > 0;
            articleCollectionAdapter.setShowNoMoreDataLayout(allLoaded);
            smartRefreshLayout.setEnableLoadMore(!allLoaded);
        }
        articleCollectionAdapter.notifyDataSetChanged();
    }

    /**
     * 取消收藏 的返回结果
     */
    @Override
    public void handleCollectResult(BaseResult result) {
        if (result.getResult()) {
            // The bounds check skips the removal when deletePosition no longer falls inside the
            // list.
            if (deletePosition < articleList.size()) {
                articleList.remove(deletePosition);
            }
            // Removing the last row switches to the empty view, as an empty page 1 does.
            if (articleList.isEmpty()) {
                srvArticle.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
            }
            articleCollectionAdapter.notifyDataSetChanged();
            toastUtils.showShort(getString(R.string.cancel_collect_success));
        } else {
            toastUtils.showShort(getString(R.string.cancel_collect_fail));
        }
    }

    /**
     * Has no body; only the collect result is acted on here.
     */
    @Override
    public void handleCheckCollectStateResult(BaseResult result) {
    }

    private final OnItemMenuClickListener menuItemClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        // Acts only on the right-hand menu and only on a row still in the list; the menu is closed
        // first in every case.
        if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION && position < articleList.size()) {
            // Kept so that handleCollectResult knows which row to drop when the answer arrives.
            deletePosition = position;
            // 对已收藏的文章再次调用收藏接口即为取消收藏
            articleCollectPresenter.collectArticle(articleList.get(position).getArtId() + "");
        }
    };

    /**
     * Adds one right-hand item to every row, whatever the view type: a delete icon 300 wide that
     * fills the row's height.
     */
    private final SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) ->
            rightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                    .setImage(R.mipmap.icon_delete)
                    .setWidth(300)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // A blank message shows no toast, but both spinners still stop.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onServerBusy() {
        ((ParentBaseActivity) getActivity()).setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    protected void release() {
        // Drops the delayed reload so that loadData cannot run after the presenters are detached.
        handler.removeCallbacksAndMessages(null);
        collectedArticleListPresenter.detachView();
        articleCollectPresenter.detachView();
    }
}
