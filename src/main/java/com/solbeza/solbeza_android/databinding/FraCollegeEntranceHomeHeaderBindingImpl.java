/*
 * Pushes two bound objects, a consultant record and a statistic bean, into the header views of the
 * college-entrance home layout. Each setter stores its value, sets its dirty bit, notifies
 * property listeners and requests a rebind. executeBindings later takes and clears the pending
 * bits under the object's lock, then recomputes only the view groups whose inputs changed. Bit 0x1
 * drives the career title and subtitle, and bit 0x2 drives the header view, the VIP button and the
 * edit-info text. Bit 0x4 from invalidateAll refreshes both groups, because both masks, 0x5 and
 * 0x6, include it. Null fields fall back to empty strings or zero before formatting.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeConsultant;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;
import com.solbeza.student.page.college.util.CollegeEntranceHeaderViewBindingKt;
import com.solbeza.student.page.college.widget.CollegeEntranceHeaderView;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;
import com.solbeza.student.ui.widget.AdapterViewFlipper;
import com.youth.banner.Banner;

/**
 * Concrete binding built from the root view; it holds the dirty-flag state and evaluates every
 * binding expression of the header layout.
 */
public class FraCollegeEntranceHomeHeaderBindingImpl extends FraCollegeEntranceHomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots 6 to 19 of the bindings array to views that carry no binding
        // expression. Slots 0 to 5 hold the root and the five expression-bound views (edit-info
        // text, header view, VIP button, career title, career subtitle), which mapBindings finds
        // by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.const_top, 6);
        sViewsWithIds.put(R.id.iv_open_calendar, 7);
        sViewsWithIds.put(R.id.tv_header_title, 8);
        sViewsWithIds.put(R.id.tv_personal_center, 9);
        sViewsWithIds.put(R.id.btn_action_simulate, 10);
        sViewsWithIds.put(R.id.sl_action_simulate, 11);
        sViewsWithIds.put(R.id.btn_action_simulate_ai, 12);
        sViewsWithIds.put(R.id.avf_notify, 13);
        sViewsWithIds.put(R.id.ll_category, 14);
        sViewsWithIds.put(R.id.banner_category, 15);
        sViewsWithIds.put(R.id.banner_header, 16);
        sViewsWithIds.put(R.id.tv_action_all_career_info, 17);
        sViewsWithIds.put(R.id.rv_career_content, 18);
        sViewsWithIds.put(R.id.group_career, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root into a 20-element array, one entry for each slot 0 to 19, and the
     * private constructor then casts those entries into typed view references.
     */
    public FraCollegeEntranceHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the slot layout above, so adding or removing a view in the layout means
     * changing both the id table and these indices. The 0 passed to super means no observable
     * fields are tracked, which is why onFieldChange returns false.
     */
    private FraCollegeEntranceHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdapterViewFlipper) bindings[13]
            , (Banner) bindings[15]
            , (Banner) bindings[16]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[12]
            , (CollegeEntranceHeaderView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (Group) bindings[19]
            , (AppCompatImageButton) bindings[3]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (RecyclerView) bindings[18]
            , (ImageView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the root and the five expression-bound
        // views.
        this.cehHeader.setTag(null);
        this.ibVipCharge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionEditInfo.setTag(null);
        this.tvCareerSubTitle.setTag(null);
        this.tvCareerTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every bound view even when no
        // variable has been set; both objects are then null and all fallbacks apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x4, which both the 0x5 and 0x6
                // masks in executeBindings test, so this one bit triggers both view groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit set by a setter or by invalidateAll has not yet
            // been consumed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters: id 4 goes to setCareerInfo and id 39 to
     * setStatistic. Any other id leaves state untouched and returns false. A value of the wrong
     * type under a matching id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCareerInfo((CollegeEntranceHomeConsultant) variable);
        }
        else if (39 == variableId) {
            setStatistic((CollegeEntranceHomeStatisticBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCareerInfo(@Nullable CollegeEntranceHomeConsultant CareerInfo) {
        // The field is written outside the lock; the bit set inside the lock is what makes the
        // next executeBindings pass pick up the new value.
        this.mCareerInfo = CareerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Repeated calls before the rebind runs only OR the same bit again, so they collapse into
        // one binding pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStatistic(@Nullable CollegeEntranceHomeStatisticBean Statistic) {
        this.mStatistic = Statistic;
        synchronized(this) {
            // Bit 0x2 belongs to the statistic group; together with 0x4 it forms the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed to super is 0, so there is
        // no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one synchronized step means a setter that runs during
        // this pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollegeEntranceHomeConsultant careerInfo = mCareerInfo;
        CollegeEntranceHomeStatisticBean statistic = mStatistic;
        Integer statisticRankNum = null;
        boolean statisticRankNumNull = false;
        String statisticEssentialSubjectContent = null;
        boolean statisticEssentialSubjectContentNull = false;
        String statisticScore = null;
        boolean statisticScoreNull = false;
        String statisticAppApplicationId = null;
        boolean statisticAppApplicationIdLengthInt0 = false;
        boolean statisticVipAvailable = false;
        CollegeEntranceHomeConsultant.HomeConsultant homeConsultant = null;
        String homeConsultantDescription = null;
        boolean homeConsultantDescriptionNull = false;
        String homeConsultantDescriptionIfNull = null;
        String homeConsultantName = null;
        boolean homeConsultantNameNull = false;
        String homeConsultantNameIfNull = null;
        String homeConsultantGetDescriptionTvCareerSubTitleAndroidStringCollegeEntranceCareerPlanningTipFormat = null;
        String stringTvActionEditInfoAndroidStringCollegeEntranceStatisticInfoStatisticScoreIfNullStatisticRankNumIfNullStatisticEssentialSubjectContentIfNull = null;

        // Career group, run when careerInfo changed (0x1) or on a full invalidate (0x4). A null
        // careerInfo or a null homeConsultant leaves both description and name null, so both take
        // the empty-string fallback.
        if ((dirtyFlags & 0x5L) != 0) {

                if (careerInfo != null) {
                    // read careerInfo.homeConsultant
                    homeConsultant = careerInfo.getHomeConsultant();
                }

                if (homeConsultant != null) {
                    // read careerInfo.homeConsultant.description
                    homeConsultantDescription = homeConsultant.getDescription();
                    // read careerInfo.homeConsultant.name
                    homeConsultantName = homeConsultant.getName();
                }

                if (homeConsultantDescription == null) {
                    // read careerInfo.homeConsultant.description == null
                    homeConsultantDescriptionNull = true;
                }

                if (homeConsultantName == null) {
                    // read careerInfo.homeConsultant.name == null
                    homeConsultantNameNull = true;
                }
            // Records in the local copy of the flags which side of each null fallback was taken,
            // following the flag mapping at the end of the class; these bits are never written
            // back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(homeConsultantDescriptionNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(homeConsultantNameNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Statistic group. The five getters run only for a non-null statistic; otherwise every
        // value stays null or false. The application-id check is true only for a non-empty string:
        // null or "" gives false, and "A1" gives true.
        if ((dirtyFlags & 0x6L) != 0) {

                if (statistic != null) {
                    // read statistic.rankNum
                    statisticRankNum = statistic.getRankNum();
                    // read statistic.vipAvailable
                    statisticVipAvailable = statistic.isVipAvailable();
                    // read statistic.essentialSubjectContent
                    statisticEssentialSubjectContent = statistic.getEssentialSubjectContent();
                    // read statistic.score
                    statisticScore = statistic.getScore();
                    // read statistic.appApplicationId
                    statisticAppApplicationId = statistic.getAppApplicationId();
                }

                if (statisticRankNum == null) {
                    statisticRankNumNull = true;
                }

                if (statisticEssentialSubjectContent == null) {
                    statisticEssentialSubjectContentNull = true;
                }

                if (statisticScore == null) {
                    statisticScoreNull = true;
                }
            // Derives one of bits 0x40 and 0x20 for rankNum, then one of 0x10 and 0x8 for
            // essentialSubjectContent, then one of 0x100 and 0x80 for score, as listed in the flag
            // mapping.
            if((dirtyFlags & 0x6L) != 0) {
                if(statisticRankNumNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(statisticEssentialSubjectContentNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(statisticScoreNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

                // read statistic.appApplicationId.length() > 0
                statisticAppApplicationIdLengthInt0 = (statisticAppApplicationId != null ? statisticAppApplicationId.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Applies the fallbacks. For example, score "612" with a null rankNum and a null
                // essentialSubjectContent formats college_entrance_statistic_info with ("612", 0,
                // ""). Integer.valueOf(0) keeps the boxed type that rankNum already has.
                String statisticEssentialSubjectContentIfNull = statisticEssentialSubjectContentNull ? "" : statisticEssentialSubjectContent;
                Integer statisticRankNumIfNull = statisticRankNumNull ? Integer.valueOf(0) : statisticRankNum;
                String statisticScoreIfNull = statisticScoreNull ? "" : statisticScore;
            // The arguments are passed in the order score, rank, subject content, so the string
            // resource's placeholders must follow that same order.
            stringTvActionEditInfoAndroidStringCollegeEntranceStatisticInfoStatisticScoreIfNullStatisticRankNumIfNullStatisticEssentialSubjectContentIfNull = tvActionEditInfo.getResources().getString(R.string.college_entrance_statistic_info, statisticScoreIfNull, statisticRankNumIfNull, statisticEssentialSubjectContentIfNull);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // Mirrors the statistic fallbacks for the consultant. Only the description goes
                // through the planning-tip format; the name is shown as it is, or as "" when null.
                if (homeConsultantDescriptionNull) {

                    homeConsultantDescriptionIfNull = "" ;

                }
                else {

                    homeConsultantDescriptionIfNull = homeConsultantDescription;

                }


                if (homeConsultantNameNull) {

                    homeConsultantNameIfNull = "" ;

                }
                else {

                    homeConsultantNameIfNull = homeConsultantName;

                }
            // A description such as "Ten years of guidance" is inserted into
            // college_entrance_career_planning_tip_format; a missing consultant formats it with
            // "".
            homeConsultantGetDescriptionTvCareerSubTitleAndroidStringCollegeEntranceCareerPlanningTipFormat = tvCareerSubTitle.getResources().getString(R.string.college_entrance_career_planning_tip_format, homeConsultantDescriptionIfNull);
        }
        // The statistic, possibly null, goes unchanged to the header view's setData adapter.
        // vipAvailable is passed to isGone for the VIP button, and the application-id flag to
        // isVisibility for the edit-info text, before that text is set.
        if ((dirtyFlags & 0x6L) != 0) {

                CollegeEntranceHeaderViewBindingKt.setData(this.cehHeader, statistic);
            ViewBindingAdapterKt.isGone(this.ibVipCharge, statisticVipAvailable);
            ViewBindingAdapterKt.isVisibility(this.tvActionEditInfo, statisticAppApplicationIdLengthInt0);
            TextViewBindingAdapter.setText(this.tvActionEditInfo, stringTvActionEditInfoAndroidStringCollegeEntranceStatisticInfoStatisticScoreIfNullStatisticRankNumIfNullStatisticEssentialSubjectContentIfNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both career texts receive values that have already passed their null fallbacks, so
            // neither is set to null here.
            TextViewBindingAdapter.setText(this.tvCareerSubTitle, homeConsultantGetDescriptionTvCareerSubTitleAndroidStringCollegeEntranceCareerPlanningTipFormat);
            TextViewBindingAdapter.setText(this.tvCareerTitle, homeConsultantNameIfNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): careerInfo
        flag 1 (0x2L): statistic
        flag 2 (0x4L): null
        flag 3 (0x8L): statistic.essentialSubjectContent == null ? "" : statistic.essentialSubjectContent
        flag 4 (0x10L): statistic.essentialSubjectContent == null ? "" : statistic.essentialSubjectContent
        flag 5 (0x20L): statistic.rankNum == null ? 0 : statistic.rankNum
        flag 6 (0x40L): statistic.rankNum == null ? 0 : statistic.rankNum
        flag 7 (0x80L): statistic.score == null ? "" : statistic.score
        flag 8 (0x100L): statistic.score == null ? "" : statistic.score
        flag 9 (0x200L): careerInfo.homeConsultant.description == null ? "" : careerInfo.homeConsultant.description
        flag 10 (0x400L): careerInfo.homeConsultant.description == null ? "" : careerInfo.homeConsultant.description
        flag 11 (0x800L): careerInfo.homeConsultant.name == null ? "" : careerInfo.homeConsultant.name
        flag 12 (0x1000L): careerInfo.homeConsultant.name == null ? "" : careerInfo.homeConsultant.name
    flag mapping end*/
}
