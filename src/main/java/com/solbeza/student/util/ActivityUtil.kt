/*
 * Provides extension helpers to launch activities from a Context, Activity or Fragment, to find
 * the Activity behind a wrapped Context, and to set status bar flags. Every Context-receiver
 * helper that builds or starts an Intent passes it through checkTask, which adds
 * FLAG_ACTIVITY_NEW_TASK when the Context is not an Activity.
 */
package com.solbeza.student.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * @description 与页面相关扩展属性
 */
fun Context.startActivityWithCheck(intent: Intent) {
    checkTask(this, intent)
    startActivity(intent)
}

/**
 * This more specific overload is chosen for Activity receivers and adds no task flag.
 */
fun Activity.startActivity(clazz: KClass<out Activity>) {
    startActivity(Intent(this, clazz.java))
}

fun Context.startActivity(clazz: KClass<out Activity>) {
    val intent = Intent(this, clazz.java)
    checkTask(this, intent)
    startActivity(intent)
}

fun Context.safeStartActivity(intent: Intent): Boolean {
    // Returns false without launching when no activity resolves with MATCH_DEFAULT_ONLY; a throw
    // from startActivity also ends in false.
    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
        checkTask(this, intent)
        try {
            startActivity(intent)
            return true
        } catch (e: Throwable) {
            e.printStackTraceInDebug()
        }
    }
    return false
}

fun Fragment.startActivity(clazz: KClass<out Activity>) {
    startActivity(Intent(requireContext(), clazz.java))
}

fun Context.startActivity(clazz: KClass<out Activity>, data: Intent.() -> Unit) {
    val intent = createIntent(clazz)
    // The data block runs after checkTask, so it can still change the flags that checkTask set.
    data(intent)
    startActivity(intent)
}

fun Fragment.startActivity(clazz: KClass<out Activity>, data: Intent.() -> Unit) {
    // requireActivity throws when the fragment is detached; because the context is an Activity,
    // checkTask adds no flag here.
    val intent = requireActivity().createIntent(clazz)
    data(intent)
    startActivity(intent)
}

fun Context.createIntent(clazz: KClass<out Activity>): Intent {
    val intent = Intent(this, clazz.java)
    checkTask(this, intent)
    return intent
}

fun Context.createIntent(clazz: Class<out Activity>): Intent {
    val intent = Intent(this, clazz)
    checkTask(this, intent)
    return intent
}

fun Context.createIntent(clazz: KClass<out Activity>, data: Intent.() -> Unit): Intent {
    // Delegates to the Class overload so that both overloads share the checkTask step.
    val intent = createIntent(clazz.java)
    data(intent)
    return intent
}

fun Context.createIntent(clazz: Class<out Activity>, data: Intent.() -> Unit): Intent {
    val intent = createIntent(clazz)
    data(intent)
    return intent
}

fun Context.getFindActivity(): Activity? {
    if (this is Activity) {
        return this
    }
    var context = this
    // Unwraps baseContext layer by layer, so a ContextThemeWrapper around an Activity yields that
    // Activity; reaching a context that is not a wrapper ends with null.
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Activity) {
            return context
        }
    }
    return null
}

/**
 * 状态栏绘制延伸至状态栏下
 */
fun Activity.drawStatusBar() {
    // On API 30 and above, setDecorFitsSystemWindows(true) is called before the legacy layout
    // flags are OR-ed in.
    if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(true)
    val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    val decorView = window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility or option
}

fun Activity.setStatusBarLightStatus(isLightStatus: Boolean) {
    val decorView = window.decorView
    // Below API 23 nothing changes; the light flag is set with OR or cleared with AND of its
    // inverse, which leaves all other flags intact.
    if (Build.VERSION.SDK_INT >= 23) {
        decorView.systemUiVisibility =
            if (isLightStatus) decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

private fun checkTask(context: Context, intent: Intent) {
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 非Activity的Context需以新任务栈打开Activity
    }
}
