/*
 * Caches one replace holder per layout id, either building it lazily from an inflated layout or
 * wrapping a prebuilt view. get inflates against the ViewGroup last passed to setLayoutView, or
 * uses globalContext when none is set or it has been collected. The cache and that ViewGroup are
 * dropped on ON_DESTROY. For a Fragment, that is the destroy of its view lifecycle rather than of
 * the Fragment itself.
 */
package com.solbeza.student.ui.holder

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorlerex.base.CreateViewResult
import com.solbeza.student.util.globalContext
import java.lang.ref.WeakReference
import javax.inject.Inject

class ReplaceHolderManager @Inject constructor(lifecycleOwner: LifecycleOwner) {

    private val mCache = SparseArray<IReplaceHolder>(4)

    private var mViewGroup: WeakReference<ViewGroup>? = null

    init {
        if (lifecycleOwner is Fragment) {
            // A Fragment's view can be recreated, so an observer is attached to each new view
            // lifecycle the Fragment publishes.
            lifecycleOwner.viewLifecycleOwnerLiveData.observe(lifecycleOwner) { owner ->
                owner.lifecycle.observer()
            }
        } else {
            lifecycleOwner.lifecycle.observer()
        }
    }

    fun put(@IdRes key: Int, view: View) {
        // Replaces any holder already cached under this key.
        mCache.put(key, ReplaceHolderFactor.create(CreateViewResult.ViewResult(view)))
    }

    fun setLayoutView(view: ViewGroup) {
        mViewGroup = WeakReference(view)
    }


    fun getOrNull(@IdRes key: Int): IReplaceHolder? {
        return mCache.get(key)
    }

    /**
     * On a miss, the holder is inflated from the key as a layout id and cached, so later calls
     * return the same holder.
     */
    fun get(@IdRes key: Int): IReplaceHolder {
        return mCache.get(key) ?: run {
            val parent = mViewGroup?.get()
            val context = parent?.context ?: globalContext
            val layoutInflate = LayoutInflater.from(context)
            val result = ReplaceHolderFactor.create(CreateViewResult.IdResult(key, layoutInflate, parent))
            mCache.put(key, result)
            result
        }
    }

    private fun Lifecycle.observer() {
        this.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    recycle()
                    // The observer removes itself so that each lifecycle clears the cache only
                    // once.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    private fun recycle() {
        mCache.clear()
        mViewGroup = null
    }

}
