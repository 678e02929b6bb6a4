/*
 * Kotlin extension wrappers that hand parsing and zero trimming of nullable strings and numbers to
 * the library's NumberUtil, with a caller-supplied default where one is accepted.
 */
package com.solbeza.student.util

import com.lorlerex.util.NumberUtil

fun String?.toIntEquals(target: Int) = NumberUtil.isEquals(target, this)


@JvmOverloads
fun String?.trimZero(def: String = ""): String = NumberUtil.trimZero(this, def)

fun String?.toIntOrDef(def: Int): Int = NumberUtil.parseInt(this, def)


val Double?.trimZero: String get() = NumberUtil.trimZero(this, "")
fun Double?.trimZero(def: String): String = NumberUtil.trimZero(this, def)

fun Double?.trimAllZero(def: String): String {
    // Null and exactly zero both return def before any trimming, so 0.0.trimAllZero("-") gives
    // "-". The Double trimZero overloads above pass zero on to NumberUtil instead.
    if (this == null || this == 0.0) return def
    return NumberUtil.trimZero(this.toString(), def)
}


fun Float?.trimZero(def: String): String = NumberUtil.trimZero(this, def)

val Float?.trimZero: String get() = NumberUtil.trimZero(this, "")

fun <T : Number> T?.ifNull(def: T) = this ?: def
