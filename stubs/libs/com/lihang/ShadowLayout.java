/* Stand-in for ShadowLayout (com.lihang.ShadowLayout): a FrameLayout that draws a rounded background with a soft
   shadow around its children. Layout attributes (read by name, all optional): hl_cornerRadius, hl_shadowLimit,
   hl_shadowOffsetX, hl_shadowOffsetY (dimensions), hl_shadowColor, hl_layoutBackground (colors). */
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import java.util.Arrays;

public class ShadowLayout extends FrameLayout {
    /**
     * Only these six attributes are read, so any other hl_ attribute the library accepts, such as
     * per-corner radii or a stroke, has no effect here.
     */
    private static final String[] ATTRS = {"hl_cornerRadius", "hl_shadowLimit", "hl_shadowOffsetX", "hl_shadowOffsetY",
            "hl_shadowColor", "hl_layoutBackground"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float limit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ids.length; i++) ids[i] = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        radius = dim(a, sorted, ids[0], 0);
        limit = dim(a, sorted, ids[1], 5 * dp);
        float dx = dim(a, sorted, ids[2], 0);
        float dy = dim(a, sorted, ids[3], 0);
        int shadow = ids[4] == 0 ? 0x2A333333 : a.getColor(Arrays.binarySearch(sorted, ids[4]), 0x2A333333);
        int background = ids[5] == 0 ? Color.WHITE : a.getColor(Arrays.binarySearch(sorted, ids[5]), Color.WHITE);
        a.recycle();
        paint.setColor(background);
        if (limit > 0) paint.setShadowLayer(limit, dx, dy, shadow);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) limit;
        setPadding(pad + Math.max(0, (int) -dx), pad + Math.max(0, (int) -dy), pad + Math.max(0, (int) dx), pad + Math.max(0, (int) dy));
    }

    private static float dim(TypedArray a, int[] sorted, int id, float def) {
        return id == 0 ? def : a.getDimension(Arrays.binarySearch(sorted, id), def);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
