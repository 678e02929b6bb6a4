/*
 * Lets the fragment manager recreate HomeRecommendFragment with the given form provider, which
 * no-argument instantiation would drop. Any class not assignable to HomeRecommendFragment is
 * created through its no-argument constructor.
 */
package com.solbeza.student.page.home.ui.main.recommend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.solbeza.student.page.home.model.form.HomeRecommendCourseForm

/**
 * description 首页推荐课程FragmentFactory
 */
class HomeRecommendFragmentFactory(
    private val provider: () -> HomeRecommendCourseForm
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val viewPagerFragmentClass = loadFragmentClass(classLoader, className)
        if (HomeRecommendFragment::class.java.isAssignableFrom(viewPagerFragmentClass)) {
            return HomeRecommendFragment(provider)
        }
        return viewPagerFragmentClass.newInstance()
    }
}
