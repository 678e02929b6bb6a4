/*
 * Implements the binding for the college order-modify layout by keeping its views in step with a
 * CollegePreferencePageParameter. The five observable fields of that object (year, province,
 * score, ranking and rankingYear) each get a listener slot, and a change in any one sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and refreshes only the
 * views whose expressions depend on them. The two EditTexts also run the other way: text watchers
 * write the user's input back into data.score and data.ranking. The included notice binding is
 * handed the same data object, and its bindings run at the end of each pass.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class FraCollegeVipOrderModifyBindingImpl extends FraCollegeVipOrderModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots in total; slot 1, the inner ConstraintLayout, holds the
        // inc_college_volunteer_notice include, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"inc_college_volunteer_notice"},
            new int[] {7},
            new int[] {R.layout.inc_college_volunteer_notice});
        // Views that have ids but no binding expressions map to slots 8 through 22; slots 0 to 6
        // are the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_close, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.nsv_content, 10);
        sViewsWithIds.put(R.id.tv_province_title, 11);
        sViewsWithIds.put(R.id.view_province_divider, 12);
        sViewsWithIds.put(R.id.tv_year_title, 13);
        sViewsWithIds.put(R.id.view_year_divider, 14);
        sViewsWithIds.put(R.id.tv_subject, 15);
        sViewsWithIds.put(R.id.rv_subject, 16);
        sViewsWithIds.put(R.id.view_subject_divider, 17);
        sViewsWithIds.put(R.id.tv_score, 18);
        sViewsWithIds.put(R.id.view_score_divider, 19);
        sViewsWithIds.put(R.id.tv_ranking_tip, 20);
        sViewsWithIds.put(R.id.view_ranking_divider, 21);
        sViewsWithIds.put(R.id.sl_action, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRankingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ranking: writes the edited text back into data.ranking
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRanking);
            // localize variables for thread safety
            // data.ranking
            androidx.databinding.ObservableField<java.lang.String> dataRanking = null;
            // data
            com.solbeza.student.page.college.model.data.CollegePreferencePageParameter data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // When no data is set, or its ranking field is null, the typed text is dropped
            // silently and nothing is stored.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataRanking = data.getRanking();

                boolean dataRankingJavaLangObjectNull = false;



                dataRankingJavaLangObjectNull = (dataRanking) != (null);
                if (dataRankingJavaLangObjectNull) {




                    // Setting the field fires slot 3, which marks 0x8 and rebinds etRanking.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // already equal, so the round trip does not loop.
                    dataRanking.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the ranking listener for etScore: the text goes into data.score through listener
     * slot 2, and nothing is stored when data or its score field is null.
     */
    private androidx.databinding.InverseBindingListener etScoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.score: writes the edited text back into data.score
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etScore);
            // localize variables for thread safety
            // data
            com.solbeza.student.page.college.model.data.CollegePreferencePageParameter data = mData;
            // data.score
            androidx.databinding.ObservableField<java.lang.String> dataScore = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataScore = data.getScore();

                boolean dataScoreJavaLangObjectNull = false;



                dataScoreJavaLangObjectNull = (dataScore) != (null);
                if (dataScoreJavaLangObjectNull) {




                    dataScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FraCollegeVipOrderModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 23-element array, using the include
        // table and the id table above to decide each view's index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FraCollegeVipOrderModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of listener slots: five for data's observable fields and one for the
        // included binding, matching cases 0 to 5 in onFieldChange. Array indices come from the
        // tables above, so the includes come from 7 and the id-only views from 8 to 22.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[22]
            , (com.solbeza.solbeza_android.databinding.IncCollegeVolunteerNoticeBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        // Clears the tags the layout used to mark bound views, now that those views are held in
        // fields.
        this.clParent.setTag(null);
        this.etRanking.setTag(null);
        this.etScore.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvProvince.setTag(null);
        this.tvRanking.setTag(null);
        this.tvYear.setTag(null);
        // Stores this binding on the root so that a later bind() on the same view finds it.
        setRootTag(root);
        // Schedules the first full bind; until that runs, none of the views show data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80. Every mask tested in executeBindings includes
                // 0x80, so this one bit forces every expression and also attaches the text
                // watchers.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so it redraws fully in the same pass.
        tvMessageTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one as well.
        if (tvMessageTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for data; any other id returns false, telling the caller this
        // layout has no such variable.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.data.CollegePreferencePageParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.page.college.model.data.CollegePreferencePageParameter Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is part of every update mask, so replacing the data object recomputes every
            // expression and re-registers all five field listeners.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property-change callbacks for id 10 before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout also follows the same lifecycle.
        tvMessageTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example,
        // data.score.set on the registered field arrives as slot 2 and sets 0x4, so the next pass
        // refreshes etScore through mask 0xc4.
        switch (localFieldId) {
            case 0 :
                return onChangeDataYear((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeDictBean>) object, fieldId);
            case 1 :
                return onChangeDataProvince((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeProvinceBean>) object, fieldId);
            case 2 :
                return onChangeDataScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataRanking((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataRankingYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTvMessageTip((com.solbeza.solbeza_android.databinding.IncCollegeVolunteerNoticeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataYear(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeDictBean> DataYear, int fieldId) {
        // Field id 0 means the whole observable changed, and returning true asks the base class to
        // rebind; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProvince(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeProvinceBean> DataProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScore(androidx.databinding.ObservableField<java.lang.String> DataScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRanking(androidx.databinding.ObservableField<java.lang.String> DataRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRankingYear(androidx.databinding.ObservableField<java.lang.String> DataRankingYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the included binding; its bit 0x20 is outside 0xdf, so it makes no data field be
     * read again here.
     */
    private boolean onChangeTvMessageTip(com.solbeza.solbeza_android.databinding.IncCollegeVolunteerNoticeBinding TvMessageTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a setter that runs during this
            // pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataYearJavaLangObjectNullDataYearGetHierarchyName3 = null;
        boolean dataRankingJavaLangStringDataRankingYearIsNullOrEmpty2 = false;
        java.lang.String dataRankingJavaLangObjectGet4 = null;
        com.solbeza.student.page.college.model.bean.CollegeProvinceBean dataProvinceJavaLangObjectNullDataProvinceGet1 = null;
        java.lang.String tvRankingText = null;
        java.lang.String tvRankingFormatText = null;
        androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeDictBean> dataYearJavaLangObjectNullDataYearGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataScoreJavaLangObjectNullDataScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataRankingJavaLangObjectNullDataRankingGet = null;
        java.lang.String dataScoreJavaLangObjectGet3 = null;
        com.solbeza.student.page.college.model.data.CollegePreferencePageParameter data = mData;
        java.lang.String dataProvinceJavaLangObjectNullDataProvinceGetProvinceName2 = null;
        androidx.databinding.ObservableField<java.lang.String> dataRankingYear = null;
        java.lang.String dataRankingYearJavaLangObjectGet5 = null;
        java.lang.String dataProvinceHint5 = null;
        androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeProvinceBean> dataProvinceJavaLangObjectNullDataProvinceGet3 = null;
        com.solbeza.student.page.college.model.bean.CollegeDictBean dataYearJavaLangObjectNullDataYearGet2 = null;
        boolean dataProvinceGetProvinceNameIsNull = false;

        // 0xdf is every bit except 0x20, so a change reported only by the included binding skips
        // all reading of data.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 combines the year field, data replacement and full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.year
                        dataYearJavaLangObjectNullDataYearGet = data.getYear();
                    }
                    // Moves slot 0's listener onto the current year field; with null data, the
                    // null value drops the listener left from the previous object.
                    updateRegistration(0, dataYearJavaLangObjectNullDataYearGet);


                    if (dataYearJavaLangObjectNullDataYearGet != null) {
                        // read data.year.get()
                        dataYearJavaLangObjectNullDataYearGet2 = dataYearJavaLangObjectNullDataYearGet.get();
                    }


                    // An empty year field or a missing hierarchyName leaves the local null, so
                    // tvYear's hint is cleared.
                    if (dataYearJavaLangObjectNullDataYearGet2 != null) {
                        // read data.year.get().hierarchyName
                        dataYearJavaLangObjectNullDataYearGetHierarchyName3 = dataYearJavaLangObjectNullDataYearGet2.getHierarchyName();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.province
                        dataProvinceJavaLangObjectNullDataProvinceGet3 = data.getProvince();
                    }
                    // Same slot swap as for year, in slot 1 for the province field.
                    updateRegistration(1, dataProvinceJavaLangObjectNullDataProvinceGet3);


                    if (dataProvinceJavaLangObjectNullDataProvinceGet3 != null) {
                        // read data.province.get()
                        dataProvinceJavaLangObjectNullDataProvinceGet1 = dataProvinceJavaLangObjectNullDataProvinceGet3.get();
                    }


                    if (dataProvinceJavaLangObjectNullDataProvinceGet1 != null) {
                        // read data.province.get().provinceName
                        dataProvinceJavaLangObjectNullDataProvinceGetProvinceName2 = dataProvinceJavaLangObjectNullDataProvinceGet1.getProvinceName();
                    }


                    // read data.province.get().provinceName == null
                    dataProvinceGetProvinceNameIsNull = (dataProvinceJavaLangObjectNullDataProvinceGetProvinceName2) == (null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(dataProvinceGetProvinceNameIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read data.province.get().provinceName != null ? data.province.get().provinceName : ""
                    dataProvinceHint5 = ((dataProvinceGetProvinceNameIsNull) ? ("") : (dataProvinceJavaLangObjectNullDataProvinceGetProvinceName2));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.score
                        dataScoreJavaLangObjectNullDataScoreGet = data.getScore();
                    }
                    // Slot 2 follows the current score field, and a null field or value leaves
                    // etScore's text null.
                    updateRegistration(2, dataScoreJavaLangObjectNullDataScoreGet);


                    if (dataScoreJavaLangObjectNullDataScoreGet != null) {
                        // read data.score.get()
                        dataScoreJavaLangObjectGet3 = dataScoreJavaLangObjectNullDataScoreGet.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.ranking
                        dataRankingJavaLangObjectNullDataRankingGet = data.getRanking();
                    }
                    // Slot 3 follows the current ranking field, the same field the inverse
                    // listener writes to.
                    updateRegistration(3, dataRankingJavaLangObjectNullDataRankingGet);


                    if (dataRankingJavaLangObjectNullDataRankingGet != null) {
                        // read data.ranking.get()
                        dataRankingJavaLangObjectGet4 = dataRankingJavaLangObjectNullDataRankingGet.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.rankingYear
                        dataRankingYear = data.getRankingYear();
                    }
                    // Slot 4 follows rankingYear, whose value picks the label for tvRanking below.
                    updateRegistration(4, dataRankingYear);


                    if (dataRankingYear != null) {
                        // read data.rankingYear.get()
                        dataRankingYearJavaLangObjectGet5 = dataRankingYear.get();
                    }


                    // read com.solbeza.student.util.StringUtilKt.isNullOrEmpty(data.rankingYear.get())
                    dataRankingJavaLangStringDataRankingYearIsNullOrEmpty2 = com.solbeza.student.util.StringUtilKt.isNullOrEmpty(dataRankingYearJavaLangObjectGet5);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(dataRankingJavaLangStringDataRankingYearIsNullOrEmpty2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // 0x100 is set only in this pass and only when the check was false, so the format resource
        // is filled in only then, with the rankingYear value as its argument.
        if ((dirtyFlags & 0x100L) != 0) {

                // the ranking year is set: show it in the formatted hint
                tvRankingFormatText = tvRanking.getResources().getString(R.string.college_preference_input_ranking_format, dataRankingYearJavaLangObjectGet5);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // read com.solbeza.student.util.StringUtilKt.isNullOrEmpty(data.rankingYear.get()) ? @string/college_preference_input_ranking : @string/college_preference_input_ranking_format
                tvRankingText = ((dataRankingJavaLangStringDataRankingYearIsNullOrEmpty2) ? (tvRanking.getResources().getString(R.string.college_preference_input_ranking)) : (tvRankingFormatText));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRanking, dataRankingJavaLangObjectGet4);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watchers are attached only on a full invalidation (0x80), which happens at
            // construction and on invalidateAll, not on every setData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRanking, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRankingandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etScoreandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore, dataScoreJavaLangObjectGet3);
        }
        // The included binding gets the new data only when the object is replaced or everything is
        // invalidated; changes inside data's fields do not reach it here.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvMessageTip.setData(data);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvProvince.setHint(dataProvinceHint5);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanking, tvRankingText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvYear.setHint(dataYearJavaLangObjectNullDataYearGetHierarchyName3);
        }
        // Runs the included binding's pending work last, so it sees the data pushed at 616 in the
        // same pass.
        executeBindingsOn(tvMessageTip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.year
        flag 1 (0x2L): data.province
        flag 2 (0x4L): data.score
        flag 3 (0x8L): data.ranking
        flag 4 (0x10L): data.rankingYear
        flag 5 (0x20L): tvMessageTip
        flag 6 (0x40L): data
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): com.solbeza.student.util.StringUtilKt.isNullOrEmpty(data.rankingYear.get()) is false
        flag 9 (0x200L): com.solbeza.student.util.StringUtilKt.isNullOrEmpty(data.rankingYear.get()) is true
        flag 10 (0x400L): data.province.get().provinceName != null
        flag 11 (0x800L): data.province.get().provinceName == null
    flag mapping end*/
}
