/*
 * Sends analytics events to Umeng's MobclickAgent along with device, time and user parameters.
 * getCreateParameter builds a new map on each call. The onEvent overloads send that map as is,
 * send it after a caller block changes it, or send a map the caller passes in. Debug builds log
 * each event and reject unsupported value types before sending.
 */
package com.solbeza.student.util.analytics

import android.util.Log

import androidx.collection.ArrayMap

import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.format
import com.solbeza.student.util.globalContext
import com.tamsiree.rxkit.RxDeviceTool
import com.umeng.analytics.MobclickAgent

import java.util.Date

import javax.inject.Inject

class EventAnalytics @Inject constructor(
        private val configurationProvider: IAppConfigurationProvider
) {

    /**
     * These values are read once, when the companion is first used, and every instance shares
     * them.
     */
    companion object {
        // 系统版本
        private val SYSTEM_VERSION = android.os.Build.VERSION.RELEASE
        // APP 版本
        private val APP_VERSION =
                RxDeviceTool.getAppVersionName(globalContext)
    }

    /**
     * Each call returns a new mutable map, so a caller can add entries without affecting other
     * events.
     */
    fun getCreateParameter(): MutableMap<String, Any> =
            ArrayMap<String, Any>(8).apply {
                put("systemVersion", SYSTEM_VERSION)
                put("appVersion", APP_VERSION)
                put("date", Date().format("yyyy-MM-dd HH:mm"))
                if (configurationProvider.preferences.isLogin) {
                    configurationProvider.userPersonalInfo.run {
                        put("phone", phone)
                        put("userId", uid)
                    }
                }
                // Inside apply, toString() resolves to the map being built, so userInfo holds the
                // text of the entries put before it.
                put("userInfo", toString())
            }

    fun onEvent(eventID: String, data: Map<String, Any> = getCreateParameter()) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "event id: $eventID, data:$data")
        }
        if (LogUtil.IS_IN_DEBUG) {
            // This is true if any value is outside the listed types. A Boolean value, for example,
            // throws here in debug builds but is passed on unchecked in other builds.
            val atoms = data.values.any {
                !(it is String
                        || it is Long
                        || it is Int
                        || it is Float
                        || it is Double
                        || it is Short)
            }
            if (atoms) throw IllegalArgumentException("value only receive 'String、Long、Integer、Float、Double、Short'")
        }
        MobclickAgent.onEventObject(globalContext, eventID, data)
    }

    /**
     * The block gets the default map, so it can add or overwrite entries before the event is sent.
     */
    fun onEvent(eventID: String, block: (MutableMap<String, Any>) -> Unit) {
        val parameter = getCreateParameter()
        block(parameter)
        onEvent(eventID, parameter)
    }

    fun onEvent(eventID: String) {
        onEvent(eventID, getCreateParameter())
    }
}
