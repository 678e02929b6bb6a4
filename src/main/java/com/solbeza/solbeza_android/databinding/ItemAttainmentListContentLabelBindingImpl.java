/*
 * Fills the attainment label item from two independent inputs: the bean supplies the avatar image
 * URL and the title, and the introduction supplies the description. The dirty bits are 0x1 for
 * introduction, 0x2 for data and 0x4 for invalidateAll. Masks 0x6 and 0x5 let each setter refresh
 * only its own views. For example, setIntroduction alone sets 0x1, which matches 0x5 but not 0x6,
 * so only tvDescription is rewritten.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;

public class ItemAttainmentListContentLabelBindingImpl extends ItemAttainmentListContentLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the three views with no expressions, in slots 4 to 6. The avatar, title and
        // description carry expressions and take slots 1 to 3 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_avatar_divide, 4);
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.tv_action_go, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAttainmentListContentLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three views found by tag and three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAttainmentListContentLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order: guideline 4, avatar 1, background 5, action 6,
        // description 3, title 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and the three views found by tag; the id-mapped views
        // keep theirs.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks 0x5 and 0x6, so a full invalidation rewrites
                // every bound view.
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
     * Id 22 is the introduction and id 10 is the data. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    /**
     * Stores the text and sets bit 0x1, then notifies property 22 and schedules a rebind.
     */
    public void setIntroduction(@Nullable java.lang.CharSequence Introduction) {
        this.mIntroduction = Introduction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Stores the bean and sets bit 0x2, then notifies property 10 and schedules a rebind.
     */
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
        java.lang.String dataTitle = null;
        boolean dataTitleIsNull = false;
        java.lang.CharSequence introduction = mIntroduction;
        com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean.InnerData data = mData;
        java.lang.String dataImgUrl = null;

        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads bean values only when the data or full-invalidation bit is set. A null bean leaves
        // both the title and the URL null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                }

                // read data.title == null
                dataTitleIsNull = (dataTitle) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataTitleIsNull) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                }
            // A null title is shown as an empty string.
            if (dataTitleIsNull) {
                dataTitle = "";
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Loads the image URL into the avatar, passing null for all five optional drawable and
            // flag arguments. A null bean passes a null URL.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivAvatar, dataImgUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        // The description follows the introduction bit or a full invalidation, and it is written
        // even when the text is null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, introduction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
