/*
 * Drawable that fills a rounded rectangle with one colour, inside its bounds less an optional
 * padding, over a soft shadow band around all four sides. The shadow's strength is the drawable
 * alpha, which showBackground and hideBackground animate over 300 ms while each frame invalidates
 * the drawable. The quarter-ring corner path is rebuilt on every bounds change. The gradient
 * shaders are made lazily on the first draw that needs a shadow.
 */
package com.solbeza.student.page.college.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId

class DoubleRoundRectDrawable(cornerRadius: DimenResourceId, contentColor: ColorResourceId, private val padding: Rect? = null) :
    Drawable() {
    private val mContentBounds = RectF()
    private val mCornerRadius: Float
    private val mShadowSize: Float
    /**
     * Alpha of the shadow paint; 0 skips shadow drawing entirely. setAlpha and getAlpha act on
     * this value, not on the content colour.
     */
    private var shadowAlpha: Int = 0
    private var mCornerShadowShader: Shader? = null
    private var mEdgeShadowShader: Shader? = null
    private var mCornerShadowPath: Path? = null
    private val mContentBgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mShadowPaint: Paint? = null

    private var mUpdateListener: ValueAnimator.AnimatorUpdateListener? = null
    private var mStateListener: Animator.AnimatorListener? = null
    private var mCurrentAnimator: ValueAnimator? = null

    init {
        mCornerRadius = cornerRadius.dimenF
        // Example: a radius of 13 px gives a 10 px shadow band.
        mShadowSize = mCornerRadius / 1.3f
        mContentBgPaint.color = contentColor.color
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Example: bounds (0,0,200,100) with padding 10 on each side give content (10,10,190,90).
        // The shadow is still placed from the full bounds.
        if (padding != null) {
            mContentBounds.set(
                bounds.left + padding.left.toFloat(),
                bounds.top + padding.top.toFloat(),
                bounds.right - padding.right.toFloat(),
                bounds.bottom - padding.bottom.toFloat()
            )
        } else {
            mContentBounds.set(bounds)
        }
        buildShadowCorners()
    }

    override fun draw(canvas: Canvas) {
        // The shadow is painted first so the content rectangle covers its inner part.
        if (shadowAlpha > 0) {
            if (mCornerShadowShader == null) {
                initShadow()
            }
            drawShadow(canvas)
        }
        canvas.drawRoundRect(mContentBounds, mCornerRadius, mCornerRadius, mContentBgPaint)
    }

    override fun setAlpha(alpha: Int) {
        this.shadowAlpha = alpha
    }

    override fun getAlpha(): Int {
        return shadowAlpha
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mContentBgPaint.colorFilter = colorFilter
    }

    fun showBackground() {
        // Always starts from 0, whatever the current shadow alpha. hideBackground, by contrast,
        // starts from the current value.
        val showAnim = ValueAnimator.ofInt(0, 150)
        init(showAnim).start()
    }

    fun hideBackground() {
        val hideAnim = ValueAnimator.ofInt(shadowAlpha, 0)
        init(hideAnim).start()
    }

    private fun init(animator: ValueAnimator): ValueAnimator {
        if (mUpdateListener == null) {
            mUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
                shadowAlpha = animation.animatedValue as Int
                invalidateSelf()
            }
        }
        if (mStateListener == null) {
            mStateListener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mCurrentAnimator = null
                }
            }
        }
        animator.addUpdateListener(mUpdateListener)
        animator.addListener(mStateListener)
        animator.duration = 300
        // Cancelling ends the old animator, whose end callback clears mCurrentAnimator. Assigning
        // the new one afterwards keeps that callback from wiping the new reference.
        mCurrentAnimator?.cancel()
        mCurrentAnimator = animator
        return animator
    }

    private fun initShadow() {
        val endColor = Color.parseColor("#37000000")
        val gradient = Color.parseColor("#03000000")
        val colors = intArrayOf(endColor, endColor, gradient)
        // Centred on the corner origin: solid out to the radius, then fading out at radius plus
        // shadow. With radius 13 and shadow 10 the middle stop is 13/23, about 0.57.
        mCornerShadowShader = RadialGradient(
            0f,
            0f,
            mCornerRadius + mShadowSize,
            colors,
            floatArrayOf(0f, mCornerRadius / (mCornerRadius + mShadowSize), 1f),
            Shader.TileMode.CLAMP
        )
        // Runs vertically from -radius + shadow to -radius - shadow, so its 0.5 stop lies at
        // -radius, where the ring's inner arc is.
        mEdgeShadowShader = LinearGradient(
            0f,
            -mCornerRadius + mShadowSize,
            0f,
            -mCornerRadius - mShadowSize,
            colors,
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    private fun drawShadow(canvas: Canvas) {
        if (mShadowPaint == null) {
            mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mShadowPaint?.alpha = shadowAlpha
        val bounds = bounds

        val edgeShadowTop = -mCornerRadius - mShadowSize
        val inset = mShadowSize
        val xTranslation = inset
        val yTranslation = inset

        // Puts the top-left corner centre at (shadow, shadow); the corner path and top strip are
        // drawn around that origin, and the move is undone by hand.
        canvas.translate(xTranslation, yTranslation)

        // Draw top left corner
        mShadowPaint?.shader = mCornerShadowShader
        canvas.drawPath(mCornerShadowPath!!, mShadowPaint!!)

        // Draw top edge
        mShadowPaint?.shader = mEdgeShadowShader
        canvas.drawRect(
            0f, edgeShadowTop,
            bounds.right.toFloat() - 2 * inset, edgeShadowTop + mShadowSize,
            mShadowPaint!!
        )
        canvas.translate(-xTranslation, -yTranslation)

        var save = canvas.save()
        canvas.translate(bounds.right - inset, yTranslation)
        // Rotations of 90, 270 and 180 degrees reuse the same ring and strip for the top-right,
        // bottom-left and bottom-right corners. Their strips run down the right side, up the left
        // side and left along the bottom.
        canvas.rotate(90f)
        mShadowPaint?.shader = mCornerShadowShader
        canvas.drawPath(mCornerShadowPath!!, mShadowPaint!!)

        mShadowPaint?.shader = mEdgeShadowShader
        canvas.drawRect(
            0f,
            -mCornerRadius - mShadowSize,
            bounds.bottom.toFloat() - 2 * inset,
            -mCornerRadius,
            mShadowPaint!!
        )
        canvas.restoreToCount(save)

        save = canvas.save()
        canvas.translate(xTranslation, bounds.bottom - inset)
        canvas.rotate(270f)
        mShadowPaint?.shader = mCornerShadowShader
        canvas.drawPath(mCornerShadowPath!!, mShadowPaint!!)

        mShadowPaint?.shader = mEdgeShadowShader
        canvas.drawRect(
            0f,
            -mCornerRadius - mShadowSize,
            bounds.bottom.toFloat() - 2 * inset,
            -mCornerRadius,
            mShadowPaint!!
        )
        canvas.restoreToCount(save)

        save = canvas.save()
        canvas.translate(bounds.right - inset, bounds.bottom - inset)
        canvas.rotate(180f)
        mShadowPaint?.shader = mCornerShadowShader
        canvas.drawPath(mCornerShadowPath!!, mShadowPaint!!)

        mShadowPaint?.shader = mEdgeShadowShader
        canvas.drawRect(
            0f, edgeShadowTop + mShadowSize,
            bounds.right.toFloat() - 2 * inset, edgeShadowTop,
            mShadowPaint!!
        )
        canvas.restoreToCount(save)
    }

    /**
     * Builds a quarter ring in the top-left quadrant between radius r and r + shadow. It goes from
     * (-r, 0) out to (-r - shadow, 0), along the outer arc to (0, -r - shadow), and back along the
     * inner arc. Radius 13 gives a band between 13 and 23.
     */
    private fun buildShadowCorners() {
        val innerBounds = RectF(
            -mCornerRadius, -mCornerRadius, mCornerRadius, mCornerRadius
        )
        val outerBounds = RectF(innerBounds)
        outerBounds.inset(-mShadowSize, -mShadowSize)

        if (mCornerShadowPath == null) {
            mCornerShadowPath = Path()
        } else {
            mCornerShadowPath?.reset()
        }
        mCornerShadowPath?.apply {
            fillType = Path.FillType.EVEN_ODD
            moveTo(-mCornerRadius, 0f)
            rLineTo(-mShadowSize, 0f)
            // outer arc
            arcTo(outerBounds, 180f, 90f, false)
            // inner arc
            arcTo(innerBounds, 270f, -90f, false)
            close()
        }
    }

}
