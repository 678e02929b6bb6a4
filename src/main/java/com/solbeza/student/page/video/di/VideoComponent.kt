/*
 * Declares a Dagger subcomponent for the video pages, assembled from VideoModule and CommonModule.
 * Its factory binds the supplied LifecycleOwner into the graph, so any binding there can receive
 * it. The built component injects the two activities and two fragments listed below.
 */
package com.solbeza.student.page.video.di

import androidx.lifecycle.LifecycleOwner
import com.solbeza.student.page.video.ui.detail.VideoListActivity
import com.solbeza.student.page.video.ui.home.InterestVideoHomeActivity
import com.solbeza.student.page.video.ui.home.content.InterestVideoListFragment
import com.solbeza.student.page.video.ui.home.popup.InterestVideoCategoryFragment
import com.solbeza.student.ui.di.CommonModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [VideoModule::class, CommonModule::class])
interface VideoComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance owner: LifecycleOwner
        ): VideoComponent
    }

    fun inject(act: VideoListActivity)

    fun inject(act: InterestVideoHomeActivity)

    fun inject(fra: InterestVideoListFragment)

    fun inject(fra: InterestVideoCategoryFragment)

}
