/*
 * Cycles through caller-supplied views one at a time, as a ViewFlipper whose in and out animations
 * are loaded from resources at construction. setViews replaces the current children, wires each
 * view's click to report its list position, and starts the automatic flipping. setInterval changes
 * the delay between flips.
 */
package com.lorlerex.view.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.lorlerex.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {
    /**
     * Milliseconds between flips. It is applied to the flipper in init and again by setInterval.
     */
    private int interval = 2000;
    private Context mContext;
    private boolean isSetAnimDuration = false;
    private int animDuration = 500;
    private OnItemClickListener onItemClickListener;

    /**
     * 设置轮播文字动画时间
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * 设置轮播数据
     */
    public void setViews(final List<View> views) {
        // A null or empty list returns early, leaving the existing children and the flipping state
        // unchanged.
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Captured per iteration so that each click reports its own index. For example, the
            // third view reports 2 together with that same view.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position, views.get(position));
                }
            });
            // A view that still has a parent cannot be added again, because addView would throw.
            // removeAllViews empties the whole old parent, not just this one view.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                //如果此控件已经show到窗体, 先从它的parent中删除它自己,然后再addView
                parent.removeAllViews();
            }
            addView(views.get(i));
        }

        // Flipping is started once every child is in place.
        startFlipping();
    }

    /**
     * 设置轮播间隔时间
     */
    public void setInterval(int interval) {
        this.interval = interval;
        setFlipInterval(interval);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init runs after super, so the flip interval and animations are set on the fully
        // constructed flipper.
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) animIn.setDuration(animDuration);
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the list index and the clicked view. It is called only when a listener has been
     * set.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }
}
