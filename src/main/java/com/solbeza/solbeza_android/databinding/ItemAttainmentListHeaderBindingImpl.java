/*
 * Loads a banner image into the header's single view. setData stores the header entry, sets dirty
 * bit 0x1 under a lock on this object and requests a rebind. executeBindings reads the entry's
 * banner URL and passes it to GlideBindingAdapterKt.load together with the img_home_banner_loading
 * drawable. Bit 0x2 is the full-refresh bit set by invalidateAll, and the mask 0x3 covers both
 * bits.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemAttainmentListHeaderBindingImpl extends ItemAttainmentListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone; the only mapped view is the bound root.
        sViewsWithIds = null;
    }

    public ItemAttainmentListHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the image view at index 0 is the layout's only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAttainmentListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[0]
            );
        this.ivHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches mask 0x3, so the first pass calls load even if setData is
                // never called.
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
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setData((com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean Data) {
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
        // Bits are taken and zeroed under the lock, so a concurrent setData schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean data = mData;
        java.lang.String dataBannerUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the URL null, and that null is passed on to load.
                if (data != null) {
                    // read data.bannerUrl
                    dataBannerUrl = data.getBannerUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same loading drawable, resolved through ivHeader, fills both drawable arguments;
            // the three Boolean arguments are passed as null.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivHeader, dataBannerUrl, getDrawableFromResource(ivHeader, R.drawable.img_home_banner_loading), getDrawableFromResource(ivHeader, R.drawable.img_home_banner_loading), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
