/*
 * Hides the soft keyboard for the focused view of an activity.
 */
package com.solbeza.solbeza_android.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helper.
 */
public class ShowKeyUtil {
    public static void hideKeyboard(Activity activity) {
        // A null activity, or an activity with no focused view, leaves the keyboard as it is.
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the window token of the focused view with flags 0, so the keyboard closes
            // however it was opened.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
