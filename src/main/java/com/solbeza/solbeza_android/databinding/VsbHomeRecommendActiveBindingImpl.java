/*
 * Fills the home recommend-active layout from two plain variables: appear supplies the image URL
 * and text color, data supplies the discount name and message formatted into a string resource.
 * Each setter sets one dirty bit and requests a rebind; executeBindings snapshots and clears the
 * bits and updates only the views that bit affects. Neither variable is observed, so edits inside
 * a bean already set show up only after its setter or invalidateAll runs again.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;

public class VsbHomeRecommendActiveBindingImpl extends VsbHomeRecommendActiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Guidelines and the action view have ids but no expressions, so they take slots 3 to 5;
        // slot 0 is the root, 1 the image and 2 the text.
        sViewsWithIds.put(R.id.gl_start, 3);
        sViewsWithIds.put(R.id.gl_end, 4);
        sViewsWithIds.put(R.id.view_recommend_action, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VsbHomeRecommendActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VsbHomeRecommendActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.ivDiscountsPic.setTag(null);
        // The root ConstraintLayout is kept in a private field because the base class declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecommendActiveText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings (0x5 and 0x6), so a full
                // refresh updates the image, color and text together.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is appear and 10 is data; any other id returns false.
        if (3 == variableId) {
            setAppear((com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean.DiscountIndexMenuBean) variable);
        }
        else if (10 == variableId) {
            setData((com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppear(@Nullable com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean.DiscountIndexMenuBean Appear) {
        this.mAppear = Appear;
        synchronized(this) {
            // Bit 0x1 reloads only the image and the text color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setData(@Nullable com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 rebuilds only the formatted text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a setter called mid-pass mark bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean.DiscountIndexMenuBean appear = mAppear;
        java.lang.String dataReduceMsgDataReduceName = null;
        java.lang.String appearActiveUrl = null;
        java.lang.String tvRecommendActiveTextAndroidStringMainHomeCourseRecommendActiveTextDataReduceMsgDataReduceName = null;
        java.lang.String dataReduceName = null;
        java.lang.String dataReduceMsg = null;
        com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean data = mData;
        java.lang.String appearActiveFontColor = null;

        // With null appear the URL and color stay null and are still passed to the adapters.
        if ((dirtyFlags & 0x5L) != 0) {
                if (appear != null) {
                    // read appear.activeUrl
                    appearActiveUrl = appear.getActiveUrl();
                    // read appear.activeFontColor
                    appearActiveFontColor = appear.getActiveFontColor();
                }
        }
        // Both strings go through StringUtils.nonNull even when data is null, then fill the
        // resource's two format arguments, name first and message second.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.reduceMsg
                    dataReduceMsg = data.getReduceMsg();
                    // read data.reduceName
                    dataReduceName = data.getReduceName();
                }


                // read com.lorlerex.util.StringUtils.nonNull(data.reduceMsg)
                dataReduceMsgDataReduceName = com.lorlerex.util.StringUtils.nonNull(dataReduceMsg);
                // read com.lorlerex.util.StringUtils.nonNull(data.reduceName)
                dataReduceName = com.lorlerex.util.StringUtils.nonNull(dataReduceName);


                // read @string/main_home_course_recommend_active_text(dataReduceName, dataReduceMsgDataReduceName)
                tvRecommendActiveTextAndroidStringMainHomeCourseRecommendActiveTextDataReduceMsgDataReduceName = tvRecommendActiveText.getResources().getString(R.string.main_home_course_recommend_active_text, dataReduceName, dataReduceMsgDataReduceName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same img_home_activity_bg drawable is passed in both drawable arguments.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivDiscountsPic, appearActiveUrl, getDrawableFromResource(this.ivDiscountsPic, R.drawable.img_home_activity_bg), getDrawableFromResource(this.ivDiscountsPic, R.drawable.img_home_activity_bg), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The color resource is turned into a ColorStateList and passed alongside appear's
            // color string.
            com.solbeza.student.ui.binding.TextViewBindingAdapterKt.setTextColor(this.tvRecommendActiveText, appearActiveFontColor, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(tvRecommendActiveText, R.color.color_main_home_header_recommend_active_text)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text changes only with data, while its color changes only with appear, so either
            // setter alone leaves the other property as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendActiveText, tvRecommendActiveTextAndroidStringMainHomeCourseRecommendActiveTextDataReduceMsgDataReduceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appear
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
