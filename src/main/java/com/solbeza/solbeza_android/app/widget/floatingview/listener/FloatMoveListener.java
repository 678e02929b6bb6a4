/*
 * Declares the callback that is notified while the floating view is being dragged.
 */
package com.solbeza.solbeza_android.app.widget.floatingview.listener;

import com.solbeza.solbeza_android.app.widget.floatingview.FloatRootView;

/**
 * des: 悬浮窗拖动回调
 */
public interface FloatMoveListener {
    void onMove(FloatRootView view);
}
