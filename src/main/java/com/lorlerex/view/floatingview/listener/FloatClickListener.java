/*
 * Callback for a click on a floating view, which receives that view.
 */
package com.lorlerex.view.floatingview.listener;

import com.lorlerex.view.floatingview.FloatRootView;

public interface FloatClickListener {
    void onClick(FloatRootView animatorView) ;
}
