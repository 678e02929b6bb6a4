package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.robolectric.shadows.ShadowDialog;

/** For tests of screens that ask for an SMS code behind the slide captcha (VerificationCodeDialog). */
public final class Captcha {
    private Captcha() {
    }

    /** Releases the slider of the open captcha on its mark (the mark's left weight is its centre minus 5). */
    public static void pass() {
        // Lets the dialog that the last click shows come up before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's layout: child 1 holds the mark, whose first child's weight places it, and
        // child 2 is the slider.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout.LayoutParams before = (LinearLayout.LayoutParams) ((ViewGroup) root.getChildAt(1)).getChildAt(0).getLayoutParams();
        SeekBar slider = (SeekBar) root.getChildAt(2);
        // The mark's centre is its weight plus 5: a weight of 42.4 rounds to 42, so the slider is
        // set to 47.
        slider.setProgress(Math.round(before.weight) + 5);
        // setProgress does not report a release, and the captcha checks the position only on
        // release, so the listener is called directly.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
