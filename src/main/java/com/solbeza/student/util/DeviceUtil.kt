/*
 * Builds a device id once per process. It takes the value of aa.a().a and falls back to
 * RxDeviceTool.getDeviceInfo when that is null or empty. It then caches the upper-cased MD5 string
 * of the result.
 */
package com.solbeza.student.util

import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.RxEncryptTool
import com.umeng.analytics.pro.aa
import java.util.Locale

private var CUR_DEVICE_ID: String = ""

fun getDeviceIdentificationId(): String {
    if (CUR_DEVICE_ID.isEmpty()) {
        var deviceID: String? = aa.a().a(getGlobalContext())
        if (deviceID.isNullOrEmpty()) {
            deviceID = RxDeviceTool.getDeviceInfo(getGlobalContext())
        }
        CUR_DEVICE_ID = RxEncryptTool.encryptMD5ToString(deviceID ?: "").uppercase(Locale.ROOT)
    }
    return CUR_DEVICE_ID
}
