package com.solbeza.student.model.bean.com

/**
 * Immutable key-value pair implementing IDict, covariant in both key and value types.
 */
data class DictImpl<out K,out V>(override val key: K, override val value: V) :IDict<K, V>
