/*
 * Fills one list row with a CollegeEnhanceAcademyBean: a title, a location and type line, a tag
 * line and a count line, each in its own TextView under a LinearLayout root. setData and
 * invalidateAll only record change bits in mDirtyFlags under the instance lock and then ask for a
 * rebind. executeBindings later takes and clears those bits, reads the bean, builds the display
 * text and writes all four views. Every text depends on the single data variable, so any set bit
 * refreshes all four views.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyBean;
import com.solbeza.student.page.college.model.bean.enhance.CollegeLabelNameBean;
import com.solbeza.student.util.SpannableStringUtil;

import java.util.List;

public class ItemEnhanceAcademyBindingImpl extends ItemEnhanceAcademyBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views that are found by id
     * alone; mapBindings receives them as they are.
     */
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

    /**
     * Collects five views, the root plus four TextViews, into an array whose slots follow the
     * layout's binding tags, then hands that array to the private constructor.
     */
    public ItemEnhanceAcademyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEnhanceAcademyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout holds there, and the argument order must
        // follow the superclass constructor; the 0 means no observable fields are tracked, so
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read, so the views carry no binding markers once bound.
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first bind even if setData is never called; with a null bean, every view then
        // shows empty text or the format with empty arguments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings treats
                // 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setData and invalidateAll use to write the flags.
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
        // Only variable id 10 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable. A bean of another type fails the cast with
        // ClassCastException.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyBean Data) {
        // The bean is stored first, then bit 0x1 is set under the lock, then observers of id 10
        // are told and a rebind is scheduled; executeBindings reads mData only after these steps.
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
        // Takes the flags and zeroes them in one locked step, so a setData that arrives during
        // binding sets them again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollegeEnhanceAcademyBean data = mData;
        String dataBottomMsg = null;
        List<CollegeLabelNameBean> dataCollegeLabelNames = null;
        String dataCityName = null;
        String dataSchoolTypeName = null;
        String dataAliasName = null;
        String dataProvinceName = null;
        String dataCollegeTypeName = null;
        boolean dataCityNameIsNull = false;
        boolean dataSchoolTypeNameIsNull = false;
        boolean dataAliasNameIsNull = false;
        boolean dataProvinceNameIsNull = false;
        boolean dataCollegeTypeNameIsNull = false;
        CharSequence dataCollegeTagSpannableText = null;
        CharSequence dataCollegeCountText = null;
        boolean dataCollegeCountTextIsNull = false;
        CharSequence dataCountTextToShow = null;
        String dataTitleToShow = null;
        String dataTypeTextToShow = null;

        // 0x3 means the bean changed or everything was invalidated, and both cases lead to the
        // same full rebuild.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all fields stay null, so the later steps fall back to empty
                // strings.
                if (data != null) {
                    dataCityName = data.getCityName();
                    dataCollegeLabelNames = data.getCollegeLabelNames();
                    dataSchoolTypeName = data.getSchoolTypeName();
                    dataAliasName = data.getAliasName();
                    dataProvinceName = data.getProvinceName();
                    dataCollegeTypeName = data.getCollegeTypeName();
                    dataBottomMsg = data.getBottomMsg();
                }

                dataCityNameIsNull = dataCityName == null;
                // The label list, a background drawable and a pixel size from the dimension
                // resource go to SpannableStringUtil; the result is set on tvTag as is, with no
                // empty-string fallback.
                dataCollegeTagSpannableText = SpannableStringUtil.setEachBackgroundDrawable(dataCollegeLabelNames, getDrawableFromResource(tvTag, R.drawable.bg_enhance_academy_tag), tvTag.getResources().getDimension(R.dimen.my_dp_10));
                dataSchoolTypeNameIsNull = dataSchoolTypeName == null;
                dataAliasNameIsNull = dataAliasName == null;
                dataProvinceNameIsNull = dataProvinceName == null;
                dataCollegeTypeNameIsNull = dataCollegeTypeName == null;
                // The bottom message and a color resource go to SpannableStringUtil together with
                // the constant 8; a null result is replaced by an empty string further down.
                dataCollegeCountText = SpannableStringUtil.setNumberToEndColor(dataBottomMsg, getColorFromResource(tvCount, R.color.college_enhance_plan_active_text), 8);
            // Each branch only records in the local copy which case applied to a field; these bits
            // are not written back to mDirtyFlags and do not outlive this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCityNameIsNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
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
                if(dataCollegeTypeNameIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataProvinceNameIsNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSchoolTypeNameIsNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
                dataCollegeCountTextIsNull = dataCollegeCountText == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCollegeCountTextIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // missing values are shown as empty text
            dataTitleToShow = dataAliasNameIsNull ? "" : dataAliasName;
            dataCountTextToShow = dataCollegeCountTextIsNull ? "" : dataCollegeCountText;
            // Four arguments fill the location format in this order: province, city, college type,
            // school type. With the province null and the rest set, the first placeholder gets an
            // empty string and the other three show their values.
            dataTypeTextToShow = tvType.getResources().getString(R.string.college_enhance_academy_location_type,
                    dataProvinceNameIsNull ? "" : dataProvinceName,
                    dataCityNameIsNull ? "" : dataCityName,
                    dataCollegeTypeNameIsNull ? "" : dataCollegeTypeName,
                    dataSchoolTypeNameIsNull ? "" : dataSchoolTypeName);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // All four views are written together; TextViewBindingAdapter.setText leaves a
                // view alone when its text already matches.
                TextViewBindingAdapter.setText(this.tvCount, dataCountTextToShow);
                TextViewBindingAdapter.setText(this.tvTag, dataCollegeTagSpannableText);
                TextViewBindingAdapter.setText(this.tvTitle, dataTitleToShow);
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
