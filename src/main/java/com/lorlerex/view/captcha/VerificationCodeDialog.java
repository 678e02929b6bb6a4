/*
 * Slide captcha built in code: a grey track split into three weighted views, a SeekBar below it
 * scaled 0..MAX, and a blue mark placed by the weights. When the slider is released, its progress
 * is compared with target. A hit dismisses the dialog; a miss changes the tip, resets the slider
 * and calls placeMark again. In both cases the result goes to verifyCallback if one is set.
 */
package com.lorlerex.view.captcha;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Random;

/**
 * Slide captcha shown before an SMS code is requested: the slider has to be released on the
 * highlighted mark. A hit closes the dialog and reports true; a miss reports false and moves the
 * mark.
 */
public class VerificationCodeDialog extends DialogFragment {
    /**
     * Serves as both the slider range and the total weight of the track, so progress and mark
     * position share one 0..100 scale.
     */
    private static final int MAX = 100;
    /**
     * Mark width in weight units, a tenth of the track. A release within half of it (5) from
     * target passes.
     */
    private static final int MARK_WIDTH = 10;
    private final Random random = new Random();
    private VerifyCallback verifyCallback;
    private View before;
    private View after;
    private TextView tip;
    /**
     * Progress value at the mark's centre. placeMark keeps it between 10 and 89.
     */
    private int target;

    public interface VerifyCallback {
        void verifyResult(boolean success);
    }

    public void setVerifyCallback(VerifyCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        tip = new TextView(requireContext());
        tip.setText("请将滑块拖到蓝色标记处完成验证");
        tip.setTextColor(Color.BLACK);
        root.addView(tip);

        LinearLayout track = new LinearLayout(requireContext());
        GradientDrawable trackBg = new GradientDrawable();
        trackBg.setColor(0xFFEEEEEE);
        track.setBackground(trackBg);
        before = new View(requireContext());
        View mark = new View(requireContext());
        mark.setBackgroundColor(0xFF057DFF);
        after = new View(requireContext());
        int height = (int) (24 * density);
        // Each of the three views has width 0 and a weight, so they split the track in proportion.
        // placeMark overwrites the weights of 1 on before and after.
        track.addView(before, new LinearLayout.LayoutParams(0, height, 1));
        track.addView(mark, new LinearLayout.LayoutParams(0, height, MARK_WIDTH));
        track.addView(after, new LinearLayout.LayoutParams(0, height, 1));
        LinearLayout.LayoutParams trackParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        trackParams.topMargin = padding / 2;
        root.addView(track, trackParams);

        SeekBar slider = new SeekBar(requireContext());
        slider.setMax(MAX);
        slider.setPadding(0, padding / 2, 0, 0);
        root.addView(slider);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Passes when progress lies within MARK_WIDTH / 2 = 5 of target. For example,
                // target 40 accepts 35 to 45.
                boolean success = Math.abs(seekBar.getProgress() - target) <= MARK_WIDTH / 2;
                if (success) {
                    // dismissAllowingStateLoss dismisses even if the fragment's state has already
                    // been saved, where a plain dismiss would throw.
                    dismissAllowingStateLoss();
                } else {
                    tip.setText("验证失败，请重试");
                    // After a miss the slider returns to 0 and the mark moves, so the next attempt
                    // starts over against a new target.
                    seekBar.setProgress(0);
                    placeMark();
                }
                if (verifyCallback != null) {
                    verifyCallback.verifyResult(success);
                }
            }
        });
        // Sets target and the weights before the dialog is shown. The release listener compares
        // against target, so it must be set first.
        placeMark();

        Dialog dialog = new Dialog(requireContext());
        dialog.setTitle("安全验证");
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
        return dialog;
    }

    /** Puts the mark at a random place; its centre is the progress value that passes. */
    private void placeMark() {
        // nextInt(80) yields 0..79, so target falls in 10..89. For example, target 40 gives before
        // 35 and after 55; with the mark's 10 they sum to 100, which centres the mark at 40% of
        // the track.
        target = MARK_WIDTH + random.nextInt(MAX - 2 * MARK_WIDTH);
        ((LinearLayout.LayoutParams) before.getLayoutParams()).weight = target - MARK_WIDTH / 2f;
        ((LinearLayout.LayoutParams) after.getLayoutParams()).weight = MAX - target - MARK_WIDTH / 2f;
        // A single requestLayout is enough: it re-measures the shared track, which picks up both
        // changed weights.
        before.requestLayout();
    }
}
