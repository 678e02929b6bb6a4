/*
 * Frame layout shown as a white card with rounded corners and a faint shadow. The padding grows by
 * the shadow width on every side so children sit inside the card, and ShadowDrawable paints the
 * background.
 */
package com.lorlerex.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout on a white rounded card with a soft shadow around it.
 */
public class RoundShadowLayout extends FrameLayout {

    public RoundShadowLayout(Context context) {
        this(context, null);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp serves as the shadow radius and the extra padding. With both offsets at 0, the
        // shadow spreads evenly on all sides.
        int shadow = ShadowDrawable.dpToPx(4);
        setPadding(getPaddingLeft() + shadow, getPaddingTop() + shadow, getPaddingRight() + shadow, getPaddingBottom() + shadow);
        ShadowDrawable.setShadowDrawable(this, Color.WHITE, ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"), shadow, 0, 0);
    }
}
