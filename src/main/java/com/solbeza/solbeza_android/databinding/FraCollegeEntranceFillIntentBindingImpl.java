/*
 * Implements the fill-intent binding by keeping a bit mask of which inputs changed and redrawing
 * only the views that depend on them. Bit 0x1 marks the checked id, 0x2 the volunteer count, 0x4
 * the province name and 0x8 a full refresh. The setters and the ObservableInt listener set bits
 * and ask for a rebind. executeBindings then takes the mask under the lock and recomputes what it
 * covers: the selected type buttons with their check icons, the enabled state and background of
 * the three edit fields, and the tip and highlighted title text. All access to the mask is
 * synchronized on the instance, so setters may run while a binding pass is in progress.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class FraCollegeEntranceFillIntentBindingImpl extends FraCollegeEntranceFillIntentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions, mapped to the binding array slots 10 to 13. These
     * slots match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 10);
        sViewsWithIds.put(R.id.tv_sprint, 11);
        sViewsWithIds.put(R.id.tv_safe, 12);
        sViewsWithIds.put(R.id.tv_guarantee, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraCollegeEntranceFillIntentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 14-slot array whose indices the private constructor
        // casts. Slot 0 is the root NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FraCollegeEntranceFillIntentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field because checkedId is the only observable this binding listens to,
        // using slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that were used to find these views while mapping, so the views' own tag
        // property is free for other use.
        this.etGuarantee.setTag(null);
        this.etSafe.setTag(null);
        this.etSprint.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeCustom.setTag(null);
        this.tvTypeGuarantee.setTag(null);
        this.tvTypeSafe.setTag(null);
        this.tvTypeSprint.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass so the views show the initial values, including the
        // null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone is enough, because it is part of every mask
                // tested in executeBindings (0x9, 0xa and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included child bindings exist, so pending work means only this instance's dirty bits.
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
        // The variable ids 24, 6 and 31 match the ids each setter passes to notifyPropertyChanged.
        // An unknown id, or a value of the wrong type cast here, is not silently ignored: the
        // first returns false and the second throws ClassCastException.
        if (24 == variableId) {
            setMaxVolunteerCount((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setCheckedId((androidx.databinding.ObservableInt) variable);
        }
        else if (31 == variableId) {
            setProvinceName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in masks 0xa and 0xe, so a new count rebuilds both the tip and the title.
     */
    public void setMaxVolunteerCount(@Nullable java.lang.Integer MaxVolunteerCount) {
        this.mMaxVolunteerCount = MaxVolunteerCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setCheckedId(@Nullable androidx.databinding.ObservableInt CheckedId) {
        // Moves the change listener to the new holder in slot 0, so calling set on it later
        // reaches onFieldChange. Passing null just drops the listener.
        updateRegistration(0, CheckedId);
        this.mCheckedId = CheckedId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0xe, so a new province rebuilds the title but leaves the tip as it
     * is.
     */
    public void setProvinceName(@Nullable java.lang.String ProvinceName) {
        this.mProvinceName = ProvinceName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedId(androidx.databinding.ObservableInt CheckedId, int fieldId) {
        // ObservableInt.set notifies with field id 0, so only a whole-value change marks the
        // checked id dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the mask under the lock. A setter that runs during this pass sets bits
        // for the next pass and does not lose them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxVolunteerCount = mMaxVolunteerCount;
        int maxVolunteerCountInt = 0;
        int checkedIdInt = 0;
        androidx.databinding.ObservableInt checkedId = mCheckedId;
        java.lang.String provinceName = mProvinceName;
        java.lang.String stringValueOfMaxVolunteerCount = null;
        java.lang.String tipText = null;
        java.lang.CharSequence titleText = null;
        boolean checkedIdNotEqViewIdTvTypeCustom = false;
        boolean isCustom = false;
        boolean checkedIdEqViewIdTvTypeSprint = false;
        boolean checkedIdEqViewIdTvTypeGuarantee = false;
        boolean checkedIdEqViewIdTvTypeSafe = false;
        boolean maxVolunteerCountEqNull = false;
        boolean provinceNameEqNull = false;
        android.graphics.drawable.Drawable tvTypeSprintAndroidDrawableIcWhiteCheckSmall16dp = null;
        android.graphics.drawable.Drawable tvTypeGuaranteeAndroidDrawableIcWhiteCheckSmall16dp = null;
        android.graphics.drawable.Drawable tvTypeCustomAndroidDrawableIcWhiteCheckSmall16dp = null;
        android.graphics.drawable.Drawable tvTypeSafeAndroidDrawableIcWhiteCheckSmall16dp = null;
        android.graphics.drawable.Drawable isCustomViewDRAWABLEViewDrawableBgCollegeEntranceFillIntentSprint = null;
        android.graphics.drawable.Drawable isCustomViewDRAWABLEViewDrawableBgCollegeEntranceFillIntentGuarantee = null;
        android.graphics.drawable.Drawable isCustomViewDRAWABLEViewDrawableBgCollegeEntranceFillIntentSafe = null;

        // Mask 0xe means the count, the province or a full refresh changed. The null checks here
        // feed the defaults applied further down.
        if ((dirtyFlags & 0xeL) != 0) {
                // read maxVolunteerCount == null
                maxVolunteerCountEqNull = (maxVolunteerCount) == (null);
                // read provinceName == null
                provinceNameEqNull = (provinceName) == (null);
            if((dirtyFlags & 0xeL) != 0) {
                if(maxVolunteerCountEqNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(provinceNameEqNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Mask 0x9 means the checked id or a full refresh changed. A null holder leaves
        // checkedIdInt at 0, which matches no type id. In that case no button is selected and the
        // edit fields are disabled.
        if ((dirtyFlags & 0x9L) != 0) {
                if (checkedId != null) {
                    // read checkedId.get()
                    checkedIdInt = checkedId.get();
                }

            // read (checkedId.get()) != (R.id.tv_type_custom)
            checkedIdNotEqViewIdTvTypeCustom = (checkedIdInt) != (com.solbeza.solbeza_android.R.id.tv_type_custom);
            // read (checkedId.get()) == (R.id.tv_type_sprint)
            checkedIdEqViewIdTvTypeSprint = (checkedIdInt) == (com.solbeza.solbeza_android.R.id.tv_type_sprint);
            // read (checkedId.get()) == (R.id.tv_type_custom)
            isCustom = (checkedIdInt) == (com.solbeza.solbeza_android.R.id.tv_type_custom);
            // read (checkedId.get()) == (R.id.tv_type_guarantee)
            checkedIdEqViewIdTvTypeGuarantee = (checkedIdInt) == (com.solbeza.solbeza_android.R.id.tv_type_guarantee);
            // read (checkedId.get()) == (R.id.tv_type_safe)
            checkedIdEqViewIdTvTypeSafe = (checkedIdInt) == (com.solbeza.solbeza_android.R.id.tv_type_safe);
            if((dirtyFlags & 0x9L) != 0) {
                if(checkedIdEqViewIdTvTypeSprint) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isCustom) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(checkedIdEqViewIdTvTypeGuarantee) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(checkedIdEqViewIdTvTypeSafe) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // Each drawable is loaded only when its condition holds and otherwise stays null.
                // The null later clears the icon or background, so unselected buttons lose their
                // check mark.
                if (checkedIdEqViewIdTvTypeSprint) {
                    tvTypeSprintAndroidDrawableIcWhiteCheckSmall16dp = getDrawableFromResource(tvTypeSprint, R.drawable.ic_white_check_small_16dp);
                }
                if (isCustom) {
                    isCustomViewDRAWABLEViewDrawableBgCollegeEntranceFillIntentSprint = getDrawableFromResource(etSprint, R.drawable.bg_college_entrance_fill_intent_sprint);
                }
                if (isCustom) {
                    tvTypeCustomAndroidDrawableIcWhiteCheckSmall16dp = getDrawableFromResource(tvTypeCustom, R.drawable.ic_white_check_small_16dp);
                }
                if (isCustom) {
                    isCustomViewDRAWABLEViewDrawableBgCollegeEntranceFillIntentGuarantee = getDrawableFromResource(etGuarantee, R.drawable.bg_college_entrance_fill_intent_guarantee);
                }
                if (isCustom) {
                    isCustomViewDRAWABLEViewDrawableBgCollegeEntranceFillIntentSafe = getDrawableFromResource(etSafe, R.drawable.bg_college_entrance_fill_intent_safe);
                }
                if (checkedIdEqViewIdTvTypeGuarantee) {
                    tvTypeGuaranteeAndroidDrawableIcWhiteCheckSmall16dp = getDrawableFromResource(tvTypeGuarantee, R.drawable.ic_white_check_small_16dp);
                }
                if (checkedIdEqViewIdTvTypeSafe) {
                    tvTypeSafeAndroidDrawableIcWhiteCheckSmall16dp = getDrawableFromResource(tvTypeSafe, R.drawable.ic_white_check_small_16dp);
                }
        }

        // Applies the defaults. For example, a null count and a null province format the tip with
        // 0 and the title with "-" and 0, and the highlighted substring is "0".
        if ((dirtyFlags & 0xeL) != 0) {
                // read maxVolunteerCount == null ? 0 : maxVolunteerCount
                maxVolunteerCountInt = ((maxVolunteerCountEqNull) ? (0) : (maxVolunteerCount));
                // read provinceName == null ? "-" : provinceName
                provinceName = ((provinceNameEqNull) ? ("-") : (provinceName));

                // The tip is built only under mask 0xa. After a province-only change tipText stays
                // null, but the same mask guards the setText below, so the tip is not blanked.
                if((dirtyFlags & 0xaL) != 0) {
                        tipText = tvTip.getResources().getString(R.string.college_preference_select_fill_intent_tip_format, maxVolunteerCountInt);
                }
                stringValueOfMaxVolunteerCount = java.lang.String.valueOf(maxVolunteerCountInt);
                // the count inside the title is highlighted
                titleText = com.solbeza.student.util.SpannableStringUtil.setSelectedColor(tvTitle.getResources().getString(R.string.college_preference_select_fill_intent_title_format, provinceName, java.lang.Integer.valueOf(maxVolunteerCountInt)), stringValueOfMaxVolunteerCount, getColorFromResource(tvTitle, R.color.color_college_practice_intent_state_sprint_checked), false);
        }

        // The three edit fields are editable and get their backgrounds only when the custom type
        // is selected. When it is not, the backgrounds are set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etGuarantee, isCustomViewDRAWABLEViewDrawableBgCollegeEntranceFillIntentGuarantee);
            this.etGuarantee.setEnabled(isCustom);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etSafe, isCustomViewDRAWABLEViewDrawableBgCollegeEntranceFillIntentSafe);
            this.etSafe.setEnabled(isCustom);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etSprint, isCustomViewDRAWABLEViewDrawableBgCollegeEntranceFillIntentSprint);
            this.etSprint.setEnabled(isCustom);

            // Passes true when the selection is anything other than custom, including no
            // selection. The tip's visibility rule is in that adapter.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isInvisibility(this.tvTip, checkedIdNotEqViewIdTvTypeCustom);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isSelected(this.tvTypeCustom, isCustom);
            // Places the check icon in the end slot, the third of the four compound drawable
            // positions. A null icon removes it.
            com.solbeza.student.ui.binding.TextViewBindingAdapterKt.setCompoundDrawablesWithBounds(this.tvTypeCustom, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, tvTypeCustomAndroidDrawableIcWhiteCheckSmall16dp, (android.graphics.drawable.Drawable) null);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isSelected(this.tvTypeGuarantee, checkedIdEqViewIdTvTypeGuarantee);
            com.solbeza.student.ui.binding.TextViewBindingAdapterKt.setCompoundDrawablesWithBounds(this.tvTypeGuarantee, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, tvTypeGuaranteeAndroidDrawableIcWhiteCheckSmall16dp, (android.graphics.drawable.Drawable) null);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isSelected(this.tvTypeSafe, checkedIdEqViewIdTvTypeSafe);
            com.solbeza.student.ui.binding.TextViewBindingAdapterKt.setCompoundDrawablesWithBounds(this.tvTypeSafe, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, tvTypeSafeAndroidDrawableIcWhiteCheckSmall16dp, (android.graphics.drawable.Drawable) null);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isSelected(this.tvTypeSprint, checkedIdEqViewIdTvTypeSprint);
            com.solbeza.student.ui.binding.TextViewBindingAdapterKt.setCompoundDrawablesWithBounds(this.tvTypeSprint, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, tvTypeSprintAndroidDrawableIcWhiteCheckSmall16dp, (android.graphics.drawable.Drawable) null);
        }
        // Changes only with the count or a full refresh, because the tip does not depend on the
        // province.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tipText);
        }
        // Covers all three of count, province and full refresh, because the title formats both
        // values.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
