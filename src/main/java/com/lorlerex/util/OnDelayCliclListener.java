/*
 * Base click listener that calls singleClick only if no click reached any instance within this
 * one's delay, 500 ms by default. The static lastTime is shared by all instances.
 */
package com.lorlerex.util;

import android.view.View;

/**
 * 点击事件的延迟
 */
public abstract class OnDelayCliclListener implements View.OnClickListener {
    private static long lastTime;
    private long delay;

    public OnDelayCliclListener(long delayMills) {
        this.delay = delayMills;
    }

    public OnDelayCliclListener() {
        this.delay = 500;
    }

    @Override
    public void onClick(View view) {
        if (onMoreClick(view)) return;
        singleClick(view);
    }

    public boolean onMoreClick(View v) {
        boolean flag = System.currentTimeMillis() - lastTime < delay;
        // Refreshed even on rejected clicks.
        lastTime = System.currentTimeMillis();
        return flag;
    }

    public abstract void singleClick(View view);

}
