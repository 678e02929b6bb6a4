/*
 * Immutable generic key-value pair with value equality from the data class.
 */
package com.solbeza.student.model.bean.com

data class SimpleMapData<K,V>(
    val key: K,
    val value: V
)
