/* Stand-in for RxTool's RxUI wheel adapter (com.tamsiree.rxui.view.dialog.wheel.AbstractWheelAdapter): supplies the
   rows of a WheelView and tells it when the data changed. */
package com.tamsiree.rxui.view.dialog.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheelAdapter {
    private final List<DataSetObserver> observers = new ArrayList<>();

    public abstract int getItemsCount();

    public abstract View getItem(int index, View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        for (DataSetObserver o : new ArrayList<>(observers)) o.onChanged();
    }
}
