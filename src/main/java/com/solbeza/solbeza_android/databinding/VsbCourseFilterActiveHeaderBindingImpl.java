/*
 * Binds a course-filter header (app bar, background image, checkbox label, action view) to four
 * variables: a checked ObservableBoolean, a style bean, a checked-change listener and a click
 * listener. Each setter ORs a bit into mDirtyFlags and requests a rebind, and executeBindings
 * later snapshots and clears those bits and updates only the views they affect. The checked state
 * flows both ways: executeBindings writes it into tvText, and the inverse listener copies user
 * toggles back into the ObservableBoolean. Changes made inside that ObservableBoolean reach the
 * binding through its registration in slot 0 and onFieldChange.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;

public class VsbCourseFilterActiveHeaderBindingImpl extends VsbCourseFilterActiveHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines have ids but no expressions, so they get bindings slots 4 and 5;
        // slots 0 to 3 hold the app bar, image, action view and checkbox that the private
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 4);
        sViewsWithIds.put(R.id.gl_end, 5);
    }
    /**
     * Inverse binding for tvText's checked attribute: a user toggle is written into mChecked, and
     * that set() then comes back through onChangeChecked and schedules a rebind. With no
     * ObservableBoolean set, the toggle stays only in the view.
     */
    private androidx.databinding.InverseBindingListener tvTextandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of checked
            // callbackArg_0
            boolean callbackArg0 = tvText.isChecked();
            // checked
            androidx.databinding.ObservableBoolean checked = mChecked;
            // checked != null
            boolean checkedJavaLangObjectNull = (checked) != (null);
            if (checkedJavaLangObjectNull) {
                checked.set(callbackArg0);
            }
        }
    };

    public VsbCourseFilterActiveHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, matching slots 0 through 5 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VsbCourseFilterActiveHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only checked, registered as field 0 in
        // setChecked, uses it.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.ablAppBar.setTag(null);
        this.ivBg.setTag(null);
        this.tvText.setTag(null);
        this.viewAction.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view before any setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every top-level mask in executeBindings (0x14, 0x15, 0x11,
                // 0x12, 0x18), and the 0x15 branch then adds 0x20 or 0x40, so a full refresh also
                // reaches the URL branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as 26 checked-change listener, 10 data, 5 checked, 2 action listener; any other
        // id returns false so the caller can tell this binding has no such variable.
        if (26 == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (10 == variableId) {
            setData((com.solbeza.student.model.bean.com.RecommendActionStyleBean) variable);
        }
        else if (5 == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            // Bit 0x2 only triggers the 0x12 branch, which re-installs the checkbox listeners
            // without touching text or images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setData(@Nullable com.solbeza.student.model.bean.com.RecommendActionStyleBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 re-reads both font colors (mask 0x14) and, through the 0x15 branch, picks
            // the background URL again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        // Moves the observer from any earlier ObservableBoolean to this one in slot 0, so later
        // set() calls on it reach onFieldChange.
        updateRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setActionClickListener(@Nullable android.view.View.OnClickListener ActionClickListener) {
        this.mActionClickListener = ActionClickListener;
        synchronized(this) {
            // Bit 0x8 only reaches the 0x18 branch, which re-sets viewAction's click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean ChecksetCheckedCallbackArg0Checked, int fieldId) {
        // A change reported as BR._all marks checked dirty, and returning true lets the base class
        // schedule a rebind; any other field id is ignored.
        if (fieldId == com.solbeza.solbeza_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during this pass sets bits
        // for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
        com.solbeza.student.model.bean.com.RecommendActionStyleBean data = mData;
        androidx.databinding.ObservableBoolean checked = mChecked;
        java.lang.String dataActiveFontColor = null;
        boolean checkedGet = false;
        java.lang.String dataDefaultFontColor = null;
        android.view.View.OnClickListener actionClickListener = mActionClickListener;
        java.lang.String dataActiveUrlDataDefaultUrl = null;
        java.lang.String tvTextAndroidStringActive = null;

        // Runs on a data change or full refresh; with null data both font colors stay null and are
        // still passed to the adapter.
        if ((dirtyFlags & 0x14L) != 0) {
                if (data != null) {
                    // read data.activeFontColor
                    dataActiveFontColor = data.getActiveFontColor();
                    // read data.defaultFontColor
                    dataDefaultFontColor = data.getDefaultFontColor();
                }
        }
        // Runs on checked, data or full refresh; a null ObservableBoolean reads as unchecked.
        if ((dirtyFlags & 0x15L) != 0) {
                if (checked != null) {
                    // read checked.get()
                    checkedGet = checked.get();
                }


                // Adds a derived bit choosing the image URL: for example checked true with only
                // data dirty turns 0x4 into 0x44, so the branch below reads activeUrl.
                if ((dirtyFlags & 0x15L) != 0) {
                    if(checkedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(checkedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // Label follows the checked state: checked gives main_home_course_filtered_active,
            // unchecked gives main_home_course_filter_active.
            if((dirtyFlags & 0x11L) != 0) {
                if(checkedGet) {
                    tvTextAndroidStringActive = tvText.getResources().getString(R.string.main_home_course_filtered_active);
                } else {
                    tvTextAndroidStringActive = tvText.getResources().getString(R.string.main_home_course_filter_active);
                }
            }
        }
        // Runs only when a URL bit was added above; with null data the URL stays null and load
        // still receives it.
        if ((dirtyFlags & 0x60L) != 0) {
                if (data != null) {
                    if((dirtyFlags & 0x20L) != 0) {
                        // read data.defaultUrl
                        dataActiveUrlDataDefaultUrl = data.getDefaultUrl();
                    }
                    // Tested after the 0x20 check, so if both bits are present activeUrl is the
                    // value kept.
                    if((dirtyFlags & 0x40L) != 0) {
                        // read data.activeUrl
                        dataActiveUrlDataDefaultUrl = data.getActiveUrl();
                    }
                }
        }
        // Selection state of the image, checkbox state and label all come from the same checkedGet
        // value.
        if ((dirtyFlags & 0x11L) != 0) {
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isSelected(this.ivBg, checkedGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvText, checkedGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, tvTextAndroidStringActive);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The URL depends on both data and checked, hence mask 0x15; the same header drawable
            // is passed in both drawable arguments.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivBg, dataActiveUrlDataDefaultUrl, getDrawableFromResource(this.ivBg, R.drawable.bg_home_course_list_header), getDrawableFromResource(this.ivBg, R.drawable.bg_home_course_list_header), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Re-applied only when data changes or on full refresh, so toggling checked alone does
            // not call this adapter again.
            com.solbeza.student.ui.binding.TextViewBindingAdapterKt.setTextColor(this.tvText, dataActiveFontColor, dataDefaultFontColor, getColorStateListFromResource(this.tvText, R.color.color_home_course_list_header_text));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Installs the user listener together with the inverse listener, so one toggle reaches
            // both the caller and mChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvText, (android.widget.CompoundButton.OnCheckedChangeListener)onCheckedChangeListener, (androidx.databinding.InverseBindingListener)tvTextandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener is passed through as well.
            this.viewAction.setOnClickListener(actionClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): onCheckedChangeListener
        flag 2 (0x4L): data
        flag 3 (0x8L): actionClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): data.defaultUrl (checked false)
        flag 6 (0x40L): data.activeUrl (checked true)
        flag 7 (0x80L): main_home_course_filter_active (checked false)
        flag 8 (0x100L): main_home_course_filtered_active (checked true)
    flag mapping end*/
}
