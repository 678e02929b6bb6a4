/*
 * Loads featured courses from HomePageRepository in viewModelScope and publishes the outcome as a
 * ConsumeResult in LiveData, which the course list fragment observes. Successful data is wrapped
 * as the records of a RecodePageResponseBean so the observer gets a page-shaped result; errors
 * pass on only their exception.
 */
package com.solbeza.student.page.home.main.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.bean.com.ICourseListResult
import com.solbeza.student.page.home.form.HomeFeatureCourseForm
import com.solbeza.student.page.home.source.HomePageRepository
import com.solbeza.student.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class HomeCourseViewModel @Inject constructor(private val hpRep: HomePageRepository) : BaseViewModel() {


    /**
     * Written only from getCourseList; the value is exposed read-only through listResult.
     */
    private val mContentList = MutableLiveData<ConsumeResult<HandleResult<RecodePageResponseBean<ICourseListResult>>>>()


    val listResult: LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<ICourseListResult>>>>
        get() = mContentList


    fun getCourseList(form: HomeFeatureCourseForm) {
        viewModelScope.launch {
            // A success with null data posts nothing, and any other result kind falls to the empty
            // else branch, so in both cases the observer gets no new value.
            when (val result = hpRep.requestFeaturedCourseList(form)) {
                is HandleResult.Success -> {
                    result.data?.let {
                        mContentList.postValue(
                            ConsumeResult(HandleResult.Success(RecodePageResponseBean<ICourseListResult>().apply {
                                this.records = result.data
                            }))
                        )
                    }
                }
                is HandleResult.Error -> {
                    mContentList.postValue(ConsumeResult(HandleResult.Error(result.exception)))
                }
                else -> {
                }
            }
        }
    }
}
