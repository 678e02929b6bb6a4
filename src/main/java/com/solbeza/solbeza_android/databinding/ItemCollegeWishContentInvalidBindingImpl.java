/*
 * Keeps an invalid-wish row's views in step with five variables. data supplies the title and
 * specialty text, while sortNum and count decide the sort label and which shift buttons are
 * enabled. enableEdit gates every editing button, and one click listener is shared by the four
 * action buttons. Setters set a dirty bit and request a rebind. executeBindings reads and clears
 * the bits under a lock, computes derived values only for the groups whose inputs changed, and
 * writes just the affected views. Null booleans and numbers unbox to false or 0, and null strings
 * are shown as "-".
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean;

public class ItemCollegeWishContentInvalidBindingImpl extends ItemCollegeWishContentInvalidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views 0 to 7 are located by their binding tags, and only
        // the five views below need ids, which land in bindings[8] to bindings[12].
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_sort, 8);
        sViewsWithIds.put(R.id.tv_academy_code, 9);
        sViewsWithIds.put(R.id.tv_specialty_code, 10);
        sViewsWithIds.put(R.id.tv_subject_limit, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
    }
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public ItemCollegeWishContentInvalidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCollegeWishContentInvalidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. Array indexes follow the tags and the id table; for example, bindings[1] is
        // tvSort and bindings[9] is tvAcademyCode.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clearing the binding tags frees each view's tag once it has been mapped.
        this.btnActionDel.setTag(null);
        this.btnActionShiftDown.setTag(null);
        this.btnActionShiftUp.setTag(null);
        this.btnActionSort.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSort.setTag(null);
        this.tvSpecialty.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask executeBindings tests, so after invalidation
                // every bound view is refreshed.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException.
        if (27 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setData((CollegeWishBean) variable);
        }
        else if (13 == variableId) {
            setEnableEdit((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setSortNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 is read only through the 0x21 mask, so a new listener rebinds the four
            // buttons and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setData(@Nullable CollegeWishBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x22 mask, which covers the title and specialty text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setEnableEdit(@Nullable java.lang.Boolean EnableEdit) {
        this.mEnableEdit = EnableEdit;
        synchronized(this) {
            // Bit 0x4 reaches the delete and sort buttons and both shift buttons, since each of
            // their enabled states includes enableEdit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x8 only affects shiftDown, through the count > sortNum test.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSortNum(@Nullable java.lang.Integer SortNum) {
        this.mSortNum = SortNum;
        synchronized(this) {
            // Bit 0x10 affects the sort label and both shift buttons.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock; bits set during this pass stay
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String tvSortDataSortNum = null;
        boolean tvSpecialtyMajorNamesNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableEdit = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableEdit1 = false;
        CollegeWishBean data = mData;
        boolean tvTitleAliasNameNull = false;
        java.lang.Boolean enableEdit = mEnableEdit;
        java.lang.String tvTitleDataAliasName = null;
        java.lang.String tvSpecialtyMajorNames = null;
        java.lang.Integer count = mCount;
        java.lang.Integer sortNum = mSortNum;
        int countInt = 0;
        int sortNumInt0 = 0;
        boolean countGreaterThanSortNum = false;
        boolean sortNumGreaterThanOne = false;
        boolean doSortNum = false;

        // If data is null, both strings stay null and later become "-".
        if ((dirtyFlags & 0x22L) != 0) {
                    if (data != null) {
                        // read data.majorNames
                        tvSpecialtyMajorNames = data.getMajorNames();
                        // read data.aliasName
                        tvTitleDataAliasName = data.getAliasName();
                    }


                    // read data.majorNames == null
                    tvSpecialtyMajorNamesNull = (tvSpecialtyMajorNames) == (null);
                    // Bits 0x40 to 0x8000 set from here on live only in the local copy and record
                    // which branch each condition took; of them, only 0x800 is tested later.
                    if((dirtyFlags & 0x22L) != 0) {
                        if(tvSpecialtyMajorNamesNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read data.aliasName == null
                    tvTitleAliasNameNull = (tvTitleDataAliasName) == (null);
                    if((dirtyFlags & 0x22L) != 0) {
                        if(tvTitleAliasNameNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    // safeUnbox turns null into false, so an unset enableEdit disables editing.
                    androidxDatabindingViewDataBindingSafeUnboxEnableEdit = androidx.databinding.ViewDataBinding.safeUnbox(enableEdit);
        }
        // Entered whenever count, sortNum or enableEdit changed; a null count or sort number
        // unboxes to 0.
        if ((dirtyFlags & 0x3cL) != 0) {
                    // read count
                    countInt = androidx.databinding.ViewDataBinding.safeUnbox(count);
                    // read sortNum
                    sortNumInt0 = androidx.databinding.ViewDataBinding.safeUnbox(sortNum);
                    // sortNum > 1 is needed only when shiftUp's state may change, that is, when
                    // enableEdit or sortNum changed.
                    if ((dirtyFlags & 0x34L) != 0) {
                        // read sortNum > 1
                        sortNumGreaterThanOne = (sortNumInt0) > (1);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(sortNumGreaterThanOne) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    }
                    // read count > sortNum
                    countGreaterThanSortNum = (countInt) > (sortNumInt0);
                    // With count 5 and sortNum 5 the test is false, so the last row cannot move
                    // down. A null sortNum unboxes to 0, so any positive count passes.
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(countGreaterThanSortNum) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // The label depends on sortNum alone, so this is skipped when only count or
                    // enableEdit changed.
                    if ((dirtyFlags & 0x30L) != 0) {
                        // read sortNum > 0
                        doSortNum = (sortNumInt0) > (0);
                        if((dirtyFlags & 0x30L) != 0) {
                            if(doSortNum) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    }
        }

        if ((dirtyFlags & 0x22L) != 0) {
                    // read data.majorNames == null ? "-" : data.majorNames
                    tvSpecialtyMajorNames = ((tvSpecialtyMajorNamesNull) ? ("-") : (tvSpecialtyMajorNames));
                    // read data.aliasName == null ? "-" : data.aliasName
                    tvTitleDataAliasName = ((tvTitleAliasNameNull) ? ("-") : (tvTitleDataAliasName));
        }
        // Formatting runs only when sortNum > 0 was just found true. The boxed sortNum, not
        // sortNumInt0, is passed as the format argument.
        if ((dirtyFlags & 0x800L) != 0) {
                    // read @string/college_practice_item_action_fill_wish_format
                    tvSortDataSortNum = tvSort.getResources().getString(R.string.college_practice_item_action_fill_wish_format, sortNum);
        }
        // A sortNum of 1 makes this false and disables shiftUp even when editing is on. A sortNum
        // of 3 with enableEdit true enables it, and a null enableEdit unboxes to false.
        if ((dirtyFlags & 0x34L) != 0) {
                    // read enableEdit && (sortNum > 1)
                    androidxDatabindingViewDataBindingSafeUnboxEnableEdit1 = androidx.databinding.ViewDataBinding.safeUnbox((sortNumGreaterThanOne) ? (enableEdit) : (false));
        }
        // A sortNum of 0 or null leaves the label empty instead of formatting it.
        if ((dirtyFlags & 0x30L) != 0) {
                    // read (sortNum > 0) ? @string/college_practice_item_action_fill_wish_format : ""
                    tvSortDataSortNum = ((doSortNum) ? (tvSortDataSortNum) : (""));
        }
        boolean dataEnableEdit1 = false;
        // The 0x3c guard matches the block that computes countGreaterThanSortNum, so the value
        // used here is always fresh.
        if ((dirtyFlags & 0x3cL) != 0) {
                    // read enableEdit && (count > sortNum)
                    dataEnableEdit1 = androidx.databinding.ViewDataBinding.safeUnbox((countGreaterThanSortNum) ? (enableEdit) : (false));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Delete and sort follow enableEdit alone, with no position check.
            this.btnActionDel.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnableEdit);
            this.btnActionSort.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnableEdit);
        }
        // One listener serves all four buttons, so it has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnActionDel.setOnClickListener(onClickListener);
            this.btnActionShiftDown.setOnClickListener(onClickListener);
            this.btnActionShiftUp.setOnClickListener(onClickListener);
            this.btnActionSort.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The binding adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, tvSortDataSortNum);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // With count 5, sortNum 2 and enableEdit true, 5 > 2, so shiftDown is enabled.
            this.btnActionShiftDown.setEnabled(dataEnableEdit1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.btnActionShiftUp.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnableEdit1);
        }
        // Both texts fall back to "-" when data or the field is null.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialty, tvSpecialtyMajorNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleDataAliasName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): data
        flag 2 (0x4L): enableEdit
        flag 3 (0x8L): count
        flag 4 (0x10L): sortNum
        flag 5 (0x20L): null
        flag 6 (0x40L): data.majorNames == null ? "-" : data.majorNames
        flag 7 (0x80L): data.majorNames == null ? "-" : data.majorNames
        flag 8 (0x100L): enableEdit && (sortNum > 1)
        flag 9 (0x200L): enableEdit && (sortNum > 1)
        flag 10 (0x400L): (sortNum > 0) ? @string/college_practice_item_action_fill_wish_format : ""
        flag 11 (0x800L): (sortNum > 0) ? @string/college_practice_item_action_fill_wish_format : ""
        flag 12 (0x1000L): data.aliasName == null ? "-" : data.aliasName
        flag 13 (0x2000L): data.aliasName == null ? "-" : data.aliasName
        flag 14 (0x4000L): enableEdit && (count > sortNum)
        flag 15 (0x8000L): enableEdit && (count > sortNum)
    flag mapping end*/
}
