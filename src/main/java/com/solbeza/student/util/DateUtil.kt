/*
 * Parses and formats date strings through SimpleDateFormat instances cached per thread and per
 * pattern. tryFormatDate accepts input in several shapes. It first tries one given pattern, then
 * picks the hyphen or slash pattern family by the separator it finds. It then tries each pattern
 * long enough for the input and returns the first successful reformat, or the input unchanged.
 * Failed parses yield null or a default value instead of an exception escaping the caller.
 */
package com.solbeza.student.util

import androidx.collection.SimpleArrayMap
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, so each thread keeps its own pattern-to-formatter map
 * instead of sharing instances.
 */
private val SIMPLE_DATE_FORMAT_THREAD_LOCAL =
    object : ThreadLocal<SimpleArrayMap<String, SimpleDateFormat>>() {
        override fun initialValue(): SimpleArrayMap<String, SimpleDateFormat> {
            return SimpleArrayMap()
        }
    }

private fun getSimpleDateFormat(pattern: String): SimpleDateFormat {
    val map = SIMPLE_DATE_FORMAT_THREAD_LOCAL.get()!!
    val sdf = map[pattern]
    // A pattern not yet in the map gets a formatter in the default locale, which is stored so
    // later calls on this thread reuse it.
    return sdf ?: SimpleDateFormat(pattern, Locale.getDefault()).apply { map.put(pattern, this) }
}

/**
 * Any exception, not only ParseException, maps to null; tryFormatDate relies on this to move on to
 * the next pattern.
 */
fun SimpleDateFormat.parseToDate(date: String): Date? {
    return try {
        parse(date)
    } catch (ignored: Exception) {
        return null
    }
}

/**
 * 将日期字符串解析为日期对象
 */
fun String?.parseDate(format: String): Date? {
    if (isNullOrEmpty()) {
        return null
    }
    val sdf = getSimpleDateFormat(format)
    try {
        return sdf.parse(this)
    } catch (e: ParseException) {
        e.throwInDebug()
        return null
    }
}

/**
 * 将日期对象格式化为指定的字符串
 */
fun Date.format(format: String): String {
    return getSimpleDateFormat(format).format(this)
}

/**
 * JvmOverloads lets Java callers omit def, which is returned for null or empty input and for text
 * that does not parse.
 */
@JvmOverloads
fun String?.toFormatDate(sourceFormat: String, targetFormat: String, def: String = ""): String {

    if (isNullOrEmpty()) {
        return def
    }

    val sqlSdf = getSimpleDateFormat(sourceFormat)
    val newSdf = getSimpleDateFormat(targetFormat)

    try {
        return newSdf.format(sqlSdf.parse(this) ?: return def)
    } catch (e: ParseException) {
        e.throwInDebug()
    }
    return def
}

/**
 * Null input returns null and empty input returns empty, so tryFormatDateDef substitutes def only
 * for null.
 */
fun String?.tryFormatDate(toFormat: String, firstTry: String): String? {
    if (isNullOrEmpty()) {
        return this
    }

    val toFormatter = getSimpleDateFormat(toFormat)

    val resultTime1 = getSimpleDateFormat(firstTry).parseToDate(this)
    if (resultTime1 != null) {
        return toFormatter.format(resultTime1)
    }

    val time = when {
        contains(HYPHEN) -> {
            hyphenFormats
        }
        contains(BIAS) -> {
            biasFormats
        }
        else -> return this
    }

    var result: String = this
    val length = this.length
    for (format in time) {
        // DateFormat.parse may stop before the end of the text, so a shorter pattern could match
        // only the date prefix and drop the time. Patterns are ordered by ascending length, so a
        // 16-character input skips yyyy-MM (7) and yyyy-MM-dd (10) and first tries yyyy-MM-dd
        // HH:mm (16).
        if (format.length >= length && format != firstTry) {
            val resultTime = getSimpleDateFormat(format).parseToDate(this)
            if (resultTime != null) {
                result = toFormatter.format(resultTime)
                break
            }
        }
    }
    // If no pattern parses, the original text is returned, not def or null.
    return result
}

@JvmOverloads
fun String?.tryFormatDateDef(toFormat: String, firstTry: String = DATE_FORMAT_YYYY_MM_DD_HMS, def: String = ""): String {
    return tryFormatDate(toFormat, firstTry) ?: def
}

private const val HYPHEN = "-"
private val hyphenFormats = arrayOf(
    DATE_FORMAT_YYYY_MM,
    DATE_FORMAT_YYYY_MM_DD,
    DATE_FORMAT_YYYY_MM_DD_HM,
    DATE_FORMAT_YYYY_MM_DD_HMS,
    DATE_FORMAT_YYYY_MM_DD_T_HSS,
    DATE_FORMAT_YYYY_MM_DD_T_HSS_SSS,
    DATE_FORMAT_YYYY_MM_DD_T_HSS_SSS_GMS
)
private const val BIAS = "/"
private val biasFormats = arrayOf(
    DATE_FORMAT_YYYY_MM_BIAS,
    DATE_FORMAT_YYYY_MM_DD_BIAS,
    DATE_FORMAT_YYYY_MM_DD_HM_BIAS,
    DATE_FORMAT_YYYY_MM_DD_HMS_BIAS,
    DATE_FORMAT_YYYY_MM_DD_T_HSS_BIAS,
    DATE_FORMAT_YYYY_MM_DD_T_HSS_SSS_BIAS,
    DATE_FORMAT_YYYY_MM_DD_T_HSS_SSS_GMS_BIAS
)

const val DATE_FORMAT_HM = "HH:mm"

const val DATE_FORMAT_YYYY_MM = "yyyy-MM"
const val DATE_FORMAT_YYYY_MM_BIAS = "yyyy/MM"

const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
const val DATE_FORMAT_YYYY_MM_DD_BIAS = "yyyy/MM/dd"

const val DATE_FORMAT_YYYY = "yyyy"
const val DATE_FORMAT_YYYY_MM_DD_T_HSS = "yyyy-MM-dd'T'HH:mm:ss"

const val DATE_FORMAT_YYYY_MM_DD_HM = "yyyy-MM-dd HH:mm"
const val DATE_FORMAT_YYYY_MM_DD_HM_BIAS = "yyyy/MM/dd HH:mm"

const val DATE_FORMAT_YYYY_MM_DD_HMS = "yyyy-MM-dd HH:mm:ss"
const val DATE_FORMAT_YYYY_MM_DD_HMS_BIAS = "yyyy/MM/dd HH:mm:ss"

const val DATE_FORMAT_YYYYMMDDHHMMDD = "yyyyMMddHHmmss"

const val DATE_FORMAT_YYYY_MM_DD_T_HSS_BIAS = "yyyy/MM/dd'T'HH:mm:ss"
const val DATE_FORMAT_YYYY_MM_DD_T_HSS_SSS = "yyyy-MM-dd'T'HH:mm:ss'.'SSSZ"
const val DATE_FORMAT_YYYY_MM_DD_T_HSS_SSS_BIAS = "yyyy/MM/dd'T'HH:mm:ss'.'SSSZ"
const val DATE_FORMAT_YYYY_MM_DD_T_HSS_SSS_GMS = "yyyy-MM-dd'T'HH:mm:ss'.'SSSZ"
const val DATE_FORMAT_YYYY_MM_DD_T_HSS_SSS_GMS_BIAS = "yyyy/MM/dd'T'HH:mm:ss'.'SSSZ"

/**
 * Durations are in milliseconds; the day multiples are n × 86400000, for example 172800000 for two
 * days.
 */
const val TIME_UNIT_ONE_SECOND = 1000L
const val TIME_UNIT_ONE_MINUTE = 60000L
const val TIME_UNIT_ONE_HOUR = 3600000L
const val TIME_UNIT_ONE_DAY = 86400000L
const val TIME_UNIT_SECOND_DAYS = 172800000L
const val TIME_UNIT_THIRD_DAYS = 259200000L
const val TIME_UNIT_FOURTH_DAYS = 345600000L
const val TIME_UNIT_FIFTH_DAYS = 432000000L
const val TIME_UNIT_SIXTH_DAYS = 518400000L
const val TIME_UNIT_SEVENTH_DAYS = 604800000L
