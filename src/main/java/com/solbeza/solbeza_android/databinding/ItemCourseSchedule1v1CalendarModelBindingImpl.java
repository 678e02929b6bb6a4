/*
 * Binds one calendar-mode 1v1 schedule record and an observable teacher-info switch onto seven
 * text and layout views. Dirty bit 0x1 means the switch changed, 0x2 means the record changed and
 * 0x4 means a full invalidate. executeBindings rebuilds the record texts under mask 0x6, the
 * teacher line under 0x7 and visibility under 0x5. The switch is registered in local slot 0, so
 * calling set on it reaches onChangeEnableTeacherInfo and schedules a rebind without another
 * setter call. Null record fields become empty strings or a "?" fallback.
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
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1v1Bean;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;

public class ItemCourseSchedule1v1CalendarModelBindingImpl extends ItemCourseSchedule1v1CalendarModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemCourseSchedule1v1CalendarModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCourseSchedule1v1CalendarModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setEnableTeacherInfo uses for the
        // observable switch.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.llItem.setTag(null);
        this.tvCampusName.setTag(null);
        this.tvClassHour.setTag(null);
        this.tvClassInfo.setTag(null);
        this.tvTeacherName.setTag(null);
        this.tvTeacherPhone.setTag(null);
        this.tvTimeAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in the masks 0x6, 0x7 and 0x5, so a full invalidate
                // refreshes every view.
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
        // 15: enableTeacherInfo, 10: data
        if (15 == variableId) {
            setEnableTeacherInfo((ObservableBoolean) variable);
        }
        else if (10 == variableId) {
            setData((CourseSchedule1v1Bean.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableTeacherInfo(@Nullable ObservableBoolean EnableTeacherInfo) {
        // Ties local slot 0 to the new observable, so its later changes arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, EnableTeacherInfo);
        this.mEnableTeacherInfo = EnableTeacherInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CourseSchedule1v1Bean.ResultBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false, so no rebind is requested
        // for it.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableTeacherInfo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableTeacherInfo(ObservableBoolean EnableTeacherInfo, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind. Bit 0x1 alone refreshes
            // the teacher line and visibility but not the record texts.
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
        ObservableBoolean enableTeacherInfo = mEnableTeacherInfo;
        CourseSchedule1v1Bean.ResultBean data = mData;
        String dataCamName = null;
        String dataCourseEducationalTypeContent = null;
        String dataOneGradeName = null;
        String dataRegisterTel = null;
        String dataOneClassTypeContent = null;
        String dataSubName = null;
        String dataUnitTime = null;
        boolean dataCamNameIsNull = false;
        boolean dataCourseEducationalTypeContentIsNull = false;
        boolean dataOneGradeNameIsNull = false;
        boolean dataRegisterTelIsNull = false;
        boolean dataOneClassTypeContentIsNull = false;
        boolean dataSubNameIsNull = false;
        String classHourText = null;
        String timeAddressText = null;
        boolean enableTeacherInfoGet = false;
        String teacherNameClassHourText = null;
        String teacherNameText = null;
        String teacherPhoneText = null;
        String classInfoText = null;

        // The record texts depend only on data, so they are rebuilt on a data change (0x2) or a
        // full invalidate (0x4), but not when only the switch changes.
        if ((dirtyFlags & 0x6L) != 0) {
                String dataStartTime = null;
                String dataEndTime = null;

                if (data != null) {
                    dataCamName = data.getCamName();
                    dataCourseEducationalTypeContent = data.getCourseEducationalTypeContent();
                    dataStartTime = data.getStartTime();
                    dataOneGradeName = data.getOneGradeName();
                    dataEndTime = data.getEndTime();
                    dataUnitTime = data.getUnitTime();
                    dataRegisterTel = data.getRegisterTel();
                    dataOneClassTypeContent = data.getOneClassTypeContent();
                    dataSubName = data.getSubName();
                }

            dataCamNameIsNull = (dataCamName) == (null);
            dataCourseEducationalTypeContentIsNull = (dataCourseEducationalTypeContent) == (null);
            dataOneGradeNameIsNull = (dataOneGradeName) == (null);
            // Passes "?" to NumberUtil.trimZero as the fallback text; the result feeds the
            // class-hour string built below.
            String trimmedUnitTime = NumberUtil.trimZero(dataUnitTime, "?");
            dataRegisterTelIsNull = (dataRegisterTel) == (null);
            dataOneClassTypeContentIsNull = (dataOneClassTypeContent) == (null);
            dataSubNameIsNull = (dataSubName) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataCamNameIsNull) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataCourseEducationalTypeContentIsNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataOneGradeNameIsNull) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataRegisterTelIsNull) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataOneClassTypeContentIsNull) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSubNameIsNull) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Null times stay null through the trim. StringUtils.ifEmpty is then given "?" as the
            // fallback for each value before both are placed into the time format.
            String startTimeTrim = dataStartTime != null ? dataStartTime.trim() : null;
            String endTimeTrim = dataEndTime != null ? dataEndTime.trim() : null;
            classHourText = tvClassHour.getResources().getString(R.string.attend_class_recode_class_hour, trimmedUnitTime);
            String startTimeText = StringUtils.ifEmpty(startTimeTrim, "?");
            String endTimeText = StringUtils.ifEmpty(endTimeTrim, "?");
            timeAddressText = tvTimeAddress.getResources().getString(R.string.course_schedule_item_1v1_calendar_model_time, startTimeText, endTimeText);
        }
        // The teacher line depends on both inputs, so the switch is read on any of the three bits.
        // A null observable counts as false.
        if ((dirtyFlags & 0x7L) != 0) {
            if(enableTeacherInfo != null) {
                enableTeacherInfoGet = enableTeacherInfo.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Sets exactly one of 0x4000 (enabled) or 0x2000 (disabled), so only one of the
                // two texts below is built in each pass.
                if(enableTeacherInfoGet) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x6000L) != 0) {
            // teacher info disabled: show the class hours
            if ((dirtyFlags & 0x2000L) != 0) {
                    // Reads the unit time from the record when one is present, so the
                    // disabled-state line shows the same class-hour text as tvClassHour.
                    String trimmedUnitTime = NumberUtil.trimZero(data != null ? data.getUnitTime() : dataUnitTime, "?");
                    teacherNameClassHourText = tvTeacherName.getResources().getString(R.string.attend_class_recode_class_hour, trimmedUnitTime);
            }
            // teacher info enabled: show the teacher name
            if ((dirtyFlags & 0x4000L) != 0) {
                    // With no record, null is passed into the teacher-name format rather than
                    // skipping the text.
                    String dataTeacherName = data != null ? data.getTeacherName() : null;
                    teacherNameText = tvTeacherName.getResources().getString(R.string.attend_class_recode_teacher_name, dataTeacherName);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null campus name is shown as an empty string.
            if (dataCamNameIsNull) {
                dataCamName = "";
            }
            String subName = dataSubNameIsNull ? "" : dataSubName;
            String courseEducationalTypeContent = dataCourseEducationalTypeContentIsNull ? "" : dataCourseEducationalTypeContent;
            String registerTel = dataRegisterTelIsNull ? "" : dataRegisterTel;
            String oneClassTypeContent = dataOneClassTypeContentIsNull ? "" : dataOneClassTypeContent;
            String oneGradeName = dataOneGradeNameIsNull ? "" : dataOneGradeName;
            teacherPhoneText = tvTeacherPhone.getResources().getString(R.string.attend_class_recode_teacher_phone, registerTel);
            // Arguments go in the order education type, grade, subject, class type; each null
            // value becomes an empty string first.
            classInfoText = tvClassInfo.getResources().getString(R.string.course_schedule_item_1v1_calendar_model_title, courseEducationalTypeContent, oneGradeName, subName, oneClassTypeContent);
        } else {
            // This path is reached only when the record did not change, and then tvCampusName is
            // not updated.
            dataCamName = null;
        }
        // Chooses the teacher name when the switch is on and the class-hour text when it is off.
        // It stays null when none of bits 0x1, 0x2 or 0x4 is set.
        String value = ((dirtyFlags & 0x7L) != 0) ? (enableTeacherInfoGet ? teacherNameText : teacherNameClassHourText) : null;
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvCampusName, dataCamName);
            TextViewBindingAdapter.setText(this.tvClassHour, classHourText);
            TextViewBindingAdapter.setText(this.tvClassInfo, classInfoText);
            TextViewBindingAdapter.setText(this.tvTeacherPhone, teacherPhoneText);
            TextViewBindingAdapter.setText(this.tvTimeAddress, timeAddressText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility depends only on the switch, so it runs on 0x1 or 0x4 but not on a
            // data-only change. The same flag goes to both views.
            ViewBindingAdapterKt.isVisibility(this.tvClassHour, enableTeacherInfoGet);
            ViewBindingAdapterKt.isVisibility(this.tvTeacherPhone, enableTeacherInfoGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // tvTeacherName is updated on any change, because its text depends on both the switch
            // and the record.
            TextViewBindingAdapter.setText(this.tvTeacherName, value);
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces the mask with 0x4
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
