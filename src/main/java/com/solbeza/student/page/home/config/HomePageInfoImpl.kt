/*
 * Keeps three home page tip timestamps in memory and mirrors them to the preferences store. Each
 * property has a private backing field that starts at -1, meaning not yet loaded. The getter reads
 * the store only while that field is still -1. The setter updates the field at once and then
 * commits the value in a coroutine on the injected IO scope, so a read right after a set sees the
 * new value before the write finishes.
 */
package com.solbeza.student.page.home.config

import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.util.store.IPreferencesStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *@Description : 首页一些本地化的小信息
 */
class HomePageInfoImpl @Inject constructor(
    private val store: IPreferencesStore,
    @IoCoroutineScope private val scope: CoroutineScope,
) : IHomePageInfo {

    override var locationStatusTipTime: Long
        get() {
            // A stored 0 is turned into -1 below, so a saved 0 or a missing key leaves the field
            // at -1 and the store is read again on every get.
            if (locationStatusTipTimeValue == -1L)
                locationStatusTipTimeValue =
                    store.getLong("homePageTipFirstClosedDays",
                        -1L).let {
                        if (it == 0L) -1L else it
                    }
            return locationStatusTipTimeValue
        }
        set(value) {
            locationStatusTipTimeValue = value
            // The commit runs after the setter returns, and the getter never waits for it.
            scope.launch {
                store.getEditor().apply {
                    put("homePageTipFirstClosedDays", value)
                }.commit()
            }
        }

    override var cityStatusTipTime: Long
        get() {
            if (cityStatusTipTimeValue == -1L)
                cityStatusTipTimeValue =
                    store.getLong("lastLocationChangeDate",
                        -1L).let {
                        if (it == 0L) -1L else it
                    }
            return cityStatusTipTimeValue
        }
        set(value) {
            cityStatusTipTimeValue = value
            scope.launch {
                store.getEditor().apply {
                    put("lastLocationChangeDate", value)
                }.commit()
            }
        }

    override var requestPermissionTipTime: Long
        get() {
            // Unlike the two properties above, a stored 0 is kept here and cached, so it is not
            // re-read.
            if (requestPermissionTipTimeValue == -1L)
                requestPermissionTipTimeValue =
                    store.getLong("requestPermissionTipTime", -1L)
            return requestPermissionTipTimeValue
        }
        set(value) {
            requestPermissionTipTimeValue = value
            scope.launch {
                store.getEditor().apply {
                    put("requestPermissionTipTime", value)
                }.commit()
            }
        }

    private var locationStatusTipTimeValue = -1L
    private var cityStatusTipTimeValue = -1L
    private var requestPermissionTipTimeValue = -1L

}
