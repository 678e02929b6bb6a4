/*
 * Fills a course card from an ICourseListResult and an ObservableBoolean. setData and
 * setShowTeacher store their value, OR a dirty bit into mDirtyFlags (0x2 for data, 0x1 for
 * showTeacher) and request a rebind. showTeacher is also registered as observable field 0, so its
 * set() reaches onFieldChange and sets 0x1 again. executeBindings takes and clears the bits under
 * the lock and computes only what the set bits need. It then writes data text and visibility under
 * 0x6, teacher visibility under 0x5 and the avatar load under 0x7. invalidateAll sets 0x4, which
 * is in all three masks.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;

public class ItemMainHomeCourseBindingImpl extends ItemMainHomeCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expressions get slots 9 to 13. Slots 0 to 8 hold the root and
        // the views with expressions, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.cl_parent, 9);
        sViewsWithIds.put(R.id.view_bg, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_campus_distance, 12);
        sViewsWithIds.put(R.id.tv_recommend_explain, 13);
    }
    // views
    @NonNull
    private final com.lorlerex.view.RoundShadowLayout mboundView0;

    public ItemMainHomeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMainHomeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, which is showTeacher alone. Each slot is
        // cast in the super constructor's parameter order; for example, slot 5 becomes
        // ivTeacherAvatar and slot 1 becomes tvClassType.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags that mapBindings read, on the eight expression views in slots 1
        // to 8 and on the root below.
        this.ivTeacherAvatar.setTag(null);
        this.mboundView0 = (com.lorlerex.view.RoundShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassType.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDiscounts.setTag(null);
        this.tvExperienceFlag.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRemainCount.setTag(null);
        this.tvTeacherNameJob.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the masks 0x7, 0x6 and 0x5 in executeBindings all
                // contain it, so the next pass rewrites every view.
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
        // variable id 10: data
        if (10 == variableId) {
            // The cast throws ClassCastException if the value is not an ICourseListResult; null is
            // accepted.
            setData((com.solbeza.student.model.bean.com.ICourseListResult) variable);
        }
        // variable id 35: showTeacher
        else if (35 == variableId) {
            setShowTeacher((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.model.bean.com.ICourseListResult Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled executeBindings sees it; 0x2
            // selects the data-driven groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setShowTeacher(@Nullable androidx.databinding.ObservableBoolean ShowTeacher) {
        // Registers the new observable as field 0 and drops the listener on the previous one, so
        // only the current object triggers rebinds; passing null removes the registration.
        updateRegistration(0, ShowTeacher);
        this.mShowTeacher = ShowTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the showTeacher registration; returning true asks the base class to
                // schedule a rebind.
                return onChangeShowTeacher((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowTeacher(androidx.databinding.ObservableBoolean ShowTeacher, int fieldId) {
        // field id 0: any property changed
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
        // Copying and then zeroing under the lock means a setter that runs during this pass adds
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTeacherObservableBoolean0GetJavaLangObjectNullShowTeacherObservableBoolean0Get = false;
        boolean showTeacherBoolean = false;
        boolean activeState = false;
        com.solbeza.student.model.bean.com.ICourseListResult data = mData;
        java.lang.String dataExperienceCourseName = null;
        java.lang.String dataClassTypeName = null;
        androidx.databinding.ObservableBoolean showTeacher = mShowTeacher;
        java.lang.String dataTeacherAvatar = null;
        java.lang.String teacherDataTimeText = null;
        java.lang.Double dataPrice = null;
        java.lang.String dataDateRange = null;
        java.lang.String dataTimeRange = null;
        java.lang.String dataClassNumber = null;
        java.lang.String dataRemainCount = null;
        java.lang.String dataTeacherName = null;
        java.lang.String showTeacherStringTeacherNameJob = null;
        boolean dataDiscountsIsNotEmpty = false;
        java.lang.String dataDiscounts = null;
        java.lang.String showExperienceFlag = null;
        boolean dataIsExperienceCourse = false;
        java.lang.String showClassType = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                    // If data is null, every field keeps its default. Below, the class type and
                    // experience flag then become "-", the teacher line becomes the
                    // common_description_recommend string, and tvRemainCount ends up disabled.
                    if (data != null) {
                        // read data.activeState
                        activeState = data.isActiveState();
                        // read data.experienceCourseName
                        dataExperienceCourseName = data.getExperienceCourseName();
                        // read data.classTypeName
                        dataClassTypeName = data.getClassTypeName();
                        // read data.dateRange
                        dataDateRange = data.getDateRange();
                        // read data.price
                        dataPrice = data.getPrice();
                        // read data.isExperienceCourse
                        dataIsExperienceCourse = data.isExperienceCourse();
                        // read data.timeRange
                        dataTimeRange = data.getTimeRange();
                        // read data.classNumber
                        dataClassNumber = data.getClassNumber();
                        // read data.remainCount
                        dataRemainCount = data.getRemainCount();
                        // read data.teacherName
                        dataTeacherName = data.getTeacherName();
                        // read data.discounts
                        dataDiscounts = data.getDiscounts();
                        // read data.title
                        dataTitle = data.getTitle();
                    }


                    // read data.experienceCourseName == null
                    showExperienceFlag = ((dataExperienceCourseName) == (null)) ? ("-") : (dataExperienceCourseName);


                    // read data.classTypeName == null
                    showClassType = ((dataClassTypeName) == (null)) ? ("-") : (dataClassTypeName);

                    // read tvDateTime.getResources().getString(R.string.main_home_course_date_time, data.dateRange, data.timeRange, data.classNumber)
                    teacherDataTimeText = tvDateTime.getResources().getString(R.string.main_home_course_date_time, dataDateRange, dataTimeRange, dataClassNumber);
                    // read data.teacherName == null
                    showTeacherStringTeacherNameJob = ((dataTeacherName) == (null)) ? (tvTeacherNameJob.getResources().getString(R.string.common_description_recommend)) : (dataTeacherName);

                    // read StringUtils.isNotEmpty(data.discounts)
                    dataDiscountsIsNotEmpty = com.lorlerex.util.StringUtils.isNotEmpty(dataDiscounts);
            }
                // Read under the wider 0x7 mask because the avatar load runs on any bit, including
                // a showTeacher-only change, and it needs the current URL.
                if (data != null) {
                    // read data.teacherAvatar
                    dataTeacherAvatar = data.getTeacherAvatar();
                }
                // A null observable leaves showTeacherBoolean false, which passes false to
                // isVisibility for the name and true to isInvisibility for the avatar.
                if (showTeacher != null) {
                    // read showTeacher.get()
                    showTeacherBoolean = showTeacher.get();
                }
            // The negation is used only by the avatar's isInvisibility call under mask 0x5.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read !showTeacher.get()
                    showTeacherObservableBoolean0GetJavaLangObjectNullShowTeacherObservableBoolean0Get = !showTeacherBoolean;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassType, showClassType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, teacherDataTimeText);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvDiscounts, dataDiscountsIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscounts, dataDiscounts);
            // Visibility follows isExperienceCourse, while the text falls back to "-" when
            // experienceCourseName is null.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvExperienceFlag, dataIsExperienceCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceFlag, showExperienceFlag);
            // dataPrice is a boxed Double that stays null when data is null; the two trailing
            // arguments are passed as null.
            com.solbeza.student.ui.binding.FormatBindingAdapterKt.formatPrice(this.tvPrice, dataPrice, (java.lang.String) null, (java.lang.Float) null);

            // Enabled follows data.isActiveState(); with null data it is false.
            this.tvRemainCount.setEnabled(activeState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainCount, dataRemainCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherNameJob, showTeacherStringTeacherNameJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        // Runs on a showTeacher change or a full invalidation. For example, showTeacher.get()
        // returning true passes false to isInvisibility for the avatar and true to isVisibility
        // for the name.
        if ((dirtyFlags & 0x5L) != 0) {

            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isInvisibility(this.ivTeacherAvatar, showTeacherObservableBoolean0GetJavaLangObjectNullShowTeacherObservableBoolean0Get);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvTeacherNameJob, showTeacherBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit, so toggling showTeacher also reloads the avatar with
            // showTeacherBoolean as an argument; both drawables are read from resources on every
            // call.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivTeacherAvatar, dataTeacherAvatar, getDrawableFromResource(this.ivTeacherAvatar, R.drawable.icon_geography_videolist), getDrawableFromResource(this.ivTeacherAvatar, R.drawable.img_teacherpic_teacherdetail), Boolean.valueOf(showTeacherBoolean), (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTeacher
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
