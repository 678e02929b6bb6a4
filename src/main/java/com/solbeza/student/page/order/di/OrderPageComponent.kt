/*
 * Dagger subcomponent that injects members into the refund activity, the refund dialog fragment
 * and the invoice dialog fragment, using bindings from OrderPageModule and CommonModule.
 */
package com.solbeza.student.page.order.di

import androidx.lifecycle.LifecycleOwner
import com.solbeza.student.page.order.ui.invoice.OrderInvoiceDialogFragment
import com.solbeza.student.page.order.ui.refund.BaseRefundDialogFragment
import com.solbeza.student.page.order.ui.refund.RefundOrderActivity
import com.solbeza.student.ui.di.CommonModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [OrderPageModule::class, CommonModule::class])
interface OrderPageComponent {

    fun inject(act: RefundOrderActivity)
    /**
     * Injection is resolved against the declared type, so only members visible on
     * BaseRefundDialogFragment and its supertypes are filled, not fields added in subclasses.
     */
    fun inject(fra: BaseRefundDialogFragment)
    fun inject(fra: OrderInvoiceDialogFragment)

    @Subcomponent.Factory
    interface Factory {
        // The LifecycleOwner passed here is bound as an instance, so bindings in either module can
        // depend on it for the life of the created component.
        fun create(@BindsInstance lifecycleOwner: LifecycleOwner): OrderPageComponent
    }
}
