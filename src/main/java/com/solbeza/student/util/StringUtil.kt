/*
 * Null-tolerant string helpers: defaults for null, empty or blank text, and bounds-checked
 * substrings that return null instead of throwing.
 */
package com.solbeza.student.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

inline fun String?.ifNullOrEmpty(def: String) = if (isNullOrEmpty()) def else this

// def 只会执行一次
inline fun String?.ifNullOrEmpty(def: () -> String) = if (isNullOrEmpty()) def() else this

inline fun String?.ifNullOrBlank(def: String) = if (isNullOrBlank()) def else this

// def 只会执行一次
inline fun String?.ifNullOrBlank(def: () -> String) = if (isNullOrBlank()) def() else this

val String?.emptyToNull get() = if (this.isNullOrEmpty()) null else this

@OptIn(ExperimentalContracts::class)
inline fun String?.isNullOrEmpty(): Boolean {
    // The contract lets callers treat the receiver as non-null after a false result.
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}

inline fun String?.isNotEmpty() = !this.isNullOrEmpty()

inline fun String?.isNotBlank() = !this.isNullOrBlank()

fun String?.singleText(index: Int): String? {
    if (this == null) return null
    // Returns the single character at index as a String, e.g. "abc".singleText(1) is "b", and
    // index 3 gives null.
    return if (this.length > index) substring(index, index + 1) else null
}

fun String?.subStringOrNull(endIndex: Int, startIndex: Int = 0): String? {
    if (this == null) return null
    // endIndex comes first: "hello".subStringOrNull(3) is "hel", while an equal start and end give
    // null, never "".
    return if (startIndex in 0 until endIndex && endIndex <= length) substring(startIndex, endIndex) else null
}

inline fun String?.nonNull() = this ?: ""
