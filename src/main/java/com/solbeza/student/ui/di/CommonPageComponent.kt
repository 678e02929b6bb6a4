/*
 * Subcomponent that uses CommonModule's bindings to fill @Inject members of three classes;
 * BottomSavePicDialogFragment calls its inject from onAttach.
 */
package com.solbeza.student.ui.di

import com.solbeza.student.ui.dialog.BottomSavePicDialogFragment
import com.solbeza.student.util.ConfigProvider
import com.solbeza.student.util.analytics.EventStatisticHelper
import dagger.Subcomponent

@Subcomponent(modules = [CommonModule::class])
interface CommonPageComponent {

    fun inject(helper: EventStatisticHelper)

    fun inject(fra: BottomSavePicDialogFragment)

    fun inject(inner: ConfigProvider.Inner)
}
