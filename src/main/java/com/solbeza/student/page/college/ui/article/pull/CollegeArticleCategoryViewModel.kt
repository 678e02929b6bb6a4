/*
 * Holds the college article category list, the categories valid for a key, and the state of
 * category changes as LiveData. A request for valid categories filters the held list at once. When
 * no list is held yet, it parks the key in the cache and signals obtainCategory, and
 * setCategoryList later stores the list and runs the parked filter. A category change is posted as
 * Loading and then as the repository's result, and a new change is skipped while the last value
 * still reads Loading.
 */
package com.solbeza.student.page.college.ui.article.pull

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.college.model.bean.article.CollegeArticleCategoryBean
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.config.LocalFilterRepository
import com.solbeza.student.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollegeArticleCategoryViewModel @Inject constructor(
    private val filterRep: LocalFilterRepository
) : BaseViewModel() {

    companion object {
        private const val KEY_REQUEST_CATE = "request_cate"
        private const val KEY_ALL_CATE = "all_category"
        private const val KEY_VALID_CATE = "valid_category"
        private const val KEY_ON_MODIFIED = "on_modify"
        private const val KEY_PENDING_KEY = "pending_key"
    }

    val obtainCategory get() = provideLiveData<Unit>(KEY_REQUEST_CATE)
    val categoryList get() = provideLiveData<List<CollegeArticleCategoryBean>>(KEY_ALL_CATE)
    val validCategoryList get() = provideLiveData<List<CollegeArticleCategoryBean>>(KEY_VALID_CATE)
    val categoryModified get() = provideLiveData<ConsumeResult<HandleResult<Boolean>>>(KEY_ON_MODIFIED)

    fun changeCategoryState(key: String, data: CollegeArticleCategoryBean) {
        viewModelScope.launch {
            val mutable = categoryModified.forceMutable
            // Only a value still reading Loading blocks a new change. A null value (no change made
            // yet) or a finished result lets it through.
            if (mutable.value?.peek?.isLoading() == true) {
                // a change is still in progress, ignore this one
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(
                        LogUtil.getLogTag(mutable),
                        "Duplicated request: ${Boolean::class.simpleName}"
                    )
                }
            } else {
                // Loading is posted before the suspending repository call, so observers and the
                // guard above see that a change is in progress.
                mutable.postValue(
                    ConsumeResult(
                        HandleResult.Loading
                    )
                )
                val result = filterRep.changeInterestVideoCategory(
                    key, data
                )
                mutable.postValue(
                    ConsumeResult(
                        result
                    )
                )
            }
        }
    }

    fun getCategoryList() {
        // A non-empty list is not requested again. A null or empty list posts a Unit signal to
        // obtainCategory.
        if (categoryList.value.isNullOrEmpty()) {
            obtainCategory.forceMutable.postValue(Unit)
        }
    }

    fun getValidCategoryList(key: String) {
        if (LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(this), "get valid key:$key")
        // Any held list, even an empty one, is filtered on Dispatchers.Default. With no list, the
        // key is cached and a load is triggered, and setCategoryList finishes the work.
        categoryList.value?.let { list ->
            viewModelScope.launch(Dispatchers.Default) {

                val result = filterRep.filterValidData(key, list)
                validCategoryList.forceMutable
                    .postValue(result)
            }
        } ?: putCache(KEY_PENDING_KEY, key)
            .also {
                getCategoryList()
            }
    }

    fun setCategoryList(data: List<CollegeArticleCategoryBean>) {
        val lastKey = getCache<String>(KEY_PENDING_KEY)
        if (LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(this), "last valid key:$lastKey")
        categoryList.forceMutable
            .postValue(data)

        // The filter uses the data argument rather than categoryList.value, because the postValue
        // above updates the LiveData only later on the main thread. The pending key is removed
        // first, so it is applied once.
        lastKey?.let { key ->
            removeCache(KEY_PENDING_KEY)
            viewModelScope.launch {
                val result = filterRep.filterValidData(key, data)
                validCategoryList.forceMutable
                    .postValue(result)
            }
        }
    }
}
