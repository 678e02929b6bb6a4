/*
 * A read-only key and value pair. Both type parameters are `out`, so an IDict of subtypes can be
 * used where an IDict of their supertypes is expected.
 */
package com.solbeza.student.model.bean.com

interface IDict<out K, out V> {
    val key: K
    val value: V
}
