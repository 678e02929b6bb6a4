/*
 * Contributes two multibound collections to the main page graph. One is a set of
 * IShareInfoConsumer implementations. The other is a map of ViewModel bindings.
 */
package com.solbeza.student.page.main.di

import androidx.lifecycle.ViewModel
import com.solbeza.student.di.key.ViewModelKey
import com.solbeza.student.page.main.ui.home.MainViewModel
import com.solbeza.student.page.main.ui.login.AuthLoginViewModel
import com.solbeza.student.page.main.ui.share.consume.AttainmentShareInfoConsumer
import com.solbeza.student.page.main.ui.share.consume.CollegeShareInfoConsumer
import com.solbeza.student.page.main.ui.share.consume.CompatOldShareInfoConsume
import com.solbeza.student.page.main.ui.share.consume.IShareInfoConsumer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

@Module
abstract class MainPageModule {
    @Binds
    @IntoSet
    abstract fun bindCompatOldShareInfoConsume(consume: CompatOldShareInfoConsume): IShareInfoConsumer

    @Binds
    @IntoSet
    abstract fun bindAttainmentShareInfoConsumer(consume: AttainmentShareInfoConsumer): IShareInfoConsumer

    @Binds
    @IntoSet
    abstract fun bindCollegeShareInfoConsumer(consume: CollegeShareInfoConsumer): IShareInfoConsumer

    /**
     * Adds MainViewModel to the ViewModel map under the key named in ViewModelKey. A second
     * binding with the same key would make Dagger fail at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthLoginViewModel::class)
    abstract fun bindAuthLoginViewModel(viewModel: AuthLoginViewModel): ViewModel


}
