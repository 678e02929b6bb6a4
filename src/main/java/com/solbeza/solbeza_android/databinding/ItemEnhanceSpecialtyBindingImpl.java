/*
 * Fills a list row from a CollegeEnhanceSpecialityBean into three text views. tvTitle gets
 * majorName and majorNo joined by SpannableStringUtil.connectString, and tvType gets a format
 * resource filled with three bean strings. tvCount gets the bottom message colored by
 * SpannableStringUtil.setNumberToEndColor. setData sets bit 0x1 and requests a rebind;
 * executeBindings then copies and clears the flags under the lock, recomputes every value when 0x1
 * or 0x2 is set, and writes all three views. The constructor maps four view slots and calls
 * invalidateAll, so a first pass runs before any bean arrives.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.util.SpannableStringUtil;

public class ItemEnhanceSpecialtyBindingImpl extends ItemEnhanceSpecialtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEnhanceSpecialtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 holds the root LinearLayout and 1 to 3 hold the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEnhanceSpecialtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the base constructor's order tvCount, tvTitle, tvType, so slot 3 is passed
        // first. The field count of 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so hasPendingBindings is true and the first
        // pass fills every view.
        invalidateAll();
    }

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
     * Only id 10 is handled, cast to CollegeEnhanceSpecialityBean; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityBean Data) {
        // The bean is stored before the flag is set, so the pass this call schedules sees the new
        // value.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together, so bits set by a concurrent setData survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringUtilsConnectStringDataMajorNameDataMajorNo = null;
        java.lang.String dataClassificationName = null;
        java.lang.String dataClassificationSecondName = null;
        boolean dataClassificationNameIsNull = false;
        java.lang.String dataMajorName = null;
        java.lang.CharSequence dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 = null;
        java.lang.CharSequence spannableStringUtilSetNumberToEndColorDataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 = null;
        boolean dataClassificationSecondNameIsNull = false;
        java.lang.String dataMajorNo = null;
        com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityBean data = mData;
        java.lang.String tvTypeResourcesGetStringRCollegeEnhanceAcademySpecialtyItemTypeStringDataUndergraduateTypeContentStringDataClassificationSecondNameStringDataClassificationNameString = null;
        java.lang.String dataUndergraduateTypeContent = null;
        java.lang.String dataBottomMsg = null;
        boolean dataUndergraduateTypeContentIsNull = false;
        int dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8Int = 0;
        boolean spannableStringUtilSetNumberToEndColorIsNull = false;

        // With a null bean, majorName, majorNo and bottomMsg reach SpannableStringUtil as null,
        // and the three type strings become empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.majorName
                    dataMajorName = data.getMajorName();
                    // read data.majorNo
                    dataMajorNo = data.getMajorNo();
                    // read data.classificationSecondName
                    dataClassificationSecondName = data.getClassificationSecondName();
                    // read data.classificationName
                    dataClassificationName = data.getClassificationName();
                    // read data.undergraduateTypeContent
                    dataUndergraduateTypeContent = data.getUndergraduateTypeContent();
                    // read data.bottomMsg
                    dataBottomMsg = data.getBottomMsg();
                }


                // read SpannableStringUtil.connectString(data.majorName, data.majorNo)
                stringUtilsConnectStringDataMajorNameDataMajorNo = SpannableStringUtil.connectString(dataMajorName, dataMajorNo);
                // read data.classificationSecondName == null
                dataClassificationSecondNameIsNull = dataClassificationSecondName == null;
                // read data.classificationName == null
                dataClassificationNameIsNull = dataClassificationName == null;
                // read data.undergraduateTypeContent == null
                dataUndergraduateTypeContentIsNull = dataUndergraduateTypeContent == null;
                // read getColorFromResource(tvCount, R.color.college_enhance_plan_active_text)
                dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8Int = getColorFromResource(tvCount, R.color.college_enhance_plan_active_text);
                // read SpannableStringUtil.setNumberToEndColor(data.bottomMsg, getColorFromResource(tvCount, R.color.college_enhance_plan_active_text), 8)
                spannableStringUtilSetNumberToEndColorDataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 = SpannableStringUtil.setNumberToEndColor(dataBottomMsg, dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8Int, 8);
            // The inner test always holds inside the outer block. Each one notes a null-check
            // result in local bits: 0x8 or 0x4 for classificationSecondName, 0x20 or 0x10 for
            // classificationName, and 0x200 or 0x100 for undergraduateTypeContent.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataClassificationSecondNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataClassificationNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUndergraduateTypeContentIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read data.classificationSecondName == null ? "" : data.classificationSecondName
                dataClassificationSecondName = dataClassificationSecondNameIsNull ? "" : dataClassificationSecondName;
                // read data.classificationName == null ? "" : data.classificationName
                dataClassificationName = dataClassificationNameIsNull ? "" : dataClassificationName;
                // read data.undergraduateTypeContent == null ? "" : data.undergraduateTypeContent
                dataUndergraduateTypeContent = dataUndergraduateTypeContentIsNull ? "" : dataUndergraduateTypeContent;
                // read SpannableStringUtil.setNumberToEndColor(...) == null
                spannableStringUtilSetNumberToEndColorIsNull = spannableStringUtilSetNumberToEndColorDataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 == null;
            // Sets 0x80 when setNumberToEndColor returned null and 0x40 otherwise; the null case
            // leaves tvCount with empty text.
            if((dirtyFlags & 0x3L) != 0) {
                if(spannableStringUtilSetNumberToEndColorIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read the bottom message span, or "" when it is null
                dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8 = (spannableStringUtilSetNumberToEndColorIsNull ? "" : spannableStringUtilSetNumberToEndColorDataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8);


                // read tvType.getResources().getString(R.string.college_enhance_academy_specialty_item_type, dataUndergraduateTypeContent, dataClassificationSecondName, dataClassificationName)
                tvTypeResourcesGetStringRCollegeEnhanceAcademySpecialtyItemTypeStringDataUndergraduateTypeContentStringDataClassificationSecondNameStringDataClassificationNameString = tvType.getResources().getString(R.string.college_enhance_academy_specialty_item_type, dataUndergraduateTypeContent, dataClassificationSecondName, dataClassificationName);
        }
        // This uses the same mask as the compute block, so the views change only when their values
        // were just rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dataBottomMsgTvCountAndroidColorCollegeEnhancePlanActiveTextDataBottomMsgInt8);
            // connectString receives the raw getters, so its own null handling decides what the
            // title shows when the name or number is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringUtilsConnectStringDataMajorNameDataMajorNo);
            // The format arguments are undergraduateTypeContent, classificationSecondName and
            // classificationName, in that order. Each is already empty if it was null, so the
            // resource never shows the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeResourcesGetStringRCollegeEnhanceAcademySpecialtyItemTypeStringDataUndergraduateTypeContentStringDataClassificationSecondNameStringDataClassificationNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
