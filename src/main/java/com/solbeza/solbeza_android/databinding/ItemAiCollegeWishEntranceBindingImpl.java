/*
 * Fills one college-entrance row from a content bean, a history-record text, a tip click listener
 * and a sort number. The targets are a flag image, a checkable action view and several text views.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and recomputes only the view groups whose inputs
 * changed. Along the way it records each either-or choice as an extra local bit, so that only the
 * branch that will be shown is built. Missing codes, names and tuition show as "---", and a
 * missing major alias shows as "-".
 */
package com.solbeza.solbeza_android.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceAcademyBean;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean;
import com.solbeza.student.ui.binding.ImageViewBindingAdapterKt;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;
import com.solbeza.student.util.NumberUtilKt;
import com.solbeza.student.util.SpannableStringUtil;

public class ItemAiCollegeWishEntranceBindingImpl extends ItemAiCollegeWishEntranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the footer divider is located by its id; it lands in slot 10 of the bindings array
        // and is passed to the super constructor last.
        sViewsWithIds.put(R.id.view_footer_divider, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1 enableFill, 0x2 data, 0x4 historyRecord, 0x8 tipClickListener, 0x10 sortNum and
     * 0x20 rebind-everything. Bits from 0x40 upward are only ever set on executeBindings' local
     * copy, to remember which side of a choice was taken.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAiCollegeWishEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, 0 to 10, matching the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAiCollegeWishEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; enableFill is local field 0, as handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Each mapped view's tag is reset to null once it is held in a field.
        this.ivFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionPack.setTag(null);
        this.tvCollegeCode.setTag(null);
        this.tvHistoryRecord.setTag(null);
        this.tvIntroMark.setTag(null);
        this.tvMajor.setTag(null);
        this.tvSpecialty.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeInfo.setTag(null);
        setRootTag(root);
        // Starts with the rebind-everything bit, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x22, 0x24, 0x2a, 0x30).
                // Through the comment branch it also sets 0x4000 or 0x8000, so the 0xc000 block
                // runs as well.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged ids in the setters. Any other id leaves every
        // field untouched and returns false.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean) variable);
        }
        else if (14 == variableId) {
            setEnableFill((androidx.databinding.ObservableBoolean) variable);
        }
        else if (18 == variableId) {
            setHistoryRecord((java.lang.CharSequence) variable);
        }
        else if (41 == variableId) {
            setTipClickListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setSortNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 drives every data-derived text, the flag image and, through the 0x2a mask, the
            // specialty text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEnableFill(@Nullable androidx.databinding.ObservableBoolean EnableFill) {
        // Only stores the observable: no dirty bit is set and no rebind is requested here.
        this.mEnableFill = EnableFill;
    }
    @Override
    public void setHistoryRecord(@Nullable java.lang.CharSequence HistoryRecord) {
        this.mHistoryRecord = HistoryRecord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTipClickListener(@Nullable android.view.View.OnClickListener TipClickListener) {
        this.mTipClickListener = TipClickListener;
        synchronized(this) {
            // 0x8 is part of the 0x2a mask, so a new listener rebuilds the specialty text and its
            // tip icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSortNum(@Nullable java.lang.Integer SortNum) {
        this.mSortNum = SortNum;
        synchronized(this) {
            // 0x10 feeds only tvActionPack's checked state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the enableFill observable; other ids report no change.
                return onChangeEnableFill((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableFill(androidx.databinding.ObservableBoolean EnableFill, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit and reports a change.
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
        // Flags are copied and cleared in one locked step. A setter running during this pass then
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass is set from the same
        // values.
        CollegeEntranceContentBean data = mData;
        java.lang.CharSequence historyRecord = mHistoryRecord;
        View.OnClickListener tipClickListener = mTipClickListener;
        java.lang.Integer sortNum = mSortNum;
        java.lang.Object specialtyText = null;
        java.lang.String dataMajorCode = null;
        java.lang.String typeInfoYear = null;
        SpannableString typeInfoSubject = null;
        boolean dataMajorCodeIsEmpty = false;
        java.lang.String collegeInfoProvinceName = null;
        java.lang.String collegeInfoCollegeCode = null;
        java.lang.String collegeInfoSchoolTypeName = null;
        java.lang.String collegeInfoCollegeTypeName = null;
        java.lang.String collegeInfoAliasName = null;
        java.lang.String collegeInfoCityName = null;
        boolean dataHasTuition = false;
        boolean collegeInfoCollegeCodeIsEmpty = false;
        boolean provinceEqualsCity = false;
        boolean collegeInfoAliasNameIsNull = false;
        boolean dataCommentIsEmpty = false;
        java.lang.Integer dataProbabilityType = null;
        java.lang.Double dataTuition = null;

        // 0x2a is rebind-all, data or listener: the inputs of the specialty text. The inner 0x22
        // is rebind-all or data: the inputs of the other data-derived texts.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                java.lang.String dataEducationalSystemContent = null;
                java.lang.String dataEssentialSubjectRequiredContent = null;
                CollegeEntranceAcademyBean collegeInfo = null;
                // With null data every derived value stays null or false. For example, a null
                // tuition unboxes to 0.0, so dataHasTuition is false and the fee shows "---".
                if (data != null) {
                    dataEducationalSystemContent = data.getEducationalSystemContent();
                    dataEssentialSubjectRequiredContent = data.getEssentialSubjectRequiredContent();
                    dataProbabilityType = data.getProbabilityType();
                    dataTuition = data.getTuition();
                    dataMajorCode = data.getMajorCode();
                    collegeInfo = data.getCollegeInfo();
                }
                // With null data the year format receives a null argument.
                typeInfoYear = tvTypeInfo.getResources().getString(R.string.common_year_format_system, dataEducationalSystemContent);
                // The required-subject text is colored with the primary action color resource, for
                // use in the type-info line.
                typeInfoSubject = SpannableStringUtil.colorSpanOrNull(getColorFromResource(tvTypeInfo, R.color.color_college_practice_item_action_primary_text), dataEssentialSubjectRequiredContent);
                double dataTuitionValue = ViewDataBinding.safeUnbox(dataTuition);
                dataMajorCodeIsEmpty = TextUtils.isEmpty(dataMajorCode);
                // This pair of bits, like the pairs that follow, marks which side was chosen.
                // Later blocks test them to build only the text that will be used.
                if ((dirtyFlags & 0x22L) != 0) {
                    if(dataMajorCodeIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (collegeInfo != null) {
                    collegeInfoProvinceName = collegeInfo.getProvinceName();
                    collegeInfoCollegeCode = collegeInfo.getCollegeCode();
                    collegeInfoSchoolTypeName = collegeInfo.getSchoolTypeName();
                    collegeInfoCollegeTypeName = collegeInfo.getCollegeTypeName();
                    collegeInfoCityName = collegeInfo.getCityName();
                    collegeInfoAliasName = collegeInfo.getAliasName();
                }
                // Only a tuition above zero counts; zero or negative shows the placeholder.
                dataHasTuition = dataTuitionValue > 0.0;
                collegeInfoCollegeCodeIsEmpty = TextUtils.isEmpty(collegeInfoCollegeCode);
                // TextUtils.equals treats two nulls as equal. With no collegeInfo this is true, so
                // locationText becomes the null city name.
                provinceEqualsCity = TextUtils.equals(collegeInfoProvinceName, collegeInfoCityName);
                collegeInfoAliasNameIsNull = (collegeInfoAliasName) == (null);
                if ((dirtyFlags & 0x22L) != 0) {
                    if(dataHasTuition) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if(collegeInfoCollegeCodeIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if(provinceEqualsCity) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if(collegeInfoAliasNameIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Whether the comment is empty decides if the alias gets a tip icon. It sits under
            // 0x2a, so a listener change alone also re-evaluates it.
            dataCommentIsEmpty = TextUtils.isEmpty(data != null ? data.getComment() : null);
            if ((dirtyFlags & 0x2aL) != 0) {
               if(dataCommentIsEmpty) {
                       dirtyFlags |= 0x8000L;
               }
               else {
                       dirtyFlags |= 0x4000L;
               }
            }
        }
        boolean historyRecordIsEmpty = false;
        // 0x24 is rebind-all or historyRecord.
        if ((dirtyFlags & 0x24L) != 0) {
            historyRecordIsEmpty = TextUtils.isEmpty(historyRecord);
        }
        boolean sortNumIsPositive = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null sortNum into 0, leaving the action unchecked. A sortNum of 3
            // checks it.
            sortNumIsPositive = ViewDataBinding.safeUnbox(sortNum) > 0;
        }
        java.lang.String majorCodeText = null;
        java.lang.String collegeCodeText = null;
        java.lang.String titleText = null;
        if ((dirtyFlags & 0x22L) != 0) {
            // An empty code becomes "---" before being put into the format string, e.g. code
            // format of "---".
            java.lang.String collegeCodeOrPlaceholder = collegeInfoCollegeCodeIsEmpty ? "---" : collegeInfoCollegeCode;
            java.lang.String majorCodeOrPlaceholder = dataMajorCodeIsEmpty ? "---" : dataMajorCode;
            titleText = collegeInfoAliasNameIsNull ? "---" : collegeInfoAliasName;
            collegeCodeText = tvCollegeCode.getResources().getString(R.string.college_practice_item_academy_code_format, collegeCodeOrPlaceholder);
            majorCodeText = tvMajor.getResources().getString(R.string.college_practice_item_major_code_format, majorCodeOrPlaceholder);
        }
        java.lang.String dataMajorAlias = null;
        boolean dataMajorAliasIsNull = false;
        // 0xc000 holds only if the comment branch ran, with either result.
        if ((dirtyFlags & 0xc000L) != 0) {
            if (data != null) {
                dataMajorAlias = data.getMajorAlias();
            }
            dataMajorAliasIsNull = (dataMajorAlias) == (null);
            if ((dirtyFlags & 0xc000L) != 0) {
                if(dataMajorAliasIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        java.lang.String dataTuitionText = null;
        // 0x80 is set only when tuition > 0, so trimAllZero never runs for the placeholder case.
        if ((dirtyFlags & 0x80L) != 0) {
            dataTuitionText = NumberUtilKt.trimAllZero(dataTuition, "-");
        }
        java.lang.String provinceCityText = null;
        // 0x10000 is set only when province and city differ. For example, province P and city C
        // become "P  C", joined with two spaces.
        if ((dirtyFlags & 0x10000L) != 0) {
            provinceCityText = SpannableStringUtil.connectStringOrNull("  ", new String[]{collegeInfoProvinceName, collegeInfoCityName});
        }
        java.lang.String introMarkText = null;
        java.lang.CharSequence typeInfoText = null;
        if ((dirtyFlags & 0x22L) != 0) {
            java.lang.String tuitionOrPlaceholder = dataHasTuition ? dataTuitionText : "---";
            // a city that shares its province's name is shown once
            java.lang.String locationText = provinceEqualsCity ? collegeInfoCityName : provinceCityText;
            java.lang.String typeInfoFee = tvTypeInfo.getResources().getString(R.string.common_price_format_fee, tuitionOrPlaceholder);
            // Location, school type and college type are joined with single spaces. The fee, year
            // and subject texts are joined with " · " on the next line.
            introMarkText = SpannableStringUtil.connectStringOrNull(" ", true, new String[]{locationText, collegeInfoSchoolTypeName, collegeInfoCollegeTypeName});
            typeInfoText = SpannableStringUtil.connectCharSequenceOrNull(" \u00b7 ", true, typeInfoFee, typeInfoYear, typeInfoSubject);
        }
        SpannableString dataMajorAliasWithTip = null;
        if ((dirtyFlags & 0xc000L) != 0) {
            // A null alias becomes "-" before either the plain or the tip form is built.
            if(dataMajorAliasIsNull) {
                    dataMajorAlias = "-";
            }
            // with a comment, the alias gets a clickable tip icon at its end
            if ((dirtyFlags & 0x4000L) != 0) {
                dataMajorAliasWithTip = SpannableStringUtil.setEndCenterDrawableOrNull(dataMajorAlias,
                        getDrawableFromResource(tvSpecialty, R.drawable.ic_college_volunteer_major_note),
                        tvSpecialty.getResources().getDimension(R.dimen.my_dp_8), tipClickListener);
            }
        }
        else {
            // Without the 0xc000 bits the alias is not used this pass.
            dataMajorAlias = null;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // specialtyText is an Object because it holds either the plain String or the
            // SpannableString with the icon.
            specialtyText = dataCommentIsEmpty ? dataMajorAlias : dataMajorAliasWithTip;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The probability type picks the flag's drawable level; it is null when data is null.
            ImageViewBindingAdapterKt.setImageLevel(this.ivFlag, dataProbabilityType);
            TextViewBindingAdapter.setText(this.tvCollegeCode, collegeCodeText);
            TextViewBindingAdapter.setText(this.tvIntroMark, introMarkText);
            TextViewBindingAdapter.setText(this.tvMajor, majorCodeText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setText(this.tvTypeInfo, typeInfoText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvActionPack.setChecked(sortNumIsPositive);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The history view is gone when its text is empty, and its text is set either way.
            ViewBindingAdapterKt.isGone(this.tvHistoryRecord, historyRecordIsEmpty);
            TextViewBindingAdapter.setText(this.tvHistoryRecord, historyRecord);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The cast is needed because specialtyText is declared as Object.
            TextViewBindingAdapter.setText(this.tvSpecialty, (java.lang.CharSequence) specialtyText);
        }
    }
}
