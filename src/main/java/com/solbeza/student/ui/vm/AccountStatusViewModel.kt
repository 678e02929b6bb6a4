/*
 * Exposes the login state as observable data for the UI, seeded from the stored login preference
 * and then kept in step with login status change events from the event bus. The view model
 * registers with the bus when it is created and unregisters in onCleared, so events reach it only
 * during its lifetime. Each event is logged in debug builds, and a new value is posted only when
 * it differs from the current one.
 */
package com.solbeza.student.ui.vm

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.data.constant.LoginState
import com.solbeza.student.data.event.LoginStatusChangeEvent
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountStatusViewModel @Inject constructor(
    private val config: IAppConfigurationProvider,
) : BaseViewModel() {

    companion object {
        private const val LOGIN_STATE_KEY = "login_status"
    }

    init {
        EventUtil.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventUtil.unregister(this)
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so reading loginState.value here happens on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: LoginStatusChangeEvent) {
        if (LogUtil.IS_IN_DEBUG) Log.d(
            LogUtil.getLogTag(this@AccountStatusViewModel),
            "login status change: ${event.status == LoginState.STATUS_LOGIN}"
        )
        // Skipping equal states avoids waking observers for a repeated event; postValue applies
        // the change asynchronously, so several quick events may collapse into the last one.
        if (loginState.value != event.status) {
            loginState.forceMutable.postValue(event.status)
        }
    }

    /**
     * On first read, the value is created from the preference and stored under the key only if
     * absent, then read back, so later reads get the same LiveData instance.
     */
    val loginState: LiveData<LoginState>
        get() = getLiveData(LOGIN_STATE_KEY) ?: run {
            putLiveDataIfAbsent(
                LOGIN_STATE_KEY,
                MutableLiveData(
                    if (config.preferences.isLogin) LoginState.STATUS_LOGIN else LoginState.STATUS_LOGOUT
                )
            )
            getLiveData(LOGIN_STATE_KEY)!!
        }
}
