/*
 * Builds common system intents for dialing, this app's settings page, a store listing, image
 * picking and location settings, and holds shared extra-key constants. Most members only return an
 * Intent for the caller to launch; openMarket launches one itself. The property getters build a
 * new Intent on every access.
 */
package com.solbeza.student.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtil {

    const val EXTRA_POSITION = "extra_data_position"
    const val EXTRA_ENABLE_ANALYTICS = "extra_data_enable_analytics"
    const val EXTRA_TYPE = "extra_data_type"
    const val EXTRA_TITLE = "extra_data_title"
    const val EXTRA_URL = "extra_data_url"
    const val EXTRA_ID = "extra_data_id"
    const val EXTRA_BITMAP = "extra_data_bitmap"
    const val EXTRA_CONTENT = "extra_data_content"
    const val EXTRA_PARCEL = "extra_data_parcel"
    const val EXTRA_APPEND_DATA = "extra_data_append_custom"
    const val EXTRA_APPEND_REPLACE = "extra_data_append_replace"
    const val EXTRA_APPEND_PREFIX = "extra_data_append_prefix"
    const val EXTRA_APPEND_SUFFIX = "extra_data_append_suffix"

    @JvmStatic
    fun callPhoneDial(phone: String): Intent {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so it
        // needs no call permission.
        val data = Uri.parse("tel:$phone")
        intent.data = data
        return intent
    }

    val applicationSettingPage: Intent get() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" scheme URI with this app's package name makes the settings screen open on
        // this app's details.
        intent.data = Uri.fromParts("package", globalContext.packageName, null)
        return intent
    }

    @JvmStatic
    fun openMarket(act: Activity, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("market://details?id=$packageName")
        // The market-scheme intent is tried first; when safeStartActivity reports true, the web
        // fallback is skipped.
        if (act.safeStartActivity(intent)) return
        intent.data = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=$packageName")
        // The same intent is reused, so CATEGORY_DEFAULT stays; BROWSABLE is added only for the
        // web URL.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        act.safeStartActivity(intent)
    }

    val selectPicture: Intent
        get() {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            return intent
        }

    /**
     * get intent of gps switch settings
     * */
    val gpsSwitchPage: Intent
        get() = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

}
