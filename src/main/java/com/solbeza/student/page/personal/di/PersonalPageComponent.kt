/*
 * Dagger subcomponent for the personal page that injects the favorite list activity and fragment.
 * It combines the personal-page, lifecycle-owner and common modules and is built from a
 * LifecycleOwnerModule instance.
 */
package com.solbeza.student.page.personal.di

import com.solbeza.student.di.module.LifecycleOwnerModule
import com.solbeza.student.page.personal.ui.favorite.FavoriteListActivity
import com.solbeza.student.page.personal.ui.favorite.FavoriteListFragment
import com.solbeza.student.ui.di.CommonModule
import dagger.Subcomponent

@Subcomponent(modules = [PersonalPageModule::class, LifecycleOwnerModule::class, CommonModule::class])
interface PersonalPageComponent {
    @Subcomponent.Builder
    interface Builder{
        /**
         * Supplies the LifecycleOwnerModule instance this subcomponent uses; set it before calling
         * build().
         */
        fun setLifecycleOwner(lifecycleOwner: LifecycleOwnerModule):Builder
        fun build():PersonalPageComponent
    }
    fun inject(act:FavoriteListActivity)
    fun inject(fra:FavoriteListFragment)
}
