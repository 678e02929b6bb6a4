/*
 * Adds two share-info consumers to a Dagger multibound set of IShareInfoConsumer, so any class
 * injecting that set receives both implementations.
 */
package com.solbeza.student.page.main.di

import com.solbeza.student.page.main.share.consume.AttainmentShareInfoConsumer
import com.solbeza.student.page.main.share.consume.CompatOldShareInfoConsume
import com.solbeza.student.page.main.share.consume.IShareInfoConsumer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class MainShareModule {

    /**
     * Binds maps the concrete consumer, which must itself be injectable, onto the interface
     * without writing a provider method.
     */
    @Binds
    @IntoSet
    abstract fun bindCompatOldShareInfoConsume(consumer: CompatOldShareInfoConsume): IShareInfoConsumer

    @Binds
    @IntoSet
    abstract fun bindAttainmentShareInfoConsumer(consumer: AttainmentShareInfoConsumer): IShareInfoConsumer

}
