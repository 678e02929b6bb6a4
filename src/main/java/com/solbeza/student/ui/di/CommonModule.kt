/*
 * Declares Dagger bindings for the common page scope. Each ViewModel subclass is bound into a
 * multibound map under its own class key, and the local filter processor interface is bound to its
 * implementation behind a qualifier. Every method is an abstract @Binds, so Dagger only aliases
 * the parameter type to the return type. Each parameter type therefore needs a binding or an
 * injectable constructor of its own.
 */
package com.solbeza.student.ui.di

import androidx.lifecycle.ViewModel
import com.solbeza.student.di.key.ViewModelKey
import com.solbeza.student.ui.source.config.ILocalFilterProcessor
import com.solbeza.student.ui.source.config.LocalFilterProcessorImpl
import com.solbeza.student.ui.vm.AccountStatusViewModel
import com.solbeza.student.ui.vm.AnalysisReportViewModel
import com.solbeza.student.ui.vm.BottomNavigationViewModel
import com.solbeza.student.ui.vm.FilterInfoViewModel
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel
import com.solbeza.student.ui.vm.ShareViewModel
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class CommonModule {

    /**
     * A new ViewModel needs its own entry like this one, keyed by its own class. Two methods with
     * the same key make Dagger fail at compile time with a duplicate map key.
     */
    @IntoMap
    @ViewModelKey(SystemConfigurationViewModel::class)
    @Binds
    abstract fun bindSystemConfigurationViewModel(vm: SystemConfigurationViewModel): ViewModel

    @IntoMap
    @ViewModelKey(AccountStatusViewModel::class)
    @Binds
    abstract fun bindAccountStatusViewModel(vm: AccountStatusViewModel): ViewModel

    @IntoMap
    @ViewModelKey(SaveFileToLocalViewModel::class)
    @Binds
    abstract fun bindSaveFileToLocalViewModel(vm: SaveFileToLocalViewModel): ViewModel

    @IntoMap
    @ViewModelKey(ShareViewModel::class)
    @Binds
    abstract fun bindShareViewModel(vm: ShareViewModel): ViewModel

    @IntoMap
    @ViewModelKey(FilterInfoViewModel::class)
    @Binds
    abstract fun bindFilterInfoViewModel(vm: FilterInfoViewModel): ViewModel

    @IntoMap
    @ViewModelKey(RefreshStateViewModel::class)
    @Binds
    abstract fun bindRefreshStateViewModel(vm: RefreshStateViewModel): ViewModel

    @IntoMap
    @ViewModelKey(AnalysisReportViewModel::class)
    @Binds
    abstract fun bindAnalysisReportViewModel(vm: AnalysisReportViewModel): ViewModel

    @IntoMap
    @ViewModelKey(BottomNavigationViewModel::class)
    @Binds
    abstract fun bindBottomNavigationViewModel(vm: BottomNavigationViewModel): ViewModel

    /**
     * Consumers must request ILocalFilterProcessor with this same qualifier to receive
     * LocalFilterProcessorImpl; an unqualified request is not satisfied by this binding.
     */
    @DefaultLocalFilterProcessor
    @Binds
    abstract fun bindLocalFilterProcessor(process: LocalFilterProcessorImpl): @JvmSuppressWildcards ILocalFilterProcessor
}
