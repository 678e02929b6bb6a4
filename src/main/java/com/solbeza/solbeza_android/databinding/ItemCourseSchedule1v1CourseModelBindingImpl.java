/*
 * Concrete binding for the 1v1 course schedule row. It records what changed in a bit mask and,
 * when executeBindings runs, rewrites only the affected views. Bit 0x1 stands for
 * enableTeacherInfo, 0x2 for data, and 0x4 forces a full refresh. The setters set their bit and
 * request a rebind, and a value change inside the registered ObservableBoolean sets 0x1 through
 * onFieldChange. executeBindings takes and clears the mask under the object lock, builds every
 * string from the bean, and then applies text and visibility.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1v1Bean;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;
import com.solbeza.student.util.DateUtilKt;

public class ItemCourseSchedule1v1CourseModelBindingImpl extends ItemCourseSchedule1v1CourseModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without a binding expression are looked up by id. Slots 9 and 10 are
        // where the private constructor reads the divider and the guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.gl_center_vertical, 10);
    }
    /**
     * Root ConstraintLayout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCourseSchedule1v1CourseModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into an array of 11 slots, which matches the
        // highest slot, 10, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCourseSchedule1v1CourseModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the number of watched observable fields; only enableTeacherInfo
        // exists, at local id 0.
        super(bindingComponent, root, 1
            , (Guideline) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once the references are held, the tags that marked these views are cleared.
        this.mboundView0.setTag(null);
        this.tvCampusName.setTag(null);
        this.tvClassHour.setTag(null);
        this.tvGrade.setTag(null);
        this.tvSubjectName.setTag(null);
        this.tvTeacherName.setTag(null);
        this.tvTeacherPhone.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable. Both masks checked in executeBindings, 0x6 and 0x5,
                // contain it, so each block runs.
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
        // Ids other than the two declared variables leave variableSet false, telling the caller
        // this layout does not use that variable.
        boolean variableSet = true;
        // 10: data, 15: enableTeacherInfo
        if (10 == variableId) {
            setData((CourseSchedule1v1Bean.ResultBean) variable);
        }
        else if (15 == variableId) {
            setEnableTeacherInfo((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable CourseSchedule1v1Bean.ResultBean Data) {
        // Sets bit 0x2. The mask becomes 0x2, which matches 0x6 but not 0x5, so all texts and the
        // campus visibility are rebuilt while teacher visibility is left untouched.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the data variable, id 10, changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setEnableTeacherInfo(@Nullable ObservableBoolean EnableTeacherInfo) {
        // Moves the listener from the old observable to the new one at local field 0. With null,
        // the old listener is only removed.
        updateRegistration(0, EnableTeacherInfo);
        this.mEnableTeacherInfo = EnableTeacherInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableTeacherInfo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableTeacherInfo(ObservableBoolean EnableTeacherInfo, int fieldId) {
        // ObservableBoolean reports a value change with fieldId 0. Returning true lets the base
        // class schedule a rebind.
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
        // The mask is copied and zeroed under the lock. A setter that runs during this pass then
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once so the whole pass works on one consistent pair of values.
        CourseSchedule1v1Bean.ResultBean data = mData;
        ObservableBoolean enableTeacherInfo = mEnableTeacherInfo;
        java.lang.String dataCamName = null;
        java.lang.String dataCourseEducationalTypeContent = null;
        java.lang.String dataStartTime = null;
        java.lang.String dataOneGradeName = null;
        java.lang.String dataSchDate = null;
        java.lang.String dataEndTime = null;
        java.lang.String dataUnitTime = null;
        java.lang.String dataRegisterTel = null;
        java.lang.String dataTeacherName = null;
        java.lang.String dataOneClassTypeContent = null;
        java.lang.String dataSubName = null;
        boolean dataCamNameNotEmpty = false;
        boolean isVisibilityEnableTeacherInfo = false;
        java.lang.String classHourText = null;
        java.lang.String timeText = null;
        java.lang.String campusText = null;
        java.lang.String subjectText = null;
        java.lang.String teacherNameText = null;
        java.lang.String teacherPhoneText = null;
        java.lang.String typeText = null;
        java.lang.String gradeText = null;

        // 0x6 is data (0x2) or full refresh (0x4). For example, a lone setEnableTeacherInfo leaves
        // the mask at 0x1, which skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean every value stays null, and the texts below fall back to empty
            // strings.
            if (data != null) {
                dataCamName = data.getCamName();
                dataCourseEducationalTypeContent = data.getCourseEducationalTypeContent();
                dataStartTime = data.getStartTime();
                dataOneGradeName = data.getOneGradeName();
                dataSchDate = data.getSchDate();
                dataEndTime = data.getEndTime();
                dataUnitTime = data.getUnitTime();
                dataRegisterTel = data.getRegisterTel();
                dataTeacherName = data.getTeacherName();
                dataOneClassTypeContent = data.getOneClassTypeContent();
                dataSubName = data.getSubName();
            }
            // Decides the campus row's visibility; it is false whenever the bean is null.
            dataCamNameNotEmpty = StringUtils.isNotEmpty(dataCamName);
            // Turns the schedule date from yyyy-MM-dd into yy/MM/dd before it goes into the time
            // text.
            java.lang.String formattedSchDate = DateUtilKt.toFormatDate(dataSchDate, "yyyy-MM-dd", "yy/MM/dd");
            java.lang.String trimmedUnitTime = NumberUtil.trimZero(dataUnitTime, "?");
            // Each text comes from a string resource format filled with the bean's values, read
            // through the target view's own resources.
            classHourText = tvClassHour.getResources().getString(R.string.course_schedule_item_1v1_class_hour, trimmedUnitTime);

            // missing values are shown as empty text
            timeText = tvTime.getResources().getString(R.string.course_schedule_item_1v1_time, formattedSchDate,
                    dataStartTime == null ? "" : dataStartTime, dataEndTime == null ? "" : dataEndTime);
            campusText = tvCampusName.getResources().getString(R.string.course_schedule_item_1v1_campus,
                    dataCamName == null ? "" : dataCamName);
            subjectText = tvSubjectName.getResources().getString(R.string.course_schedule_item_1v1_subject,
                    dataSubName == null ? "" : dataSubName);
            teacherNameText = tvTeacherName.getResources().getString(R.string.course_schedule_item_1v1_teacher_name,
                    dataTeacherName == null ? "" : dataTeacherName);
            teacherPhoneText = tvTeacherPhone.getResources().getString(R.string.course_schedule_item_1v1_teacher_phone,
                    dataRegisterTel == null ? "" : dataRegisterTel);
            typeText = tvType.getResources().getString(R.string.course_schedule_item_1v1_type,
                    dataOneClassTypeContent == null ? "" : dataOneClassTypeContent);
            gradeText = tvGrade.getResources().getString(R.string.course_schedule_item_1v1_grade,
                    dataCourseEducationalTypeContent == null ? "" : dataCourseEducationalTypeContent,
                    dataOneGradeName == null ? "" : dataOneGradeName);
        }
        // 0x5 is enableTeacherInfo (0x1) or full refresh (0x4). A null observable leaves the flag
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (enableTeacherInfo != null) {
                isVisibilityEnableTeacherInfo = enableTeacherInfo.get();
            }
        }

        // Views are written only after every value is computed, and again only when data or a full
        // refresh was pending.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapterKt.isVisibility(this.tvCampusName, dataCamNameNotEmpty);
            TextViewBindingAdapter.setText(this.tvCampusName, campusText);
            TextViewBindingAdapter.setText(this.tvClassHour, classHourText);
            TextViewBindingAdapter.setText(this.tvGrade, gradeText);
            TextViewBindingAdapter.setText(this.tvSubjectName, subjectText);
            TextViewBindingAdapter.setText(this.tvTeacherName, teacherNameText);
            TextViewBindingAdapter.setText(this.tvTeacherPhone, teacherPhoneText);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvType, typeText);
        }
        // The same boolean goes to both teacher views, so name and phone always share one
        // visibility state.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapterKt.isVisibility(this.tvTeacherName, isVisibilityEnableTeacherInfo);
            ViewBindingAdapterKt.isVisibility(this.tvTeacherPhone, isVisibilityEnableTeacherInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableTeacherInfo
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
