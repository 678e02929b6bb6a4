/*
 * Turns four bound values into view state: the examination line built from data's province,
 * subjects and score, the score range view fed from extra, and the visibility of the search tab
 * and footer from two Booleans. Each setter stores its value, sets its own dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under the lock and touches only the
 * views whose bit, or the full-rebind bit, is set. After its own views it also runs the bindings
 * of the filter tab stub once that stub has been inflated.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.model.bean.com.DictStringData;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceHeaderExtraBean;
import com.solbeza.student.page.college.model.data.ExaminationResultInformationData;

/**
 * Binds data (0x1) to the examination info line, extra (0x2) to the score range, filterShow (0x4)
 * to the search tab and ownerOpen (0x8) to the footer; 0x10 forces a full rebind.
 */
public class ActCollegeWishEntranceBindingImpl extends ActCollegeWishEntranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no bound value to fixed slots 5 to 13 of the bindings
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_toolbar, 5);
        sViewsWithIds.put(R.id.banner_header, 6);
        sViewsWithIds.put(R.id.sl_examination_info, 7);
        sViewsWithIds.put(R.id.vsb_filter_tab, 8);
        sViewsWithIds.put(R.id.tl_category, 9);
        sViewsWithIds.put(R.id.vp_content, 10);
        sViewsWithIds.put(R.id.sl_footer_action, 11);
        sViewsWithIds.put(R.id.tv_footer_action, 12);
        sViewsWithIds.put(R.id.view_popup_mask, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActCollegeWishEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one entry for each slot from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActCollegeWishEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.solbeza.student.page.college.widget.SeekerRangeView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.solbeza.student.ui.widget.AppToolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags on the root and on each view with a bound value now that these
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.pdtSearch.setTag(null);
        this.slFooter.setTag(null);
        this.srvScoreRange.setTag(null);
        this.tvExaminationInfo.setTag(null);
        // The stub's own binding exists only after it inflates. Linking it here lets
        // executeBindings reach that binding later.
        this.vsbFilterTab.setContainingBinding(this);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds every view even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 alone already matches every mask in
                // executeBindings (0x11, 0x12, 0x14 and 0x18).
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its typed setter. The cast throws ClassCastException for a value
        // of another type, and an unknown id returns false so the caller knows nothing was stored.
        if (10 == variableId) {
            setData((ExaminationResultInformationData) variable);
        }
        else if (16 == variableId) {
            setExtra((CollegeEntranceHeaderExtraBean) variable);
        }
        else if (17 == variableId) {
            setFilterShow((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setOwnerOpen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ExaminationResultInformationData Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the data bit is set, so the next pass rebuilds the examination line and leaves
            // the other views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable CollegeEntranceHeaderExtraBean Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFilterShow(@Nullable java.lang.Boolean FilterShow) {
        this.mFilterShow = FilterShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOwnerOpen(@Nullable java.lang.Boolean OwnerOpen) {
        this.mOwnerOpen = OwnerOpen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExaminationResultInformationData data = mData;
        CollegeEntranceHeaderExtraBean extra = mExtra;
        java.lang.Boolean filterShow = mFilterShow;
        java.lang.Boolean ownerOpen = mOwnerOpen;
        DictStringData dataProvince = null;
        java.lang.String dataProvinceValue = null;
        java.lang.String dataSubjectContent = null;
        java.lang.String dataScore = null;
        java.lang.String subjectText = null;
        java.lang.String examinationInfoText = null;
        boolean safeUnboxFilterShow = false;
        boolean safeUnboxOwnerOpen = false;

        // Example: after only setData, dirtyFlags is 0x1. 0x1 & 0x11 is non-zero, while 0x1 &
        // 0x12, 0x1 & 0x14 and 0x1 & 0x18 are all zero, so only this block and the text update
        // below run.
        if ((dirtyFlags & 0x11L) != 0) {

                if (data != null) {
                    // read data.province
                    dataProvince = data.getProvince();
                    // read data.subjectContent
                    dataSubjectContent = data.getSubjectContent();
                    // read data.score
                    dataScore = data.getScore();
                }
                // The nested null checks let a null data or a null province yield a null value
                // instead of throwing.
                if (dataProvince != null) {
                    // read data.province.value
                    dataProvinceValue = dataProvince.getValue();
                }
                // read data.subjectContent.isNullOrEmpty() ? createSubjectSeparateNames(data.subjectList) : data.subjectContent
                subjectText = (dataSubjectContent == null || dataSubjectContent.isEmpty()) ? com.solbeza.student.page.college.util.CollegePreferenceUtil.createSubjectSeparateNames(((data != null) ? (data.getSubjectList()) : (null))) : dataSubjectContent;
                // The subject text falls back to names built from the subject list only when
                // subjectContent is null or empty. With a null data, examinationInfoText stays
                // null and the view is given null.
                if (data != null) {
                    // read @string/college_owner_wish_list_page_statistic_info_format
                    examinationInfoText = tvExaminationInfo.getResources().getString(R.string.college_owner_wish_list_page_statistic_info_format, dataProvinceValue, ((subjectText) == (null)) ? "" : subjectText, dataScore);
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset filterShow passes false to the
        // visibility adapter.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(filterShow)
                safeUnboxFilterShow = androidx.databinding.ViewDataBinding.safeUnbox(filterShow);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(ownerOpen)
                safeUnboxOwnerOpen = androidx.databinding.ViewDataBinding.safeUnbox(ownerOpen);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationInfo, examinationInfoText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Passes extra as it is, null included, to the range view adapter.
            com.solbeza.student.page.college.util.SeekerRangeViewDataBindingKt.setData(this.srvScoreRange, extra);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.pdtSearch, safeUnboxFilterShow);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.slFooter, safeUnboxOwnerOpen);
        }
        // Runs the stub's bindings only after the stub has inflated. Before that, getBinding() is
        // null and there is nothing to update.
        if (vsbFilterTab.getBinding() != null) {
            executeBindingsOn(vsbFilterTab.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): extra
        flag 2 (0x4L): filterShow
        flag 3 (0x8L): ownerOpen
        flag 4 (0x10L): null
    flag mapping end*/
}
