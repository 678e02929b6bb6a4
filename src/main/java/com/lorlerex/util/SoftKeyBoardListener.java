/*
 * Watches the global layout passes of an activity's decor view and compares the visible frame
 * height with the last height it recorded. A drop of more than 200px is reported as the keyboard
 * showing and a rise of more than 200px as the keyboard hiding, each with the size of the change.
 * setListener builds the watcher and attaches the callback in one step. The static hideInput and
 * showInput drive the keyboard for a given view.
 */
package com.lorlerex.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Reports the soft keyboard opening and closing by watching the visible height of the window.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /**
     * Holds the baseline height; 0 means no layout pass has been seen yet. A change of 200px or
     * less leaves it untouched, so small steps add up against the old baseline: a 100px drop
     * followed by a 150px drop reports keyBoardShow(250).
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first layout pass only records the baseline, so a keyboard that is already open
            // at that point is never reported as showing.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // A change of more than 200px is taken as the keyboard showing or hiding.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (listener != null) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                // For example, a baseline of 1920 and a visible height of 1100 give
                // keyBoardShow(820), and 1100 becomes the new baseline, so a later return to 1920
                // reports keyBoardHide(820).
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                if (listener != null) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The new instance is not returned; the layout listener it registered keeps it reachable.
        // Any event that arrives before the callback is assigned is dropped by the null checks.
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Focus is requested first because showSoftInput expects the currently focused view
            // that will receive input.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
