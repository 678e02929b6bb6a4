/*
 * Paints a filled shape over a blurred shadow of itself. setShadowDrawable switches the view to a
 * software layer and installs the drawable as the view's background. setBounds insets the shape by
 * the shadow radius, shifted against the offset, and draw paints the shape twice: first with the
 * shadow paint, then plain. setAlpha and setColorFilter apply to both paints.
 */
package com.lorlerex.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Background with a drop shadow: a rounded rectangle (SHAPE_ROUND) or a circle (SHAPE_CIRCLE)
 * filled with bgColor, its shadow of shadowRadius drawn offset by offsetX/offsetY.
 */
public class ShadowDrawable extends Drawable {
    public static final int SHAPE_ROUND = 1;
    public static final int SHAPE_CIRCLE = 2;

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mShape;
    private final int mShapeRadius;
    private final int mShadowRadius;
    private final int mOffsetX;
    private final int mOffsetY;
    private RectF mRect;

    private ShadowDrawable(int shape, int bgColor, int shapeRadius, int shadowColor, int shadowRadius,
                           int offsetX, int offsetY) {
        mShape = shape;
        mShapeRadius = shapeRadius;
        mShadowRadius = shadowRadius;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        mShadowPaint.setColor(bgColor);
        // The shadow paint also fills with bgColor, so the second draw covers its fill exactly and
        // only the blur outside the shape stays visible.
        mShadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        mBgPaint.setColor(bgColor);
    }

    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        setShadowDrawable(view, SHAPE_ROUND, bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
    }

    public static void setShadowDrawable(View view, int shape, int bgColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        // The shadow layer is drawn only in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(shape, bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and rounds to the nearest pixel. For example, 4 dp at
        // density 2.75 gives 11 + 0.5 = 11.5, which truncates to 11.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The inset by shadow radius keeps the blur inside the bounds, and the shift against the
        // offset keeps the moved shadow inside too. For example, bounds 0..100 with radius 10 and
        // offsetX 4 give a shape from 6 to 86, whose shadow (10..90 plus 10 px of blur) spans
        // 0..100.
        mRect = new RectF(left + mShadowRadius - mOffsetX, top + mShadowRadius - mOffsetY,
                right - mShadowRadius - mOffsetX, bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until setBounds has run.
        if (mRect == null) {
            return;
        }
        if (mShape == SHAPE_CIRCLE) {
            // The circle takes the shorter side of the inset rectangle as its diameter and is
            // centred in it.
            float radius = Math.min(mRect.width(), mRect.height()) / 2;
            canvas.drawCircle(mRect.centerX(), mRect.centerY(), radius, mShadowPaint);
            canvas.drawCircle(mRect.centerX(), mRect.centerY(), radius, mBgPaint);
        } else {
            canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
            canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the blur and the rounded corners leave partly
        // transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
