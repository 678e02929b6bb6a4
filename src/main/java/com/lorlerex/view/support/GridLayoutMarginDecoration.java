/*
 * Gives every item the same offset on all four sides, so neighbouring items end up two margins
 * apart.
 */
package com.lorlerex.view.support;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given margin (in dp) around every item of a grid.
 */
public class GridLayoutMarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public GridLayoutMarginDecoration(Context context, int marginDp) {
        // Converts dp to pixels, rounded to nearest: 4dp at density 2.75 is 11.0, plus 0.5 is
        // 11.5, which truncates to 11.
        margin = (int) (marginDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
