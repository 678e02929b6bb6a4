/*
 * Records a student's sign-in, sign-out and changes to profile or phone in the personal database
 * through one process-wide instance. Static entry points forward to that instance. Its callback
 * overloads launch the matching suspend method on the injected IO scope and pass the Boolean
 * result back on the main thread. The suspend methods write through the database helper and count
 * a positive changed-row count as success. After a successful login or logout they post a
 * LoginStatusChangeEvent and report it to MobclickAgent.
 */
package com.solbeza.student.page.main.utils

import android.util.Log
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.constant.LoginState
import com.solbeza.student.data.event.LoginStatusChangeEvent
import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.getGlobalContext
import com.solbeza.student.util.db.PersonalDBHelper
import com.solbeza.student.util.db.bean.ChangeLoginState
import com.solbeza.student.util.db.bean.ChangePersonalInfo
import com.solbeza.student.util.db.bean.ChangePersonalPhone
import com.solbeza.student.util.db.bean.PersonalInfo
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description: 用户登录状态助手工具类
 */
class LoginStateHelper private constructor(){
    /**
     * Filled by field injection from the main page component; other code reads it through scope,
     * which injects first.
     */
    @JvmField
    @Inject
    @IoCoroutineScope
    var coroutineScope: CoroutineScope? = null

    @JvmField
    @Inject
    var personalDBHelper: PersonalDBHelper? = null

    /**
     * Runs inject() before reading, so the !! fails only if injection leaves the field null.
     */
    private val scope: CoroutineScope
        get(){
            inject()
            return coroutineScope!!
        }

    private val personalDB: PersonalDBHelper
        get(){
            inject()
            return personalDBHelper!!
        }

    companion object{
        @JvmStatic
        @JvmOverloads
        fun logout(uid: String = "", callback: ((Boolean) -> Unit)? = null) {
            // With the default empty uid, doLogout skips the targeted update and logs out every
            // account still marked as logged in.
            instance.doLogout(uid, callback)
        }

        @JvmStatic
        @JvmOverloads
        fun login(info: PersonalInfo, callback: ((Boolean) -> Unit)? = null) {
            instance.doLogin(info, callback)
        }

        @JvmStatic
        @JvmOverloads
        fun updateInfo(info: ChangePersonalInfo, callback: ((Boolean) -> Unit)? = null) {
            instance.doUpdate(info, callback)
        }

        @JvmStatic
        @JvmOverloads
        fun updateInfo(info: ChangePersonalPhone, callback: ((Boolean) -> Unit)? = null) {
            instance.doUpdate(info, callback)
        }

        val instance: LoginStateHelper
            get() = singleton

        /**
         * Created when the companion initializes; the private constructor makes this the only
         * instance.
         */
        private val singleton = LoginStateHelper()
    }



    /**
     * The callback runs on Dispatchers.Main after the database work and is skipped when null. If
     * doLogin throws, for example on the require check, the callback never runs.
     */
    fun doLogin(info: PersonalInfo, callback: ((Boolean) -> Unit)?) {
        scope.launch {
            val res = doLogin(info)
            callback?.let { consumer ->
                withContext(Dispatchers.Main) {
                    consumer(res)
                }
            }
        }
    }

    suspend fun doLogin(info: PersonalInfo): Boolean {
        // Precondition: info must already carry STATUS_LOGIN, or an IllegalArgumentException is
        // thrown inside the coroutine.
        require(info.loginState == LoginState.STATUS_LOGIN)
        val ret = personalDB.add(info)
        // For example, add returning 1 means success, while 0 or a negative value means failure,
        // and then no event or sign-in report is sent.
        val success = ret > 0

        if (success) LoginStatusChangeEvent.post(LoginState.STATUS_LOGIN)
        if (success) {
            MobclickAgent.onProfileSignIn(info.userId)
        }
        if(LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(LoginStateHelper::class), "login result:$success")
        return success
    }

    fun doLogout(uid: String, callback: ((Boolean) -> Unit)?) {
        scope.launch {
            val res = doLogout(uid)
            callback?.let {
                withContext(Dispatchers.Main){
                    it(res)
                }
            }

        }
    }

    fun doUpdate(info: ChangePersonalInfo, callback: ((Boolean) -> Unit)?) {
        scope.launch {
            val res = doUpdate(info)
            callback?.let {
                withContext(Dispatchers.Main){
                    it(res)
                }
            }

        }
    }

    fun doUpdate(info: ChangePersonalPhone, callback: ((Boolean) -> Unit)?) {
        scope.launch {
            val res = doUpdate(info)
            callback?.let {
                withContext(Dispatchers.Main){
                    it(res)
                }
            }

        }
    }

    /**
     * Success means change affected at least one row. In debug builds the row is read back by
     * userId so the stored result can be logged.
     */
    suspend fun doUpdate(info: ChangePersonalInfo): Boolean {
        val ret = personalDB.change(info)
        val success = ret > 0

        if(LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(LoginStateHelper::class), "update personal info, result:${success}, info:$info")
        if (LogUtil.IS_IN_DEBUG)
            Log.d(
                LogUtil.getLogTag(LoginStateHelper::class),
                "update personal info, now data:${personalDB.get(info.userId)}"
            )
        return success
    }


    suspend fun doUpdate(info: ChangePersonalPhone): Boolean {
        val ret = personalDB.change(info)
        val success = ret > 0

        if(LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(LoginStateHelper::class), "update personal phone, result:${success}, phone:$info")
        if (LogUtil.IS_IN_DEBUG)
            Log.d(
                LogUtil.getLogTag(LoginStateHelper::class),
                "update personal info, now data:${personalDB.get(info.userId)}"
            )
        return success
    }

    /**
     * ret stays 0 when uid is empty, which forces the fallback below.
     */
    suspend fun doLogout(uid: String): Boolean {
        var ret = 0
        if (uid.isNotEmpty()) {
            ret = personalDB.change(ChangeLoginState(uid, LoginState.STATUS_LOGOUT))
        }

        var success = ret >= 1

        // No matching uid: log out every account still marked as logged in
        if (!success) {
            // The first map is eager, so every change runs before all is checked. For example, if
            // two accounts return 1 and 0, the result is false, yet the first account stays logged
            // out. If no account is logged in, the list is empty, all returns true, and the logout
            // event still fires.
            success = personalDB.get(LoginState.STATUS_LOGIN).map {
                ChangeLoginState(it.userId, LoginState.STATUS_LOGOUT)
            }.map {
                personalDB.change(it)
            }.all { it > 0 }
        }

        // The event and the sign-off report happen only on success, after the database has been
        // updated.
        if (success) LoginStatusChangeEvent.post(LoginState.STATUS_LOGOUT)
        if (success) {
            MobclickAgent.onProfileSignOff()
        }

        if(LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(LoginStateHelper::class), "logout result:$success")
        return success
    }

    /**
     * Only personalDBHelper is checked, so one inject call is expected to fill both injected
     * fields.
     */
    private fun inject(){
        if(personalDBHelper == null) {
            getStudentApplication(getGlobalContext())
                .appComponent
                .mainPageComponent()
                .inject(this)

        }
     }

}
