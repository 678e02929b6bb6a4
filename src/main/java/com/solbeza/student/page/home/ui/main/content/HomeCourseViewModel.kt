/*
 * Fetches the featured course list for the home page and publishes each state through LiveData.
 * getCourseList launches on viewModelScope and ignores the call if the last posted value is still
 * Loading. Otherwise it posts Loading, runs the repository request on the IO dispatcher and posts
 * the outcome. Every posted value is wrapped in ConsumeResult.
 */
package com.solbeza.student.page.home.ui.main.content

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.HandleResult.Error
import com.solbeza.student.model.HandleResult.Loading
import com.solbeza.student.model.HandleResult.Success
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.bean.com.ICourseListResult
import com.solbeza.student.page.home.model.form.HomeFeatureCourseForm
import com.solbeza.student.page.home.source.HomePageRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeCourseViewModel @Inject constructor(private val hpRep: HomePageRepository) : BaseViewModel() {

    /**
     * Private mutable holder behind listResult; only getCourseList writes to it, and its current
     * value also drives the duplicate-request check.
     */
    private val mContentList =
        MutableLiveData<ConsumeResult<HandleResult<RecodePageResponseBean<ICourseListResult>>>>()
    val listResult: LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<ICourseListResult>>>>
        get() = mContentList

    fun getCourseList(form: HomeFeatureCourseForm) {
        viewModelScope.launch {
            val data = mContentList
            // Skip while a previous request is still loading
            if (data.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(
                        LogUtil.getLogTag(data),
                        "Duplicated request: ${RecodePageResponseBean::class.simpleName}"
                    )
                }
            } else {
                // Posting Loading before the request starts is what makes the check above reject
                // further calls until the result replaces it.
                data.postValue(ConsumeResult(Loading))
                data.postValue(
                    withContext(Dispatchers.IO) {
                        // The repository call runs inside withContext(Dispatchers.IO), so the
                        // blocking work stays off the main thread while the coroutine itself
                        // started on viewModelScope.
                        val result = hpRep.requestFeaturedCourseList(form)
                        ConsumeResult(
                            when (result) {
                                is Loading -> result
                                is Error -> result
                                is Success -> {
                                    // Success data is repackaged as the records of a fresh
                                    // RecodePageResponseBean, so observers always get the
                                    // page-bean type. Loading and Error pass through unchanged.
                                    val res = RecodePageResponseBean<ICourseListResult>()
                                    res.records = result.data
                                    Success(res)
                                }
                            }
                        )
                    }
                )
            }
        }
    }
}
