/*
 * Renders one college academy list item from a CollegeAcademyListBean. As in the other list
 * bindings, setData and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under a lock. It then reads the bean once and
 * derives six values: joined location/type text, styled tag text, a title, and a formatted
 * year/score/rank line with colored numbers. It also derives two visibility flags: tvTag is passed
 * to isGone with whether the label list is empty, and tvYearScoreRank to isVisibility with whether
 * currentYear is non-empty. Bean fields are not observed, so edits only show after setData or
 * invalidateAll.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemCollegeAcademyListBindingImpl extends ItemCollegeAcademyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_major has an id but no binding expression, so mapBindings puts it in slot 5.
        sViewsWithIds.put(R.id.btn_major, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCollegeAcademyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root ConstraintLayout in 0, the four bound text views in 1 to 4, and
        // the button in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollegeAcademyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the fields: 5 btnMajor, 2 tvDes, 3 tvTag, 1 tvTitle, 4 tvYearScoreRank.
        // A localFieldCount of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root ConstraintLayout is kept in its own field, since the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears tags on the root and the bound text views once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvYearScoreRank.setTag(null);
        setRootTag(root);
        // Forces the first bind even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 mask and rebinds
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 maps to setData. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the bit under the lock that executeBindings clears it under, so no update is
            // lost between reading and clearing.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 10, then schedules the rebind. The views update only in
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean data = mData;
        java.lang.CharSequence dataGetCollegeLabelNameListDataGetCollegeTypeNameDataGetPhaseTypeContentDataGetSchoolTypeNameDataGetCityNameJavaLangObjectNull = null;
        java.lang.String dataGetAliasNameDataGetAliasName = null;
        boolean dataGetAliasNameEmpty = false;
        boolean dataGetLowestRankNumEmpty = false;
        java.lang.String dataGetCollegeTypeNameDataGetPhaseTypeContentDataGetSchoolTypeNameDataGetCityName = null;
        java.lang.String dataGetLowestRankNum = null;
        boolean dataGetCurrentYearEmpty = false;
        java.lang.String dataGetCurrentYear = null;
        boolean dataGetCurrentYearNotEmpty = false;
        java.lang.String dataGetCityName = null;
        java.lang.String dataGetSchoolTypeName = null;
        java.lang.String dataGetCollegeTypeName = null;
        java.lang.String dataGetPhaseTypeContent = null;
        java.lang.String dataGetAliasName = null;
        java.util.List<java.lang.String> dataGetCollegeLabelNameList = null;
        boolean dataGetCollegeLabelNameListEmpty = false;
        boolean dataGetLowestScoreEmpty = false;
        java.lang.String dataGetLowestScore = null;

        // Either the data bit or the invalidateAll bit recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves every read null, and the nine getters are each called once
                // per bind.
                if (data != null) {
                    // read data.cityName
                    dataGetCityName = data.getCityName();
                    // read data.lowestRankNum
                    dataGetLowestRankNum = data.getLowestRankNum();
                    // read data.collegeLabelNameList
                    dataGetCollegeLabelNameList = data.getCollegeLabelNameList();
                    // read data.lowestScore
                    dataGetLowestScore = data.getLowestScore();
                    // read data.currentYear
                    dataGetCurrentYear = data.getCurrentYear();
                    // read data.schoolTypeName
                    dataGetSchoolTypeName = data.getSchoolTypeName();
                    // read data.aliasName
                    dataGetAliasName = data.getAliasName();
                    // read data.collegeTypeName
                    dataGetCollegeTypeName = data.getCollegeTypeName();
                    // read data.phaseTypeContent
                    dataGetPhaseTypeContent = data.getPhaseTypeContent();
                }
                // read SpannableStringUtil.setEachBackgroundDrawable(data.collegeLabelNameList, getDrawableFromResource(tvTag, R.drawable.bg_enhance_academy_tag), tvTag.getResources().getDimension(R.dimen.my_dp_10))
                dataGetCollegeLabelNameListDataGetCollegeTypeNameDataGetPhaseTypeContentDataGetSchoolTypeNameDataGetCityNameJavaLangObjectNull = com.solbeza.student.util.SpannableStringUtil.setEachBackgroundDrawable(dataGetCollegeLabelNameList, getDrawableFromResource(tvTag, R.drawable.bg_enhance_academy_tag), this.tvTag.getResources().getDimension(R.dimen.my_dp_10));
                // read StringUtilKt.isNotEmpty(data.currentYear)
                dataGetCurrentYearNotEmpty = com.solbeza.student.util.StringUtilKt.isNotEmpty(dataGetCurrentYear);
                // read SpannableStringUtil.connectStringOrNull(" / ", data.cityName, data.schoolTypeName, data.collegeTypeName, data.phaseTypeContent)
                dataGetCollegeTypeNameDataGetPhaseTypeContentDataGetSchoolTypeNameDataGetCityName = com.solbeza.student.util.SpannableStringUtil.connectStringOrNull(" / ", dataGetCityName, dataGetSchoolTypeName, dataGetCollegeTypeName, dataGetPhaseTypeContent);
                // read CollectionUtilKt.isEmpty(data.collegeLabelNameList)
                dataGetCollegeLabelNameListEmpty = com.solbeza.student.util.CollectionUtilKt.isEmpty(dataGetCollegeLabelNameList);
                // read data.lowestScore == null
                dataGetLowestScoreEmpty = (dataGetLowestScore) == (null);
                // read data.currentYear == null
                dataGetCurrentYearEmpty = (dataGetCurrentYear) == (null);
                // read data.aliasName == null
                dataGetAliasNameEmpty = (dataGetAliasName) == (null);
                // read data.lowestRankNum == null
                dataGetLowestRankNumEmpty = (dataGetLowestRankNum) == (null);
            // These null-check bits are set on the local copy only and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetLowestScoreEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetCurrentYearEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetAliasNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetLowestRankNumEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        java.lang.String dataGetAliasNameDataGetAliasNameEmpty = null;
        java.lang.String dataGetCurrentYearEmptyDataGetCurrentYearDataGetCurrentYearEmpty = null;
        java.lang.String dataGetLowestRankNumEmptyDataGetLowestRankNumDataGetLowestRankNumEmpty = null;
        java.lang.String dataGetLowestScoreEmptyDataGetLowestScoreDataGetLowestScoreEmpty = null;
        java.lang.String javaLangStringFormatTvYearScoreRankGetResourcesGetStringDataGetCurrentYearDataGetLowestScoreDataGetLowestRankNumDataGetCurrentYearEmptyDataGetCurrentYearDataGetCurrentYearEmptyJavaLangObjectJavaLangObjectJavaLangObject1 = null;
        java.lang.CharSequence javaLangStringFormatTvYearScoreRankGetResourcesGetStringDataGetCurrentYearDataGetLowestScoreDataGetLowestRankNumDataGetCurrentYearEmptyDataGetCurrentYearDataGetCurrentYearEmptyJavaLangObjectJavaLangObjectJavaLangObjectDataGetLowestScoreDataGetLowestRankNum = null;

        // Each of the year, score and rank falls back to "-" on null, while a null aliasName
        // becomes an empty title.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.aliasName == null ? "" : data.aliasName
                dataGetAliasNameDataGetAliasName = ((dataGetAliasNameEmpty) ? ("") : (dataGetAliasName));
                // read data.currentYear == null ? "-" : data.currentYear
                dataGetCurrentYearEmptyDataGetCurrentYearDataGetCurrentYearEmpty = ((dataGetCurrentYearEmpty) ? ("-") : (dataGetCurrentYear));
                // read data.lowestRankNum == null ? "-" : data.lowestRankNum
                dataGetLowestRankNumEmptyDataGetLowestRankNumDataGetLowestRankNumEmpty = ((dataGetLowestRankNumEmpty) ? ("-") : (dataGetLowestRankNum));
                // read data.lowestScore == null ? "-" : data.lowestScore
                dataGetLowestScoreEmptyDataGetLowestScoreDataGetLowestScoreEmpty = ((dataGetLowestScoreEmpty) ? ("-") : (dataGetLowestScore));
                // read tvYearScoreRank.getResources().getString(R.string.college_academy_major_list_item_year_score_rank_format, currentYear, lowestScore, lowestRankNum)
                javaLangStringFormatTvYearScoreRankGetResourcesGetStringDataGetCurrentYearDataGetLowestScoreDataGetLowestRankNumDataGetCurrentYearEmptyDataGetCurrentYearDataGetCurrentYearEmptyJavaLangObjectJavaLangObjectJavaLangObject1 = tvYearScoreRank.getResources().getString(R.string.college_academy_major_list_item_year_score_rank_format, dataGetCurrentYearEmptyDataGetCurrentYearDataGetCurrentYearEmpty, dataGetLowestScoreEmptyDataGetLowestScoreDataGetLowestScoreEmpty, dataGetLowestRankNumEmptyDataGetLowestRankNumDataGetLowestRankNumEmpty);
                // read SpannableStringUtil.setFindAmongColor(formatted text, getColorFromResource(tvYearScoreRank, R.color.college_academy_list_primary_text), true, lowestScore, lowestRankNum)
                javaLangStringFormatTvYearScoreRankGetResourcesGetStringDataGetCurrentYearDataGetLowestScoreDataGetLowestRankNumDataGetCurrentYearEmptyDataGetCurrentYearDataGetCurrentYearEmptyJavaLangObjectJavaLangObjectJavaLangObjectDataGetLowestScoreDataGetLowestRankNum = com.solbeza.student.util.SpannableStringUtil.setFindAmongColor(javaLangStringFormatTvYearScoreRankGetResourcesGetStringDataGetCurrentYearDataGetLowestScoreDataGetLowestRankNumDataGetCurrentYearEmptyDataGetCurrentYearDataGetCurrentYearEmptyJavaLangObjectJavaLangObjectJavaLangObject1, getColorFromResource(tvYearScoreRank, R.color.college_academy_list_primary_text), true, dataGetLowestScoreEmptyDataGetLowestScoreDataGetLowestScoreEmpty, dataGetLowestRankNumEmptyDataGetLowestRankNumDataGetLowestRankNumEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, dataGetCollegeTypeNameDataGetPhaseTypeContentDataGetSchoolTypeNameDataGetCityName);
            // The tag row's visibility is decided by whether the label list is empty, through the
            // isGone adapter.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isGone(this.tvTag, dataGetCollegeLabelNameListEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataGetCollegeLabelNameListDataGetCollegeTypeNameDataGetPhaseTypeContentDataGetSchoolTypeNameDataGetCityNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetAliasNameDataGetAliasName);
            // The year/score/rank line's visibility follows isNotEmpty on the raw currentYear, not
            // on the "-" fallback. Its text is still formatted and set when that check is false.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvYearScoreRank, dataGetCurrentYearNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearScoreRank, javaLangStringFormatTvYearScoreRankGetResourcesGetStringDataGetCurrentYearDataGetLowestScoreDataGetLowestRankNumDataGetCurrentYearEmptyDataGetCurrentYearDataGetCurrentYearEmptyJavaLangObjectJavaLangObjectJavaLangObjectDataGetLowestScoreDataGetLowestRankNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: invalidateAll
        0x4L / 0x8L: data.aliasName != null / == null
        0x10L / 0x20L: data.currentYear != null / == null
        0x40L / 0x80L: data.lowestScore != null / == null
        0x100L / 0x200L: data.lowestRankNum != null / == null
    */
}
