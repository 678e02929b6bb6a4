/*
 * Implements the calendar screen binding as a relay. It maps the layout's views, including an
 * included calendar content layout. On each pass it pushes the QR bean and calendar data into that
 * included binding, then runs the included binding's pass. Dirty bits are 0x1 for a change
 * reported by incContent, 0x2 for qrData, 0x4 for data and 0x8 for the initial pass. Invalidation,
 * pending checks and the lifecycle owner are applied to both this binding and incContent.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class FraCollegeEntranceCalendarBindingImpl extends FraCollegeEntranceCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots. The view in slot 1 includes inc_college_entrance_calendar, and that layout's
        // binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"inc_college_entrance_calendar"},
            new int[] {3},
            new int[] {com.solbeza.solbeza_android.R.layout.inc_college_entrance_calendar});
        // Views with ids but no expressions, mapped to slots 2 and 4 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_toolbar, 2);
        sViewsWithIds.put(R.id.sl_content, 4);
        sViewsWithIds.put(R.id.tv_share_title, 5);
        sViewsWithIds.put(R.id.rv_content_share, 6);
        sViewsWithIds.put(R.id.cl_calendar_layout, 7);
        sViewsWithIds.put(R.id.cl_canlendar_view, 8);
        sViewsWithIds.put(R.id.btn_pull_down, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraCollegeEntranceCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FraCollegeEntranceCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 observed field, which is incContent, so its property changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[9]
            , (com.haibin.calendarview.CalendarLayout) bindings[7]
            , (com.solbeza.student.page.college.widget.CollegeCalendarView) bindings[8]
            , (com.solbeza.solbeza_android.databinding.IncCollegeEntranceCalendarBinding) bindings[3]
            , (com.solbeza.student.page.college.widget.CollegeCalendarContent) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags left from inflation on the two views that had them, then tags root with
        // this binding.
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 hits both masks 0xc and 0xa, so the first pass sets both variables on
                // incContent. The child is invalidated too because it keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        incContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here.
        if (incContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 selects qrData and 10 selects data. Other ids return false.
        if (32 == variableId) {
            setQrData((com.solbeza.student.page.college.model.bean.home.CollegeCalendarQrBean) variable);
        }
        else if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.data.CollegeEntranceHomeCalendarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrData(@Nullable com.solbeza.student.page.college.model.bean.home.CollegeCalendarQrBean QrData) {
        this.mQrData = QrData;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0xa, so only setQrData on the child re-runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setData(@Nullable com.solbeza.student.page.college.model.data.CollegeEntranceHomeCalendarData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so any lifecycle-aware observers in it follow
        // this screen.
        incContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is incContent. Other ids are not observed and return false.
                return onChangeIncContent((com.solbeza.solbeza_android.databinding.IncCollegeEntranceCalendarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncContent(com.solbeza.solbeza_android.databinding.IncCollegeEntranceCalendarBinding IncContent, int fieldId) {
        // fieldId 0 stands for all properties. It sets 0x1 and returns true, so a rebind is
        // requested. No mask below reads 0x1, so that pass does no forwarding and only runs
        // incContent's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.college.model.bean.home.CollegeCalendarQrBean qrData = mQrData;
        com.solbeza.student.page.college.model.data.CollegeEntranceHomeCalendarData data = mData;

        // Mask 0xc covers a data change (0x4) or the initial pass (0x8). A null value is forwarded
        // as is.
        if ((dirtyFlags & 0xcL) != 0) {

                this.incContent.setData(data);
        }
        // Mask 0xa covers a qrData change (0x2) or the initial pass.
        if ((dirtyFlags & 0xaL) != 0) {

                this.incContent.setQrData(qrData);
        }
        // Runs the child's pending bindings now, so its views reflect the values just set within
        // this same pass.
        executeBindingsOn(incContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incContent
        flag 1 (0x2L): qrData
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
