package com.lorlerex.view.pickerview.builder;

import android.content.Context;

import com.lorlerex.view.pickerview.configure.PickerOptions;
import com.lorlerex.view.pickerview.listener.OnTimeSelectListener;
import com.lorlerex.view.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a TimePickerView whose wheels are chosen by setType (year, month, day, hour, minute,
 * second) and limited by setRangDate.
 */
public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /**
     * Six flags in the order year, month, day, hour, minute, second. The default shows only the
     * first three.
     */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    /** true shows the picker as a centred dialog, false as a sheet at the bottom. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /**
     * Settings are read when the view is constructed, so call the setters first.
     */
    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
