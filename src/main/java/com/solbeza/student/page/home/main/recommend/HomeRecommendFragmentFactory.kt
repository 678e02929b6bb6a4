/*
 * Lets the fragment system recreate HomeRecommendFragment with the form provider given here. Every
 * other fragment class is built through its no-argument constructor.
 */
package com.solbeza.student.page.home.main.recommend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.solbeza.student.page.home.form.HomeRecommendCourseForm

class HomeRecommendFragmentFactory(
    private val provider: () -> HomeRecommendCourseForm,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val c = loadFragmentClass(classLoader, className)
        // isAssignableFrom also matches subclasses, but those still receive a plain
        // HomeRecommendFragment.
        return if (HomeRecommendFragment::class.java.isAssignableFrom(c)) {
            HomeRecommendFragment(provider)
        } else {
            c.newInstance()
        }
    }
}
