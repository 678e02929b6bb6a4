/*
 * Wires the home page content layout to its binding. The constructor resolves nineteen views
 * through a table that maps view ids to slot positions, hands eighteen of them to the superclass
 * fields and keeps the root LinearLayout itself. A recommend value can be set through setVariable
 * or setRecommend, but executeBindings touches no view, so a rebind here only clears the dirty
 * flags.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class FraHomePageContentNewBindingImpl extends FraHomePageContentNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root and slots 1 to 18 follow this table, so the casts in the private constructor must
        // use the same numbers. Example: R.id.rv_news is put at 18, and bindings[18] is cast to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.const_attainment_class, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.rv_attainment_class, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.btn_js_top_line, 7);
        sViewsWithIds.put(R.id.tv_top_line, 8);
        sViewsWithIds.put(R.id.view_top_line, 9);
        sViewsWithIds.put(R.id.btn_js_news_cen, 10);
        sViewsWithIds.put(R.id.tv_news, 11);
        sViewsWithIds.put(R.id.view_news, 12);
        sViewsWithIds.put(R.id.ll_btns, 13);
        sViewsWithIds.put(R.id.btn_all, 14);
        sViewsWithIds.put(R.id.btn_js_top_line_stu, 15);
        sViewsWithIds.put(R.id.btn_british_studies, 16);
        sViewsWithIds.put(R.id.btn_gao_kao_speed_read, 17);
        sViewsWithIds.put(R.id.rv_news, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraHomePageContentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 sizes the array to slots 0 through 18, one past the highest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FraHomePageContentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Marks a full rebind and schedules it, so executeBindings runs once after construction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: id of the "recommend" variable
        if (34 == variableId) {
            setRecommend((com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean) variable);
        }
        else {
            // Returning false for any other id lets the caller see that the variable is not part
            // of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommend(@Nullable com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean Recommend) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mRecommend = Recommend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
