/*
 * Binds one college-entrance wish list item. Five setters each store one variable, set one dirty
 * bit and request a rebind: content bean, observable fill switch, history text, tip listener and
 * sort number. executeBindings then derives text, visibility and check state and writes them into
 * the views. Each input's bits decide which views are rewritten, and further bits set during
 * binding record which branch of each derived choice was taken. The fill switch is registered as
 * local field 0, so its own changes come back through onFieldChange and set the same bit as its
 * setter.
 */
package com.solbeza.solbeza_android.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceAcademyBean;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean;
import com.solbeza.student.ui.binding.ImageViewBindingAdapterKt;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;
import com.solbeza.student.util.CollectionUtilKt;
import com.solbeza.student.util.NumberUtilKt;
import com.solbeza.student.util.SpannableStringUtil;
import com.lihang.ShadowLayout;

import java.util.List;

public class ItemCollegeWishEntranceNewBindingImpl extends ItemCollegeWishEntranceNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views with no binding expressions are found by id, filling slots 12 to 14
        // of the bindings array; the other slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header_divider, 12);
        sViewsWithIds.put(R.id.view_footer_divider, 13);
        sViewsWithIds.put(R.id.btn_action_fill, 14);
    }
    @NonNull
    private final ShadowLayout mboundView0;
    /**
     * Pending work as a bit set, all ones until the constructor's invalidateAll sets 0x20. Bits:
     * 0x1 enable fill, 0x2 data, 0x4 history record, 0x8 tip listener, 0x10 sort number, 0x20 full
     * refresh. Higher bits are set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCollegeWishEntranceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of mapped views, matching the indices 0 to 14 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCollegeWishEntranceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, namely the enable-fill ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Tags used to locate views during mapping are cleared; setRootTag then stores this
        // binding on the root view.
        this.ivFlag.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionPack.setTag(null);
        this.tvCollegeCode.setTag(null);
        this.tvHistoryRecord.setTag(null);
        this.tvIntroMark.setTag(null);
        this.tvIntroTag.setTag(null);
        this.tvMajor.setTag(null);
        this.tvSpecialty.setTag(null);
        this.tvSpecialtyInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeInfo.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass
                // recomputes and writes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setData(@Nullable com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setEnableFill(@Nullable androidx.databinding.ObservableBoolean EnableFill) {
        // Registers this observable as local field 0 so its later changes reach onFieldChange; a
        // null value is stored as well.
        updateRegistration(0, EnableFill);
        this.mEnableFill = EnableFill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setHistoryRecord(@Nullable java.lang.CharSequence HistoryRecord) {
        this.mHistoryRecord = HistoryRecord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTipClickListener(@Nullable android.view.View.OnClickListener TipClickListener) {
        this.mTipClickListener = TipClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setSortNum(@Nullable java.lang.Integer SortNum) {
        this.mSortNum = SortNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnableFill((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableFill(androidx.databinding.ObservableBoolean EnableFill, int fieldId) {
        // Field id 0 is the all-properties id that ObservableBoolean sends on set. Returning true
        // makes the base class schedule a rebind that reads the new value.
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter called while this pass runs
        // therefore sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals keeps one pass on a single consistent set of inputs.
        CollegeEntranceContentBean mData = this.mData;
        ObservableBoolean mEnableFill = this.mEnableFill;
        CharSequence mHistoryRecord = this.mHistoryRecord;
        View.OnClickListener mTipClickListener = this.mTipClickListener;
        Integer mSortNum = this.mSortNum;

        Object specialtyText = null;
        String majorLabelsText = null;
        boolean majorLabelsEmpty = false;
        String yearText = null;
        SpannableString subjectSpan = null;
        Integer probabilityType = null;
        Double tuition = null;
        boolean tuitionPositive = false;
        String majorCode = null;
        boolean majorCodeEmpty = false;
        String provinceName = null;
        String cityName = null;
        String collegeCode = null;
        boolean collegeCodeEmpty = false;
        String schoolTypeName = null;
        String collegeTypeName = null;
        String aliasName = null;
        boolean aliasNameNull = false;
        String collegeLabelsText = null;
        boolean collegeLabelsEmpty = false;
        boolean provinceEqualsCity = false;
        boolean commentEmpty = false;

        // 0x2a covers data, tip listener or full refresh. The listener is included because the
        // specialty note icon carries it. A listener change alone only redoes the comment check
        // below, not the 0x22 block.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                List<String> majorLabelNames = null;
                String educationalSystemContent = null;
                String essentialSubjectRequiredContent = null;
                CollegeEntranceAcademyBean collegeInfo = null;
                List<String> collegeLabelNames = null;

                // With a null bean every read value stays null. The college code, major code and
                // title then fall back to "---", and tuition counts as not positive.
                if (mData != null) {
                    majorLabelNames = mData.getMajorLabelNames();
                    educationalSystemContent = mData.getEducationalSystemContent();
                    essentialSubjectRequiredContent = mData.getEssentialSubjectRequiredContent();
                    probabilityType = mData.getProbabilityType();
                    tuition = mData.getTuition();
                    majorCode = mData.getMajorCode();
                    collegeInfo = mData.getCollegeInfo();
                }

                majorLabelsText = SpannableStringUtil.connectStringOrNull(" / ", majorLabelNames);
                majorLabelsEmpty = CollectionUtilKt.isEmpty(majorLabelNames);
                yearText = tvTypeInfo.getResources().getString(R.string.common_year_format_system, educationalSystemContent);
                subjectSpan = SpannableStringUtil.colorSpanOrNull(getColorFromResource(tvTypeInfo, R.color.color_college_practice_item_action_primary_text), essentialSubjectRequiredContent);
                // safeUnbox turns a null tuition into 0.0, so a missing fee takes the not-positive
                // branch.
                double tuitionValue = ViewDataBinding.safeUnbox(tuition);
                majorCodeEmpty = TextUtils.isEmpty(majorCode);
                // Each choice sets one of a pair of bits, and later steps test these bits rather
                // than the booleans. For example, 0x2000 marks an empty major code.
                if (majorCodeEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                if (collegeInfo != null) {
                    provinceName = collegeInfo.getProvinceName();
                    collegeCode = collegeInfo.getCollegeCode();
                    schoolTypeName = collegeInfo.getSchoolTypeName();
                    collegeTypeName = collegeInfo.getCollegeTypeName();
                    collegeLabelNames = collegeInfo.getCollegeLabelNames();
                    cityName = collegeInfo.getCityName();
                    aliasName = collegeInfo.getAliasName();
                }

                tuitionPositive = tuitionValue > 0.0;
                collegeCodeEmpty = TextUtils.isEmpty(collegeCode);
                collegeLabelsText = SpannableStringUtil.connectStringOrNull(" / ", collegeLabelNames);
                collegeLabelsEmpty = CollectionUtilKt.isEmpty(collegeLabelNames);
                // Equal province and city texts show the city once; otherwise both are joined with
                // two spaces at the 0x40000 step.
                provinceEqualsCity = TextUtils.equals(provinceName, cityName);
                aliasNameNull = aliasName == null;

                if(tuitionPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(collegeCodeEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(provinceEqualsCity) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if(aliasNameNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read TextUtils.isEmpty(mData.comment)
            commentEmpty = TextUtils.isEmpty(mData != null ? mData.getComment() : null);
            // 0x10000 means a comment exists, which later picks the note-icon span; 0x20000 picks
            // the plain alias. Either bit enables the 0x30000 alias step.
            if(commentEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        // && binds tighter than ?:, so get() is called only when the switch or full refresh is
        // dirty and the observable is non-null. Otherwise the value is false.
        boolean enableFill = (dirtyFlags & 0x21L) != 0 && mEnableFill != null ? mEnableFill.get() : false;

        boolean historyRecordEmpty = false;
        // An empty or null history text hides its view at the 0x24 write.
        if ((dirtyFlags & 0x24L) != 0) {
                // read TextUtils.isEmpty(mHistoryRecord)
                historyRecordEmpty = TextUtils.isEmpty(mHistoryRecord);
        }

        boolean sortNumPositive = false;
        // Worked cases: sort number null or 0 unboxes to a value not above 0, so 0x100 is set and
        // the button ends unchecked with empty text. Sort number 3 sets 0x200, so 3 is formatted
        // into the fill-wish string and the button is checked.
        if ((dirtyFlags & 0x30L) != 0) {
                // read safeUnbox(mSortNum) > 0
                sortNumPositive = ViewDataBinding.safeUnbox(mSortNum) > 0;
                if(sortNumPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }

        String sortNumText = null;
        if ((dirtyFlags & 0x200L) != 0) {
                sortNumText = tvActionPack.getResources().getString(R.string.college_practice_item_action_fill_wish_format, mSortNum);
        }

        String collegeCodeText = null;
        String majorCodeText = null;
        String titleText = null;
        // Missing college code, major code or alias become "---" before formatting, so the labels
        // never show an empty value.
        if ((dirtyFlags & 0x22L) != 0) {
                // missing values are shown as "---"
                String collegeCodeOrPlaceholder = collegeCodeEmpty ? "---" : collegeCode;
                String majorCodeOrPlaceholder = majorCodeEmpty ? "---" : majorCode;
                titleText = aliasNameNull ? "---" : aliasName;
                collegeCodeText = tvCollegeCode.getResources().getString(R.string.college_practice_item_academy_code_format, collegeCodeOrPlaceholder);
                majorCodeText = tvMajor.getResources().getString(R.string.college_practice_item_major_code_format, majorCodeOrPlaceholder);
        }

        String majorAlias = null;
        boolean majorAliasNull = false;
        // 0x30000 can only be set by the comment check, so this step runs only on a data, listener
        // or full-refresh pass.
        if ((dirtyFlags & 0x30000L) != 0) {
                if (mData != null) {
                    // read mData.majorAlias
                    majorAlias = mData.getMajorAlias();
                }

                majorAliasNull = majorAlias == null;
                if(majorAliasNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }

        // tuitionText is built only on the positive-tuition branch (0x80); for 0 or null tuition
        // the fee part uses "---" instead.
        String tuitionText = (dirtyFlags & 0x80L) != 0 ? NumberUtilKt.trimAllZero(tuition, "-") : null;
        String provinceCityText = (dirtyFlags & 0x40000L) != 0
                ? SpannableStringUtil.connectStringOrNull("  ", new String[]{provinceName, cityName}) : null;

        String introMarkText = null;
        CharSequence typeInfoText = null;
        if ((dirtyFlags & 0x22L) != 0) {
                // Location, school type and college type form the intro line. The fee, year and
                // required-subject parts are joined with " · " for the type line, the subject part
                // colored from a resource.
                String feeValue = tuitionPositive ? tuitionText : "---";
                String locationText = provinceEqualsCity ? cityName : provinceCityText;
                String feeText = tvTypeInfo.getResources().getString(R.string.common_price_format_fee, feeValue);
                introMarkText = SpannableStringUtil.connectStringOrNull(" ", true, new String[]{locationText, schoolTypeName, collegeTypeName});
                typeInfoText = SpannableStringUtil.connectCharSequenceOrNull(" \u00b7 ", true, feeText, yearText, subjectSpan);
        }

        // When the sort number is not positive the text is the empty string, not null, so earlier
        // text is cleared.
        String actionPackText = (dirtyFlags & 0x30L) != 0 ? (sortNumPositive ? sortNumText : "") : null;

        SpannableString majorAliasSpan = null;
        if ((dirtyFlags & 0x30000L) != 0) {
                // A missing major alias is shown as "-".
                if (majorAliasNull) {
                    majorAlias = "-";
                }
                // a note icon with the tip listener is only appended when the item has a comment
                majorAliasSpan = (dirtyFlags & 0x10000L) != 0
                        ? SpannableStringUtil.setEndCenterDrawableOrNull(majorAlias,
                        getDrawableFromResource(tvSpecialty, R.drawable.ic_college_volunteer_major_note),
                        tvSpecialty.getResources().getDimension(R.dimen.my_dp_8), mTipClickListener) : null;
        }
        else {
                // Outside a data, listener or refresh pass specialtyText is not reassigned, so
                // this value goes unused.
                majorAlias = null;
        }

        if ((dirtyFlags & 0x2aL) != 0) {
                // Comment empty gives the plain alias; comment present gives the span with the
                // note icon.
                specialtyText = commentEmpty ? majorAlias : majorAliasSpan;
        }

        // Views are written only for dirty groups. This block depends only on the bean, so a sort
        // or history change leaves these texts untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewBindingAdapterKt.setImageLevel(this.ivFlag, probabilityType);
            TextViewBindingAdapter.setText(this.tvCollegeCode, collegeCodeText);
            TextViewBindingAdapter.setText(this.tvIntroMark, introMarkText);
            // A label row is hidden when its list is empty, and its joined text is set either way.
            ViewBindingAdapterKt.isGone(this.tvIntroTag, collegeLabelsEmpty);
            TextViewBindingAdapter.setText(this.tvIntroTag, collegeLabelsText);
            TextViewBindingAdapter.setText(this.tvMajor, majorCodeText);
            ViewBindingAdapterKt.isGone(this.tvSpecialtyInfo, majorLabelsEmpty);
            TextViewBindingAdapter.setText(this.tvSpecialtyInfo, majorLabelsText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setText(this.tvTypeInfo, typeInfoText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The fill button's visibility follows only enableFill; its checked state and text
            // follow the sort number in the 0x30 block.
            ViewBindingAdapterKt.isVisibility(this.tvActionPack, enableFill);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvActionPack.setChecked(sortNumPositive);
            TextViewBindingAdapter.setText(this.tvActionPack, actionPackText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapterKt.isGone(this.tvHistoryRecord, historyRecordEmpty);
            TextViewBindingAdapter.setText(this.tvHistoryRecord, mHistoryRecord);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The cast is needed because specialtyText holds either a String alias or a
            // SpannableString.
            TextViewBindingAdapter.setText(this.tvSpecialty, (CharSequence) specialtyText);
        }
    }
}
