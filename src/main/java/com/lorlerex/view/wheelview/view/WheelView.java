package com.lorlerex.view.wheelview.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lorlerex.view.pickerview.adapter.ArrayWheelAdapter;
import com.lorlerex.view.wheelview.listener.OnItemSelectedListener;

/**
 * Scrolling wheel of text items, built on NumberPicker; reports the index it moves to.
 */
public class WheelView extends NumberPicker {
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the inner input box from taking focus, so a tap does not open the keyboard.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The input box is never typed into: it keeps any text the formatter gives it.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                ((EditText) getChildAt(i)).setFilters(new InputFilter[0]);
            }
        }
        // Fires when the user scrolls the wheel. setValue from code does not call it, so
        // setCurrentItem reports nothing.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        // An empty adapter still gets one blank entry, because NumberPicker needs max >= min. The
        // wheel then shows one empty row at index 0.
        String[] names = count == 0 ? new String[]{""} : new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = adapter.getItemText(i);
        }
        // The text shown for a value is its item's text, also where the displayed values are not applied.
        setFormatter(value -> value < names.length ? names[value] : "");
        // Cleared first so the old array, sized for the old range, is never applied to the new
        // range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setWrapSelectorWheel(cyclic);
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        // An index outside 0..count-1 is clamped, or wrapped when the wheel is cyclic.
        setValue(index);
    }
}
