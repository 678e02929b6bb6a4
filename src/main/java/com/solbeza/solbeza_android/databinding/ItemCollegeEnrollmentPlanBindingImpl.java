/*
 * Turns the five bound variables into the content of an enrollment-plan row: major code, tuition,
 * study-length and subject text, label names, the alias with an optional note icon, the
 * probability icon level, the history line and a checkable fill action. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, computes only the values whose inputs changed, and writes them to the views.
 * enableFill is the only variable with a change listener, so toggling it marks bit 0x1 without any
 * setter call.
 */
package com.solbeza.solbeza_android.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean;
import com.solbeza.student.ui.binding.ImageViewBindingAdapterKt;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;
import com.solbeza.student.util.CollectionUtilKt;
import com.solbeza.student.util.NumberUtilKt;
import com.solbeza.student.util.SpannableStringUtil;

import java.util.List;

public class ItemCollegeEnrollmentPlanBindingImpl extends ItemCollegeEnrollmentPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is found by its id, at slot 8; the other views fill slots 0 to 7 of
        // the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCollegeEnrollmentPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns nine slots, one for each view of the layout,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCollegeEnrollmentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single listener slot that enableFill uses.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The bound views' tags are reset to null after mapping, and setRootTag then gives the
        // root this binding's own tag.
        this.ivState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActionPack.setTag(null);
        this.tvHistoryRecord.setTag(null);
        this.tvMajor.setTag(null);
        this.tvSpecialty.setTag(null);
        this.tvSpecialtyInfo.setTag(null);
        this.tvTypeInfo.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs with every view's inputs marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every mask tested in executeBindings includes
                // 0x20; setting that one bit is enough to refresh every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set by an observable change, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, and a value of another type fails the cast.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean) variable);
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
    public void setData(@Nullable CollegeEnrolmentPlanBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in both the 0x22 and the 0x2a masks, so a new bean refreshes the icon,
            // the major, the labels, the type info and the alias.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEnableFill(@Nullable androidx.databinding.ObservableBoolean EnableFill) {
        // Moves listener slot 0 from the old observable to the new one, so later set() calls on
        // the new one reach onFieldChange.
        updateRegistration(0, EnableFill);
        this.mEnableFill = EnableFill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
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
            // Bit 0x8 enters only the 0x2a mask, so swapping the listener rebuilds the alias text
            // and its clickable icon without touching the other views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSortNum(@Nullable java.lang.Integer SortNum) {
        this.mSortNum = SortNum;
        synchronized(this) {
            // Bit 0x10 enters only the 0x30 mask, which drives the check state and text of
            // tvActionPack.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a change reported for any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableFill((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableFill(androidx.databinding.ObservableBoolean EnableFill, int fieldId) {
        // Only fieldId 0 marks enableFill dirty. Returning true makes the base class schedule a
        // rebind; returning false leaves the views as they are.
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        CollegeEnrolmentPlanBean data = mData;
        ObservableBoolean enableFill = mEnableFill;
        CharSequence historyRecord = mHistoryRecord;
        View.OnClickListener tipClickListener = mTipClickListener;
        Integer sortNum = mSortNum;
        String dataEducationalSystemContent = null;
        String dataMajorCode = null;
        boolean dataMajorLabelNamesIsEmpty = false;
        SpannableString dataEssentialSubjectRequiredContentSpan = null;
        boolean dataMajorCodeIsEmpty = false;
        boolean dataTuitionPositive = false;
        boolean commentIsEmpty = false;
        Integer dataProbabilityType = null;
        Double dataTuition = null;
        String dataMajorLabelNamesJoin = null;

        // The bits set inside these blocks go only into the local copy; they choose which branch
        // values are built later in this same pass.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                List<String> dataMajorLabelNames = null;
                String dataEssentialSubjectRequiredContent = null;
                // With a null bean every value here stays null, so the views get the placeholders
                // chosen further down.
                if (data != null) {
                    dataMajorLabelNames = data.getMajorLabelNames();
                    dataEducationalSystemContent = data.getEducationalSystemContent();
                    dataEssentialSubjectRequiredContent = data.getEssentialSubjectRequiredContent();
                    dataProbabilityType = data.getProbabilityType();
                    dataTuition = data.getTuition();
                    dataMajorCode = data.getMajorCode();
                }
                // For example, two label names are joined with " / " between them; an empty list
                // makes isEmpty true, which hides tvSpecialtyInfo below.
                dataMajorLabelNamesJoin = SpannableStringUtil.connectStringOrNull(" / ", dataMajorLabelNames);
                dataMajorLabelNamesIsEmpty = CollectionUtilKt.isEmpty(dataMajorLabelNames);
                dataEssentialSubjectRequiredContentSpan = SpannableStringUtil.colorSpanOrNull(getColorFromResource(tvTypeInfo, R.color.color_college_practice_item_action_primary_text), dataEssentialSubjectRequiredContent);
                dataMajorCodeIsEmpty = TextUtils.isEmpty(dataMajorCode);
                if(dataMajorCodeIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // safeUnbox turns a null tuition into 0.0, so null, 0 and negative values all take
                // the 0x40 branch and show "---". A tuition of 1280.0 takes the 0x80 branch and is
                // formatted by trimAllZero.
                dataTuitionPositive = ViewDataBinding.safeUnbox(dataTuition) > 0.0;
                if(dataTuitionPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Checked under 0x2a instead of 0x22, so a listener change alone still decides whether
            // the note-icon branch runs.
            commentIsEmpty = TextUtils.isEmpty(data != null ? data.getComment() : null);
            if(commentIsEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        boolean enableFillGet = false;
        // A null observable leaves enableFillGet false.
        if ((dirtyFlags & 0x21L) != 0 && enableFill != null) {
            enableFillGet = enableFill.get();
        }
        boolean historyRecordIsEmpty = (dirtyFlags & 0x24L) != 0 ? TextUtils.isEmpty(historyRecord) : false;

        boolean sortNumPositive = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // A null or non-positive sort number counts as unset. For example, 3 sets 0x200 and
            // builds the fill-wish text, while null or 0 sets 0x100.
            sortNumPositive = ViewDataBinding.safeUnbox(sortNum) > 0;
            if(sortNumPositive) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        String fillWishText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            fillWishText = tvActionPack.getResources().getString(R.string.college_practice_item_action_fill_wish_format, sortNum);
        }

        String dataMajorAlias = null;
        boolean dataMajorAliasIsNull = false;
        // These bits are set only by the comment check above, so the alias is read exactly when
        // the bean or the tip listener changed.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (data != null) {
                dataMajorAlias = data.getMajorAlias();
            }
            dataMajorAliasIsNull = (dataMajorAlias == null);
            if(dataMajorAliasIsNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        // Computed only on the positive-tuition branch, which is the only place it is used.
        String dataTuitionTrimAllZero = (dirtyFlags & 0x80L) != 0 ? NumberUtilKt.trimAllZero(dataTuition, "-") : null;

        String tvMajorText = null;
        CharSequence tvTypeInfoText = null;
        if ((dirtyFlags & 0x22L) != 0) {
            // An empty or null major code appears as "---" inside the format string.
            tvMajorText = tvMajor.getResources().getString(R.string.college_practice_item_major_code_format, dataMajorCodeIsEmpty ? "---" : dataMajorCode);
            tvTypeInfoText = SpannableStringUtil.connectCharSequenceOrNull(" \u00b7 ", true,
                    tvTypeInfo.getResources().getString(R.string.common_price_format_symbol, dataTuitionPositive ? dataTuitionTrimAllZero : "---"),
                    dataEducationalSystemContent, dataEssentialSubjectRequiredContentSpan);
        }

        // For example, a sortNum of 3 gives the formatted fill-wish text and null or 0 gives an
        // empty string; a null result means the view is not touched in this pass.
        String tvActionPackText = (dirtyFlags & 0x30L) != 0 ? (sortNumPositive ? fillWishText : "") : null;

        SpannableString dataMajorAliasSpan = null;
        if ((dirtyFlags & 0x3000L) != 0) {
            if (dataMajorAliasIsNull) {
                // A missing alias is shown as "-", both as plain text and inside the span.
                dataMajorAlias = "-";
            }
            // the tip icon is only attached when the plan has a comment
            if ((dirtyFlags & 0x1000L) != 0) {
                // The span combines the alias, the note drawable, the my_dp_8 dimension and
                // tipClickListener, which is why a new listener forces it to be rebuilt.
                dataMajorAliasSpan = SpannableStringUtil.setEndCenterDrawableOrNull(dataMajorAlias,
                        getDrawableFromResource(tvSpecialty, R.drawable.ic_college_volunteer_major_note),
                        tvSpecialty.getResources().getDimension(R.dimen.my_dp_8), tipClickListener);
            }
        }
        CharSequence tvSpecialtyText = null;
        if ((dirtyFlags & 0x2aL) != 0) {
            // A plan without a comment gets the plain alias string; a plan with a comment gets the
            // span.
            tvSpecialtyText = commentIsEmpty ? dataMajorAlias : dataMajorAliasSpan;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // The probability type is used as the image level, so ivState shows the level of its
            // drawable that matches that type.
            ImageViewBindingAdapterKt.setImageLevel(this.ivState, dataProbabilityType);
            TextViewBindingAdapter.setText(this.tvMajor, tvMajorText);
            ViewBindingAdapterKt.isGone(this.tvSpecialtyInfo, dataMajorLabelNamesIsEmpty);
            TextViewBindingAdapter.setText(this.tvSpecialtyInfo, dataMajorLabelNamesJoin);
            TextViewBindingAdapter.setText(this.tvTypeInfo, tvTypeInfoText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs whenever enableFill is toggled or replaced, independently of the bean.
            ViewBindingAdapterKt.isVisibility(this.tvActionPack, enableFillGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The checked state and the text always change together, both driven by whether
            // sortNum is positive.
            this.tvActionPack.setChecked(sortNumPositive);
            TextViewBindingAdapter.setText(this.tvActionPack, tvActionPackText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // An empty or null history text hides the row, and the text is still assigned.
            ViewBindingAdapterKt.isGone(this.tvHistoryRecord, historyRecordIsEmpty);
            TextViewBindingAdapter.setText(this.tvHistoryRecord, historyRecord);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.tvSpecialty, tvSpecialtyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableFill
        flag 1 (0x2L): data
        flag 2 (0x4L): historyRecord
        flag 3 (0x8L): tipClickListener
        flag 4 (0x10L): sortNum
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): tuition > 0 is false
        flag 7 (0x80L): tuition > 0 is true
        flag 8 (0x100L): sortNum > 0 is false
        flag 9 (0x200L): sortNum > 0 is true
        flag 10 (0x400L): majorCode is not empty
        flag 11 (0x800L): majorCode is empty
        flag 12 (0x1000L): comment is not empty
        flag 13 (0x2000L): comment is empty
        flag 14 (0x4000L): majorAlias is not null
        flag 15 (0x8000L): majorAlias is null
    flag mapping end*/
}
