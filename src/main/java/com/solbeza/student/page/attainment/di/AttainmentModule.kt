/*
 * Adds the two attainment ViewModels to the graph's ViewModel map, each keyed by its own class.
 */
package com.solbeza.student.page.attainment.di

import androidx.lifecycle.ViewModel
import com.solbeza.student.di.key.ViewModelKey
import com.solbeza.student.page.attainment.ui.main.AttainmentMainViewModel
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AttainmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(AttainmentMainViewModel::class)
    abstract fun bindAttainmentMainViewModel(model: AttainmentMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AttainmentSecondListViewModel::class)
    abstract fun bindAttainmentSecondListViewModel(model: AttainmentSecondListViewModel): ViewModel
}
