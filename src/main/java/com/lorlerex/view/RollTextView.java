/*
 * Marquee text view. It is forced to one line with marquee ellipsizing that repeats forever (-1).
 * setSelected, together with an isFocused that always returns true, lets the marquee run without
 * the view holding focus.
 */
package com.lorlerex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView that scrolls its text as a marquee without needing focus.
 */
public class RollTextView extends AppCompatTextView {

    public RollTextView(Context context) {
        this(context, null);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /**
     * TextView scrolls a marquee only while it reports focus, so this keeps the text scrolling
     * while other views have focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
