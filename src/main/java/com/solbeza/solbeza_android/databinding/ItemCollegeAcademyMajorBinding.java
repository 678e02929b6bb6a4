/*
 * Declares the view-holding binding for a college academy major item in
 * R.layout.item_college_academy_major. It holds eight text views: specialty and specialty tag,
 * year/score/rank, phase type, student quota, tuition, educational system and essential subject.
 * The static inflate and bind overloads produce an instance, and the constructor stores the
 * located views. A CollegeAcademyMajorListBean is kept in mData; setData is abstract, so a
 * concrete subclass decides how the bean is marked dirty and written into these views.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyMajorListBean;

public abstract class ItemCollegeAcademyMajorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEducationalSystem;

  @NonNull
  public final TextView tvEssentialSubject;

  @NonNull
  public final TextView tvPhaseType;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvSpecialtyTag;

  @NonNull
  public final TextView tvStudentQuota;

  @NonNull
  public final TextView tvTuition;

  @NonNull
  public final TextView tvYearScoreRank;

  /**
   * Remains null until setData assigns it, since the constructor leaves it unset; getData returns
   * it unchanged.
   */
  @Bindable
  protected CollegeAcademyMajorListBean mData;

  /**
   * Takes the eight text views already located in the inflated layout and stores each one;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemCollegeAcademyMajorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEducationalSystem, TextView tvEssentialSubject,
      TextView tvPhaseType, TextView tvSpecialty, TextView tvSpecialtyTag, TextView tvStudentQuota,
      TextView tvTuition, TextView tvYearScoreRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEducationalSystem = tvEducationalSystem;
    this.tvEssentialSubject = tvEssentialSubject;
    this.tvPhaseType = tvPhaseType;
    this.tvSpecialty = tvSpecialty;
    this.tvSpecialtyTag = tvSpecialtyTag;
    this.tvStudentQuota = tvStudentQuota;
    this.tvTuition = tvTuition;
    this.tvYearScoreRank = tvYearScoreRank;
  }

  /**
   * Abstract, so replacing the bean only refreshes the views as far as the implementing subclass
   * schedules a rebind.
   */
  public abstract void setData(@Nullable CollegeAcademyMajorListBean data);

  @Nullable
  public CollegeAcademyMajorListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollegeAcademyMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollegeAcademyMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_college_academy_major and attaches the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCollegeAcademyMajorBinding>inflateInternal(inflater, R.layout.item_college_academy_major, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeAcademyMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollegeAcademyMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add getRoot() to a container.
    return ViewDataBinding.<ItemCollegeAcademyMajorBinding>inflateInternal(inflater, R.layout.item_college_academy_major, null, false, component);
  }

  public static ItemCollegeAcademyMajorBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeAcademyMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes that view was inflated from
    // item_college_academy_major.
    return (ItemCollegeAcademyMajorBinding)bind(component, view, R.layout.item_college_academy_major);
  }
}
