/*
 * Binds a CollegeCareerInfoBean into the career planning detail screen: the avatar image, the
 * toolbar title and four text views. The constructor collects the layout's views into an indexed
 * array, hands them to the superclass and calls invalidateAll so the first pass fills every view.
 * setData stores the bean, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes
 * and clears the dirty flags under a lock, reads the bean's fields, replaces nulls with
 * placeholders and pushes the values into the views. The mDirtyFlags field is shared between the
 * setters and executeBindings and is always touched inside synchronized(this).
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.ui.binding.GlideBindingAdapterKt;
import com.solbeza.student.util.SpannableStringUtil;

import java.util.List;

public class ActCareerPlanningDetailBindingImpl extends ActCareerPlanningDetailBinding {

    /**
     * No included layouts are mapped for this screen, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound expression to fixed slots 7 to 13 of the bindings array;
     * the root and the bound views fill slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.abl_app_bar, 7);
        sViewsWithIds.put(R.id.ctl_layout, 8);
        sViewsWithIds.put(R.id.gl_start, 9);
        sViewsWithIds.put(R.id.iv_person, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.sl_action, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActCareerPlanningDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 through 13, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActCareerPlanningDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Each cast picks a slot by index, so the slot order
        // must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.solbeza.student.ui.widget.AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Tags are cleared only on the views that carry bound expressions (slots 0 to 6), once the
        // views have been collected.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlToolbar.setTag(null);
        this.tvContent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        // Links this binding to the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Runs a first full bind even if setData is never called; with mData still null, every
        // text view shows its placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and the executeBindings
                // mask 0x3 (0x1 data | 0x2) makes it rebind everything anyway.
                mDirtyFlags = 0x2L;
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
        // Only variable id 10 belongs to this layout; any other id returns false so the caller can
        // tell the variable was not taken. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs bit 0x1 so that an invalidate-all bit 0x2 still pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners for id 10, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step; a setter running during this pass
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataIntroduceListFormatDataIntroduceList = null;
        java.lang.String dataHeadImg = null;
        boolean dataIntroduceListFormatDataIntroduceListJavaLangObjectNull = false;
        java.lang.String dataConsultantName = null;
        com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean data = mData;
        java.lang.String dataSignature = null;
        boolean dataTeacherNameJavaLangObjectNull = false;
        boolean dataConsultantNameJavaLangObjectNull = false;
        java.lang.String dataTeacherName = null;
        boolean dataSignatureJavaLangObjectNull = false;
        java.lang.String dataLeveContent = null;
        boolean dataLeveContentJavaLangObjectNull = false;
        List<String> dataIntroduceList = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When data is null every field stays null and falls through to the placeholders
                // in the next block.
                if (data != null) {
                    // read data.headImg
                    dataHeadImg = data.getHeadImg();
                    // read data.consultantName
                    dataConsultantName = data.getConsultantName();
                    // read data.introduceList
                    dataIntroduceList = data.getIntroduceList();
                    // read data.signature
                    dataSignature = data.getSignature();
                    // read data.teacherName
                    dataTeacherName = data.getTeacherName();
                    // read data.leveContent
                    dataLeveContent = data.getLeveContent();
                }

                // Runs even when the list is null; the format string and the leading drawable both
                // come from tvContent's resources.
                dataIntroduceListFormatDataIntroduceList = SpannableStringUtil.setEachStartDrawable(dataIntroduceList, tvContent.getResources().getString(R.string.college_career_planning_detail_content_format), getDrawableFromResource(tvContent, R.drawable.ic_career_planning_detail_content));

                // read data.consultantName == null
                dataConsultantNameJavaLangObjectNull = (dataConsultantName) == (null);
                // read data.introduceList == null
                dataIntroduceListFormatDataIntroduceListJavaLangObjectNull = (dataIntroduceListFormatDataIntroduceList) == (null);
                // read data.signature == null
                dataSignatureJavaLangObjectNull = (dataSignature) == (null);
                // read data.teacherName == null
                dataTeacherNameJavaLangObjectNull = (dataTeacherName) == (null);
                // read data.leveContent == null
                dataLeveContentJavaLangObjectNull = (dataLeveContent) == (null);
        }

        // Swaps nulls for display defaults. For example, with data null the toolbar shows the page
        // title string, tvContent shows "", and tvName, tvDescription and tvTag each show "-".
        if ((dirtyFlags & 0x3L) != 0) {
                    // read data.consultantName == null ? "-" : data.consultantName
                    if (dataConsultantNameJavaLangObjectNull) {
                        dataConsultantName = "-";
                    }
                    // read data.introduceList == null ? "" : data.introduceList
                    if (dataIntroduceListFormatDataIntroduceListJavaLangObjectNull) {
                        dataIntroduceListFormatDataIntroduceList = "";
                    }
                    // read data.signature == null ? "-" : data.signature
                    if (dataSignatureJavaLangObjectNull) {
                        dataSignature = "-";
                    }
                    // read data.teacherName == null ? @string/college_career_planning_detail_page_title : data.teacherName
                    if (dataTeacherNameJavaLangObjectNull) {
                        dataTeacherName = tlToolbar.getResources().getString(R.string.college_career_planning_detail_page_title);
                    }
                    // read data.leveContent == null ? "-" : data.leveContent
                    if (dataLeveContentJavaLangObjectNull) {
                        dataLeveContent = "-";
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // headImg may be null; the same teacher picture drawable is passed for both drawable
            // arguments, and the three Boolean options are passed as null.
            GlideBindingAdapterKt.load(this.ivAvatar, dataHeadImg, getDrawableFromResource(this.ivAvatar, R.drawable.img_teacherpic_teacherdetail), getDrawableFromResource(this.ivAvatar, R.drawable.img_teacherpic_teacherdetail), (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            com.solbeza.student.ui.binding.ToolbarBindingAdapterKt.setText(this.tlToolbar, dataTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataIntroduceListFormatDataIntroduceList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataConsultantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataLeveContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
