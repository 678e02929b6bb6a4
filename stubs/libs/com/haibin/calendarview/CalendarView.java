/* Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a week-day bar over a month grid (or the selected
   week when a CalendarLayout shrinks it); days are picked by tap, months/weeks change by swipe, scheme days are marked.
   Layout attributes (read by name): month_view, week_view (class names), calendar_height, selected_theme_color,
   selected_text_color, current_month_text_color, other_month_text_color. */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final String[] ATTRS = {"month_view", "week_view", "calendar_height", "selected_theme_color",
            "selected_text_color", "current_month_text_color", "other_month_text_color"};
    final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selected = Calendar.from(java.util.Calendar.getInstance());
    int itemHeight;
    private int shownYear = selected.getYear();
    private int shownMonth = selected.getMonth();
    private boolean monthMode = true;
    private final MonthView monthView;
    private final WeekView weekView;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;
    private OnCalendarLongClickListener longClickListener;
    private boolean preventLongPressedSelected;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        // Only these seven attributes are read; others the library defines, such as
        // week_start_with, min_year and max_year, have no effect here, so weeks always start on
        // Sunday and no date range applies.
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        String monthClass = ids[0] == 0 ? null : a.getString(Arrays.binarySearch(sorted, ids[0]));
        String weekClass = ids[1] == 0 ? null : a.getString(Arrays.binarySearch(sorted, ids[1]));
        itemHeight = ids[2] == 0 ? 0 : a.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[2]), 0);
        if (itemHeight <= 0) itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        monthView = create(monthClass, MonthView.class, context);
        weekView = create(weekClass, WeekView.class, context);
        for (BaseView v : new BaseView[]{monthView, weekView}) {
            v.mDelegate = this;
            color(a, ids[3], sorted, v.mSelectedPaint);
            color(a, ids[4], sorted, v.mSelectTextPaint, v.mSelectedLunarTextPaint);
            color(a, ids[5], sorted, v.mCurMonthTextPaint);
            color(a, ids[6], sorted, v.mOtherMonthTextPaint);
        }
        a.recycle();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekBar.addView(t, new LinearLayout.LayoutParams(0, (int) (itemHeight * 0.7f), 1));
        }
        content.addView(weekBar);
        content.addView(monthView);
        content.addView(weekView);
        weekView.setVisibility(GONE);
        addView(content);
        refresh();
    }

    private static void color(TypedArray a, int id, int[] sorted, Paint... paints) {
        int index = Arrays.binarySearch(sorted, id);
        if (id == 0 || !a.hasValue(index)) return;
        for (Paint p : paints) p.setColor(a.getColor(index, 0));
    }

    private static <T extends BaseView> T create(String className, Class<T> type, Context context) {
        if (className != null && !className.isEmpty()) {
            try {
                return Class.forName(className).asSubclass(type).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + className, e);
            }
        }
        // The default views here draw only a circle for the selection and a dot for scheme days,
        // unlike the library's default month and week views, which also draw the lunar text under
        // each day number.
        if (type == MonthView.class) {
            return type.cast(new MonthView(context) {
                @Override
                protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                    canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
                    return true;
                }

                @Override
                protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
                    canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.9f, mItemHeight / 20f, mSelectedPaint);
                }

                @Override
                protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                    canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                            isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                }
            });
        }
        return type.cast(new WeekView(context) {
            @Override
            protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
                canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
                return true;
            }

            @Override
            protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
                canvas.drawCircle(x + mItemWidth / 2f, mItemHeight * 0.9f, mItemHeight / 20f, mSelectedPaint);
            }

            @Override
            protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                        isSelected ? mSelectTextPaint : mCurMonthTextPaint);
            }
        });
    }

    private void refresh() {
        fill(monthView, Calendar.of(shownYear, shownMonth, 1).toJava(), 42, shownMonth);
        fill(weekView, selected.toJava(), 7, selected.getMonth());
        monthView.invalidate();
        weekView.invalidate();
    }

    private static void fill(BaseView view, java.util.Calendar start, int count, int month) {
        start.add(java.util.Calendar.DAY_OF_MONTH, 1 - start.get(java.util.Calendar.DAY_OF_WEEK));
        view.mItems.clear();
        for (int i = 0; i < count; i++) {
            Calendar c = Calendar.from(start);
            c.setCurrentMonth(c.getMonth() == month);
            view.mItems.add(c);
            start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * No date range is checked here, unlike the library, which does not select a date outside its
     * minimum and maximum and reports it through onCalendarOutOfRange instead.
     */
    private void select(Calendar calendar, boolean isClick) {
        int oldYear = shownYear;
        selected = Calendar.of(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        selected.setCurrentMonth(true);
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        refresh();
        if (oldYear != shownYear && yearChangeListener != null) yearChangeListener.onYearChange(shownYear);
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
    }

    void onDayClick(Calendar calendar, boolean isClick) {
        select(calendar, isClick);
    }

    void onDayLongClick(Calendar calendar) {
        if (longClickListener != null) longClickListener.onCalendarLongClick(calendar);
        if (!preventLongPressedSelected) select(calendar, true);
    }

    void page(int direction) {
        if (monthMode) {
            java.util.Calendar c = Calendar.of(shownYear, shownMonth, 1).toJava();
            c.add(java.util.Calendar.MONTH, direction);
            Calendar first = Calendar.from(c);
            Calendar today = Calendar.from(java.util.Calendar.getInstance());
            boolean thisMonth = first.getYear() == today.getYear() && first.getMonth() == today.getMonth();
            select(thisMonth ? today : first, false);
        } else {
            java.util.Calendar c = selected.toJava();
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
            select(Calendar.from(c), false);
        }
    }

    void setMonthMode(boolean month) {
        if (monthMode == month) return;
        monthMode = month;
        monthView.setVisibility(month ? VISIBLE : GONE);
        weekView.setVisibility(month ? GONE : VISIBLE);
        if (viewChangeListener != null) viewChangeListener.onViewChange(month);
    }

    boolean isMonthMode() {
        return monthMode;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void scrollToCurrent() {
        select(Calendar.from(java.util.Calendar.getInstance()), false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(Calendar.of(year, month, day), false);
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        refresh();
    }

    public void removeSchemeDate(Calendar calendar) {
        if (calendar != null && schemes.remove(calendar.toString()) != null) refresh();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelected) {
        longClickListener = listener;
        this.preventLongPressedSelected = preventLongPressedSelected;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        /**
         * Neither out-of-range callback is ever called in this stub, unlike the library, which
         * calls them when a tap or long press falls outside the allowed range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
