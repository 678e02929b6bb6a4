/*
 * Declares the home page bindings for Dagger. Each @Binds only maps a type to an implementation,
 * so every implementation must be constructible by Dagger itself.
 */
package com.solbeza.student.page.home.di

import androidx.lifecycle.ViewModel
import com.solbeza.student.di.key.ViewModelKey
import com.solbeza.student.page.home.config.HomePageInfoImpl
import com.solbeza.student.page.home.config.IHomePageInfo
import com.solbeza.student.page.home.ui.main.HomePageViewModel
import com.solbeza.student.page.home.ui.main.content.HomeCourseViewModel
import com.solbeza.student.page.home.ui.main.header.HomeHeaderViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 *@Description : 首页模块注入
 */
@Module
abstract class HomePageModule {

    /**
     * No scope is given here, so each injection of IHomePageInfo gets a new HomePageInfoImpl with
     * its own unloaded cache.
     */
    @Binds
    abstract fun bindHomePageInfo(homePageInfoImpl: HomePageInfoImpl): IHomePageInfo

    @Binds
    @IntoMap
    @ViewModelKey(HomePageViewModel::class)
    abstract fun bindHomeViewModel(vm: HomePageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeHeaderViewModel::class)
    abstract fun bindHomeHeaderViewModel(vm: HomeHeaderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeCourseViewModel::class)
    abstract fun bindHomeCourseViewModel(vm: HomeCourseViewModel): ViewModel

}
