/*
 * Base activity that checks page preconditions before and during its life, then runs a fixed setup
 * sequence and offers a per-page key/value cache. onCreate and onNewIntent both consult
 * PageRequireStateProcessor and isLackPagePrecondition and send any failure to onCreateAbnormal.
 * Otherwise onCreate calls initInjectComponent, the fragment factory, createContentView,
 * onContentViewCreate, initView and initData in that order. The cache is a lazily created
 * SparseArray keyed by key.hashCode(), and the flag helpers store an empty string in it as a
 * marker.
 */
package com.lorlerex.base

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import com.lorlerex.util.IMEHelper
import com.lorlerex.util.ThrowableUtil
import com.lorlerex.util.verify.PageRequireStateProcessor

abstract class AbstractActivity : AppCompatActivity(), IAutoInputMethodCaller {

    protected open fun getFragmentFactory(): FragmentFactory? = null
    protected open fun isLackPagePrecondition() = false

    /**
     * Not saved in state, so a recreated instance calls onFirstShowing again on its first focus
     * gain.
     */
    private var needCallFirstShow = true
    private var mPageCache: SparseArray<Any?>? = null

    private var mIMEHelper: IMEHelper? = null

    /**
     * The getter reports whether a helper exists. Setting true keeps an existing helper rather
     * than building a second one, and setting false drops it so dispatchTouchEvent stops calling
     * checkState.
     */
    override var autoHideIme: Boolean
        get() = mIMEHelper != null
        set(value) {
            if (value) {
                if (mIMEHelper == null) {
                    mIMEHelper = IMEHelper(window)
                }
            } else {
                mIMEHelper = null
            }
        }

    protected open fun onCreateAbnormal() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * 不要复写这个方法
     *
     * @see onNewIntent
     * @see onCreateAbnormal
     */
    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (PageRequireStateProcessor.hasDissatisfyState(this)) {
            onCreateAbnormal()
            return
        }

        if (intent != null) {
            // Stored before the precondition check so isLackPagePrecondition and the two-argument
            // overload read the new intent through getIntent; a null intent skips both.
            setIntent(intent)
            if (isLackPagePrecondition()) {
                onCreateAbnormal()
            } else {
                onNewIntent(intent, Unit)
            }
        }
    }

    /**
     * The Unit parameter only gives subclasses a distinct signature to override, because the
     * one-argument version is final.
     */
    protected open fun onNewIntent(intent: Intent, u: Unit) {

    }

    /**
     * 不要复写这个方法
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PageRequireStateProcessor.hasDissatisfyState(this) || isLackPagePrecondition()) {
            // super.onCreate is still needed on this path, or Android throws
            // SuperNotCalledException; every setup step below is skipped.
            super.onCreate(savedInstanceState)
            onCreateAbnormal()
            return
        }

        initInjectComponent(savedInstanceState)

        // Set before super.onCreate because that call restores saved fragments, which the factory
        // must instantiate.
        getFragmentFactory()?.let(supportFragmentManager::setFragmentFactory)
        super.onCreate(savedInstanceState)
        val result = createContentView(savedInstanceState) ?: return
        // A BindingResult built from the activity is already attached by
        // DataBindingUtil.setContentView, so only parentless views are set here.
        if (result.view.parent == null) {
            setContentView(result.view)
        }
        onContentViewCreate(savedInstanceState)
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    protected open fun initInjectComponent(savedInstanceState: Bundle?) {

    }

    protected open fun onContentViewCreate(savedInstanceState: Bundle?) {

    }

    protected abstract fun initData(savedInstanceState: Bundle?)

    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * @see CreateViewResult
     */
    protected abstract fun createContentView(savedInstanceState: Bundle?): CreateViewResult?


    fun putCache(key: Any, v: Any?) {
        ThrowableUtil.requireMainThread()
        // Keys are reduced to hashCode, so distinct keys with equal hashes share a slot: "Aa" and
        // "BB" both hash to 2112 and overwrite each other.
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
        // A stored null cannot be told apart from a miss, so init runs again on every call for a
        // key that maps to null.
        if (cache != null) {
            return cache as T
        }
        val result = init()
        putCache(key, result)
        return result
    }

    /// 请在初始化后返回 null
    inline fun <reified T> getCacheOrInit(key: Any, init: (() -> T)): T? {
        val cache = getCache(key)
        if (cache != null) {
            return cache as T
        }
        putCache(key, init())
        // The first call stores init() and returns null; later calls return the stored value.
        return null
    }

    fun isNotInitialize(flag: Any): Boolean {
        val cache = getCache(flag)
        val notInit = if (cache != null) {
            cache as String?
        } else {
            putCache(flag, "")
            null
        }
        // The first call for a flag stores "" and returns true, and later calls find the marker
        // and return false; a non-String value under the same key makes the cast throw.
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
        // Shares the marker with isNotInitialize: the first call returns false and later calls
        // return true, whichever of the two ran first.
        return notInit != null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mIMEHelper?.checkState(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && needCallFirstShow) {
            needCallFirstShow = false
            onFirstShowing()
        }
    }

    protected open fun onFirstShowing() {

    }
}
