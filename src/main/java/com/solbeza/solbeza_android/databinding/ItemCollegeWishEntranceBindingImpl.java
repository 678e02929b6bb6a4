/*
 * Binds one college-entrance list item. The setters store five inputs (the entrance content bean,
 * an observable fill flag, a history-record text, a tip click listener and a sort number), set a
 * bit in mDirtyFlags and request a rebind. executeBindings then turns the dirty bits into view
 * updates. Bits 0x1 to 0x10 mark the five inputs and 0x20 marks a full refresh; executeBindings
 * adds higher bits for each either-or case it decides, so later steps read that choice from
 * dirtyFlags. Only the fill flag is observed, so a change inside the bean shows only after setData
 * is called again.
 */
package com.solbeza.solbeza_android.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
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

import java.util.List;

public class ItemCollegeWishEntranceBindingImpl extends ItemCollegeWishEntranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Holds the three views that have no binding expression, keyed to slots 12 to 14 of the
        // mapped array, so the constructor can fetch them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_header_divider, 12);
        sViewsWithIds.put(R.id.view_footer_divider, 13);
        sViewsWithIds.put(R.id.btn_action_fill, 14);
    }

    @NonNull
    private final com.lihang.ShadowLayout rootLayout;
    // bit flags marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;

    public ItemCollegeWishEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 15 views from the inflated root, covering slots 0 to 14; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemCollegeWishEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration slot that
        // setEnableFill uses; each array slot is cast to the view type the superclass constructor
        // expects.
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
        // Each bound view's tag is cleared once it has been mapped; the root then gets the
        // binding's own tag from setRootTag.
        this.ivFlag.setTag(null);
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every input mask tested in executeBindings (0x21, 0x22, 0x24, 0x2a
            // and 0x30), so assigning it rather than OR-ing it still forces every branch.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by an observer callback, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps each numeric variable id to its setter; an unknown id stores nothing and returns
        // false.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean) variable);
        } else if (14 == variableId) {
            setEnableFill((androidx.databinding.ObservableBoolean) variable);
        } else if (18 == variableId) {
            setHistoryRecord((java.lang.CharSequence) variable);
        } else if (41 == variableId) {
            setTipClickListener((android.view.View.OnClickListener) variable);
        } else if (37 == variableId) {
            setSortNum((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 drives all bean-derived views; the bean itself is not observed, so only a
            // new setData call refreshes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setEnableFill(@Nullable androidx.databinding.ObservableBoolean EnableFill) {
        // Re-registers slot 0, so the previous ObservableBoolean stops notifying this binding and
        // a later set() on the new one reaches onFieldChange.
        updateRegistration(0, EnableFill);
        this.mEnableFill = EnableFill;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHistoryRecord(@Nullable java.lang.CharSequence HistoryRecord) {
        this.mHistoryRecord = HistoryRecord;
        synchronized (this) {
            // Only bit 0x4 is set, so a history change touches just tvHistoryRecord.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTipClickListener(@Nullable android.view.View.OnClickListener TipClickListener) {
        this.mTipClickListener = TipClickListener;
        synchronized (this) {
            // Bit 0x8 appears only in mask 0x2a, so a new listener rebuilds the specialty text,
            // whose note icon carries the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setSortNum(@Nullable java.lang.Integer SortNum) {
        this.mSortNum = SortNum;
        synchronized (this) {
            // Bit 0x10 feeds mask 0x30, which drives tvActionPack's checked state and text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEnableFill((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnableFill(androidx.databinding.ObservableBoolean EnableFill, int fieldId) {
        // ObservableBoolean notifies with field id 0, so that case sets bit 0x1 and returns true
        // to request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter called during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one consistent set of
        // values.
        CollegeEntranceContentBean data = mData;
        ObservableBoolean enableFill = mEnableFill;
        CharSequence historyRecord = mHistoryRecord;
        View.OnClickListener tipClickListener = mTipClickListener;
        Integer sortNum = mSortNum;
        CharSequence specialtyText = null;
        String dataEducationalSystemContent = null;
        boolean dataMajorCodeEmpty = false;
        String dataCollegeInfoProvinceName = null;
        String dataCollegeInfoSchoolTypeName = null;
        SpannableString essentialSubjectSpan = null;
        String dataCollegeInfoCityName = null;
        boolean tuitionPositive = false;
        boolean dataCollegeInfoCollegeCodeEmpty = false;
        boolean provinceEqualsCity = false;
        boolean aliasNameNull = false;
        String dataCollegeInfoCollegeTypeName = null;
        String dataCollegeInfoAliasName = null;
        String dataMajorCode = null;
        boolean dataCommentEmpty = false;
        String majorLabelText = null;
        String dataCollegeInfoCollegeCode = null;
        String collegeLabelText = null;
        Double dataTuition = null;
        boolean dataMajorLabelNamesEmpty = false;
        boolean dataCollegeInfoCollegeLabelNamesEmpty = false;
        Integer dataProbabilityType = null;

        // Mask 0x2a covers data, the tip listener and a full refresh. The bean-only work under
        // 0x22 is nested inside it, so a listener change alone skips that work.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                List<String> dataMajorLabelNames = null;
                CollegeEntranceAcademyBean dataCollegeInfo = null;
                String dataEssentialSubjectRequiredContent = null;
                if (data != null) {
                    dataMajorLabelNames = data.getMajorLabelNames();
                    dataEducationalSystemContent = data.getEducationalSystemContent();
                    dataEssentialSubjectRequiredContent = data.getEssentialSubjectRequiredContent();
                    dataProbabilityType = data.getProbabilityType();
                    dataTuition = data.getTuition();
                    dataMajorCode = data.getMajorCode();
                    dataCollegeInfo = data.getCollegeInfo();
                }
                // Joins the major label names with " / "; the same helper builds collegeLabelText
                // from the college's labels.
                majorLabelText = SpannableStringUtil.connectStringOrNull(" / ", dataMajorLabelNames);
                dataMajorLabelNamesEmpty = CollectionUtilKt.isEmpty(dataMajorLabelNames);
                // Colors the required-subject text with a color resource resolved through
                // tvTypeInfo.
                essentialSubjectSpan = SpannableStringUtil.colorSpanOrNull(getColorFromResource(tvTypeInfo,
                        R.color.color_college_practice_item_action_primary_text), dataEssentialSubjectRequiredContent);
                // safeUnbox turns a null tuition into 0.0, so a missing tuition counts as not
                // positive.
                double dataTuitionValue = ViewDataBinding.safeUnbox(dataTuition);
                dataMajorCodeEmpty = TextUtils.isEmpty(dataMajorCode);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (dataMajorCodeEmpty) {
                        // Each either-or result is recorded as a pair of bits; for example, an
                        // empty major code sets 0x2000 and a non-empty one sets 0x1000.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                List<String> dataCollegeInfoCollegeLabelNames = null;
                if (dataCollegeInfo != null) {
                    dataCollegeInfoProvinceName = dataCollegeInfo.getProvinceName();
                    dataCollegeInfoCollegeCode = dataCollegeInfo.getCollegeCode();
                    dataCollegeInfoSchoolTypeName = dataCollegeInfo.getSchoolTypeName();
                    dataCollegeInfoCollegeTypeName = dataCollegeInfo.getCollegeTypeName();
                    dataCollegeInfoCollegeLabelNames = dataCollegeInfo.getCollegeLabelNames();
                    dataCollegeInfoCityName = dataCollegeInfo.getCityName();
                    dataCollegeInfoAliasName = dataCollegeInfo.getAliasName();
                }
                // A tuition that is null or 0.0 sets 0x40, and any value above 0.0 sets 0x80; only
                // 0x80 lets tuitionText be formatted later.
                tuitionPositive = dataTuitionValue > 0.0;
                dataCollegeInfoCollegeCodeEmpty = TextUtils.isEmpty(dataCollegeInfoCollegeCode);
                collegeLabelText = SpannableStringUtil.connectStringOrNull(" / ", dataCollegeInfoCollegeLabelNames);
                dataCollegeInfoCollegeLabelNamesEmpty = CollectionUtilKt.isEmpty(dataCollegeInfoCollegeLabelNames);
                // TextUtils.equals treats two nulls as equal, so a college with neither province
                // nor city takes the equal branch (0x80000).
                provinceEqualsCity = TextUtils.equals(dataCollegeInfoProvinceName, dataCollegeInfoCityName);
                // Only null counts as a missing alias; an empty alias is shown as it is.
                aliasNameNull = dataCollegeInfoAliasName == null;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (tuitionPositive) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (dataCollegeInfoCollegeCodeEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (provinceEqualsCity) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (aliasNameNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Also runs on a tip-listener change, because the comment decides whether the alias
            // gets the note icon that carries the listener; a null bean counts as an empty
            // comment.
            dataCommentEmpty = TextUtils.isEmpty(data != null ? data.getComment() : null);
            if ((dirtyFlags & 0x2aL) != 0) {
                if (dataCommentEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        boolean enableFillValue = false;
        if ((dirtyFlags & 0x21L) != 0) {
            // A null ObservableBoolean leaves the flag false, so tvActionPack is treated as not
            // visible.
            if (enableFill != null) {
                enableFillValue = enableFill.get();
            }
        }
        boolean historyRecordEmpty = false;
        if ((dirtyFlags & 0x24L) != 0) {
            historyRecordEmpty = TextUtils.isEmpty(historyRecord);
        }
        boolean sortNumPositive = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // A null sort number unboxes to 0, so it counts as not positive and sets 0x100; a sort
            // number of 3 sets 0x200.
            sortNumPositive = ViewDataBinding.safeUnbox(sortNum) > 0;
            if ((dirtyFlags & 0x30L) != 0) {
                if (sortNumPositive) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        String actionFillText = null;
        // The format string is resolved only on the positive branch; for example, a sortNum of 3
        // is passed as the format argument.
        if ((dirtyFlags & 0x200L) != 0) {
            actionFillText = tvActionPack.getResources()
                    .getString(R.string.college_practice_item_action_fill_wish_format, sortNum);
        }
        String collegeCodeText = null;
        String majorCodeText = null;
        String titleText = null;
        if ((dirtyFlags & 0x22L) != 0) {
            // missing values are shown as "---"
            String collegeCodeOrPlaceholder = dataCollegeInfoCollegeCodeEmpty ? "---" : dataCollegeInfoCollegeCode;
            String majorCodeOrPlaceholder = dataMajorCodeEmpty ? "---" : dataMajorCode;
            // The title uses the alias and falls back to the placeholder only when the alias is
            // null.
            titleText = aliasNameNull ? "---" : dataCollegeInfoAliasName;
            // Both code lines go through format resources, with the placeholder substituted when
            // the code is empty.
            collegeCodeText = tvCollegeCode.getResources()
                    .getString(R.string.college_practice_item_academy_code_format, collegeCodeOrPlaceholder);
            majorCodeText = tvMajor.getResources()
                    .getString(R.string.college_practice_item_major_code_format, majorCodeOrPlaceholder);
        }
        String dataMajorAlias = null;
        boolean dataMajorAliasNull = false;
        // 0x30000 is set whenever the comment check ran, whatever its result, so the major alias
        // is read in exactly those passes.
        if ((dirtyFlags & 0x30000L) != 0) {
            if (data != null) {
                dataMajorAlias = data.getMajorAlias();
            }
            dataMajorAliasNull = dataMajorAlias == null;
            if ((dirtyFlags & 0x30000L) != 0) {
                if (dataMajorAliasNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // Tuition is formatted only when it is positive (0x80); otherwise tuitionText stays null
        // and the placeholder is used below.
        String tuitionText = (dirtyFlags & 0x80L) != 0 ? NumberUtilKt.trimAllZero(dataTuition, "-") : null;
        // Built only when province and city differ (0x40000), joining the two names with two
        // spaces.
        String provinceCityText = (dirtyFlags & 0x40000L) != 0
                ? SpannableStringUtil.connectStringOrNull("  ",
                new String[]{dataCollegeInfoProvinceName, dataCollegeInfoCityName}) : null;
        String introMarkText = null;
        CharSequence typeInfoText = null;
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: a tuition of 0.0 gives a priceValue of "---". When province equals city the
            // location is the city alone; otherwise it is provinceCityText.
            String priceValue = tuitionPositive ? tuitionText : "---";
            String locationText = provinceEqualsCity ? dataCollegeInfoCityName : provinceCityText;
            String priceText = tvTypeInfo.getResources().getString(R.string.common_price_format_symbol, priceValue);
            // Location, school type and college type are joined with " · ".
            introMarkText = SpannableStringUtil.connectStringOrNull(" \u00b7 ", true,
                    new String[]{locationText, dataCollegeInfoSchoolTypeName, dataCollegeInfoCollegeTypeName});
            // Price, educational system and the colored subject span are joined with the same
            // separator; this helper takes CharSequence parts, so the span can be passed in.
            typeInfoText = SpannableStringUtil.connectCharSequenceOrNull(" \u00b7 ", true, priceText,
                    dataEducationalSystemContent, essentialSubjectSpan);
        }
        // A positive sort number shows the formatted text and any other value shows an empty
        // string. The result stays null when neither sortNum nor a full refresh is pending, and is
        // then not applied.
        String actionPackText = (dirtyFlags & 0x30L) != 0 ? (sortNumPositive ? actionFillText : "") : null;
        SpannableString majorAliasWithNote = null;
        if ((dirtyFlags & 0x30000L) != 0) {
            // A null major alias shows as "-" with or without the note icon.
            if (dataMajorAliasNull) {
                dataMajorAlias = "-";
            }
            // a note icon is appended only when the item has a comment
            majorAliasWithNote = (dirtyFlags & 0x10000L) != 0
                    ? SpannableStringUtil.setEndCenterDrawableOrNull(dataMajorAlias,
                    getDrawableFromResource(tvSpecialty, R.drawable.ic_college_volunteer_major_note),
                    tvSpecialty.getResources().getDimension(R.dimen.my_dp_8), tipClickListener) : null;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Trace for a null bean: the comment counts as empty, giving 0x20000 and therefore
            // 0x30000; the alias is null and becomes "-", so tvSpecialty shows "-".
            specialtyText = dataCommentEmpty ? dataMajorAlias : majorAliasWithNote;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // The probability type sets the flag image level; every bean-derived view is written
            // together in this block.
            ImageViewBindingAdapterKt.setImageLevel(this.ivFlag, dataProbabilityType);
            TextViewBindingAdapter.setText(this.tvCollegeCode, collegeCodeText);
            TextViewBindingAdapter.setText(this.tvIntroMark, introMarkText);
            // The college tag line is hidden when the label list is empty, and its text is still
            // set.
            ViewBindingAdapterKt.isGone(this.tvIntroTag, dataCollegeInfoCollegeLabelNamesEmpty);
            TextViewBindingAdapter.setText(this.tvIntroTag, collegeLabelText);
            TextViewBindingAdapter.setText(this.tvMajor, majorCodeText);
            ViewBindingAdapterKt.isGone(this.tvSpecialtyInfo, dataMajorLabelNamesEmpty);
            TextViewBindingAdapter.setText(this.tvSpecialtyInfo, majorLabelText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setText(this.tvTypeInfo, typeInfoText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // tvActionPack's visibility follows the observed fill flag alone.
            ViewBindingAdapterKt.isVisibility(this.tvActionPack, enableFillValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The checked state mirrors sortNumPositive, so a null or non-positive sort number
            // shows as unchecked.
            this.tvActionPack.setChecked(sortNumPositive);
            TextViewBindingAdapter.setText(this.tvActionPack, actionPackText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The history line is hidden when its text is null or empty.
            ViewBindingAdapterKt.isGone(this.tvHistoryRecord, historyRecordEmpty);
            TextViewBindingAdapter.setText(this.tvHistoryRecord, historyRecord);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The specialty text is applied whenever the data, the listener or a full refresh is
            // dirty, because all three can change it.
            TextViewBindingAdapter.setText(this.tvSpecialty, specialtyText);
        }
    }
}
