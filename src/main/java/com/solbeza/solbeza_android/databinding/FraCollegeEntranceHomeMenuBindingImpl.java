/*
 * Fills the college-entrance menu header from two variables. A statistic bean supplies the student
 * name, the VIP badge picture and a VIP validity line, and user info supplies the avatar image.
 * Setters store the value, set bit 0x1 or 0x2, notify listeners and request a rebind.
 * executeBindings snapshots and clears the flags, then refreshes the statistic views under mask
 * 0x5 and the avatar under mask 0x6; bit 0x4 from invalidateAll triggers both. The deadline is
 * read only in a pass where VIP is available, tracked through the derived local bit 0x40.
 */
package com.solbeza.solbeza_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.data.config.UserPersonalInfo;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;
import com.solbeza.student.ui.binding.GlideBindingAdapterKt;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;

public class FraCollegeEntranceHomeMenuBindingImpl extends FraCollegeEntranceHomeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots 5 to 7 to the three views with no expressions. Slots 0 to 4 are the
        // root, avatar, student name, VIP badge and validity text, which mapBindings finds by tag
        // and the constructor then untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.view_left, 6);
        sViewsWithIds.put(R.id.rv_menu_content, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FraCollegeEntranceHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array, one entry for each slot 0 to 7; the casts in the
        // private constructor rely on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraCollegeEntranceHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[6]
            , (View) bindings[5]
            );
        // Clears the lookup tags on the root and the four expression-bound views.
        this.ivStudentAvatar.setTag(null);
        this.ivVipState.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvVipValidityPeriod.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass runs every expression, with both variables
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full refresh, since both the 0x5 and 0x6 masks
                // include it.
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
        if (40 == variableId) {
            setStatisticInfo((CollegeEntranceHomeStatisticBean) variable);
        }
        else if (42 == variableId) {
            setUserInfo((UserPersonalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticInfo(@Nullable CollegeEntranceHomeStatisticBean StatisticInfo) {
        this.mStatisticInfo = StatisticInfo;
        synchronized(this) {
            // Bit 0x1 marks the statistic group; the rebind requested below runs executeBindings
            // later, not in this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserPersonalInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 marks only the avatar, so a new user info never reloads the name, the badge
            // or the validity line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during this pass sets
            // a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollegeEntranceHomeStatisticBean statisticInfo = mStatisticInfo;
        UserPersonalInfo userInfo = mUserInfo;
        String statisticInfoVipStatusPicturePath = null;
        String userInfoAvatar = null;
        boolean statisticInfoVipAvailable = false;
        String stringTvVipValidityPeriodAndroidStringCollegeEntranceValidityPeriodFormatStatisticInfoDeadlineContentIfNull = null;
        String statisticInfoUserName = null;
        String statisticInfoDeadlineContent = null;
        boolean statisticInfoUserNameNull = false;
        boolean statisticInfoDeadlineContentNull = false;

        // Statistic group. A null statisticInfo leaves the picture path and the name null and
        // vipAvailable false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (statisticInfo != null) {
                    // read statisticInfo.vipStatusPicturePath
                    statisticInfoVipStatusPicturePath = statisticInfo.getVipStatusPicturePath();
                    // read statisticInfo.userName
                    statisticInfoUserName = statisticInfo.getUserName();
                    // read statisticInfo.vipAvailable
                    statisticInfoVipAvailable = statisticInfo.isVipAvailable();
                }
            // Sets local bit 0x40 when VIP is available, or 0x20 when it is not; 0x40 is tested
            // below to decide whether the deadline is read at all.
            if((dirtyFlags & 0x5L) != 0) {
                if(statisticInfoVipAvailable) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A null name is noted here and replaced by "" a few steps below.
            if (statisticInfoUserName == null) {
                // read statisticInfo.userName == null
                statisticInfoUserNameNull = true;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statisticInfoUserNameNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // Avatar group, run for a user-info change or a full invalidate; a null userInfo passes a
        // null avatar to the loader.
        if ((dirtyFlags & 0x6L) != 0) {

                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        // Outside the statistic group the name is reset to null, but the name is only written to
        // tvStudentName inside that group, so this null never reaches the view.
        if ((dirtyFlags & 0x5L) != 0) {
                if (statisticInfoUserNameNull) {
                    statisticInfoUserName = "";
                }
        }
        else {
                statisticInfoUserName = null;
        }

        // Runs only when VIP is available in this pass; with VIP off, deadlineContent is never
        // read.
        if ((dirtyFlags & 0x40L) != 0) {

                if (statisticInfo != null) {
                    // read statisticInfo.deadlineContent
                    statisticInfoDeadlineContent = statisticInfo.getDeadlineContent();
                }
                if (statisticInfoDeadlineContent == null) {
                    // read statisticInfo.deadlineContent == null
                    statisticInfoDeadlineContentNull = true;
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(statisticInfoDeadlineContentNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // A deadline text D is inserted into the validity-period format; a null deadline
                // inserts "-" rather than an empty string.
                String statisticInfoDeadlineContentIfNull = statisticInfoDeadlineContentNull ? "-" : statisticInfoDeadlineContent;
                stringTvVipValidityPeriodAndroidStringCollegeEntranceValidityPeriodFormatStatisticInfoDeadlineContentIfNull = tvVipValidityPeriod.getResources().getString(R.string.college_entrance_personal_center_vip_validity_period_format, statisticInfoDeadlineContentIfNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With VIP off the text becomes "", taking the place of any formatted value; the
                // same false value goes to isVisibility for this view below.
                if (!statisticInfoVipAvailable) {
                    stringTvVipValidityPeriodAndroidStringCollegeEntranceValidityPeriodFormatStatisticInfoDeadlineContentIfNull = "";
                }
        }
        else {
                stringTvVipValidityPeriodAndroidStringCollegeEntranceValidityPeriodFormatStatisticInfoDeadlineContentIfNull = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the avatar through the Glide adapter, passing the same local drawable twice
            // and null for all three Boolean options.
            GlideBindingAdapterKt.load(this.ivStudentAvatar, userInfoAvatar, getDrawableFromResource(this.ivStudentAvatar, R.drawable.ic_college_account_avatar), getDrawableFromResource(this.ivStudentAvatar, R.drawable.ic_college_account_avatar), (Boolean) null, (Boolean) null, (Boolean) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the VIP badge with no drawables and only the last Boolean option set to true;
            // a null statisticInfo passes a null path.
            GlideBindingAdapterKt.load(this.ivVipState, statisticInfoVipStatusPicturePath, (Drawable) null, (Drawable) null, (Boolean) null, (Boolean) null, (Boolean) true);
            TextViewBindingAdapter.setText(this.tvStudentName, statisticInfoUserName);
            // The visibility and the text of the validity line both come from vipAvailable in the
            // same pass, so they always change together.
            ViewBindingAdapterKt.isVisibility(this.tvVipValidityPeriod, statisticInfoVipAvailable);
            TextViewBindingAdapter.setText(this.tvVipValidityPeriod, stringTvVipValidityPeriodAndroidStringCollegeEntranceValidityPeriodFormatStatisticInfoDeadlineContentIfNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticInfo
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): statisticInfo.userName == null ? "" : statisticInfo.userName
        flag 4 (0x10L): statisticInfo.userName == null ? "" : statisticInfo.userName
        flag 5 (0x20L): statisticInfo.vipAvailable ? @string/college_entrance_personal_center_vip_validity_period_format : ""
        flag 6 (0x40L): statisticInfo.vipAvailable ? @string/college_entrance_personal_center_vip_validity_period_format : ""
        flag 7 (0x80L): statisticInfo.deadlineContent == null ? "-" : statisticInfo.deadlineContent
        flag 8 (0x100L): statisticInfo.deadlineContent == null ? "-" : statisticInfo.deadlineContent
    flag mapping end*/
}
