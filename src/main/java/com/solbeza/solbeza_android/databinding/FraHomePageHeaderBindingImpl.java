/*
 * Fills the header binding's view fields from the mapped views and pushes the recommend bean into
 * the HomeRecommendEntranceView. setRecommend and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and calls
 * setData when either bit is set. It then runs the recommend stub's binding if that stub has been
 * inflated.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class FraHomePageHeaderBindingImpl extends FraHomePageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from view ids. Slot 1, the recommend view, is not listed and is filled
        // by mapBindings from its binding tag instead; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_header, 2);
        sViewsWithIds.put(R.id.banner_category, 3);
        sViewsWithIds.put(R.id.vsb_recommend_active, 4);
        sViewsWithIds.put(R.id.fcv_recommend_course_list, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0x1: recommend changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraHomePageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the recommend view and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraHomePageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.solbeza.student.page.home.widget.HomeRecommendEntranceView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.hreRecommend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the stub's container, so a binding made when the stub inflates
        // is tied to this one; executeBindings relies on that link.
        this.vsbRecommendActive.setContainingBinding(this);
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
            // Example: right after construction the flags are 0x2; this makes them 0x3. The next
            // executeBindings sees a non-zero mask, calls setData once and leaves the flags at 0.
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
            // Copying and clearing in one synchronized block means a setRecommend that arrives
            // during the rebind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean recommend = mRecommend;
        if ((dirtyFlags & 0x3L) != 0) {

                com.solbeza.student.page.home.util.HomeRecommendEntranceViewBindingKt.setData(this.hreRecommend, recommend);
        }
        // getBinding stays null until the stub is inflated, so the stub's bindings execute only
        // once it exists.
        if (vsbRecommendActive.getBinding() != null) {
            executeBindingsOn(vsbRecommendActive.getBinding());
        }
    }
}
