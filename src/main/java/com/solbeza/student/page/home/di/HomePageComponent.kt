/*
 * Dagger subcomponent for the home page fragments, built from HomePageModule and CommonModule.
 * Each inject overload fills the @Inject members of one fragment type, and the overload is chosen
 * by the argument's static type. A new fragment needs its own overload here before it can be
 * injected.
 */
package com.solbeza.student.page.home.di

import com.solbeza.student.page.home.ui.main.HomePageFragment
import com.solbeza.student.page.home.ui.main.HomePageNewFragment
import com.solbeza.student.page.home.ui.main.content.HomeContentNewFragment
import com.solbeza.student.page.home.ui.main.content.HomeCourseListFragment
import com.solbeza.student.page.home.ui.main.header.HomePageHeaderFragment
import com.solbeza.student.page.home.ui.main.header.HomePageHeaderNewFragment
import com.solbeza.student.page.home.ui.main.recommend.HomeRecommendFragment
import com.solbeza.student.page.home.ui.main.recommend.HomeRecommendNewFragment
import com.solbeza.student.ui.di.CommonModule
import dagger.Subcomponent

/**
 * As a subcomponent it can only be created from a parent component, which supplies any bindings
 * these modules lack.
 */
@Subcomponent(
    modules = [
        HomePageModule::class,
        CommonModule::class]
)
interface HomePageComponent {

    fun inject(fra: HomePageHeaderFragment)

    fun inject(fra: HomeRecommendFragment)

    fun inject(fra: HomeCourseListFragment)

    fun inject(fra: HomePageFragment)

    fun inject(fra : HomePageNewFragment)

    fun inject(fra : HomeRecommendNewFragment)
    fun inject(fra : HomePageHeaderNewFragment)
    fun inject(fra : HomeContentNewFragment)

}
