/*
 * Keeps the Application in a file-level variable so code can get a Context without passing one
 * around; getGlobalContext throws until Application.init has run.
 */
package com.solbeza.student.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.LayoutInflater

private var sContext: Application? = null
private var isInit = false

/**
 * 初始化Context，存储上下文以在所有位置获取，
 * 而不必逐个传入Context上下文
 * 注意：在Application中第一个可用的地方进行初始化操作
 */
fun Application.init() {
    requireOnMainThread()

    // The stored context is replaced on every call, but the lifecycle callbacks are registered
    // only on the first.
    sContext = this
    if (isInit) {
        return
    }
    isInit = true
    registerActivityLifecycleCallbacks(ActivityLifecycle())
}

/**
 *　获取全局唯一的上下文实例
 */
fun getGlobalContext(): Context = sContext!!

val Context.getLayoutInflater: LayoutInflater
    inline get() = LayoutInflater.from(this)

val Context.findActivity: Activity
    get() = getFindActivity()!!
