/*
 * Fills five fixed slots from a list of HomeCategoryBean: slot i gets the icon path and course
 * name of element i and is shown only when the list has more than i elements. setData and
 * setOnClickListener each set their own dirty bit. executeBindings takes and clears the bits under
 * the lock, rereads the whole list when the data bit or the full-rebind bit is set, and reattaches
 * the listener when its bit or the full bit is set. Slots past the end of the list, or all five
 * when the list is null, receive null values and false visibility.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a page of up to five HomeCategoryBean: slot i shows data[i]'s icon and name and is hidden
 * when the page has fewer items; the shared click listener goes on each slot's Layer.
 */
public class ItemMainHomeCategoryBindingImpl extends ItemMainHomeCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped here: every view this binding holds has bound values and is found by
        // mapBindings from its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, five Layer groups at 1 to 5, five icons at 6 to 10 and five
        // names at 11 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMainHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the base constructor, not slot order, so
        // slot 5 comes first here. Keep the two orders matched when either one changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and on every bound view now that each is held in a
        // field.
        this.mboundView0.setTag(null);
        this.groupFirst.setTag(null);
        this.ivFirst.setTag(null);
        this.tvFirst.setTag(null);
        this.groupSecond.setTag(null);
        this.ivSecond.setTag(null);
        this.tvSecond.setTag(null);
        this.groupThird.setTag(null);
        this.ivThird.setTag(null);
        this.tvThird.setTag(null);
        this.groupFourth.setTag(null);
        this.ivFourth.setTag(null);
        this.tvFourth.setTag(null);
        this.groupFifth.setTag(null);
        this.ivFifth.setTag(null);
        this.tvFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks below (0x5 and 0x6), so the first pass binds the list and
                // the listener even if neither setter has run.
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
        // Id 10 takes the list and id 27 the listener. The casts throw ClassCastException for
        // values of other types, and an unknown id returns false.
        if (10 == variableId) {
            setData((java.util.List) variable);
        }
        else if (27 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.util.List Data) {
        // The list is kept by reference and nothing watches it. Changing its contents later does
        // not mark the binding dirty; call setData again to show the change.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only bit 0x2 is set, so a new listener reattaches the five click handlers without
        // reloading icons or text.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step lets a setter that runs mid-pass set a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List data = mData;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Stays 0 when data is null, so every dataSizeInt value below is false and all five slots
        // are hidden.
        int dataSize = 0;
        com.solbeza.student.page.home.model.bean.main.HomeCategoryBean dataGet0 = null;
        java.lang.String dataGet0IconPath = null;
        java.lang.String dataGet0HomeCourseName = null;
        boolean dataSizeInt0 = false;
        com.solbeza.student.page.home.model.bean.main.HomeCategoryBean dataGet1 = null;
        java.lang.String dataGet1IconPath = null;
        java.lang.String dataGet1HomeCourseName = null;
        boolean dataSizeInt1 = false;
        com.solbeza.student.page.home.model.bean.main.HomeCategoryBean dataGet2 = null;
        java.lang.String dataGet2IconPath = null;
        java.lang.String dataGet2HomeCourseName = null;
        boolean dataSizeInt2 = false;
        com.solbeza.student.page.home.model.bean.main.HomeCategoryBean dataGet3 = null;
        java.lang.String dataGet3IconPath = null;
        java.lang.String dataGet3HomeCourseName = null;
        boolean dataSizeInt3 = false;
        com.solbeza.student.page.home.model.bean.main.HomeCategoryBean dataGet4 = null;
        java.lang.String dataGet4IconPath = null;
        java.lang.String dataGet4HomeCourseName = null;
        boolean dataSizeInt4 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // getFromList below returns null both for a null list and for an index past the
                // end, so no size check is needed before each read.
                if (data != null) {
                    // read data.size()
                    dataSize = data.size();
                }
                // read data[0]
                dataGet0 = (com.solbeza.student.page.home.model.bean.main.HomeCategoryBean) getFromList(data, 0);
                // read data.size() > 0
                dataSizeInt0 = dataSize > 0;
                // Example: a list of three gives dataSize 3. Slots 0 to 2 read their beans, while
                // data[3] and data[4] come back null, leave their strings null, and have
                // dataSizeInt3 and dataSizeInt4 false.
                if (dataGet0 != null) {
                    dataGet0IconPath = dataGet0.getIconPath();
                    dataGet0HomeCourseName = dataGet0.getHomeCourseName();
                }
                // read data[1]
                dataGet1 = (com.solbeza.student.page.home.model.bean.main.HomeCategoryBean) getFromList(data, 1);
                // read data.size() > 1
                dataSizeInt1 = dataSize > 1;
                // A null element inside the list still counts toward the size, so its slot is
                // shown with a null icon path and a null name.
                if (dataGet1 != null) {
                    dataGet1IconPath = dataGet1.getIconPath();
                    dataGet1HomeCourseName = dataGet1.getHomeCourseName();
                }
                // read data[2]
                dataGet2 = (com.solbeza.student.page.home.model.bean.main.HomeCategoryBean) getFromList(data, 2);
                // read data.size() > 2
                dataSizeInt2 = dataSize > 2;
                if (dataGet2 != null) {
                    dataGet2IconPath = dataGet2.getIconPath();
                    dataGet2HomeCourseName = dataGet2.getHomeCourseName();
                }
                // read data[3]
                dataGet3 = (com.solbeza.student.page.home.model.bean.main.HomeCategoryBean) getFromList(data, 3);
                // read data.size() > 3
                dataSizeInt3 = dataSize > 3;
                if (dataGet3 != null) {
                    dataGet3IconPath = dataGet3.getIconPath();
                    dataGet3HomeCourseName = dataGet3.getHomeCourseName();
                }
                // read data[4]
                dataGet4 = (com.solbeza.student.page.home.model.bean.main.HomeCategoryBean) getFromList(data, 4);
                // read data.size() > 4
                dataSizeInt4 = dataSize > 4;
                if (dataGet4 != null) {
                    dataGet4IconPath = dataGet4.getIconPath();
                    dataGet4HomeCourseName = dataGet4.getHomeCourseName();
                }
        }
        // For each slot, sets visibility on the Layer, icon and name together, then loads the icon
        // path and sets the name. Null values from absent items are passed on unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.groupFirst, dataSizeInt0);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.ivFirst, dataSizeInt0);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvFirst, dataSizeInt0);
            // Only the icon path is bound. The placeholder, the error drawable and the three
            // Boolean options are passed as null.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivFirst, dataGet0IconPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, dataGet0HomeCourseName);
            // The second slot repeats the same pattern with index 1, and the remaining slots use
            // indexes 2, 3 and 4.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.groupSecond, dataSizeInt1);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.ivSecond, dataSizeInt1);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvSecond, dataSizeInt1);
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivSecond, dataGet1IconPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, dataGet1HomeCourseName);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.groupThird, dataSizeInt2);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.ivThird, dataSizeInt2);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvThird, dataSizeInt2);
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivThird, dataGet2IconPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, dataGet2HomeCourseName);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.groupFourth, dataSizeInt3);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.ivFourth, dataSizeInt3);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvFourth, dataSizeInt3);
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivFourth, dataGet3IconPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, dataGet3HomeCourseName);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.groupFifth, dataSizeInt4);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.ivFifth, dataSizeInt4);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvFifth, dataSizeInt4);
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivFifth, dataGet4IconPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFifth, dataGet4HomeCourseName);
        }
        // 0x6 is the listener bit or the full bit. The same listener object goes on all five
        // Layers, so a handler can tell the slots apart only by the view it is passed.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed on as well, which removes the click handler from each
            // Layer.
            this.groupFirst.setOnClickListener(onClickListener);
            this.groupSecond.setOnClickListener(onClickListener);
            this.groupThird.setOnClickListener(onClickListener);
            this.groupFourth.setOnClickListener(onClickListener);
            this.groupFifth.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
