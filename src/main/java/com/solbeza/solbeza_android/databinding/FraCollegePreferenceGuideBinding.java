/*
 * Declares the views of the fra_college_preference_guide layout as public fields, together with
 * the one bindable page parameter and static inflate and bind entry points. A concrete subclass
 * fills the fields through the constructor and implements setData, which is where a new parameter
 * schedules a rebind.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.data.CollegePreferencePageParameter;

/**
 * Binding base for fra_college_preference_guide, with one bindable variable: the page parameter
 * held as mData.
 */
public abstract class FraCollegePreferenceGuideBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRanking;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final ShadowLayout slAction;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRankingTip;

  @NonNull
  public final TextView tvYear;

  /**
   * Kept by setData in the subclass. getData returns it as it is, so it is null until set.
   */
  @Bindable
  protected CollegePreferencePageParameter mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored exactly as given.
   */
  protected FraCollegePreferenceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRanking, EditText etScore, ImageButton ibClose,
      RecyclerView rvSubject, ShadowLayout slAction, TextView tvBatch, TextView tvProvince,
      TextView tvRankingTip, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRanking = etRanking;
    this.etScore = etScore;
    this.ibClose = ibClose;
    this.rvSubject = rvSubject;
    this.slAction = slAction;
    this.tvBatch = tvBatch;
    this.tvProvince = tvProvince;
    this.tvRankingTip = tvRankingTip;
    this.tvYear = tvYear;
  }

  public abstract void setData(@Nullable CollegePreferencePageParameter data);

  @Nullable
  public CollegePreferencePageParameter getData() {
    return mData;
  }

  @NonNull
  public static FraCollegePreferenceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through data binding with the default component, so the result is the
    // binding for this layout.
    return ViewDataBinding.<FraCollegePreferenceGuideBinding>inflateInternal(inflater, R.layout.fra_college_preference_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraCollegePreferenceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the XML root are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static FraCollegePreferenceGuideBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // fra_college_preference_guide.
    return (FraCollegePreferenceGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_college_preference_guide);
  }
}
