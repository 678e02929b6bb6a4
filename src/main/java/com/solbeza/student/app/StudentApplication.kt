/*
 * Application class for the student app. It sets up dependency injection, page login checks and
 * analytics that depend on the policy choice. Global context tools are initialised in
 * attachBaseContext, which runs before onCreate, and the Dagger component is built lazily on first
 * access. Analytics lifecycle callbacks are registered when the policy is granted and removed when
 * it is denied.
 */
package com.solbeza.student.app

import android.content.Context
import com.lorlerex.util.verify.PageRequireStateProcessor
import com.solbeza.solbeza_android.app.main.MainApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.app.verify.RequireLoginStateParser
import com.solbeza.student.di.component.AppComponent
import com.solbeza.student.di.component.DaggerAppComponent
import com.solbeza.student.util.analytics.EventStatisticHelper
import com.solbeza.student.util.init

class StudentApplication :MainApplication(){

    private var mEventStatisticHelper: EventStatisticHelper? = null

    /**
     * 延迟加载AppComponent，调用时才创建
     */
    val appComponent: AppComponent by lazy {
        createAppComponent()
    }

    private fun createAppComponent(): AppComponent {
        return DaggerAppComponent.factory().create(this)
    }

    /**
     * 初始化全局 Context 工具
     * @param newBase
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        init()
    }

    override fun onCreate() {

        // Added before super.onCreate, so the parser is already present for anything the parent's
        // onCreate triggers.
        PageRequireStateProcessor.addParser(RequireLoggedIn::class, RequireLoginStateParser())
        super.onCreate()
    }

    override fun onPolicyGranted() {
        super.onPolicyGranted()
        // The null check stops repeated grants from registering a second callback.
        if (mEventStatisticHelper == null) {
            mEventStatisticHelper = EventStatisticHelper()
            registerActivityLifecycleCallbacks(mEventStatisticHelper)
        }
    }

    override fun onPolicyDenied() {
        super.onPolicyDenied()
        // Clears the field before unregistering, so a later grant creates a fresh helper.
        mEventStatisticHelper?.let {
            mEventStatisticHelper = null
            unregisterActivityLifecycleCallbacks(it)
        }
    }
}
