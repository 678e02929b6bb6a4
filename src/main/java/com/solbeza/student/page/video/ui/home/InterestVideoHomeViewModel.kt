/*
 * Loads interest-video categories from VideoRepository and exposes them to observers as LiveData,
 * each obtained from provideLiveData by a string key. Each _2 loader runs in viewModelScope, posts
 * Loading, calls the repository on the IO dispatcher, then posts the returned HandleResult
 * unchanged. changeCategoryState sends an item to the repository and signals the change through
 * getOnItemChange.
 */
package com.solbeza.student.page.video.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.page.video.model.bean.InterestVideoCategoryBean
import com.solbeza.student.page.video.source.VideoRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InterestVideoHomeViewModel @Inject constructor(
    private val rep: VideoRepository
) : BaseViewModel() {

    fun getCategoryList(): LiveData<HandleResult<List<InterestVideoCategoryBean>>> = provideLiveData("category_list")

    fun getValidCategoryList(): LiveData<HandleResult<List<InterestVideoCategoryBean>>> = provideLiveData("valid_category_list")

    /**
     * Item changes are wrapped in ConsumeResult before they are posted here.
     */
    fun getOnItemChange(): LiveData<ConsumeResult<InterestVideoCategoryBean>> = provideLiveData("on_item_change")

    fun getCategoryList_2()
    {
        viewModelScope.launch {
            val result = getCategoryList().forceMutable
            // Skip while a previous request is still loading
            if (result.value?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(result), "Duplicated request: ${List::class.simpleName}")
                return@launch
            }

            result.postValue(HandleResult.Loading)
            // withContext suspends the coroutine without blocking its thread, and the repository
            // result, whether success or failure, is posted as is.
            val category = withContext(Dispatchers.IO) { rep.getInterestVideoCategory() }
            result.postValue(category)
        }
    }

    /**
     * Works like getCategoryList_2, but uses its own LiveData and repository call, so a load in
     * progress on one list does not block the other.
     */
    fun getValidCategoryList_2()
    {
        viewModelScope.launch {
            val result = getValidCategoryList().forceMutable
            // Skip while a previous request is still loading
            if (result.value?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(result), "Duplicated request: ${List::class.simpleName}")
                return@launch
            }

            result.postValue(HandleResult.Loading)
            val category = withContext(Dispatchers.IO) { rep.getValidInterestVideoCategory() }
            result.postValue(category)
        }
    }


    fun changeCategoryState(item: InterestVideoCategoryBean)
    {
        // Because this runs on Dispatchers.Default, postValue rather than setValue is used to
        // publish.
        viewModelScope.launch (Dispatchers.Default){
            val result = rep.changeInterestVideoCategory(item)
            if (result is HandleResult.Success && result.data != null) {
                // Posts the item passed in, not result.data. A failure or null data emits nothing.
                getOnItemChange().forceMutable.postValue(ConsumeResult(item))
            }
        }
    }
}
