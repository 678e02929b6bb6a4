/*
 * Implements the academy major list binding. It shows the province and year names in two pull-down
 * tabs, and the college name, a joined description line and a styled label line in the toolbar and
 * text views. Each setter ORs its own dirty bit (year 0x1, province 0x2, data 0x4), and
 * invalidateAll sets 0x8. executeBindings takes and clears the flags under a lock, then recomputes
 * and updates only the views whose mask includes a set bit. The mDirtyFlags field is shared by the
 * setters, invalidateAll and executeBindings, and is always accessed inside synchronized(this).
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.util.SpannableStringUtil;

import java.util.List;

public class ActCollegeAcademyMarjorListBindingImpl extends ActCollegeAcademyMarjorListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no bound expression get fixed slots 7 to 9; the root and the six bound views
        // take slots 0 to 6.
        sViewsWithIds.put(R.id.btn_data_attention, 7);
        sViewsWithIds.put(R.id.ll_filter, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActCollegeAcademyMarjorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 through 9, cover every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActCollegeAcademyMarjorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the superclass parameter order; for example, slot 4 is
        // pdtProvince and slot 5 is pdtYear.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[4]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.solbeza.student.ui.widget.AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdtProvince.setTag(null);
        this.pdtYear.setTag(null);
        this.srlRefresh.setTag(null);
        this.tlToolbar.setTag(null);
        this.tvDes.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and each executeBindings mask (0x9, 0xa, 0xc)
                // includes it, so one call refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Ids 43, 30 and 10 route to the year, province and data setters; any other id returns
        // false.
        if (43 == variableId) {
            setYear((com.solbeza.student.page.college.model.bean.CollegeDictBean) variable);
        }
        else if (30 == variableId) {
            setProvince((com.solbeza.student.page.college.model.bean.CollegeProvinceBean) variable);
        }
        else if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.data.CollegeAcademyMajorParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYear(@Nullable com.solbeza.student.page.college.model.bean.CollegeDictBean Year) {
        this.mYear = Year;
        synchronized(this) {
            // Each setter ORs its own bit, so calling several setters before the pass is scheduled
            // merges them into one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setProvince(@Nullable com.solbeza.student.page.college.model.bean.CollegeProvinceBean Province) {
        this.mProvince = Province;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setData(@Nullable com.solbeza.student.page.college.model.data.CollegeAcademyMajorParameter Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCityName = null;
        java.lang.String collegeTypeName = null;
        java.lang.String schoolTypeName = null;
        java.lang.String collegeName = null;
        boolean dataCollegeLabelsCollectionUtilKtIsEmptyCollegeLabels = false;
        java.lang.String batchName = null;
        java.lang.CharSequence dataCollegeLabelsSpannableStringUtilSetEachBackgroundDrawableDataCollegeLabels = null;
        // The fields are copied into locals once, so this whole pass uses the same objects even if
        // a setter runs in the meantime.
        com.solbeza.student.page.college.model.bean.CollegeDictBean mYear = this.mYear;
        com.solbeza.student.page.college.model.bean.CollegeProvinceBean mProvince = this.mProvince;
        java.lang.String mYearHierarchyName = null;
        float tvTagAndroidResourcesDimenMyDp10 = 0;
        List<String> dataCollegeLabels = null;
        com.solbeza.student.page.college.model.data.CollegeAcademyMajorParameter Data = mData;
        java.lang.String mProvinceHierarchyName = null;
        java.lang.String dataCityNameSchoolTypeNameCollegeTypeNameBatchName = null;

        // Mask 0x9 is the year bit 0x1 plus the invalidate-all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                if (mYear != null) {
                    // read mYear.hierarchyName
                    mYearHierarchyName = mYear.getHierarchyName();
                }
                // read mYear.hierarchyName == null ? "" : mYear.hierarchyName
                if (mYearHierarchyName == null) {
                    mYearHierarchyName = "";
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (mProvince != null) {
                    // read mProvince.hierarchyName
                    mProvinceHierarchyName = mProvince.getHierarchyName();
                }
                // read mProvince.hierarchyName == null ? "" : mProvince.hierarchyName
                if (mProvinceHierarchyName == null) {
                    mProvinceHierarchyName = "";
                }
        }
        // Mask 0xc is the data bit 0x4 plus 0x8; with Data null, every read below stays null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (Data != null) {
                    // read data.cityName
                    dataCityName = Data.getCityName();
                    // read data.collegeLabels
                    dataCollegeLabels = Data.getCollegeLabels();
                    // read data.collegeName
                    collegeName = Data.getCollegeName();
                    // read data.schoolTypeName
                    schoolTypeName = Data.getSchoolTypeName();
                    // read data.batchName
                    batchName = Data.getBatchName();
                    // read data.collegeTypeName
                    collegeTypeName = Data.getCollegeTypeName();
                }

                // The result decides tvTag's visibility through ViewBindingAdapterKt.isGone
                // further down.
                dataCollegeLabelsCollectionUtilKtIsEmptyCollegeLabels = com.solbeza.student.util.CollectionUtilKt.isEmpty(dataCollegeLabels);
                // getDimension returns my_dp_10 already converted to pixels for this device, and
                // that value is passed to setEachBackgroundDrawable.
                tvTagAndroidResourcesDimenMyDp10 = tvTag.getResources().getDimension(R.dimen.my_dp_10);
                dataCollegeLabelsSpannableStringUtilSetEachBackgroundDrawableDataCollegeLabels = SpannableStringUtil.setEachBackgroundDrawable(dataCollegeLabels, getDrawableFromResource(tvTag, R.drawable.bg_enhance_academy_tag), tvTagAndroidResourcesDimenMyDp10);
                // city, school type, college type and batch joined by " / "
                dataCityNameSchoolTypeNameCollegeTypeNameBatchName = SpannableStringUtil.connectStringOrNull(" / ", new String[]{dataCityName, schoolTypeName, collegeTypeName, batchName});
        }

        // Each view updates only for its own bit. For example, calling only setProvince leaves
        // dirtyFlags at 0x2; 0x2 & 0xa is nonzero but 0x2 & 0x9 and 0x2 & 0xc are both 0, so only
        // pdtProvince changes.
        if ((dirtyFlags & 0xaL) != 0) {
            com.solbeza.student.ui.binding.PullDownTabViewBindingKt.setText(this.pdtProvince, mProvinceHierarchyName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.solbeza.student.ui.binding.PullDownTabViewBindingKt.setText(this.pdtYear, mYearHierarchyName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Unlike the tab texts, collegeName gets no fallback, so the toolbar receives null
            // when Data is null.
            com.solbeza.student.ui.binding.ToolbarBindingAdapterKt.setText(this.tlToolbar, collegeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, dataCityNameSchoolTypeNameCollegeTypeNameBatchName);
            // Visibility is set from the emptiness check before the text is assigned, and both use
            // the same dataCollegeLabels list.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isGone(this.tvTag, dataCollegeLabelsCollectionUtilKtIsEmptyCollegeLabels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataCollegeLabelsSpannableStringUtilSetEachBackgroundDrawableDataCollegeLabels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
