/*
 * Coordinates one refresh across several observers. requestRefresh counts the active observers of
 * the request LiveData, arms a 15-second timeout and posts true. Each observer then reports back
 * through setRefreshFinish. Once every counted observer has reported, the results are combined
 * with AND, the timeout is cancelled and the combined result is posted. If the timeout fires
 * first, false is posted and later reports are ignored.
 */
package com.solbeza.student.ui.vm

import androidx.lifecycle.LiveData
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.lifecycle.DropFirstLiveData
import com.solbeza.student.util.lifecycle.getActiveCountReflect
import com.solbeza.student.util.postOnMainThread
import com.solbeza.student.util.removeMainThreadCallback
import javax.inject.Inject

class RefreshStateViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Running AND of the results reported so far in the current refresh; null until the first
     * report.
     */
    private var mRefreshResultState: Boolean? = null
    /**
     * Number of reports still awaited; Int.MAX_VALUE marks a refresh that timed out.
     */
    private var mNotifyRefreshCount = 0

    val onRequestRefresh: LiveData<Boolean> get() {
        return getLiveData<Boolean>("request_refresh")
            ?: run {
                putLiveDataIfAbsent("request_refresh", DropFirstLiveData<Boolean>())
                getLiveData<Boolean>("request_refresh")!!
            }
    }

    val onRefreshResult: LiveData<Boolean> get() {
        return getLiveData<Boolean>("result_refresh")
            ?: run {
                putLiveDataIfAbsent("result_refresh", DropFirstLiveData<Boolean>())
                getLiveData<Boolean>("result_refresh")!!
            }
    }

    // Gives up waiting for the remaining observers and reports a failed refresh.
    private val refreshTimeout = Runnable {
        mNotifyRefreshCount = Int.MAX_VALUE
        onRefreshResult.forceMutable.postValue(false)
    }

    fun requestRefresh() {
        mRefreshResultState = null
        mNotifyRefreshCount = onRequestRefresh.getActiveCountReflect()
        postOnMainThread(15000, true, refreshTimeout)
        onRequestRefresh.forceMutable.postValue(true)
    }

    fun setRefreshFinish(isSuccess: Boolean) {
        if (mNotifyRefreshCount == Int.MAX_VALUE) return
        if (mNotifyRefreshCount > onRequestRefresh.getActiveCountReflect()) {
            // Observers may have gone inactive since the request; wait only for the active ones.
            mNotifyRefreshCount = onRequestRefresh.getActiveCountReflect()
        }
        mNotifyRefreshCount -= 1
        // Reports of true and then false give true and then false; once false, the state stays
        // false until it is reset.
        val resultState = (mRefreshResultState ?: isSuccess) && isSuccess
        mRefreshResultState = resultState
        // With two active observers, the count goes 2, 1, 0, so the result is posted on the second
        // report.
        if (mNotifyRefreshCount == 0) {
            mRefreshResultState = null
            removeMainThreadCallback(refreshTimeout)
            onRefreshResult.forceMutable.postValue(resultState)
        }
    }
}
