/*
 * Wraps a single FloatView that is created with the activity but attached only by add(), which
 * places it at the bottom end of the activity's android.R.id.content group. The chained calls then
 * change its visibility, text and icon, or detach it. hide() keeps the view attached while
 * remove() takes it out, so add() can attach it again later.
 */
package com.solbeza.solbeza_android.app.widget.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbeza.solbeza_android.app.widget.floatingview.listener.IFloatingView;

/**
 * Puts one FloatView into the activity's content view (bottom right) and shows, hides or removes it.
 */
public class FloatingManage implements IFloatingView {
    private final Activity mActivity;
    private final FloatView mFloatView;

    public FloatingManage(Activity activity) {
        mActivity = activity;
        // Created up front so text() and icon() can be called before add(). The view has no parent
        // until add() runs.
        mFloatView = new FloatView(activity);
    }

    @Override
    public FloatView getView() {
        return mFloatView;
    }

    @Override
    public FloatingManage show() {
        mFloatView.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public FloatingManage hide() {
        mFloatView.setVisibility(View.GONE);
        return this;
    }

    @Override
    public FloatingManage remove() {
        // Callable when the view is not attached: getParent() is then null and nothing happens.
        ViewGroup parent = (ViewGroup) mFloatView.getParent();
        if (parent != null) {
            parent.removeView(mFloatView);
        }
        return this;
    }

    @Override
    public FloatingManage add() {
        // Prevents adding the same view twice, which a ViewGroup rejects for a view that already
        // has a parent. It also does nothing without an activity.
        if (mFloatView.getParent() != null || mActivity == null) {
            return this;
        }
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (content != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END);
            // 16dp in pixels, truncated by the int cast: at density 2.0 this is 32px, and at 1.5
            // it is 24px. The bottom margin is five times that (80dp), so 160px at density 2.0.
            int margin = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
            params.setMargins(margin, margin, margin, margin * 5);
            content.addView(mFloatView, params);
        }
        return this;
    }

    @Override
    public FloatingManage text(String text) {
        mFloatView.setText(text);
        return this;
    }

    @Override
    public FloatingManage icon(int icon) {
        mFloatView.setIconImage(icon);
        return this;
    }
}
