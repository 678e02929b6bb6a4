/* Stand-in for Skeleton's ViewSkeletonScreen (com.ethanhua.skeleton): shows a placeholder layout in place of a view. */
package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final ViewReplacer replacer;
    private final View view;
    private final int layoutId;
    private final int duration;
    private ObjectAnimator animator;

    private ViewSkeletonScreen(Builder builder) {
        view = builder.view;
        layoutId = builder.layoutId;
        duration = builder.duration;
        replacer = new ViewReplacer(view);
    }

    @Override
    public void show() {
        if (layoutId == 0) return;
        replacer.replace(layoutId);
        // The placeholder always gets an alpha pulse in place of the library's shimmer effect, and
        // color and angle are ignored.
        if (animator == null) animator = pulse(replacer.getCurrentView(), duration);
    }

    @Override
    public void hide() {
        if (animator != null) animator.cancel();
        animator = null;
        replacer.restore();
    }

    static ObjectAnimator pulse(View target, int duration) {
        if (target == null) return null;
        ObjectAnimator a = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0.4f);
        a.setDuration(duration);
        a.setRepeatCount(ValueAnimator.INFINITE);
        a.setRepeatMode(ValueAnimator.REVERSE);
        a.start();
        return a;
    }

    public static class Builder {
        private final View view;
        private int layoutId;
        private int duration = 1000;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder color(int color) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
