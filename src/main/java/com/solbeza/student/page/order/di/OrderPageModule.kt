/*
 * Dagger module that puts the refund and invoice ViewModels into a multibound map of ViewModel
 * keyed by class, so any code injecting that map can look each one up by its class.
 */
package com.solbeza.student.page.order.di

import androidx.lifecycle.ViewModel
import com.solbeza.student.di.key.ViewModelKey
import com.solbeza.student.page.order.ui.invoice.OrderInvoiceViewModel
import com.solbeza.student.page.order.ui.refund.RefundOrderViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OrderPageModule {

    /**
     * Dagger must be able to provide RefundOrderViewModel itself, and a second binding with the
     * same key in this map would fail at compile time.
     */
    @IntoMap
    @ViewModelKey(RefundOrderViewModel::class)
    @Binds
    abstract fun bindRefundOrderViewModel(vm: RefundOrderViewModel): ViewModel

    @IntoMap
    @ViewModelKey(OrderInvoiceViewModel::class)
    @Binds
    abstract fun bindOrderInvoiceViewModel(vm: OrderInvoiceViewModel): ViewModel
}
