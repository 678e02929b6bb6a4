/*
 * Keeps a college-preference form in step with a CollegePreferencePageParameter and a
 * CollegePreferenceOwnerWishStatusBean. The setters and the observable-field callbacks only set
 * bits in the shared mDirtyFlags mask. executeBindings then takes a copy of that mask, clears it,
 * and recomputes and pushes only the view values whose bits are set. The two edit texts write
 * typed text back into parameter.score and parameter.ranking through inverse listeners, so the
 * model change returns as a dirty bit on the next pass. The included notice binding receives the
 * same parameter and runs its own pending bindings at the end of each pass.
 */
package com.solbeza.solbeza_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.CollegeDictBean;
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean;
import com.solbeza.student.page.college.model.bean.CollegePreferenceOwnerWishStatusBean;
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean;
import com.solbeza.student.page.college.model.data.CollegePreferencePageParameter;
import com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;
import com.solbeza.student.util.StringUtilKt;

public class ActCollegePreferenceGuideBindingImpl extends ActCollegePreferenceGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 20 slots; slot 1 (the LinearLayout) hosts the included notice
        // layout, whose binding is stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"inc_college_volunteer_notice"},
            new int[] {11}, 
            new int[] {R.layout.inc_college_volunteer_notice});
        // These views are found by resource id and placed in slots 12 to 19; none of them is
        // written to by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_toolbar, 12);
        sViewsWithIds.put(R.id.view_content_background, 13);
        sViewsWithIds.put(R.id.tv_score, 14);
        sViewsWithIds.put(R.id.view_score_divider, 15);
        sViewsWithIds.put(R.id.ll_ranking_tip, 16);
        sViewsWithIds.put(R.id.tv_ranking_tip, 17);
        sViewsWithIds.put(R.id.view_ranking_divider, 18);
        sViewsWithIds.put(R.id.btn_action_filling, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Copies etRanking's current text into parameter.ranking; if the parameter or its ranking
     * field is null, the typed text is dropped. The set fires onChangeParameterRanking, which sets
     * flag 0x20, so the next pass writes the same text back into etRanking.
     */
    private InverseBindingListener etRankingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameter.ranking.get()
            //         is parameter.ranking.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRanking);
            // parameter
            com.solbeza.student.page.college.model.data.CollegePreferencePageParameter parameter = mParameter;
            // parameter != null
            boolean parameterJavaLangObjectNull = false;
            // parameter.ranking
            androidx.databinding.ObservableField<java.lang.String> parameterRanking = null;
            // parameter.ranking != null
            boolean parameterRankingJavaLangObjectNull = false;



            parameterJavaLangObjectNull = (parameter) != (null);
            if (parameterJavaLangObjectNull) {


                parameterRanking = parameter.getRanking();

                parameterRankingJavaLangObjectNull = (parameterRanking) != (null);
                if (parameterRankingJavaLangObjectNull) {




                    parameterRanking.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for ranking, but from etScore into parameter.score, which comes back as
     * flag 0x10.
     */
    private InverseBindingListener etScoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameter.score.get()
            //         is parameter.score.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etScore);
            // parameter
            com.solbeza.student.page.college.model.data.CollegePreferencePageParameter parameter = mParameter;
            // parameter.score
            androidx.databinding.ObservableField<java.lang.String> parameterScore = null;
            // parameter != null
            boolean parameterJavaLangObjectNull = false;
            // parameter.score != null
            boolean parameterScoreJavaLangObjectNull = false;



            parameterJavaLangObjectNull = (parameter) != (null);
            if (parameterJavaLangObjectNull) {


                parameterScore = parameter.getScore();

                parameterScoreJavaLangObjectNull = (parameterScore) != (null);
                if (parameterScoreJavaLangObjectNull) {




                    parameterScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): parameter.vipAvailable
        flag 1 (0x2L): parameter.year
        flag 2 (0x4L): parameter.batch
        flag 3 (0x8L): parameter.subject
        flag 4 (0x10L): parameter.score
        flag 5 (0x20L): parameter.ranking
        flag 6 (0x40L): parameter.rankingYear
        flag 7 (0x80L): parameter.province
        flag 8 (0x100L): tvMessageTip
        flag 9 (0x200L): data
        flag 10 (0x400L): parameter
        flag 11 (0x800L): all bindings
        higher flags: branches of conditional expressions
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view tree and fills the 20 slots, using the include table and the
     * id table above.
     */
    public ActCollegePreferenceGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of local observable slots (0 to 8), one per source that
     * updateRegistration and onFieldChange track; each slot cast must match the view type at that
     * position in the layout.
     */
    private ActCollegePreferenceGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[9]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[3]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[5]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[4]
            , (com.solbeza.student.ui.widget.AppToolbar) bindings[12]
            , (com.solbeza.solbeza_android.databinding.IncCollegeVolunteerNoticeBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that were used to locate these views while mapping, so only the root
        // keeps a binding tag.
        this.btnActionFilled.setTag(null);
        this.clParent.setTag(null);
        this.etRanking.setTag(null);
        this.etScore.setTag(null);
        // This container is held only here, not in the base class, because no expression reads it;
        // it only hosts the include.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srtSelectBatch.setTag(null);
        this.srtSelectProvince.setTag(null);
        this.srtSelectSubject.setTag(null);
        this.srtSelectYear.setTag(null);
        this.tvRanking.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the all-bindings flag so the first pass computes every value and also attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x800 bit is in every top-level test in
                // executeBindings, or feeds a branch bit that one of those tests sets, so each
                // finer flag becomes redundant.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so it fully rebinds in the same pass.
        tvMessageTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either this binding's own mask or the included binding's.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMessageTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10 and 29 are the same ids setData and setParameter pass to notifyPropertyChanged;
        // any other id changes nothing and returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.CollegePreferenceOwnerWishStatusBean) variable);
        }
        else if (29 == variableId) {
            setParameter((com.solbeza.student.page.college.model.data.CollegePreferencePageParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.CollegePreferenceOwnerWishStatusBean Data) {
        // Only stores the reference and marks flag 9 (0x200); views change later, when the
        // scheduled rebind runs executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParameter(@Nullable com.solbeza.student.page.college.model.data.CollegePreferencePageParameter Parameter) {
        // Flag 10 (0x400) appears in every parameter test (0xc.. masks), so replacing the
        // parameter re-reads all its fields and moves each registration to the new observables.
        this.mParameter = Parameter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its lifecycle-aware updates follow this
        // screen.
        tvMessageTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each cast
        // must match what was registered there; true means a dirty bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeParameterVipAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeParameterYear((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeDictBean>) object, fieldId);
            case 2 :
                return onChangeParameterBatch((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean>) object, fieldId);
            case 3 :
                return onChangeParameterSubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeParameterScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeParameterRanking((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeParameterRankingYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeParameterProvince((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeProvinceBean>) object, fieldId);
            case 8 :
                return onChangeTvMessageTip((com.solbeza.solbeza_android.databinding.IncCollegeVolunteerNoticeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParameterVipAvailable(androidx.databinding.ObservableBoolean ParameterVipAvailable, int fieldId) {
        // Field id 0 means the whole value changed, which is what ObservableBoolean and
        // ObservableField report on set; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParameterYear(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeDictBean> ParameterYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParameterBatch(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean> ParameterBatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParameterSubject(androidx.databinding.ObservableField<java.lang.String> ParameterSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParameterScore(androidx.databinding.ObservableField<java.lang.String> ParameterScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParameterRanking(androidx.databinding.ObservableField<java.lang.String> ParameterRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParameterRankingYear(androidx.databinding.ObservableField<java.lang.String> ParameterRankingYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParameterProvince(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeProvinceBean> ParameterProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvMessageTip(com.solbeza.solbeza_android.databinding.IncCollegeVolunteerNoticeBinding TvMessageTip, int fieldId) {
        // Marks flag 8 (0x100) when the included binding reports a whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        CollegePreferenceOwnerWishStatusBean data = mData;
        // parameter
        CollegePreferencePageParameter parameter = mParameter;
        // data.ownerOpen
        boolean dataOwnerOpen = false;
        // data.showYear
        String dataShowYear = null;
        // data.showYear == null
        boolean dataShowYearJavaLangObjectNull = false;
        // parameter.vipAvailable.get()
        boolean parameterVipAvailableGet = false;
        // parameter.vipAvailable.get() ? null : @drawable/ic_college_preference_next
        Drawable parameterVipAvailableSrtSelectYearAndroidDrawableIcCollegePreferenceNext = null;
        // parameter.batch.get().getHierarchyName()
        String parameterBatchGetHierarchyName = null;
        // parameter.subject.get()
        String parameterSubjectGet = null;
        // parameter.score.get()
        String parameterScoreGet = null;
        // parameter.ranking.get()
        String parameterRankingGet = null;
        // parameter.rankingYear.get()
        String parameterRankingYearGet = null;
        // isNullOrEmpty(parameter.rankingYear.get())
        boolean rankingYearJavaLangObjectNull = false;
        // parameter.province.get().getProvinceName()
        String parameterProvinceGetProvinceName = null;
        // parameter.year.get().getHierarchyName()
        String parameterYearGetHierarchyName = null;
        String stringFormatCollegePreferenceInputRankingRankingYearGet = null;
        String stringFormatCollegePreferencePageTitleFormatDataShowYearOrDash = null;
        String srtSelectYearContentText = null;
        String srtSelectYearContentHint = null;

        // 0xa00 is all-bindings or data; with null data, showYear stays null and ownerOpen stays
        // false.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (data != null) {
                // read data.showYear
                dataShowYear = data.getShowYear();
                // read data.ownerOpen
                dataOwnerOpen = data.isOwnerOpen();
            }
            // read data.showYear == null
            dataShowYearJavaLangObjectNull = (dataShowYear) == (null);
            // These branch bits only record which side the null check took; the title below uses
            // the boolean directly.
            if ((dirtyFlags & 0xa00L) != 0) {
                if (dataShowYearJavaLangObjectNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        // 0xcff is all-bindings, parameter, or any of the parameter's field flags 0 to 7.
        if ((dirtyFlags & 0xcffL) != 0) {

            // Runs on a year change (0x2) as well as a vipAvailable change, because the year row's
            // text and hint depend on both values.
            if ((dirtyFlags & 0xc03L) != 0) {
                // read parameter.vipAvailable
                ObservableBoolean parameterVipAvailable = null;
                if (parameter != null) {
                    parameterVipAvailable = parameter.getVipAvailable();
                }
                // Moves slot 0's listener to the current vipAvailable; a null parameter leaves
                // nothing registered, and vipAvailableGet stays false.
                updateRegistration(0, parameterVipAvailable);

                if (parameterVipAvailable != null) {
                    // read parameter.vipAvailable.get()
                    parameterVipAvailableGet = parameterVipAvailable.get();
                }
                // Branch bits record the chosen side: 0x8000 or 0x4000 for the end drawable,
                // 0x20000 with 0x200000 or 0x10000 with 0x100000 for the year text and hint.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (parameterVipAvailableGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc03L) != 0) {
                    if (parameterVipAvailableGet) {
                        dirtyFlags |= 0x20000L | 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L | 0x100000L;
                    }
                }
                // The arrow drawable is loaded only when vipAvailable is false; when it is true
                // the value stays null and the year row gets no end icon.
                if ((dirtyFlags & 0xc01L) != 0 && !parameterVipAvailableGet) {
                    parameterVipAvailableSrtSelectYearAndroidDrawableIcCollegePreferenceNext = getDrawableFromResource(this.srtSelectYear, R.drawable.ic_college_preference_next);
                }
            }
            // A null parameter, field or bean leaves the name null, which clears the batch row's
            // content.
            if ((dirtyFlags & 0xc04L) != 0) {
                // read parameter.batch
                ObservableField<CollegeEducationLevelBean> parameterBatch = null;
                if (parameter != null) {
                    parameterBatch = parameter.getBatch();
                }
                updateRegistration(2, parameterBatch);

                // read parameter.batch.get()
                CollegeEducationLevelBean parameterBatchGet = null;
                if (parameterBatch != null) {
                    parameterBatchGet = parameterBatch.get();
                }
                if (parameterBatchGet != null) {
                    // read parameter.batch.get().getHierarchyName()
                    parameterBatchGetHierarchyName = parameterBatchGet.getHierarchyName();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read parameter.subject
                ObservableField<String> parameterSubject = null;
                if (parameter != null) {
                    parameterSubject = parameter.getSubject();
                }
                updateRegistration(3, parameterSubject);

                if (parameterSubject != null) {
                    // read parameter.subject.get()
                    parameterSubjectGet = parameterSubject.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read parameter.score
                ObservableField<String> parameterScore = null;
                if (parameter != null) {
                    parameterScore = parameter.getScore();
                }
                updateRegistration(4, parameterScore);

                if (parameterScore != null) {
                    // read parameter.score.get()
                    parameterScoreGet = parameterScore.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // read parameter.ranking
                ObservableField<String> parameterRanking = null;
                if (parameter != null) {
                    parameterRanking = parameter.getRanking();
                }
                updateRegistration(5, parameterRanking);

                if (parameterRanking != null) {
                    // read parameter.ranking.get()
                    parameterRankingGet = parameterRanking.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // read parameter.rankingYear
                ObservableField<String> parameterRankingYear = null;
                if (parameter != null) {
                    parameterRankingYear = parameter.getRankingYear();
                }
                updateRegistration(6, parameterRankingYear);

                if (parameterRankingYear != null) {
                    // read parameter.rankingYear.get()
                    parameterRankingYearGet = parameterRankingYear.get();
                }
                // read isNullOrEmpty(parameter.rankingYear.get())
                rankingYearJavaLangObjectNull = StringUtilKt.isNullOrEmpty(parameterRankingYearGet);
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (rankingYearJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // read parameter.province
                ObservableField<CollegeProvinceBean> parameterProvince = null;
                if (parameter != null) {
                    parameterProvince = parameter.getProvince();
                }
                updateRegistration(7, parameterProvince);

                // read parameter.province.get()
                CollegeProvinceBean parameterProvinceGet = null;
                if (parameterProvince != null) {
                    parameterProvinceGet = parameterProvince.get();
                }
                if (parameterProvinceGet != null) {
                    // read parameter.province.get().getProvinceName()
                    parameterProvinceGetProvinceName = parameterProvinceGet.getProvinceName();
                }
            }
        }

        // 0x210000 holds one bit from each side of the vipAvailable branch, so year is re-read
        // whenever the 0xc03 block ran. Example: vipAvailable toggles, flag 0x1 is set, 0xc03
        // matches, 0x20000|0x200000 or 0x10000|0x100000 is added, and this test passes.
        if ((dirtyFlags & 0x210000L) != 0) {
            // read parameter.year
            ObservableField<CollegeDictBean> parameterYear = null;
            if (parameter != null) {
                parameterYear = parameter.getYear();
            }
            updateRegistration(1, parameterYear);

            // read parameter.year.get()
            CollegeDictBean parameterYearGet = null;
            if (parameterYear != null) {
                parameterYearGet = parameterYear.get();
            }
            if (parameterYearGet != null) {
                // read parameter.year.get().getHierarchyName()
                parameterYearGetHierarchyName = parameterYearGet.getHierarchyName();
            }
        }

        // Formats the ranking label with the ranking year only when one exists.
        if ((dirtyFlags & 0x1000L) != 0) {
            stringFormatCollegePreferenceInputRankingRankingYearGet = this.tvRanking.getResources().getString(R.string.college_preference_input_ranking_format, parameterRankingYearGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // a missing year is shown as "-"
            String dataShowYearOrDash = dataShowYearJavaLangObjectNull ? "-" : dataShowYear;
            // The title takes the show year, or a dash when data or its year is null.
            stringFormatCollegePreferencePageTitleFormatDataShowYearOrDash = this.tvTitle.getResources().getString(R.string.college_preference_page_title_format, dataShowYearOrDash);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Example: rankingYear is null, so 0x2000 is set and 0x1000 is not; the formatted
            // label above is skipped and the plain string is used instead.
            if (rankingYearJavaLangObjectNull) {
                stringFormatCollegePreferenceInputRankingRankingYearGet = this.tvRanking.getResources().getString(R.string.college_preference_input_ranking);
            }
        }
        if ((dirtyFlags & 0xc03L) != 0) {
            // with VIP access the year is shown as hint only; otherwise it is the content and the hint asks to select
            srtSelectYearContentText = parameterVipAvailableGet ? null : parameterYearGetHierarchyName;
            // Example: vipAvailable true with a year name N gives text null and hint N; false
            // gives text N and the select-year hint string.
            srtSelectYearContentHint = parameterVipAvailableGet ? parameterYearGetHierarchyName : this.srtSelectYear.getResources().getString(R.string.college_preference_select_year_hint);
        }

        if ((dirtyFlags & 0xa00L) != 0) {
            // Shows the action button from ownerOpen, which is false when data is null.
            ViewBindingAdapterKt.isVisibility(this.btnActionFilled, dataOwnerOpen);
            TextViewBindingAdapter.setText(this.tvTitle, stringFormatCollegePreferencePageTitleFormatDataShowYearOrDash);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Runs after user typing as well, since the inverse listener marks 0x20; it writes
            // back the same text.
            TextViewBindingAdapter.setText(this.etRanking, parameterRankingGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The watchers are attached only on an all-bindings pass, i.e. after construction or
            // invalidateAll, and not when the parameter is replaced. Only the inverse listener is
            // passed; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.etRanking, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRankingandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etScore, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etScoreandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.etScore, parameterScoreGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            SingleRowTextBindingAdapterKt.setContentText(this.srtSelectBatch, parameterBatchGetHierarchyName);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            SingleRowTextBindingAdapterKt.setContentText(this.srtSelectProvince, parameterProvinceGetProvinceName);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            SingleRowTextBindingAdapterKt.setContentText(this.srtSelectSubject, parameterSubjectGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The drawable is null when vipAvailable is true, so this also removes an icon set
            // earlier.
            SingleRowTextBindingAdapterKt.setContentDrawableEnd(this.srtSelectYear, parameterVipAvailableSrtSelectYearAndroidDrawableIcCollegePreferenceNext);
        }
        if ((dirtyFlags & 0xc03L) != 0) {
            SingleRowTextBindingAdapterKt.setContentHint(this.srtSelectYear, srtSelectYearContentHint);
            SingleRowTextBindingAdapterKt.setContentText(this.srtSelectYear, srtSelectYearContentText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                // 0xc00 is all-bindings or parameter; the include sees a new parameter object, not
                // changes to its fields.
                this.tvMessageTip.setData(parameter);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvRanking, stringFormatCollegePreferenceInputRankingRankingYearGet);
        }
        // Runs the included binding's pending work now, so it shows the parameter handed to it
        // above within this same pass.
        executeBindingsOn(tvMessageTip);
    }
}
