/*
 * Builds child fragments by passing the shared wish parameter to a constructor that takes it. A
 * class without such a constructor, or whose constructor throws, falls back to the default
 * FragmentFactory.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter
import com.solbeza.student.util.printStackTraceInDebug

class CollegeWishInfoFragmentFactory(private val parameter: CollegeEntranceWishParameter) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val c = loadFragmentClass(classLoader, className)
        return try {
            c.getConstructor(CollegeEntranceWishParameter::class.java).newInstance(parameter) as Fragment
        } catch (e: Throwable) {
            e.printStackTraceInDebug()
            // The fallback needs a public no-argument constructor.
            super.instantiate(classLoader, className)
        }
    }
}
