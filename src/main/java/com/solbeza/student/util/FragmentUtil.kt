/*
 * Extension helpers that walk a fragment's parent chain, fetch or create fragments in a
 * FragmentManager by tag, and attach a fresh argument Bundle. Parent lookups climb parentFragment
 * one level at a time until they find a match or reach the top, and the "require" forms turn a
 * missing result into a NullPointerException via !!. Tag lookups reuse a found fragment only when
 * it has the requested reified type; otherwise they call the initializer.
 */
package com.solbeza.student.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.solbeza.student.util.helper.FragmentLazy
import kotlin.reflect.KClass

/**
 * Throws NullPointerException when this fragment has no parent, because getRootFragment then
 * returns null.
 */
inline val Fragment.requireRootFragment: Fragment
    get() = getRootFragment()!!

/**
 * Returns the topmost ancestor, never the receiver itself: for A > B > C, C and B both get A,
 * while A gets null.
 */
inline fun Fragment.getRootFragment(): Fragment? {
        var fragment = parentFragment
        while (fragment != null) {
            if (fragment.parentFragment == null) {
                return fragment
            }
            fragment = fragment.parentFragment
        }
        return null
    }

fun <T : Fragment> Fragment.requireParentFragment(clz: KClass<T>): T {
    return findParentFragment(clz)!!
}

fun <T : Fragment> Fragment.findParentFragment(clz: KClass<T>): T? {
    return findParentFragment(clz.java)
}

@Suppress("UNCHECKED_CAST")
fun <T : Fragment> Fragment.findParentFragment(clz: Class<T>): T? {
    var fragment = parentFragment
    while (fragment != null) {
        // isInstance also matches subclasses, and the nearest matching ancestor is returned first.
        if (clz.isInstance(fragment)) {
            return fragment as T
        }
        fragment = fragment.parentFragment
    }
    return null
}

fun <T : Any> Fragment.fragmentLazy(clearCacheEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY, initializer: () -> T): Lazy<T> {
    return FragmentLazy(this, clearCacheEvent, initializer)
}

inline fun <reified T : Fragment> FragmentManager.findFragmentByTag(tag: String, initializer: FragmentManager.() -> T): T {
    var fragment = findFragmentByTag(tag)
    return if (fragment != null && fragment is T) {
        fragment
    } else {
        // The created fragment is only returned here; unlike getFragmentOrAddNow, nothing adds it
        // to this manager.
        fragment = initializer()
        fragment
    }
}

inline fun <reified T : Fragment> FragmentManager.getFragmentOrAddNow(tag: String, initializer: () -> T): T {
    var fragment = findFragmentByTag(tag)
    if (fragment !is T) {
        fragment = initializer()
        // commitNow adds the fragment synchronously, so a later findFragmentByTag finds it at
        // once; the AllowingStateLoss form avoids the IllegalStateException thrown after state has
        // been saved.
        beginTransaction().add(fragment, tag).commitNowAllowingStateLoss()
    }
    return fragment
}

/**
 * Replaces any existing arguments with a new Bundle and returns the receiver so it can be chained
 * after a constructor.
 */
fun <T : Fragment> T.setArguments(block: Bundle.() -> Unit): T {
    val bundle = Bundle()
    block(bundle)
    arguments = bundle
    return this
}
