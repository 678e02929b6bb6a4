/*
 * Supplies an injectable ILocalFilterProcessor whose localData reads and writes go through
 * LocalFilterProcessorDelegate. The delegate is backed by the preferences store and the
 * IO-qualified scope.
 */
package com.solbeza.student.page.video.source

import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.ui.source.config.ILocalFilterProcessor
import com.solbeza.student.ui.source.config.LocalFilterProcessorDelegate
import com.solbeza.student.util.store.IPreferencesStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The store and scope are only passed to the delegate, and the class holds no other state.
 */
class VideoPageLocalFilterImpl @Inject constructor(
    store: IPreferencesStore,
    @IoCoroutineScope scope: CoroutineScope
) : ILocalFilterProcessor {
    // Persisted under the "interestVideoCategory" preferences key
    override var localData: String by LocalFilterProcessorDelegate(
        "interestVideoCategory",
        store,
        scope
    )
}
