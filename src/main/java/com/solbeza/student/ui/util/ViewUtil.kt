/*
 * Throttles repeated clicks and adds small helpers for views and view groups. Clicks on views and
 * menu items are recorded in one shared table that maps an `Int` key to the last accepted click
 * time, taken from `SystemClock.elapsedRealtime`. Each check compares the current time with that
 * stored time. When the table grows too large, `checkCacheSize` drops old entries. The remaining
 * extensions cover padding arithmetic, child lookup, tree walking and in-place view replacement.
 */
package com.solbeza.student.ui.util

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.SparseLongArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.util.set

import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.findActivity

// ====== SINGLE CLICK START ======

const val VIEW_DURATION_DEFAULT_SINGLE_TIME = 1000L

private const val INIT_CACHE_SIZE = 0X80

private const val MAX_CACHE_SIZE = 382

/**
 * A key that is not in the table reads as 0, so a view's first click passes as soon as the elapsed
 * real time exceeds `duration`.
 */
private var clickRecode = SparseLongArray(INIT_CACHE_SIZE)

const val VIEW_DURATION_MAXIMUM_SINGLE_TIME = 60_000L

/**
 * Makes sure a [View] can only be clicked once in the given [duration].
 *
 * @param global 控制是否使用全局的 [Context.hashCode] 作为扫描参考点, 默认值为 `false`
 * @param duration 两次点击的时间间隔, 默认最大值为 [VIEW_DURATION_MAXIMUM_SINGLE_TIME]
 *
 * @see SystemClock.elapsedRealtime
 *
 * @return `true` if no click has been recorded within the last [duration]
 */
@JvmOverloads
fun View.isSingleClick(
    global: Boolean = false,
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
): Boolean {
    debugRequire(duration <= VIEW_DURATION_MAXIMUM_SINGLE_TIME)
    // With `global`, the check reads the context's key, so a click on any view in the same context
    // blocks this one.
    val lastClick = clickRecode[if (global) context.hashCode() else hashCode()]
    // For example, with duration 1000, a last accepted click at 5000 and a new click at 5800, 800
    // is not greater than 1000, so the click is rejected.
    return if (SystemClock.elapsedRealtime() - lastClick > duration) {
        // Both keys are written on every accepted click, so later checks work in either mode no
        // matter which mode was used here.
        clickRecode[context.hashCode()] = SystemClock.elapsedRealtime()
        clickRecode[hashCode()] = SystemClock.elapsedRealtime()
        checkCacheSize()
        true
    } else false
}

fun MenuItem.isSingleClick(
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME
): Boolean {
    debugRequire(duration <= VIEW_DURATION_MAXIMUM_SINGLE_TIME)
    // Menu items use only their own hash key, in the same table that views use.
    val lastClick = clickRecode[hashCode()]
    return if (SystemClock.elapsedRealtime() - lastClick > duration) {
        clickRecode[hashCode()] = SystemClock.elapsedRealtime()
        checkCacheSize()
        true
    } else false
}

/**
 * Runs only after the table passes 382 entries. It keeps just the entries recorded within the
 * maximum window. Every allowed `duration` is at most that window, so a dropped entry could no
 * longer block a click.
 */
private fun checkCacheSize() {
    if (clickRecode.size() <= MAX_CACHE_SIZE) return
    val array = SparseLongArray(INIT_CACHE_SIZE)
    val current = SystemClock.elapsedRealtime()
    val size = clickRecode.size()
    if (size > 0) {
        for (i in 0 until size) {
            if (current - clickRecode.valueAt(i) <= VIEW_DURATION_MAXIMUM_SINGLE_TIME) {
                array[clickRecode.keyAt(i)] = clickRecode.valueAt(i)
            }
        }
    }
    clickRecode.clear()
    // If nothing is recent, the cleared table stays in place.
    if (array.size() != 0) clickRecode = array
}

val ViewGroup.hasChild: Boolean
    get() = childCount > 0

var View.isInVisible: Boolean
    get() = this.visibility == View.INVISIBLE
    set(value) {
        val visibility = if (value)
            View.INVISIBLE
        else
            View.VISIBLE
        // Assigns only on a change, and `false` always means `VISIBLE`, so a `GONE` view becomes
        // visible.
        if (this.visibility != visibility) this.visibility = visibility
    }

inline fun View.onSingleClick(
    global: Boolean = false,
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
    block: () -> Unit,
) {
    if (isSingleClick(global, duration)) block()
}

@Suppress("ControlFlowWithEmptyBody")
inline fun View.setSingleClickListener(
    global: Boolean = false,
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
    crossinline listener: (View) -> Unit,
) {
    setOnClickListener {
        if (isSingleClick(global, duration))
            listener(it)
    }
}

@JvmOverloads
fun View.setOnSingleClickListener(
    global: Boolean = false,
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
    listener: View.OnClickListener,
) {
    setOnClickListener {
        if (isSingleClick(global, duration))
            listener.onClick(it)
    }
}

// ====== SINGLE CLICK END ======

val View.findActivity: Activity
    get() = context.findActivity

/**
 * Returns the first child the predicate accepts, or null when there are no children. The cast
 * throws if the matching child is not a `T`.
 */
inline fun <reified T : View> ViewGroup.find(block: (View) -> Boolean): T? {
    (childCount - 1).let {
        for (i in 0..it) {
            if (block(getChildAt(i))) return getChildAt(i) as T?
        }
    }
    return null
}

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * Removes this view from its parent, if the parent is a [ViewGroup].
 * */
inline fun View.clearParent() {
    (this.parent as? ViewGroup)?.removeView(this)
}

/**
 * @see clearParent
 * */
inline fun View.clearParentInLayout() {
    (this.parent as? ViewGroup)?.removeViewInLayout(this)
}

/**
 * Walks up the ancestors and returns the one whose parent is `viewGroup`, or this view if it is a
 * direct child. Returns null if this view is not inside `viewGroup`.
 */
fun View.findDirectChild(viewGroup: ViewGroup): View? {
    if (this.parent == viewGroup) return this
    var parent = this.parent
    while (parent is ViewGroup) {
        if (parent.parent == viewGroup) return parent as View
        parent = parent.parent
    }
    return null
}

fun View.setPadding(
    left: DimenResourceId,
    top: DimenResourceId,
    right: DimenResourceId,
    bottom: DimenResourceId,
) {
    setPadding(
        left.dimen(context),
        top.dimen(context),
        right.dimen(context),
        bottom.dimen(context)
    )
}

/**
 * Sets the same size on the left and right and keeps the current top and bottom padding.
 */
fun View.setPaddingLF(dimenResourceId: DimenResourceId) {
    val sizeValue = dimenResourceId.dimen(context)
    setPadding(sizeValue, paddingTop, sizeValue, paddingBottom)
}

fun View.setPaddingTB(dimenResourceId: DimenResourceId) {
    val sizeValue = dimenResourceId.dimen(context)
    setPadding(paddingLeft, sizeValue, paddingRight, sizeValue)
}

inline val ViewGroup.first: View
    get() = getChildAt(0)

inline val ViewGroup.firstOrNull: View?
    get() = getChildAt(0)

/**
 * Space left for content, for example width 100 with start and end padding of 8 each gives 84.
 */
val View.remainWidth: Int
    get() = width - paddingStart - paddingEnd

val View.remainHeight: Int
    get() = height - paddingTop - paddingBottom

val View.paddingSE: Int
    get() = paddingStart + paddingEnd

val View.paddingLR: Int
    get() = paddingLeft + paddingRight

val View.paddingTB: Int
    get() = paddingTop + paddingBottom

/**
 * @see paddingTop
 * */
inline val View.paddingTopF: Float
    get() = paddingTop.toFloat()

/**
 * @see paddingBottom
 * */
inline val View.paddingBottomF: Float
    get() = paddingBottom.toFloat()

/**
 * @see paddingLeft
 * */
inline val View.paddingLeftF: Float
    get() = paddingLeft.toFloat()

/**
 * @see paddingRight
 * */
inline val View.paddingRightF: Float
    get() = paddingRight.toFloat()

/**
 * A `fromIndex` at or past the child count visits nothing.
 */
inline fun ViewGroup.forEach(fromIndex: Int, action: (View) -> Unit) {
    val count = childCount
    if (fromIndex < count) for (i in fromIndex until count) action(getChildAt(i))
}

fun ViewGroup.inflate(layoutResId: Int, attachParent: Boolean = false): View {
    return layoutInflater.inflate(layoutResId, this, attachParent)
}

/**
 * Depth-first and pre-order. `hierarchyCount` is the number of levels examined, so 1 checks only
 * this view and 2 adds its direct children.
 */
fun <T : View> View.findTargetView(
    target: Class<T>,
    hierarchyCount: Int = Int.MAX_VALUE
): T? {
    // The budget reaches zero below the allowed depth, which stops the recursion.
    if (hierarchyCount <= 0) return null
    // 是否为目标视图
    if (target.isInstance(this))
        return this as T
    // 不是目标就遍历子视图层级
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            val result = getChildAt(index).findTargetView(target, hierarchyCount - 1)
            if (result != null) return result
        }
    }
    return null
}

/**
 * Detach this view from its parent view group.
 *
 * @see replace
 * */
fun View.detachParent() {
    when (val parent = this.parent) {
        is ViewGroup -> parent.removeView(this)
    }
}

/**
 * Use another view to replace this view.
 *
 * @param target 被指向的目标视图
 * @return `true` if this view had a parent and was replaced
 * */
fun View.replace(target: View): Boolean {
    // Returns false for the same view, or when the parent is not a `ViewGroup`. In those cases the
    // target is not detached.
    if (this == target) return false
    val parent = parent
    return when (parent) {
        is ViewGroup -> {
            target.detachParent()
            // Index is read after the target left (it may be an earlier sibling) and before this
            // view is removed, so the target takes the exact slot this view held.
            val index = parent.indexOfChild(this)
            parent.removeViewInLayout(this)
            // The target takes over this view's layout params.
            parent.addView(target, index, this.layoutParams)
            true
        }
        else -> false
    }
}

/**
 * Runs `block` only while this observer is alive, so a dead observer is never used.
 */
inline fun View.safeViewTreeObserver(block: (ViewTreeObserver) -> Unit) {
    val viewTreeObserver = this.viewTreeObserver
    if (viewTreeObserver.isAlive) block(viewTreeObserver)
}
