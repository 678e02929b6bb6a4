/* Stand-in for Skeleton's ViewReplacer (com.ethanhua.skeleton): swaps a view in its parent for another layout and back. */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewReplacer {
    private final View sourceView;
    private View currentView;
    private int currentLayoutId;

    public ViewReplacer(View sourceView) {
        this.sourceView = sourceView;
        this.currentView = sourceView;
    }

    public void replace(int layoutId) {
        if (currentLayoutId == layoutId && currentView != sourceView) return;
        ViewGroup parent = (ViewGroup) (currentView != null ? currentView.getParent() : null);
        if (parent == null) return;
        View target = LayoutInflater.from(sourceView.getContext()).inflate(layoutId, parent, false);
        swap(parent, target);
        currentLayoutId = layoutId;
    }

    public void restore() {
        if (currentView == sourceView || currentView == null || !(currentView.getParent() instanceof ViewGroup)) return;
        swap((ViewGroup) currentView.getParent(), sourceView);
        currentLayoutId = 0;
    }

    View getCurrentView() {
        return currentView;
    }

    private void swap(ViewGroup parent, View target) {
        int index = parent.indexOfChild(currentView);
        ViewGroup.LayoutParams params = currentView.getLayoutParams();
        parent.removeView(currentView);
        if (target.getParent() instanceof ViewGroup) ((ViewGroup) target.getParent()).removeView(target);
        target.setId(sourceView.getId());
        parent.addView(target, index, params);
        currentView = target;
    }
}
