/*
 * Holds one Calendar and shows a wheel per field, from year to second. options.type hides the
 * fields it turns off. A wheel change goes through select, which writes the field into a copy of
 * the date and then rebuilds the wheels after it, because a later field's range depends on the
 * earlier ones. refresh clamps the date to startDate and endDate and labels each wheel from its
 * minimum to its maximum. minValues maps a wheel index back to a field value.
 */
package com.lorlerex.view.pickerview.view;

import android.view.View;

import com.lorlerex.view.pickerview.adapter.ArrayWheelAdapter;
import com.lorlerex.view.pickerview.configure.PickerOptions;
import com.lorlerex.view.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date and time picker: one wheel per field enabled in the type, each limited so the chosen
 * moment stays within the range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] minValues = new int[FIELDS.length];
    private Calendar date;
    private CancelView cancelView;

    /** Told when the picker is closed with its cancel button. */
    public interface CancelView {
        void cancelBtnChecked();
    }

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = i;
            wheels[i] = addWheel();
            wheels[i].setCyclic(false);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> select(field, minValues[field] + index));
        }
        setDate(options.date);
    }

    public void setDate(Calendar date) {
        // The date is cloned, so the caller's Calendar and this one never change each other. Null
        // means now.
        this.date = (Calendar) (date == null ? Calendar.getInstance() : date).clone();
        refresh(0);
    }

    public void setCancelView(CancelView cancelView) {
        this.cancelView = cancelView;
    }

    private void select(int field, int value) {
        Calendar c = (Calendar) date.clone();
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The day is set to 1 before the field changes, so a short month cannot roll over. For
        // example, 31 March with February chosen in 2021 becomes 28 February, not 3 March.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(FIELDS[field], value);
        c.set(Calendar.DAY_OF_MONTH, Math.min(field == 2 ? value : day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date = c;
        refresh(field + 1);
    }

    private void refresh(int from) {
        Calendar start = options.startDate, end = options.endDate;
        if (start != null && date.before(start)) date = (Calendar) start.clone();
        if (end != null && date.after(end)) date = (Calendar) end.clone();
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int value = date.get(FIELDS[i]);
            // Bounds follow the start or end only while every earlier field equals it. With a
            // start of 15 March 2020 and a date of 10 May 2020, the month minimum is March, but
            // the day minimum is 1, since May is past March.
            int min = atStart ? start.get(FIELDS[i]) : i == 0 ? 1900 : date.getActualMinimum(FIELDS[i]);
            int max = atEnd ? end.get(FIELDS[i]) : i == 0 ? 2100 : date.getActualMaximum(FIELDS[i]);
            atStart &= value == min;
            atEnd &= value == max;
            // Earlier fields are skipped only after they update atStart and atEnd, because later
            // fields still need those flags.
            if (i < from) continue;
            List<String> labels = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                // Calendar months count from 0, so a month label shows v + 1.
                labels.add((i == 1 ? v + 1 : v) + LABELS[i]);
            }
            minValues[i] = min;
            wheels[i].setAdapter(new ArrayWheelAdapter<>(labels));
            wheels[i].setCurrentItem(value - min);
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), submitView);
        }
    }

    @Override
    protected void onCancel() {
        if (cancelView != null) {
            cancelView.cancelBtnChecked();
        }
    }
}
