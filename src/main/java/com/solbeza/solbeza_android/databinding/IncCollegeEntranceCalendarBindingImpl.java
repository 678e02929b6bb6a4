/*
 * Binds a calendar card layout to two variables, a QR bean and a calendar data object, and uses
 * bit flags in mDirtyFlags to redraw only the views tied to whichever one changed. Each setter
 * stores its value, sets its own bit (0x1 for the QR bean, 0x2 for the data), notifies property
 * observers with the variable id and requests a rebind. invalidateAll sets 0x4, which both the 0x5
 * and 0x6 masks include, so every view is redrawn. executeBindings takes and clears the flags
 * under the lock, derives the QR image URL, the avatar URL and the countdown text, and hands them
 * to the image and text adapters.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.home.CollegeCalendarQrBean;
import com.solbeza.student.page.college.model.data.CollegeEntranceHomeCalendarData;
import com.solbeza.student.ui.binding.GlideBindingAdapterKt;

public class IncCollegeEntranceCalendarBindingImpl extends IncCollegeEntranceCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are looked up by id into slots 4 to 13; slots 0 to 3
        // hold the scroll view root, avatar, countdown text and QR image, which do carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content_parent, 4);
        sViewsWithIds.put(R.id.gl_top, 5);
        sViewsWithIds.put(R.id.gl_bottom, 6);
        sViewsWithIds.put(R.id.gl_start, 7);
        sViewsWithIds.put(R.id.gl_end, 8);
        sViewsWithIds.put(R.id.view_center_hor, 9);
        sViewsWithIds.put(R.id.iv_alarm, 10);
        sViewsWithIds.put(R.id.view_alarm, 11);
        sViewsWithIds.put(R.id.iv_countdown, 12);
        sViewsWithIds.put(R.id.tv_qr_hint, 13);
    }

    public IncCollegeEntranceCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 through 13, that mapBindings fills from
        // the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncCollegeEntranceCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding can register. Each cast must match
        // the view type in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (com.solbeza.student.ui.widget.DividerView) bindings[9]
            );
        // Resets the tags of the four expression-bound views now that each one is held in a field.
        this.ivAvatar.setTag(null);
        this.ivQrCode.setTag(null);
        this.svContent.setTag(null);
        this.tvCountdown.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 and 0x6 masks, so a full invalidation runs the QR branch
                // and the data branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones starting value
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 10 are the ids that setQrData and setData report through notifyPropertyChanged.
        // Any other id returns false, so the caller knows the value was not applied here.
        if (32 == variableId) {
            // A value of another type under id 32 throws ClassCastException here.
            setQrData((CollegeCalendarQrBean) variable);
        }
        else if (10 == variableId) {
            setData((CollegeEntranceHomeCalendarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrData(@Nullable CollegeCalendarQrBean QrData) {
        this.mQrData = QrData;
        synchronized(this) {
            // executeBindings reads mQrData only after taking the flags, so it sees this value on
            // the pass this bit triggers.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property observers, then schedules a rebind instead of touching
        // the views directly.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CollegeEntranceHomeCalendarData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the avatar and countdown views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is registered as an observable, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // the rest of this pass sets fresh bits and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringQrDataGetCedsCalendarDataUrl = null;
        com.solbeza.student.page.college.model.bean.home.CollegeCalendarQrBean qrData = mQrData;
        java.lang.String dataGetPeriodToExam = null;
        java.lang.String myCountdownValue = null;
        com.solbeza.student.page.college.model.data.CollegeEntranceHomeCalendarData data = mData;
        java.lang.String dataGetAvatarUrl = null;
        java.lang.CharSequence appCompatTextViewAndroidStringCollegeCalendarCountdownFormatTvCountdownGetResourcesGetStringMyCountdownValue = null;

        // Runs on a new qrData or a full invalidation. A null bean or null inner data leaves the
        // URL null, and null is then passed to the image loader.
        if ((dirtyFlags & 0x5L) != 0) {



                if (qrData != null) {
                    // read qrData.cedsCalendarData
                    com.solbeza.student.page.college.model.bean.home.CollegeCalendarQrBean.InnerData qrDataCedsCalendarData = qrData.getCedsCalendarData();


                    if (qrDataCedsCalendarData != null) {
                        // read qrData.cedsCalendarData.url
                        javaLangStringQrDataGetCedsCalendarDataUrl = qrDataCedsCalendarData.getUrl();
                    }
                }
        }
        // Runs on a new data or a full invalidation. With data null, periodToExam stays null and
        // the countdown shows "-".
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.periodToExam
                    dataGetPeriodToExam = data.getPeriodToExam();
                    // read data.avatarUrl
                    dataGetAvatarUrl = data.getAvatarUrl();
                }


                // read data.periodToExam == null
                boolean dataPeriodToExamNull = (dataGetPeriodToExam) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataPeriodToExamNull) {
                        // Records which side of the null check was taken in bit 0x10 or 0x8;
                        // nothing later in this method reads these bits.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (data.periodToExam == null) ? "-" : data.periodToExam
                myCountdownValue = ((dataPeriodToExamNull) ? ("-") : (dataGetPeriodToExam));


                // read @string/college_calendar_countdown_format(tvCountdown.getResources(), myCountdownValue)
                appCompatTextViewAndroidStringCollegeCalendarCountdownFormatTvCountdownGetResourcesGetStringMyCountdownValue = com.solbeza.student.util.SpannableStringUtil.setEndTextSize(tvCountdown.getResources().getString(R.string.college_calendar_countdown_format, myCountdownValue), 1, tvCountdown.getResources().getDimension(R.dimen.my_sp_12));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the avatar URL with ic_college_calendar_avatar as the drawable-resource
            // argument; the other drawable and the three Boolean options are passed as null.
            GlideBindingAdapterKt.load(this.ivAvatar, dataGetAvatarUrl, (android.graphics.drawable.Drawable) null, getDrawableFromResource(ivAvatar, R.drawable.ic_college_calendar_avatar), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, appCompatTextViewAndroidStringCollegeCalendarCountdownFormatTvCountdownGetResourcesGetStringMyCountdownValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Same loader call for the QR image, with ic_college_calendar_poster_qr_image as the
            // drawable-resource argument.
            GlideBindingAdapterKt.load(this.ivQrCode, javaLangStringQrDataGetCedsCalendarDataUrl, (android.graphics.drawable.Drawable) null, getDrawableFromResource(ivQrCode, R.drawable.ic_college_calendar_poster_qr_image), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrData
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.periodToExam == null ? "-" : data.periodToExam == false
        flag 4 (0x10L): data.periodToExam == null ? "-" : data.periodToExam == true
    flag mapping end*/
}
