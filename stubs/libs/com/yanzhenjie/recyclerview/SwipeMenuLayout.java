/*
 * Stand-in for the SwipeMenuLayout of the forked SwipeRecyclerView that the app was built with: the served
 * com.yanzhenjie.recyclerview:x has no open-state listener, so this class takes the place of the served one (the
 * build compiles it over the AAR's copy). It keeps the members that the served SwipeRecyclerView, SwipeMenu and
 * AdapterWrapper call, implements their Controller (the menu bridge closes the menu through it), and adds
 * SwipeMenuOpenStateListener, which the cart list sets.
 * A FrameLayout whose content view slides sideways to show a left or right menu view (found by the
 * leftViewId/contentViewId/rightViewId attributes, else the first child is the content).
 */
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class SwipeMenuLayout extends FrameLayout implements Controller {

    public static final int DEFAULT_SCROLLER_DURATION = 200;

    /** Told when a menu starts to open, is open, or is closed again. */
    public interface SwipeMenuOpenStateListener {
        void onSwipeMenuOpen();

        void onSwipeMenuRightOpening();

        void onSwipeMenuLeftOpening();

        void onSwipeMenuClose();
    }

    private int mLeftViewId;
    private int mContentViewId;
    private int mRightViewId;
    private View mLeftView;
    private View mRightView;
    private float mOpenPercent = 0.5f;
    private int mScrollerDuration = DEFAULT_SCROLLER_DURATION;
    private boolean mSwipeEnable = true;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private SwipeMenuOpenStateListener mListener;
    /** The state last told to the listener: 0 closed, 1 completely open. */
    private int mToldState;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.yanzhenjie.recyclerview.x.R.styleable.SwipeMenuLayout);
        mLeftViewId = a.getResourceId(com.yanzhenjie.recyclerview.x.R.styleable.SwipeMenuLayout_leftViewId, 0);
        mContentViewId = a.getResourceId(com.yanzhenjie.recyclerview.x.R.styleable.SwipeMenuLayout_contentViewId, 0);
        mRightViewId = a.getResourceId(com.yanzhenjie.recyclerview.x.R.styleable.SwipeMenuLayout_rightViewId, 0);
        a.recycle();
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mLeftViewId != 0) mLeftView = findViewById(mLeftViewId);
        if (mRightViewId != 0) mRightView = findViewById(mRightViewId);
    }

    public void setSwipeMenuOpenStateListener(SwipeMenuOpenStateListener listener) {
        mListener = listener;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    public void setOpenPercent(float openPercent) {
        mOpenPercent = openPercent;
    }

    public float getOpenPercent() {
        return mOpenPercent;
    }

    public void setScrollerDuration(int scrollerDuration) {
        mScrollerDuration = scrollerDuration;
    }

    public boolean hasLeftMenu() {
        return mLeftView != null && mLeftView.getWidth() > 0;
    }

    public boolean hasRightMenu() {
        return mRightView != null && mRightView.getWidth() > 0;
    }

    public boolean isMenuOpen() {
        return isLeftMenuOpen() || isRightMenuOpen();
    }

    public boolean isLeftMenuOpen() {
        return hasLeftMenu() && getScrollX() < 0;
    }

    public boolean isRightMenuOpen() {
        return hasRightMenu() && getScrollX() > 0;
    }

    public boolean isLeftCompleteOpen() {
        return hasLeftMenu() && getScrollX() <= -mLeftView.getWidth();
    }

    public boolean isRightCompleteOpen() {
        return hasRightMenu() && getScrollX() >= mRightView.getWidth();
    }

    public boolean isCompleteOpen() {
        return isLeftCompleteOpen() || isRightCompleteOpen();
    }

    public boolean isMenuOpenNotEqual() {
        return isLeftMenuOpenNotEqual() || isRightMenuOpenNotEqual();
    }

    public boolean isLeftMenuOpenNotEqual() {
        return isLeftMenuOpen() && !isLeftCompleteOpen();
    }

    public boolean isRightMenuOpenNotEqual() {
        return isRightMenuOpen() && !isRightCompleteOpen();
    }

    /** Opens the side that is partly open, else the right menu, else the left one. */
    public void smoothOpenMenu() {
        if (isLeftMenuOpen() || !hasRightMenu()) smoothOpenLeftMenu();
        else smoothOpenRightMenu();
    }

    public void smoothOpenLeftMenu() {
        smoothOpenLeftMenu(mScrollerDuration);
    }

    public void smoothOpenRightMenu() {
        smoothOpenRightMenu(mScrollerDuration);
    }

    public void smoothCloseLeftMenu() {
        if (isLeftMenuOpen()) smoothCloseMenu();
    }

    public void smoothCloseRightMenu() {
        if (isRightMenuOpen()) smoothCloseMenu();
    }

    public void smoothCloseMenu(int duration) {
        scrollToX(0, duration);
    }

    public void smoothOpenLeftMenu(int duration) {
        if (hasLeftMenu()) scrollToX(-mLeftView.getWidth(), duration);
    }

    public void smoothOpenRightMenu(int duration) {
        if (hasRightMenu()) scrollToX(mRightView.getWidth(), duration);
    }

    public void smoothCloseMenu() {
        smoothCloseMenu(mScrollerDuration);
    }

    private void scrollToX(int x, int duration) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        } else if (!mDragging) {
            // Told once per change: computeScroll runs on every draw.
            int state = getScrollX() == 0 ? 0 : isCompleteOpen() ? 1 : -1;
            if (state != -1 && state != mToldState) {
                if (mListener != null && state == 0) mListener.onSwipeMenuClose();
                else if (mListener != null) mListener.onSwipeMenuOpen();
                mToldState = state;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) return super.onInterceptTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            mDragging = true;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int before = getScrollX();
                int min = hasLeftMenu() ? -mLeftView.getWidth() : 0;
                int max = hasRightMenu() ? mRightView.getWidth() : 0;
                int x = Math.max(min, Math.min(max, before + (int) (mLastX - ev.getX())));
                mLastX = ev.getX();
                mDragging = true;
                scrollTo(x, 0);
                if (mListener != null && before == 0 && x != 0) {
                    if (x > 0) mListener.onSwipeMenuRightOpening();
                    else mListener.onSwipeMenuLeftOpening();
                }
                return true;
            }
            // On release this stub decides only by how far the content has slid against
            // mOpenPercent of the menu width, and keeps no velocity, unlike the library's
            // SwipeMenuLayout, which also opens or closes the menu on a quick fling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                int x = getScrollX();
                if (x > 0 && x >= mRightView.getWidth() * mOpenPercent) {
                    smoothOpenRightMenu(mScrollerDuration);
                } else if (x < 0 && -x >= mLeftView.getWidth() * mOpenPercent) {
                    smoothOpenLeftMenu(mScrollerDuration);
                } else {
                    smoothCloseMenu();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        if (mLeftView != null) {
            mLeftView.layout(-mLeftView.getMeasuredWidth(), 0, 0, mLeftView.getMeasuredHeight());
        }
        if (mRightView != null) {
            mRightView.layout(width, 0, width + mRightView.getMeasuredWidth(), mRightView.getMeasuredHeight());
        }
    }
}
