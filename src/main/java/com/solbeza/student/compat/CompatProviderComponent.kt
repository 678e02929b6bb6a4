/*
 * Dagger subcomponent, built with CommonModule, that fills the fields of both compat Inner
 * holders.
 */
package com.solbeza.student.compat

import com.solbeza.student.ui.di.CommonModule
import dagger.Subcomponent

@Subcomponent(modules = [ CommonModule::class])
interface CompatProviderComponent {
    fun inject(vm : CompatViewModelProvider.Inner)
    fun inject(compat: CompatConfigProvider.Inner)
}
