/*
 * Extends the collapsing toolbar so its content scrim is drawn only over one child view, found by
 * a styled resource id, and so the scrim trigger height is a fraction of this layout's height. The
 * constructor reads the attributes once. onSizeChanged turns the fraction into a pixel trigger.
 * Each drawChild call sets the scrim's bounds to the child's current edges before drawing. When
 * the show flag is set, the child's alpha follows scrimAlpha in both layout and draw, so it fades
 * with the scrim.
 */
package com.google.android.material.appbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.solbeza.solbeza_android.R

/**
 * 将contentScrim的绘制范围对齐到指定的toolbar布局，
 * scrimVisibleHeightTrigger按高度比例自动计算
 */
class SmallScrimCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsingToolbarLayout(context, attrs) {

    private val mToolbarId: Int
    private val mContentScrimVisibleHeight: Float
    private val isShowToolbarOnScrim: Boolean
    private var mToolbarLayout: View? = null
    private var isNotFindToolbar = true

    private val toolbarLayout: View?
        get() {
            // The lookup runs at most once, so a null result from findViewById stays null and is
            // never retried.
            if (isNotFindToolbar && mToolbarId != -1) {
                isNotFindToolbar = false
                mToolbarLayout = this.findViewById(mToolbarId)
            }
            return mToolbarLayout
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SmallScrimCollapsingToolbarLayout
        )

        // -1 means no toolbar, so the scrim keeps its default bounds.
        mToolbarId = typedArray.getResourceId(R.styleable.SmallScrimCollapsingToolbarLayout_sscToolbarId, -1)
        // Base and pbase are both 1, so "50%" gives 0.5, and a 400px layout then triggers at
        // 200px. The default of 1f uses the full height.
        mContentScrimVisibleHeight = typedArray.getFraction(R.styleable.SmallScrimCollapsingToolbarLayout_sscScrimVisibleHeight, 1, 1, 1f)
        if (typedArray.hasValue(R.styleable.SmallScrimCollapsingToolbarLayout_sscScrim)) {
            contentScrim = typedArray.getDrawable(R.styleable.SmallScrimCollapsingToolbarLayout_sscScrim)
        }
        isShowToolbarOnScrim = typedArray.getBoolean(R.styleable.SmallScrimCollapsingToolbarLayout_sscShowToolbarOnScrim, false)
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isShowToolbarOnScrim) {
            toolbarLayout?.apply {
                // Maps scrimAlpha from 0..255 to 0..1; for example 128 gives about 0.5.
                this.alpha = scrimAlpha / 255f
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scrimVisibleHeightTrigger = (h * mContentScrimVisibleHeight).toInt()

    }

    /**
     * Bounds are reset before every child draw, so the scrim keeps tracking the toolbar as it
     * moves during collapse.
     */
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val toolbar = toolbarLayout
        if (toolbar != null) {
            contentScrim?.apply {
                this.setBounds(
                    toolbar.left,
                    toolbar.top,
                    toolbar.right,
                    toolbar.bottom
                )
            }
        }
        if (isShowToolbarOnScrim) {
            toolbar?.apply {
                this.alpha = scrimAlpha / 255f
            }
        }
        return super.drawChild(canvas, child, drawingTime)
    }
}
