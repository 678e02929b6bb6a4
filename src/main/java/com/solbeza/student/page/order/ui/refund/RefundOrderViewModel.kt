/*
 * Holds the LiveData shared by the refund flow screens and fills it from OrderRefundRepository
 * inside viewModelScope. Each loader posts Loading first and then the repository result. A call is
 * dropped while its LiveData already holds Loading, and a warning is logged only in debug builds.
 * Order detail becomes a list of typed display items chosen by payment state, which
 * changeDetailState rebuilds from the loaded order without a new request. The refund application
 * result and the chosen reason are wrapped in ConsumeResult, and an application that returns a
 * refund date also posts OrderRefundSuccessEvent.
 */
package com.solbeza.student.page.order.ui.refund

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.data.constant.OrderPaymentState
import com.solbeza.student.data.event.OrderRefundSuccessEvent
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.page.order.model.bean.refund.RefundOrderHistoryBean
import com.solbeza.student.page.order.model.bean.refund.RefundOrderReasonBean
import com.solbeza.student.page.order.model.bean.refund.RefundOrderResultBean
import com.solbeza.student.page.order.model.data.RefundOrderItemData
import com.solbeza.student.page.order.model.data.RefundOrderReasonData
import com.solbeza.student.page.order.model.form.RefundOrderApplyForm
import com.solbeza.student.page.order.source.OrderRefundRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.throwInDebug
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 退款流程中各页面共用的[LiveData]
 */
class RefundOrderViewModel @Inject constructor(private val rep: OrderRefundRepository) : BaseViewModel() {

    /**
     * 订单详情，按退款状态拆分成的展示条目
     */
    val detailInfo: LiveData<HandleResult<List<RefundOrderItemData>>> by liveData()

    /**
     * 申请订单退款时的操作结果
     */
    val refundResult: LiveData<ConsumeResult<HandleResult<RefundOrderResultBean>>> by liveData()

    /**
     * 退款记录以及每条记录对应的申请信息列表
     */
    val historyRecode: LiveData<HandleResult<List<RefundOrderHistoryBean>>> by liveData()

    /**
     * 提交退款理由流程中收集到的数据存放
     */
    val reasonParameter: LiveData<ConsumeResult<RefundOrderReasonData>> by liveData()

    //缓存退款选项的数据，已请求成功时直接复用
    val refundReason: LiveData<HandleResult<RefundOrderReasonBean>> by liveData()

    /**
     * 获取退款历史记录
     */
    fun getHistoryRecode(id: String) {
        viewModelScope.launch {
            historyRecode.forceMutable.apply {
                // A call made while the previous one is still Loading is ignored, so the screen
                // keeps waiting for the first request's result.
                if (value?.isLoading() == true) {
                    if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(this), "Duplicated request: ${List::class.simpleName}")
                } else {
                    //通知UI开始执行加载历史记录的数据源
                    postValue(HandleResult.Loading)
                    //在后台线程进行数据加载以及处理操作
                    postValue(withContext(Dispatchers.IO) {
                        // The list is rebuilt on the IO dispatcher together with the request, so
                        // only the finished list reaches the UI.
                        rep.getHistoryRecode(id).map { list ->
                            //每条退款记录后面拼接一条对应的申请记录
                            if (list.isNotEmpty()) ArrayList<RefundOrderHistoryBean>(list.size shl 1).apply {
                                // The capacity list.size shl 1 is twice the record count. For
                                // example, 3 records give 6 entries in the order record, apply,
                                // record, apply, record, apply.
                                list.forEach {
                                    add(it)
                                    // The apply entry is derived from the same record, so each
                                    // apply entry directly follows its record.
                                    add(RefundOrderHistoryBean.createApply(it))
                                }
                            } else list
                        }
                    })
                }
            }
        }
    }

    fun getRefundReason_2() {
        // A cached Success is posted again so new observers receive it, and no request is made.
        // Loading or a failure falls through to a fresh request.
        refundReason.value?.let {
            if (it is HandleResult.Success) {
                refundReason.forceMutable.postValue(it)
                return
            }
        }
        viewModelScope.launch {
            refundReason.forceMutable.apply {
                // This uses the same duplicate guard as the other loaders.
                if (value?.isLoading() == true) {
                    if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(this), "Duplicated request: ${RefundOrderReasonBean::class.simpleName}")
                } else {
                    //通知UI开始加载退款选项
                    postValue(HandleResult.Loading)
                    //在当前协程中等待请求返回
                    val data = rep.getRefundReason()
                    // rep.getRefundReason is called without switching to Dispatchers.IO, so it
                    // runs in the coroutine context of viewModelScope.
                    postValue(data)
                }
            }
        }
    }

    /**
     * 保存申请退款时选择的退款原因
     */
    fun setRefundReason(data: RefundOrderReasonData) {
        // postValue allows the call from any thread, and each selection is posted in a new
        // ConsumeResult wrapper.
        reasonParameter.forceMutable.postValue(ConsumeResult(data))
    }

    /**
     * 申请退款
     */
    fun applyRefund(form: RefundOrderApplyForm) {
        viewModelScope.launch {
            // If the wrapped value equals HandleResult.Loading, the expression stops at takeIf and
            // nothing is posted. Only otherwise does the apply block run, and its own isLoading
            // check logs a duplicate.
            refundResult.value?.peek?.takeIf { it == HandleResult.Loading } ?: refundResult.forceMutable.apply {
                if (value?.peek?.isLoading() == true) {
                    if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(this), "Duplicated request: ${RefundOrderResultBean::class.simpleName}")
                } else {
                    //先将状态标注为正在请求的状态，稍后的请求在结束前都将被抛弃，并通知UI修改当前页面的交互方式
                    postValue(ConsumeResult(HandleResult.Loading))
                    //在后台线程执行请求并等待返回
                    postValue(ConsumeResult(withContext(Dispatchers.IO) {
                        rep.applyOrderRefund(form).apply {
                            // The event, carrying form.webPayId, is posted only for a Success
                            // whose refundDate is neither null nor empty. A Success without a date
                            // still reaches refundResult but sends no event.
                            if (this is HandleResult.Success && !data.refundDate.isNullOrEmpty()) {
                                //退款成功后发送事件通知其它页面
                                EventUtil.post(OrderRefundSuccessEvent(form.webPayId))
                            }
                        }
                    }))
                }
            }
        }
    }

    fun getDetailInfo(id: String) {
        viewModelScope.launch {
            detailInfo.forceMutable.apply {
                if (value?.isLoading() == true) {
                    if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(this), "Duplicated request: ${List::class.simpleName}")
                } else {
                    // Loading is posted before the IO work so the UI can show progress while the
                    // detail loads.
                    postValue(HandleResult.Loading)
                    postValue(
                        withContext(Dispatchers.IO) {
                            // With no state argument, the items are chosen from the order's own
                            // webPayStatus.
                            rep.getDetailInfo(id).map { decodeDetailToList(it) }
                        }
                    )
                }
            }
        }
    }

    /**
     * 主要用于展示数据的页面数据态发生变化的时候对页面内的数据进行重组，达到刷新的目的
     */
    fun changeDetailState(state: OrderPaymentState) {
        detailInfo.value?.let {
            // Only a Success holding at least one item can be rebuilt. Every item carries the same
            // OrderDetailBean, so the first item's data is enough.
            if (it is HandleResult.Success && it.data.isNotEmpty()) {
                // For example, passing REFUNDED turns the 3-item PAID list into the 4 refunded
                // items without asking the repository again.
                detailInfo.forceMutable.postValue(HandleResult.Success(decodeDetailToList(it.data.first().data, state)))
                return
            }
        }
        // In every other case (no value, Loading, a failure or an empty list) nothing is posted,
        // and throwInDebug receives the current value.
        throwInDebug(IllegalStateException("detail info is not complete, current=${detailInfo.value}"))
    }

    /**
     * 将订单详情按退款状态拆分成页面展示的条目，未指定状态时使用订单自身的支付状态
     */
    private fun decodeDetailToList(data: OrderDetailBean, state: OrderPaymentState? = OrderPaymentState.values().getOrNull(data.webPayStatus ?: -1)): List<RefundOrderItemData> {
        // The default state uses webPayStatus as an index into OrderPaymentState.values(). A null
        // status becomes -1, and any index out of range gives a null state, which ends in the
        // empty list.
        if (LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(this), "order state is $state, source state is ${data.webPayStatus}")
        // The item order in each branch is the display order. PAID gives 3 items, REFUNDED and
        // REFUND_FAIL give 4 each, REFUNDING gives 5, and any other state gives none.
        return when (state) {
            // 已支付
            OrderPaymentState.PAID -> arrayListOf(
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_ORDER_INFO, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_COURSE_INFO, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_ACTION_APPLY_REFUND, data),
            )
            // 已退款
            OrderPaymentState.REFUNDED -> arrayListOf(
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_HEADER_SUCCESS, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_HISTORY, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_ORDER_INFO, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_COURSE_INFO, data)
            )
            // 退款失败
            OrderPaymentState.REFUND_FAIL -> arrayListOf(
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_HEADER_FAIL, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_HISTORY, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_ORDER_INFO, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_COURSE_FAIL_INFO, data)
            )
            // 退款中
            OrderPaymentState.REFUNDING -> arrayListOf(
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_HEADER_REVIEW, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_HISTORY, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_ORDER_INFO, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_PERSONAL_INFO, data),
                RefundOrderItemData(RefundOrderItemData.ITEM_TYPE_COURSE_INFO, data)
            )
            else -> emptyList()
        }
    }
}
