/*
 * Keeps the dialog's five views in step with the five ObservableField members of one
 * CollegePreferencePageParameter. setData marks the object bit, and each pass re-registers a
 * listener on every current field, so setting any of them later marks only that field's bit
 * through onFieldChange. For score and ranking, text also flows back: watchers installed on the
 * full pass write what the user types into the fields. Dirty bits are taken and cleared under the
 * lock, and each view is then updated only when its field bit, the object bit or the full-rebind
 * bit is set.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.CollegeDictBean;
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean;
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean;
import com.solbeza.student.page.college.model.data.CollegePreferencePageParameter;

/**
 * Binding for the preference guide dialog: shows data.province, year and batch names, and keeps
 * data.score and data.ranking in two-way step with their edit fields.
 */
public class FraCollegePreferenceGuideBindingImpl extends FraCollegePreferenceGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that take no bound value to fixed slots 6 to 9 of the 10-slot
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_close, 6);
        sViewsWithIds.put(R.id.rv_subject, 7);
        sViewsWithIds.put(R.id.tv_ranking_tip, 8);
        sViewsWithIds.put(R.id.sl_action, 9);
    }
    /**
     * Writes etScore's text back into data.score. With no data, or no score field, the typed text
     * is dropped. Setting the field notifies this binding, which sets the same text on etScore
     * again; the text adapter skips that when the text is unchanged.
     */
    private InverseBindingListener etScoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CollegePreferencePageParameter data = mData;
            if (data != null && data.getScore() != null) {
                data.getScore().set(TextViewBindingAdapter.getTextString(etScore));
            }
        }
    };
    /**
     * Works the same way as the score listener, but for etRanking and data.ranking.
     */
    private InverseBindingListener etRankingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CollegePreferencePageParameter data = mData;
            if (data != null && data.getRanking() != null) {
                data.getRanking().set(TextViewBindingAdapter.getTextString(etRanking));
            }
        }
    };
    /* flag mapping
        flag 0-4: data.province, data.year, data.score, data.ranking, data.batch
        flag 5 (0x20L): data
        flag 6 (0x40L): all bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FraCollegePreferenceGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FraCollegePreferenceGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, one for each observable member of data: province, year,
        // score, ranking and batch.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.etRanking.setTag(null);
        this.etScore.setTag(null);
        this.tvBatch.setTag(null);
        this.tvProvince.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask below and is the only bit that installs the text
                // watchers, so they are attached only on a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data id is accepted. Any other id returns false and stores nothing.
        if (com.solbeza.solbeza_android.BR.data == variableId) {
            setData((CollegePreferencePageParameter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable CollegePreferencePageParameter Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.solbeza.solbeza_android.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: ranking is local field 3, so setting it gives 1L << 3 = 0x8, which matches only
        // the 0x68 mask below. A change reported with a fieldId other than 0, or for a local id
        // outside 0 to 4, is ignored.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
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
        CollegePreferencePageParameter data = mData;
        // A null data yields null for all five fields, so every view below is given null text.
        ObservableField<CollegeProvinceBean> province = data == null ? null : data.getProvince();
        ObservableField<CollegeDictBean> year = data == null ? null : data.getYear();
        ObservableField<String> score = data == null ? null : data.getScore();
        ObservableField<String> ranking = data == null ? null : data.getRanking();
        ObservableField<CollegeEducationLevelBean> batch = data == null ? null : data.getBatch();
        // Runs on every pass, before the checks, so the listeners follow the fields of the current
        // data object. A null field leaves its slot with no listener.
        updateRegistration(0, province);
        updateRegistration(1, year);
        updateRegistration(2, score);
        updateRegistration(3, ranking);
        updateRegistration(4, batch);
        // 0x61 is province (0x1) plus data (0x20) plus full rebind (0x40). The masks below combine
        // 0x2, 0x4, 0x8 and 0x10 with the same two bits.
        if ((dirtyFlags & 0x61L) != 0) {
            CollegeProvinceBean value = province == null ? null : province.get();
            TextViewBindingAdapter.setText(this.tvProvince, value == null ? null : value.getProvinceName());
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CollegeDictBean value = year == null ? null : year.get();
            TextViewBindingAdapter.setText(this.tvYear, value == null ? null : value.getHierarchyName());
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.etScore, score == null ? null : score.get());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.etRanking, ranking == null ? null : ranking.get());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CollegeEducationLevelBean value = batch == null ? null : batch.get();
            TextViewBindingAdapter.setText(this.tvBatch, value == null ? null : value.getHierarchyName());
        }
        // Watchers are set only on the full pass and are reused after that. Each listener reads
        // mData when it fires, so it writes into whichever object is current.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etRanking, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRankingandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etScore, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etScoreandroidTextAttrChanged);
        }
    }
}
