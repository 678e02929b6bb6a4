/*
 * Fills one admission-history row from a CollegeEnrolmentHistoryBean: major name, major labels as
 * drawable-backed tags, minimum score with rank, and quota with accepted count. setData stores the
 * bean and sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears
 * mDirtyFlags under the lock; when either bit is set it reads the bean, applies fallbacks and
 * resource-based span styling, and writes all four views. The tag view's visibility depends on a
 * second local bit, 0x200, which records that the label list is non-null so the emptiness check
 * can run.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentHistoryBean;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;
import com.solbeza.student.util.NumberUtilKt;
import com.solbeza.student.util.SpannableStringUtil;

import java.util.List;

public class ItemCollegeAdmissionHistoryBindingImpl extends ItemCollegeAdmissionHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCollegeAdmissionHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: the root ConstraintLayout at slot 0 and the four text
        // views at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollegeAdmissionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not numeric order: slot 4 becomes
        // tvGradeInfo, 3 tvNumberInfo, 1 tvSpecialty and 2 tvSpecialtyTag.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGradeInfo.setTag(null);
        this.tvNumberInfo.setTag(null);
        this.tvSpecialty.setTag(null);
        this.tvSpecialtyTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, and 0x2 falls inside the 0x3 mask, so
                // the next executeBindings recomputes every view.
                mDirtyFlags = 0x2L;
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
        // Only id 10, the id that setData passes to notifyPropertyChanged, is handled; other ids
        // return false.
        if (10 == variableId) {
            setData((CollegeEnrolmentHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CollegeEnrolmentHistoryBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an earlier 0x2, so a pending full bind is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so edits inside the bean after
        // setData show only after another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setData that runs during this pass sets 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollegeEnrolmentHistoryBean data = mData;
        List<String> dataMajorLabelNames = null;
        String dataMajorAlias = null;
        String dataAccepted = null;
        String dataRankNum = null;
        String dataQuota = null;
        boolean dataMajorLabelNamesNotNull = false;
        CharSequence dataMajorLabelNamesText = null;
        boolean dataMajorAliasNull = false;
        String dataScoreText = null;
        boolean dataAcceptedNull = false;
        boolean dataRankNumNull = false;
        boolean dataQuotaNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                String dataScore = null;

                // With a null bean every value stays null and each view gets its fallback.
                if (data != null) {
                    dataMajorLabelNames = data.getMajorLabelNames();
                    dataMajorAlias = data.getMajorAlias();
                    dataScore = data.getScore();
                    dataAccepted = data.getAccepted();
                    dataRankNum = data.getRankNum();
                    dataQuota = data.getQuota();
                }

                dataMajorLabelNamesNotNull = dataMajorLabelNames != null;
                // The label list is styled with a drawable and a 6dp dimension from resources; the
                // call runs even when the list is null.
                dataMajorLabelNamesText = SpannableStringUtil.setEachBackgroundDrawable(dataMajorLabelNames, getDrawableFromResource(tvSpecialtyTag, R.drawable.bg_college_wish_entrance_tag_major), tvSpecialtyTag.getResources().getDimension(R.dimen.my_dp_6));
                dataMajorAliasNull = dataMajorAlias == null;
                dataScoreText = NumberUtilKt.trimZero(dataScore, "-");
                dataAcceptedNull = dataAccepted == null;
                dataRankNumNull = dataRankNum == null;
                dataQuotaNull = dataQuota == null;

                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x200 means the list is non-null and 0x100 means it is null; only 0x200
                    // lets the emptiness check below run.
                    if(dataMajorLabelNamesNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataMajorAliasNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataAcceptedNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataRankNumNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataQuotaNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        boolean specialtyTagVisible = false;
        CharSequence gradeInfoText = null;
        CharSequence numberInfoText = null;
        String specialtyText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Rank and major fall back to "-", but accepted and quota fall back to an empty string
            // instead.
            String rankNumText = dataRankNumNull ? "-" : dataRankNum;
            String acceptedText = dataAcceptedNull ? "" : dataAccepted;
            specialtyText = dataMajorAliasNull ? "-" : dataMajorAlias;
            String quotaText = dataQuotaNull ? "" : dataQuota;
            // The resource format string goes in unformatted, together with the score and rank
            // values handed to setFindAmongColor.
            gradeInfoText = SpannableStringUtil.setFindAmongColor(tvGradeInfo.getResources().getString(R.string.college_practice_minimum_score_rank_format), getColorFromResource(tvGradeInfo, R.color.color_college_practice_poll_active_text), true, dataScoreText, rankNumText);
            numberInfoText = SpannableStringUtil.setFindAmongColor(tvNumberInfo.getResources().getString(R.string.college_practice_quota_accepted_format), getColorFromResource(tvNumberInfo, R.color.color_college_practice_item_primary_text), true, acceptedText, quotaText);
        }
        boolean dataMajorLabelNamesNotEmpty = false;
        // Trace: an empty list is non-null, sets 0x200 and gives notEmpty false; a null list sets
        // only 0x100, skips this block, and notEmpty stays false. Only a list with at least one
        // label makes it true.
        if ((dirtyFlags & 0x200L) != 0) {
                if (dataMajorLabelNames != null) {
                    dataMajorLabelNamesNotEmpty = !dataMajorLabelNames.isEmpty();
                }
        }
        // specialtyTagVisible becomes true only when the row was dirtied, the list is non-null and
        // it has at least one label.
        if ((dirtyFlags & 0x3L) != 0 && dataMajorLabelNamesNotNull) {
            specialtyTagVisible = dataMajorLabelNamesNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvGradeInfo, gradeInfoText);
            TextViewBindingAdapter.setText(this.tvNumberInfo, numberInfoText);
            TextViewBindingAdapter.setText(this.tvSpecialty, specialtyText);
            ViewBindingAdapterKt.isVisibility(this.tvSpecialtyTag, specialtyTagVisible);
            TextViewBindingAdapter.setText(this.tvSpecialtyTag, dataMajorLabelNamesText);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
