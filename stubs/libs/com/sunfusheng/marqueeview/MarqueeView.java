/* Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView): shows the items of a list one line at a time,
   sliding up to the next every 3 s; an item shows as its text (CharSequence) or its toString(). */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes of MarqueeView (interval, animation duration, text style, direction)
     * are not read in this stub, which always flips every 3 s with a 500 ms slide up; the library
     * applies them.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float from, float to) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(500);
        return a;
    }

    public <T> void startWithList(List<T> items) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            final TextView text = new TextView(getContext());
            text.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            final int position = i;
            text.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, text);
            });
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (items.size() > 1) startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
