/*
 * Keeps the invoice form fields as observables for data binding. Choosing the radio id
 * rb_invoice_type_other makes isPersonType true, and any other id makes it false. set is only
 * called when the value would change.
 */
package com.solbeza.student.page.order.model.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.solbeza.solbeza_android.R

/**
 * desc: 申请发票参数
 */
class OrderInvoiceParameter {
    val name = ObservableField<String>();  //个人收件人
    val number = ObservableField<String>();  //纳税人识别号
    val phone = ObservableField<String>();  //收件人电话
    val address = ObservableField<String>();  //收件人地址
    val isPersonType = ObservableBoolean(false);  //是否个人

    /** 选择收款人 */
    fun setSelectedPayeeTypeId(id: Int) {
        val isOtherSelected = id == R.id.rb_invoice_type_other
        if (isOtherSelected != isPersonType.get()) {
            isPersonType.set(isOtherSelected);
        }
    }
}
