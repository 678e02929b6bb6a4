/*
 * Callback for a move of a floating view, which receives that view.
 */
package com.lorlerex.view.floatingview.listener;

import com.lorlerex.view.floatingview.FloatRootView;

/**
 * 滑动监听
 */
public interface FloatMoveListener {
    void onMove(FloatRootView animatorView) ;
}
