/*
 * Registers FavoriteListViewModel in Dagger's ViewModel map under its own class key, so code
 * injecting that map can look it up by class.
 */
package com.solbeza.student.page.personal.di

import androidx.lifecycle.ViewModel
import com.solbeza.student.di.key.ViewModelKey
import com.solbeza.student.page.personal.ui.favorite.FavoriteListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PersonalPageModule{
    @[Binds IntoMap ViewModelKey(FavoriteListViewModel::class)]
    abstract fun bindFavoriteListViewModel(vm:FavoriteListViewModel): ViewModel
}
