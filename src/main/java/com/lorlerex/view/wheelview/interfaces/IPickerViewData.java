package com.lorlerex.view.wheelview.interfaces;

/**
 * Item of a picker wheel that supplies its own display text.
 */
public interface IPickerViewData {
    /**
     * The text a picker wheel shows for this item.
     */
    String getPickerViewText();
}
