/*
 * Binds one course-history record and an observable on/off switch to the row's text views. The two
 * setters store their value, set a dirty bit (0x1 for the switch, 0x2 for the record) and ask for
 * a rebind, and invalidateAll sets 0x4 to force everything. executeBindings later takes those
 * bits, adds branch bits (0x8/0x10 for whether the class name is null, 0x20/0x40 for which
 * teacher-name text to build) and refreshes only the views tied to the bits that are set. When the
 * switch is on, the teacher-name view shows the teacher's name and the class-hour and phone views
 * get the flag; when it is off, the name view shows the class hours instead.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;

public class ItemCourseHistory1v1BindingImpl extends ItemCourseHistory1v1Binding {

    /**
     * No included layouts and no views found by id alone, so mapBindings collects only views
     * carrying binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseHistory1v1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each tagged view; the slot numbers decide which cast below gets which
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseHistory1v1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the enableTeacherInfo observable registered in
        // setEnableTeacherInfo.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tags data binding used to find these views, so the tags stay free for other
        // use.
        this.llItem.setTag(null);
        this.tvClassHour.setTag(null);
        this.tvClassInfo.setTag(null);
        this.tvTeacherName.setTag(null);
        this.tvTeacherPhone.setTag(null);
        this.tvTimeAddress.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7, 0x6 and 0x5 masks in executeBindings, so every view is
                // recomputed and rewritten.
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
        // Unknown ids return false so the caller can tell that this binding did not take the
        // variable.
        boolean variableSet = true;
        // 15: enableTeacherInfo, 10: data
        if (15 == variableId) {
            setEnableTeacherInfo((ObservableBoolean) variable);
        }
        else if (10 == variableId) {
            setData((CourseHistoryEntity.ResultDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableTeacherInfo(@Nullable ObservableBoolean EnableTeacherInfo) {
        // Registers a listener on slot 0, so later set() calls on this observable reach
        // onFieldChange; passing a new observable swaps the registration.
        updateRegistration(0, EnableTeacherInfo);
        this.mEnableTeacherInfo = EnableTeacherInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CourseHistoryEntity.ResultDataBean Data) {
        // The record is a plain bean with no registration, so changes inside it are not seen; only
        // calling setData again triggers a rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableTeacherInfo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableTeacherInfo(ObservableBoolean EnableTeacherInfo, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableBoolean sends from set();
        // returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a setter running during the bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean enableTeacherInfo = mEnableTeacherInfo;
        CourseHistoryEntity.ResultDataBean data = mData;
        boolean enableTeacherInfoGet = false;
        boolean isClassNameNull = false;
        double dataUnitTime = 0.0;
        String dataClassName = null;
        String teacherPhoneText = null;
        String classHourText = null;
        String timeAddressText = null;
        String classInfoText = null;
        String teacherNameHourText = null;
        String teacherNameText = null;
        String teacherNameViewText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (enableTeacherInfo != null) {
                // read enableTeacherInfo.get()
                enableTeacherInfoGet = enableTeacherInfo.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(enableTeacherInfoGet) {
                        // Example: the switch alone flips to true, so dirtyFlags is 0x1; the 0x7
                        // check passes, 0x40 is added, the 0x6 record block is skipped, and only
                        // the teacher-name text and the two visibility calls run.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String dataTeacherPhone = null;
            String dataSchBeginTime = null;
            String dataSchEndTime = null;
            String dataCampusName = null;
            int dataClassType = 0;

                // A null record leaves the defaults: class name null, class type 0, unit time 0.0
                // and null times, phone and campus.
                if (data != null) {
                        dataClassName = data.getClassName();
                        dataTeacherPhone = data.getTeacherPhone();
                        dataClassType = data.getClassType();
                        dataSchBeginTime = data.getSchBeginTime();
                        dataUnitTime = data.getUnitTime();
                        dataSchEndTime = data.getSchEndTime();
                        dataCampusName = data.getCampusName();
                }

                isClassNameNull = dataClassName == null;
                teacherPhoneText = tvTeacherPhone.getResources().getString(R.string.attend_class_recode_teacher_phone, dataTeacherPhone);
                String classNameByType = GradeAndClassValue.getClassNameByType(dataClassType);
                // Unit time is passed to NumberUtil.trimZero with "?" as the fallback argument;
                // the same call is repeated in the 0x20 branch because dataUnitTime is only filled
                // in when 0x6 is set.
                String unitTimeText = NumberUtil.trimZero(Double.valueOf(dataUnitTime), "?");
                String campusNameText = StringUtils.ifEmpty(dataCampusName, "?");
                if((dirtyFlags & 0x6L) != 0) {
                    if(isClassNameNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Begin and end times are trimmed before being handed to StringUtils.ifEmpty with
                // "?" as the fallback.
                String beginTime = dataSchBeginTime != null ? dataSchBeginTime.trim() : null;
                String endTime = dataSchEndTime != null ? dataSchEndTime.trim() : null;
                classHourText = tvClassHour.getResources().getString(R.string.attend_class_recode_class_hour, unitTimeText);
                String beginTimeText = StringUtils.ifEmpty(beginTime, "?");
                String endTimeText = StringUtils.ifEmpty(endTime, "?");
                timeAddressText = tvTimeAddress.getResources().getString(R.string.attend_class_recode_campus_type, beginTimeText, endTimeText, campusNameText, classNameByType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null class name shows as an empty string rather than null.
                classInfoText = isClassNameNull ? "" : dataClassName;
        }
        // the teacher name view shows either the teacher's name or the class hours
        if ((dirtyFlags & 0x60L) != 0) {
                if((dirtyFlags & 0x20L) != 0) {
                        // Reads unit time from the record directly, because this branch can run
                        // when only the switch changed and the 0x6 block above did not load
                        // dataUnitTime.
                        String unitTimeText = NumberUtil.trimZero(Double.valueOf(data != null ? data.getUnitTime() : dataUnitTime), "?");
                        teacherNameHourText = tvTeacherName.getResources().getString(R.string.attend_class_recode_class_hour, unitTimeText);
                }
                if((dirtyFlags & 0x40L) != 0) {
                        // Also reads the record directly, for the same reason; a null record gives
                        // a null name to the format string.
                        String dataTeacherName = data != null ? data.getTeacherName() : null;
                        teacherNameText = tvTeacherName.getResources().getString(R.string.attend_class_recode_teacher_name, dataTeacherName);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Picks the text built in whichever of the 0x40 or 0x20 branches ran; the other
                // stays null.
                teacherNameViewText = enableTeacherInfoGet ? teacherNameText : teacherNameHourText;
        }

        // Visibility depends only on the switch, hence mask 0x5 (switch bit or full invalidation)
        // rather than the record bit.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapterKt.isVisibility(this.tvClassHour, enableTeacherInfoGet);
            ViewBindingAdapterKt.isVisibility(this.tvTeacherPhone, enableTeacherInfoGet);
        }
        // Record-derived texts are written only when the record changed or everything was
        // invalidated; a switch-only change leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassHour, classHourText);
            TextViewBindingAdapter.setText(this.tvClassInfo, classInfoText);
            TextViewBindingAdapter.setText(this.tvTeacherPhone, teacherPhoneText);
            TextViewBindingAdapter.setText(this.tvTimeAddress, timeAddressText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The teacher-name view depends on both inputs, so it is rewritten for any of the
            // three bits.
            TextViewBindingAdapter.setText(this.tvTeacherName, teacherNameViewText);
        }
    }
}
