/*
 * Fills one list row describing a major with text from a CollegeAcademyMajorListBean. setData
 * stores the bean and raises a dirty bit, and the binding framework later calls executeBindings.
 * That method snapshots and clears the bits under the lock, reads every bean field, swaps nulls
 * for placeholder dashes, formats the strings from resources with bold or colored spans, and
 * writes them into eight TextViews. mDirtyFlags is the shared state: bit 0x1 marks a new bean and
 * bit 0x2 a full invalidation, and either one triggers a full recompute. The constructor must run
 * mapBindings before the views can be tagged and bound.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyMajorListBean;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;
import com.solbeza.student.util.CollectionUtilKt;
import com.solbeza.student.util.SpannableStringUtil;
import com.solbeza.student.util.StringUtilKt;

import java.util.List;

public class ItemCollegeAcademyMajorBindingImpl extends ItemCollegeAcademyMajorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCollegeAcademyMajorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of nine views, slot 0 the root
        // LinearLayout and slots 1 to 8 the text views, which the private constructor then casts
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCollegeAcademyMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot of the bindings array, and the slots are not passed in
        // numeric order, so each index must keep matching the view mapBindings placed there.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that were used to locate the views during mapping.
        this.mboundView0.setTag(null);
        this.tvEducationalSystem.setTag(null);
        this.tvEssentialSubject.setTag(null);
        this.tvPhaseType.setTag(null);
        this.tvSpecialty.setTag(null);
        this.tvSpecialtyTag.setTag(null);
        this.tvStudentQuota.setTag(null);
        this.tvTuition.setTag(null);
        this.tvYearScoreRank.setTag(null);
        setRootTag(root);
        // Marks the row for a first full bind, so the texts are filled even if setData is never
        // called; in that case the bean is null and every field shows its placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any pending bits; 0x2 still falls
                // inside the 0x3 mask that executeBindings checks, so every view is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the initial all-ones value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id that setData reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setData((CollegeAcademyMajorListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CollegeAcademyMajorListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a bean set right after construction
            // still gets a full bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings instead of running it here, so several setData
        // calls before the next frame end in one bind with the latest bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked: the constructor passes a local
        // field count of 0, so a change inside the bean after setData shows only after setData or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock lets a setData that runs during this
            // pass set 0x1 again, so that change is bound on the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollegeAcademyMajorListBean data = mData;
        String dataMajorAlias = null;
        String dataEducationalSystem = null;
        String dataPhaseTypeContent = null;
        String dataEssentialSubjectContent = null;
        String dataTuition = null;
        String dataCurrentYear = null;
        String dataScore = null;
        String dataRankNum = null;
        String dataQuota = null;
        boolean dataMajorAliasNull = false;
        boolean dataEducationalSystemNull = false;
        boolean dataPhaseTypeContentNull = false;
        boolean dataEssentialSubjectContentNull = false;
        boolean dataTuitionNull = false;
        boolean dataCurrentYearNull = false;
        boolean dataScoreNull = false;
        boolean dataRankNumNull = false;
        boolean dataQuotaNull = false;
        boolean dataCurrentYearNotEmpty = false;
        boolean dataMajorLabelListEmpty = false;
        String dataMajorLabelListText = null;

        // Bit 0x1 or 0x2 means the bean or the whole row changed; with neither bit set nothing
        // here runs and the views keep their previous text.
        if ((dirtyFlags & 0x3L) != 0) {
                List<String> dataMajorLabelList = null;

                // A null bean leaves every string and the label list null, so all fields fall back
                // to their placeholders below.
                if (data != null) {
                    dataMajorAlias = data.getMajorAlias();
                    dataEducationalSystem = data.getEducationalSystem();
                    dataPhaseTypeContent = data.getPhaseTypeContent();
                    dataEssentialSubjectContent = data.getEssentialSubjectContent();
                    dataTuition = data.getTuition();
                    dataCurrentYear = data.getCurrentYear();
                    dataScore = data.getScore();
                    dataRankNum = data.getRankNum();
                    dataQuota = data.getQuota();
                    dataMajorLabelList = data.getMajorLabelList();
                }

                dataMajorAliasNull = dataMajorAlias == null;
                dataEducationalSystemNull = dataEducationalSystem == null;
                dataPhaseTypeContentNull = dataPhaseTypeContent == null;
                dataEssentialSubjectContentNull = dataEssentialSubjectContent == null;
                dataTuitionNull = dataTuition == null;
                dataCurrentYearNull = dataCurrentYear == null;
                // The year check uses the raw year, before the "-" substitution further down, so
                // the placeholder never counts as a year when the line's visibility is decided.
                dataCurrentYearNotEmpty = StringUtilKt.isNotEmpty(dataCurrentYear);
                dataScoreNull = dataScore == null;
                dataRankNumNull = dataRankNum == null;
                dataQuotaNull = dataQuota == null;
                dataMajorLabelListEmpty = CollectionUtilKt.isEmpty(dataMajorLabelList);
                // The label list drives both the joined tag text and the gone state of
                // tvSpecialtyTag, so the tag view's visibility follows the list, not the joined
                // string.
                dataMajorLabelListText = SpannableStringUtil.connectStringOrNull(" / ", dataMajorLabelList);

                // Each null check also records one of a pair of bits, from 0x4 up to 0x80000, in
                // the local dirtyFlags copy, one bit for null and one for present; these bits
                // exist only in this pass.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataMajorAliasNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataEducationalSystemNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataPhaseTypeContentNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataEssentialSubjectContentNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataTuitionNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataCurrentYearNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataScoreNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataRankNumNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataQuotaNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        String specialtyText = null;
        CharSequence phaseTypeText = null;
        CharSequence essentialSubjectText = null;
        CharSequence educationalSystemText = null;
        CharSequence studentQuotaText = null;
        CharSequence yearScoreRankText = null;
        CharSequence tuitionText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // missing values are shown as placeholders
            if (dataEducationalSystemNull) {
                dataEducationalSystem = "-";
            }
            if (dataQuotaNull) {
                dataQuota = "-";
            }
            if (dataCurrentYearNull) {
                dataCurrentYear = "-";
            }
            if (dataScoreNull) {
                dataScore = "-";
            }
            if (dataRankNumNull) {
                dataRankNum = "-";
            }
            // Tuition alone falls back to "--"; every other missing value becomes "-".
            String tuitionValue = dataTuitionNull ? "--" : dataTuition;
            String phaseTypeValue = dataPhaseTypeContentNull ? "-" : dataPhaseTypeContent;
            specialtyText = dataMajorAliasNull ? "-" : dataMajorAlias;
            String essentialSubjectValue = dataEssentialSubjectContentNull ? "-" : dataEssentialSubjectContent;
            String educationalSystemFormatted = tvEducationalSystem.getResources().getString(R.string.college_academy_major_list_educational_system_format, dataEducationalSystem);
            String studentQuotaFormatted = tvStudentQuota.getResources().getString(R.string.college_academy_major_list_student_quota_format, dataQuota);
            // This format takes three arguments in the order year, score, rank, so a row whose
            // year is present but whose score and rank are null gets the year followed by two
            // dashes.
            String yearScoreRankFormatted = tvYearScoreRank.getResources().getString(R.string.college_academy_major_list_item_year_score_rank_format, dataCurrentYear, dataScore, dataRankNum);
            String tuitionFormatted = tvTuition.getResources().getString(R.string.college_academy_major_list_tuition_format, tuitionValue);
            // Phase type and essential subject are both built from a fixed label resource plus the
            // value, passed to setFirstBold.
            phaseTypeText = SpannableStringUtil.setFirstBold(tvPhaseType.getResources().getString(R.string.college_academy_major_list_phase_type), phaseTypeValue);
            essentialSubjectText = SpannableStringUtil.setFirstBold(tvEssentialSubject.getResources().getString(R.string.college_academy_major_list_essential_subject), essentialSubjectValue);
            // The education system, quota and tuition lines all hand the same separator resource
            // to setTargetBeforeBold as the target.
            educationalSystemText = SpannableStringUtil.setTargetBeforeBold(educationalSystemFormatted, tvEducationalSystem.getResources().getString(R.string.college_academy_major_list_separator));
            studentQuotaText = SpannableStringUtil.setTargetBeforeBold(studentQuotaFormatted, tvStudentQuota.getResources().getString(R.string.college_academy_major_list_separator));
            // The score and rank passed here are the values after dash substitution, so they match
            // the text inside yearScoreRankFormatted.
            yearScoreRankText = SpannableStringUtil.setFindAmongColor(yearScoreRankFormatted, getColorFromResource(tvYearScoreRank, R.color.college_academy_list_primary_text), true, dataScore, dataRankNum);
            tuitionText = SpannableStringUtil.setTargetBeforeBold(tuitionFormatted, tvTuition.getResources().getString(R.string.college_academy_major_list_separator));
        }
        // All views are written in one block under the same mask, so one changed bean updates
        // every view, including the gone state of the tag and the visibility of the year line.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvEducationalSystem, educationalSystemText);
            TextViewBindingAdapter.setText(this.tvEssentialSubject, essentialSubjectText);
            TextViewBindingAdapter.setText(this.tvPhaseType, phaseTypeText);
            TextViewBindingAdapter.setText(this.tvSpecialty, specialtyText);
            ViewBindingAdapterKt.isGone(this.tvSpecialtyTag, dataMajorLabelListEmpty);
            TextViewBindingAdapter.setText(this.tvSpecialtyTag, dataMajorLabelListText);
            TextViewBindingAdapter.setText(this.tvStudentQuota, studentQuotaText);
            TextViewBindingAdapter.setText(this.tvTuition, tuitionText);
            ViewBindingAdapterKt.isVisibility(this.tvYearScoreRank, dataCurrentYearNotEmpty);
            TextViewBindingAdapter.setText(this.tvYearScoreRank, yearScoreRankText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
