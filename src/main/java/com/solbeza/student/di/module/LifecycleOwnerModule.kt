/*
 * Binds a LifecycleOwner handed in when the module is constructed. Each request returns that same
 * stored owner, with no scope annotation.
 */
package com.solbeza.student.di.module

import androidx.lifecycle.LifecycleOwner
import dagger.Module
import dagger.Provides

@Module
class LifecycleOwnerModule(private val lifecycleOwner: LifecycleOwner) {

    @Provides
    fun provideLifecycleOwner(): LifecycleOwner = lifecycleOwner
}
