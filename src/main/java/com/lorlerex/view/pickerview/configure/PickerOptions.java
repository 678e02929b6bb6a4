/*
 * Mutable settings holder passed by reference from a builder to the pickers it builds. Its public
 * fields start with the defaults shown, and the context is fixed at construction.
 */
package com.lorlerex.view.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.lorlerex.view.pickerview.listener.OnOptionsSelectListener;
import com.lorlerex.view.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings collected by the picker builders and read by the picker views.
 */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String titleText = "";
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int contentTextSize = 18;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int titleColor = Color.BLACK;
    /**
     * Sizes are in sp. BasePickerView applies buttonTextSize to the cancel and submit texts and
     * converts contentTextSize for the wheel text.
     */
    public int buttonTextSize = 17;
    public boolean isDialog;
    /**
     * One flag per wheel, in the order year, month, day, hour, minute, second. By default only the
     * three date wheels are on.
     */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
