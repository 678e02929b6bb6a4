/*
 * Fills a row with a CollegeEnhanceAcademySpecialtyBean across five TextViews: title, type,
 * evaluation, requirement and count. setData and invalidateAll only set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then takes and clears the bits, reads
 * eight bean fields, joins or formats them into display strings and writes every view. Any set bit
 * rebuilds all five texts, since all of them depend on the single data variable.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean;
import com.solbeza.student.util.SpannableStringUtil;

public class ItemEnhanceAcademySpecialtyBindingImpl extends ItemEnhanceAcademySpecialtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEnhanceAcademySpecialtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, the root plus five TextViews, are collected into an array whose slots follow
        // the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEnhanceAcademySpecialtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 4, 1 and 2 become tvCount, tvEvaluate, tvRequire, tvTitle and tvType,
        // matching the parameter order of the superclass constructor; the 0 means no observable
        // fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvRequire.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Ensures one full bind even without setData; a null bean then yields empty text or only
        // the format text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask in executeBindings handles the
                // same way as a data change.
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
        // Id 10 is the only variable; other ids return false, and a bean of the wrong type throws
        // ClassCastException on the cast.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean Data) {
        // Stores the bean, marks bit 0x1 under the lock, notifies observers of id 10 and schedules
        // executeBindings.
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
        // Snapshot and clear happen in one locked step, so a change made during binding triggers a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollegeEnhanceAcademySpecialtyBean data = mData;
        String dataLabelNames = null;
        String dataMajorAlias = null;
        String dataMajorCode = null;
        String dataClassificationSecondName = null;
        String dataClassificationName = null;
        String dataUndergraduateTypeContent = null;
        String dataBottomMsg = null;
        String dataEssentialSubjectRequiredContent = null;
        boolean dataLabelNamesIsNull = false;
        boolean dataEssentialSubjectRequiredContentIsNull = false;
        boolean dataBottomMsgSpannableTextIsNull = false;
        String dataTitleText = null;
        String dataTypeConnectedText = null;
        String dataTypeTextToShow = null;
        CharSequence dataBottomMsgSpannableText = null;
        CharSequence dataCountTextToShow = null;
        String dataEvaluateTextToShow = null;
        String dataRequireTextToShow = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all eight strings null.
                if (data != null) {
                    dataLabelNames = data.getLabelNames();
                    dataMajorAlias = data.getMajorAlias();
                    dataMajorCode = data.getMajorCode();
                    dataClassificationSecondName = data.getClassificationSecondName();
                    dataClassificationName = data.getClassificationName();
                    dataUndergraduateTypeContent = data.getUndergraduateTypeContent();
                    dataBottomMsg = data.getBottomMsg();
                    dataEssentialSubjectRequiredContent = data.getEssentialSubjectRequiredContent();
                }

            dataLabelNamesIsNull = (dataLabelNames) == (null);
                // The title and type parts are joined by SpannableStringUtil.connectString; the
                // title result goes to tvTitle with no empty-string fallback.
                dataTitleText = SpannableStringUtil.connectString(dataMajorAlias, dataMajorCode);
                dataTypeConnectedText = SpannableStringUtil.connectString(dataUndergraduateTypeContent, dataClassificationName, dataClassificationSecondName);
                // The constant 8 and a color resource go with the bottom message to
                // SpannableStringUtil; a null result is later shown as empty text.
                dataBottomMsgSpannableText = SpannableStringUtil.setNumberToEndColor(dataBottomMsg, getColorFromResource(tvCount, R.color.college_enhance_plan_active_text),8);
            dataEssentialSubjectRequiredContentIsNull = (dataEssentialSubjectRequiredContent) == (null);
            // These branches only mark in the local copy which case applied; the bits are not
            // stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLabelNamesIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEssentialSubjectRequiredContentIsNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                    // Unlike the other formatted texts, the type line is built inside this block
                    // by wrapping the joined type parts in a format string.
                    dataTypeTextToShow = tvType.getResources().getString(R.string.college_enhance_academy_specialty_item_type, dataTypeConnectedText);
                dataBottomMsgSpannableTextIsNull = (dataBottomMsgSpannableText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBottomMsgSpannableTextIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // missing values are shown as empty text
            dataCountTextToShow = dataBottomMsgSpannableTextIsNull ? "" : dataBottomMsgSpannableText;
            // Null label names or subject requirements become empty strings, so each view still
            // shows whatever fixed text its format string holds.
            dataEvaluateTextToShow = tvEvaluate.getResources().getString(R.string.college_enhance_academy_specialty_item_evaluate, dataLabelNamesIsNull ? "" : dataLabelNames);
            dataRequireTextToShow = tvRequire.getResources().getString(R.string.college_enhance_academy_specialty_item_require, dataEssentialSubjectRequiredContentIsNull ? "" : dataEssentialSubjectRequiredContent);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // All five views are written together; TextViewBindingAdapter.setText skips a view
                // whose text already matches.
                TextViewBindingAdapter.setText(this.tvCount, dataCountTextToShow);
                TextViewBindingAdapter.setText(this.tvEvaluate, dataEvaluateTextToShow);
                TextViewBindingAdapter.setText(this.tvRequire, dataRequireTextToShow);
                TextViewBindingAdapter.setText(this.tvTitle, dataTitleText);
                TextViewBindingAdapter.setText(this.tvType, dataTypeTextToShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
