/* Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): an ImageView that fits its picture to the view
   and lets the user pinch, double-tap to zoom (1x-3x) and drag the zoomed picture; taps and long presses are reported. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix base = new Matrix();
    private final Matrix supp = new Matrix();
    private final Matrix draw = new Matrix();
    private GestureDetector gestures;
    private ScaleGestureDetector scaler;
    private OnViewTapListener viewTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A set view-tap listener replaces the click here, unlike PhotoView, which calls
                // the click listener and then also reports the view tap.
                if (viewTapListener != null) viewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                else performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double-tap toggles between 1x and 2x here, unlike PhotoView, which steps through
                // its medium scale (1.75) and maximum scale (3) before going back to 1x, and
                // animates each change.
                if (scale() > 1.01f) supp.reset();
                else supp.postScale(2f, 2f, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Dragging moves only while the finger moves, unlike PhotoView, which keeps the
                // zoomed picture sliding after a fling.
                supp.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float factor = d.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale() * factor));
                factor = target / scale();
                supp.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    private float scale() {
        float[] v = new float[9];
        supp.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void fit() {
        Drawable d = getDrawable();
        base.reset();
        supp.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()),
                    Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /* Keeps the picture covering the view where it is larger than it, centred where it is smaller. */
    private void apply() {
        Drawable d = getDrawable();
        if (d != null) {
            draw.set(base);
            draw.postConcat(supp);
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            draw.mapRect(r);
            float w = getWidth() - getPaddingLeft() - getPaddingRight();
            float h = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = r.width() <= w ? (w - r.width()) / 2 - r.left : r.left > 0 ? -r.left : r.right < w ? w - r.right : 0;
            float dy = r.height() <= h ? (h - r.height()) / 2 - r.top : r.top > 0 ? -r.top : r.bottom < h ? h - r.bottom : 0;
            supp.postTranslate(dx, dy);
            draw.set(base);
            draw.postConcat(supp);
        }
        setImageMatrix(draw);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (gestures != null) fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        if (!scaler.isInProgress()) gestures.onTouchEvent(event);
        if (scale() > 1.01f) getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        return true;
    }
}
