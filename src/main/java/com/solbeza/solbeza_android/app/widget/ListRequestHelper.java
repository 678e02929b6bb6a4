/*
 * Drives paged list loading for a BaseQuickAdapter, optionally wired to a SmartRefreshLayout, a
 * skeleton screen and an empty-view helper. The caller calls refresh() or loadMore(). The helper
 * either lets the refresh layout animate, whose listener then calls requestInner, or calls
 * requestInner directly. requestInner sets the page, counts the pending request, arms a shared
 * timeout and asks IOnRequestListener to fetch currentPage(). The caller must then report
 * onSuccess or onFail (or the timeout fires onFail), and all of these end in onResult. onResult
 * settles the adapter, the layout state, the skeleton and the page counter.
 */
package com.solbeza.solbeza_android.app.widget;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.ThreadUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

/**
 * Descrip: 方便自定义型上拉加载或下拉刷新数据请求
 */
public final class ListRequestHelper {
    private final int mFromPage; // 起始页
    private final BaseQuickAdapter mAdapter;
    private final AdapterEmptyViewHelper mAdapterEmptyViewHelper;
    private final IOnRequestListener mOnRequestListener;
    private final long mRequestTimeout;
    private final SkeletonScreen mViewSkeletonScreen;
    /**
     * mRefreshCount counts refreshes started but not yet resolved. Together with mCurrentPage it
     * decides isRefresh(), so it is clamped at zero rather than allowed to go negative.
     */
    private int mRefreshCount,
            mCurrentPage, // 当前页
            mRequestCount; // 未完成的请求数
    private boolean isShowSkeleton;
    private SmartRefreshLayout mSmartRefreshLayout;
    private Runnable mTimeOutRunnable;
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    private ListRequestHelper(Builder builder) {
        mFromPage = builder.fromPage;
        mCurrentPage = mFromPage;
        mOnRequestListener = Objects.requireNonNull(builder.onRequestListener, "must set request listener");
        setRefreshLayout(builder.refreshLayout);
        mAdapterEmptyViewHelper = builder.adapterEmptyViewHelper;
        mViewSkeletonScreen = builder.viewSkeletonScreen;
        mAdapter = builder.adapter;
        mRequestTimeout = builder.requestTimeout;
        // Both the lifecycle owner and the request listener are mandatory; requireNonNull fails
        // the build with the given message. On ON_DESTROY the observer cancels the pending timeout
        // and then unregisters itself.
        Objects.requireNonNull(builder.lifecycleOwner, "must set lifecycle owner").getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    public void prepareRequest() {
        // The skeleton is shown only for refresh-type requests, and at most once until onResult
        // clears isShowSkeleton.
        if (isRefresh() && mViewSkeletonScreen != null && !isShowSkeleton) {
            isShowSkeleton = true;
            mViewSkeletonScreen.show();
        }
    }

    public void refresh() {
        request(true);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        request(false);
    }

    public void request(boolean isRefresh) {
        boolean isResult = false;
        if (mSmartRefreshLayout != null) {
            if (isRefresh) {
                // 首次刷新直接请求，不触发刷新动画
                if (mSmartRefreshLayout.getTag(R.id.id_refresh_layout_first_option) == null) {
                    mSmartRefreshLayout.setTag(R.id.id_refresh_layout_first_option, "");
                } else {
                    // When autoRefresh starts, the layout's listener calls requestInner(true)
                    // itself. A false result leaves isResult false, so the request is sent
                    // directly below and is not lost.
                    isResult = mSmartRefreshLayout.autoRefresh();
                }
            } else {
                isResult = mSmartRefreshLayout.autoLoadMore();
            }
        }
        if (!isResult) {
            requestInner(isRefresh);
        }
    }

    public int currentPage() {
        return mCurrentPage;
    }

    public void clearAdapterData() {
        // This runs the full result path with success and no-more-data. It finishes the layout
        // state and counts as a completed request, although no request may be pending; in that
        // case mRequestCount drops to -1 and the page is not advanced.
        if (mAdapter != null) mAdapter.setNewInstance(null);
        onResult(true, true);
    }

    public void onSuccess(List<?> result) {
        // 判断无更多数据根据长度
        onSuccess(result, CollectionUtil.isEmpty(result));
    }

    /**
     * Whether to replace or append is decided by isRefresh() before onResult changes the counters.
     * For example, with fromPage 1 and mCurrentPage 1, the list replaces the adapter data; with
     * mCurrentPage 2, it is appended. An empty or null load-more result leaves the data untouched.
     */
    public void onSuccess(List<?> result, boolean isEmpty) {
        if (mAdapter != null) {
            // 处理刷新操作
            if (isRefresh()) {
                mAdapter.setNewInstance(result);
            } else if (result != null && !result.isEmpty()) {
                mAdapter.addData(result);
            }
        }
        onResult(true, isEmpty);
    }

    public boolean isAdapterDataEmpty() {
        // Throws NullPointerException when the builder had no adapter.
        return Objects.requireNonNull(mAdapter, "must set adapter pre").getData().isEmpty();
    }

    public boolean isRefresh() {
        // If fromPage is 1, a finished first load moves mCurrentPage to 2 and mRefreshCount back
        // to 0. Later results then count as load-more until the next refresh resets the page.
        return mRefreshCount > 0 || mCurrentPage == mFromPage;
    }

    public void onFail() {
        onResult(false, false);
    }

    private void requestInner(boolean isRefresh) {

        if (isRefresh) {
            // A refresh always restarts from the first page, whatever page load-more had reached.
            mCurrentPage = mFromPage;
            mRefreshCount += 1;
        }

        prepareRequest();

        // A negative count, left by results that arrived with no request pending, is reset so this
        // request counts as one.
        if (mRequestCount < 0) mRequestCount = 0;
        mRequestCount += 1;

        // The same runnable instance is armed on each request, so onResult can cancel it. If it
        // fires first, it reports the request as failed through onFail.
        ThreadUtil.getInstance().runOnMainThreadSingle(mRequestTimeout, getTimeoutRunnable());

        mOnRequestListener.onRequest(currentPage());
    }

    private void onDestroy() {
        if (mTimeOutRunnable != null)
            ThreadUtil.getInstance().removeCallback(mTimeOutRunnable);
    }

    private void setRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        mSmartRefreshLayout = smartRefreshLayout;
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());
        }
    }

    private void onResult(boolean success, boolean isEmpty) {
        isShowSkeleton = false;
        // Removing the shared instance cancels the timeout armed by requestInner.
        ThreadUtil.getInstance().removeCallback(getTimeoutRunnable());

        if (mAdapterEmptyViewHelper != null) {
            if (success) mAdapterEmptyViewHelper.showEmpty();
            else mAdapterEmptyViewHelper.showError();
        }

        // Read once, before mRefreshCount and mCurrentPage change below, because both of them feed
        // isRefresh().
        boolean isRefresh = isRefresh();
        if (isRefresh) {
            mRefreshCount--;
            if (mRefreshCount < 0) mRefreshCount = 0;
        }

        if (mSmartRefreshLayout != null) {
            if (isRefresh) {
                // A refresh that reports no data marks the layout as having no more data. A
                // non-empty refresh clears that mark so load-more works again.
                if (isEmpty) mSmartRefreshLayout.finishRefreshWithNoMoreData();
                else {
                    mSmartRefreshLayout.finishRefresh(success);
                    mSmartRefreshLayout.resetNoMoreData();
                }
            } else {
                if (isEmpty) mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                else mSmartRefreshLayout.finishLoadMore(success);
            }
        }

        if (isRefresh && mViewSkeletonScreen != null) {
            mViewSkeletonScreen.hide();
        }

        mRequestCount--;
        // The page moves only when a counted request was pending. After a timeout has already
        // consumed the count, a late reply leaves it at -1 and does not advance the page a second
        // time.
        if (mRequestCount >= 0) {
            // Success advances to the next page to request; failure keeps the same page, never
            // below the start page, so the failed page is retried.
            if (success) mCurrentPage++;
            else {
                if (mCurrentPage < mFromPage) mCurrentPage = mFromPage;
            }
        }

        // A failed refresh clears the list rather than keeping stale items.
        if (!success && isRefresh) {
            if (mAdapter != null) mAdapter.setNewInstance(null);
        }
    }

    private OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        if (mOnRefreshLoadMoreListener == null) {
            // Created once and cached. Both callbacks go straight to requestInner, because
            // request() already chose to let the layout drive them.
            mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    requestInner(true);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    requestInner(false);
                }
            };
        }
        return mOnRefreshLoadMoreListener;
    }

    private Runnable getTimeoutRunnable() {
        if (mTimeOutRunnable == null) {
            // Lazily created and cached so that arming and cancelling use the same instance.
            mTimeOutRunnable = this::onFail;
        }
        return mTimeOutRunnable;
    }

    public interface IOnRequestListener {

        /**
         * Receives the page to load. The implementer must answer with onSuccess or onFail on this
         * helper.
         */
        void onRequest(int currentPage);
    }

    public static final class Builder {
        /**
         * Used when setRequestTimeout is not called; it is passed unchanged to ThreadUtil as the
         * delay.
         */
        private static final long REQUEST_DEFAULT_TIMEOUT = 50000L;
        private final LifecycleOwner lifecycleOwner;
        /**
         * Defaults to 1. This value is both the page of a refresh and the page isRefresh()
         * compares against.
         */
        private int fromPage = 1;// 起始页
        private SmartRefreshLayout refreshLayout;
        private BaseQuickAdapter<?, ?> adapter;
        private AdapterEmptyViewHelper adapterEmptyViewHelper;
        private SkeletonScreen viewSkeletonScreen;
        private long requestTimeout = REQUEST_DEFAULT_TIMEOUT;// 超时
        private IOnRequestListener onRequestListener;

        public Builder(LifecycleOwner owner) {
            this.lifecycleOwner = owner;
        }

        public int getFromPage() {
            return fromPage;
        }

        public Builder setFromPage(int fromPage) {
            this.fromPage = fromPage;
            return this;
        }

        public BaseQuickAdapter<?, ?> getAdapter() {
            return adapter;
        }

        public Builder setAdapter(BaseQuickAdapter<?, ?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public SmartRefreshLayout getRefreshLayout() {
            return refreshLayout;
        }

        public Builder setRefreshLayout(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public AdapterEmptyViewHelper getAdapterEmptyViewHelper() {
            return adapterEmptyViewHelper;
        }

        public Builder setAdapterEmptyViewHelper(AdapterEmptyViewHelper adapterEmptyViewHelper) {
            this.adapterEmptyViewHelper = adapterEmptyViewHelper;
            return this;
        }

        public SkeletonScreen getViewSkeletonScreen() {
            return viewSkeletonScreen;
        }

        public Builder setViewSkeletonScreen(SkeletonScreen viewSkeletonScreen) {
            this.viewSkeletonScreen = viewSkeletonScreen;
            return this;
        }

        public long getRequestTimeout() {
            return requestTimeout;
        }

        public Builder setRequestTimeout(long requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        public IOnRequestListener getOnRequestListener() {
            return onRequestListener;
        }

        public Builder setOnRequestListener(IOnRequestListener onRequestListener) {
            this.onRequestListener = onRequestListener;
            return this;
        }

        public ListRequestHelper build() {
            // Building registers the lifecycle observer and the refresh listener at once, so a
            // refresh layout set here is wired before build returns.
            return new ListRequestHelper(this);
        }
    }
}
