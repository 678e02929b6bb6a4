/*
 * Builds a confirm dialog in code. builder creates the views and the Dialog, the setters fill in
 * and reveal parts and return this for chaining, and show opens the dialog. builder must run
 * before the setters and show, because the views and the dialog are null until then. The content
 * is a white rounded card that asks for 80% of the screen width, holding a title, a message and a
 * row of two equal-width buttons. When neither the title nor the message has been set, show puts
 * in a default title so the card is not blank.
 */
package com.lorlerex.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Centred confirm dialog: optional title, message and up to two buttons. Each part shows only once
 * it is set; a button runs its listener (if any) and closes the dialog.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private boolean showTitle;
    /**
     * These flags record whether setTitle and setMsg have been called since the last setGone or
     * setTitleGone; show reads them to decide on the default title.
     */
    private boolean showMsg;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels: at density 3 that is 48px, used as padding on every side of
        // each text view.
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        tvTitle = text(18, Color.parseColor("#333333"), pad);
        tvMsg = text(15, Color.parseColor("#666666"), pad);
        LinearLayout buttons = new LinearLayout(context);
        btnNeg = text(16, Color.parseColor("#999999"), pad);
        btnPos = text(16, Color.parseColor("#1668FC"), pad);
        // Zero width with weight 1 splits the row evenly between the two buttons. A lone visible
        // button takes the whole row, because gone views get no share.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(tvTitle);
        root.addView(tvMsg);
        root.addView(buttons);
        // Hides every part and clears both flags, so a freshly built dialog shows only what the
        // caller sets.
        setGone();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The width is 80% of the screen width in pixels, for example 864px on a 1080px-wide
        // screen; the height follows the content.
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the card's rounded corners show instead of
            // sitting inside the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    private TextView text(int sp, int color, int pad) {
        TextView view = new TextView(context);
        // The float overload of setTextSize uses sp units, so the sizes passed in follow the
        // user's font scale.
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /**
     * Unlike setTitleGone, this also hides both buttons; their click listeners stay attached but
     * cannot be tapped while the buttons are hidden.
     */
    public AlertDialog setGone() {
        showTitle = false;
        showMsg = false;
        tvTitle.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setTitleGone() {
        // Hides only the title. If no message is set either, show brings back the default title.
        showTitle = false;
        tvTitle.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(btnPos, text, 0, listener);
    }

    public AlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        return button(btnPos, text, colorRes, listener);
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(btnNeg, text, 0, listener);
    }

    public AlertDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        return button(btnNeg, text, colorRes, listener);
    }

    private AlertDialog button(TextView button, String text, int colorRes, View.OnClickListener listener) {
        button.setText(text);
        // A colorRes of 0 keeps the button's current colour: the grey or blue set in builder, or
        // the colour from an earlier call.
        if (colorRes != 0) {
            button.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        button.setVisibility(View.VISIBLE);
        // Each call replaces the button's previous click listener. The caller's listener runs
        // before the dialog closes, and a null listener just closes it.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    public void show() {
        // For example, setting only buttons leaves both flags false, so the title shows the fixed
        // default text.
        if (!showTitle && !showMsg) {
            tvTitle.setText("提示");
            tvTitle.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }

    public void dismiss() {
        // Checking for a built, showing dialog means that calling this before builder, or twice,
        // does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
