/*
 * Lays out one content child with an optional header above it and footer below, all shifted by one
 * offset. A positive offset shows the header while pulling or refreshing; a negative one shows the
 * footer while pushing or loading. onInterceptTouchEvent decides the drag direction, and
 * onTouchEvent turns finger travel into the offset. A release past the header or footer height
 * sets the refreshing or loading state and calls the listener. While either state is set no new
 * drag starts, so the caller ends it with setRefreshing(false) or setLoadMore(false).
 */
package com.lorlerex.view.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Layout around one scrolling child: pulling down at its top shows the header view and refreshes,
 * pushing up at its bottom shows the footer view and loads more. The listeners follow the drag
 * distance and whether releasing would trigger.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    /**
     * The offset moves half as far as the finger: 300 pixels of travel give 150.
     */
    private static final float DRAG_RATE = 0.5f;
    private final int touchSlop;
    private View headerView;
    private View footerView;
    private boolean targetScrollWithLayout = true;
    private OnPullRefreshListener onPullRefreshListener;
    private OnPushLoadMoreListener onPushLoadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    /**
     * 1 for a pull, -1 for a push, 0 for no drag. It becomes nonzero only when the matching
     * listener is set, so onTouchEvent calls the listeners without null checks.
     */
    private int dragMode;
    private int offset;
    /**
     * The last enable state reported, so onPullEnable and onPushEnable fire only when it flips.
     */
    private boolean triggerEnabled;

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View view) {
        if (headerView != null) removeView(headerView);
        headerView = view;
        if (view != null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View view) {
        if (footerView != null) removeView(footerView);
        footerView = view;
        if (view != null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        onPullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        onPushLoadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Uses the measured header height, which is 0 before the first measure pass.
        setOffset(refreshing ? height(headerView) : 0);
    }

    public void setLoadMore(boolean loadMore) {
        loadingMore = loadMore;
        setOffset(loadMore ? -height(footerView) : 0);
    }

    /**
     * The content is the first child that is neither the header nor the footer.
     */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) return child;
        }
        return null;
    }

    private static int height(View view) {
        return view == null ? 0 : view.getMeasuredHeight();
    }

    private void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isTarget = child != headerView && child != footerView;
            // The content fills the padded box exactly. The header and footer get the full width
            // and their own natural height.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    isTarget ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        View target = getTarget();
        if (target != null) {
            // With targetScrollWithLayout false, the content stays put and the header or footer
            // slides over it.
            int targetTop = top + (targetScrollWithLayout ? offset : 0);
            target.layout(left, targetTop, left + width, targetTop + height);
        }
        if (headerView != null) {
            // At offset 0 the header hangs just above the top, and it is fully shown once the
            // offset reaches its height. A height of 120 with offset 60 puts its top at top - 60.
            int headerTop = top + Math.max(offset, 0) - height(headerView);
            headerView.layout(left, headerTop, left + width, headerTop + height(headerView));
        }
        if (footerView != null) {
            // The footer starts just below the bottom and rises by the negative offset.
            int footerTop = top + height + Math.min(offset, 0);
            footerView.layout(left, footerTop, left + width, footerTop + height(footerView));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getTarget();
        if (!isEnabled() || target == null || refreshing || loadingMore) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A pull starts only after the finger passes the touch slop downward while the
                // content cannot scroll further up. A push is the same case at the bottom.
                if (dy > touchSlop && onPullRefreshListener != null && !target.canScrollVertically(-1)) {
                    dragMode = 1;
                } else if (dy < -touchSlop && onPushLoadMoreListener != null && !target.canScrollVertically(1)) {
                    dragMode = -1;
                }
                break;
            // Up, cancel and any other action end a pending drag.
            default:
                dragMode = 0;
                break;
        }
        return dragMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragMode == 0) {
            onInterceptTouchEvent(ev);
            // With no drag yet, the same detection runs on events that reach this view directly.
            // Claiming DOWN keeps the rest of the gesture coming here.
            return dragMode != 0 || (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isEnabled());
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int distance = (int) ((ev.getY() - downY) * DRAG_RATE);
                // Moving back past the start gives 0, not travel in the other direction.
                distance = dragMode > 0 ? Math.max(distance, 0) : Math.min(distance, 0);
                setOffset(distance);
                // A release will trigger once the offset exceeds the header or footer height. A
                // header of 120 and 300 pixels of travel give 150, so enable is true.
                boolean enable = Math.abs(distance) > (dragMode > 0 ? height(headerView) : height(footerView));
                if (dragMode > 0) {
                    onPullRefreshListener.onPullDistance(distance);
                    if (enable != triggerEnabled) onPullRefreshListener.onPullEnable(enable);
                } else {
                    onPushLoadMoreListener.onPushDistance(-distance);
                    if (enable != triggerEnabled) onPushLoadMoreListener.onPushEnable(enable);
                }
                triggerEnabled = enable;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean trigger = triggerEnabled && ev.getActionMasked() == MotionEvent.ACTION_UP;
                // The mode is saved first, because the reset below happens whether or not the
                // release triggers.
                int mode = dragMode;
                dragMode = 0;
                triggerEnabled = false;
                // A cancel, or a release short of the threshold, snaps back to offset 0.
                if (!trigger) {
                    setOffset(0);
                } else if (mode > 0) {
                    setRefreshing(true);
                    onPullRefreshListener.onRefresh();
                } else {
                    setLoadMore(true);
                    onPushLoadMoreListener.onLoadMore();
                }
                return true;
        }
        return true;
    }
}
