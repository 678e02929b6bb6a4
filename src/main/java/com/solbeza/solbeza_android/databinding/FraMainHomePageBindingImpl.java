/*
 * Binds the home page layout to a HomePageParameter and pushes three of its observable strings
 * (grade, location, search tip) into three text views. The constructor fills the view fields from
 * the slots that mapBindings finds and marks everything dirty. Later, setData or a change in one
 * of the observed strings sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the affected views. Methods touch mDirtyFlags
 * only inside synchronized(this), so a change raised on another thread during a pass is kept for
 * the next one.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

/**
 * The constructor steps run in a set order: the views are mapped and their tags cleared before
 * invalidateAll marks every view dirty for the first pass.
 */
public class FraMainHomePageBindingImpl extends FraMainHomePageBinding {

    /**
     * No included layouts carry their own binding here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices 0 to 3 are not listed; the
        // constructor reads the root and the three text views from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_location, 4);
        sViewsWithIds.put(R.id.ib_show_tip, 5);
        sViewsWithIds.put(R.id.ll_select_grade, 6);
        sViewsWithIds.put(R.id.view_search_bg, 7);
        sViewsWithIds.put(R.id.iv_search_flag, 8);
        sViewsWithIds.put(R.id.view_bottom_navigation, 9);
        sViewsWithIds.put(R.id.srl_refresh, 10);
        sViewsWithIds.put(R.id.abl_app_bar, 11);
        sViewsWithIds.put(R.id.fcv_header, 12);
        sViewsWithIds.put(R.id.ttv_course, 13);
        sViewsWithIds.put(R.id.fcv_content, 14);
        // Slot 15 holds the ViewStub, which the constructor wraps in a ViewStubProxy because the
        // real view exists only after inflation.
        sViewsWithIds.put(R.id.vsb_sign_tip, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one entry for each index 0 to 15. mapBindings
        // walks the view tree and fills it before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraMainHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that executeBindings registers through
        // updateRegistration (0, 1 and 2). Each cast must match the view type at that index in the
        // layout, or it throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.solbeza.student.ui.widget.TabTipView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the text views that marked them for mapBindings.
        this.mboundView0.setTag(null);
        this.tvGrade.setTag(null);
        this.tvLocation.setTag(null);
        this.tvSearchTips.setTag(null);
        // Ties the stub to this binding, so the binding created when the stub inflates is attached
        // to this one.
        this.vsbSignTip.setContainingBinding(this);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call replaces them
        // with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every update mask in executeBindings (0x19, 0x1a, 0x1c)
                // contains it, so this one bit refreshes all three text views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value left by the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setData((com.solbeza.student.page.home.model.data.HomePageParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.page.home.model.data.HomePageParameter Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 3 (0x8) is part of the masks 0x19, 0x1a and 0x1c. A new parameter therefore
            // re-reads all three strings and moves the listeners onto the new object's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding with id 10, the same id that setVariable routes to
        // this method.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSearchTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGrade(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // fieldId 0 stands for a change of the observable as a whole. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLocation(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSearchTip(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets a new bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLocationGet = null;
        java.lang.String dataSearchTipGet = null;
        com.solbeza.student.page.home.model.data.HomePageParameter data = mData;
        java.lang.String dataGradeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataLocation = null;
        androidx.databinding.ObservableField<java.lang.String> dataGrade = null;
        androidx.databinding.ObservableField<java.lang.String> dataSearchTip = null;

        // 0x1f covers flags 0 to 4. If none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full invalidation, a new parameter or a grade
            // change. For example, after setData alone dirtyFlags is 0x8, and 0x8 & 0x19 = 0x8, so
            // the grade is read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.grade
                        dataGrade = data.getGrade();
                    }
                    // This runs even when dataGrade is null, which drops the listener on the
                    // previous grade observable. A non-null value gets a listener in slot 0.
                    updateRegistration(0, dataGrade);


                    // If the parameter or its grade field is null, dataGradeGet stays null and the
                    // grade view is given null text.
                    if (dataGrade != null) {
                        // read data.grade.get()
                        dataGradeGet = dataGrade.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: invalidation, a new parameter or a location change. The
            // location listener lives in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (data != null) {
                        // read data.location
                        dataLocation = data.getLocation();
                    }
                    updateRegistration(1, dataLocation);


                    if (dataLocation != null) {
                        // read data.location.get()
                        dataLocationGet = dataLocation.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: invalidation, a new parameter or a search-tip change. The
            // search-tip listener lives in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (data != null) {
                        // read data.searchTip
                        dataSearchTip = data.getSearchTip();
                    }
                    updateRegistration(2, dataSearchTip);


                    if (dataSearchTip != null) {
                        // read data.searchTip.get()
                        dataSearchTipGet = dataSearchTip.get();
                    }
            }
        }
        // Uses the same mask as the read step, so a view is set only when its string was just
        // read. A location change alone (0x2) leaves tvGrade and tvSearchTips untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, dataGradeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dataLocationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTips, dataSearchTipGet);
        }
        // The stub's binding exists only after the stub has inflated. From then on it is brought
        // up to date in this same pass.
        if (vsbSignTip.getBinding() != null) {
            executeBindingsOn(vsbSignTip.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.grade
        flag 1 (0x2L): data.location
        flag 2 (0x4L): data.searchTip
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
