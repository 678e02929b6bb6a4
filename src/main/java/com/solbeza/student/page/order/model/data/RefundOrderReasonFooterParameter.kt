/*
 * Groups the observable state for a reason footer: the selected DictCodeBean, input visibility,
 * hint and text. The defaults create fresh observables, but copy() shares the same instances.
 */
package com.solbeza.student.page.order.model.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.solbeza.student.model.bean.com.DictCodeBean

data class RefundOrderReasonFooterParameter(
    val otherHint: ObservableField<String> = ObservableField<String>(),
    val otherInput: ObservableField<String> = ObservableField<String>(),
    val showInput: ObservableBoolean = ObservableBoolean(),
    val currentSelect: ObservableField<DictCodeBean> = ObservableField<DictCodeBean>(),
)
