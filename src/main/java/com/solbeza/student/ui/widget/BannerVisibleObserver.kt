/*
 * Starts and stops the auto-play of Banner and XBanner views, driven by the lifecycle and by where
 * the views sit on screen. The secondary constructor registers the observer with a lifecycle.
 * ON_CREATE hooks a draw listener onto the first banner's view tree. Each draw runs checkState,
 * which is skipped while paused and limited to once a second; it starts banners that came on
 * screen, stops those that left, and records this in stateArray. ON_RESUME starts the eligible
 * banners and ON_PAUSE stops all of them; every view is held through a weak reference.
 */
package com.solbeza.student.ui.widget

import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.stx.xhb.xbanner.XBanner
import com.tamsiree.rxkit.RxDeviceTool
import com.youth.banner.Banner

import java.lang.ref.WeakReference

/**
 * This constructor does not register with a lifecycle, so the caller must add the observer; at
 * least one banner is required, since first() throws on an empty list.
 */
class BannerVisibleObserver(vararg banners: View) : LifecycleEventObserver {

    constructor(lifecycleOwner: LifecycleOwner, vararg banners: View) : this(
            *banners
    ) {
        lifecycleOwner.lifecycle.addObserver(
                this
        )
    }

    /**
     * Screen height is read once, from the first banner's context.
     */
    private val screenHeight: Int =
            RxDeviceTool.getScreenHeight(banners.first().context)
    private val onDrawListener: ViewTreeObserver.OnDrawListener = ViewTreeObserver.OnDrawListener {
        checkState()
    }
    /**
     * Starts true, so draws before ON_RESUME are ignored.
     */
    private var isOnPause = true
    private val locationTemp = IntArray(2)
    private var lastCheckTime = 0L
    /**
     * One flag per banner, set when checkState starts it. Only checkState writes these flags.
     */
    private val stateArray: BooleanArray = BooleanArray(
            banners.size
    )
    /**
     * Only the first banner's view tree carries the draw listener, and that listener checks all
     * banners.
     */
    private val observerView: WeakReference<View> = WeakReference(
            banners.first()
    )
    private val weakBanners: List<WeakReference<View>> = banners.map {
        WeakReference(
                it
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (
            event
        ) {
            // An observer that is no longer alive throws when listeners are added, hence the
            // isAlive check.
            Lifecycle.Event.ON_CREATE -> observerView.get()?.viewTreeObserver?.apply {
                if (isAlive) {
                    addOnDrawListener(
                            onDrawListener
                    )
                }
            }
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(
                        this
                )
                observerView.get()?.viewTreeObserver?.apply {
                    if (isAlive) {
                        removeOnDrawListener(
                                onDrawListener
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * A banner can start only if it has at least two real items and the top of its view lies
     * inside the screen.
     */
    private fun getCanStart(
            canStart: View
    ): Boolean {
        val count = when (
            canStart
        ) {
            is Banner<*, *> -> canStart.realCount
            is XBanner -> canStart.realCount
            else -> 0
        }
        if (
                count < 2
        ) {
            return false
        }
        canStart.getLocationInWindow(
                locationTemp
        )
        val screenHeight = screenHeight
        // Only the top edge is tested. A top of 400 on a 2000-pixel screen passes, but a top of 0
        // or less fails.
        return locationTemp[1] in 1..screenHeight
    }


    private fun stopBanner(
            view: View
    ) = when (
        view
    ) {
        is Banner<*, *> -> view.stop()
        is XBanner -> view.apply {
            // 一天
            autoPalyTime = 86400000
            stopAutoPlay()
        }
        else -> Unit
    }

    private fun startBanner(
            view: View
    ) = when (
        view
    ) {
        is Banner<*, *> -> view.start()
        is XBanner -> view.apply {
            // Resumes auto-play every 5000 ms.
            autoPalyTime = 5000
            startAutoPlay()
        }
        else -> Unit
    }

    private fun onPause() {
        isOnPause = true
        weakBanners.forEach {
            val banner =
                    it.get() ?: return@forEach
            stopBanner(
                    banner
            )
        }
    }

    private fun onResume() {
        isOnPause = false
        weakBanners.forEach {
            val banner =
                    it.get() ?: return@forEach
            // Banners with fewer than two items, or off screen, are left stopped.
            if (!getCanStart(
                            banner
                    )
            ) {
                return@forEach
            }
            startBanner(
                    banner
            )
        }
    }

    private fun checkState() {
        // Example: a draw 500 ms after the last check is skipped, because 500 is less than 1000.
        if (isOnPause || SystemClock.elapsedRealtime() - lastCheckTime < 1000) {
            return
        }
        lastCheckTime =
                SystemClock.elapsedRealtime()
        weakBanners.forEachIndexed { index, weakRef ->
            val banner =
                    weakRef.get() ?: return@forEachIndexed
            if (getCanStart(
                            banner
                    )
            ) {
                // A banner is started or stopped only when its state changes, not on every check.
                if (!stateArray[index]) {
                    stateArray[index] = true
                    startBanner(
                            banner
                    )
                }
            } else if (stateArray[index]) {
                stateArray[index] = false
                stopBanner(
                        banner
                )
            }
        }
    }
}
