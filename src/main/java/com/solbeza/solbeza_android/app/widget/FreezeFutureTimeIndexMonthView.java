package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.solbeza.solbeza_android.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Draws month-view cells for the haibin CalendarView so that days after today look inactive and
 * cannot show the selection circle. onPreviewHook sizes the circle radius from the cell size.
 * onDrawSelected fills that circle for past days and today, onDrawScheme puts a short red bar near
 * the bottom of a cell, and onDrawText draws the divider, the day number and the lunar text with a
 * paint chosen by selection and date. calenderBiggerThanNow compares the cell's date with the
 * device clock each time it is called.
 */
public class FreezeFutureTimeIndexMonthView extends MonthView {
    private Paint mSchemeBasicPaint = new Paint();
    private int mRadius;
    /**
     * Padding, bar height and half bar width in pixels for the scheme bar, converted from 4, 2 and
     * 10 dp in the constructor.
     */
    private int mPadding;
    private int mW;
    private int mH;
    private Context mContext;
    public FreezeFutureTimeIndexMonthView(Context context) {
        super(context);
        mContext = context;
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        // This colour is replaced in onDrawSelected, which sets the fill colour again on every
        // draw.
        mSelectedPaint.setColor(context.getResources().getColor(R.color.textSelectColor));

        mPadding = dipToPx(getContext(), 4);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 10);

    }

    @Override
    protected void onPreviewHook() {
        // Division happens before the multiplication. A 110 px cell gives 110 / 11 × 5 − 5 = 45; a
        // 100 px cell gives 9 × 5 − 5 = 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5 - 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //绘制背景
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // A future day returns false without drawing, so no selection circle appears for it.
        if(calenderBiggerThanNow(calendar)){
            return false;
        }

        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(mContext.getResources().getColor(R.color.selectedColor));
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(mContext.getResources().getColor(R.color.red));
        // The bar is 2 × mW wide, centred in the cell, mH tall, and sits mH + mPadding above the
        // cell bottom. At density 2 (mW 20, mH 4, mPadding 8) it is 40 px wide and runs from
        // itemHeight − 16 to itemHeight − 12 below y.
        canvas.drawRect(mItemWidth/2 + x - mW,y +mItemHeight- (2*mH+mPadding),x + mItemWidth/2 + mW,y +mItemHeight - (mH+mPadding),mSchemeBasicPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The day number sits a sixth of the cell height above the baseline, and the lunar text a
        // tenth of the height below it.
        int top = y  - mItemHeight / 6;
        int cy = y + mItemHeight / 2;


        Paint mLinePaint = new Paint();
        mLinePaint.setColor(mContext.getResources().getColor(R.color.divider));
        mLinePaint.setAntiAlias(false);
        mLinePaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x-mItemWidth, y + mItemHeight + 10, x +mItemWidth, y + mItemHeight + 8, mLinePaint);


        // The selection paints are used only for a selected day that is not in the future; a
        // selected future day falls through to the unselected paints.
        if (isSelected&&!calenderBiggerThanNow(calendar)) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else {
            // A day flagged as today but not flagged as the current month gets a 2 px outlined
            // circle in the selection colour, with the same radius as the filled one.
            if(calendar.isCurrentDay()&&!calendar.isCurrentMonth()){
                Paint paint = new Paint();
                paint.setColor(mContext.getResources().getColor(R.color.selectedColor));
                paint.setStrokeWidth(2);
                paint.setAntiAlias(false);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, mRadius, paint);

            }

            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + y + mItemHeight / 10, mCurMonthLunarTextPaint);
            if(!calenderBiggerThanNow(calendar)){
                // Both today and current-month days get the current-month paint; only other-month
                // days get the other-month paint.
                canvas.drawText(String.valueOf(calendar.getDay()), cx,
                        mTextBaseLine + top, calendar.isCurrentDay() ? mCurMonthTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint :
                                mOtherMonthTextPaint);
                canvas.drawText(calendar.getLunar(), cx,
                        mTextBaseLine + y + mItemHeight / 10, mCurMonthLunarTextPaint);
            }else{
                // Future days always use the other-month paint, so they look inactive.
                canvas.drawText(String.valueOf(calendar.getDay()), cx,
                        mTextBaseLine + top, mOtherMonthTextPaint);
            }
        }
    }

    /**
     * Rounds to the nearest pixel: 4 dp at density 2 gives 8.5, truncated to 8; 2 dp at density
     * 1.5 gives 3.5, truncated to 3.
     */
    private static int dipToPx(Context context, float dip) { return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    /**
     * Compares year, then month, then day. Today itself returns false and the next day returns
     * true, so today stays selectable.
     */
    private boolean calenderBiggerThanNow(Calendar calendar){

        java.util.Calendar now = java.util.Calendar.getInstance();
        int year= now.get(java.util.Calendar.YEAR);
        // java.util.Calendar.MONTH counts from zero, so one is added to match the one-based months
        // compared against it.
        int month= now.get(java.util.Calendar.MONTH)+1;
        int currentDay=now.get(java.util.Calendar.DAY_OF_MONTH);

        if(calendar.getYear()<year){
            return false;
        }else if(calendar.getYear()>year){
            return true;
        }
        if(calendar.getMonth()<month){
            return false;
        }else if(calendar.getMonth()>month){
            return true;
        }
        if(calendar.getDay()>currentDay){
            return true;
        }else{
            return false;
        }
    }

}
