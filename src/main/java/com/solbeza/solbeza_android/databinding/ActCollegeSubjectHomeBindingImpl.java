/*
 * Binds a student's avatar, name and a province-and-year message onto a college subject home
 * screen from two nullable inputs: a statistics bean and a user info object. The constructor maps
 * the inflated view tree into fixed slots, hands them to the base class and marks everything
 * dirty. Each setter stores its value, raises one dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the instance lock and refreshes only the views whose
 * inputs changed: 0x1 for statistics, 0x2 for user info and 0x4 for a full refresh. The two text
 * views depend only on the statistics bean, and the avatar image depends only on user info.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ActCollegeSubjectHomeBindingImpl extends ActCollegeSubjectHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tl_toolbar, 4);
        sViewsWithIds.put(R.id.iv_category_course, 5);
        sViewsWithIds.put(R.id.iv_category_major, 6);
        sViewsWithIds.put(R.id.iv_category_academy, 7);
        sViewsWithIds.put(R.id.tv_category_course_title, 8);
        sViewsWithIds.put(R.id.tv_category_course_subtitle, 9);
        sViewsWithIds.put(R.id.tv_category_major_title, 10);
        sViewsWithIds.put(R.id.tv_category_major_subtitle, 11);
        sViewsWithIds.put(R.id.tv_category_academy_title, 12);
        sViewsWithIds.put(R.id.tv_category_academy_subtitle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActCollegeSubjectHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill 14 slots, then delegates. The slot count and indexes
        // must agree with sViewsWithIds and with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActCollegeSubjectHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and passes the views in the base class's parameter
        // order, with 0 observed local fields. A view of an unexpected type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.solbeza.student.ui.widget.AppToolbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root layout and on the three views that receive bound values,
        // before the first binding pass.
        this.ivStudentAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvStudentName.setTag(null);
        // Tags the root with this binding, then sets the full-refresh bit so the first
        // executeBindings fills every bound view even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 falls inside both masks 0x5 and 0x6, so
                // both the text block and the avatar block run on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings clears the flags, and again
            // after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 40 and 42 route to the typed setters. The cast accepts null but throws
        // ClassCastException for a value of another type, and any other id returns false without
        // changing state.
        if (40 == variableId) {
            setStatisticInfo((com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean) variable);
        }
        else if (42 == variableId) {
            setUserInfo((com.solbeza.student.data.config.UserPersonalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticInfo(@Nullable com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean StatisticInfo) {
        // Stores the bean before raising bit 0x1, so the pass started by requestRebind reads the
        // new value; notifyPropertyChanged reports id 40 to listeners on this binding.
        this.mStatisticInfo = StatisticInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.solbeza.student.data.config.UserPersonalInfo UserInfo) {
        // Same pattern as setStatisticInfo, with bit 0x2 and id 42. That bit only reaches the
        // avatar block, through mask 0x6.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the beans never trigger a rebind; only
        // the setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass raises
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both inputs once into locals outside the lock; either may be null.
        com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean statisticInfo = mStatisticInfo;
        com.solbeza.student.data.config.UserPersonalInfo userInfo = mUserInfo;
        java.lang.String tvMessageAndroidStringCollegeSubjectHomeProvinceAndYearProvinceNameStatisticInfoGetProvinceNameYearStatisticInfoGetYear = null;
        boolean statisticInfoYearIsNull = false;
        boolean stringNullStatisticInfoUserNameToEmptyStatisticInfoGetUserName = false;
        java.lang.String statisticInfoYear = null;
        java.lang.String statisticInfoProvinceName = null;
        boolean statisticInfoProvinceNameIsNull = false;
        java.lang.String statisticInfoUserName = null;
        java.lang.String userInfoAvatar = null;

        // Runs when statistics changed or on a full refresh. With statisticInfo null all three
        // reads stay null, so the message gets "--" for both province and year and the name view
        // gets an empty string.
        if ((dirtyFlags & 0x5L) != 0) {



                if (statisticInfo != null) {
                    // read statisticInfo.year
                    statisticInfoYear = statisticInfo.getYear();
                    // read statisticInfo.userName
                    statisticInfoUserName = statisticInfo.getUserName();
                    // read statisticInfo.provinceName
                    statisticInfoProvinceName = statisticInfo.getProvinceName();
                }


                // read statisticInfo.year == null
                statisticInfoYearIsNull = (statisticInfoYear) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(statisticInfoYearIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read statisticInfo.userName == null
                stringNullStatisticInfoUserNameToEmptyStatisticInfoGetUserName = (statisticInfoUserName) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(stringNullStatisticInfoUserNameToEmptyStatisticInfoGetUserName) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read statisticInfo.provinceName == null
                statisticInfoProvinceNameIsNull = (statisticInfoProvinceName) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(statisticInfoProvinceNameIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                // read @string/college_subject_home_province_and_year
                tvMessageAndroidStringCollegeSubjectHomeProvinceAndYearProvinceNameStatisticInfoGetProvinceNameYearStatisticInfoGetYear = tvMessage.getResources().getString(R.string.college_subject_home_province_and_year, (statisticInfoProvinceNameIsNull) ? ("--") : (statisticInfoProvinceName), ((statisticInfoYearIsNull) ? ("--") : (statisticInfoYear)));
        }
        // Runs when user info changed or on a full refresh; a null userInfo leaves the avatar URL
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the same account avatar drawable for both drawable arguments and null for the
            // last three arguments.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivStudentAvatar, userInfoAvatar, getDrawableFromResource(this.ivStudentAvatar, com.solbeza.solbeza_android.R.drawable.ic_college_account_avatar), getDrawableFromResource(this.ivStudentAvatar, com.solbeza.solbeza_android.R.drawable.ic_college_account_avatar), null, null, null);
        }
        // Applies the statistics-driven text. The format string receives the province first and
        // then the year, each replaced by "--" when null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, tvMessageAndroidStringCollegeSubjectHomeProvinceAndYearProvinceNameStatisticInfoGetProvinceNameYearStatisticInfoGetYear);
            // A null user name becomes an empty string rather than reaching setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, stringNullStatisticInfoUserNameToEmptyStatisticInfoGetUserName ? "" : statisticInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
