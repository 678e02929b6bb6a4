/*
 * Keeps the filter layout's views and a Course1V1FilterParameter in step in both directions. Seven
 * observable fields of the parameter feed seven local field slots. A change in any of them sets
 * one bit in mDirtyFlags and requests a rebind, and executeBindings later consumes the bits to
 * re-register listeners and push only the affected values into the views. In the other direction,
 * four inverse listeners copy text and checked state from the widgets back into the parameter's
 * fields; they are attached on the first full bind. Bit 0x80 marks a new parameter object and
 * 0x200 a full invalidation, and both refresh every bound view.
 */
package com.solbeza.solbeza_android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.BR;
import com.solbeza.solbeza_android.R;

public class ActivityCourse1v1FilterBindingImpl extends ActivityCourse1v1FilterBinding {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to a fixed slot in the bindings array, slots 8 to 24. Slots 0
        // to 7 are the bound views, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_outside, 8);
        sViewsWithIds.put(R.id.view_status_bar, 9);
        sViewsWithIds.put(R.id.btn_reset, 10);
        sViewsWithIds.put(R.id.btn_filter, 11);
        sViewsWithIds.put(R.id.tv_campus_choice, 12);
        sViewsWithIds.put(R.id.gl_campus_end, 13);
        sViewsWithIds.put(R.id.tv_reselect, 14);
        sViewsWithIds.put(R.id.view_city_divider, 15);
        sViewsWithIds.put(R.id.view_campus_choice_divider, 16);
        sViewsWithIds.put(R.id.tv_price_range, 17);
        sViewsWithIds.put(R.id.gl_start, 18);
        sViewsWithIds.put(R.id.gl_end, 19);
        sViewsWithIds.put(R.id.view_price_divider, 20);
        sViewsWithIds.put(R.id.view_price_range_divider, 21);
        sViewsWithIds.put(R.id.tv_sort_order, 22);
        sViewsWithIds.put(R.id.view_sort_divider, 23);
        sViewsWithIds.put(R.id.tv_state_selling, 24);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etMaxPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.maxPrice.get()
            //         is data.maxPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMaxPrice);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.maxPrice
            androidx.databinding.ObservableField<java.lang.String> dataMaxPrice = null;
            // data.maxPrice != null
            boolean dataMaxPriceJavaLangObjectNull = false;
            // data
            com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterParameter data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataMaxPrice = data.maxPrice;

                dataMaxPriceJavaLangObjectNull = (dataMaxPrice) != (null);
                if (dataMaxPriceJavaLangObjectNull) {




                    dataMaxPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the max-price listener, for etMinPrice and data.minPrice.
     */
    private InverseBindingListener etMinPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.minPrice.get()
            //         is data.minPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMinPrice);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.minPrice
            androidx.databinding.ObservableField<java.lang.String> dataMinPrice = null;
            // data.minPrice != null
            boolean dataMinPriceJavaLangObjectNull = false;
            // data
            com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterParameter data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataMinPrice = data.minPrice;

                dataMinPriceJavaLangObjectNull = (dataMinPrice) != (null);
                if (dataMinPriceJavaLangObjectNull) {




                    dataMinPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into data.isOnlyShowSelling; a null data or a null field
     * drops the change.
     */
    private InverseBindingListener switchOnlySellingandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isOnlyShowSelling.get()
            //         is data.isOnlyShowSelling.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchOnlySelling.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.isOnlyShowSelling
            androidx.databinding.ObservableBoolean dataIsOnlyShowSelling = null;
            // data.isOnlyShowSelling != null
            boolean dataIsOnlyShowSellingJavaLangObjectNull = false;
            // data
            com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterParameter data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataIsOnlyShowSelling = data.isOnlyShowSelling;

                dataIsOnlyShowSellingJavaLangObjectNull = (dataIsOnlyShowSelling) != (null);
                if (dataIsOnlyShowSellingJavaLangObjectNull) {




                    dataIsOnlyShowSelling.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the checkbox state into data.pricePriority, with the same null handling as the other
     * inverse listeners.
     */
    private InverseBindingListener tvSortPricePreferredandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.pricePriority.get()
            //         is data.pricePriority.set((boolean) callbackArg_0)
            boolean callbackArg_0 = tvSortPricePreferred.isChecked();
            // localize variables for thread safety
            // data
            com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterParameter data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.pricePriority
            androidx.databinding.ObservableBoolean dataPricePriority = null;
            // data.pricePriority != null
            boolean dataPricePriorityJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPricePriority = data.pricePriority;

                dataPricePriorityJavaLangObjectNull = (dataPricePriority) != (null);
                if (dataPricePriorityJavaLangObjectNull) {




                    dataPricePriority.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x40 match local fields 0 to 6 in onFieldChange order, 0x80 means setData ran,
     * and 0x200 means a full invalidation. Starting at -1, with all bits set, makes
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourse1v1FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the size of the bindings array, one slot for each view index 0 to 24 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCourse1v1FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching cases 0 to 6 of onFieldChange. Each
        // cast takes the view at its bindings index; for example, index 11 is btnFilter and index
        // 0 is the root LinearLayoutCompat.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the eight bound views in slots 0 to 7, which mapBindings used to
        // locate them, so those tags are free again.
        this.ctvCampus.setTag(null);
        this.ctvCity.setTag(null);
        this.ctvDistrict.setTag(null);
        this.etMaxPrice.setTag(null);
        this.etMinPrice.setTag(null);
        this.rootView.setTag(null);
        this.switchOnlySelling.setTag(null);
        this.tvSortPricePreferred.setTag(null);
        // Links the root view to this binding so the library can look the binding up from it,
        // after all view fields are set; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id that setData also notifies with, and 11 goes to the listener
        // setter. Any other id returns false, so the caller learns this layout has no such
        // variable.
        if (10 == variableId) {
            setData((com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterParameter) variable);
        }
        else if (11 == variableId) {
            setDistanceCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterParameter Data) {
        // The new object is stored before it is marked dirty, so a rebind already scheduled reads
        // it. Bit 0x80 is in every field mask, so the next executeBindings re-registers all seven
        // observables on this object and refreshes their views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells observers of this binding's bindable data property about the
        // swap; requestRebind then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDistanceCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener DistanceCheckChangeListener) {
        // Only stores the listener. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mDistanceCheckChangeListener = DistanceCheckChangeListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // isOnlyShowSelling, 1 cityName, 2 campusName, 3 minPrice, 4 districtName, 5
        // pricePriority, 6 maxPrice. Returning true makes the base class request a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsOnlyShowSelling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataCampusName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataMinPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataDistrictName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataPricePriority((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataMaxPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsOnlyShowSelling(androidx.databinding.ObservableBoolean DataIsOnlyShowSelling, int fieldId) {
        // ObservableBoolean and ObservableField report changes with BR._all. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCityName(androidx.databinding.ObservableField<java.lang.String> DataCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Each handler ORs in its own bit, so several changes before the next bind
                    // accumulate. For example, a cityName change then a maxPrice change gives
                    // 0x42, which refreshes just ctvCity and etMaxPrice.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCampusName(androidx.databinding.ObservableField<java.lang.String> DataCampusName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMinPrice(androidx.databinding.ObservableField<java.lang.String> DataMinPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDistrictName(androidx.databinding.ObservableField<java.lang.String> DataDistrictName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPricePriority(androidx.databinding.ObservableBoolean DataPricePriority, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMaxPrice(androidx.databinding.ObservableField<java.lang.String> DataMaxPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a field change during the rest of
        // this method sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.isOnlyShowSelling.get()
        boolean dataIsOnlyShowSellingGet = false;
        // data.cityName
        androidx.databinding.ObservableField<java.lang.String> dataCityName = null;
        // !TextUtils.isEmpty(data.cityName.get())
        boolean dataCityNameNotEmpty = false;
        // data.campusName
        androidx.databinding.ObservableField<java.lang.String> dataCampusName = null;
        // !TextUtils.isEmpty(data.campusName.get())
        boolean dataCampusNameNotEmpty = false;
        // data.minPrice
        androidx.databinding.ObservableField<java.lang.String> dataMinPrice = null;
        // data.districtName
        androidx.databinding.ObservableField<java.lang.String> dataDistrictName = null;
        // data
        com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterParameter data = mData;
        // !TextUtils.isEmpty(data.districtName.get())
        boolean dataDistrictNameNotEmpty = false;
        // data.pricePriority
        androidx.databinding.ObservableBoolean dataPricePriority = null;
        // data.pricePriority.get()
        boolean dataPricePriorityGet = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.cityName.get()
        java.lang.String dataCityNameGet = null;
        // data.maxPrice
        androidx.databinding.ObservableField<java.lang.String> dataMaxPrice = null;
        // data.isOnlyShowSelling
        androidx.databinding.ObservableBoolean dataIsOnlyShowSelling = null;
        // data.campusName.get()
        java.lang.String dataCampusNameGet = null;
        // data.districtName.get()
        java.lang.String dataDistrictNameGet = null;
        // data.minPrice.get()
        java.lang.String dataMinPriceGet = null;
        // data.maxPrice.get()
        java.lang.String dataMaxPriceGet = null;


        // With a null data every observable local stays null. updateRegistration below then drops
        // the old listeners, and the views get false, unchecked or null text.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataIsOnlyShowSelling = data.isOnlyShowSelling;
            dataCityName = data.cityName;
            dataCampusName = data.campusName;
            dataMinPrice = data.minPrice;
            dataDistrictName = data.districtName;
            dataPricePriority = data.pricePriority;
            dataMaxPrice = data.maxPrice;
        }
        // 0x2ff covers all seven field bits plus 0x80 and 0x200.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each block runs on its own field bit, on 0x80 or on 0x200. Example: a minPrice
            // change leaves dirtyFlags at 0x8, only 0x288 matches, so only slot 3 is re-registered
            // and only etMinPrice is rewritten.
            if ((dirtyFlags & 0x281L) != 0) {
                // updateRegistration moves the slot's listener to the current observable, so after
                // setData the old parameter's fields no longer trigger rebinds.
                updateRegistration(0, dataIsOnlyShowSelling);
                if (dataIsOnlyShowSelling != null) {
                    dataIsOnlyShowSellingGet = dataIsOnlyShowSelling.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                updateRegistration(1, dataCityName);
                if (dataCityName != null) {
                    dataCityNameGet = dataCityName.get();
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing or empty
                // city leaves ctvCity unchecked.
                dataCityNameNotEmpty = !TextUtils.isEmpty(dataCityNameGet);
            }
            if ((dirtyFlags & 0x284L) != 0) {
                updateRegistration(2, dataCampusName);
                if (dataCampusName != null) {
                    dataCampusNameGet = dataCampusName.get();
                }
                dataCampusNameNotEmpty = !TextUtils.isEmpty(dataCampusNameGet);
            }
            if ((dirtyFlags & 0x288L) != 0) {
                updateRegistration(3, dataMinPrice);
                if (dataMinPrice != null) {
                    dataMinPriceGet = dataMinPrice.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                updateRegistration(4, dataDistrictName);
                if (dataDistrictName != null) {
                    dataDistrictNameGet = dataDistrictName.get();
                }
                dataDistrictNameNotEmpty = !TextUtils.isEmpty(dataDistrictNameGet);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                updateRegistration(5, dataPricePriority);
                if (dataPricePriority != null) {
                    dataPricePriorityGet = dataPricePriority.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                updateRegistration(6, dataMaxPrice);
                if (dataMaxPrice != null) {
                    dataMaxPriceGet = dataMaxPrice.get();
                }
            }
        }
        // The campus, city and district views show the name and are checked exactly when that name
        // is non-empty.
        if ((dirtyFlags & 0x284L) != 0) {
            this.ctvCampus.setChecked(dataCampusNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCampus, dataCampusNameGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.ctvCity.setChecked(dataCityNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCity, dataCityNameGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.ctvDistrict.setChecked(dataDistrictNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvDistrict, dataDistrictNameGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // TextViewBindingAdapter.setText leaves the text alone when it already matches, so a
            // value that just came from the inverse listener neither resets the cursor nor loops
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMaxPrice, dataMaxPriceGet);
        }
        // Listeners are attached only on a full invalidation and stay on the widgets afterwards.
        // setData with a new object does not re-attach them, and they read mData each time they
        // fire.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMaxPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMaxPriceandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMinPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMinPriceandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOnlySelling, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOnlySellingandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvSortPricePreferred, (android.widget.CompoundButton.OnCheckedChangeListener)null, tvSortPricePreferredandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinPrice, dataMinPriceGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the state only when it differs,
            // which stops the inverse listener from firing for a value that came from the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOnlySelling, dataIsOnlyShowSellingGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvSortPricePreferred, dataPricePriorityGet);
        }
    }
}
