/* Stand-in for CalendarView's shared day-grid view (com.haibin.calendarview): paints, cell sizes and touch handling
   for MonthView and WeekView. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = paint(0xFF111111, 16);
    protected Paint mOtherMonthTextPaint = paint(0xFFE1E1E1, 16);
    protected Paint mCurMonthLunarTextPaint = paint(0xFFCFCFCF, 10);
    protected Paint mSelectedLunarTextPaint = paint(Color.WHITE, 10);
    protected Paint mSelectTextPaint = paint(Color.WHITE, 16);
    protected Paint mSelectedPaint = paint(0xFF046CEA, 16);
    CalendarView mDelegate;
    final List<Calendar> mItems = new ArrayList<>();
    private final GestureDetector detector;

    BaseView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar c = itemAt(e);
                if (c != null && mDelegate != null) mDelegate.onDayClick(c, true);
                return c != null;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Calendar c = itemAt(e);
                if (c != null && mDelegate != null) mDelegate.onDayLongClick(c);
            }

            // Months and weeks change on a horizontal fling of the grid itself and switch at once,
            // unlike the library, where the grids sit in ViewPagers that follow the finger and
            // page with a scroll animation.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (mDelegate == null || Math.abs(vx) < Math.abs(vy)) return false;
                mDelegate.page(vx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private Paint paint(int color, int sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return p;
    }

    protected void onPreviewHook() {
    }

    abstract int rows();

    abstract void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private Calendar itemAt(MotionEvent e) {
        if (mItemWidth <= 0 || mItemHeight <= 0) return null;
        int index = (int) (e.getY() / mItemHeight) * 7 + Math.min(6, (int) (e.getX() / mItemWidth));
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemHeight = mDelegate == null ? 0 : mDelegate.itemHeight;
        mItemWidth = width / 7;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (m.ascent + m.descent) / 2;
        setMeasuredDimension(width, mItemHeight * rows());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || mItems.isEmpty()) return;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            drawItem(canvas, c, (i % 7) * mItemWidth, (i / 7) * mItemHeight,
                    mDelegate.schemes.containsKey(c.toString()), c.equals(mDelegate.selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
