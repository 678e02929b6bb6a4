/*
 * Holds the outcome of the latest interest video page request and exposes it read-only to the
 * fragment. Each getList call first posts a Loading state and then the repository's HandleResult,
 * each wrapped in a ConsumeResult.
 */
package com.solbeza.student.page.video.home.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.page.video.form.InterestVideoListRequestForm
import com.solbeza.student.page.video.source.VideoRepository
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class InterestVideoListViewModel @Inject constructor(private val resp: VideoRepository) : BaseViewModel() {

    /**
     * The private mutable source is written only by getList; observers see it through itemList.
     */
    private val mListResult = MutableLiveData<ConsumeResult<HandleResult<RecodePageResponseBean<InterestVideoItemBean>>>>()

    val itemList: LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<InterestVideoItemBean>>>>
        get() = mListResult

    fun getList(form: InterestVideoListRequestForm) {
        viewModelScope.launch {
            // Loading is posted before the suspending repository call so the observer can show
            // progress while it runs.
            mListResult.postValue(ConsumeResult(HandleResult.Loading))
            // Whatever HandleResult the repository returns replaces the Loading state.
            mListResult.postValue(ConsumeResult(resp.getInterestVideoList(form)))
        }
    }

}
