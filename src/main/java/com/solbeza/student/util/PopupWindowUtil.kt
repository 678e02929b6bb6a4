/*
 * Finds or creates a popup fragment for a fragment or activity container, using a tag to tell
 * popups apart. Each function first checks the container's own cache, then asks the
 * FragmentManager for a fragment with that tag, and only if neither has one does it create a
 * popup, store it in the cache and add it to the manager. Fragment containers key their cache by
 * tag.hashCode(), while activity containers key it by the tag string. The class-based variants
 * return BasePopupWindowFragment so they can fall back to EmptyPopupFragment, and the reified
 * variants return exactly T.
 */
package com.solbeza.student.util

import android.util.Log

import androidx.fragment.app.FragmentManager

import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.AbstractFragment
import com.solbeza.student.ui.popup.BasePopupWindowFragment
import com.solbeza.student.ui.popup.EmptyPopupFragment

/**
 * The default tag is the class's simple name, so every call with the same class shares one popup
 * unless a different tag is passed.
 */
fun <T : BasePopupWindowFragment> AbstractFragment.getPopupFragment(
    fraClass: Class<T>,
    fragmentManager: FragmentManager = this.childFragmentManager,
    tag: String = fraClass.simpleName
): BasePopupWindowFragment {
    // The key is the tag's hash rather than the tag itself; the activity variants pass the string.
    val cache = getCache(tag.hashCode())
    // A cached value that is not a popup is ignored, and the lookup goes on to the
    // FragmentManager.
    return if (cache is BasePopupWindowFragment) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "use cache, container=${this::class.java.simpleName}, fra:${cache::class.simpleName}, tag:$tag"
            )
        }
        cache
    } else {
        var tmpFra: BasePopupWindowFragment? =
            fragmentManager.findFragmentByTag(tag) as? BasePopupWindowFragment
        if (tmpFra == null) {
            try {
                // newInstance needs an accessible no-argument constructor and throws when it is
                // missing.
                tmpFra = fraClass.newInstance()
            } catch (e: Throwable) {
                e.throwInDebug()
                // Fall back to an empty popup when the class can't be instantiated
                tmpFra = EmptyPopupFragment()
            }
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "new instance, container=${this::class.java.simpleName}, fra:${tmpFra::class.simpleName}, tag:$tag"
                )
            }
            // A popup found through the manager above is returned without being cached, so the
            // next call looks it up in the manager again.
            putCache(tag.hashCode(), tmpFra)
            // commitNow adds the fragment before this call returns, so a later findFragmentByTag
            // sees it; the state-loss variant lets the commit run even after the container's state
            // has been saved.
            fragmentManager.beginTransaction().add(tmpFra, tag).commitNowAllowingStateLoss()
        }
        tmpFra
    }
}

/**
 * There is no fallback here, so an exception from newInstance reaches the caller.
 */
inline fun <reified T : BasePopupWindowFragment> AbstractFragment.getPopupFragment(
    fragmentManager: FragmentManager = this.childFragmentManager,
    tag: String = T::class.java.simpleName
): T {
    val cache = getCache(tag.hashCode())
    // The is T check works because T is reified; a popup of another subtype cached under the same
    // key is skipped and looked up in the manager.
    return if (cache is T) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "use cache, container=${this::class.java.simpleName}, fra:${cache::class.simpleName}, tag:$tag"
            )
        }
        cache
    } else {
        // A fragment with this tag that is not a T counts as missing, and a new T is added under
        // the same tag.
        var tmpFra: T? = fragmentManager.findFragmentByTag(tag) as? T
        if (tmpFra == null) {
            tmpFra = T::class.java.newInstance()
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "new instance, container=${this::class.java.simpleName}, fra:${tmpFra::class.simpleName}, tag:$tag"
                )
            }
            putCache(tag.hashCode(), tmpFra)
            fragmentManager.beginTransaction().add(tmpFra, tag).commitNowAllowingStateLoss()
        }
        tmpFra
    }
}

/**
 * This is the activity counterpart of the fragment version: it uses supportFragmentManager by
 * default and keys the cache by the tag string.
 */
fun <T : BasePopupWindowFragment> AbstractActivity.getPopupFragment(
    fraClass: Class<T>,
    fragmentManager: FragmentManager = this.supportFragmentManager,
    tag: String = fraClass.simpleName
): BasePopupWindowFragment {
    // The key is the tag string, unlike the fragment variants, which hash it.
    val cache = getCache(tag)
    return if (cache is BasePopupWindowFragment) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "use cache, container=${this::class.java.simpleName}, fra:${cache::class.simpleName}, tag:$tag"
            )
        }
        cache
    } else {
        var tmpFra: BasePopupWindowFragment? =
            fragmentManager.findFragmentByTag(tag) as? BasePopupWindowFragment
        if (tmpFra == null) {
            try {
                tmpFra = fraClass.newInstance()
            } catch (e: Throwable) {
                e.throwInDebug()
                // Fall back to an empty popup when the class can't be instantiated
                tmpFra = EmptyPopupFragment()
            }
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "new instance, container=${this::class.java.simpleName}, fra:${tmpFra::class.simpleName}, tag:$tag"
                )
            }
            putCache(tag, tmpFra)
            fragmentManager.beginTransaction().add(tmpFra, tag).commitNowAllowingStateLoss()
        }
        tmpFra
    }
}

/**
 * This is the reified activity variant; an exception from newInstance reaches the caller.
 */
inline fun <reified T : BasePopupWindowFragment> AbstractActivity.getPopupFragment(
    fragmentManager: FragmentManager = this.supportFragmentManager,
    tag: String = T::class.java.simpleName
): T {
    val cache = getCache(tag)
    return if (cache is T) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "use cache, container=${this::class.java.simpleName}, fra:${cache::class.simpleName}, tag:$tag"
            )
        }
        cache
    } else {
        var tmpFra: T? = fragmentManager.findFragmentByTag(tag) as? T
        if (tmpFra == null) {
            tmpFra = T::class.java.newInstance()
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "new instance, container=${this::class.java.simpleName}, fra:${tmpFra::class.simpleName}, tag:$tag"
                )
            }
            putCache(tag, tmpFra)
            fragmentManager.beginTransaction().add(tmpFra, tag).commitNowAllowingStateLoss()
        }
        tmpFra
    }
}

/**
 * The init lambda replaces reflection, so the popup can be built with constructor arguments.
 */
inline fun <reified T : BasePopupWindowFragment> AbstractFragment.getPopupFragment(
    fragmentManager: FragmentManager = this.childFragmentManager,
    tag: String = T::class.java.simpleName,
    init: () -> T
): T {
    val cache = getCache(tag.hashCode())
    return if (cache is T) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "use cache, container=${this::class.java.simpleName}, fra:${cache::class.simpleName}, tag:$tag"
            )
        }
        cache
    } else {
        var tmpFra = fragmentManager.findFragmentByTag(tag) as? T
        if (tmpFra == null) {
            // init runs only when neither the cache nor the manager holds a T under this tag, so
            // it runs at most once per tag while that popup stays cached.
            tmpFra = init()
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "new instance, container=${this::class.java.simpleName}, fra:${tmpFra::class.simpleName}, tag:$tag"
                )
            }
            putCache(tag.hashCode(), tmpFra)
            fragmentManager.beginTransaction().add(tmpFra, tag).commitNowAllowingStateLoss()
        }
        tmpFra
    }
}

/**
 * This is the activity counterpart of the init-based variant, keyed by the tag string.
 */
inline fun <reified T : BasePopupWindowFragment> AbstractActivity.getPopupFragment(
    fragmentManager: FragmentManager = this.supportFragmentManager,
    tag: String = T::class.java.simpleName,
    init: () -> T
): T {
    val cache = getCache(tag)
    return if (cache is T) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "use cache, container=${this::class.java.simpleName}, fra:${cache::class.simpleName}, tag:$tag"
            )
        }
        cache
    } else {
        var tmpFra = fragmentManager.findFragmentByTag(tag) as? T
        if (tmpFra == null) {
            tmpFra = init()
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "new instance, container=${this::class.java.simpleName}, fra:${tmpFra::class.simpleName}, tag:$tag"
                )
            }
            putCache(tag, tmpFra)
            fragmentManager.beginTransaction().add(tmpFra, tag).commitNowAllowingStateLoss()
        }
        tmpFra
    }
}

/**
 * Forwards to the class-based AbstractActivity extension, which uses supportFragmentManager and
 * the class's simple name as tag.
 */
fun <T : BasePopupWindowFragment> getPopupFragment(activity: AbstractActivity, fragmentClz: Class<out T>): BasePopupWindowFragment =
    activity.getPopupFragment(fragmentClz)

/**
 * Forwards to the class-based AbstractFragment extension, which uses childFragmentManager and the
 * class's simple name as tag.
 */
fun <T : BasePopupWindowFragment> getPopupFragment(activity: AbstractFragment, fragmentClz: Class<out T>): BasePopupWindowFragment =
    activity.getPopupFragment(fragmentClz)
