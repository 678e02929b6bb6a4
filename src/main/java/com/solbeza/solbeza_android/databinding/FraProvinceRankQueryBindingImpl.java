/*
 * Binds a CollegeProvinceScoreRankHeaderBean to the province rank query screen. setData stores the
 * bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the bean's
 * personalScoreResponse strings and chart list, and turns each null string into an empty one. It
 * formats four string resources into the count, section, sources and title TextViews and passes
 * the chart list to the ProvinceRankQueryView setter.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

/**
 * The superclass constructor receives the cast view references. This class adds the dirty-bit
 * bookkeeping that decides when the texts and the chart are rewritten.
 */
public class FraProvinceRankQueryBindingImpl extends FraProvinceRankQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 11 of the bindings array, for views found by id only. For
     * example R.id.pdt_year lands in slot 7, which the constructor casts to PullDownTabView. Slots
     * 1 to 6 are absent here and are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdt_year, 7);
        sViewsWithIds.put(R.id.et_grade, 8);
        sViewsWithIds.put(R.id.tv_action_input, 9);
        sViewsWithIds.put(R.id.sl_action, 10);
        sViewsWithIds.put(R.id.rv_content, 11);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraProvinceRankQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 12-element array, slots 0 to 11, using
        // sViewsWithIds for id-only views. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FraProvinceRankQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[7]
            , (com.solbeza.student.page.college.widget.ProvinceRankQueryView) bindings[4]
            , (com.solbeza.student.ui.widget.ScrollTopRecyclerView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the bound views: the root, prqLine, srlRefresh
        // and the four formatted TextViews.
        this.mboundView0.setTag(null);
        this.prqLine.setTag(null);
        this.srlRefresh.setTag(null);
        this.tvCount.setTag(null);
        this.tvSection.setTag(null);
        this.tvSources.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding so the binding can be found from it.
        setRootTag(root);
        // Forces a first pass even if setData is never called. With no bean, every field reads as
        // null and all four texts are formatted with empty strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Either bit passes
                // the 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits; setData and
            // invalidateAll make it true again.
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean Data) {
        this.mData = Data;
        synchronized(this) {
            // There is one bit for the whole bean, so any setData, even with the same instance,
            // recomputes all four texts and the chart.
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 10 as changed to property listeners. The rebind is only requested here
        // and runs later through executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the bean after setData are not shown
        // until setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so a setData during this pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLocateProvince = null;
        boolean dataLocateYear_null = false;
        boolean dataCurrentNum_null = false;
        java.util.List<com.solbeza.student.model.bean.com.IDict<java.lang.String, java.lang.Integer>> dataChartData = null;
        boolean dataLocateSource_null = false;
        java.lang.String dataLocateRank = null;
        boolean dataLocateRank_null = false;
        com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean data = mData;
        java.lang.String dataLocateSource = null;
        boolean dataLocateProvince_null = false;
        java.lang.String dataCurrentNum = null;
        com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean.HeaderInfo dataPersonalScoreResponse = null;
        java.lang.String dataLocateYear = null;
        java.lang.String tvSourcesAndroidStringProvinceGradeRankTitleSourceDataLocateSource = null;
        java.lang.String tvCountAndroidStringProvinceGradeRankTitleCountFormatDataCurrentNum = null;
        java.lang.String tvSectionAndroidStringProvinceGradeRankTitleSectionFormatDataLocateRank = null;
        java.lang.String tvTitleAndroidStringProvinceGradeRankListTitleFormatDataLocateProvinceDataLocateYear = null;

        // Bean fields are read only when 0x1 or 0x2 is set. Every later block depends on bits
        // chosen inside this one.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.personalScoreResponse
                    dataPersonalScoreResponse = data.getPersonalScoreResponse();
                    // read data.chartData
                    dataChartData = data.getChartData();
                }


                if (dataPersonalScoreResponse != null) {
                    // read data.personalScoreResponse.currentNum
                    dataCurrentNum = dataPersonalScoreResponse.getCurrentNum();
                    // read data.personalScoreResponse.locateProvince
                    dataLocateProvince = dataPersonalScoreResponse.getLocateProvince();
                    // read data.personalScoreResponse.locateRank
                    dataLocateRank = dataPersonalScoreResponse.getLocateRank();
                    // read data.personalScoreResponse.locateYear
                    dataLocateYear = dataPersonalScoreResponse.getLocateYear();
                    // read data.personalScoreResponse.locateSource
                    dataLocateSource = dataPersonalScoreResponse.getLocateSource();
                }


                // read data.personalScoreResponse.currentNum == null
                dataCurrentNum_null = (dataCurrentNum) == (null);
                // read data.personalScoreResponse.locateProvince == null
                dataLocateProvince_null = (dataLocateProvince) == (null);
                // read data.personalScoreResponse.locateRank == null
                dataLocateRank_null = (dataLocateRank) == (null);
                // read data.personalScoreResponse.locateYear == null
                dataLocateYear_null = (dataLocateYear) == (null);
                // read data.personalScoreResponse.locateSource == null
                dataLocateSource_null = (dataLocateSource) == (null);
            // Each of the five strings gets a bit pair in the local copy only: null sets the
            // higher bit, non-null the lower. After setData with all five non-null, dirtyFlags
            // becomes 0x1|0x4|0x10|0x40|0x100|0x400 = 0x555. With a null bean it becomes
            // 0x1|0x8|0x20|0x80|0x200|0x800 = 0xAA9.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCurrentNum_null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLocateProvince_null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLocateRank_null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLocateYear_null) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLocateSource_null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // One bit of the pair is always set after the block above, so the sources text is rebuilt
        // on every data pass. The 0x8 branch keeps the format argument from being null.
        if (((dirtyFlags & 0x4L) != 0) || ((dirtyFlags & 0x8L) != 0)) {


            if((dirtyFlags & 0x8L) != 0) {
                // read data.personalScoreResponse.locateSource == null ? "" : data.personalScoreResponse.locateSource
                dataLocateSource = ((dataLocateSource_null) ? ("") : (dataLocateSource));
            }
            // read @string/province_grade_rank_title_source
            tvSourcesAndroidStringProvinceGradeRankTitleSourceDataLocateSource = tvSources.getResources().getString(R.string.province_grade_rank_title_source, dataLocateSource);
        }
        // Same pattern for currentNum. With currentNum null, bit 0x20 is set, dataCurrentNum
        // becomes "" and the count text is the format filled with an empty argument.
        if (((dirtyFlags & 0x10L) != 0) || ((dirtyFlags & 0x20L) != 0)) {


            if((dirtyFlags & 0x20L) != 0) {
                // read data.personalScoreResponse.currentNum == null ? "" : data.personalScoreResponse.currentNum
                dataCurrentNum = ((dataCurrentNum_null) ? ("") : (dataCurrentNum));
            }
            // read @string/province_grade_rank_title_count_format
            tvCountAndroidStringProvinceGradeRankTitleCountFormatDataCurrentNum = tvCount.getResources().getString(R.string.province_grade_rank_title_count_format, dataCurrentNum);
        }
        // Same pattern for locateRank: bit 0x80 swaps a null rank for "" before the section format
        // is filled.
        if (((dirtyFlags & 0x40L) != 0) || ((dirtyFlags & 0x80L) != 0)) {


            if((dirtyFlags & 0x80L) != 0) {
                // read data.personalScoreResponse.locateRank == null ? "" : data.personalScoreResponse.locateRank
                dataLocateRank = ((dataLocateRank_null) ? ("") : (dataLocateRank));
            }
            // read @string/province_grade_rank_title_section_format
            tvSectionAndroidStringProvinceGradeRankTitleSectionFormatDataLocateRank = tvSection.getResources().getString(R.string.province_grade_rank_title_section_format, dataLocateRank);
        }
        // The title needs both province and year, so either pair triggers it, and each argument is
        // replaced on its own. A null province with a non-null year formats as an empty province
        // followed by the year.
        if (((dirtyFlags & 0x100L) != 0) || ((dirtyFlags & 0x200L) != 0)
            || ((dirtyFlags & 0x400L) != 0) || ((dirtyFlags & 0x800L) != 0)) {


            if((dirtyFlags & 0x200L) != 0) {
                // read data.personalScoreResponse.locateProvince == null ? "" : data.personalScoreResponse.locateProvince
                dataLocateProvince = ((dataLocateProvince_null) ? ("") : (dataLocateProvince));
            }
            if((dirtyFlags & 0x800L) != 0) {
                // read data.personalScoreResponse.locateYear == null ? "" : data.personalScoreResponse.locateYear
                dataLocateYear = ((dataLocateYear_null) ? ("") : (dataLocateYear));
            }
            tvTitleAndroidStringProvinceGradeRankListTitleFormatDataLocateProvinceDataLocateYear = tvTitle.getResources().getString(R.string.province_grade_rank_list_title_format, dataLocateProvince, dataLocateYear);
        }
        // Views are written only when 0x1 or 0x2 was set. dataChartData stays null when the bean
        // is null, and that null is what the ProvinceRankQueryView setter receives.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solbeza.student.page.college.util.ProvinceRankQueryViewBindingKt.setData(this.prqLine, dataChartData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountAndroidStringProvinceGradeRankTitleCountFormatDataCurrentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSection, tvSectionAndroidStringProvinceGradeRankTitleSectionFormatDataLocateRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSources, tvSourcesAndroidStringProvinceGradeRankTitleSourceDataLocateSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringProvinceGradeRankListTitleFormatDataLocateProvinceDataLocateYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
