package com.lorlerex.view.pickerview.adapter;

import com.lorlerex.view.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * Supplies a WheelView with the items of a list; IPickerViewData items show their own text,
 * others their toString().
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Unlike getItemsCount, this and getItemText need a non-null list and an index below
     * getItemsCount().
     */
    public T getItem(int index) {
        return items.get(index);
    }

    public String getItemText(int index) {
        T item = items.get(index);
        // A null item shows as the text "null".
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }
}
