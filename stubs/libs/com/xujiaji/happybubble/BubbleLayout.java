/* Stand-in for HappyBubble's BubbleLayout (com.xujiaji.happybubble.BubbleLayout): a FrameLayout drawn as a rounded
   speech bubble with a shadow and a pointer ("look") on one side, its children inside the bubble body. */
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Look look = Look.BOTTOM;
    private int lookPosition;
    private int lookWidth;
    private int lookLength;
    private int shadowRadius;
    private int shadowColor = Color.GRAY;
    private int radius;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    /**
     * Bubble settings given as XML attributes are not read here, so every bubble starts from the
     * fixed dp defaults below; the real BubbleLayout takes its look, sizes and colours from its
     * styleable attributes.
     */
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        lookWidth = Util.dpToPx(context, 13);
        lookLength = Util.dpToPx(context, 12);
        shadowRadius = Util.dpToPx(context, 3);
        radius = Util.dpToPx(context, 8);
        updatePadding();
    }

    private void updatePadding() {
        int p = shadowRadius;
        setPadding(p + (look == Look.LEFT ? lookLength : 0), p + (look == Look.TOP ? lookLength : 0),
                p + (look == Look.RIGHT ? lookLength : 0), p + (look == Look.BOTTOM ? lookLength : 0));
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        invalidate();
    }

    public Look getLook() {
        return look;
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
    }

    public int getLookWidth() {
        return lookWidth;
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        updatePadding();
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        updatePadding();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        updatePadding();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int s = shadowRadius;
        RectF body = new RectF(s + (look == Look.LEFT ? lookLength : 0), s + (look == Look.TOP ? lookLength : 0),
                getWidth() - s - (look == Look.RIGHT ? lookLength : 0), getHeight() - s - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        boolean horizontal = look == Look.TOP || look == Look.BOTTOM;
        float max = (horizontal ? body.width() : body.height()) - lookWidth;
        float start = Math.max(0, Math.min(lookPosition, max)) + (horizontal ? body.left : body.top);
        Path tip = new Path();
        switch (look) {
            case TOP:
                tip.moveTo(start, body.top);
                tip.lineTo(start + lookWidth / 2f, body.top - lookLength);
                tip.lineTo(start + lookWidth, body.top);
                break;
            case BOTTOM:
                tip.moveTo(start, body.bottom);
                tip.lineTo(start + lookWidth / 2f, body.bottom + lookLength);
                tip.lineTo(start + lookWidth, body.bottom);
                break;
            case LEFT:
                tip.moveTo(body.left, start);
                tip.lineTo(body.left - lookLength, start + lookWidth / 2f);
                tip.lineTo(body.left, start + lookWidth);
                break;
            default:
                tip.moveTo(body.right, start);
                tip.lineTo(body.right + lookLength, start + lookWidth / 2f);
                tip.lineTo(body.right, start + lookWidth);
                break;
        }
        tip.close();
        path.op(tip, Path.Op.UNION);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
