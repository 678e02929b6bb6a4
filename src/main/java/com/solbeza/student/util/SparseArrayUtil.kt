/*
 * Extension helpers that read a SparseArray's values by position, from 0 to size() - 1, ignoring
 * keys.
 */
package com.solbeza.student.util

import android.util.SparseArray

// region SparseArray

inline fun <T> SparseArray<T>.forEachValues(action: (T) -> Unit) = (0 until size()).forEach { index ->
    action(valueAt(index))
}

inline fun <reified T: Any> SparseArray<T>.getValues() = Array(size()) { index -> valueAt(index) }

inline fun <reified T: Any> SparseArray<T>.getValueList() = if (size() == 0) listOf() else getValues().asList()

/**
 * True for an empty array; each value is tested with list.contains, so order and repeats do not
 * matter.
 */
fun <T> SparseArray<T>.containsAllValue(list: List<T>) : Boolean {
    (0 until size()).forEach { index ->
        if (!list.contains(this.valueAt(index))) {
            return false
        }
    }
    return true
}

// endregion
