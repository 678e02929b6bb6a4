/*
 * The singleton root Dagger graph, built from the app, API and common-provide modules. Its factory
 * binds the application Context, which AppModule needs for the HTTP client and SPUtils. Page
 * screens get their own graphs from the factories, builder and components exposed here, so those
 * graphs share this graph's singletons.
 */
package com.solbeza.student.di.component

import android.content.Context
import com.solbeza.student.compat.CompatProviderComponent
import com.solbeza.student.di.module.AppModule
import com.solbeza.student.di.module.RequestApiModule
import com.solbeza.student.page.attainment.di.AttainmentComponent
import com.solbeza.student.page.college.di.CollegePageComponent
import com.solbeza.student.page.home.di.HomePageComponent
import com.solbeza.student.page.main.di.MainPageComponent
import com.solbeza.student.page.order.di.OrderPageComponent
import com.solbeza.student.page.personal.di.PersonalPageComponent
import com.solbeza.student.page.video.di.VideoComponent
import com.solbeza.student.ui.di.CommonPageComponent
import com.solbeza.student.ui.di.CommonProvideModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, RequestApiModule::class, CommonProvideModule::class])
interface AppComponent {

    /**
     * create takes the Context that every Context-consuming provider in the root graph receives.
     */
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance appContext: Context): AppComponent
    }

    /**
     * A factory is needed because AttainmentComponent's create takes a LifecycleOwner for each
     * screen instance.
     */
    fun attainmentComponentFactory(): AttainmentComponent.Factory

    fun personalPageComponentBuilder(): PersonalPageComponent.Builder

    fun videoComponentFactory(): VideoComponent.Factory

    fun orderPageComponentFactory(): OrderPageComponent.Factory

    fun collegePageComponentFactory(): CollegePageComponent.Factory

    /**
     * These four are returned directly, so callers pass no per-instance input to them.
     */
    fun homePageComponent(): HomePageComponent

    fun mainPageComponent(): MainPageComponent

    fun commonPageComponent(): CommonPageComponent

    fun compatProviderComponent(): CompatProviderComponent
}
