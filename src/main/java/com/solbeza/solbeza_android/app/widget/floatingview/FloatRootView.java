/*
 * Makes a view draggable inside its parent. Down records the finger and view positions. Move waits
 * until the finger has travelled past the touch slop, then follows the finger, clamped to the
 * parent's bounds, and reports each step to the move listener. Up counts as a click only if no
 * drag started.
 */
package com.solbeza.solbeza_android.app.widget.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.solbeza.solbeza_android.app.widget.floatingview.listener.FloatClickListener;
import com.solbeza.solbeza_android.app.widget.floatingview.listener.FloatMoveListener;

/**
 * Draggable floating container: a drag moves it inside its parent and reports to the move
 * listener; a touch that does not move past the touch slop counts as a click.
 */
public class FloatRootView extends FrameLayout {
    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    private FloatClickListener mFloatClickListener;
    private FloatMoveListener mFloatMoveListener;

    public FloatRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system's touch slop in pixels; smaller finger movements still count as a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Clickable, so the view keeps receiving the gesture after ACTION_DOWN.
        setClickable(true);
    }

    public void setFloatClickListener(FloatClickListener listener) {
        mFloatClickListener = listener;
    }

    public void setFloatMoveListener(FloatMoveListener listener) {
        mFloatMoveListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are stored because they do not change as the view itself
                // moves, unlike local event coordinates.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownX = getX();
                mDownY = getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // The slop check applies only until the first real move. Example: with a slop of
                // 24, a move of (10, 15) is about 18 and is ignored, but once a drag has started,
                // every move is applied.
                if (!mMoved && Math.hypot(dx, dy) < mTouchSlop) {
                    break;
                }
                mMoved = true;
                View parent = (View) getParent();
                float x = mDownX + dx;
                // New position is the start position plus the finger offset: a view at (50, 50)
                // dragged by (30, 60) goes to (80, 110).
                float y = mDownY + dy;
                if (parent != null) {
                    // Keeps the view fully inside the parent. If the parent is smaller than the
                    // view, max with 0 pins it to the start edge.
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                }
                setX(x);
                setY(y);
                if (mFloatMoveListener != null) {
                    mFloatMoveListener.onMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A click fires only when the gesture never passed the slop.
                if (!mMoved && mFloatClickListener != null) {
                    mFloatClickListener.onClick(this);
                }
                break;
            default:
                break;
        }
        // Claims every event, so the whole gesture stays with this view.
        return true;
    }
}
