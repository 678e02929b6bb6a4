/*
 * Drives a paged list request cycle: it hands each page request to the caller's listener, applies
 * the returned data to a quick adapter, and keeps the refresh layout, load-more footer, skeleton
 * and empty view in step with the outcome. Requests start from request, the refresh layout's
 * callbacks, the adapter's load-more callback or the delayed refresh methods, and all of them run
 * through requestInner, which stamps each request with a new index. The caller answers with
 * onSuccess or onFail, or the timeout runnable answers with onFail, and onResult applies a result
 * only when its index is still the latest, so an older overlapping request cannot change the UI.
 * currentPage, mRefreshCount and mNextPageStep are shared between requestInner and onResult, and
 * the optional RestoreInfo keeps a copy of the loaded data that saveCurrent and restoreLast can
 * roll back to. A lifecycle observer cancels pending runnables on ON_DESTROY.
 */
package com.solbeza.student.util.helper.list

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorlerex.util.ThreadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ethanhua.skeleton.SkeletonScreen
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.postOnMainThread
import com.solbeza.student.util.removeMainThreadCallback
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.showError
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.showLoading
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.showNormal
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.ref.WeakReference

/**
 * to avoid same time refresh,the last will running normal,other will cancel
 */
class ListRequestHelper<T> private constructor(builder: Builder<T>) {
    /**
     * Each requestInner call increments this index. onResult ignores the UI effects of any result
     * whose index no longer matches, so only the newest overlapping request is shown.
     */
    private var mRequestIndex: Int = 0

    val fromPage: Int = (builder.fromPage)
    val pageSize: Int = (builder.pageSize)
    /**
     * The page the next request will ask for. onResult advances it on success and keeps it on
     * failure, and requestInner resets it to fromPage on refresh.
     */
    var currentPage: Int = builder.currentPage
        private set

    /**
     * Created only when the builder enables restoring. Without it, saveCurrent and restoreLast
     * throw.
     */
    private val restoreInfo: RestoreInfo<T>? = if (builder.canRestore) RestoreInfo() else null

    private val mOperationTimeout: Long = builder.operationTimeout
    private val mOnRequestListener: ListRequestHelper<T>.(PageDataRequestForm) -> Unit = builder.listener
    private var mOperationRunnable: Runnable? = null

    /**
     * Counts refresh requests still waiting for a result: requestInner adds one per refresh and
     * onResult removes one, never going below zero.
     */
    private var mRefreshCount: Int = 0

    private val mSmartRefreshLayout: SmartRefreshLayout? = builder.refreshLayout
    private val mAdapterEmptyViewHelper: IQuickAdapterEmptyViewHelper? = builder.adapterEmptyViewHelper
    private val mViewSkeletonScreen: SkeletonScreen? = builder.viewSkeletonScreen
    private val mAdapter: BaseQuickAdapter<T, *>? = builder.adapter

    private val mRequestTimeout: Long = builder.requestTimeout
    private var mTimeOutRunnable: Runnable? = null

    private val useDiffNewData: Boolean = builder.useDiffNewData

    /**
     * Starts true, so prepareRequest calls show() on the skeleton only after onResult has hidden
     * it once.
     */
    private var isShowingSkeleton = true

    private var isSilentRefresh = false

    /**
     * How many pages the next successful result moves currentPage forward. A silent refresh sets
     * it to the number of pages it reloads, and onResult resets it to 1.
     */
    private var mNextPageStep = 1

    init {
        // Pull-to-refresh and pull-up callbacks from the layout go straight to requestInner,
        // bypassing request.
        mSmartRefreshLayout?.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener())
        builder.owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy()
                    source.lifecycle.removeObserver(this)
                }
            }
        })

        // The adapter's own load-more callback is wired only when there is no refresh layout, so
        // loading more has a single trigger either way.
        if (mSmartRefreshLayout == null && mAdapter is LoadMoreModule) {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                requestInner(false)
            }
        }
    }

    /**
     * Shared by delayRefresh and delaySilentRefresh, so a newer delayed call of either kind
     * replaces a pending one.
     */
    private var mDelayRefreshRunnable: Runnable? = null

    val isAdapterDataEmpty: Boolean
        get() {
            val data = mAdapter?.data
            return data.isNullOrEmpty()
        }

    /**
     * True while a refresh is waiting for its result, or while currentPage still equals fromPage.
     * For example, with fromPage 1, a failed first load leaves currentPage at 1, so the next
     * request still counts as a refresh.
     */
    val isRefresh: Boolean
        get() = mRefreshCount > 0 || currentPage == fromPage

    val hasRefresh: Boolean
        get() = mRefreshCount > 0

    private fun getTargetPageInfo(): String {
        return "hc:${hashCode()}, context:${mSmartRefreshLayout?.context?.javaClass?.simpleName ?: ""}"
    }

    /**
     * Created lazily and then reused, so the callback that onResult and onDestroy remove is the
     * same instance that request and requestInner scheduled.
     */
    private fun getTimeoutRunnable(): Runnable {
        return mTimeOutRunnable ?: TimeoutRunnable(this).also {
            mTimeOutRunnable = it
        }
    }

    private fun getRefreshLoadMoreListener(): OnRefreshLoadMoreListener {
        return object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestInner(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestInner(false)
            }
        }
    }

    /**
     * Shows the skeleton, or the empty view's loading state when there is no skeleton. This
     * happens only for refreshes or when focusDisplay is set.
     */
    @JvmOverloads
    fun prepareRequest(focusDisplay: Boolean = false) {
        if (isRefresh || focusDisplay) {
            if (mViewSkeletonScreen != null) {
                if (!isShowingSkeleton) {
                    isShowingSkeleton = true
                    mViewSkeletonScreen.show()
                }
            } else {
                mAdapterEmptyViewHelper?.showLoading()
            }
        }
    }

    fun refresh() {
        request(true)
    }

    /**
     * Refreshes only when no refresh is already waiting for a result.
     */
    fun singleRefreshList() {
        if (!hasRefresh) {
            request(isRefresh = true)
        }
    }

    /**
     * 静默刷新，不改变结果，不释放刷新控件
     */
    fun refreshSilent() {
        // Setting the skeleton flag keeps prepareRequest from showing the skeleton again. The
        // silent flag makes setAdapterData diff the list instead of replacing it.
        isSilentRefresh = true
        isShowingSkeleton = true
        // Reloads everything up to currentPage in one request starting at fromPage. With pageSize
        // 20 and currentPage 3, ps is 60, the form asks for 60 items, and mNextPageStep becomes 3,
        // so success with fromPage 1 leaves currentPage at 4.
        requestInner(true, currentPage * pageSize)
    }

    /**
     * 不允许保存两个level
     */
    fun saveCurrent() {
        // Saving stores the current page, which turns restoreInfo.canRestore false. A second save
        // is then ignored until restoreLast runs, and setAdapterData stops updating the snapshot
        // in the meantime.
        restoreInfo ?: throw IllegalStateException("Not support, canRestore need set true")
        if (restoreInfo.canRestore) {
            restoreInfo.currentPage = currentPage
        }
    }

    /**
     * 返回上一个level
     */
    fun restoreLast() {
        // Returns at once when nothing was saved. Otherwise it puts the snapshot back as a
        // refreshed list and reports success with the snapshot's noMore.
        restoreInfo ?: throw IllegalStateException("Not support, canRestore need set true")
        if (restoreInfo.canRestore) {
            return
        }
        setAdapterData(restoreInfo.data.toMutableList(), true, restoreInfo.noMore)
        onResult(true, restoreInfo.noMore, restoreInfo.isRefresh, restoreInfo.currentPage, mRequestIndex)
        // Overrides the page that onResult just advanced to, so paging resumes from the page held
        // at save time. Marking canRestore true then clears the save.
        currentPage = restoreInfo.currentPage
        restoreInfo.canRestore = true
    }

    fun loadMore() {
        request(false)
    }

    fun request(isRefresh: Boolean) {
        // With a refresh layout, this starts the layout's own refresh or load-more animation,
        // whose callback then calls requestInner. When the layout reports it did not start, or
        // there is no layout, requestInner runs directly.
        var skipRefresh = true
        if (mSmartRefreshLayout != null) {
            if (isRefresh) {
                // The very first refresh only marks the layout and requests directly, without the
                // pull animation. The mark is stored as a tag on the layout view, not on this
                // helper.
                if (mSmartRefreshLayout.getTag(R.id.id_refresh_layout_first_option) == null) {
                    mSmartRefreshLayout.setTag(R.id.id_refresh_layout_first_option, "")
                } else {
                    skipRefresh = !mSmartRefreshLayout.autoRefresh()
                    prepareRequest(true)
                }
            } else {
                skipRefresh = !mSmartRefreshLayout.autoLoadMore()
            }
        }

        if (skipRefresh) {
            requestInner(isRefresh)
            return
        }

        // A fallback in case the layout's callback does not arrive within mOperationTimeout.
        // requestInner cancels it through removeRequestRunnable when the callback arrives first.
        mOperationRunnable?.let {
            ThreadUtil.getInstance().removeCallback(it)
        }

        val runnable = object : Runnable {
            override fun run() {
                if (mOperationRunnable != null) {
                    mOperationRunnable = null
                    requestInner(isRefresh)
                }
            }
        }
        mOperationRunnable = runnable
        ThreadUtil.getInstance().runOnMainThread(mOperationTimeout, runnable)

        // Arms the request timeout as soon as the animation starts, before requestInner runs.
        ThreadUtil.getInstance().runOnMainThreadSingle(mRequestTimeout, getTimeoutRunnable())
    }

    fun clearAdapterData() {
        // Reports a successful, no-more result for the current index, so the layouts finish in the
        // no-more-data state.
        mAdapter?.setNewInstance(arrayListOf())
        onResult(true, true, isRefresh, currentPage, mRequestIndex)
    }

    fun onSuccess(data: List<T>?) {
        // A null or empty list counts as the last page.
        onSuccess(data, data.isNullOrEmpty())
    }

    /**
     * The defaults read the helper's state when this is called, so a late response is recognised
     * only if the caller passes the index from its PageDataRequestForm. A stale response leaves
     * the data untouched but still reaches onResult, so the refresh count is still decremented.
     */
    @JvmOverloads
    fun onSuccess(
        data: Collection<T>?,
        noMore: Boolean,
        isRefresh: Boolean = this.isRefresh,
        page: Int = currentPage,
        requestIndex: Int = mRequestIndex
    ) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(ListRequestHelper::class),
                "onSuccess ${getTargetPageInfo()} data count:${data?.size
                    ?: 0}, noMore:$noMore, isRefresh:$isRefresh, page:$page, index:$requestIndex, curIndex:${mRequestIndex}"
            )
        }
        if (requestIndex == mRequestIndex) {
            setAdapterData(data, isRefresh, noMore)
        }
        onResult(true, noMore, isRefresh, page, requestIndex)
    }

    @JvmOverloads
    fun onFail(isRefresh: Boolean = this.isRefresh, page: Int = currentPage, requestIndex: Int = mRequestIndex) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(ListRequestHelper::class),
                "onFail ${getTargetPageInfo()} isRefresh:$isRefresh, page:$page, index:$requestIndex, curIndex:${mRequestIndex}"
            )
        }
        // A failure never reports noMore, so paging stays open for a retry.
        onResult(false, false, isRefresh, page, requestIndex)
    }

    private fun initDelayRefresh(delay: Long, block: () -> Unit) {
        mDelayRefreshRunnable?.let {
            removeMainThreadCallback(it)
        }

        val runnable = Runnable {
            mDelayRefreshRunnable = null
            block.invoke()
        }
        mDelayRefreshRunnable = runnable
        postOnMainThread(delay, false, runnable)
    }

    private fun setAdapterData(
        data: Collection<T>?,
        isRefresh: Boolean,
        noMore: Boolean,
    ) {

        // While nothing is saved, the snapshot mirrors the adapter: a refresh resets it and each
        // page is appended.
        if (restoreInfo?.canRestore == true) {
            if (isRefresh) {
                restoreInfo.data.clear()
            }
            if (!data.isNullOrEmpty()) {
                restoreInfo.data.addAll(data)
            }
            restoreInfo.noMore = noMore
            restoreInfo.isRefresh = isRefresh
        }

        mAdapter?.let {
            val list = if (data is MutableList<T>) data else data?.toMutableList()
            if (isRefresh) {
                // A silent refresh with diffing enabled saves the layout manager's state, diffs in
                // the new list and restores that state, keeping the scroll position. With no
                // manager, or with an empty adapter, the list is replaced outright.
                if (useDiffNewData && isSilentRefresh) {
                    val manager = it.recyclerViewOrNull?.layoutManager
                    if (manager != null && it.data.isNotEmpty()) {
                        val parcelable = manager.onSaveInstanceState()
                        it.setDiffNewData(list)
                        manager.onRestoreInstanceState(parcelable)
                    } else {
                        it.setNewInstance(list)
                    }
                } else {
                    it.setNewInstance(list)
                }
            } else if (!data.isNullOrEmpty()) {
                it.addData(data)
            }
        }
    }

    /**
     * ps above zero asks for that many items in place of pageSize. The page always starts from
     * currentPage, which a refresh resets to fromPage.
     */
    private fun requestInner(isRefresh: Boolean, ps: Int = 0) {
        removeRequestRunnable()

        if (isRefresh) {
            currentPage = fromPage
            mRefreshCount += 1
        }
        prepareRequest()

        // Wraps to 0 instead of overflowing. After Int.MAX_VALUE the next index is 0.
        if (mRequestIndex >= Int.MAX_VALUE) {
            mRequestIndex = 0
        } else {
            mRequestIndex += 1
        }

        ThreadUtil.getInstance().runOnMainThreadSingle(mRequestTimeout, getTimeoutRunnable())
        // Integer division. For example, ps 60 with pageSize 20 gives a step of 3, and ps 50 gives
        // 2.
        mNextPageStep = if (ps > 0) ps / pageSize else 1
        mOnRequestListener.invoke(this, PageDataRequestForm(currentPage, if (ps <= 0) pageSize else ps, mRequestIndex))
    }

    private fun onDestroy() {
        removeRequestRunnable()

        // Each elvis return ends the method early, so the delayed-refresh runnable is removed only
        // when a timeout runnable exists.
        ThreadUtil.getInstance().removeCallback(mTimeOutRunnable ?: return)

        ThreadUtil.getInstance().removeCallback(mDelayRefreshRunnable ?: return)
    }

    private fun removeRequestRunnable() {
        mOperationRunnable?.let {
            ThreadUtil.getInstance().removeCallback(it)
        }
    }

    private fun onResult(
        isSuccess: Boolean,
        noMore: Boolean,
        isRefresh: Boolean,
        page: Int,
        requestIndex: Int
    ) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "on result ${getTargetPageInfo()}, is suc:$isSuccess, no more:$noMore"
            )
        }

        // The refresh count drops before the stale check, so superseded refreshes are still
        // counted down.
        if (isRefresh) {
            mRefreshCount -= 1
            if (mRefreshCount < 0) {
                mRefreshCount = 0
            }
        }

        if (requestIndex != mRequestIndex) {
            //返回结果的请求不是有效的，即这次请求是无效的，则等待最后一次请求结果
            return
        }

        if (isShowingSkeleton) {
            mViewSkeletonScreen?.hide()
        }
        isShowingSkeleton = false
        isSilentRefresh = false

        // Any result for the latest index cancels the pending timeout, so a late timeout cannot
        // report a failure for a request that already finished.
        ThreadUtil.getInstance().removeCallback(getTimeoutRunnable())

        if (mAdapterEmptyViewHelper != null) {
            if (isSuccess) {
                mAdapterEmptyViewHelper.showNormal()
            } else {
                mAdapterEmptyViewHelper.showError()
            }
        }

        if (mSmartRefreshLayout != null) {
            // Both blocks can run. A refresh result also ends a load-more animation that is in
            // progress, and a load-more result ends a refresh animation that is in progress.
            if (mSmartRefreshLayout.isRefreshing || isRefresh) {
                if (noMore) {
                    mSmartRefreshLayout.finishRefreshWithNoMoreData()
                } else {
                    mSmartRefreshLayout.finishRefresh(isSuccess)
                    mSmartRefreshLayout.resetNoMoreData()
                }
            }

            if (mSmartRefreshLayout.isLoading || !isRefresh) {
                if (noMore) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mSmartRefreshLayout.finishLoadMore(isSuccess)
                }
            }
        }

        // On success the next request asks for the page after those just loaded. On failure it
        // retries the same page, never below fromPage. For example, with fromPage 1, failing page 1
        // stays at 1 and failing page 3 stays at 3.
        currentPage = page
        if (isSuccess) {
            currentPage = page + mNextPageStep
        } else {
            currentPage = page
            if (currentPage < fromPage) {
                currentPage = fromPage
            }
        }
        // Reset here, so only the request that set a larger step uses it.
        mNextPageStep = 1

        if (!isSuccess && isRefresh) {
            // A failed refresh clears the list, leaving the error view set above with no stale
            // rows.
            mAdapter?.setNewInstance(null)
        }

        // This mirrors the check in init: the adapter's load-more module is finished only when it,
        // not a refresh layout, drives paging.
        if (mSmartRefreshLayout == null && mAdapter is LoadMoreModule) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this), "adapter load finish ${getTargetPageInfo()}")
            }
            val loadMoreModule = mAdapter.loadMoreModule
            if (noMore) {
                loadMoreModule.loadMoreEnd()
            } else {
                if (isSuccess) {
                    loadMoreModule.loadMoreComplete()
                } else {
                    loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * Debounces refreshes: each call cancels the pending delayed refresh and schedules a new one.
     */
    fun delayRefresh(delay: Long = 300L) {
        mDelayRefreshRunnable?.let {
            removeMainThreadCallback(it)
        }

        val runnable = Runnable {
            mDelayRefreshRunnable = null
            refresh()
        }
        mDelayRefreshRunnable = runnable
        postOnMainThread(delay, false, runnable)
    }

    /**
     * Same debounce as delayRefresh, but ends in refreshSilent, and uses the same runnable slot,
     * so it can replace a pending normal refresh.
     */
    fun delaySilentRefresh(delay: Long = 300L) {
        mDelayRefreshRunnable?.let {
            removeMainThreadCallback(it)
        }

        val runnable = Runnable {
            mDelayRefreshRunnable = null
            refreshSilent()
        }
        mDelayRefreshRunnable = runnable
        postOnMainThread(delay, false, runnable)
    }

    /**
     * Holds the helper weakly, so a scheduled timeout does not keep it alive. When it fires,
     * onFail runs with the helper's current index, which fails the latest request.
     */
    private class TimeoutRunnable(helper: ListRequestHelper<*>) : Runnable {

        private val helper: WeakReference<ListRequestHelper<*>> = WeakReference(helper)

        override fun run() {
            helper.get()?.onFail()
        }
    }

    /**
     * Integer.MIN_VALUE in currentPage means nothing is saved. canRestore reads that sentinel, and
     * setting it true writes the sentinel back. Setting it false does nothing; saving a page
     * number clears it.
     */
    private class RestoreInfo<T> {
        var canRestore: Boolean
            get() {
                return currentPage == Integer.MIN_VALUE
            }
            set(value) {
                if (value) {
                    currentPage = Integer.MIN_VALUE
                }
            }
        val data: MutableList<T> = mutableListOf()
        var currentPage: Int = Integer.MIN_VALUE
        var noMore: Boolean = false
        var isRefresh = true
    }

    /**
     * The listener runs with the helper as receiver for every page request and must answer through
     * onSuccess or onFail.
     */
    class Builder<T>(
        val owner: LifecycleOwner,
        val listener: ListRequestHelper<T>.(PageDataRequestForm) -> Unit
    ) {
        var fromPage = 1
            private set
        var pageSize = 20
            private set
        /**
         * Separate from fromPage, and isRefresh compares the two. With setFromPage(0) and no
         * setCurrentPage, currentPage stays 1, so isRefresh is false until the first refresh
         * resets it to 0.
         */
        var currentPage = 1
            private set
        var adapter: BaseQuickAdapter<T, *>? = null
            private set
        var refreshLayout: SmartRefreshLayout? = null
            private set
        var adapterEmptyViewHelper: IQuickAdapterEmptyViewHelper? = null
            private set
        var viewSkeletonScreen: SkeletonScreen? = null
            private set
        /**
         * Time the timeout runnable waits before calling onFail for the latest request.
         */
        var requestTimeout = 30000L
            private set
        var useDiffNewData = false
            private set
        /**
         * Delay before the fallback request runs when the refresh layout's callback does not
         * arrive.
         */
        var operationTimeout: Long = 800
            private set
        private var buildListener: ((ListRequestHelper<T>) -> Unit)? = null
        var canRestore = false
            private set

        fun setOperationTimeout(timeout: Long): Builder<T> {
            operationTimeout = timeout
            return this
        }

        fun setRestore(canRestore: Boolean): Builder<T> {
            this.canRestore = canRestore
            return this
        }

        fun setFromPage(fromPage: Int): Builder<T> {
            this.fromPage = fromPage
            return this
        }

        fun setPageSize(pageSize: Int): Builder<T> {
            this.pageSize = pageSize
            return this
        }

        fun setCurrentPage(currentPage: Int): Builder<T> {
            this.currentPage = currentPage
            return this
        }

        fun setAdapter(adapter: BaseQuickAdapter<T, *>): Builder<T> {
            this.adapter = adapter
            return this
        }

        fun setRefreshLayout(refreshLayout: SmartRefreshLayout): Builder<T> {
            this.refreshLayout = refreshLayout
            return this
        }

        fun setAdapterEmptyViewHelper(adapterEmptyViewHelper: IQuickAdapterEmptyViewHelper): Builder<T> {
            this.adapterEmptyViewHelper = adapterEmptyViewHelper
            return this
        }

        /**
         * 添加骨架屏
         * @see [viewSkeletonScreen]
         */
        fun setSkeletonScreen(viewSkeletonScreen: SkeletonScreen): Builder<T> {
            this.viewSkeletonScreen = viewSkeletonScreen
            return this
        }

        fun setRequestTimeout(requestTimeout: Long): Builder<T> {
            this.requestTimeout = requestTimeout
            return this
        }

        fun setUseDiffNewData(useDiffNewData: Boolean): Builder<T> {
            this.useDiffNewData = useDiffNewData
            return this
        }

        /**
         * Only one build listener is expected. debugRequire checks that none is set yet.
         */
        fun setBuildListener(listener: (ListRequestHelper<T>) -> Unit) {
            debugRequire(buildListener == null)
            buildListener = listener
        }

        /**
         * The build listener runs once on the new helper and is then cleared, so a second build
         * does not call it.
         */
        fun build(): ListRequestHelper<T> {
            return ListRequestHelper(this).also {
                buildListener?.invoke(it)
                buildListener = null
            }
        }
    }
}
