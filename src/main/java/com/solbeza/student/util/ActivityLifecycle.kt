/*
 * Tracks how many activities are created, started and resumed, along with the most recent one, and
 * publishes that snapshot as a sticky GlobalActivityStatusEvent. Each lifecycle callback adjusts
 * its counter and then calls postEvent. postEvent cancels any pending message on a private
 * background handler and schedules a new one 600 ms later. As a result, a burst of transitions,
 * such as one activity pausing while another resumes, delivers only the final counts.
 */
package com.solbeza.student.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.solbeza.student.data.event.GlobalActivityStatusEvent
import java.lang.ref.WeakReference

internal class ActivityLifecycle : Application.ActivityLifecycleCallbacks {
    private var createCount = 0
    private var startCount = 0
    private var resumeCount = 0
    private var currentActivity: WeakReference<Activity>? = null
    /**
     * Bound to the looper of the "event" HandlerThread started in init, so sendEvent runs off the
     * main thread.
     */
    private val handler: Handler
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        createCount++
        changeCurrentActivity(activity)
        postEvent()
    }

    override fun onActivityStarted(activity: Activity) {
        startCount++
        changeCurrentActivity(activity)
        postEvent()
    }

    override fun onActivityResumed(activity: Activity) {
        resumeCount++
        changeCurrentActivity(activity)
        postEvent()
    }

    override fun onActivityPaused(activity: Activity) {
        resumeCount--
        postEvent()
    }

    override fun onActivityStopped(activity: Activity) {
        startCount--
        postEvent()
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        createCount--
        postEvent()
    }

    private fun changeCurrentActivity(activity: Activity) {
        // The weak reference is replaced only when a different activity arrives, so repeated
        // callbacks from one activity reuse the existing wrapper.
        if (currentActivity?.get() != activity) currentActivity = WeakReference(activity)
    }

    private fun postEvent() {
        // Dropping every pending message means only the last snapshot taken within the 600 ms
        // window is delivered.
        handler.removeCallbacksAndMessages(null)
        // The counts travel as what, arg1 and arg2 (created, started, resumed), and the weak
        // reference travels in obj.
        handler.sendMessageDelayed(
            handler.obtainMessage(
                createCount,
                startCount,
                resumeCount,
                currentActivity
            ), 600
        )
    }

    private fun sendEvent(msg: Message) {
        // The activity may already have been collected by now, in which case the event carries a
        // reference to null.
        val currentActivity = (msg.obj as? WeakReference<*>)?.get() as? Activity
        EventUtil.postSticky(
            GlobalActivityStatusEvent(
                msg.what, msg.arg1, msg.arg2,
                WeakReference(currentActivity)
            )
        )
    }

    init {
        val thread = HandlerThread("event")
        thread.start()
        handler = Handler(thread.looper) {
            sendEvent(it)
            // Returning true marks the message as handled.
            return@Handler true
        }
    }
}
