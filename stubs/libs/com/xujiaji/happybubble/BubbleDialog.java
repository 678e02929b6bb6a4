/* Stand-in for HappyBubble's BubbleDialog (com.xujiaji.happybubble.BubbleDialog): a dialog whose content sits in a
   BubbleLayout placed next to a clicked view (above, below or beside it), pointing at the view's centre. */
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final BubbleLayout bubble;
    private View clickedView;
    private Position position = Position.TOP;
    private int offsetY;
    private boolean calBar;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bubble = new BubbleLayout(context);
        setContentView(bubble, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public BubbleDialog addContentView(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        bubble.addView(view);
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        if (isShowing()) place();
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /* Whether the status bar height is taken off the clicked view's screen position. */
    public BubbleDialog calBar(boolean calBar) {
        this.calBar = calBar;
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        Window window = getWindow();
        if (window != null) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    /* throughEvent: touches outside reach the screen below; cancelable: a touch outside closes the dialog. */
    public BubbleDialog setThroughEvent(boolean throughEvent, boolean cancelable) {
        Window window = getWindow();
        if (window != null) {
            if (throughEvent) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            else window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        place();
        super.show();
    }

    private void place() {
        Window window = getWindow();
        if (window == null || clickedView == null) return;
        bubble.setLook(position == Position.BOTTOM ? BubbleLayout.Look.TOP : position == Position.TOP ? BubbleLayout.Look.BOTTOM
                : position == Position.LEFT ? BubbleLayout.Look.RIGHT : BubbleLayout.Look.LEFT);
        int screenW = getContext().getResources().getDisplayMetrics().widthPixels;
        bubble.measure(View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        int w = bubble.getMeasuredWidth();
        int h = bubble.getMeasuredHeight();
        int[] loc = new int[2];
        clickedView.getLocationOnScreen(loc);
        if (calBar) {
            int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) loc[1] -= getContext().getResources().getDimensionPixelSize(id);
        }
        int cx = loc[0] + clickedView.getWidth() / 2;
        int cy = loc[1] + clickedView.getHeight() / 2;
        int x;
        int y;
        if (position == Position.TOP || position == Position.BOTTOM) {
            x = Math.max(0, Math.min(screenW - w, cx - w / 2));
            y = position == Position.BOTTOM ? loc[1] + clickedView.getHeight() : loc[1] - h;
            bubble.setLookPosition(cx - x - bubble.getPaddingLeft() - bubble.getLookWidth() / 2);
        } else {
            x = position == Position.RIGHT ? loc[0] + clickedView.getWidth() : loc[0] - w;
            y = cy - h / 2;
            bubble.setLookPosition(h / 2 - bubble.getPaddingTop() - bubble.getLookWidth() / 2);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y + offsetY;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
