/*
 * Shows one adapter item at a time. Every GAP milliseconds it slides the shown item up while the
 * next slides in from below, using two child views that swap roles when each animation ends.
 * scrollTask reposts itself. start and stop post or cancel it, and started remembers the running
 * state across adapter resets and window reattachment. Any data change reported by the adapter
 * rebuilds both views and starts again from item 0.
 */
package com.lorlerex.view.support.verticalBanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One-line ticker that shows the adapter's items in turn, each scrolling up out of view while
 * the next scrolls in from below.
 */
public class VerticalBannerView extends FrameLayout {
    private static final long GAP = 3000;
    private static final long ANIM_DURATION = 500;
    private BaseBannerAdapter<?> adapter;
    private View currentView;
    private View nextView;
    private int position;
    private boolean started;
    /**
     * One Runnable instance, so removeCallbacks cancels exactly the post made by start or
     * scrollToNext.
     */
    private final Runnable scrollTask = this::scrollToNext;

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        // Every data change calls reset, so the banner always restarts from the first item rather
        // than keeping its place.
        adapter.setOnDataChanged(this::reset);
        reset();
    }

    private void reset() {
        // Pending scrolls are cancelled before the views are replaced, so no step runs against
        // removed views.
        removeCallbacks(scrollTask);
        removeAllViews();
        position = 0;
        // Each reset asks the adapter for two fresh views: one shown, one kept invisible for the
        // next item.
        currentView = adapter.getView(this);
        nextView = adapter.getView(this);
        addView(currentView);
        addView(nextView);
        nextView.setVisibility(INVISIBLE);
        // With an empty adapter both views stay unbound, and start posts nothing.
        if (adapter.getCount() > 0) {
            bind(currentView, 0);
        }
        // The auto-scroll resumes after a rebuild only if start was called earlier and stop has
        // not been called since.
        if (started) {
            start();
        }
    }

    /**
     * getItem and setItem come from the same adapter, so the item passed back has the type the
     * adapter expects, which is what makes this unchecked cast hold.
     */
    @SuppressWarnings("unchecked")
    private void bind(View view, int index) {
        ((BaseBannerAdapter<Object>) adapter).setItem(view, adapter.getItem(index));
    }

    public void start() {
        started = true;
        removeCallbacks(scrollTask);
        // Fewer than two items never scroll, so nothing is posted. started is still set, so a
        // later reset with more data begins scrolling.
        if (adapter != null && adapter.getCount() > 1) {
            postDelayed(scrollTask, GAP);
        }
    }

    public void stop() {
        started = false;
        removeCallbacks(scrollTask);
    }

    private void scrollToNext() {
        if (adapter.getCount() < 2) {
            return;
        }
        // Wraps to the first item after the last. With 3 items, position 2 goes to 0.
        position = (position + 1) % adapter.getCount();
        bind(nextView, position);
        View incoming = nextView;
        int height = getHeight();
        // The incoming view starts one banner height below, and the outgoing view moves up by the
        // same height. Both animations take ANIM_DURATION, so they finish together.
        nextView.setTranslationY(height);
        nextView.setVisibility(VISIBLE);
        currentView.animate().translationY(-height).setDuration(ANIM_DURATION).start();
        nextView.animate().translationY(0).setDuration(ANIM_DURATION).withEndAction(() -> {
            // If a reset swapped in new views during the animation, this end action belongs to old
            // views and leaves the new state alone.
            if (nextView != incoming) {
                return;
            }
            View old = currentView;
            currentView = nextView;
            nextView = old;
            nextView.setVisibility(INVISIBLE);
            nextView.setTranslationY(0);
        }).start();
        // The next step is scheduled right away rather than at the end of the animation, which
        // works because GAP (3000) is longer than ANIM_DURATION (500).
        postDelayed(scrollTask, GAP);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Posts stop while the view is off screen, but started stays true so onAttachedToWindow
        // resumes the cycle.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            start();
        }
    }
}
