/*
 * Keeps the student's college wish list and runs its ordering, create and delete requests,
 * publishing each outcome through named LiveData entries kept by the base view model. The list
 * container pages through the repository, gathers every loaded record into mAllListData on the
 * main thread, and rebuilds the header when the server total changes. Each action drops the call
 * if its LiveData already holds Loading; otherwise it sets Loading, calls the repository and posts
 * the result. Successful creates and deletes also post a CollegeWishCountChangeEvent tagged with
 * the batch, so other screens can adjust their counts.
 */
package com.solbeza.student.page.college.ui.wish.list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.doOnSuccess
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishCreateResultBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishHeaderBean
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.data.CollegeWishDeleteParameter
import com.solbeza.student.page.college.model.data.CollegeWishDeleteResult
import com.solbeza.student.page.college.model.event.CollegeWishCountChangeEvent
import com.solbeza.student.page.college.model.form.CollegeWishCreateForm
import com.solbeza.student.page.college.model.form.CollegeWishDeleteForm
import com.solbeza.student.page.college.model.form.CollegeWishDetailListForm
import com.solbeza.student.page.college.model.form.CollegeWishOrderForm
import com.solbeza.student.page.college.source.CollegeWishRepository
import com.solbeza.student.page.college.util.VOLUNTEER_WISH_LIST_MAX_COUNT
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import com.solbeza.student.util.lifecycle.DropFirstLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 志愿数据管理
 **/
class CollegeWishViewModel @Inject constructor(internal val rep : CollegeWishRepository) : BaseViewModel(){

    val header: LiveData<CollegeWishHeaderBean>
        get() = provideLiveData(HEADER_NAME)

    /**
     * Returns a snapshot copy, so callers cannot change the accumulated records; it holds every
     * page loaded since the last page-1 request.
     */
    val allListData: List<CollegeWishBean>
        get() = mAllListData.toList()

    val isEmptyList : Boolean get() = mAllListData.isEmpty()

    private val mAllListData = ArrayList<CollegeWishBean>()

    /**
     * Created on first read and cached under LIST_NAME; the trailing let ignores what
     * putCacheIfAbsent returns and rereads the cache, so every caller gets the same stored
     * container.
     */
    val list: ViewModelListRequestContainer<CollegeWishDetailListForm, CollegeWishBean>
        get() =
            getCache(LIST_NAME) ?: putCacheIfAbsent(LIST_NAME, requestList<CollegeWishDetailListForm, CollegeWishBean>(viewModelScope) {
                // The form's page size is replaced with VOLUNTEER_WISH_LIST_MAX_COUNT, whatever
                // the caller set.
                rep.getList(it.copy(pageSize = VOLUNTEER_WISH_LIST_MAX_COUNT)).doOnSuccess { dataBean ->
                    withContext(Dispatchers.Main) {
                        // Page 1 starts a fresh list and later pages append: loading pages 1 then
                        // 2 keeps both pages' records, while reloading page 1 drops everything
                        // gathered before.
                        if (it.pageNumber == 1) {
                            mAllListData.clear()
                        }
                        dataBean.records?.let { records ->
                            mAllListData.addAll(records)
                        }
                        val header = header.value
                        // The header is rebuilt only when none exists or the used count differs
                        // from the server total, which avoids repeated emissions; for example,
                        // useCount 5 with total 6 produces a header with total set to the maximum
                        // count and useCount 6.
                        if (header == null || header.useCount != dataBean.total) {
                            this@CollegeWishViewModel.header.forceMutable.value =
                                CollegeWishHeaderBean().apply {
                                    total = VOLUNTEER_WISH_LIST_MAX_COUNT
                                    useCount = dataBean.total
                                }
                        }
                    }
                }
            }).let {
                getCache(LIST_NAME)!!
            }

    val orderResult
        get() = provideLiveData<ConsumeResult<HandleResult<ResponseBean>>>(ORDER_NAME)

    /**
     * 志愿排序
     */
    fun ordering(form: CollegeWishOrderForm) {
        doSingle("ordering") {
            // The loading check below reads the wrapped result through peek, and every ordering
            // result is wrapped in ConsumeResult before it is stored.
            val data = orderResult.forceMutable
            // skip while a previous request is still loading
            if (data.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(data), "Duplicated request: " + ResponseBean::class.simpleName)
                }
                return@doSingle
            }
            data.setState(ConsumeResult(HandleResult.Loading))
            val result = rep.ordering(form)
            // The repository result, success or error, replaces Loading, which lets the next
            // ordering call through.
            data.postValue(ConsumeResult(result))
        }
    }

    /**
     * Created lazily as a DropFirstLiveData and cached under CREATE_NAME; later reads return the
     * cached instance.
     */
    val createResult
        get() = getLiveData<HandleResult<CollegeWishCreateResultBean>>(CREATE_NAME)
            ?: putLiveDataIfAbsent(CREATE_NAME, DropFirstLiveData<HandleResult<CollegeWishCreateResultBean>>()).let {
                getLiveData<HandleResult<CollegeWishCreateResultBean>>(CREATE_NAME)!!
            }

    fun create(
        identifier: CollegeEntranceVolunteerType,
        form: CollegeWishCreateForm
    ) {
        viewModelScope.launch {
            val data = createResult.forceMutable
            // skip while a previous request is still loading
            if (data.value?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(data), "Duplicated request: " + CollegeWishCreateResultBean::class.simpleName)
                }
            } else {
                // Loading is set before the request so that a second call during it sees
                // isLoading and is dropped.
                data.setState(HandleResult.Loading)
                // The create request runs on the IO dispatcher, and only its finished result is
                // posted back to the LiveData.
                data.postValue(withContext(Dispatchers.IO) {
                    // On success, the event's sort falls back to 1 when the server sends none, and
                    // the returned bean is stamped with the form's ceiId and the caller's
                    // identifier so observers can match it to its origin.
                    rep.create(form).doOnSuccess { dataBean ->
                        EventUtil.post(
                           CollegeWishCountChangeEvent(
                               CollegeWishCountChangeEvent.OnCreate(
                                   sort = dataBean.sort?:1,
                                   batch = form.batch))
                        )
                        dataBean.apply {
                            ceiId = form.ceiId
                            localIdentifier = identifier
                        }
                    }
                })
            }
        }
    }

    val deleteResult
        get() = getLiveData<HandleResult<CollegeWishDeleteResult>>(DELETE_NAME)
            ?: putLiveDataIfAbsent(DELETE_NAME, DropFirstLiveData<HandleResult<CollegeWishDeleteResult>>()).let {
                getLiveData<HandleResult<CollegeWishDeleteResult>>(DELETE_NAME)!!
            }

    fun delete(
        identifier: CollegeEntranceVolunteerType,
        batch: String,
        detailIds: List<CollegeWishDeleteParameter>
    ){
        doSingle("delete") {
            val liveData = deleteResult.forceMutable
            // skip while a previous request is still loading
            if (liveData.value?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(liveData), "Duplicated request: " + CollegeWishDeleteResult::class.simpleName)
                }
            } else {
                liveData.setState(HandleResult.Loading)
                liveData.postValue(withContext(Dispatchers.IO) {
                    // Blank ids are removed first; if none remain, an Error is returned and the
                    // repository is never called. For example, ids "12", "" and "7" are sent as
                    // "12,7" with deleteCount 2.
                    val data = detailIds.filter {
                        it.detailId.isNotEmpty()
                    }
                    if(data.isEmpty()){
                        return@withContext HandleResult.Error(IllegalStateException( "empty valid ids"))
                    }
                    val string = data.joinToString(separator = ",") {
                        it.detailId
                    }
                    // Loading and Error results pass through unchanged; a Success is replaced by a
                    // result carrying the identifier and only the filtered parameters, not the ids
                    // that were passed in.
                    when (val result = rep.deleteWish(CollegeWishDeleteForm(batch, detailIds = string))) {
                        is HandleResult.Loading, is HandleResult.Error -> result
                        is HandleResult.Success -> {
                            EventUtil.post(
                                CollegeWishCountChangeEvent(CollegeWishCountChangeEvent.OnDelete(
                                    deleteCount = data.size,
                                    batch = batch
                                ))
                            )
                            HandleResult.Success(CollegeWishDeleteResult(identifier, data))
                        }
                    }
                })
            }
        }
    }

    /**
     * Keys under which the LiveData and cache entries are stored; each name must stay distinct, or
     * two properties would share one entry.
     */
    private companion object {
        private const val HEADER_NAME = "header"
        private const val ORDER_NAME = "order"
        private const val LIST_NAME = "list"
        private const val CREATE_NAME = "create"
        private const val DELETE_NAME = "delete"
    }

}
