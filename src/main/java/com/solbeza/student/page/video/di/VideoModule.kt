/*
 * Supplies Dagger bindings for the video subcomponent. VideoPageLocalFilterImpl is bound as the
 * ILocalFilterProcessor. Three view models are added to a multibound map keyed through
 * ViewModelKey by their own class, from which a map-based view model factory can create them.
 */
package com.solbeza.student.page.video.di

import androidx.lifecycle.ViewModel
import com.solbeza.student.di.key.ViewModelKey
import com.solbeza.student.page.video.source.VideoPageLocalFilterImpl
import com.solbeza.student.page.video.ui.detail.VideoDetailViewModel
import com.solbeza.student.page.video.ui.home.InterestVideoHomeViewModel
import com.solbeza.student.page.video.ui.home.content.InterestVideoListViewModel
import com.solbeza.student.ui.source.config.ILocalFilterProcessor
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module()
abstract class VideoModule {

    @Binds
    abstract fun bindVideoPageInfo(impl: VideoPageLocalFilterImpl): ILocalFilterProcessor


    @Binds
    @IntoMap
    @ViewModelKey(VideoDetailViewModel::class)
    abstract fun bindVideoDetailViewModel(model: VideoDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InterestVideoHomeViewModel::class)
    abstract fun bindInterestVideoHomeViewModel(model: InterestVideoHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InterestVideoListViewModel::class)
    abstract fun bindInterestVideoListViewModel(model: InterestVideoListViewModel): ViewModel

}
