/*
 * Declares the callback that is notified when the floating view is clicked.
 */
package com.solbeza.solbeza_android.app.widget.floatingview.listener;

import com.solbeza.solbeza_android.app.widget.floatingview.FloatRootView;

/**
 * des:悬浮窗点击回调
 */
public interface FloatClickListener {
    void onClick(FloatRootView view);
}
