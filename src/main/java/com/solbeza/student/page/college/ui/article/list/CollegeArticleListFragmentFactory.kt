/*
 * Builds fragments for the article list screen, handing the held parameter to
 * CollegeArticleListFragment and creating every other fragment class through its no-argument
 * constructor.
 */
package com.solbeza.student.page.college.ui.article.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.solbeza.student.page.college.model.data.CollegeArticleListParameter

class CollegeArticleListFragmentFactory(private val data: CollegeArticleListParameter) :FragmentFactory(){

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        // A subclass also passes this check, but it still gets a plain CollegeArticleListFragment
        // built from the parameter.
        return if (CollegeArticleListFragment::class.java.isAssignableFrom(fragmentClass)) {
            CollegeArticleListFragment.newInstance(data)
        } else {
            fragmentClass.newInstance()
        }
    }
}
