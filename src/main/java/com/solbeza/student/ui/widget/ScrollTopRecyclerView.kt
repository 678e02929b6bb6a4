/*
 * Paints a scroll-to-top drawable over the list once the scroll offset passes a threshold.
 * onScrollStateChanged slides and fades it out while dragging or settling, and brings it back 300
 * ms after scrolling goes idle. Touch dispatch hit-tests the drawable's rest rectangle, and a tap
 * on it scrolls to position 0 and expands the nearest AppBarLayout. One shared update listener
 * writes mDrawableOffsetValue, and draw() turns that value into position and alpha.
 */
package com.solbeza.student.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.getFirstVisibleAdapterPosition
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class ScrollTopRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {


    /**
     * 0 means the drawable is fully shown at mDrawableRect; transitionSize means it is slid out
     * and fully transparent.
     */
    private var mDrawableOffsetValue = 0

    private var mWeakAppbarLayout: WeakReference<AppBarLayout>? = null

    private var mUpdateListener: ValueAnimator.AnimatorUpdateListener? = null

    /**
     * Cancels any running animator first, so only one animator drives the offset at a time.
     */
    private fun setMCurrentAnim(value: ValueAnimator?) {
        mCurrentAnim?.cancel()
        mCurrentAnim = value
        value?.start()
    }

    private var mCurrentAnim: ValueAnimator? = null

    private var mDrawable: Drawable? = null
    private val mWidthPercent: Float
    private val mHeightPercent: Float
    private val mDrawableSizeRate: Float
    private val mShowDrawableLimitSize: Int

    private val transitionSize: Int
        get() = width - paddingLeft - paddingRight - (mWidthPercent * (width - paddingLeft - paddingRight)).toInt()
    private val mDrawableRect = Rect()
    private var isPressedDrawable = false
    private var mCurrentScrollOffset = 0

    private var isDrawableShowing = false

    private val updateListener: ValueAnimator.AnimatorUpdateListener
        get() {
            // Created once and shared by both animators, so each frame from either one updates the
            // offset and redraws.
            var listener = mUpdateListener
            if (listener == null) {
                listener = ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
                    mDrawableOffsetValue = animation.animatedValue as Int
                    invalidate()
                }
                mUpdateListener = listener
            }

            return listener
        }

    private val hindDrawableAnimator: ValueAnimator
        get() = ValueAnimator.ofInt(mDrawableOffsetValue, transitionSize).apply {
            addUpdateListener(updateListener)
            duration = 300L
        }

    private val showDrawableAnimator: ValueAnimator
        get() = ValueAnimator.ofInt(mDrawableOffsetValue, 0).apply {
            addUpdateListener(updateListener)
            duration = 300L
        }

    private val needDrawDrawable: Boolean
        get() = mCurrentScrollOffset > mShowDrawableLimitSize

    override fun setWillNotDraw(willNotDraw: Boolean) {
        // Drawing stays enabled whenever a drawable exists, because draw() paints it over the
        // children.
        super.setWillNotDraw(willNotDraw && mDrawable == null)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollTopRecyclerView)
        // Defaults: centre at 90% of content width and height, drawable scaled to 80% of its
        // intrinsic size, shown after 100dp of scrolling.
        mDrawable = typedArray.getDrawable(R.styleable.ScrollTopRecyclerView_scrollTopSrc)
            ?: DrawableResourceId(R.drawable.ic_scroll_to_top).drawable(context)
        mWidthPercent = typedArray.getFloat(R.styleable.ScrollTopRecyclerView_stWidthRate, 0.9f)
        mHeightPercent = typedArray.getFloat(R.styleable.ScrollTopRecyclerView_stHeightRate, 0.9f)
        mDrawableSizeRate = typedArray.getFloat(R.styleable.ScrollTopRecyclerView_stDrawableSizeRate, 0.8f)
        mShowDrawableLimitSize = typedArray.getDimensionPixelSize(
            R.styleable.ScrollTopRecyclerView_stDrawableShowLimitSize,
            DimenResourceId(R.dimen.my_dp_100).dimen(context)
        )
        typedArray.recycle()
        super.setWillNotDraw(false)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (mDrawable == null) return super.dispatchTouchEvent(ev)
        when (ev!!.actionMasked) {
            // A press counts only if the drawable is drawn, not fully slid out, and the touch
            // lands in its rest rectangle. A second finger cancels it, and onScrolled also clears
            // it, so a drag that scrolls is never treated as a tap. Every event is still passed to
            // super.
            MotionEvent.ACTION_DOWN -> isPressedDrawable = needDrawDrawable && mDrawableOffsetValue < transitionSize &&
                mDrawableRect.contains(ev.x.toInt(), ev.y.toInt())

            MotionEvent.ACTION_POINTER_DOWN -> isPressedDrawable = false

            MotionEvent.ACTION_UP -> {
                if (isPressedDrawable) {
                    performScrollToFirst()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (mDrawable == null) return super.onInterceptTouchEvent(e)
        var r = super.onInterceptTouchEvent(e)
        // Intercepting the UP of a drawable tap keeps child views from treating the same UP as
        // their own click.
        if (isPressedDrawable && e!!.actionMasked == MotionEvent.ACTION_UP) {
            r = true
        }
        return r
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val d = mDrawable ?: return

        // For example, 1000x2000 with no padding puts the centre at (900, 1800). A 96px drawable
        // at rate 0.8 gives half-size round(38.4) = 38, so the rect is (862, 1762, 938, 1838).
        val cx = ((w - paddingRight - paddingLeft) * mWidthPercent).toInt() + paddingLeft
        val cy = ((h - paddingTop - paddingBottom) * mHeightPercent).toInt() + paddingTop

        val halfW = (d.intrinsicWidth * mDrawableSizeRate / 2f).roundToInt()
        val halfH = (d.intrinsicHeight * mDrawableSizeRate / 2f).roundToInt()

        mDrawableRect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH)
    }

    override fun draw(c: Canvas) {
        super.draw(c)
        if (needDrawDrawable) {
            val layoutManager = layoutManager ?: return
            val drawable = mDrawable ?: return
            // setBounds copies the rect, so offsetting the drawable's bounds leaves mDrawableRect
            // at the rest position. Alpha falls linearly with the offset: 0 gives 255, half of
            // transitionSize gives 127, and the full distance gives 0.
            drawable.bounds = mDrawableRect
            if (layoutManager.canScrollHorizontally()) {
                drawable.bounds.offset(mDrawableOffsetValue, 0)
            } else {
                drawable.bounds.offset(0, mDrawableOffsetValue)
            }
            drawable.alpha = (255 * (1 - mDrawableOffsetValue * 1.0f / transitionSize)).toInt()
            drawable.draw(c!!)
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        val layoutManager = layoutManager
        // Offset along the layout manager's scroll axis; it is 0 when there is no layout manager.
        mCurrentScrollOffset = if (layoutManager == null) 0
        else if (layoutManager.canScrollHorizontally()) computeHorizontalScrollOffset()
        else computeVerticalScrollOffset()
        isPressedDrawable = false
    }

    private var mDelayShowRunnable: Runnable? = null

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            // Hides the drawable only if it is showing and still past the threshold.
            SCROLL_STATE_SETTLING,
            SCROLL_STATE_DRAGGING -> {
                if (isDrawableShowing && needDrawDrawable) {
                    isDrawableShowing = false
                    this.setMCurrentAnim(hindDrawableAnimator)
                }
            }
            SCROLL_STATE_IDLE -> {
                delayShow()
                // Set by a smooth scroll to the top, so the app bar expands only after that scroll
                // settles.
                if (needExpandAppbarLayout) {
                    needExpandAppbarLayout = false
                    expandAppbarLayout()
                }
            }
        }
    }

    private fun delayShow() {
        var callback = mDelayShowRunnable
        if (callback == null) {
            callback = Runnable(::showScrollToFirstDrawable)
            mDelayShowRunnable = callback
        }
        // Removing the callback before reposting restarts the 300 ms wait on each idle event
        // instead of stacking several shows.
        removeCallbacks(callback)
        postDelayed(callback, 300)
    }

    private fun showScrollToFirstDrawable() {
        // Does nothing when the drawable is already showing or the list is not past the threshold.
        if (isDrawableShowing) return
        if (needDrawDrawable) {
            isDrawableShowing = true
            setMCurrentAnim(showDrawableAnimator)
        }
    }

    private var needExpandAppbarLayout = false

    private fun performScrollToFirst() {
        val firstPosition = getFirstVisibleAdapterPosition()

        // Far from the top (first visible 12, say), it jumps and expands at once. Near the top
        // (say 3), it scrolls smoothly and leaves expansion to the idle state.
        if (firstPosition > 5) {
            scrollToPosition(0)
            expandAppbarLayout()
        } else {
            smoothScrollToPosition(0)
            needExpandAppbarLayout = true
        }
    }

    private fun expandAppbarLayout() {
        var appbarLayout = mWeakAppbarLayout
        // The search runs once, and the reference is cached even when it found nothing, so later
        // calls reuse that result.
        if (appbarLayout == null) {
            appbarLayout = WeakReference(findAppbarLayout(parent as? ViewGroup))
            mWeakAppbarLayout = appbarLayout
        }
        appbarLayout.get()
            ?.setExpanded(true, true)
    }

    /**
     * Checks the view itself, then only its direct children, then repeats one level up. It returns
     * the first match, or null once there is no ViewGroup parent.
     */
    private fun findAppbarLayout(parent: ViewGroup?): AppBarLayout? {
        parent ?: return null
        if (parent is AppBarLayout) {
            return parent
        }
        var r: AppBarLayout? = null
        val childCount = parent.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = parent[index]
                if (child is AppBarLayout) {
                    r = child
                    break
                }
            }
        }
        if (r == null) {
            r = findAppbarLayout(parent.parent as? ViewGroup)
        }
        return r
    }
}
