/*
 * Binds the AI college entrance form screen to three model objects. The first is a page parameter
 * whose observable fields hold province, year, batch, subject, score, ranking, ranking year, VIP
 * availability and a previous notice. The second is an intent object with observable fill, major,
 * academy and auto-fill values, and the third is a plain owner-state bean. Setters and observable
 * change callbacks only set bits in one shared dirty mask and request a rebind. executeBindings
 * later snapshots and clears that mask and pushes only the affected values into views. Three
 * inverse listeners copy edits from the score field, the ranking field and the auto-fill switch
 * back into the model, and an included notice layout receives the page parameter and is flushed at
 * the end of each pass.
 */
package com.solbeza.solbeza_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.CollegeDictBean;
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean;
import com.solbeza.student.page.college.model.bean.CollegePreferenceOwnerWishStatusBean;
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean;
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean;
import com.solbeza.student.page.college.model.data.CollegeAiEntranceIntentParameter;
import com.solbeza.student.page.college.model.data.CollegePreferencePageParameter;
import com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;
import com.solbeza.student.ui.widget.AppToolbar;
import com.solbeza.student.ui.widget.SingleRowTextView;
import com.solbeza.student.util.StringUtilKt;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Dirty bit layout used by every method below. Bits 0x1 to 0x2000 follow observable slots 0 to 13
 * in onFieldChange order. 0x4000, 0x8000 and 0x10000 mark setState, setIntentData and
 * setParameter, and 0x20000 is set only by invalidateAll and satisfies every mask. Higher bits are
 * added inside executeBindings to record which branch a condition took: 0x40000 or 0x80000 for a
 * non-empty or empty ranking year, 0x200000 or 0x100000 for VIP on or off (end drawable),
 * 0x800000|0x8000000 or 0x400000|0x4000000 for VIP on or off (year text), and 0x2000000 or
 * 0x1000000 for the notice shown or hidden.
 */
public class ActCollegeAiEntranceBindingImpl extends ActCollegeAiEntranceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 here must equal the slot count passed to mapBindings, because every bound view,
        // included binding and id-only view owns one index in the array the constructor receives.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The inner ConstraintLayout in slot 1 hosts the volunteer notice layout, and its binding
        // object is stored in slot 15, which the constructor casts to
        // IncCollegeVolunteerNoticeBinding and later treats as tvMessageTip.
        sIncludes.setIncludes(1, 
            new String[] {"inc_college_volunteer_notice"},
            new int[] {15},
            new int[] {R.layout.inc_college_volunteer_notice});
        // Views listed here have no binding expressions and are found only by id; slots 16 to 24
        // sit after the expression-bound slots 0 to 15, so the two ranges never collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_toolbar, 16);
        sViewsWithIds.put(R.id.gl_content_top, 17);
        sViewsWithIds.put(R.id.view_content_background, 18);
        sViewsWithIds.put(R.id.tv_score, 19);
        sViewsWithIds.put(R.id.view_score_divider, 20);
        sViewsWithIds.put(R.id.tv_ranking_tip, 21);
        sViewsWithIds.put(R.id.view_ranking_divider, 22);
        sViewsWithIds.put(R.id.tv_auto_fill, 23);
        sViewsWithIds.put(R.id.btn_action_filling, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Plain view in slot 2 whose background alternates between two white rounded shapes according
     * to the previous notice's show-up flag; the superclass exposes no public field for it, so
     * this class holds it itself.
     */
    private final android.view.View mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRankingandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the ranking EditText once the watcher from the first
        // binding pass is installed. It reads the current text and stores it in parameter.ranking.
        // If either the parameter or its ranking field is null, the typed text is dropped without
        // error. Because that field is registered in slot 6, the write sets bit 0x40 and schedules
        // a rebind that pushes the same string back into the EditText; the library's setText
        // adapter skips identical text, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of parameter.ranking.get()
            //         is parameter.ranking.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRanking);
            // localize variables for thread safety
            // parameter != null
            boolean parameterJavaLangObjectNull = false;
            // parameter.ranking
            androidx.databinding.ObservableField<java.lang.String> parameterRanking = null;
            // parameter
            com.solbeza.student.page.college.model.data.CollegePreferencePageParameter parameter = mParameter;
            // parameter.ranking != null
            boolean parameterRankingJavaLangObjectNull = false;

            // The null checks run on the local copy, so the write targets the same parameter
            // object that was tested even if setParameter replaces mParameter meanwhile.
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
    private InverseBindingListener etScoreandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the ranking listener, but for the score EditText and parameter.score.
        // The echo arrives through slot 5 and bit 0x20, and input is discarded when the parameter
        // or its score field is null.
        @Override
        public void onChange() {
            // Inverse of parameter.score.get()
            //         is parameter.score.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etScore);
            // localize variables for thread safety
            // parameter != null
            boolean parameterJavaLangObjectNull = false;
            // parameter
            com.solbeza.student.page.college.model.data.CollegePreferencePageParameter parameter = mParameter;
            // parameter.score
            androidx.databinding.ObservableField<java.lang.String> parameterScore = null;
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
    private InverseBindingListener switchAutoFillandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called when the auto-fill switch toggles; it copies isChecked() into
        // intentData.autoFill. That observable is registered in slot 2, so the write sets 0x4 and
        // the next pass calls setChecked with the value the switch already shows. With no intent
        // data, or a null autoFill field, the toggle changes only the view and the model keeps its
        // old value.
        @Override
        public void onChange() {
            // Inverse of intentData.autoFill.get()
            //         is intentData.autoFill.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchAutoFill.isChecked();
            // localize variables for thread safety
            // intentData.autoFill != null
            boolean intentDataAutoFillJavaLangObjectNull = false;
            // intentData != null
            boolean intentDataJavaLangObjectNull = false;
            // intentData
            com.solbeza.student.page.college.model.data.CollegeAiEntranceIntentParameter intentData = mIntentData;
            // intentData.autoFill
            androidx.databinding.ObservableBoolean intentDataAutoFill = null;

            intentDataJavaLangObjectNull = (intentData) != (null);
            if (intentDataJavaLangObjectNull) {

                intentDataAutoFill = intentData.getAutoFill();

                intentDataAutoFillJavaLangObjectNull = (intentDataAutoFill) != (null);
                if (intentDataAutoFillJavaLangObjectNull) {

                    intentDataAutoFill.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Receives the array filled by mapBindings, indexed by binding slot, and passes 14 as the
     * number of observable slots the superclass must track, matching cases 0 to 13 in
     * onFieldChange. Each cast must agree with the slot assignments made by the static tables and
     * the layout; a mismatch fails here with a ClassCastException.
     */
    private ActCollegeAiEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14, (Button) bindings[14], (Button) bindings[24], (ConstraintLayout) bindings[0],
                (EditText) bindings[8], (EditText) bindings[6], (Guideline) bindings[17],
                (SingleRowTextView) bindings[10], (SingleRowTextView) bindings[9], (SingleRowTextView) bindings[12],
                (SingleRowTextView) bindings[11], (SingleRowTextView) bindings[3], (SingleRowTextView) bindings[5],
                (SingleRowTextView) bindings[4], (SwitchMaterial) bindings[13], (AppToolbar) bindings[16],
                (TextView) bindings[23], (IncCollegeVolunteerNoticeBinding) bindings[15], (TextView) bindings[7],
                (TextView) bindings[21], (TextView) bindings[19], (ScrollView) bindings[18], (View) bindings[22],
                (View) bindings[20]);
        // Tags are cleared on every expression-bound view once mapping has located them.
        btnActionFilled.setTag(null);
        clParent.setTag(null);
        etRanking.setTag(null);
        etScore.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        srtSelectAcademy.setTag(null);
        srtSelectBatch.setTag(null);
        srtSelectFill.setTag(null);
        srtSelectMajor.setTag(null);
        srtSelectProvince.setTag(null);
        srtSelectSubject.setTag(null);
        srtSelectYear.setTag(null);
        switchAutoFill.setTag(null);
        tvRanking.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Forces the first executeBindings to run every block, including the one that installs the
        // inverse listeners, since only the full-invalidate bit 0x20000 reaches that block.
        invalidateAll();
    }

    public ActCollegeAiEntranceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Public entry point: mapBindings walks the root view hierarchy and fills the 25-slot
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange slot 0 when the observed vipAvailable flag reports a change.
     * Only field id 0 sets bit 0x1 and returns true, which lets the superclass request a rebind;
     * any other id leaves the mask alone and returns false. Every onChange handler below has this
     * same shape with its own bit.
     */
    private boolean onChangeParameterVipAvailable(androidx.databinding.ObservableBoolean ObservableParameterVipAvailable, int fieldId) {
        if (fieldId == 0) {
            // The lock matches the one executeBindings uses to read and zero the mask, so a bit
            // set during a pass survives for the next pass instead of being wiped.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x2 for the observed year field. The year's hierarchy name is read only in the VIP
     * block's branches, so a year change alone also re-reads vipAvailable.
     */
    private boolean onChangeParameterYear(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeDictBean> ObservableParameterYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x4 for intentData.autoFill; this also fires after the switch's own inverse listener
     * writes the model.
     */
    private boolean onChangeIntentDataAutoFill(androidx.databinding.ObservableBoolean ObservableIntentDataAutoFill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x8 for the batch field, whose hierarchy name feeds the batch row.
     */
    private boolean onChangeParameterBatch(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean> ObservableParameterBatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x10 for the subject string shown in the subject row.
     */
    private boolean onChangeParameterSubject(androidx.databinding.ObservableField<java.lang.String> ObservableParameterSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x20 for the score string, including changes made by etScore's inverse listener.
     */
    private boolean onChangeParameterScore(androidx.databinding.ObservableField<java.lang.String> ObservableParameterScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x40 for the ranking string, including changes made by etRanking's inverse listener.
     */
    private boolean onChangeParameterRanking(androidx.databinding.ObservableField<java.lang.String> ObservableParameterRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x80 for the ranking year, which selects between the two ranking label strings.
     */
    private boolean onChangeParameterRankingYear(androidx.databinding.ObservableField<java.lang.String> ObservableParameterRankingYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x100 for the province field, whose name feeds the province row.
     */
    private boolean onChangeParameterProvince(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeProvinceBean> ObservableParameterProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x200 for intentData.fill shown in the fill row.
     */
    private boolean onChangeIntentDataFill(androidx.databinding.ObservableField<java.lang.String> ObservableIntentDataFill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x400 for the previous notice, which decides the background of mboundView2.
     */
    private boolean onChangeParameterPrevNotice(androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean> ObservableParameterPrevNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x800 for intentData.major shown in the major row.
     */
    private boolean onChangeIntentDataMajor(androidx.databinding.ObservableField<java.lang.String> ObservableIntentDataMajor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x1000 when the included notice binding in slot 12 reports a change.
     */
    private boolean onChangeTvMessageTip(IncCollegeVolunteerNoticeBinding TvMessageTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x2000 for intentData.academy shown in the academy row.
     */
    private boolean onChangeIntentDataAcademy(androidx.databinding.ObservableField<java.lang.String> ObservableIntentDataAcademy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Routes a change from a registered observable to the handler for its slot. The slot numbers
     * are the first argument of the updateRegistration calls in executeBindings, so the two must
     * stay in step. An unknown slot returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParameterVipAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeParameterYear((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeDictBean>) object, fieldId);
            case 2 :
                return onChangeIntentDataAutoFill((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeParameterBatch((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean>) object, fieldId);
            case 4 :
                return onChangeParameterSubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeParameterScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeParameterRanking((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeParameterRankingYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeParameterProvince((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.CollegeProvinceBean>) object, fieldId);
            case 9 :
                return onChangeIntentDataFill((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeParameterPrevNotice((androidx.databinding.ObservableField<com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean>) object, fieldId);
            case 11 :
                return onChangeIntentDataMajor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeTvMessageTip((IncCollegeVolunteerNoticeBinding) object, fieldId);
            case 13 :
                return onChangeIntentDataAcademy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Applies pending changes in four phases. It snapshots and clears the mask, reads only the
     * model values whose masks are hit, derives branch bits and computed strings or drawables, and
     * finally writes each view whose mask is hit. Reading a field also re-registers its
     * observable, so listeners follow any replaced model object. Values for blocks that were not
     * hit stay null or false, and the matching view write is skipped, so those defaults never
     * reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is zeroed inside the lock before any reads, so changes that arrive mid-pass
            // set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CollegePreferenceOwnerWishStatusBean state = mState;
        CollegeAiEntranceIntentParameter intentData = mIntentData;
        CollegePreferencePageParameter parameter = mParameter;
        // state.isOwnerOpen()
        boolean stateOwnerOpen = (dirtyFlags & 0x24000L) != 0 && state != null ? state.isOwnerOpen() : false;
        java.lang.String intentDataFillGet;
        java.lang.String intentDataMajorGet;
        java.lang.String intentDataAcademyGet;
        boolean intentDataAutoFillGet;
        // 0x2aa04 combines the four intent-data slot bits (0x4, 0x200, 0x800, 0x2000) with
        // setIntentData's 0x8000 and the full bit 0x20000; each inner block narrows the mask to
        // one field.
        if ((dirtyFlags & 0x2aa04L) != 0) {
            if ((dirtyFlags & 0x28004L) != 0) {
                ObservableBoolean intentDataAutoFill;
                if (intentData != null) {
                    intentDataAutoFill = intentData.getAutoFill();
                } else {
                    intentDataAutoFill = null;
                }
                // Points slot 2 at the current autoFill observable; after setIntentData, the
                // previous object's field stops notifying this binding, and passing null leaves
                // the slot with nothing to observe.
                updateRegistration(2, intentDataAutoFill);
                if (intentDataAutoFill != null) {
                    intentDataAutoFillGet = intentDataAutoFill.get();
                } else {
                    intentDataAutoFillGet = false;
                }
            } else {
                intentDataAutoFillGet = false;
            }
            // Fill, major and academy repeat the same pattern with slots 9, 11 and 13; a null
            // intent or a null field yields a null string for the row.
            if ((dirtyFlags & 0x28200L) != 0) {
                ObservableField<String> intentDataFill;
                if (intentData != null) {
                    intentDataFill = intentData.getFill();
                } else {
                    intentDataFill = null;
                }
                updateRegistration(9, intentDataFill);
                if (intentDataFill != null) {
                    intentDataFillGet = intentDataFill.get();
                } else {
                    intentDataFillGet = null;
                }
            } else {
                intentDataFillGet = null;
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                ObservableField<String> intentDataMajor;
                if (intentData != null) {
                    intentDataMajor = intentData.getMajor();
                } else {
                    intentDataMajor = null;
                }
                updateRegistration(11, intentDataMajor);
                if (intentDataMajor != null) {
                    intentDataMajorGet = intentDataMajor.get();
                } else {
                    intentDataMajorGet = null;
                }
            } else {
                intentDataMajorGet = null;
            }
            if ((dirtyFlags & 0x2a000L) != 0) {
                ObservableField<String> intentDataAcademy;
                if (intentData != null) {
                    intentDataAcademy = intentData.getAcademy();
                } else {
                    intentDataAcademy = null;
                }
                updateRegistration(13, intentDataAcademy);
                if (intentDataAcademy != null) {
                    intentDataAcademyGet = intentDataAcademy.get();
                } else {
                    intentDataAcademyGet = null;
                }
            } else {
                intentDataAcademyGet = null;
            }
        } else {
            intentDataAcademyGet = null;
            intentDataFillGet = null;
            intentDataMajorGet = null;
            intentDataAutoFillGet = false;
        }
        boolean rankingYearNullOrEmpty;
        java.lang.String parameterScoreGet;
        java.lang.String parameterProvinceName;
        java.lang.String parameterBatchHierarchyName;
        boolean parameterVipAvailableGet;
        Drawable mboundView2Background;
        java.lang.String parameterRankingYearGet;
        Drawable srtSelectYearDrawableEnd;
        java.lang.String parameterRankingGet;
        java.lang.String parameterSubjectGet;
        // 0x305fb covers every parameter slot bit except 0x1000, plus setParameter's 0x10000 and
        // the full bit.
        if ((dirtyFlags & 0x305fbL) != 0) {
            // The VIP flag is read when either VIP (0x1) or year (0x2) is dirty, because both the
            // end drawable and the year text depend on it.
            if ((dirtyFlags & 0x30003L) != 0) {
                ObservableBoolean parameterVipAvailable;
                if (parameter != null) {
                    parameterVipAvailable = parameter.getVipAvailable();
                } else {
                    parameterVipAvailable = null;
                }
                updateRegistration(0, parameterVipAvailable);
                if (parameterVipAvailable != null) {
                    parameterVipAvailableGet = parameterVipAvailable.get();
                } else {
                    parameterVipAvailableGet = false;
                }
                // Records the VIP branch for the end drawable only when VIP itself is dirty; a
                // year-only change skips this and leaves the drawable alone.
                if ((dirtyFlags & 0x30001L) != 0) {
                    dirtyFlags |= parameterVipAvailableGet ? 0x200000L : 0x100000L;
                }
                // Always sets one of the two year-branch pairs here; either pair includes a bit in
                // 0x8400000, so the year block below reads the year whenever this block runs.
                if ((dirtyFlags & 0x30003L) != 0) {
                    if (parameterVipAvailableGet) {
                        dirtyFlags |= 0x800000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x4000000L;
                    }
                }
                // Example: VIP available gives a null end drawable; VIP unavailable (including a
                // null parameter) loads the next-arrow icon for the year row.
                srtSelectYearDrawableEnd = (dirtyFlags & 0x30001L) != 0 && !parameterVipAvailableGet
                        ? getDrawableFromResource(srtSelectYear, R.drawable.ic_college_preference_next) : null;
            } else {
                srtSelectYearDrawableEnd = null;
                parameterVipAvailableGet = false;
            }
            // Batch shows the bean's hierarchy name; a null parameter, field or bean gives null
            // text.
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<CollegeEducationLevelBean> parameterBatch;
                if (parameter != null) {
                    parameterBatch = parameter.getBatch();
                } else {
                    parameterBatch = null;
                }
                updateRegistration(3, parameterBatch);
                CollegeEducationLevelBean parameterBatchGet;
                if (parameterBatch != null) {
                    parameterBatchGet = parameterBatch.get();
                } else {
                    parameterBatchGet = null;
                }
                if (parameterBatchGet != null) {
                    parameterBatchHierarchyName = parameterBatchGet.getHierarchyName();
                } else {
                    parameterBatchHierarchyName = null;
                }
            } else {
                parameterBatchHierarchyName = null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> parameterSubject;
                if (parameter != null) {
                    parameterSubject = parameter.getSubject();
                } else {
                    parameterSubject = null;
                }
                updateRegistration(4, parameterSubject);
                if (parameterSubject != null) {
                    parameterSubjectGet = parameterSubject.get();
                } else {
                    parameterSubjectGet = null;
                }
            } else {
                parameterSubjectGet = null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<String> parameterScore;
                if (parameter != null) {
                    parameterScore = parameter.getScore();
                } else {
                    parameterScore = null;
                }
                updateRegistration(5, parameterScore);
                if (parameterScore != null) {
                    parameterScoreGet = parameterScore.get();
                } else {
                    parameterScoreGet = null;
                }
            } else {
                parameterScoreGet = null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> parameterRanking;
                if (parameter != null) {
                    parameterRanking = parameter.getRanking();
                } else {
                    parameterRanking = null;
                }
                updateRegistration(6, parameterRanking);
                if (parameterRanking != null) {
                    parameterRankingGet = parameterRanking.get();
                } else {
                    parameterRankingGet = null;
                }
            } else {
                parameterRankingGet = null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<String> parameterRankingYear;
                if (parameter != null) {
                    parameterRankingYear = parameter.getRankingYear();
                } else {
                    parameterRankingYear = null;
                }
                updateRegistration(7, parameterRankingYear);
                if (parameterRankingYear != null) {
                    parameterRankingYearGet = parameterRankingYear.get();
                } else {
                    parameterRankingYearGet = null;
                }
                // A null or empty ranking year sets 0x80000; any other value sets 0x40000, which
                // later enables the format-string branch.
                rankingYearNullOrEmpty = StringUtilKt.isNullOrEmpty(parameterRankingYearGet);
                if (rankingYearNullOrEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            } else {
                parameterRankingYearGet = null;
                rankingYearNullOrEmpty = false;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<CollegeProvinceBean> parameterProvince;
                if (parameter != null) {
                    parameterProvince = parameter.getProvince();
                } else {
                    parameterProvince = null;
                }
                updateRegistration(8, parameterProvince);
                CollegeProvinceBean parameterProvinceGet;
                if (parameterProvince != null) {
                    parameterProvinceGet = parameterProvince.get();
                } else {
                    parameterProvinceGet = null;
                }
                if (parameterProvinceGet != null) {
                    parameterProvinceName = parameterProvinceGet.getProvinceName();
                } else {
                    parameterProvinceName = null;
                }
            } else {
                parameterProvinceName = null;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<CollegeGuidePrevNoticeBean> parameterPrevNotice;
                if (parameter != null) {
                    parameterPrevNotice = parameter.getPrevNotice();
                } else {
                    parameterPrevNotice = null;
                }
                updateRegistration(10, parameterPrevNotice);
                CollegeGuidePrevNoticeBean parameterPrevNoticeGet;
                if (parameterPrevNotice != null) {
                    parameterPrevNoticeGet = parameterPrevNotice.get();
                } else {
                    parameterPrevNoticeGet = null;
                }
                // A null notice or a null showUp box unboxes to false, which selects the fully
                // rounded background.
                boolean parameterPrevNoticeGetShowUpGet = ViewDataBinding.safeUnbox(
                        parameterPrevNoticeGet != null ? parameterPrevNoticeGet.getShowUp() : null);
                // This bit pair marks the notice branch; the background itself is chosen right
                // after from the same flag.
                dirtyFlags |= parameterPrevNoticeGetShowUpGet ? 0x2000000L : 0x1000000L;
                // square bottom corners while the previous-notice banner is shown below
                mboundView2Background = getDrawableFromResource(mboundView2, parameterPrevNoticeGetShowUpGet
                        ? R.drawable.bg_shape_white_bottom_conner_10dp : R.drawable.bg_shape_white_conner_10dp);
            } else {
                mboundView2Background = null;
            }
        } else {
            // No parameter bit is dirty, so none of these defaults is written to a view.
            parameterRankingYearGet = null;
            parameterScoreGet = null;
            parameterBatchHierarchyName = null;
            mboundView2Background = null;
            parameterProvinceName = null;
            parameterRankingGet = null;
            parameterSubjectGet = null;
            srtSelectYearDrawableEnd = null;
            parameterVipAvailableGet = false;
            rankingYearNullOrEmpty = false;
        }
        java.lang.String parameterYearHierarchyName;
        // Runs after any VIP or year change, since one of its two bits was set above. The year's
        // hierarchy name is null if the parameter, the field or the bean is null.
        if ((dirtyFlags & 0x8400000L) != 0) {
            ObservableField<CollegeDictBean> parameterYear;
            if (parameter != null) {
                parameterYear = parameter.getYear();
            } else {
                parameterYear = null;
            }
            updateRegistration(1, parameterYear);
            CollegeDictBean parameterYearGet;
            if (parameterYear != null) {
                parameterYearGet = parameterYear.get();
            } else {
                parameterYearGet = null;
            }
            if (parameterYearGet != null) {
                parameterYearHierarchyName = parameterYearGet.getHierarchyName();
            } else {
                parameterYearHierarchyName = null;
            }
        } else {
            parameterYearHierarchyName = null;
        }
        java.lang.String tvRankingText;
        // Non-empty ranking year: the year string is formatted into the ranking label resource.
        if ((dirtyFlags & 0x40000L) != 0) {
            tvRankingText = tvRanking.getResources().getString(R.string.college_preference_input_ranking_format, parameterRankingYearGet);
        } else {
            tvRankingText = null;
        }
        // Example: ranking year changes to an empty string. 0x80 is dirty, so the empty flag is
        // true, the plain label replaces any formatted one, and tvRanking is updated at the end.
        // When 0x80 and its parent bits are clear, the label is left untouched.
        boolean rankingYearDirty = (dirtyFlags & 0x30080L) != 0;
        if (rankingYearDirty) {
            if (rankingYearNullOrEmpty) {
                tvRankingText = tvRanking.getResources().getString(R.string.college_preference_input_ranking);
            }
        } else {
            tvRankingText = null;
        }
        // Example: with VIP available, the year name goes into the hint and the text is empty, so
        // it reads as a placeholder; without VIP, the name is real text and the hint is the
        // select-year prompt.
        boolean yearDirty = (dirtyFlags & 0x30003L) != 0;
        java.lang.String srtSelectYearHint;
        java.lang.String srtSelectYearText;
        if (yearDirty) {
            srtSelectYearText = parameterVipAvailableGet ? null : parameterYearHierarchyName;
            srtSelectYearHint = parameterVipAvailableGet ? parameterYearHierarchyName
                    : srtSelectYear.getResources().getString(R.string.college_preference_select_year_hint);
        } else {
            srtSelectYearHint = null;
            srtSelectYearText = null;
        }
        // The filled-action button is shown only when the state reports owner-open.
        if ((dirtyFlags & 0x24000L) != 0) {
            ViewBindingAdapterKt.isVisibility(btnActionFilled, stateOwnerOpen);
        }
        // Pushes the model ranking into the EditText; this also receives the echo of the user's
        // own typing after the inverse listener writes.
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.etRanking, parameterRankingGet);
        }
        // Watchers and the switch listener are attached only on a full invalidate, so they are
        // installed once by the constructor's first pass and not re-added on each change.
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRanking, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRankingandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etScoreandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchAutoFill, (CompoundButton.OnCheckedChangeListener)null, switchAutoFillandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.etScore, parameterScoreGet);
        }
        // The background is replaced only when the notice (or the whole parameter) changed, so it
        // tracks the notice's current show-up state.
        if ((dirtyFlags & 0x30400L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
        }
        // Each single-row field gets its text through the custom adapter, and a null value is
        // passed through as is.
        if ((dirtyFlags & 0x2a000L) != 0) {
            SingleRowTextBindingAdapterKt.setContentText(srtSelectAcademy, intentDataAcademyGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            SingleRowTextBindingAdapterKt.setContentText(srtSelectBatch, parameterBatchHierarchyName);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            SingleRowTextBindingAdapterKt.setContentText(srtSelectFill, intentDataFillGet);
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            SingleRowTextBindingAdapterKt.setContentText(srtSelectMajor, intentDataMajorGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            SingleRowTextBindingAdapterKt.setContentText(srtSelectProvince, parameterProvinceName);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            SingleRowTextBindingAdapterKt.setContentText(srtSelectSubject, parameterSubjectGet);
        }
        // Depends only on the VIP bits, because year changes alone do not affect the drawable.
        if ((dirtyFlags & 0x30001L) != 0) {
            SingleRowTextBindingAdapterKt.setContentDrawableEnd(srtSelectYear, srtSelectYearDrawableEnd);
        }
        // Hint and text are always written together, so switching VIP moves the year name between
        // them in one step.
        if (yearDirty) {
            SingleRowTextBindingAdapterKt.setContentHint(srtSelectYear, srtSelectYearHint);
            SingleRowTextBindingAdapterKt.setContentText(srtSelectYear, srtSelectYearText);
        }
        // Sets the switch from the model; this runs after the listener install, so on the first
        // pass the listener also sees the initial state.
        if ((dirtyFlags & 0x28004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchAutoFill, intentDataAutoFillGet);
        }
        // Hands the whole page parameter to the included notice binding on every parameter
        // replacement or full invalidate.
        if ((dirtyFlags & 0x30000L) != 0) {
            tvMessageTip.setData(parameter);
        }
        if (rankingYearDirty) {
            TextViewBindingAdapter.setText(tvRanking, tvRankingText);
        }
        // Runs the included binding's own pending changes within this pass, so the notice updates
        // together with the rest of the screen.
        executeBindingsOn(tvMessageTip);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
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
        if (tvMessageTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setState((com.solbeza.student.page.college.model.bean.CollegePreferenceOwnerWishStatusBean) variable);
        }
        else if (21 == variableId) {
            setIntentData((com.solbeza.student.page.college.model.data.CollegeAiEntranceIntentParameter) variable);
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
    public void setState(com.solbeza.student.page.college.model.bean.CollegePreferenceOwnerWishStatusBean State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIntentData(com.solbeza.student.page.college.model.data.CollegeAiEntranceIntentParameter IntentData) {
        this.mIntentData = IntentData;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setParameter(com.solbeza.student.page.college.model.data.CollegePreferencePageParameter Parameter) {
        this.mParameter = Parameter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMessageTip.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
