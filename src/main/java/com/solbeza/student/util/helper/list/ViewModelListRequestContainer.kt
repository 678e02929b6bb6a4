/*
 * Keeps a paged list for a view model. request runs the supplied suspend call on the IO dispatcher
 * inside the given scope. onResult merges each page into one list, records the form that produced
 * it, and passes every result to the single LifecycleObserver bound by setObserver. While the
 * owner is below STARTED, that observer caches success pages and counts missed notifications
 * against outVersion, then replays them once it becomes active. After cleanObserver, the next
 * page-1 request whose form matches the last success form, ignoring page number and request index,
 * gets the stored list back instead of calling the supplier.
 */
package com.solbeza.student.util.helper.list

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.successData
import com.solbeza.student.model.isSuccess
import com.solbeza.student.model.bean.IPageDataRequestForm
import com.solbeza.student.model.bean.IPageIndexRequestForm
import com.solbeza.student.model.bean.IPageResponseResult
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.allHierarchyField
import com.solbeza.student.util.requireOnMainThread
import com.solbeza.student.util.checkAccessible
import com.solbeza.student.util.setDeclaredFieldOrNull
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ViewModelListRequestContainer<FORM : IPageDataRequestForm, DATA>(
    private val scope: CoroutineScope,
    private val parameter: suspend (FORM) -> HandleResult<IPageResponseResult<DATA>>
) {

    /**
     * Form of the latest success. After a restore it is the stored form, so its pageNumber stays
     * at the last page loaded rather than 1.
     */
    internal var currentSuccessForm: FORM? = null

    private var currentSuccessData: IPageResponseResult<DATA>? = null

    /**
     * Written on the main thread by cleanObserver, and read and reset inside the flow. True means
     * the next matching page-1 request may be served from stored data.
     */
    @Volatile
    internal var isRestore = false

    private var currentObserver: LifecycleObserver? = null

    /**
     * Counts every notifyData call, including non-success results. Each observer compares its own
     * version with it to tell whether it missed anything.
     */
    private var outVersion = 0

    private val data = arrayListOf<DATA>()

    /**
     * Snapshot of the whole list as a single first page, copied so later pages don't change it. It
     * is null until some request has succeeded.
     */
    internal val totalPageResult: PageResult<FORM, DATA>?
        get() {
            return if (currentSuccessData != null && currentSuccessForm != null) {
                PageResult(currentSuccessForm!!, true, currentSuccessData!!.isNoMore, ArrayList(data))
            } else null
        }

    val currentDataList: List<DATA>
        get() = ArrayList(data)

    fun request(form: FORM) {
        val flow = flow<HandleResult<IPageResponseResult<DATA>>> {
            emit(HandleResult.Loading)

            // Only a first-page request after cleanObserver can reuse data. The flag is read and
            // reset on the main thread, so one restore attempt is made per clean.
            if (form.pageNumber == 1 && isRestore) {

                val result = withContext(Dispatchers.Main) {
                    isRestore = false
                    totalPageResult
                }
                // An empty stored list, or a form that differs in any field other than pageNumber
                // or requestIndex, falls back to a real call.
                if (result != null && result.responseList.isNotEmpty() && checkParameterContentEquals(
                        result.form,
                        form
                    )
                ) {

                    if (LogUtil.IS_IN_DEBUG) {
                        Log.d(LogUtil.getLogTag(ViewModelListRequestContainer::class), "request use last count:${result.responseList.size}, page:${currentSuccessForm?.pageNumber}")
                    }

                    // The stored form keeps its old requestIndex. Copying the new one in by
                    // reflection lets the caller match this result to its current request.
                    val resultForm = result.form
                    if (resultForm is IPageIndexRequestForm && form is IPageIndexRequestForm) {
                        resultForm.javaClass.setDeclaredFieldOrNull(resultForm, "requestIndex", form.requestIndex)
                    }

                    // Because the snapshot is marked as a first page, onResult clears data,
                    // refills it from the same items and keeps the stored form as current.
                    emit(HandleResult.Success(result))
                } else {

                    if (LogUtil.IS_IN_DEBUG) {
                        Log.d(LogUtil.getLogTag(ViewModelListRequestContainer::class), "request page:${form.pageNumber}, last page:${currentSuccessForm?.pageNumber}}")
                    }

                    emit(parameter.invoke(form))
                }
            } else {

                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(ViewModelListRequestContainer::class), "request page:${form.pageNumber}, last page:${currentSuccessForm?.pageNumber}}")
                }

                emit(parameter.invoke(form))
            }

        }.flowOn(Dispatchers.IO)


        // The flow body runs on IO, while collection, and so onResult and observer dispatch, runs
        // on the scope's own dispatcher.
        scope.launch {
            flow.collect { onResult(it, form) }
        }
    }

    fun setObserver(
        owner: LifecycleOwner,
        observer: (HandleResult<IPageResponseResult<DATA>>, FORM) -> Unit
    ) {

        requireOnMainThread()

        // 只允许绑定一个LifecycleOwner，重复绑定同一个时忽略
        val lo = LifecycleObserver(owner, observer)
        // A second call for the same owner keeps the existing observer and drops the new callback.
        // A different owner throws.
        when (currentObserver) {
            null -> {
                owner.lifecycle.addObserver(lo)
                currentObserver = lo
            }
            else -> {
                if (!(currentObserver!!.isAttachTo(owner))) {
                    throw IllegalArgumentException("already set observer")
                }
            }
        }
    }

    fun cleanObserver() {

        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(ViewModelListRequestContainer::class), "clean hash:${hashCode()}, observer:${currentObserver != null}")
        }

        requireOnMainThread()

        currentObserver?.detachObserver()
        currentObserver = null
        // Marks the kept list as reusable, so the first-page request from a recreated screen gets
        // it without a new call.
        isRestore = true
    }

    /**
     * Results with no success data leave data untouched and are only passed on. A first page
     * clears the list before adding. A PageResult, as from a restore, supplies its own stored form
     * in place of the request form.
     */
    internal fun onResult(result: HandleResult<IPageResponseResult<DATA>>, requestForm: FORM) {
        val resultData = result.successData
        var form = requestForm
        if (resultData != null) {
            if (resultData.isFirstPage) {
                data.clear()
            }
            data.addAll(resultData.responseList)
            if (resultData is PageResult<*, *>) {
                form = resultData.form as FORM
            }
            currentSuccessData = resultData
            currentSuccessForm = form
        }
        notifyData(form, result)
    }

    /**
     * Called when the owner reaches DESTROYED. An observer that was already replaced is only
     * detached, and the restore flag is set in both cases.
     */
    private fun cleanObserver(observer: LifecycleObserver) {
        if (observer == currentObserver) {
            cleanObserver()
        } else {
            observer.detachObserver()
        }
        isRestore = true
    }

    private fun notifyData(form: FORM, result: HandleResult<IPageResponseResult<DATA>>) {
        outVersion++
        currentObserver?.dispatch(form, result)
    }

    /**
     * Carries the form along with the page data, so a restored or cached result can report which
     * form produced it.
     */
    internal data class PageResult<FORM : IPageDataRequestForm, DATA>(
        val form: FORM,
        override val isFirstPage: Boolean,
        override val isNoMore: Boolean,
        override val responseList: List<DATA>
    ) : IPageResponseResult<DATA>

    private val formHierarchyFields = ArrayList<Field>()

    /**
     * The field list is built once, from the first form's class using allHierarchyField with the
     * STATIC and TRANSIENT mask, and is reused for later forms. Example: forms differing only in
     * pageNumber, 3 versus 1, match; forms differing in a String field don't.
     */
    internal fun checkParameterContentEquals(thisForm: FORM, other: FORM): Boolean {
        if (formHierarchyFields.isEmpty()) {
            synchronized(formHierarchyFields) {
                if (formHierarchyFields.isEmpty()) {
                    // 取所有字段
                    formHierarchyFields.addAll(thisForm::class.java.allHierarchyField(Modifier.STATIC or Modifier.TRANSIENT))
                    // 设置可访问
                    formHierarchyFields.forEach { it.checkAccessible = true }
                }
            }
        }

        formHierarchyFields.forEach {
            val old = it.get(thisForm)
            val new = it.get(other)

            // 检查对象，页码和请求序号的差异忽略
            val resultA = if (old == new) {
                true
            } else {
                // A differing non-Int value fails at once. A differing Int passes only for the
                // page number or request index fields.
                if (old !is Int) {
                    return false
                } else {
                    it.name == IPageDataRequestForm::pageNumber.name || it.name == IPageIndexRequestForm::requestIndex.name
                }
            }

            if (!resultA) {
                return false
            }
        }
        return true
    }

    private inner class LifecycleObserver(
        private val owner: LifecycleOwner,
        private val observer: (HandleResult<IPageResponseResult<DATA>>, FORM) -> Unit
    ) : LifecycleEventObserver {

        /**
         * Success pages missed while below STARTED, merged into one list. mNeedRestoreCount is how
         * many notifications that merge stands for.
         */
        private var mLastResult: PageResult<FORM, DATA>? = null
        private var mNeedRestoreCount = 0
        private var mActive = false

        /**
         * Number of notifications this observer has accounted for, compared against outVersion.
         */
        private var version = 0

        fun isAttachTo(owner: LifecycleOwner) = this.owner == owner

        fun detachObserver() {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(ViewModelListRequestContainer::class), "detach observer, out hash:${this@ViewModelListRequestContainer.hashCode()}, hash:${this.hashCode()},")
            }
            owner.lifecycle.removeObserver(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                cleanObserver(this)
            } else {
                // The event's target state decides activity, so ON_START counts as active and
                // ON_STOP as inactive.
                sync(event.targetState.isAtLeast(Lifecycle.State.STARTED))
            }
        }

        internal fun dispatch(form: FORM, result: HandleResult<IPageResponseResult<DATA>>) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(ViewModelListRequestContainer::class),
                    "dispatch hash:${this@ViewModelListRequestContainer.hashCode()}, state:${owner.lifecycle.currentState}, v:$version, ov:$outVersion, count:$mNeedRestoreCount, is success:${result.isSuccess}"
                )
            }
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                version++
                observer.invoke(result, form)
            } else {
                // 页面不可见时缓存结果，等可见后再分发
                val resultData = result.successData ?: return
                // A new first page replaces anything cached.
                if (resultData.isFirstPage) {
                    mLastResult = null
                    mNeedRestoreCount = 0
                }
                val oldList = mLastResult?.responseList ?: listOf()
                val newList = resultData.responseList
                val newData = ArrayList<DATA>(oldList.size + newList.size)
                if (oldList.isNotEmpty()) {
                    newData.addAll(oldList)
                }
                newData.addAll(newList)
                mNeedRestoreCount++
                mLastResult = PageResult(form, resultData.isFirstPage, resultData.isNoMore, newData)
            }
        }

        private fun sync(isActive: Boolean) {
            // Work is done only on the change to active.
            if (mActive == isActive) {
                return
            }
            mActive = isActive
            if (!isActive) {
                return
            }
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(ViewModelListRequestContainer::class), "sync first hash:${this@ViewModelListRequestContainer.hashCode()}, v:$version, ov:$outVersion, count:$mNeedRestoreCount")
            }
            if (version >= outVersion) {
                return
            }
            // Example: while hidden at version 0, a request notifies Loading and then page 2, so
            // outVersion is 2 and one page is cached. Replay sets version to 0 + 1 = 1, which is
            // still below 2, so the full list is also sent and version becomes 2.
            val last = mLastResult
            if (last != null) {
                mLastResult = null
                // Computed before dispatch, because dispatch itself raises version.
                val newVersion = version + mNeedRestoreCount
                mNeedRestoreCount = 0
                dispatch(last.form, HandleResult.Success(last))
                version = newVersion
            }
            // Any remaining gap, such as a missed loading state, is covered by sending the whole
            // stored list with its form.
            if (version < outVersion) {
                val lastSuccess = currentSuccessForm
                val totalResult = totalPageResult
                if (lastSuccess != null && totalResult != null) {
                    dispatch(lastSuccess, HandleResult.Success(totalResult))
                }
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(ViewModelListRequestContainer::class), "sync second hash:${this@ViewModelListRequestContainer.hashCode()}, v:$version, ov:$outVersion, is dispatch:${lastSuccess != null && totalResult != null}")
                }
                version = outVersion
            }
        }
    }
}
