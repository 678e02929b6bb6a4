/*
 * Binds an examination result record onto the title and summary text of the college wish list
 * screen. The constructor maps the inflated tree into 18 slots, passes them to
 * ActCollegeWishListBinding and requests a full refresh. setInfo stores the record, raises dirty
 * bit 0x1 and requests a rebind, while setName only stores its value. executeBindings takes and
 * clears the flags and derives the title from the record's name and a default string. It builds a
 * summary from province, subject text and score, and passes whether the record is null to
 * isInvisibility for both text views.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.model.bean.com.DictStringData;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;

public class ActCollegeWishListBindingImpl extends ActCollegeWishListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 4 to 17. The constructor casts show that slot 0 is the root
        // layout and slots 1 to 3 are tvWishTitle, tvContent and srlRefresh.
        sViewsWithIds.put(R.id.layer_header, 4);
        sViewsWithIds.put(R.id.tl_toolbar, 5);
        sViewsWithIds.put(R.id.iv_background, 6);
        sViewsWithIds.put(R.id.gl_start, 7);
        sViewsWithIds.put(R.id.gl_end, 8);
        sViewsWithIds.put(R.id.btn_check, 9);
        sViewsWithIds.put(R.id.iv_state, 10);
        sViewsWithIds.put(R.id.tv_header_title, 11);
        sViewsWithIds.put(R.id.btn_action_addition, 12);
        sViewsWithIds.put(R.id.rv_content, 13);
        sViewsWithIds.put(R.id.sl_footer, 14);
        sViewsWithIds.put(R.id.ctv_selected_all, 15);
        sViewsWithIds.put(R.id.sl_footer_action, 16);
        sViewsWithIds.put(R.id.tv_footer_action, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActCollegeWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 18 must exceed the largest index used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActCollegeWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the base constructor's parameter order. For example, slot 12
        // becomes btnActionAddition and slot 3 becomes srlRefresh.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckedTextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (com.solbeza.student.ui.widget.ScrollTopRecyclerView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[16]
            , (com.solbeza.student.ui.widget.OffsetSmartRefreshLayout) bindings[3]
            , (com.solbeza.student.ui.widget.AppToolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root layout and on the three views from slots 1 to 3 before the
        // first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srlRefresh.setTag(null);
        this.tvContent.setTag(null);
        this.tvWishTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which falls inside mask 0x5, so the first executeBindings fills both text
        // views even if setInfo is never called.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 routes to setInfo and id 25 to setName. A value of the wrong type throws
        // ClassCastException, and unknown ids return false without changing state.
        if (19 == variableId) {
            setInfo((com.solbeza.student.page.college.model.data.ExaminationResultInformationData) variable);
        }
        else if (25 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.solbeza.student.page.college.model.data.ExaminationResultInformationData Info) {
        // Stores the record first, then raises bit 0x1 under the lock, so the pass started by
        // requestRebind sees the new record.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Only stores the name: it sets no dirty bit, sends no notification and requests no
        // rebind. executeBindings never reads mName, so no view changes.
        this.mName = Name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the record after setInfo show only
        // after setInfo or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setInfo call during this pass raises
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.college.model.data.ExaminationResultInformationData info = mInfo;
        java.lang.String infoSubjectContent = null;
        java.lang.String infoScore = null;
        DictStringData infoProvince = null;
        boolean subjectContentInfoSubjectContent = false;
        java.lang.String androidStringCollegeOwnerWishListPageStatisticInfoFormatProvinceValueProvinceSubjectContentSpliceSubjectInfoScanoInfoProvinceValue = null;
        java.lang.String infoName = null;
        java.lang.String subjectContentSpliceSubjectInfoSubjectList = null;
        java.lang.String ifNullOrEmptyInfoNameRGetString = null;
        boolean infoIsNull = false;
        java.lang.String infoProvinceValue = null;
        java.lang.String subjectText = null;
        boolean subjectContentIsNullOrEmpty = false;

        // Runs for a new record or a full refresh. The four fields are read only when info is
        // non-null and stay null otherwise.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.score
                    infoScore = info.getScore();
                    // read info.subjectContent
                    infoSubjectContent = info.getSubjectContent();
                    // read info.province
                    infoProvince = info.getProvince();
                    // read info.name
                    infoName = info.getName();
                }


                // read info == null
                infoIsNull = (info) == (null);


                // read info.subjectContent.isNullOrEmpty()
                subjectContentIsNullOrEmpty = com.solbeza.student.util.StringUtilKt.isNullOrEmpty(infoSubjectContent);
                // Records the subject source in local bits: 0x10 when subjectContent is null or
                // empty, 0x8 otherwise. The next block reads these bits so that only the chosen
                // source is computed.
                if((dirtyFlags & 0x5L) != 0) {
                    if(subjectContentIsNullOrEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read ifNullOrEmpty(info.name, @string/college_owner_wish_list_page_statistic_title)
                ifNullOrEmptyInfoNameRGetString = com.solbeza.student.util.StringUtilKt.ifNullOrEmpty(infoName, tvWishTitle.getResources().getString(R.string.college_owner_wish_list_page_statistic_title));


                // The province value stays null when the record or its province is missing, and is
                // passed as it is to the format.
                if (infoProvince != null) {
                    // read infoProvince.value
                    infoProvinceValue = infoProvince.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // Re-reads subjectContent, already read above, when it is the chosen source.
                if((dirtyFlags & 0x8L) != 0) {
                        if (info != null) {
                            // read info.subjectContent
                            infoSubjectContent = info.getSubjectContent();
                        }
                }
                // Builds names from the subject list only when subjectContent is null or empty,
                // passing null for a missing record.
                if((dirtyFlags & 0x10L) != 0) {
                        // read CollegePreferenceUtil.createSubjectSeparateNames(info.subjectList)
                        subjectContentSpliceSubjectInfoSubjectList = com.solbeza.student.page.college.util.CollegePreferenceUtil.createSubjectSeparateNames(((info != null) ? (info.getSubjectList()) : (null)));
                }
        }
        // Picks the subject text: an empty subjectContent with a subject list yields the names
        // built from that list. A null pick becomes an empty string in the format below.
        if ((dirtyFlags & 0x5L) != 0) {

                // read subjectContentIsNullOrEmpty ? createSubjectSeparateNames(info.subjectList) : info.subjectContent
                subjectText = subjectContentIsNullOrEmpty ? subjectContentSpliceSubjectInfoSubjectList : infoSubjectContent;
                // read (subjectContentIsNullOrEmpty ? createSubjectSeparateNames(info.subjectList) : info.subjectContent) == (null)
                subjectContentInfoSubjectContent = (subjectText) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(subjectContentInfoSubjectContent) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // The format receives province value, subject text and score, in that order; a null
        // province value or score is passed unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // read @string/college_owner_wish_list_page_statistic_info_format
                androidStringCollegeOwnerWishListPageStatisticInfoFormatProvinceValueProvinceSubjectContentSpliceSubjectInfoScanoInfoProvinceValue = tvContent.getResources().getString(R.string.college_owner_wish_list_page_statistic_info_format, infoProvinceValue, (subjectContentInfoSubjectContent ? "" : subjectText), infoScore);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Both text views get the record's null check through isInvisibility before their
                // text is set.
                ViewBindingAdapterKt.isInvisibility(this.tvContent, infoIsNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, androidStringCollegeOwnerWishListPageStatisticInfoFormatProvinceValueProvinceSubjectContentSpliceSubjectInfoScanoInfoProvinceValue);
                com.solbeza.student.ui.binding.ViewBindingAdapterKt.isInvisibility(this.tvWishTitle, infoIsNull);
                // The title is ifNullOrEmpty applied to the record's name, with the default title
                // string as the fallback argument.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWishTitle, ifNullOrEmptyInfoNameRGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
