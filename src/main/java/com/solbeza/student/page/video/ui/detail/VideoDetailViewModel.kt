/*
 * Wraps VideoRepository for the video screens. getDetail posts Loading and then the repository
 * result to a LiveData that BaseViewModel provides under a key. getList suspends and returns the
 * page result to its caller instead of posting it. Both run the repository call on the IO
 * dispatcher.
 */
package com.solbeza.student.page.video.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.video.model.bean.InterestVideoDetailBean
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.page.video.model.form.InterestVideoListRequestForm
import com.solbeza.student.page.video.source.VideoRepository
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDetailViewModel @Inject constructor(
    private val resp: VideoRepository
) : BaseViewModel() {

    val detailResult: LiveData<ConsumeResult<HandleResult<InterestVideoDetailBean>>>
        get() = provideLiveData("detail_result")

    fun getDetail(videoId: String) {
        // Each call launches its own coroutine in viewModelScope, so the work ends when the view
        // model is cleared.
        viewModelScope.launch {
            val data = detailResult.forceMutable
            data.postValue(ConsumeResult(HandleResult.Loading))
            data.postValue(ConsumeResult(withContext(Dispatchers.IO) { resp.getInterestVideoDetail(videoId) }))
        }
    }

    /**
     * Returning the result lets the caller, such as DefaultVideoListProvider, reshape the page
     * before publishing it.
     */
    suspend fun getList(form: InterestVideoListRequestForm): HandleResult<RecodePageResponseBean<InterestVideoItemBean>> =
        withContext(Dispatchers.IO) { resp.getInterestVideoList(form) }
}
