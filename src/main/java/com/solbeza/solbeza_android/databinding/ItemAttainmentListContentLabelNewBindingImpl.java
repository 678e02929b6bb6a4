/*
 * Binds one list item to an introduction text and a data entry, and writes them into the avatar
 * image, title and description views. setIntroduction and setData store a value, set a dirty bit
 * under a lock on this object and ask for a rebind; executeBindings later takes those bits and
 * rewrites only the views whose inputs are marked. Bit 0x1 stands for the introduction, 0x2 for
 * the data and 0x4 for a full refresh, so changing one value leaves the other views alone.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemAttainmentListContentLabelNewBindingImpl extends ItemAttainmentListContentLabelNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that get no bound value to their slots 4 to 6 in the bindings array, after the
     * slots 0 to 3 that hold the views this class writes or clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_title, 4);
        sViewsWithIds.put(R.id.tv_top_tip, 5);
        sViewsWithIds.put(R.id.gl_avatar_divide, 6);
    }

    public ItemAttainmentListContentLabelNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAttainmentListContentLabelNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange returning false for every
        // change; the array slots are cast in the parent constructor's parameter order, so
        // reordering them would put a view in the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.contItem.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x4 alone, including the all-ones start value of mDirtyFlags; 0x4 is
     * inside both masks used in executeBindings (0x6 and 0x5), so the next pass rewrites every
     * bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 22 goes to setIntroduction and id 10 to setData; any other id returns false and changes
     * nothing, and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setIntroduction((java.lang.CharSequence) variable);
        }
        else if (10 == variableId) {
            setData((com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean.InnerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntroduction(@Nullable java.lang.CharSequence Introduction) {
        this.mIntroduction = Introduction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setData(@Nullable com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean.InnerData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and zeroes the bits in one locked step, so a setter that runs during this pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence introduction = mIntroduction;
        com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean.InnerData data = mData;
        boolean dataTitleNull = false;
        java.lang.String dataTitle = null;
        java.lang.String dataImgUrl = null;

        // Mask 0x6 is hit when data changed (0x2) or everything was invalidated (0x4); after only
        // setIntroduction the bits are 0x1, 0x1 & 0x6 is 0, and the avatar and title are left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                }


                // read data.title == null
                dataTitleNull = (dataTitle) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // A null title, from a null field or a null entry, becomes "" before reaching the title
        // view; the image URL is passed on even when null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read data.title == null ? "" : data.title
            dataTitle = dataTitleNull ? "" : dataTitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivAvatar, dataImgUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        // Mask 0x5 covers the introduction bit and the full refresh bit; after only setData the
        // bits are 0x2, 0x2 & 0x5 is 0, so the description keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, introduction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introduction
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.title == null ? "" : data.title
        flag 4 (0x10L): data.title == null ? "" : data.title
    flag mapping end*/
}
