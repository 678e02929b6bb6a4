/*
 * Fetches a page of the second-level list from AttainmentRepository and publishes it through
 * listResult. Callers fill an AttainmentSecondListRequestForm, call getListResult and observe
 * listResult; each request runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.solbeza.student.page.attainment.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IPageResponseResult
import com.solbeza.student.model.bean.attainment.list.AttainmentSecondListBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.attainment.form.AttainmentSecondListRequestForm
import com.solbeza.student.page.attainment.source.AttainmentRepository
import com.solbeza.student.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class AttainmentSecondListViewModel @Inject constructor(private val rep:AttainmentRepository) : BaseViewModel() {

    /**
     * Only this class can write the result; observers see the read-only view.
     */
    private val mListResult:MutableLiveData<ConsumeResult<HandleResult<IPageResponseResult<AttainmentSecondListBean>>>> = MutableLiveData()
    val listResult: LiveData<ConsumeResult<HandleResult<IPageResponseResult<AttainmentSecondListBean>>>> get() = mListResult

    fun getListResult(form:AttainmentSecondListRequestForm){
        // postValue works from any thread; if several results arrive before the main thread runs,
        // observers see only the last.
        viewModelScope.launch { mListResult.postValue(ConsumeResult(rep.getSecondContentList(form))) }
    }
}
