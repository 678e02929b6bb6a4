/*
 * Keeps three wheels in step with nested option lists. The constructor builds the wheels.
 * setPicker and setSelectOptions store data or indices and rebuild from the first column. A scroll
 * on any wheel rebuilds only the columns to its right. refresh is the single place that picks each
 * column's list, clamps its index and sets visibility, so every path leaves selected holding
 * indices that fit. onSubmit hands those indices to the select listener held in options.
 */
package com.lorlerex.view.pickerview.view;

import android.view.View;

import com.lorlerex.view.pickerview.adapter.ArrayWheelAdapter;
import com.lorlerex.view.pickerview.configure.PickerOptions;
import com.lorlerex.view.wheelview.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Picker of up to three linked columns: the second shows the list at the first column's index,
 * the third the list at both indices. A hidden second wheel keeps its index.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    /**
     * Current index of each column. refresh clamps each entry into its column's list, or to 0 when
     * that list is missing or empty.
     */
    private final int[] selected = new int[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private boolean secondWheelVisible = true;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i] = addWheel();
            wheels[i].setCyclic(false);
            // A scroll stores the new index and then rebuilds only the later columns, because
            // their lists depend on this index. Earlier columns keep their state.
            wheels[i].setOnItemSelectedListener(index -> {
                selected[column] = index;
                refresh(column + 1);
            });
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * A null second or third list leaves that column with no list, so refresh hides it.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * Indices are stored as given and clamped in refresh: option2 = 9 against a second list of 4
     * items becomes 3.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh(0);
    }

    public void setSecondWheelIsVisible(boolean visible) {
        secondWheelVisible = visible;
        refresh(1);
    }

    public void setWheel2IsVisible(boolean visible) {
        setSecondWheelIsVisible(visible);
    }

    private void refresh(int from) {
        for (int i = from; i < wheels.length; i++) {
            List<?> list = i == 0 ? items1 : i == 1 ? at(items2, selected[0]) : at(at(items3, selected[0]), selected[1]);
            int size = list == null ? 0 : list.size();
            // An empty or null list gives size 0, so min(index, -1) is -1 and max turns it into 0.
            selected[i] = Math.max(0, Math.min(selected[i], size - 1));
            wheels[i].setVisibility(list == null || (i == 1 && !secondWheelVisible) ? View.GONE : View.VISIBLE);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(list == null ? Collections.emptyList() : list));
            wheels[i].setCurrentItem(selected[i]);
        }
    }

    private static List<?> at(List<?> lists, int index) {
        // A missing outer list, or an index past its end, yields null. refresh then shows a
        // hidden, empty column instead of throwing.
        return lists == null || index >= lists.size() ? null : (List<?>) lists.get(index);
    }

    @Override
    protected void onSubmit(View submitView) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], submitView);
        }
    }
}
