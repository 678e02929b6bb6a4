/*
 * Binds a course-detail row from a CourseDetailEntity.SeriesListBean (innerData) and a
 * CharSequence of schedule text. setInnerData and setCourseScheduleInfo store their value, set a
 * dirty bit and request a rebind, and executeBindings turns those bits into view updates.
 * innerData drives the detail image and the campus text, while the schedule text goes straight to
 * tvCourseScheduleInfo. setData only stores its entity, and executeBindings does not read mData.
 * The dirty flags are shared under synchronized(this) by the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;

public class ItemCourseDetailContentAttainmentBindingImpl extends ItemCourseDetailContentAttainmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views that have ids only; slots 1 to 3 hold the views bound by
        // expressions, and slot 0 holds the root.
        sViewsWithIds.put(R.id.layer_header, 4);
        sViewsWithIds.put(R.id.btn_course_schedule, 5);
        sViewsWithIds.put(R.id.view_header_divider, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCourseDetailContentAttainmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCourseDetailContentAttainmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags on the root and the three views that expressions write to;
        // layer_header, the button and the divider are left untouched.
        this.ivDetailImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCampus.setTag(null);
        this.tvCourseScheduleInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It matches both the innerData mask 0xc and the
                // schedule mask 0xa, so the first pass writes every bound view.
                mDirtyFlags = 0x8L;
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
        // Ids 10, 9 and 20 route to data, courseScheduleInfo and innerData respectively; any other
        // id returns false.
        if (10 == variableId) {
            setData((com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity) variable);
        }
        else if (9 == variableId) {
            setCourseScheduleInfo((java.lang.CharSequence) variable);
        }
        else if (20 == variableId) {
            setInnerData((com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity.SeriesListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity Data) {
        // Only stores the entity; no dirty bit or rebind request follows.
        this.mData = Data;
    }

    @Override
    public void setCourseScheduleInfo(@Nullable java.lang.CharSequence CourseScheduleInfo) {
        this.mCourseScheduleInfo = CourseScheduleInfo;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the schedule text, through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setInnerData(@Nullable com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity.SeriesListBean InnerData) {
        this.mInnerData = InnerData;
        synchronized(this) {
            // Bit 0x4 marks innerData; it falls within mask 0xc and so refreshes the image and the
            // campus text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            // The snapshot is taken and cleared under the lock, so a setter running during this
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence courseScheduleInfo = mCourseScheduleInfo;
        java.lang.String innerDataClassDetailImgUrl = null;
        com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity.SeriesListBean innerData = mInnerData;
        java.lang.String innerDataCulturalClassDetailImgUrl = null;
        boolean innerDataIsPromotionIsNull = false;
        int innerDataIsPromotion = 0;
        java.lang.String innerDataCampusName = null;
        boolean innerDataIsPromotion1 = false;

        // 0xc is innerData (0x4) or full rebind (0x8). When innerData is null, isPromotion stays 0
        // and campusName stays null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (innerData != null) {
                // read innerData.isPromotion
                innerDataIsPromotion = innerData.getIsPromotion();
                // read innerData.campusName
                innerDataCampusName = innerData.getCampusName();
            }
            // read (innerData.isPromotion) == (1)
            innerDataIsPromotionIsNull = (innerDataIsPromotion) == (1);
            // read (innerData.campusName) == (null)
            innerDataIsPromotion1 = (innerDataCampusName) == (null);
            // An isPromotion equal to 1 sets 0x20, and any other value sets 0x10; these local bits
            // decide which image URL is read below.
            if((dirtyFlags & 0xcL) != 0) {
                if(innerDataIsPromotionIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // A null campusName sets 0x80 and any other value sets 0x40, in the local copy
                // only.
                if(innerDataIsPromotion1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Only the URL for the chosen branch is read. For example, isPromotion 1 gives 0x20, so
        // classDetailImgUrl is read and culturalClassDetailImgUrl stays null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (innerData != null) {
                // read innerData.classDetailImgUrl
                innerDataClassDetailImgUrl = innerData.getClassDetailImgUrl();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (innerData != null) {
                // read innerData.culturalClassDetailImgUrl
                innerDataCulturalClassDetailImgUrl = innerData.getCulturalClassDetailImgUrl();
            }
        }
        java.lang.String tvCampusAndroidStringDashInnerDataCampusName = null;
        java.lang.String innerDataIsPromotionInt1InnerDataClassDetailImgUrlInnerDataCulturalClassDetailImgUrl = null;

        // Picks the final values: a null campusName shows "-", while an empty string passes
        // through unchanged, and the image URL follows the isPromotion branch chosen above.
        if ((dirtyFlags & 0xcL) != 0) {

                // read (innerData.campusName) == (null) ? "-" : (innerData.campusName)
                tvCampusAndroidStringDashInnerDataCampusName = ((innerDataIsPromotion1) ? ("-") : (innerDataCampusName));

                // read (innerData.isPromotion) == (1) ? (innerData.classDetailImgUrl) : (innerData.culturalClassDetailImgUrl)
                innerDataIsPromotionInt1InnerDataClassDetailImgUrlInnerDataCulturalClassDetailImgUrl = ((innerDataIsPromotionIsNull) ? (innerDataClassDetailImgUrl) : (innerDataCulturalClassDetailImgUrl));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the chosen URL to the GlideBindingAdapterKt load adapter, with true as the
            // sixth argument and null for the others.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivDetailImg, innerDataIsPromotionInt1InnerDataClassDetailImgUrlInnerDataCulturalClassDetailImgUrl, null, null, null, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampus, tvCampusAndroidStringDashInnerDataCampusName);
        }
        // 0xa is courseScheduleInfo (0x2) or full rebind (0x8), so a change to the schedule alone
        // does not reload the image.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseScheduleInfo, courseScheduleInfo);
        }
    }
    // dirty flag; 0x2: courseScheduleInfo, 0x4: innerData, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
