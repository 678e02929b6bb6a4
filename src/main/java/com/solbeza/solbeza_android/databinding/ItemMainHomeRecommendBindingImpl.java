/*
 * Fills the recommend item from a HomeRecommendCourseBean: background and avatar images, title,
 * feature text, price and a discount label. The constructor maps nine view slots, clears the tags
 * on the seven tagged views and calls invalidateAll, so an initial pass runs. setData and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings snapshots those
 * bits, reads six bean getters, substitutes "" and "-" for a null intro and class name, and calls
 * the image, visibility, text and price adapters. No observable fields are registered, so edits
 * inside the bean need another setData before they show.
 */
package com.solbeza.solbeza_android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemMainHomeRecommendBindingImpl extends ItemMainHomeRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline and the background view are listed by id rather than by binding tag;
        // mapBindings puts them in slots 7 and 8, after the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.gl_top, 7);
        sViewsWithIds.put(R.id.view_bg, 8);
    }

    public ItemMainHomeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 for the tagged views, 7 and 8 for the two views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMainHomeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not field order: tvTitle is slot 3, tvFeature 4, tvDiscounts
        // 5 and tvPrice 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Only the tagged views are cleared; glTop and viewBg were found by id.
        this.clParent.setTag(null);
        this.ivBg.setTag(null);
        this.ivCourseAvatar.setTag(null);
        this.tvDiscounts.setTag(null);
        this.tvFeature.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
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
        // other id returns false.
        if (10 == variableId) {
            setData((com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean Data) {
        // The field is written before the flag is raised, so the next pass reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setData made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean data = mData;
        java.lang.Double dataPrice = null;
        java.lang.String recommendIntro = null;
        java.lang.String dataCourseAvatarUrl = null;
        java.lang.String dataShowClassName = null;
        java.lang.String dataBackgroundUrl = null;
        boolean dataRecommendIntroNull = false;
        boolean dataShowClassNameNull = false;
        boolean dataDiscountsIsNotEmpty = false;
        java.lang.String dataDiscounts = null;

        // Mask 0x3 covers the data bit and the invalidate bit; either one refreshes all seven
        // bound views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null: price, both image URLs, intro, class
                // name and discounts.
                if (data != null) {
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.courseAvatarUrl
                    dataCourseAvatarUrl = data.getCourseAvatarUrl();
                    // read data.recommendIntro
                    recommendIntro = data.getRecommendIntro();
                    // read data.backgroundUrl
                    dataBackgroundUrl = data.getBackgroundUrl();
                    // read data.showClassName
                    dataShowClassName = data.getShowClassName();
                    // read data.discounts
                    dataDiscounts = data.getDiscounts();
                }


                // read data.recommendIntro == null
                dataRecommendIntroNull = (recommendIntro) == (null);
                // read data.showClassName == null
                dataShowClassNameNull = (dataShowClassName) == (null);
                // read StringUtils.isNotEmpty(data.discounts)
                dataDiscountsIsNotEmpty = com.lorlerex.util.StringUtils.isNotEmpty(dataDiscounts);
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
                // Example: a null recommendIntro becomes "" for tvFeature, and a null
                // showClassName shows "-" in tvTitle; price and discounts get no such fallback.
                if (dataRecommendIntroNull) {
                    recommendIntro = "";
                }
                if (dataShowClassNameNull) {
                    dataShowClassName = "-";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background passes null in the first drawable slot and bg_home_course_list in the
            // second, while the avatar uses the square holder drawable in both slots.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivBg, dataBackgroundUrl, (Drawable) null, getDrawableFromResource(this.ivBg, R.drawable.bg_home_course_list), (Boolean) null, (Boolean) null, (Boolean) null);
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivCourseAvatar, dataCourseAvatarUrl, getDrawableFromResource(this.ivCourseAvatar, R.drawable.ic_load_defualt_square_holder), getDrawableFromResource(this.ivCourseAvatar, R.drawable.ic_load_defualt_square_holder), (Boolean) null, (Boolean) null, (Boolean) null);
            // Visibility follows StringUtils.isNotEmpty on the discounts string, and the same raw
            // string, with no null fallback, goes to setText on the next line.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvDiscounts, dataDiscountsIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscounts, dataDiscounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature, recommendIntro);
            // The price goes in as a Double that may be null, with null for the String and Float
            // arguments.
            com.solbeza.student.ui.binding.FormatBindingAdapterKt.formatPrice(this.tvPrice, dataPrice, (String) null, (Float) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataShowClassName);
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
