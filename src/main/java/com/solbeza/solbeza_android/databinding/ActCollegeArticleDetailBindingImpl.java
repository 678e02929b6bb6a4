/*
 * Concrete binding for the article-detail layout: it maps the inflated views, keeps the current
 * article bean, and writes its title, edit date and source into three text views. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. The library later calls
 * executeBindings, which takes and clears those bits under the object lock and recomputes the text
 * only when bit 0x1 or 0x2 is set. Null fields, or a null bean, become empty strings; the source
 * is passed through a format string resource.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;

public class ActCollegeArticleDetailBindingImpl extends ActCollegeArticleDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_toolbar, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActCollegeArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActCollegeArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: frame 5, toolbar 4,
        // date 2, source 3, title 1; a local field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags that mapBindings used for lookup, then stores this binding on the
        // root before the first bind is requested.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2, so the first pass runs with mData
        // still null and shows empty text in all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // 10 is the generated id of the "data" variable
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.article.CollegeArticleDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.article.CollegeArticleDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; notifying property 10 tells listeners on this
            // binding that the data variable was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData that arrives during the pass sets new
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataArticleSource = null;
        java.lang.String dataDate = null;
        java.lang.String dataTitleText = null;
        java.lang.String dataDateText = null;
        java.lang.String tvSourceText = null;
        com.solbeza.student.page.college.model.bean.article.CollegeArticleDetailBean data = mData;
        boolean dataTitleJavaLangObjectNull = false;
        boolean dataArticleSourceJavaLangObjectNull = false;
        boolean dataDateJavaLangObjectNull = false;

        // Example: a bean with title "A", null source and date "x" gives flags 0x1, then 0x10,
        // 0x80 and 0x4; tvTitle shows "A", tvDate shows "x", and tvSource shows the source string
        // formatted with "".
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, so each view gets an empty string
                // instead of a field value.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.articleSource
                    dataArticleSource = data.getArticleSource();
                    // read data.editDate
                    dataDate = data.getEditDate();
                }


                // read (data.title) == (null)
                dataTitleJavaLangObjectNull = (dataTitle) == (null);
                // read (data.articleSource) == (null)
                dataArticleSourceJavaLangObjectNull = (dataArticleSource) == (null);
                // read (data.editDate) == (null)
                dataDateJavaLangObjectNull = (dataDate) == (null);
            // These bits record which side of each null test was taken, following the flag mapping
            // at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataArticleSourceJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDateJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (data.editDate) == (null) ? "" : (data.editDate)
                dataDateText = ((dataDateJavaLangObjectNull) ? ("") : (dataDate));
                // read (data.title) == (null) ? "" : (data.title)
                dataTitleText = ((dataTitleJavaLangObjectNull) ? ("") : (dataTitle));
                // read @string/college_article_detail_source with (data.articleSource) == (null) ? "" : (data.articleSource)
                tvSourceText = tvSource.getResources().getString(R.string.college_article_detail_source, ((dataArticleSourceJavaLangObjectNull) ? ("") : (dataArticleSource)));
        }
        // Views are touched only when the bean changed or everything was invalidated; otherwise
        // they keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, tvSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): (data.editDate) == (null) ? "" : (data.editDate)
        flag 3 (0x8L): (data.editDate) == (null) ? "" : (data.editDate)
        flag 4 (0x10L): (data.title) == (null) ? "" : (data.title)
        flag 5 (0x20L): (data.title) == (null) ? "" : (data.title)
        flag 6 (0x40L): (data.articleSource) == (null) ? "" : (data.articleSource)
        flag 7 (0x80L): (data.articleSource) == (null) ? "" : (data.articleSource)
    flag mapping end*/
}
