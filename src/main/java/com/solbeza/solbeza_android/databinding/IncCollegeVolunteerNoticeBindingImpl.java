/*
 * Shows or hides a notice TextView and fills it from data.prevNotice, an ObservableField holding a
 * notice bean. setData sets bit 0x2 and requests a rebind. executeBindings registers the current
 * prevNotice in observable slot 0, so a later change to its content reaches onFieldChange, sets
 * bit 0x1 and starts another pass. Each pass uses showUp for visibility and passes msg and
 * editTimes to SpannableStringUtil.setNumberBoldAndSize. invalidateAll sets 0x4, which the 0x7
 * mask also covers.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncCollegeVolunteerNoticeBindingImpl extends IncCollegeVolunteerNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public IncCollegeVolunteerNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView is the only view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncCollegeVolunteerNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the prevNotice ObservableField, watched in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tvMessageTip.setTag(null);
        setRootTag(root);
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
        // Only id 10, the data variable, is accepted; every other id returns false.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.data.CollegePreferencePageParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.data.CollegePreferencePageParameter Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where prevNotice was registered; changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPrevNotice((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPrevNotice(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean> DataPrevNotice, int fieldId) {
        // fieldId 0 signals that the whole observable value changed, which is what
        // ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataPrevNoticeGetShowUp = null;
        com.solbeza.student.page.college.model.data.CollegePreferencePageParameter data = mData;
        java.lang.CharSequence spannableStringUtilSetNumberBoldAndSizeDataPrevNoticeGetShowUpDataPrevNoticeGetMsgJavaLangObjectNullStringValueOfDataPrevNoticeGetEditTimes = null;
        boolean javaLangBooleanTRUEEqualsDataPrevNoticeGetShowUp = false;
        java.lang.String dataPrevNoticeGetMsg = null;
        java.lang.String dataPrevNoticeGetShowUpDataPrevNoticeGetMsgJavaLangObjectNull = null;
        androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean> dataPrevNotice = null;
        java.lang.String stringValueOfDataPrevNoticeGetEditTimes = null;
        com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean dataPrevNoticeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataPrevNoticeGetShowUp = false;
        int dataPrevNoticeGetEditTimes = 0;

        // 0x7 covers changed prevNotice content, a new data object or a full invalidation; all
        // three rebuild the same text and visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (data != null) {
                // read data.prevNotice
                dataPrevNotice = data.getPrevNotice();
            }
            // Re-registering on every pass moves the listener to whichever ObservableField data
            // now holds.
            updateRegistration(0, dataPrevNotice);


            if (dataPrevNotice != null) {
                // read data.prevNotice.get()
                dataPrevNoticeGet = dataPrevNotice.get();
            }


                // If data, prevNotice or its value is null, showUp stays null and editTimes stays
                // 0.
                if (dataPrevNoticeGet != null) {
                    // read data.prevNotice.get().showUp
                    dataPrevNoticeGetShowUp = dataPrevNoticeGet.getShowUp();
                    // read data.prevNotice.get().editTimes
                    dataPrevNoticeGetEditTimes = dataPrevNoticeGet.getEditTimes();
                }
                // read String.valueOf(data.prevNotice.get().editTimes)
                stringValueOfDataPrevNoticeGetEditTimes = java.lang.String.valueOf(dataPrevNoticeGetEditTimes);

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.prevNotice.get().showUp)
                androidxDatabindingViewDataBindingSafeUnboxDataPrevNoticeGetShowUp = androidx.databinding.ViewDataBinding.safeUnbox((dataPrevNoticeGetShowUp));
                // read Boolean.TRUE.equals(data.prevNotice.get().showUp)
                javaLangBooleanTRUEEqualsDataPrevNoticeGetShowUp = java.lang.Boolean.TRUE.equals(dataPrevNoticeGetShowUp);
            // Bit 0x10 marks showUp as true so msg is read below; bit 0x8 marks false and the read
            // is skipped.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataPrevNoticeGetShowUp) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

            // msg is fetched only when showUp is true; otherwise it stays null.
            if ((dirtyFlags & 0x10L) != 0) {
            if (dataPrevNoticeGet != null) {
                // read data.prevNotice.get().msg
                dataPrevNoticeGetMsg = dataPrevNoticeGet.getMsg();
            }
            }
            if((dirtyFlags & 0x7L) != 0) {

                    // read data.prevNotice.get().showUp ? data.prevNotice.get().msg : null
                    dataPrevNoticeGetShowUpDataPrevNoticeGetMsgJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxDataPrevNoticeGetShowUp) ? (dataPrevNoticeGetMsg) : (null));
                    spannableStringUtilSetNumberBoldAndSizeDataPrevNoticeGetShowUpDataPrevNoticeGetMsgJavaLangObjectNullStringValueOfDataPrevNoticeGetEditTimes = com.solbeza.student.util.SpannableStringUtil.setNumberBoldAndSize(dataPrevNoticeGetShowUpDataPrevNoticeGetMsgJavaLangObjectNull, stringValueOfDataPrevNoticeGetEditTimes, 1.3);
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes true only when showUp is exactly Boolean.TRUE; false and null both pass
            // false.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvMessageTip, javaLangBooleanTRUEEqualsDataPrevNoticeGetShowUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTip, spannableStringUtilSetNumberBoldAndSizeDataPrevNoticeGetShowUpDataPrevNoticeGetMsgJavaLangObjectNullStringValueOfDataPrevNoticeGetEditTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.prevNotice
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.prevNotice.get().showUp ? data.prevNotice.get().msg : null == false
        flag 4 (0x10L): data.prevNotice.get().showUp ? data.prevNotice.get().msg : null == true
    flag mapping end*/
}
