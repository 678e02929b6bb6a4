/*
 * Loads the user's favorite course list through UserInfoRepository and exposes the outcome as
 * read-only LiveData. request launches a coroutine in viewModelScope, waits for
 * getCollectCourseList with the given form, and hands the result to observers of listResult.
 */
package com.solbeza.student.page.personal.ui.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.bean.com.CourseListBean
import com.solbeza.student.page.personal.model.form.FavoriteListRequestForm
import com.solbeza.student.page.personal.source.UserInfoRepository
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteListViewModel @Inject constructor(private val rep: UserInfoRepository) :
    BaseViewModel() {

    private val mListResult = MutableLiveData<ConsumeResult<HandleResult<RecodePageResponseBean<CourseListBean>>>>()
    val listResult: LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<CourseListBean>>>>
        get() = mListResult


    fun request(form: FavoriteListRequestForm) {
        viewModelScope.launch {
            // The result is wrapped in ConsumeResult before posting, and postValue may coalesce
            // rapid posts so observers see only the latest.
            mListResult.postValue(ConsumeResult(rep.getCollectCourseList(form)))
        }
    }

}
