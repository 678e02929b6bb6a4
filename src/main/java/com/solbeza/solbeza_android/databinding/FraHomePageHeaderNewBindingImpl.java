/*
 * Connects the newer header layout to its binding and keeps the recommend entrance view in step
 * with the recommend bean. setRecommend and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings then swaps the flags to zero under the lock and calls setData on the
 * entrance view when either bit is set. There is no stub to forward bindings to.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class FraHomePageHeaderNewBindingImpl extends FraHomePageHeaderNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids sit in different slots from the older header: banner_category is slot 2 here and
        // banner_header slot 3, matching the casts in the private constructor. Slot 1, the
        // entrance view, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_category, 2);
        sViewsWithIds.put(R.id.banner_header, 3);
        sViewsWithIds.put(R.id.fcv_recommend_course_list, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0x1: recommend changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraHomePageHeaderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the entrance view and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FraHomePageHeaderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.solbeza.student.page.home.widget.HomeRecommendEntranceView) bindings[1]
            );
        this.hreRecommend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommend(@Nullable com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean Recommend) {
        this.mRecommend = Recommend;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the next pass still rebinds just once,
            // e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean recommend = mRecommend;
        // The mask 0x3 covers both bits, so a full invalidate with no recommend set still calls
        // setData, passing null.
        if ((dirtyFlags & 0x3L) != 0) {

                com.solbeza.student.page.home.util.HomeRecommendEntranceViewBindingKt.setData(this.hreRecommend, recommend);
        }
    }
}
