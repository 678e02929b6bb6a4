/*
 * Keeps the attainment course list layout in step with a filter condition and a single-selection
 * helper. Setters and field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the flags under the lock and clears them. It re-reads
 * only the condition parts whose bits are set, re-registers listeners on those observables, and
 * pushes text, checked state and the helper to the matching views. Flags 0x1–0x8 track the four
 * observables, 0x10 the condition, 0x20 the helper, and 0x40 forces every branch.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.ui.binding.PullDownTabViewBindingKt;

public class ActAttainmentCourseListBindingImpl extends ActAttainmentCourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids are views without binding expressions, placed at slots 6–9 of the bindings
        // array. Slot 0 and slots 1–5 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layer_header, 6);
        sViewsWithIds.put(R.id.tl_toolbar, 7);
        sViewsWithIds.put(R.id.vsb_header, 8);
        sViewsWithIds.put(R.id.rv_course, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAttainmentCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: index 0 is the root, 1–5 are the tagged views, and 6–9 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActAttainmentCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 4 matches the four observables of condition, registered under ids
        // 0–3 in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (CheckedTextView) bindings[4]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
            , (com.solbeza.student.ui.widget.ScrollTopRecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[1]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[2]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // The tags were only needed to locate these views during mapBindings. setRootTag below
        // then attaches this binding to the root.
        this.ctvFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvLocation.setTag(null);
        this.tvSemester.setTag(null);
        this.tvSubjectType.setTag(null);
        // This links the stub's binding to this one once the stub is inflated, so executeBindings
        // can cascade into it.
        this.vsbHeader.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is contained in every mask checked in
                // executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58, 0x60), so the next pass re-reads
                // and re-applies everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true whenever any bit is set, including the all-ones initial value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 36 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout declares no such variable.
        if (7 == variableId) {
            setCondition((com.solbeza.student.page.attainment.model.data.AttainmentSecondListFilter) variable);
        }
        else if (36 == variableId) {
            setSingleHelper((com.solbeza.solbeza_android.app.widget.PullDownTabView.SingleSelectedHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCondition(@Nullable com.solbeza.student.page.attainment.model.data.AttainmentSecondListFilter Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            // 0x10 is part of all four condition masks (0x51, 0x52, 0x54, 0x58), so a new
            // condition re-reads filter, classType, semester and area. It is not part of 0x60, so
            // the helper is not re-applied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSingleHelper(@Nullable com.solbeza.solbeza_android.app.widget.PullDownTabView.SingleSelectedHelper SingleHelper) {
        this.mSingleHelper = SingleHelper;
        synchronized(this) {
            // 0x20 appears only in mask 0x60, so a new helper re-applies it to the three tabs
            // without touching any condition values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. A true result tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeConditionFilter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeConditionClassType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConditionSemester((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConditionArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConditionFilter(androidx.databinding.ObservableBoolean Condition, int fieldId) {
        // Only fieldId 0, the whole-value change sent by set() on an ObservableBoolean or
        // ObservableField, marks the flag. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConditionClassType(androidx.databinding.ObservableField<java.lang.String> Condition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConditionSemester(androidx.databinding.ObservableField<java.lang.String> Condition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConditionArea(androidx.databinding.ObservableField<java.lang.String> Condition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means that changes arriving during this
        // pass set fresh bits and trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conditionClassTypeGet = null;
        com.solbeza.student.page.attainment.model.data.AttainmentSecondListFilter condition = mCondition;
        com.solbeza.solbeza_android.app.widget.PullDownTabView.SingleSelectedHelper singleHelper = mSingleHelper;
        boolean conditionFilterGet = false;
        java.lang.String conditionSemesterGet = null;
        androidx.databinding.ObservableField<java.lang.String> conditionArea = null;
        androidx.databinding.ObservableField<java.lang.String> conditionClassType = null;
        java.lang.String conditionAreaGet = null;
        androidx.databinding.ObservableBoolean conditionFilter = null;
        androidx.databinding.ObservableField<java.lang.String> conditionSemester = null;

        // 0x5f covers bits 0–4 plus 0x40, meaning any change that affects a condition value.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, if only filter changed, dirtyFlags is 0x1. Then 0x1 & 0x51 is nonzero,
            // so filter is re-read, while 0x1 & 0x52 is 0, so classType is skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (condition != null) {
                        // read condition.filter
                        conditionFilter = condition.getFilter();
                    }
                    // This runs even when conditionFilter is null. Passing null drops the
                    // listener, and passing a new object replaces it, so observables from an
                    // earlier condition stop marking this binding dirty.
                    updateRegistration(0, conditionFilter);


                    // If condition or filter is null, the box stays unchecked with the default
                    // false. Likewise, the string reads below stay null.
                    if (conditionFilter != null) {
                        // read condition.filter.get()
                        conditionFilterGet = conditionFilter.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (condition != null) {
                        // read condition.classType
                        conditionClassType = condition.getClassType();
                    }
                    updateRegistration(1, conditionClassType);


                    if (conditionClassType != null) {
                        // read condition.classType.get()
                        conditionClassTypeGet = conditionClassType.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (condition != null) {
                        // read condition.semester
                        conditionSemester = condition.getSemester();
                    }
                    updateRegistration(2, conditionSemester);


                    if (conditionSemester != null) {
                        // read condition.semester.get()
                        conditionSemesterGet = conditionSemester.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (condition != null) {
                        // read condition.area
                        conditionArea = condition.getArea();
                    }
                    updateRegistration(3, conditionArea);


                    if (conditionArea != null) {
                        // read condition.area.get()
                        conditionAreaGet = conditionArea.get();
                    }
            }
        }
        // The helper goes to all three tabs together when it changes or on a full invalidate. A
        // condition change alone does not re-apply it.
        if ((dirtyFlags & 0x60L) != 0) {

            PullDownTabViewBindingKt.setSingleSelectedHelper(this.tvLocation, singleHelper);
            PullDownTabViewBindingKt.setSingleSelectedHelper(this.tvSemester, singleHelper);
            PullDownTabViewBindingKt.setSingleSelectedHelper(this.tvSubjectType, singleHelper);
        }
        // Each view write uses the same mask as its read. A view is only updated when its local
        // value was recomputed; otherwise the untouched null local would clear the tab text.
        if ((dirtyFlags & 0x58L) != 0) {

            PullDownTabViewBindingKt.setText(this.tvLocation, conditionAreaGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            PullDownTabViewBindingKt.setText(this.tvSemester, conditionSemesterGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            PullDownTabViewBindingKt.setText(this.tvSubjectType, conditionClassTypeGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.ctvFilter.setChecked(conditionFilterGet);
        }
        // The header binding exists only after the stub is inflated. Its pending bindings then run
        // in this same pass.
        if (vsbHeader.getBinding() != null) {
            executeBindingsOn(vsbHeader.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition.filter
        flag 1 (0x2L): condition.classType
        flag 2 (0x4L): condition.semester
        flag 3 (0x8L): condition.area
        flag 4 (0x10L): condition
        flag 5 (0x20L): singleHelper
        flag 6 (0x40L): null
    flag mapping end*/
}
