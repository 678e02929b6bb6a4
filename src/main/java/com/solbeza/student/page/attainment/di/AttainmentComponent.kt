/*
 * A per-screen Dagger subcomponent for the attainment pages. Its factory binds the LifecycleOwner
 * passed to create, and it pulls in the attainment ViewModel map entries and CommonModule. The
 * inject methods fill the fields of the main fragment, the list fragment and the second-level list
 * activity.
 */
package com.solbeza.student.page.attainment.di

import androidx.lifecycle.LifecycleOwner
import com.solbeza.student.page.attainment.ui.main.AttainmentMainFragment
import com.solbeza.student.page.attainment.ui.main.content.AttainmentListFragment
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListActivity
import com.solbeza.student.ui.di.CommonModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [AttainmentModule::class, CommonModule::class])
interface AttainmentComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The owner is bound as an instance, so bindings in this graph that need a LifecycleOwner
         * get the caller's.
         */
        fun create(@BindsInstance owner: LifecycleOwner): AttainmentComponent
    }

    /**
     * One inject overload exists for each screen type that uses this graph.
     */
    fun inject(fragment: AttainmentMainFragment)

    fun inject(fragment: AttainmentListFragment)

    fun inject(activity: AttainmentSecondListActivity)
}
