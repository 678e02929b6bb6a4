/*
 * Loads interest video categories from VideoRepository in viewModelScope and exposes them as
 * read-only LiveData. The full list and the valid list have separate streams, each filled by its
 * _2 method. A third stream receives a category after changeCategoryState asks the repository to
 * change it.
 */
package com.solbeza.student.page.video.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.video.model.bean.InterestVideoCategoryBean
import com.solbeza.student.page.video.source.VideoRepository
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class InterestVideoHomeViewModel @Inject constructor(private val rep: VideoRepository) :
    BaseViewModel() {
    /**
     * Kept apart from mCategoryList, so the two loads never overwrite each other.
     */
    private val mValidCategoryList =
        MutableLiveData<ConsumeResult<HandleResult<List<InterestVideoCategoryBean>>>>()
    private val mCategoryList =
        MutableLiveData<ConsumeResult<HandleResult<List<InterestVideoCategoryBean>>>>()

    private val mOnChange =
        MutableLiveData<ConsumeResult<InterestVideoCategoryBean>>()

    fun getCategoryList(): LiveData<ConsumeResult<HandleResult<List<InterestVideoCategoryBean>>>> =
        mCategoryList

    fun getValidCategoryList(): LiveData<ConsumeResult<HandleResult<List<InterestVideoCategoryBean>>>> =
        mValidCategoryList

    fun getOnItemChange(): LiveData<ConsumeResult<InterestVideoCategoryBean>> = mOnChange


    fun getCategoryList_2() {
        viewModelScope.launch {
            // Loading goes out before the suspending call. If both postValue calls land before the
            // main thread runs, observers see only the result.
            mCategoryList.postValue(ConsumeResult(HandleResult.Loading))
            mCategoryList.postValue(ConsumeResult(rep.getInterestVideoCategory()))
        }
    }

    fun getValidCategoryList_2() {
        viewModelScope.launch {
            mValidCategoryList.postValue(ConsumeResult(HandleResult.Loading))
            mValidCategoryList.postValue(ConsumeResult(rep.getValidInterestVideoCategory()))
        }
    }


    fun changeCategoryState(item: InterestVideoCategoryBean) {
        viewModelScope.launch {
            // Posts the item that was passed in, not a repository value, from the onData callback.
            rep.changeInterestVideoCategory(item).checkAndApplySuccess(onData = {
                mOnChange.postValue(ConsumeResult(item))
            })
        }
    }
}
