/*
 * Reads LiveData's private active-observer count through reflection and caches the Field after a
 * successful lookup. Any failure goes to throwInDebug and the count reads as 0.
 */
package com.solbeza.student.util.lifecycle

import androidx.lifecycle.LiveData
import com.solbeza.student.util.throwInDebug
import java.lang.reflect.Field

private var activeCountField: Field? = null

fun LiveData<*>.getActiveCountReflect(): Int {
        var reflectField = activeCountField
        if (reflectField == null) {
            try {
                reflectField = LiveData::class.java.getDeclaredField("mActiveCount")
                reflectField.isAccessible = true
            } catch (e: Throwable) {
                throwInDebug(e)
            }
            // A failed lookup leaves null here, so the next call tries the lookup again.
            activeCountField = reflectField
        }
        return try {
            (reflectField?.get(this) as? Int)
        } catch (e: Throwable) {
            throwInDebug(e)
            0
        } ?: 0
    }
