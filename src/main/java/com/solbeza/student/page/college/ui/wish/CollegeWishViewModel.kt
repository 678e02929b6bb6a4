/*
 * Loads the college wish list, creates, deletes and reorders entries through
 * CollegeWishRepository, and publishes each request's state on LiveData as a ConsumeResult
 * wrapping a HandleResult. Every operation first posts Loading, then runs the repository call,
 * then posts the result; a call made while its LiveData still holds Loading is dropped, with a
 * warning only in debug builds. getList also refills an in-memory copy of the list and refreshes
 * the header count. Create and delete post count-change events through EventUtil, and their
 * observers are kept per caller-supplied key.
 */
package com.solbeza.student.page.college.ui.wish

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishCreateResultBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishHeaderBean
import com.solbeza.student.page.college.model.event.CollegeWishCountChangeEvent
import com.solbeza.student.page.college.model.form.CollegeWishListForm
import com.solbeza.student.page.college.source.CollegeWishRepository
import com.solbeza.student.page.college.util.VOLUNTEER_WISH_LIST_MAX_COUNT
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.lifecycle.CloneEachEmitLiveData

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollegeWishViewModel @Inject constructor(
    private val rep: CollegeWishRepository
) : BaseViewModel() {

    /**
     * Written inside the IO-dispatcher block of getList while getAllListData hands out this same
     * instance, so a reader iterates a snapshot instead of meeting a half-applied clear and
     * refill.
     */
    private val mAllListData = CopyOnWriteArrayList<CollegeWishBean>()

    /**
     * Only getList writes this value, and only after a successful load.
     */
    val header: LiveData<CollegeWishHeaderBean>
        get() = provideLiveData("header")

    /**
     * Returns the backing list itself, not a copy, so its contents change after each successful
     * getList.
     */
    fun getAllListData(): List<CollegeWishBean> {

        return mAllListData
    }

    val list: LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<CollegeWishBean>>>>
        get() = provideLiveData("list")


    val orderResult: LiveData<ConsumeResult<HandleResult<ResponseBean>>>
        get() = provideLiveData("order")


    /**
     * Lazily registers a CloneEachEmitLiveData under "create_" plus the key, then reads the map
     * again, so whichever entry is stored under that name is the one returned. The non-null
     * assertion relies on putLiveDataIfAbsent leaving an entry under k.
     */
    fun getCreateObserver(key: String): LiveData<ConsumeResult<HandleResult<CollegeWishCreateResultBean>>> {

        val k    = "create_$key"
        var data = getLiveData<ConsumeResult<HandleResult<CollegeWishCreateResultBean>>>(k)
        if (data == null) {

            putLiveDataIfAbsent(k, CloneEachEmitLiveData())
            data = getLiveData(k)!!
        }

        return data
    }

    /**
     * Same lazy registration as getCreateObserver, under "delete_" plus the key.
     */
    fun getDeleteObserver(key: String): LiveData<ConsumeResult<HandleResult<List<String>>>> {

        val k    = "delete_$key"
        var data = getLiveData<ConsumeResult<HandleResult<List<String>>>>(k)
        if (data == null) {

            putLiveDataIfAbsent(k, CloneEachEmitLiveData())
            data = getLiveData(k)!!
        }

        return data
    }


    fun getList(form: PageDataRequestForm) {

        viewModelScope.launch {

            val data = list.forceMutable
            // A second call while the first is still Loading emits nothing new; the caller keeps
            // observing the pending request.
            if (data.value?.peek?.isLoading() == true) {

                if (LogUtil.IS_IN_DEBUG) Log.w(
                    LogUtil.getLogTag(data),
                    "Duplicated request: " + RecodePageResponseBean::class.simpleName
                )
            } else {

                data.postValue(
                    ConsumeResult(HandleResult.Loading)
                )

                val consumed = withContext(Dispatchers.IO) {

                    // The page request always asks page 1 with Int.MAX_VALUE rows, so the whole
                    // list comes back in one call; the cached list is cleared first whatever the
                    // caller's form asks.
                    val result = rep.getList(
                        PageDataRequestForm(
                            pageNumber = 1,
                            pageSize   = Int.MAX_VALUE
                        )
                    )

                    if (result is HandleResult.Success<RecodePageResponseBean<CollegeWishBean>>) {
                        val body = result.data

                        // Every request returns the whole list, so the cache is always reset
                        // before the records are added.
                        mAllListData.clear()
                        body.records?.run { mAllListData.addAll(this) }

                        // 成功获取数据后更新 header
                        val headerValue = header.value
                        // The header is rebuilt only when it is missing or the count changed. For
                        // example, if useCount is 3 and body.total is 3, nothing is posted; if
                        // body.total is 4, a new header with useCount 4 and the fixed maximum as
                        // total is posted.
                        if (headerValue == null || headerValue.useCount != body.total) {

                            CollegeWishHeaderBean().apply {
                                total = VOLUNTEER_WISH_LIST_MAX_COUNT
                                useCount = body.total
                            }.run { header.setPostValue(this) }
                        }
                    }
                    // Error results pass through unchanged, and the cached list and the header
                    // keep their previous contents.
                    ConsumeResult(result)
                }

                data.postValue(consumed)
            }
        }
    }


    fun create(key: String, ceiId: String) {

        viewModelScope.launch {

            val data = getCreateObserver(key).forceMutable
            if (data.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) Log.w(
                    LogUtil.getLogTag(data),
                    "Duplicated request: " + CollegeWishCreateResultBean::class.simpleName
                )
            } else {

                // Loading is set through setState here, where the other operations use postValue.
                data.setState(
                    ConsumeResult(HandleResult.Loading)
                )

                val consumed = withContext(Dispatchers.IO) {

                    val result = rep.create(
                        CollegeWishListForm(ceiId = ceiId)
                    )

                    if (result is HandleResult.Success<CollegeWishCreateResultBean>) {
                        // The count event carries the returned sort, or 1 when it is null, and is
                        // posted before the result reaches the LiveData. The returned bean is then
                        // stamped with the requested ceiId.
                        result.data.run {
                            EventUtil.post(
                                CollegeWishCountChangeEvent(
                                    CollegeWishCountChangeEvent.OnCreate(this.sort ?: 1)
                                )
                            )
                            this.ceiId = ceiId
                        }
                    }
                    ConsumeResult(result)
                }

                data.postValue(consumed)
            }
        }
    }

    fun delete(key: String, detailIds: List<String>) {

        // One "delete" flag is shared by every key, so while any delete is in flight, every other
        // delete call returns at once with no emission. The flag is cleared after the coroutine
        // finishes, in both branches.
        if (getCache<Boolean>("delete") == true) return

        putCache("delete", true)
        viewModelScope.launch {

            val data = getDeleteObserver(key).forceMutable
            if (data.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) Log.w(
                    LogUtil.getLogTag(data),
                    "Duplicated request: " + List::class.simpleName
                )
            } else {

                data.postValue(
                    ConsumeResult(HandleResult.Loading)
                )

                val consumed = withContext(Dispatchers.IO) {

                    // 只提交非空的 id
                    val validIds = detailIds.filter { it.isNotEmpty() }
                    // Example: detailIds ["", ""] yields an Error without calling the repository.
                    // ["a", "", "b"] sends "a,b" and posts OnDelete(2).
                    val result = when {

                        validIds.isEmpty() -> HandleResult.Error(
                            IllegalStateException("empty valid ids")
                        )

                        else -> when (val r = rep.delete(CollegeWishListForm.delete(validIds.joinToString(",")))) {

                            is HandleResult.Loading -> r
                            is HandleResult.Error   -> r
                            is HandleResult.Success -> {

                                // The count event counts only the ids sent; the Success payload
                                // keeps the full detailIds, including blank ids filtered out above.
                                EventUtil.post(CollegeWishCountChangeEvent(
                                    CollegeWishCountChangeEvent.OnDelete(validIds.size)
                                ))
                                HandleResult.Success(detailIds)
                            }
                        }
                    }
                    ConsumeResult(result)
                }

                data.postValue(consumed)
            }
            putCache("delete", false)
        }
    }


    /**
     * The "ordering" flag blocks overlapping calls before any coroutine starts. Each branch below
     * clears it itself.
     */
    fun ordering(appDetailId: String, position: Int) {

        if (getCache<Boolean>("ordering") == true) return

        putCache("ordering", true)
        viewModelScope.launch {

            val data = orderResult.forceMutable
            if (data.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) Log.w(
                    LogUtil.getLogTag(data),
                    "Duplicated request: " + ResponseBean::class.simpleName
                )
                putCache("ordering", false)
            } else {
                data.postValue(
                    ConsumeResult(HandleResult.Loading)
                )

                // Unlike the other operations, this call runs in the launching coroutine's
                // context, with no switch to Dispatchers.IO.
                val result = rep.ordering(CollegeWishListForm.ordering(appDetailId, position))

                // The result is posted as returned, with no list or header update and no count
                // event, since reordering does not change how many entries there are.
                data.postValue(ConsumeResult(result))
                putCache("ordering", false)
            }
        }
    }
}
