/*
 * Fluent builder that writes each setting into one PickerOptions object and passes that object to
 * an OptionsPickerView in build. Each setter returns the builder so calls can chain, and any field
 * left unset keeps its PickerOptions default.
 */
package com.lorlerex.view.pickerview.builder;

import android.content.Context;

import com.lorlerex.view.pickerview.configure.PickerOptions;
import com.lorlerex.view.pickerview.listener.OnOptionsSelectListener;
import com.lorlerex.view.pickerview.view.OptionsPickerView;

/**
 * Builds an OptionsPickerView: one to three linked wheels confirmed through the listener.
 */
public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        // The listener lives in the options, so the built picker reads it from there along with
        // everything else.
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        options.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        options.contentTextSize = contentTextSize;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        options.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        options.submitColor = submitColor;
        return this;
    }

    /** Text size in sp of the submit and cancel buttons. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        options.buttonTextSize = size;
        return this;
    }

    /**
     * Each call creates a new picker over this builder's single options object; the item type T is
     * chosen by the caller here.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
