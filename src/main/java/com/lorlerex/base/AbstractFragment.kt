/*
 * Base fragment that unwraps a CreateViewResult into its view, keeps two hashCode-keyed
 * SparseArray caches with different lifetimes, routes back presses on request and lends an
 * automatic IME-hiding setting to its host activity. The page cache lives until onDestroy; the
 * view cache lives only until onDestroyView. Setting autoHideIme records the activity's own value
 * once. Hide, resume and pause then call checkActivityImeState, which applies the fragment's value
 * while it is shown and restores the recorded one otherwise.
 */
package com.lorlerex.base

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.lorlerex.util.ThrowableUtil

abstract class AbstractFragment : Fragment(), IAutoInputMethodCaller {

    private var mPageCache: SparseArray<Any?>? = null
    private var mViewCache: SparseArray<Any?>? = null

    /**
     * Called after super.setUserVisibleHint with this fragment and the new value.
     */
    var userVisibleHintChangeListener: ((Fragment, Boolean) -> Unit)? = null

    override fun onHiddenChanged(hidden: Boolean) {
        checkActivityImeState(!hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy, so page entries survive view recreation but not the fragment itself.
        mPageCache?.clear()
        mPageCache = null
    }

    override fun onDetach() {
        super.onDetach()
        // The callback was registered with this fragment as lifecycle owner, so the dispatcher
        // removes it on destroy; only the reference is released here.
        mOnBackPressedCallback = null
    }

    override fun onResume() {
        super.onResume()
        checkActivityImeState(enable = isVisible)
    }

    override fun onPause() {
        super.onPause()
        checkActivityImeState(enable = isVisible)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateView(savedInstanceState, inflater, container)?.view
    }

    /**
     * @see CreateViewResult
     */
    abstract fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreateViewResult?


    override fun onDestroyView() {
        super.onDestroyView()
        // View-scoped entries go with the view, so the next onCreateView starts with an empty view
        // cache.
        mViewCache?.clear()
        mViewCache = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisibleHintChangeListener?.invoke(this, isVisibleToUser)
    }


    // region Back Pressed Dispatch

    private var mOnBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Default handling passes the press to the nearest parent AbstractFragment, or to the activity
     * when there is none.
     */
    protected open fun onBackPressed() {
        val fg = parentFragment
        if (fg is AbstractFragment) {
            fg.onBackPressed()
        } else {
            activity?.onBackPressed()
        }
    }

    protected fun setSupportBackPress(isEnabled: Boolean) {
        // The callback is built lazily on the first enable; disabling before that leaves nothing
        // to change.
        if (isEnabled) {
            initBackPressed()
        }
        mOnBackPressedCallback?.isEnabled = isEnabled
    }

    private fun initBackPressed() {
        if (mOnBackPressedCallback != null) {
            return
        }
        mOnBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                this@AbstractFragment.onBackPressed()
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher only uses it while the fragment is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback!!)
    }

    // endregion


    // region Cache
    fun putCache(key: Any, v: Any?) {
        ThrowableUtil.requireMainThread()
        val pageCache = mPageCache
        if (pageCache == null) {
            SparseArray<Any?>().apply {
                mPageCache = this
            }
        } else {
            pageCache
        }.put(key.hashCode(), v)
    }

    fun getCache(key: Any): Any? {
        ThrowableUtil.requireMainThread()
        return mPageCache?.get(key.hashCode())
    }

    /// 如果不等 null 就返回它, 会调用 [putCache]
    inline fun <reified T> getCacheAndPut(key: Any, init: (() -> T)): T {
        val cache = getCache(key)
        if (cache != null) {
            return cache as T
        }
        val result = init()
        putCache(key, result)
        return result
    }


    fun putViewCache(key: Any, v: Any?) {
        ThrowableUtil.requireMainThread()
        val viewCache = mViewCache
        if (viewCache == null) {
            SparseArray<Any?>().apply {
                mViewCache = this
            }
        } else {
            viewCache
        }.put(key.hashCode(), v)
    }

    fun getViewCache(key: Any): Any? {
        ThrowableUtil.requireMainThread()
        return mViewCache?.get(key.hashCode())
    }

    /// 如果不等 null 就返回它, 会调用 [putViewCache]
    inline fun <reified T> getViewCacheAndPut(key: Any, init: (() -> T)): T {
        val cache = getViewCache(key)
        if (cache != null) {
            return cache as T
        }
        val result = init()
        putViewCache(key, result)
        return result
    }

    /// 请在初始化后返回 null
    inline fun <reified T> getCacheOrInit(key: Any, init: (() -> T)): T? {
        // Returns null on the first call after storing init(), and the stored value afterwards; a
        // stored null makes every call run init again.
        val cache = getCache(key)
        if (cache != null) {
            return cache as T?
        }
        putCache(key, init())
        return null
    }

    fun isNotInitialize(flag: Any): Boolean {
        // Marks the flag with "": the first call returns true and later calls false. A non-String
        // value under the same key makes the cast throw.
        val cache = getCache(flag)
        val notInit = if (cache != null) {
            cache as String?
        } else {
            putCache(flag, "")
            null
        }
        return notInit == null
    }

    fun isInitialized(flag: Any): Boolean {
        val cache = getCache(flag)
        val notInit = if (cache != null) {
            cache as String?
        } else {
            putCache(flag, "")
            null
        }
        return notInit != null
    }


    /// 请在初始化后返回 null
    inline fun <reified T> getViewCacheOrInit(key: Any, init: (() -> T)): T? {
        val cache = getViewCache(key)
        if (cache != null) {
            return cache as T?
        }
        putViewCache(key, init())
        return null
    }

    /**
     * Same flag scheme on the view cache, so the flag resets when the view is destroyed and the
     * next view starts uninitialized.
     */
    fun isViewNotInitialize(flag: Any): Boolean {
        val cache = getViewCache(flag)
        val notInit = if (cache != null) {
            cache as String?
        } else {
            putViewCache(flag, "")
            null
        }
        return notInit == null
    }

    fun isViewInitialized(flag: Any): Boolean {
        val cache = getViewCache(flag)
        val notInit = if (cache != null) {
            cache as String?
        } else {
            putViewCache(flag, "")
            null
        }
        return notInit != null
    }
    // endregion

    // region AutoInputMethodCaller
    private var autoHideImeValue = false
    /**
     * The activity's own autoHideIme, captured on the first set; while null, checkActivityImeState
     * does nothing.
     */
    private var mActivityImeState: Boolean? = null

    override var autoHideIme: Boolean
        get() {
            val caller = activity as? IAutoInputMethodCaller
            // Reads through to the activity when it implements the interface; the local value is
            // only the fallback.
            return caller?.autoHideIme ?: autoHideImeValue
        }
        set(value) {
            val caller = activity as? IAutoInputMethodCaller
            // Without an implementing activity the assignment is dropped and autoHideImeValue
            // stays unchanged.
            if (caller != null) {
                if (mActivityImeState == null) {
                    mActivityImeState = caller.autoHideIme
                }
                caller.autoHideIme = value
                autoHideImeValue = value
            }
        }

    private fun checkActivityImeState(enable: Boolean) {
        // Example: the activity starts with false and the fragment sets true, so the remembered
        // value is false. Hiding the fragment sets the activity back to false, and showing it
        // again sets true.
        val memoryValue = mActivityImeState ?: return
        val caller = activity as? IAutoInputMethodCaller ?: return
        caller.autoHideIme = if (enable) {
            autoHideImeValue
        } else memoryValue
    }
    // endregion
}
