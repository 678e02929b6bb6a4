package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图动画
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    /**
     * With a scale of 1 the formula below always gives 1, so incoming pages only fade and do not
     * shrink.
     */
    private static final float MIN_SCALE = 1f;

    public DepthPageTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {
        final int pageWidth = view.getWidth();

        // Pages further left than one width get no transform, but the alpha step below still sets
        // them to 0.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
        } else if (position <= 0) { // [-1,0]
            // Use the default slide transition when moving to the left page
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) { // (0,1]
            // Counteract the default slide transition
            view.setTranslationX(-position * pageWidth);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }

        // Alpha falls off linearly with distance: position 0.25 gives 0.75, and |position| > 1
        // gives 0.
        float alpha = 0;
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 <= position && position < 0) {
            alpha = position + 1;
        }
        view.setAlpha(alpha);
    }
}
