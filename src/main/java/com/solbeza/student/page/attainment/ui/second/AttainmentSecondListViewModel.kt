/*
 * Loads the second-level attainment list for a request form and exposes the outcome through
 * listResult. getListResult starts a coroutine in viewModelScope that posts a Loading state,
 * suspends on the repository call, then posts that call's result, each wrapped in a new
 * ConsumeResult. A request made while the current value is still Loading is dropped.
 */
package com.solbeza.student.page.attainment.ui.second

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.bean.IPageResponseResult
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.attainment.model.bean.second.AttainmentSecondListBean
import com.solbeza.student.page.attainment.model.form.AttainmentSecondListRequestForm
import com.solbeza.student.page.attainment.source.AttainmentRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.LogUtil

import javax.inject.Inject

import kotlinx.coroutines.launch

class AttainmentSecondListViewModel @Inject constructor(private val rep: AttainmentRepository) : BaseViewModel() {

    /**
     * Writable backing for listResult; only this class posts to it.
     */
    private val mListResult =
        MutableLiveData<ConsumeResult<HandleResult<IPageResponseResult<AttainmentSecondListBean>>>>()
    val listResult: LiveData<ConsumeResult<HandleResult<IPageResponseResult<AttainmentSecondListBean>>>> =
        mListResult

    fun getListResult(form: AttainmentSecondListRequestForm) {
        viewModelScope.launch {

            // With no value yet, the safe call yields null, which is not true, so the first
            // request always proceeds.
            if (mListResult.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(
                        LogUtil.getLogTag(mListResult),
                        "Duplicated request: ${IPageResponseResult::class.simpleName}"
                    )
                }
                // ignore request
                return@launch
            }

            mListResult.postValue(ConsumeResult(content = HandleResult.Loading))

            // The repository's HandleResult is posted as returned and replaces the Loading state.
            mListResult.postValue(
                ConsumeResult(
                    content = rep.getSecondContentList(form)
                )
            )
        }
    }
}
