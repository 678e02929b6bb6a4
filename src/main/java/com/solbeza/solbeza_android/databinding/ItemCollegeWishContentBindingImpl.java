/*
 * Fills the wish-item views from a CollegeWishBean, an edit flag, the item's position (sortNum),
 * the list total (count) and one shared click listener. Each setter stores its value, ORs one
 * input bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and recomputes only the outputs whose inputs changed, following the flag mapping. Bit 0x20,
 * set by invalidateAll, is part of every mask tested, so a full invalidate refreshes every view.
 * During a pass, result bits for each condition are ORed into a local copy of the flags. Of those,
 * only the "sortNum > 0 is true" bit (0x200) is read back, and it gates formatting of the sort
 * text.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.ui.binding.ImageViewBindingAdapterKt;
import com.solbeza.student.util.SpannableStringUtil;

public class ItemCollegeWishContentBindingImpl extends ItemCollegeWishContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expression, so they take slots 12–14 of the
        // 15-slot array. The bound views fill slots 0–11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_sort, 12);
        sViewsWithIds.put(R.id.tv_specialty_inv, 13);
        sViewsWithIds.put(R.id.view_divider, 14);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public ItemCollegeWishContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects every needed view under `root` into one 15-entry array, then hands off to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCollegeWishContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The slot casts must line up with the superclass
        // parameter order: for example, slot 9 is the delete button, slot 11 is shift-down and
        // slot 10 is shift-up.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that the bound views carried for lookup. The id-located views in slots
        // 12–14 are left alone.
        this.btnActionDel.setTag(null);
        this.btnActionShiftDown.setTag(null);
        this.btnActionShiftUp.setTag(null);
        this.btnActionSort.setTag(null);
        this.ivState.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAcademyCode.setTag(null);
        this.tvSort.setTag(null);
        this.tvSpecialty.setTag(null);
        this.tvSpecialtyCode.setTag(null);
        this.tvSubjectLimit.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Schedules a full pass so the views get their first values even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value. 0x20 alone
                // is enough because every mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. This binding contains no other bindings
            // that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can detect a variable
        // that is not its own. A known id paired with the wrong type fails at the cast.
        boolean variableSet = true;
        // data
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.wish.CollegeWishBean) variable);
        }
        // enableEdit
        else if (13 == variableId) {
            setEnableEdit((java.lang.Boolean) variable);
        }
        // onClickListener
        else if (27 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        // count
        else if (8 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        // sortNum
        else if (37 == variableId) {
            setSortNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.wish.CollegeWishBean Data) {
        // Stores the value first, then marks bit 0x1, notifies observers of this binding, and
        // schedules rather than runs executeBindings. Several setters called in a row therefore
        // share a single pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEnableEdit(@Nullable java.lang.Boolean EnableEdit) {
        // Bit 0x2 appears in masks 0x22, 0x32 and 0x3a. A new edit flag therefore refreshes the
        // enabled state of all four action buttons.
        this.mEnableEdit = EnableEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x4 appears only in mask 0x24, so it re-attaches the listener to the four buttons
        // and touches nothing else.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Bit 0x8 appears only in mask 0x3a. A new total affects nothing but the shift-down
        // button.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSortNum(@Nullable java.lang.Integer SortNum) {
        // Bit 0x10 appears in masks 0x30, 0x32 and 0x3a. A new position refreshes the sort text
        // and both shift buttons.
        this.mSortNum = SortNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits in the field. Those bits lead to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that one pass works from a single set of inputs.
        com.solbeza.student.page.college.model.bean.wish.CollegeWishBean data = mData;
        java.lang.Boolean enableEdit = mEnableEdit;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Integer count = mCount;
        java.lang.Integer sortNum = mSortNum;
        java.lang.String dataCollegeCode = null;
        java.lang.String dataAliasName = null;
        java.lang.Integer dataProbabilityType = null;
        java.lang.String dataEssentialSubjectContent = null;
        java.lang.String dataMajorCode = null;
        java.lang.String dataMajorNames = null;
        boolean dataCollegeCodeNull = false;
        boolean dataAliasNameNull = false;
        boolean dataEssentialSubjectContentNull = false;
        boolean dataMajorCodeNull = false;
        boolean dataMajorNamesNull = false;
        boolean enableEditUnboxed = false;
        boolean countSortNum = false;
        boolean sortNumGreaterZero = false;
        boolean sortNumGreaterOne = false;
        java.lang.String dataAliasNameDash = null;
        java.lang.CharSequence specialtyText = null;
        java.lang.CharSequence specialtyCodeText = null;
        java.lang.CharSequence academyCodeText = null;
        java.lang.CharSequence subjectLimitText = null;
        java.lang.String sortText = null;
        boolean shiftUpEnabled = false;
        boolean shiftDownEnabled = false;

        if ((dirtyFlags & 0x21L) != 0) {

                // When data is null, all six values stay null. Each text then falls back to "-",
                // and a null probabilityType is passed to setImageLevel.
                if (data != null) {
                    // read data.collegeCode
                    dataCollegeCode = data.getCollegeCode();
                    // read data.aliasName
                    dataAliasName = data.getAliasName();
                    // read data.probabilityType
                    dataProbabilityType = data.getProbabilityType();
                    // read data.essentialSubjectContent
                    dataEssentialSubjectContent = data.getEssentialSubjectContent();
                    // read data.majorCode
                    dataMajorCode = data.getMajorCode();
                    // read data.majorNames
                    dataMajorNames = data.getMajorNames();
                }

                // read data.collegeCode == null
                dataCollegeCodeNull = (dataCollegeCode) == (null);
                // read data.aliasName == null
                dataAliasNameNull = (dataAliasName) == (null);
                // read data.essentialSubjectContent == null
                dataEssentialSubjectContentNull = (dataEssentialSubjectContent) == (null);
                // read data.majorCode == null
                dataMajorCodeNull = (dataMajorCode) == (null);
                // read data.majorNames == null
                dataMajorNamesNull = (dataMajorNames) == (null);
            // The result bits are written only to the local copy. None of the data null-check bits
            // is read later in this method.
            if((dirtyFlags & 0x21L) != 0) {
                if(dataCollegeCodeNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(dataAliasNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(dataEssentialSubjectContentNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(dataMajorCodeNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(dataMajorNamesNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enableEdit)
                enableEditUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enableEdit);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // A null count or sortNum unboxes to 0. For example, count=5 and sortNum=5 gives
                // false, so the last item cannot shift down. count=5 and sortNum=2 gives true.
                int countUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(count);
                int sortNumUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(sortNum);
                // read count > sortNum
                countSortNum = (countUnboxed) > (sortNumUnboxed);
            if((dirtyFlags & 0x3aL) != 0) {
                if(countSortNum) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Nested here because sortNumUnboxed is declared in this block. 0x30 is a subset of
            // 0x3a, so the branch is reached whenever it is needed.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read sortNum > 0
                    sortNumGreaterZero = (sortNumUnboxed) > (0);
                if((dirtyFlags & 0x30L) != 0) {
                    if(sortNumGreaterZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // This tests whether the item is past the first position. sortNum=1 disables shift-up,
            // while sortNum=2 lets it follow the edit flag. 0x32 is also a subset of 0x3a.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read sortNum > 1
                    sortNumGreaterOne = (sortNumUnboxed) > (1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(sortNumGreaterOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Substitutes "-" for each missing bean string before the text is formatted. The same
        // substituted value is used both as the format argument and as the selected part passed on
        // below.
        if ((dirtyFlags & 0x21L) != 0) {

                // read data.aliasName == null ? "-" : data.aliasName
                dataAliasNameDash = ((dataAliasNameNull) ? ("-") : (dataAliasName));
                // read data.majorNames == null ? "-" : data.majorNames
                java.lang.String dataMajorNamesDash = ((dataMajorNamesNull) ? ("-") : (dataMajorNames));
                // read data.majorCode == null ? "-" : data.majorCode
                java.lang.String dataMajorCodeDash = ((dataMajorCodeNull) ? ("-") : (dataMajorCode));
                // read data.collegeCode == null ? "-" : data.collegeCode
                java.lang.String dataCollegeCodeDash = ((dataCollegeCodeNull) ? ("-") : (dataCollegeCode));
                // read data.essentialSubjectContent == null ? "-" : data.essentialSubjectContent
                java.lang.String dataEssentialSubjectContentDash = ((dataEssentialSubjectContentNull) ? ("-") : (dataEssentialSubjectContent));

                // read SpannableStringUtil.setFirstLineLeading(data.majorNames == null ? "-" : data.majorNames, tvSpecialty.getResources().getDimension(R.dimen.my_dp_19))
                specialtyText = SpannableStringUtil.setFirstLineLeading(dataMajorNamesDash, tvSpecialty.getResources().getDimension(R.dimen.my_dp_19));
                // read tvSpecialtyCode.getResources().getString(R.string.college_owner_wish_list_item_major_code_format, data.majorCode == null ? "-" : data.majorCode)
                java.lang.String majorCodeFormat = tvSpecialtyCode.getResources().getString(R.string.college_owner_wish_list_item_major_code_format, dataMajorCodeDash);
                // read tvAcademyCode.getResources().getString(R.string.college_owner_wish_list_item_academy_code_format, data.collegeCode == null ? "-" : data.collegeCode)
                java.lang.String academyCodeFormat = tvAcademyCode.getResources().getString(R.string.college_owner_wish_list_item_academy_code_format, dataCollegeCodeDash);
                // read tvSubjectLimit.getResources().getString(R.string.college_owner_wish_list_item_subject_limit_format, data.essentialSubjectContent == null ? "-" : data.essentialSubjectContent)
                java.lang.String subjectLimitFormat = tvSubjectLimit.getResources().getString(R.string.college_owner_wish_list_item_subject_limit_format, dataEssentialSubjectContentDash);
                // Each call receives the formatted line, the substituted value inside it, a color,
                // and, for the major and academy codes, a background drawable. The subject-limit
                // text gets a color only.
                specialtyCodeText = SpannableStringUtil.setSelectedColorAndBackground(majorCodeFormat, dataMajorCodeDash, getColorFromResource(tvSpecialtyCode, R.color.color_college_wish_list_content_secondary_text), getDrawableFromResource(tvSpecialtyCode, R.drawable.bg_college_wish_major_tag));
                academyCodeText = SpannableStringUtil.setSelectedColorAndBackground(academyCodeFormat, dataCollegeCodeDash, getColorFromResource(tvAcademyCode, R.color.color_college_wish_list_action_primary_text), getDrawableFromResource(tvAcademyCode, R.drawable.bg_college_wish_academy_tag));
                subjectLimitText = SpannableStringUtil.setSelectedColorAndBackground(subjectLimitFormat, dataEssentialSubjectContentDash, getColorFromResource(tvSubjectLimit, R.color.color_college_wish_list_action_primary_text));
        }
        // Formats only when the "sortNum > 0 is true" bit was set earlier in this pass. For
        // example, sortNum=3 is passed as the format argument.
        if ((dirtyFlags & 0x200L) != 0) {

                // read tvSort.getResources().getString(R.string.college_practice_item_action_fill_wish_format, sortNum)
                sortText = tvSort.getResources().getString(R.string.college_practice_item_action_fill_wish_format, sortNum);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read sortNum > 1 ? enableEdit : false
                shiftUpEnabled = androidx.databinding.ViewDataBinding.safeUnbox((sortNumGreaterOne) ? (enableEdit) : (false));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read sortNum > 0 ? fill wish text : ""
                sortText = ((sortNumGreaterZero) ? (sortText) : (""));
        }
        else {
                sortText = null;
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // read count > sortNum ? enableEdit : false
                shiftDownEnabled = androidx.databinding.ViewDataBinding.safeUnbox((countSortNum) ? (enableEdit) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // Delete and sort depend only on the edit flag, not on the item's position.
            this.btnActionDel.setEnabled(enableEditUnboxed);
            this.btnActionSort.setEnabled(enableEditUnboxed);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // All four buttons share one listener, so that listener has to tell them apart by the
            // clicked view.
            this.btnActionDel.setOnClickListener(onClickListener);
            this.btnActionShiftDown.setOnClickListener(onClickListener);
            this.btnActionShiftUp.setOnClickListener(onClickListener);
            this.btnActionSort.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.btnActionShiftDown.setEnabled(shiftDownEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnActionShiftUp.setEnabled(shiftUpEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The image level comes straight from probabilityType and may be null.
            ImageViewBindingAdapterKt.setImageLevel(this.ivState, dataProbabilityType);
            TextViewBindingAdapter.setText(this.tvAcademyCode, academyCodeText);
            TextViewBindingAdapter.setText(this.tvSpecialty, specialtyText);
            TextViewBindingAdapter.setText(this.tvSpecialtyCode, specialtyCodeText);
            TextViewBindingAdapter.setText(this.tvSubjectLimit, subjectLimitText);
            // The title shows aliasName, or "-" when it is missing.
            TextViewBindingAdapter.setText(this.tvTitle, dataAliasNameDash);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Written only when sortNum or a full invalidate marked this pass, which matches the
            // condition under which sortText was computed.
            TextViewBindingAdapter.setText(this.tvSort, sortText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): enableEdit
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): count
        flag 4 (0x10L): sortNum
        flag 5 (0x20L): null
        flag 6 (0x40L): sortNum > 1 is false
        flag 7 (0x80L): sortNum > 1 is true
        flag 8 (0x100L): sortNum > 0 is false
        flag 9 (0x200L): sortNum > 0 is true
        flag 10 (0x400L): data.aliasName == null is false
        flag 11 (0x800L): data.aliasName == null is true
        flag 12 (0x1000L): data.majorNames == null is false
        flag 13 (0x2000L): data.majorNames == null is true
        flag 14 (0x4000L): data.majorCode == null is false
        flag 15 (0x8000L): data.majorCode == null is true
        flag 16 (0x10000L): data.collegeCode == null is false
        flag 17 (0x20000L): data.collegeCode == null is true
        flag 18 (0x40000L): data.essentialSubjectContent == null is false
        flag 19 (0x80000L): data.essentialSubjectContent == null is true
        flag 20 (0x100000L): count > sortNum is false
        flag 21 (0x200000L): count > sortNum is true
    flag mapping end*/
}
