/*
 * Holds the career planning screen's state: a paged list container, a detail result and a
 * contact-application result. Each request runs in viewModelScope and posts HandleResult.Loading
 * before the repository's result. That Loading value also serves as the guard that drops a
 * repeated call while one is still pending. The list container is built once and kept in the view
 * model's cache, so all callers share one paging state.
 */
package com.solbeza.student.page.college.ui.career

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean
import com.solbeza.student.page.college.model.form.CollegeApplyGroupForm
import com.solbeza.student.page.college.source.CollegeCareerRepository
import com.solbeza.student.page.college.source.CollegeHomeRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.helper.list.requestList
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import javax.inject.Inject
import kotlinx.coroutines.launch

class CollegeCareerPlanningViewModel @Inject constructor(
    private val rep: CollegeCareerRepository,
    private val repApply: CollegeHomeRepository,
) : BaseViewModel() {

    //加载详情
    val detail: LiveData<HandleResult<CollegeCareerInfoBean>>
        get() = provideLiveData("detail")

    //申请结果
    val applyResult: LiveData<ConsumeResult<HandleResult<ResponseBean>>>
        get() = provideLiveData("apply")

    //加载列表
    fun getList(): ViewModelListRequestContainer<PageDataRequestForm, CollegeCareerInfoBean> {
        // On the first call the cache holds nothing under this key, so the container is created
        // and stored. Every later call returns that same instance.
        var cache = getCache<Any>("career_list")
        if (cache == null) {
            putCacheIfAbsent(
                "career_list",
                requestList(viewModelScope) { form: PageDataRequestForm ->
                    rep.getCareerList(form)
                }
            )
            // The value is read back after putCacheIfAbsent, so the returned object is whatever
            // the cache actually holds under this key.
            cache = getCache<Any>("career_list")!!
        }
        // The cache is typed as Any, so this cast relies on the key being filled only by the
        // requestList call above.
        @Suppress("UNCHECKED_CAST")
        return cache as ViewModelListRequestContainer<PageDataRequestForm, CollegeCareerInfoBean>
    }

    //加载详情
    fun getDetail(id: String) {
        viewModelScope.launch {
            val data = detail.forceMutable
            // skip if a request is already in flight
            if (data.value?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(data), "Duplicated request: " + CollegeCareerInfoBean::class.simpleName)
                }
            } else {
                data.postValue(HandleResult.Loading)
                // This is posted after the repository returns, so observers see Loading until the
                // detail result replaces it.
                data.postValue(rep.getCareerDetail(id))
            }
        }
    }

    //申请联系
    fun applyContactPhone(careerId: String, phone: String) {
        viewModelScope.launch {
            val data = applyResult.forceMutable
            // skip if a request is already in flight
            if (data.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(data), "Duplicated request: " + ResponseBean::class.simpleName)
                }
                return@launch
            }
            data.postValue(ConsumeResult(HandleResult.Loading))
            val result = repApply.addGroupApply(CollegeApplyGroupForm(phone, 1, careerId))
            // A fresh ConsumeResult wraps the repository outcome and replaces the Loading one,
            // which clears the guard for the next application.
            data.postValue(ConsumeResult(result))
        }
    }
}
