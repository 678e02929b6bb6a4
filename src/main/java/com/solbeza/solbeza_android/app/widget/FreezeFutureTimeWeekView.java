package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.solbeza.solbeza_android.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * Draws week-row cells for the haibin CalendarView using the same rule as the month view: days
 * after today cannot show the selection circle and draw their number with the other-month paint. A
 * row has no y offset, so every vertical position is measured from the top of the row, and no
 * divider line is drawn. onPreviewHook sets the circle radius, which onDrawSelected and the today
 * outline in onDrawText both use.
 */
public class FreezeFutureTimeWeekView extends WeekView {
    private int mRadius;
    private Paint mSchemeBasicPaint = new Paint();
    private int mPadding;
    private int mW;
    private int mH;
    private Context mContext;
    
    public FreezeFutureTimeWeekView(Context context) {
        super(context);
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setColor(context.getResources().getColor(R.color.textSelectColor));
        
        mPadding = dipToPx(getContext(), 4);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 10);
    
        // mContext is assigned only after the paint and size setup, which reads getContext
        // instead. The draw methods use mContext to look up colours.
        mContext=context;
    }

    @Override
    protected void onPreviewHook() {
        // Same radius rule as the month view: 110 px cells give 45 and 100 px cells give 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5 - 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {

            // A future day returns false and draws no selection circle.
            if(calenderBiggerThanNow(calendar)){
                return false;
            }else{
                mSelectedPaint.setStyle(Paint.Style.FILL);
                int cx = x + mItemWidth / 2;
                // The row starts at the top of the view, so the circle centre is half the cell
                // height down.
                int cy = mItemHeight / 2;
                mSelectedPaint.setColor(mContext.getResources().getColor(R.color.selectedColor));
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
                return true;

            }

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemeBasicPaint.setColor(mContext.getResources().getColor(R.color.red));
        // Same bar as the month view, measured from the top of the row: at density 2 it spans
        // itemHeight − 16 to itemHeight − 12.
        canvas.drawRect(mItemWidth/2 + x - mW,mItemHeight - (2*mH+mPadding),x + mItemWidth/2 + mW,mItemHeight - (mH+mPadding),mSchemeBasicPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        //与月份表不同  这里不绘制分割线
        int cx = x + mItemWidth / 2;
        // A negative offset that lifts the day number a sixth of the cell height above the text
        // baseline.
        int top = - mItemHeight / 6;
        int cy = mItemHeight / 2;
        // Selection paints only for selected days up to today; selected future days fall through
        // to the unselected paints.
        if (isSelected&&!calenderBiggerThanNow(calendar)) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else {
            if(calendar.isCurrentDay()&&!calendar.isCurrentMonth()){
                Paint paint = new Paint();
                paint.setColor(mContext.getResources().getColor(R.color.selectedColor));
                paint.setStrokeWidth(2);
                paint.setAntiAlias(false);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, mRadius, paint);
            }
            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + mItemHeight / 10, mCurMonthLunarTextPaint);
            // Unlike the month view, every non-future day uses the current-month paint, whatever
            // month it belongs to.
            if(!calenderBiggerThanNow(calendar)){
                canvas.drawText(String.valueOf(calendar.getDay()), cx,
                        mTextBaseLine + top, mCurMonthTextPaint);
            }else{
                canvas.drawText(String.valueOf(calendar.getDay()), cx,
                        mTextBaseLine + top, mOtherMonthTextPaint);
            }

        }
    }
    /**
     * Rounds dp to the nearest pixel by adding 0.5 before truncating.
     */
    private static int dipToPx(Context context, float dip) { return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    /**
     * Reads the device clock on each call, up to twice for one cell. A date equal to today counts
     * as not in the future.
     */
    private boolean calenderBiggerThanNow(Calendar calendar){

        java.util.Calendar now = java.util.Calendar.getInstance();
        int year= now.get(java.util.Calendar.YEAR);
        // The zero-based java.util.Calendar month is shifted by one to compare with
        // calendar.getMonth().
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
