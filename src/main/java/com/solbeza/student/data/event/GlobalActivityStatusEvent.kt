package com.solbeza.student.data.event

import android.app.Activity

import java.lang.ref.WeakReference

data class GlobalActivityStatusEvent(
    val onCreateCount: Int,
    val onStartCount: Int,
    val onResumeCount: Int,
    val current: WeakReference<Activity>
) {
    /**
     * Background means no started activity: an onStartCount of 0, or a negative one, gives true.
     */
    val isBackground: Boolean
        get() = onStartCount <= 0

    /**
     * A resumed count of 1 or more counts as foreground, so an activity can be started yet not
     * foreground.
     */
    val isForeground: Boolean
        get() = onResumeCount > 0

    override fun toString(): String {
        // Only the class name of the referenced activity is printed, or null once the activity is
        // collected.
        return "${this::class.java.simpleName}(createCount=$onCreateCount, startCount=$onStartCount, resumeCount=$onResumeCount, current=${current.get()?.javaClass?.name})"
    }
}
