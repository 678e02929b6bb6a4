/*
 * Fills a video list item from an introduction text and a data entry: the thumbnail URL goes to
 * ivVideoAvatar, the duration to tvPlayDuration, the title to tvTitle and the introduction to
 * tvDescription. setIntroduction and setData store the value, set dirty bit 0x1 or 0x2 under a
 * lock on this object and request a rebind, while invalidateAll sets bit 0x4. executeBindings
 * takes and clears those bits, then rewrites only the views whose inputs are marked. ivPlay,
 * ivBackground, tvActionGo and glAvatarDivide are only looked up by id and never written here.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemAttainmentListContentVideoBindingImpl extends ItemAttainmentListContentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that get no bound value, mapped to array slots 5 to 8; slots 0 to 4 hold the root
     * layout and the four views written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_avatar_divide, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.iv_background, 7);
        sViewsWithIds.put(R.id.tv_action_go, 8);
    }
    /**
     * The root layout, kept so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAttainmentListContentVideoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest index that the id map or the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAttainmentListContentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not index order: slot 7 is
        // the background and slot 6 the play icon, so reordering these lines would swap fields or
        // fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivVideoAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPlayDuration.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x4 still matches both masks used below (0x6 and 0x5), so a full refresh writes
     * every bound view.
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
     * Id 22 goes to setIntroduction and id 10 to setData; other ids return false and change
     * nothing.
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
    /**
     * Stores the entry before setting bit 0x2 so the pass that sees the bit reads the new entry; a
     * null entry turns title and duration into empty text.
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
        // The bits are read and zeroed together under the lock, so a setter running mid-pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence introduction = mIntroduction;
        com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean.InnerData data = mData;
        boolean dataTitleNull = false;
        java.lang.String dataVideoThumbnailUrl = null;
        boolean dataDurationNull = false;
        java.lang.String dataDuration = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.videoThumbnailUrl
                    dataVideoThumbnailUrl = data.getVideoThumbnailUrl();
                    // read data.duration
                    dataDuration = data.getDuration();
                }


                // read data.title == null
                dataTitleNull = (dataTitle) == (null);
                // read data.duration == null
                dataDurationNull = (dataDuration) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTitleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataDurationNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // A null title and a null duration each become "", e.g. an entry with a title but no
        // duration shows its title and an empty duration; the thumbnail URL is not replaced and
        // may reach load as null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read data.title == null ? "" : data.title
            dataTitle = dataTitleNull ? "" : dataTitle;
            // read data.duration == null ? "" : data.duration
            dataDuration = dataDurationNull ? "" : dataDuration;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivVideoAvatar, dataVideoThumbnailUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayDuration, dataDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        // After only setData the bits are 0x2, and 0x2 & 0x5 is 0, so the description keeps its
        // text; after only setIntroduction the bits are 0x1, which misses 0x6, so thumbnail,
        // duration and title are not reloaded.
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
        flag 3 (0x8L): data.duration == null ? "" : data.duration
        flag 4 (0x10L): data.duration == null ? "" : data.duration
        flag 5 (0x20L): data.title == null ? "" : data.title
        flag 6 (0x40L): data.title == null ? "" : data.title
    flag mapping end*/
}
