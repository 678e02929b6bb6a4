/*
 * Fills one list row from a CollegeEnhanceSpecialtyAcademyBean into six text views. setData stores
 * the bean, sets bit 0x1 and calls requestRebind, which makes ViewDataBinding run executeBindings
 * later. executeBindings copies and clears the dirty flags under the object lock, reads the bean's
 * getters and swaps null strings for empty ones. It then builds formatted strings from string
 * resources and spans through SpannableStringUtil, using a drawable, a dimension and a color taken
 * from the target views' resources. The constructor maps seven views from the inflated layout and
 * then calls invalidateAll, so the first pass runs with bit 0x2 set even before a bean is given.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean;
import com.solbeza.student.page.college.model.bean.enhance.CollegeLabelNameBean;
import com.solbeza.student.util.SpannableStringUtil;

import java.util.List;

public class ItemEnhanceSpecialtyAcademyBindingImpl extends ItemEnhanceSpecialtyAcademyBinding {

    /**
     * There are no included layouts and no id table, so mapBindings finds all seven views through
     * the tags the layout puts on them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout taken from slot 0 of the mapped array; only its tag is touched here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEnhanceSpecialtyAcademyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: index 0 holds the root and indexes 1 to 6 hold the text
        // views, which the private constructor casts and passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEnhanceSpecialtyAcademyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange returns false. The slots are passed in the base constructor's order, not
        // slot order; for example tvCount comes from slot 6 and tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's marker tag is cleared once mapping has found it; the root and all six text
        // views get the same treatment.
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvRequire.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer runs before this body, so the all-ones start value is replaced
        // here by 0x2, and the first executeBindings fills every view even with no bean set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x2 alone still passes the 0x3 test in executeBindings,
     * so every view is rewritten from the current bean.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set, whether from setData or invalidateAll, until
     * executeBindings zeroes the flags.
     */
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
     * Only variable id 10 is accepted. The value is cast to the bean type, so a value of another
     * type throws ClassCastException, while null is passed on to setData. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean Data) {
        // The field is written before the flag is set, so a pass triggered by this call reads the
        // new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 10 changed, then schedules a rebind. Several setData
        // calls made before that pass runs collapse into one pass, because each only ORs the same
        // bit.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable field is registered (the field count is 0), so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setData that lands during this
        // pass sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCityName = null;
        java.lang.String dataSchoolTypeName = null;
        // The bean is read once into a local, so the whole pass works on one object even if
        // setData replaces it meanwhile.
        CollegeEnhanceSpecialtyAcademyBean data = mData;
        java.lang.String dataAliasName = null;
        java.lang.String dataProvinceName = null;
        java.lang.String dataCollegeTypeName = null;
        java.lang.String dataBottomMsg = null;
        java.lang.String dataMajorLabelNamesContent = null;
        java.lang.String dataEssentialSubjectRequiredContent = null;
        List<CollegeLabelNameBean> dataCollegeLabelNames = null;
        android.graphics.drawable.Drawable tvTagAndroidDrawableBgEnhanceLabel = null;
        int dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8Int = 0;
        java.lang.CharSequence dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 = null;
        boolean dataCityNameIsNull = false;
        java.lang.CharSequence spannableStringUtilSetEachBackgroundDrawableDataCollegeLabelNamesTvTagAndroidDrawableBgEnhanceAcademyTagFloatTvTagResourcesGetDimensionRMy_dp_10XmlInt10 = null;
        boolean dataSchoolTypeNameIsNull = false;
        boolean dataAliasNameIsNull = false;
        boolean dataProvinceNameIsNull = false;
        boolean dataCollegeTypeNameIsNull = false;
        java.lang.CharSequence spannableStringUtilSetNumberToEndColorDataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 = null;
        java.lang.String tvTypeResourcesGetStringRCollegeEnhanceAcademySpecialtyItemTypeStringDataProvinceNameStringDataCityNameStringDataCollegeTypeNameStringDataSchoolTypeNameString = null;
        java.lang.String tvRequireResourcesGetStringRCollegeEnhanceAcademySpecialtyItemRequireStringDataEssentialSubjectRequiredContent = null;
        boolean dataMajorLabelNamesContentIsNull = false;
        java.lang.String tvEvaluateResourcesGetStringRCollegeEnhanceAcademySpecialtyItemEvaluateStringDataMajorLabelNamesContent = null;
        boolean dataEssentialSubjectRequiredContentIsNull = false;
        boolean spannableStringUtilSetNumberToEndColorIsNull = false;

        // Bit 0x1 (new bean) and bit 0x2 (invalidate all) both lead to a full recompute. There are
        // no per-property bits because the bean itself is not observed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string and the label list stay null. The strings become
                // empty later, while the list and the bottom message reach SpannableStringUtil as
                // null.
                if (data != null) {
                    // read data.cityName
                    dataCityName = data.getCityName();
                    // read data.collegeLabelNames
                    dataCollegeLabelNames = data.getCollegeLabelNames();
                    // read data.schoolTypeName
                    dataSchoolTypeName = data.getSchoolTypeName();
                    // read data.aliasName
                    dataAliasName = data.getAliasName();
                    // read data.provinceName
                    dataProvinceName = data.getProvinceName();
                    // read data.collegeTypeName
                    dataCollegeTypeName = data.getCollegeTypeName();
                    // read data.bottomMsg
                    dataBottomMsg = data.getBottomMsg();
                    // read data.majorLabelNamesContent
                    dataMajorLabelNamesContent = data.getMajorLabelNamesContent();
                    // read data.essentialSubjectRequiredContent
                    dataEssentialSubjectRequiredContent = data.getEssentialSubjectRequiredContent();
                }


                // read data.cityName == null
                dataCityNameIsNull = dataCityName == null;
                // read getDrawableFromResource(tvTag, R.drawable.bg_enhance_academy_tag)
                tvTagAndroidDrawableBgEnhanceLabel = getDrawableFromResource(tvTag, R.drawable.bg_enhance_academy_tag);
                // read SpannableStringUtil.setEachBackgroundDrawable(data.collegeLabelNames, getDrawableFromResource(tvTag, R.drawable.bg_enhance_academy_tag), tvTag.getResources().getDimension(R.dimen.my_dp_10))
                spannableStringUtilSetEachBackgroundDrawableDataCollegeLabelNamesTvTagAndroidDrawableBgEnhanceAcademyTagFloatTvTagResourcesGetDimensionRMy_dp_10XmlInt10 = SpannableStringUtil.setEachBackgroundDrawable(dataCollegeLabelNames, tvTagAndroidDrawableBgEnhanceLabel, tvTag.getResources().getDimension(R.dimen.my_dp_10));
                // read data.schoolTypeName == null
                dataSchoolTypeNameIsNull = dataSchoolTypeName == null;
                // read data.aliasName == null
                dataAliasNameIsNull = dataAliasName == null;
                // read data.provinceName == null
                dataProvinceNameIsNull = dataProvinceName == null;
                // read data.collegeTypeName == null
                dataCollegeTypeNameIsNull = dataCollegeTypeName == null;
                // read getColorFromResource(tvCount, R.color.college_enhance_plan_active_text)
                dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8Int = getColorFromResource(tvCount, R.color.college_enhance_plan_active_text);
                // read SpannableStringUtil.setNumberToEndColor(data.bottomMsg, getColorFromResource(tvCount, R.color.college_enhance_plan_active_text), 8)
                spannableStringUtilSetNumberToEndColorDataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 = SpannableStringUtil.setNumberToEndColor(dataBottomMsg, dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8Int, 8);
                // read data.majorLabelNamesContent == null
                dataMajorLabelNamesContentIsNull = dataMajorLabelNamesContent == null;
                // read data.essentialSubjectRequiredContent == null
                dataEssentialSubjectRequiredContentIsNull = dataEssentialSubjectRequiredContent == null;
            // Inside the outer block this inner 0x3 test always holds. Each such block records in
            // the local flags which side of a null check was taken, for example 0x20 when cityName
            // is null and 0x10 otherwise; the other fields use their own bit pairs below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCityNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSchoolTypeNameIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAliasNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataProvinceNameIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCollegeTypeNameIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMajorLabelNamesContentIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEssentialSubjectRequiredContentIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read SpannableStringUtil.setNumberToEndColor(...) == null
                spannableStringUtilSetNumberToEndColorIsNull = spannableStringUtilSetNumberToEndColorDataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 == null;
            // The null test is on the SpannableStringUtil result, not on bottomMsg itself, so
            // tvCount shows empty text whenever that call returns null.
            if((dirtyFlags & 0x3L) != 0) {
                if(spannableStringUtilSetNumberToEndColorIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // getString formats like String.format, which prints a null argument as the word null;
        // swapping in empty strings avoids that. Example: with provinceName null and cityName set,
        // the first argument is empty, the city fills the second, and the pattern text around them
        // is kept.
        if ((dirtyFlags & 0x3L) != 0) {

                // read dataCityNameIsNull ? "" : dataCityName
                dataCityName = dataCityNameIsNull ? "" : dataCityName;
                // read dataSchoolTypeNameIsNull ? "" : dataSchoolTypeName
                dataSchoolTypeName = dataSchoolTypeNameIsNull ? "" : dataSchoolTypeName;
                // read dataAliasNameIsNull ? "" : dataAliasName
                dataAliasName = dataAliasNameIsNull ? "" : dataAliasName;
                // read dataProvinceNameIsNull ? "" : dataProvinceName
                dataProvinceName = dataProvinceNameIsNull ? "" : dataProvinceName;
                // read dataCollegeTypeNameIsNull ? "" : dataCollegeTypeName
                dataCollegeTypeName = dataCollegeTypeNameIsNull ? "" : dataCollegeTypeName;
                // read dataMajorLabelNamesContentIsNull ? "" : dataMajorLabelNamesContent
                dataMajorLabelNamesContent = dataMajorLabelNamesContentIsNull ? "" : dataMajorLabelNamesContent;
                // read the bottom message span, or "" when it is null
                dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 = (spannableStringUtilSetNumberToEndColorIsNull ? "" : spannableStringUtilSetNumberToEndColorDataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8);
                // read dataEssentialSubjectRequiredContentIsNull ? "" : dataEssentialSubjectRequiredContent
                dataEssentialSubjectRequiredContent = dataEssentialSubjectRequiredContentIsNull ? "" : dataEssentialSubjectRequiredContent;
                // read tvRequire.getResources().getString(R.string.college_enhance_academy_specialty_item_require, dataEssentialSubjectRequiredContent)
                tvRequireResourcesGetStringRCollegeEnhanceAcademySpecialtyItemRequireStringDataEssentialSubjectRequiredContent = tvRequire.getResources().getString(R.string.college_enhance_academy_specialty_item_require, dataEssentialSubjectRequiredContent);
                // read tvEvaluate.getResources().getString(R.string.college_enhance_academy_specialty_item_evaluate, dataMajorLabelNamesContent)
                tvEvaluateResourcesGetStringRCollegeEnhanceAcademySpecialtyItemEvaluateStringDataMajorLabelNamesContent = tvEvaluate.getResources().getString(R.string.college_enhance_academy_specialty_item_evaluate, dataMajorLabelNamesContent);
                // read tvType.getResources().getString(R.string.college_enhance_academy_location_type, dataProvinceName, dataCityName, dataCollegeTypeName, dataSchoolTypeName)
                tvTypeResourcesGetStringRCollegeEnhanceAcademySpecialtyItemTypeStringDataProvinceNameStringDataCityNameStringDataCollegeTypeNameStringDataSchoolTypeNameString = tvType.getResources().getString(R.string.college_enhance_academy_location_type, dataProvinceName, dataCityName, dataCollegeTypeName, dataSchoolTypeName);
        }
        // This uses the same mask as the compute block, so views are written exactly when their
        // values were just built; with no bit set, nothing is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            // tvCount and tvTag receive spans, and the other four views receive plain strings. The
            // data binding setText adapter skips the write when the new text matches what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluate, tvEvaluateResourcesGetStringRCollegeEnhanceAcademySpecialtyItemEvaluateStringDataMajorLabelNamesContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequire, tvRequireResourcesGetStringRCollegeEnhanceAcademySpecialtyItemRequireStringDataEssentialSubjectRequiredContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, spannableStringUtilSetEachBackgroundDrawableDataCollegeLabelNamesTvTagAndroidDrawableBgEnhanceAcademyTagFloatTvTagResourcesGetDimensionRMy_dp_10XmlInt10);
            // The title is aliasName alone, with no format resource, and is empty when the alias
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAliasName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeResourcesGetStringRCollegeEnhanceAcademySpecialtyItemTypeStringDataProvinceNameStringDataCityNameStringDataCollegeTypeNameStringDataSchoolTypeNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
