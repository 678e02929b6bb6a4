/*
 * Implements the enrollment plan header binding. It resolves the layout's views into an array
 * once, then on each binding pass turns the header bean and the wish parameter into texts and
 * visibilities. Each setter stores its variable, ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings takes the flags and clears them under the lock. It recomputes the
 * bean-derived strings only when bit 0x1 or the initial 0x4 is set, and touches the intro mark
 * visibility only when 0x2 or 0x4 is set. Bits 0x8 to 0x100 only record which branch each test
 * took within a single pass.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class FraCollegeEnrollmentPlanBindingImpl extends FraCollegeEnrollmentPlanBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views that carry no expressions. Slots 1 to 5 hold
        // views with expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 6);
        sViewsWithIds.put(R.id.view_header_divider, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
    }
    /**
     * Root LinearLayout from slot 0. It gets no public field, and only its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraCollegeEnrollmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 9 slots, one for each view index from 0
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FraCollegeEnrollmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The slot-to-parameter order must match the parent constructor,
        // for example slot 5 is srlRefresh and slot 1 is tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.solbeza.student.ui.widget.ScrollTopRecyclerView) bindings[8]
            , (com.solbeza.student.ui.widget.OffsetSmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the views carried from inflation. setRootTag then tags root with this
        // binding so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.srlRefresh.setTag(null);
        this.tvCollegeCode.setTag(null);
        this.tvIntroMark.setTag(null);
        this.tvIntroTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts the first pass with only 0x4 set. Both masks 0x5 and 0x6 include that bit, so
        // every view is bound even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 selects data and 29 selects parameter. Any other id returns false, telling the caller
        // the layout has no such variable.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanHeaderBean) variable);
        }
        else if (29 == variableId) {
            setParameter((com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanHeaderBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits already pending. requestRebind posts a pass, so calling setData and
            // setParameter back to back leads to one pass that sees both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setParameter(@Nullable com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter Parameter) {
        this.mParameter = Parameter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing inside a bean triggers a rebind. Edits to a bean
        // show only after it is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSchoolTypeContent = null;
        java.lang.String connectStringOrNullParameterB = null;
        java.lang.String dataAliasNameNullStringDataAliasName = null;
        java.lang.String connectStringOrNullParameterC = null;
        java.util.List<java.lang.String> dataCollegeLabelNames = null;
        com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanHeaderBean data = mData;
        com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter parameter = mParameter;
        java.lang.String dataProvince = null;
        java.lang.String tvCollegeCodeAndroidStringCollegePracticeItemAcademyCodeFormat = null;
        boolean dataNull = false;
        boolean parameterNull = false;
        java.lang.String dataCollegeCode = null;
        boolean textUtilsEqualsDataProvinceDataCity = false;
        java.lang.String dataCity = null;
        boolean dataAliasNameNull = false;
        boolean dataCollegeCodeNull = false;
        java.lang.String dataAliasName = null;
        boolean isEmptyDataCollegeLabelNames = false;
        java.lang.String connectStringOrNullParameterA = null;
        java.lang.String dataCollegeTypeName = null;

        // Runs for a data change or the initial pass. With a null bean every read stays null, so
        // both null checks are true and TextUtils.equals on two nulls is true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.schoolTypeContent
                    dataSchoolTypeContent = data.getSchoolTypeContent();
                    // read data.collegeLabelNames
                    dataCollegeLabelNames = data.getCollegeLabelNames();
                    // read data.province
                    dataProvince = data.getProvince();
                    // read data.collegeCode
                    dataCollegeCode = data.getCollegeCode();
                    // read data.city
                    dataCity = data.getCity();
                    // read data.aliasName
                    dataAliasName = data.getAliasName();
                    // read data.collegeTypeName
                    dataCollegeTypeName = data.getCollegeTypeName();
                }


                // read (data) == (null)
                dataNull = (data) == (null);
                // read isEmpty(data.collegeLabelNames)
                isEmptyDataCollegeLabelNames = com.solbeza.student.util.CollectionUtilKt.isEmpty(dataCollegeLabelNames);
                // read SpannableStringUtil.connectStringOrNull(" / ", data.collegeLabelNames)
                connectStringOrNullParameterA = com.solbeza.student.util.SpannableStringUtil.connectStringOrNull(" / ", dataCollegeLabelNames);
                // read (data.collegeCode) == (null)
                dataCollegeCodeNull = (dataCollegeCode) == (null);
                // read TextUtils.equals(data.province, data.city)
                textUtilsEqualsDataProvinceDataCity = android.text.TextUtils.equals(dataProvince, dataCity);
                // read (data.aliasName) == (null)
                dataAliasNameNull = (dataAliasName) == (null);
            // Records each branch as a bit in the local copy. For example, different province and
            // city set 0x20, and equal ones set 0x40.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataCollegeCodeNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsEqualsDataProvinceDataCity) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataAliasNameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The parameter is read only for whether it is null.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (parameter) == (null)
                parameterNull = (parameter) == (null);
        }
        // A null alias gives an empty title. A null college code is formatted with "-", so a bean
        // with no code still shows the code format with "-" in place of the number.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (data.aliasName) == (null) ? "" : data.aliasName
                dataAliasNameNullStringDataAliasName = ((dataAliasNameNull) ? ("") : (dataAliasName));
                // read tvCollegeCode.getResources().getString(R.string.college_practice_item_academy_code_format, (data.collegeCode) == (null) ? "-" : data.collegeCode)
                tvCollegeCodeAndroidStringCollegePracticeItemAcademyCodeFormat = tvCollegeCode.getResources().getString(R.string.college_practice_item_academy_code_format, ((dataCollegeCodeNull) ? ("-") : (dataCollegeCode)));
        }
        // Built only when province and city differ, joined by two spaces. When they are equal the
        // city is used alone below, so a city whose province has the same name appears once.
        if ((dirtyFlags & 0x20L) != 0) {
            // read SpannableStringUtil.connectStringOrNull("  ", data.province, data.city)
            connectStringOrNullParameterB = com.solbeza.student.util.SpannableStringUtil.connectStringOrNull("  ", dataProvince, dataCity);
        }

        // Joins the place, school type content and college type name with " · " to form the intro
        // mark text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read SpannableStringUtil.connectStringOrNull(" \u00b7 ", true, TextUtils.equals(data.province, data.city) ? data.city : connectStringOrNullParameterB, data.schoolTypeContent, data.collegeTypeName)
                connectStringOrNullParameterC = com.solbeza.student.util.SpannableStringUtil.connectStringOrNull(" \u00b7 ", true, (textUtilsEqualsDataProvinceDataCity) ? (dataCity) : (connectStringOrNullParameterB), dataSchoolTypeContent, dataCollegeTypeName);
        }
        // tvCollegeCode becomes invisible for a null bean. tvIntroTag is gone when the label list
        // is empty and otherwise shows the labels joined by " / ".
        if ((dirtyFlags & 0x5L) != 0) {

            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isInvisibility(this.tvCollegeCode, dataNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollegeCode, tvCollegeCodeAndroidStringCollegePracticeItemAcademyCodeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroMark, connectStringOrNullParameterC);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isGone(this.tvIntroTag, isEmptyDataCollegeLabelNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroTag, connectStringOrNullParameterA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAliasNameNullStringDataAliasName);
        }
        // The intro mark's text comes from data, but its visibility depends only on whether
        // parameter is null, so it has its own mask.
        if ((dirtyFlags & 0x6L) != 0) {

            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isInvisibility(this.tvIntroMark, parameterNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): parameter
        flag 2 (0x4L): null
        flag 3 (0x8L): (data.aliasName) == (null) ? "" : data.aliasName
        flag 4 (0x10L): (data.aliasName) == (null) ? "" : data.aliasName
        flag 5 (0x20L): TextUtils.equals(data.province, data.city) ? data.city : SpannableStringUtil.connectStringOrNull("  ", data.province, data.city)
        flag 6 (0x40L): TextUtils.equals(data.province, data.city) ? data.city : SpannableStringUtil.connectStringOrNull("  ", data.province, data.city)
        flag 7 (0x80L): (data.collegeCode) == (null) ? "-" : data.collegeCode
        flag 8 (0x100L): (data.collegeCode) == (null) ? "-" : data.collegeCode
    flag mapping end*/
}
