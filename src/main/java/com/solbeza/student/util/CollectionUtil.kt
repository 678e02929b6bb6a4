/*
 * Collection helpers that treat null and empty alike: empty results become null, a null collection
 * reads as empty, and a list that is not an ArrayList is copied into one.
 */
package com.solbeza.student.util

/**
 * 包含一个 [item] 且初始容量为1的 [java.util.ArrayList]
 */
inline fun <T> singleArrayListOf(item: T): ArrayList<T> {
    return ArrayList<T>(1).apply { add(item) }
}

/**
 * 如果集合为空则返回null
 */
fun <T, C : Collection<T>> C?.getEmptyToNull(): C? = takeUnless { it.isNullOrEmpty() }

inline fun <T, R> Collection<T>.mapIfEmptyToNull(transform: (T) -> R): List<R>? {
    return map(transform).takeUnless { it.isNullOrEmpty() }
}

/**
 * 当集合不是 [java.util.ArrayList] 实例时进行类型转换使其改变为 [java.util.ArrayList] 类型
 */
inline fun <T> List<T>.getToArrayList(): List<T> {
    // An ArrayList receiver comes back as the same instance, not as a copy.
    return (this as? ArrayList<T>) ?: ArrayList<T>(this)
}

val Collection<*>?.isEmpty: Boolean
    get() = this?.isEmpty() ?: true
