/*
 * Wraps the personal-info DAO from the injected PersonalDatabase in suspend methods that read,
 * insert and update user rows. Each method fetches the DAO, makes one call, logs the input and
 * result when LogUtil.IS_IN_DEBUG is set, and returns the DAO's result unchanged. Updates are
 * split into three overloads by bean type: login state, personal info and phone.
 */
package com.solbeza.student.util.db

import android.util.Log
import com.solbeza.student.data.constant.LoginState
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.db.bean.ChangeLoginState
import com.solbeza.student.util.db.bean.ChangePersonalInfo
import com.solbeza.student.util.db.bean.ChangePersonalPhone
import com.solbeza.student.util.db.bean.PersonalInfo
import com.solbeza.student.util.db.entities.PersonalInfoEntity
import com.solbeza.student.util.db.internal.PersonalDatabase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * @description:
 * 用户部分的数据库操作方法
 */
@Singleton
class PersonalDBHelper @Inject constructor(private val db: PersonalDatabase) {
    /**
     * 查询登陆中的用户
     */
    suspend fun get(): PersonalInfoEntity? {
        val personalDao = db.personalInfo()

        // Fetches every row whose state is STATUS_LOGIN as a list, so the single logged-in user
        // has to be picked out below.
        val user = personalDao.query(LoginState.STATUS_LOGIN)

        if (LogUtil.IS_IN_DEBUG)
            // Because this sits inside the debug check, the list is only turned into a log string
            // in debug builds.
            Log.d(LogUtil.getLogTag(this::class), "user:$user")

        // At most one row should be logged in at a time; if several come back, only the first in
        // the DAO's order is returned.
        debugRequire(user.size <= 1)

        // Returns null when no user is currently logged in.
        return user.firstOrNull()
    }

    /**
     * 按用户 id 查询用户
     */
    suspend fun get(userId: String): PersonalInfoEntity? {
        val personalDao = db.personalInfo()

        val user = personalDao.query(userId)

        if (LogUtil.IS_IN_DEBUG)
            Log.d(LogUtil.getLogTag(this::class), "user id:$userId, data:$user")

        // Returns null when no row matches userId.
        return user
    }

    /**
     * 查询指定登录状态的用户
     */
    suspend fun get(state: LoginState): List<PersonalInfoEntity> {
        val personalDao = db.personalInfo()

        val user = personalDao.query(state)

        if (LogUtil.IS_IN_DEBUG)
            Log.d(LogUtil.getLogTag(this::class), "state ${state.name}, data:$user")

        return user
    }

    suspend fun add(data: PersonalInfo): Long {
        val personalDao = db.personalInfo()

        // The Long returned by the DAO's insert is passed back to the caller as is.
        val row = personalDao.insert(data)

        if (LogUtil.IS_IN_DEBUG)
            Log.d(LogUtil.getLogTag(this::class), "add row:$row, data:$data")

        return row
    }

    suspend fun change(data: ChangeLoginState): Int {
        val personalDao = db.personalInfo()

        // The Int returned here, and by the other two update overloads, is the DAO's result,
        // logged as the updated row value.
        val row = personalDao.update(data)

        if (LogUtil.IS_IN_DEBUG)
            Log.d(LogUtil.getLogTag(this::class), "update row:$row, data:$data")

        return row
    }

    suspend fun change(data: ChangePersonalInfo): Int {
        val personalDao = db.personalInfo()

        val row = personalDao.update(data)

        if (LogUtil.IS_IN_DEBUG)
            Log.d(LogUtil.getLogTag(this::class), "update info row:$row, data:$data")

        return row
    }


    suspend fun change(data: ChangePersonalPhone): Int {
        val personalDao = db.personalInfo()

        val row = personalDao.update(data)

        if (LogUtil.IS_IN_DEBUG)
            Log.d(LogUtil.getLogTag(this::class), "update phone row:$row, data:$data")

        return row
    }


}
