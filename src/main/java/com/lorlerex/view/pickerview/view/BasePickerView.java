/*
 * Base of the picker dialogs, built entirely in code in the constructor. A FrameLayout root holds
 * a white column with a bar of cancel, title and submit, a thin divider, and an empty row that
 * subclasses fill through addWheel. isDialog chooses between a centred card with 30 dp side
 * margins and a full-width sheet at the bottom. Cancel dismisses and then calls onCancel; submit
 * calls onSubmit and then dismisses.
 */
package com.lorlerex.view.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.view.pickerview.configure.PickerOptions;
import com.lorlerex.view.wheelview.view.WheelView;

/**
 * Dialog shared by the pickers: a bar with cancel, title and submit over a row of wheels.
 */
public abstract class BasePickerView {
    /**
     * The options this picker was built from; addWheel also reads its styling from here.
     */
    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final LinearLayout wheelsLayout;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        // Margins apply only in dialog mode, so the card stays clear of the screen edges. For
        // example, 30 dp at density 3 is 90 px per side.
        params.leftMargin = params.rightMargin = options.isDialog ? (int) (30 * density) : 0;
        root.addView(container, params);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = addText(bar, "取消", options.cancelColor, options.buttonTextSize, 0, density);
        TextView title = addText(bar, options.titleText, options.titleColor, 18, 1, density);
        title.setGravity(Gravity.CENTER);
        TextView submit = addText(bar, "确定", options.submitColor, options.buttonTextSize, 0, density);
        container.addView(bar);
        View line = new View(context);
        line.setBackgroundColor(options.dividerColor);
        // The divider is about 1 dp tall but never under 1 px. For example, density 2.75 gives 2
        // px and density 0.75 gives 1 px.
        container.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
        wheelsLayout = new LinearLayout(context);
        container.addView(wheelsLayout);

        // The dialog is dismissed before onCancel runs.
        cancel.setOnClickListener(v -> {
            dismiss();
            onCancel();
        });
        // onSubmit gets the clicked submit view and runs while the dialog is still showing;
        // dismiss follows.
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });

        // No title and a transparent window background leave only the root layout visible. The
        // window spans the full width and uses the same gravity as the container.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    private static TextView addText(LinearLayout bar, String text, int color, int sizeSp, float weight, float density) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = (int) (15 * density);
        view.setPadding(padding, padding, padding, padding);
        // Weight 0 makes the text wrap its content. A positive weight gets width 0 and takes the
        // space left over, which is how the title fills the middle of the bar between the two
        // buttons.
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** Adds one wheel column, styled from the options. */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(options.context);
        // Text colour and size from the options are applied only on Android 10 and later; on older
        // versions this method does not set them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    options.context.getResources().getDisplayMetrics()));
        }
        // Each wheel has weight 1, so the columns share the width equally; for example, three
        // wheels take a third each.
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void onSubmit(View submitView);

    protected void onCancel() {
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
