/*
 * Holds two independent request channels, one for submitting an invoice application and one for
 * loading invoice details, each exposed as read-only LiveData looked up by key. Each call runs in
 * viewModelScope, drops itself if its channel is still loading, posts Loading, awaits the
 * repository and then posts whatever result it returned. The two channels share no state, so an
 * apply and a detail load can run at the same time.
 */
package com.solbeza.student.page.order.ui.invoice

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.order.model.bean.invoice.OrderInvoiceDetailBean
import com.solbeza.student.page.order.model.form.OrderInvoiceApplyForm
import com.solbeza.student.page.order.source.OrderInvoiceRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderInvoiceViewModel @Inject constructor(
    private val rep: OrderInvoiceRepository,
    ) : BaseViewModel() {

        /**
         * Both properties resolve through provideLiveData on each read, and the request methods
         * write into them through forceMutable.
         */
        val applyResult: LiveData<ConsumeResult<HandleResult<ResponseBean>>>
            get() = provideLiveData("apply")

        val detailResult: LiveData<ConsumeResult<HandleResult<OrderInvoiceDetailBean>>>
        get() = provideLiveData("detail")

        fun apply(form: OrderInvoiceApplyForm) {
            viewModelScope.launch {
                val data = applyResult.forceMutable
                // Skip the request while a previous one is still loading
                if (data.value?.peek?.isLoading() == true) {
                    if (LogUtil.IS_IN_DEBUG) {
                        Log.w(LogUtil.getLogTag(data), "Duplicated request: ${ResponseBean::class.simpleName}")
                    }
                    return@launch
                }
                // Posting Loading first lets observers show progress and gives the guard above a
                // state to detect.
                data.postValue(ConsumeResult(HandleResult.Loading))
                val result = rep.apply(form)
                // The repository result is posted as-is, so errors reach observers the same way a
                // success does.
                data.postValue(ConsumeResult(result))
            }
        }

        fun getDetail(webPayId: String) {
            viewModelScope.launch {
                val data = detailResult.forceMutable
                // Skip the request while a previous one is still loading
                if (data.value?.peek?.isLoading() == true) {
                    if (LogUtil.IS_IN_DEBUG) {
                        Log.w(LogUtil.getLogTag(data), "Duplicated request: ${OrderInvoiceDetailBean::class.simpleName}")
                    }
                    return@launch
                }
                data.postValue(ConsumeResult(HandleResult.Loading))
                val result = rep.getDetail(webPayId)
                data.postValue(ConsumeResult(result))
            }
        }
    }
