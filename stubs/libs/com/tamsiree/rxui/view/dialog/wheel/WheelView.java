/* Stand-in for RxTool's RxUI WheelView (com.tamsiree.rxui.view.dialog.wheel.WheelView): a vertical picker that
   shows the adapter's rows around the current item, scrolls and flings by touch and snaps to a row. */
package com.tamsiree.rxui.view.dialog.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends FrameLayout {
    /**
     * Seven rows are always shown, while the real WheelView lets the number of visible items be
     * set.
     */
    private static final int ROWS = 7;
    private final LinearLayout itemsLayout;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final GestureDetector detector;
    private AbstractWheelAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    private boolean drawShadows = true;
    private int wheelBackground;
    private int wheelForeground;
    private float offset;
    private ValueAnimator animator;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = itemsCount();
            if (currentItem >= count) currentItem = Math.max(0, count - 1);
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (animator != null) animator.cancel();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollBy(-dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                animateTo(vy * 0.25f, 600);
                return true;
            }
        });
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int itemHeight() {
        View middle = itemsLayout.getChildAt(ROWS / 2);
        return middle == null || middle.getHeight() == 0 ? 1 : middle.getHeight();
    }

    private void scrollBy(float delta) {
        int count = itemsCount();
        if (count == 0) return;
        int h = itemHeight();
        offset += delta;
        int target = currentItem;
        while (offset > h / 2f && (cyclic || target > 0)) {
            offset -= h;
            target--;
        }
        while (offset < -h / 2f && (cyclic || target < count - 1)) {
            offset += h;
            target++;
        }
        if (!cyclic) offset = Math.max(-h / 2f, Math.min(h / 2f, offset));
        if (target != currentItem) setCurrentItem(target, false, false);
        itemsLayout.setTranslationY(offset);
    }

    private void animateTo(float distance, long duration) {
        if (animator != null) animator.cancel();
        final float[] last = {0};
        animator = ValueAnimator.ofFloat(0, distance);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float v = (float) a.getAnimatedValue();
            scrollBy(v - last[0]);
            last[0] = v;
            if (a.getAnimatedFraction() >= 1f) snap();
        });
        animator.start();
    }

    private void snap() {
        offset = 0;
        itemsLayout.setTranslationY(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && (animator == null || !animator.isRunning())) {
            animateTo(-offset, 150);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        return handled;
    }

    private void rebuild() {
        List<View> recycled = new ArrayList<>();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) recycled.add(itemsLayout.getChildAt(i));
        itemsLayout.removeAllViews();
        int count = itemsCount();
        int h = recycled.isEmpty() ? 0 : Math.max(0, recycled.get(ROWS / 2).getHeight());
        for (int row = 0; row < ROWS; row++) {
            int index = currentItem - ROWS / 2 + row;
            if (cyclic && count > 0) index = ((index % count) + count) % count;
            View convert = row < recycled.size() && !(recycled.get(row) instanceof Blank) ? recycled.get(row) : null;
            View v;
            if (count > 0 && index >= 0 && index < count) {
                v = viewAdapter.getItem(index, convert, itemsLayout);
            } else {
                v = new Blank(getContext());
                v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
            }
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            itemsLayout.addView(v);
        }
        if (h == 0) post(() -> {
            if (itemsLayout.getChildCount() > ROWS / 2 && itemHeight() > 1) rebuildBlanks();
        });
        invalidate();
    }

    private void rebuildBlanks() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View v = itemsLayout.getChildAt(i);
            if (v instanceof Blank) v.getLayoutParams().height = itemHeight();
        }
        itemsLayout.requestLayout();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View middle = itemsLayout.getChildAt(ROWS / 2);
        if (middle == null) return;
        int top = itemsLayout.getTop() + middle.getTop();
        if (wheelForeground != 0) {
            Drawable fg = ContextCompat.getDrawable(getContext(), wheelForeground);
            if (fg != null) {
                fg.setBounds(0, top, getWidth(), top + middle.getHeight());
                fg.draw(canvas);
            }
        }
        if (drawShadows) {
            int[] colors = {0xFFFFFFFF, 0x00FFFFFF};
            GradientDrawable up = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            up.setBounds(0, 0, getWidth(), top);
            up.draw(canvas);
            GradientDrawable down = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            down.setBounds(0, top + middle.getHeight(), getWidth(), getHeight());
            down.draw(canvas);
        }
    }

    private static final class Blank extends View {
        Blank(Context context) {
            super(context);
        }
    }

    public AbstractWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        if (viewAdapter != null) viewAdapter.unregisterDataSetObserver(observer);
        viewAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        observer.onChanged();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * The animated flag is ignored here, so the wheel jumps to the item at once; the real
     * WheelView scrolls to it when animated is true.
     */
    public void setCurrentItem(int index, boolean animated) {
        setCurrentItem(index, animated, true);
    }

    private void setCurrentItem(int index, boolean animated, boolean resetOffset) {
        int count = itemsCount();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            index = ((index % count) + count) % count;
        }
        if (resetOffset) snap();
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, index);
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public boolean getDrawShadows() {
        return drawShadows;
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getWheelBackground() {
        return wheelBackground;
    }

    public void setWheelBackground(int resource) {
        wheelBackground = resource;
        setBackgroundResource(resource);
    }

    public int getWheelForeground() {
        return wheelForeground;
    }

    public void setWheelForeground(int resource) {
        wheelForeground = resource;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }
}
