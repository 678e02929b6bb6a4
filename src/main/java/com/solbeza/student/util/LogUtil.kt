package com.solbeza.student.util

import com.lorlerex.util.ThrowableUtil
import kotlin.reflect.KClass

object LogUtil {

    /**
     * Evaluated once when LogUtil first loads.
     */
    val IS_IN_DEBUG = ThrowableUtil.inDebug()

    /**
     * Strings are used as-is; classes and other objects give a simple class name, empty for
     * anonymous classes.
     */
    fun getLogTag(obj: Any): String {
        return when (obj) {
            is CharSequence -> obj.toString()
            is KClass<*> -> obj.java.simpleName
            else -> obj.javaClass.simpleName
        }
    }
}
