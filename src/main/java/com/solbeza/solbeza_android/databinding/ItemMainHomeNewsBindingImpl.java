/*
 * Fills the news item views from a HomeRecommendCourseBean. The constructor maps the four tagged
 * views, clears their tags and calls invalidateAll, so the first bind pass runs even before any
 * bean arrives. setData and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the avatar URL, recommend intro and
 * class name, substitutes defaults for nulls and writes them into the image and two text views. No
 * observable fields are registered, so only those two calls trigger a refresh.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemMainHomeNewsBindingImpl extends ItemMainHomeNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMainHomeNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array indexed by the tag numbers of the layout's views;
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainHomeNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers, not field order: the title is slot 2 and the time text
        // slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags used for mapping so the views carry no leftover tag value.
        this.clParent.setTag(null);
        this.ivCourseAvatar.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this instance so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone makes executeBindings refresh every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, the same id setData reports through notifyPropertyChanged; any
        // other id returns false and leaves the binding untouched.
        if (10 == variableId) {
            setData((com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean Data) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; changes made inside the bean
        // only show after another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData arriving during the pass raises
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean data = mData;
        java.lang.String recommendIntro = null;
        java.lang.String dataCourseAvatarUrl = null;
        boolean dataRecommendIntroNull = false;
        java.lang.String showClassName = null;
        boolean dataShowClassNameNull = false;

        // Mask 0x3 covers both the data bit and the invalidate bit; either one refreshes all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.courseAvatarUrl
                    dataCourseAvatarUrl = data.getCourseAvatarUrl();
                    // read data.recommendIntro
                    recommendIntro = data.getRecommendIntro();
                    // read data.showClassName
                    showClassName = data.getShowClassName();
                }


                // read data.recommendIntro == null
                dataRecommendIntroNull = (recommendIntro) == (null);
                // read data.showClassName == null
                dataShowClassNameNull = (showClassName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataRecommendIntroNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowClassNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: a null bean, or one whose recommendIntro and showClassName are both
                // null, leaves tvTime empty and sets tvTitle to "-".
                if (dataRecommendIntroNull) {
                    recommendIntro = "";
                }
                if (dataShowClassNameNull) {
                    showClassName = "-";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same square holder drawable goes in both drawable slots; a null avatar URL is
            // still passed through to load.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivCourseAvatar, dataCourseAvatarUrl, getDrawableFromResource(this.ivCourseAvatar, R.drawable.ic_load_defualt_square_holder), getDrawableFromResource(this.ivCourseAvatar, R.drawable.ic_load_defualt_square_holder), (Boolean) null, (Boolean) null, (Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, recommendIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, showClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showClassName == null ? "-" : data.showClassName
        flag 3 (0x8L): data.showClassName == null ? "-" : data.showClassName
        flag 4 (0x10L): data.recommendIntro == null ? "" : data.recommendIntro
        flag 5 (0x20L): data.recommendIntro == null ? "" : data.recommendIntro
    flag mapping end*/
}
