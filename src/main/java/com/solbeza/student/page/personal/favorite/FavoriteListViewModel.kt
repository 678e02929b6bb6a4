/*
 * Loads one page of collected courses through UserInfoRepository and exposes the result as
 * LiveData. request runs on viewModelScope, so the coroutine is cancelled when the ViewModel is
 * cleared.
 */
package com.solbeza.student.page.personal.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.bean.com.CourseListBean
import com.solbeza.student.page.personal.form.FavoriteListRequestForm
import com.solbeza.student.page.personal.source.UserInfoRepository
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteListViewModel @Inject constructor(
    private val rep: UserInfoRepository
) : BaseViewModel() {


    /**
     * Only this class writes results. Observers see the read-only listResult.
     */
    private val mListResult =
        MutableLiveData<ConsumeResult<HandleResult<RecodePageResponseBean<CourseListBean>>>>()
    val listResult: LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<CourseListBean>>>>
        get() = mListResult

    /**
     * Each call starts its own coroutine and posts the repository's HandleResult wrapped in a new
     * ConsumeResult. postValue delivers on the main thread. If several values are posted before
     * delivery, only the last one is observed.
     */
    fun request(form: FavoriteListRequestForm) {
        viewModelScope.launch {
            rep.getCollectCourseList(form).let {
                mListResult.postValue(ConsumeResult(it))
            }
        }
    }

}
