/*
 * Fills the course item's four text views from an OrderCourseBean and defers the work to
 * executeBindings. setData and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later copies and clears those bits, reads each bean getter
 * once, formats both dates, and writes all four TextViews. A missing class name or class type
 * becomes an empty string and missing sections become "-". Construction maps five tagged views,
 * clears their tags and forces a first full bind.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemRefundOrderCourseInfoBindingImpl extends ItemRefundOrderCourseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all five views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRefundOrderCourseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array; the private constructor casts each slot into the
        // base constructor's field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRefundOrderCourseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 0 is the ConstraintLayout, 4 is
        // tvCampusDistance, 1 is tvClassType, 3 is tvDateTime and 2 is tvTitle. A local field
        // count of 0 means no observable fields are tracked, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so the view tag slot is left
        // unset.
        this.clParent.setTag(null);
        this.tvCampusDistance.setTag(null);
        this.tvClassType.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the initial all-ones value to 0x2; that bit
                // still passes the 0x3 mask in executeBindings.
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
        // Id 10 is the only variable id this binding accepts; any other id returns false and
        // changes nothing. The cast throws if variable is not an OrderCourseBean.
        if (10 == variableId) {
            setData((com.solbeza.student.page.order.model.bean.detail.OrderCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.order.model.bean.detail.OrderCourseBean Data) {
        // The field is set before the dirty bit, so the bind that the bit triggers reads this
        // bean.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data variable dirty; OR keeps a pending 0x2 invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 10, the same id that setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the bean never triggers a rebind
        // by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setData that arrives during a bind sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String className = null;
        java.lang.String beginDate = null;
        java.lang.String endDate = null;
        java.lang.String campusName = null;
        com.solbeza.student.page.order.model.bean.detail.OrderCourseBean data = mData;
        java.lang.String sections = null;
        java.lang.String classTypeContent = null;
        boolean strSectionNull = false;
        java.lang.String dateAdapterBeginDate = null;
        boolean nameIsNull = false;
        java.lang.String classNameCurrent = null;
        java.lang.String dateAdapterEndDate = null;
        java.lang.String sectionsCurrent = null;
        java.lang.String classTypeCurrent = null;
        boolean classTypeIsNull = false;

        // Either bit 0x1 (new bean) or 0x2 (invalidate) triggers the full recompute, because every
        // value here comes from the single bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every getter result stays null, so the fallbacks below yield an
                // empty class type, "-" for sections and "" in the title.
                if (data != null) {
                    // read data.className
                    className = data.getClassName();
                    // read data.beginDate
                    beginDate = data.getBeginDate();
                    // read data.endDate
                    endDate = data.getEndDate();
                    // read data.campusName
                    campusName = data.getCampusName();
                    // read data.sections
                    sections = data.getSections();
                    // read data.classTypeContent
                    classTypeContent = data.getClassTypeContent();
                }


                // read (data.className) == (null)
                nameIsNull = (className) == (null);
                // read DateUtilKt.tryFormatDateDef(data.beginDate, "yyyy/MM/dd", "yyyy-MM-dd")
                dateAdapterBeginDate = com.solbeza.student.util.DateUtilKt.tryFormatDateDef(beginDate, "yyyy/MM/dd", "yyyy-MM-dd");
                // read DateUtilKt.tryFormatDateDef(data.endDate, "yyyy/MM/dd", "yyyy-MM-dd")
                dateAdapterEndDate = com.solbeza.student.util.DateUtilKt.tryFormatDateDef(endDate, "yyyy/MM/dd", "yyyy-MM-dd");
                // read (data.sections) == (null)
                strSectionNull = (sections) == (null);
                // read (data.classTypeContent) == (null)
                classTypeIsNull = (classTypeContent) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(nameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(strSectionNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(classTypeIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (data.className) == (null) ? "" : data.className
                classNameCurrent = ((nameIsNull) ? ("") : (className));
                // read (data.classTypeContent) == (null) ? "" : data.classTypeContent
                classTypeCurrent = ((classTypeIsNull) ? ("") : (classTypeContent));
                // read (data.sections) == (null) ? "-" : data.sections
                sectionsCurrent = ((strSectionNull) ? ("-") : (sections));
        }
        // All four views are written in one pass; campusName is passed as read, with no fallback,
        // unlike the other values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampusDistance, campusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassType, classTypeCurrent);
            // Three format arguments in order: formatted begin date, formatted end date, sections.
            // For example, null sections put "-" in the third place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, this.tvDateTime.getResources().getString(R.string.order_detail_course_list_date_count, dateAdapterBeginDate, dateAdapterEndDate, sectionsCurrent));
            // The title format string receives the class name, or "" when it is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, this.tvTitle.getResources().getString(R.string.order_detail_course_list_title, classNameCurrent));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.className != null
        flag 3 (0x8L): data.className == null
        flag 4 (0x10L): data.classTypeContent != null
        flag 5 (0x20L): data.classTypeContent == null
        flag 6 (0x40L): data.sections != null
        flag 7 (0x80L): data.sections == null
    flag mapping end*/
}
