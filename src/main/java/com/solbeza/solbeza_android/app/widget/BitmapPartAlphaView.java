/*
 * Shows its image stretched to fill the view and paints a pulsing white oval over a fixed region
 * of it. Each draw sets the oval's alpha from a sine of a running offset, advances the offset, and
 * requests another draw, so the animation keeps going for as long as the view is drawn.
 */
package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class BitmapPartAlphaView extends AppCompatImageView {

  private Paint mPaint;
  private float mOffset = 0;
  private float mSpeed = 0.012f;

  private RectF mRect = new RectF();

  public BitmapPartAlphaView(Context context) {
    super(context);
    init(context);

  }

  public BitmapPartAlphaView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);

  }

  public BitmapPartAlphaView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);

  }

  private void init(Context context) {
    mPaint = new Paint();
    mPaint.setColor(Color.WHITE);
    // FIT_XY stretches the image to the full view, so the width and height fractions used in
    // onDraw land on the same part of the image at any view size.
    this.setScaleType(ImageView.ScaleType.FIT_XY);

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Alpha is |sin(offset)| × 120, so it stays between 0 and 120 out of 255. With a step of 0.012
    // per frame, one pulse from zero back to zero takes about π / 0.012 ≈ 262 frames.
    int alpha = (int) (Math.abs(Math.sin(mOffset)) * 120);

    mPaint.setAlpha(alpha);
    // The corners are fixed fractions of the view size. A 1080-wide view gives SrcX 668; a
    // 540-wide view gives 334. The oval is then widened by 20 px on every side.
    int SrcX = (int) (1.0f * getWidth() * 668 / 1080);
    int SrcY = (int) (1.0f * getHeight() * 234 / 851);
    int SrcX2 = (int) (1.0f * getWidth() * 1024 / 1080);
    int SrcY2 = (int) (1.0f * getHeight() * 590 / 851);

    mRect.left = SrcX - 20;
    mRect.top = SrcY - 20;
    mRect.right = SrcX2 + 20;
    mRect.bottom = SrcY2 + 20;
    canvas.drawOval(mRect, mPaint);
    if (mOffset > Float.MAX_VALUE) {
      mOffset = 0;
    }

    mOffset += mSpeed;
    // Requests the next frame at once, which drives the pulse continuously.
    postInvalidate();

  }

}
