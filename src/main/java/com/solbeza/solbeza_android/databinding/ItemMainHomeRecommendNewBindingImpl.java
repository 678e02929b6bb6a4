/*
 * Binds a HomeRecommendCourseBean to a recommended-course item view. The constructor locates
 * twelve views, setData stores the bean and sets a dirty bit, and executeBindings later copies the
 * bean's fields into the views. mDirtyFlags is the shared state and is read and written only under
 * synchronized(this), so setData and invalidateAll can mark work while executeBindings takes and
 * clears it. A null class name falls back to "-" and a null intro falls back to "". The avatar is
 * loaded through a Glide adapter with a placeholder drawable.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemMainHomeRecommendNewBindingImpl extends ItemMainHomeRecommendNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are looked up by id. The number is the slot
        // each takes in the bindings array, after the tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.view_bg, 11);
    }

    public ItemMainHomeRecommendNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-slot array: slot 0 is the root layout, slots 1 to 9 hold the
        // tagged views, and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMainHomeRecommendNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. For example,
        // slot 1 becomes the ImageFilterView avatar and slot 2 becomes tvType, so reordering
        // either side attaches the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find each tagged view. ivBg and viewBg
        // in slots 10 and 11 carried no such tag and are skipped.
        this.clParent.setTag(null);
        this.ivCourseAvatar.setTag(null);
        this.tvCampus.setTag(null);
        this.tvDiscounts.setTag(null);
        this.tvFeature.setTag(null);
        this.tvPrice.setTag(null);
        this.tvResidual.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds its all-ones start value. Afterwards only the
        // rebind-all bit remains and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. 0x2 alone still passes
                // the 0x3 test in executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id that setData reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setData((com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit so that a pending rebind-all bit is kept. The views change only
            // when executeBindings runs after requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is tracked
        // and there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A setData arriving during the bind
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataRecommendIntro = null;
        java.lang.Double mDataPrice = null;
        boolean mDataRecommendIntroNull = false;
        java.lang.String mDataCourseAvatarUrl = null;
        com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean data = mData;
        java.lang.String mDataShowClassName = null;
        boolean mDataShowClassNameNull = false;
        boolean mDataDiscountsNotEmpty = false;
        java.lang.String mDataDiscounts = null;

        // Either bit 0x1 (new bean) or bit 0x2 (rebind all) forces a full read. With neither set,
        // the method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, so the text views get "-" or "" and the
                // avatar load receives a null url.
                if (data != null) {
                    // read data.recommendIntro
                    mDataRecommendIntro = data.getRecommendIntro();
                    // read data.price
                    mDataPrice = data.getPrice();
                    // read data.courseAvatarUrl
                    mDataCourseAvatarUrl = data.getCourseAvatarUrl();
                    // read data.showClassName
                    mDataShowClassName = data.getShowClassName();
                    // read data.discounts
                    mDataDiscounts = data.getDiscounts();
                }


                // read data.recommendIntro == null
                mDataRecommendIntroNull = (mDataRecommendIntro) == (null);
                // read data.showClassName == null
                mDataShowClassNameNull = (mDataShowClassName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataRecommendIntroNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataShowClassNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtils.isNotEmpty(data.discounts)
                mDataDiscountsNotEmpty = com.lorlerex.util.StringUtils.isNotEmpty(mDataDiscounts);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // read data.showClassName == null ? "-" : data.showClassName
            mDataShowClassName = ((mDataShowClassNameNull) ? ("-") : (mDataShowClassName));
            // read data.recommendIntro == null ? "" : data.recommendIntro
            mDataRecommendIntro = ((mDataRecommendIntroNull) ? ("") : (mDataRecommendIntro));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments, and the three
            // trailing Boolean options are passed as null.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivCourseAvatar, mDataCourseAvatarUrl, getDrawableFromResource(this.ivCourseAvatar, R.drawable.ic_load_defualt_square_holder), getDrawableFromResource(this.ivCourseAvatar, R.drawable.ic_load_defualt_square_holder), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampus, mDataRecommendIntro);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvDiscounts, mDataDiscountsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscounts, mDataDiscounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature, mDataRecommendIntro);
            // Price is passed as the boxed Double, which can be null, with no extra string or
            // float argument.
            com.solbeza.student.ui.binding.FormatBindingAdapterKt.formatPrice(this.tvPrice, mDataPrice, (java.lang.String) null, (java.lang.Float) null);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvResidual, mDataDiscountsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidual, mDataDiscounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mDataRecommendIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mDataShowClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mDataShowClassName);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: null (rebind all)
        0x4L / 0x8L: data.showClassName != null / == null
        0x10L / 0x20L: data.recommendIntro != null / == null
    flag mapping end*/
}
