/*
 * Draws each day cell of a one-row week calendar on top of the calendar library's base WeekView.
 * The constructor converts the sizes of a small scheme bar from dp to pixels, and onPreviewHook
 * sizes a circle from the cell dimensions. The selected day gets a filled circle, marked days get
 * a short red bar near the bottom, and today gets a circle outline. The day number is drawn above
 * a lunar label, with the paint chosen by selection and by whether the day is in the current
 * month.
 */
package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.solbeza.solbeza_android.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class IndexWeekView extends WeekView {
    /**
     * Circle radius in pixels, recomputed in onPreviewHook and shared by the selected fill and the
     * today ring.
     */
    private int mRadius;
    private int mPadding;
    private Paint mSchemeBasicPaint = new Paint();
    private int mW, mH;
    private Context mContext;

    public IndexWeekView(Context context) {
        super(context);
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setColor(context.getResources().getColor(R.color.textSelectColor));
        // 4dp gap between the scheme bar and the cell bottom, with mH the bar height (2dp) and mW
        // its half-width (10dp), so the bar is 20dp wide.
        mPadding = dipToPx(getContext(), 4);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 10);
        mContext = context;
    }

    /**
     * 根据日历Card尺寸计算圆的半径
     */
    @Override
    protected void onPreviewHook() {
        // Integer arithmetic runs left to right, so dividing by 11 before multiplying truncates
        // first: for an 88px by 110px cell, 88 / 11 = 8, times 5 is 40, minus 5 gives 35.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5 - 5;
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        int cx = x + mItemWidth / 2;
        // Only x is passed in, so the centre's y is taken within the cell, from half its height.
        int cy = mItemHeight / 2;
        mSelectedPaint.setColor(mContext.getResources().getColor(R.color.selectedColor));
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    /**
     * 绘制标记的事件日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemeBasicPaint.setColor(mContext.getResources().getColor(R.color.red));
        // The bar's bottom edge sits mPadding + mH above the cell bottom and it is mH tall; with
        // mH = 2dp and mPadding = 4dp its top is 8dp above the bottom.
        canvas.drawRect(x + mItemWidth / 2 - mW, mItemHeight - mH * 2 - mPadding, x + mItemWidth / 2 + mW, mItemHeight - mH - mPadding, mSchemeBasicPaint);
    }

    /**
     * 绘制文本
     *
     * @param canvas        canvas
     * @param calendar      日历calendar
     * @param x             日历Card x起点坐标
     * @param hasScheme     是否有标记
     * @param isSelectedItem 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedItem) {
        int cx = x + mItemWidth / 2;
        // A negative offset that lifts the day number by a sixth of the cell height, while the
        // lunar text sits a tenth of the height below the baseline.
        int top = -mItemHeight / 6;
        int cy = mItemHeight / 2;

        if (isSelectedItem) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else {
            // 今天画圆环
            if (calendar.isCurrentDay() && calendar.isCurrentMonth()) {
                // Builds a 2px stroke paint on each draw of today's cell, using the same radius as
                // the selected fill.
                Paint paint = new Paint();
                paint.setColor(mContext.getResources().getColor(R.color.selectedColor));
                paint.setStrokeWidth(2);
                paint.setAntiAlias(false);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, mRadius, paint);
            }
            // 画是否是当前月
            if (calendar.isCurrentMonth()) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mCurMonthTextPaint);

                canvas.drawText(calendar.getLunar(),
                        cx,
                        mTextBaseLine + mItemHeight / 10,
                        mCurMonthLunarTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mOtherMonthTextPaint);
                canvas.drawText(calendar.getLunar(),
                        cx,
                        mTextBaseLine + mItemHeight / 10,
                        mCurMonthLunarTextPaint);
            }
        }
    }

    /**
     * Adds 0.5 before truncating so the result rounds: 4dp at density 2.75 gives 11.0 + 0.5 =
     * 11.5, which becomes 11px.
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
