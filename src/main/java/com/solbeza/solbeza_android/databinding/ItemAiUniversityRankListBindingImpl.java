/*
 * Shows one CollegeAcademyListBean in three text views. The title comes from the alias name, the
 * tag line joins city, school type, college type and phase, and the description shows the college
 * labels drawn on a background drawable. setData sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings rewrites all three texts whenever either bit is set. No bean field is observed,
 * so changes inside the bean show only after setData or invalidateAll is called again.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.util.SpannableStringUtil;

public class ItemAiUniversityRankListBindingImpl extends ItemAiUniversityRankListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup. The three text views carry expressions and are found by
        // their binding tags, in slots 1 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAiUniversityRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAiUniversityRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order: tvDes is slot 2, tvTag slot 3 and tvTitle slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the three text views were found by, once mapping is done.
        this.tvDes.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses 0x2, a bit distinct from the data bit 0x1, so executeBindings' mask 0x3 catches a full
     * invalidation as well as a new bean.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 10 (data) is handled. Any other id returns false and leaves the binding
     * unchanged, which tells the caller this layout does not use it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then sets bit 0x1 under the lock. It then notifies property 10 to
     * callbacks and schedules a rebind. Several calls before the rebind runs collapse into one
     * pass that uses the last bean.
     */
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A setter that runs during this
     * pass sets fresh bits and gets its own rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataName = null;
        java.lang.String dataAlias = null;
        java.util.List<java.lang.String> dataCollegeLabelNameList = null;
        java.lang.String dataCollegeTypeName = null;
        java.lang.CharSequence dataTvDesCollegeLabelNameListDrawableViewTvDesResourcesGetDimensionMyDp10 = null;
        java.lang.String dataCityName = null;
        java.lang.String dataPhaseTypeContent = null;
        java.lang.String dataSchoolTypeName = null;
        java.lang.String sepJavaLangObjectDataSchoolTypeNameDataCityNameDataCollegeTypeNameDataPhaseTypeContent = null;
        boolean dataAliasIsNull = false;
        com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean data = mData;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three texts depend on the bean, so they are recomputed together on either dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every field stays null. The title then becomes an empty string,
                // and the two utility calls receive a null label list and an array of four nulls.
                if (data != null) {
                    // read data.schoolTypeName
                    dataSchoolTypeName = data.getSchoolTypeName();
                    // read data.cityName
                    dataCityName = data.getCityName();
                    // read data.aliasName
                    dataAlias = data.getAliasName();
                    // read data.collegeLabelNameList
                    dataCollegeLabelNameList = data.getCollegeLabelNameList();
                    // read data.collegeTypeName
                    dataCollegeTypeName = data.getCollegeTypeName();
                    // read data.phaseTypeContent
                    dataPhaseTypeContent = data.getPhaseTypeContent();
                }

                // read data.aliasName == null
                dataAliasIsNull = (dataAlias) == (null);
                // college labels, each drawn on a tag background
                dataTvDesCollegeLabelNameListDrawableViewTvDesResourcesGetDimensionMyDp10 = SpannableStringUtil.setEachBackgroundDrawable(dataCollegeLabelNameList, getDrawableFromResource(this.tvDes, R.drawable.bg_ai_university_rank_academy_tag), this.tvDes.getResources().getDimension(R.dimen.my_dp_10));
                // city, school type, college type and phase joined by " / "
                sepJavaLangObjectDataSchoolTypeNameDataCityNameDataCollegeTypeNameDataPhaseTypeContent = SpannableStringUtil.connectStringOrNull(" / ", new String[]{dataCityName, dataSchoolTypeName, dataCollegeTypeName, dataPhaseTypeContent});
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataAliasIsNull) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                        }
                }
            // A null alias name is shown as an empty title rather than passed through as null.
            if (dataAliasIsNull) {
                dataName = "";
            } else {
                dataName = dataAlias;
            }
        }
        // All three views are written under the same mask as the computation, so they always show
        // values from the same bean.
        if ((dirtyFlags & 0x3L) != 0) {
            // The description is passed as a CharSequence, so the background spans built above
            // reach the view intact.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, dataTvDesCollegeLabelNameListDrawableViewTvDesResourcesGetDimensionMyDp10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, sepJavaLangObjectDataSchoolTypeNameDataCityNameDataCollegeTypeNameDataPhaseTypeContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
