/*
 * Fetches a page of interest videos for a request form and publishes the outcome as LiveData. Each
 * getList call launches a coroutine in viewModelScope that posts a Loading state, then posts
 * whatever the repository returns, each wrapped in ConsumeResult.
 */
package com.solbeza.student.page.video.ui.home.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.page.video.model.form.InterestVideoListRequestForm
import com.solbeza.student.page.video.source.VideoRepository
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class InterestVideoListViewModel @Inject constructor(
    private val resp: VideoRepository
) : BaseViewModel() {

    private val mListResult =
        MutableLiveData<ConsumeResult<HandleResult<RecodePageResponseBean<InterestVideoItemBean>>>>()
    val itemList: LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<InterestVideoItemBean>>>>
        get() = mListResult

    fun getList(form: InterestVideoListRequestForm) {
        viewModelScope.launch {
            // postValue hands the value to the main thread; if the next post arrives before that
            // dispatch runs, observers see only the later value.
            mListResult.postValue(ConsumeResult(HandleResult.Loading))
            mListResult.postValue(ConsumeResult(resp.getInterestVideoList(form)))
        }
    }
}
