/*
 * Binds a CollegeMajorOfferAcademyBean to a six-view item: a title, a location line, an evaluation
 * line, a requirement line and a tag line of college labels. setData stores the bean and sets a
 * dirty bit under synchronized(this). executeBindings later snapshots and clears mDirtyFlags,
 * reads eight bean fields, replaces null strings with "", formats three of them into string
 * resources and writes all the text views together. The label list feeds both a span-building
 * helper and an emptiness check that hides tvTag.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemMajorAcademyBindingImpl extends ItemMajorAcademyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views, so all six views are found through binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMajorAcademyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: slot 0 is the root and slots 1 to 5 are the tagged text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMajorAcademyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots map to the constructor's parameter order, for example slot 1 becomes tvTitle and slot
    // 3 becomes tvTag. Reordering either side attaches text to the wrong view.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tags that mapBindings relied on to find each view.
    this.mboundView0.setTag(null);
    this.tvDes.setTag(null);
    this.tvEvaluate.setTag(null);
    this.tvRequire.setTag(null);
    this.tvTag.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with the rebind-all bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment. 0x2 alone satisfies every 0x3 check in executeBindings, so all views are
      // rewritten.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 10 matches the id that setData passes to notifyPropertyChanged. Any other id is rejected
    // with false and nothing is stored.
    if (10 == variableId) {
      setData((com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable
      com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyBean Data) {
    this.mData = Data;
    synchronized(this) {
      // The OR keeps a pending rebind-all bit, and the views update only when executeBindings
      // runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable field is registered and there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and resets the flags under the lock. A setData arriving during this pass sets
      // new bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyBean data = mData;
    java.lang.String mDataCityName = null;
    boolean mDataCollegeLabelsIsEmpty = false;
    java.util.List<com.solbeza.student.page.college.model.bean.enhance.CollegeLabelNameBean> mDataCollegeLabels = null;
    java.lang.String mDataSchoolTypeName = null;
    java.lang.String mDataEssentialSubjectRequiredContent = null;
    java.lang.String mDataMajorLabelNameContent = null;
    java.lang.CharSequence mDataCollegeLabelsText = null;
    java.lang.String mDataAliasName = null;
    java.lang.String mDataProvinceName = null;
    java.lang.String mDataCollegeTypeName = null;
    boolean mDataCityNameJavaLangObjectNull = false;
    boolean mDataSchoolTypeNameJavaLangObjectNull = false;
    boolean mDataMajorLabelNameContentJavaLangObjectNull = false;
    boolean mDataAliasNameJavaLangObjectNull = false;
    boolean mDataProvinceNameJavaLangObjectNull = false;
    boolean mDataCollegeTypeNameJavaLangObjectNull = false;
    boolean mDataEssentialSubjectRequiredContentJavaLangObjectNull = false;

    // Either a new bean (0x1) or a full rebind (0x2) triggers the reads. Otherwise nothing is
    // computed or written.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null bean leaves every field null. Each text then gets "" and both label helpers receive
      // a null list.
      if (data != null) {
        // read data.cityName
        mDataCityName = data.getCityName();
        // read data.collegeLabelNames
        mDataCollegeLabels = data.getCollegeLabelNames();
        // read data.schoolTypeName
        mDataSchoolTypeName = data.getSchoolTypeName();
        // read data.majorLabelNameContent
        mDataMajorLabelNameContent = data.getMajorLabelNameContent();
        // read data.aliasName
        mDataAliasName = data.getAliasName();
        // read data.provinceName
        mDataProvinceName = data.getProvinceName();
        // read data.collegeTypeName
        mDataCollegeTypeName = data.getCollegeTypeName();
        // read data.essentialSubjectRequiredContent
        mDataEssentialSubjectRequiredContent = data.getEssentialSubjectRequiredContent();
      }


      // read data.cityName == null
      mDataCityNameJavaLangObjectNull = (mDataCityName) == (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(mDataCityNameJavaLangObjectNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }


      // read CollectionUtilKt.isEmpty(data.collegeLabelNames)
      mDataCollegeLabelsIsEmpty = com.solbeza.student.util.CollectionUtilKt.isEmpty(mDataCollegeLabels);
      // read SpannableStringUtil.setEachBackgroundDrawable(data.collegeLabelNames, getDrawableFromResource(tvTag, R.drawable.bg_enhance_academy_tag), tvTag.getResources().getDimension(R.dimen.my_dp_10))
      mDataCollegeLabelsText = com.solbeza.student.util.SpannableStringUtil.setEachBackgroundDrawable(mDataCollegeLabels, getDrawableFromResource(tvTag, R.drawable.bg_enhance_academy_tag), tvTag.getResources().getDimension(R.dimen.my_dp_10));
      // read data.schoolTypeName == null
      mDataSchoolTypeNameJavaLangObjectNull = (mDataSchoolTypeName) == (null);
      // read data.majorLabelNameContent == null
      mDataMajorLabelNameContentJavaLangObjectNull = (mDataMajorLabelNameContent) == (null);
      // read data.aliasName == null
      mDataAliasNameJavaLangObjectNull = (mDataAliasName) == (null);
      // read data.provinceName == null
      mDataProvinceNameJavaLangObjectNull = (mDataProvinceName) == (null);
      // read data.collegeTypeName == null
      mDataCollegeTypeNameJavaLangObjectNull = (mDataCollegeTypeName) == (null);
      // read data.essentialSubjectRequiredContent == null
      mDataEssentialSubjectRequiredContentJavaLangObjectNull = (mDataEssentialSubjectRequiredContent) == (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(mDataSchoolTypeNameJavaLangObjectNull) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(mDataMajorLabelNameContentJavaLangObjectNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(mDataAliasNameJavaLangObjectNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(mDataProvinceNameJavaLangObjectNull) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(mDataCollegeTypeNameJavaLangObjectNull) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(mDataEssentialSubjectRequiredContentJavaLangObjectNull) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
    }

    java.lang.String tvDesText = null;
    java.lang.String tvEvaluateText = null;
    java.lang.String tvRequireText = null;

    // Every null string becomes "", so the format calls below never receive null.
    if ((dirtyFlags & 0x3L) != 0) {

      // read data.cityName == null ? "" : data.cityName
      mDataCityName = ((mDataCityNameJavaLangObjectNull) ? ("") : (mDataCityName));
      // read data.schoolTypeName == null ? "" : data.schoolTypeName
      mDataSchoolTypeName = ((mDataSchoolTypeNameJavaLangObjectNull) ? ("") : (mDataSchoolTypeName));
      // read data.majorLabelNameContent == null ? "" : data.majorLabelNameContent
      mDataMajorLabelNameContent = ((mDataMajorLabelNameContentJavaLangObjectNull) ? ("") : (mDataMajorLabelNameContent));
      // read data.aliasName == null ? "" : data.aliasName
      mDataAliasName = ((mDataAliasNameJavaLangObjectNull) ? ("") : (mDataAliasName));
      // read data.provinceName == null ? "" : data.provinceName
      mDataProvinceName = ((mDataProvinceNameJavaLangObjectNull) ? ("") : (mDataProvinceName));
      // read data.collegeTypeName == null ? "" : data.collegeTypeName
      mDataCollegeTypeName = ((mDataCollegeTypeNameJavaLangObjectNull) ? ("") : (mDataCollegeTypeName));
      // read data.essentialSubjectRequiredContent == null ? "" : data.essentialSubjectRequiredContent
      mDataEssentialSubjectRequiredContent = ((mDataEssentialSubjectRequiredContentJavaLangObjectNull) ? ("") : (mDataEssentialSubjectRequiredContent));
    }
    // Arguments go in a fixed order: province, city, college type, school type. If provinceName is
    // null and the rest are set, the first placeholder receives "" while the other three are
    // filled.
    if ((dirtyFlags & 0x3L) != 0) {

      // read @string/college_enhance_academy_location_type
      tvDesText = tvDes.getResources().getString(R.string.college_enhance_academy_location_type, mDataProvinceName, mDataCityName, mDataCollegeTypeName, mDataSchoolTypeName);
      // read @string/college_enhance_academy_specialty_item_evaluate
      tvEvaluateText = tvEvaluate.getResources().getString(R.string.college_enhance_academy_specialty_item_evaluate, mDataMajorLabelNameContent);
      // read @string/college_enhance_academy_specialty_item_require
      tvRequireText = tvRequire.getResources().getString(R.string.college_enhance_academy_specialty_item_require, mDataEssentialSubjectRequiredContent);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, tvDesText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluate, tvEvaluateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequire, tvRequireText);
      // Visibility is set before the text. tvTag still receives the built label text even while it
      // is gone.
      com.solbeza.student.ui.binding.ViewBindingAdapterKt.isGone(this.tvTag, mDataCollegeLabelsIsEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, mDataCollegeLabelsText);
      // The title shows the alias name, or "" when the bean lacks one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mDataAliasName);
    }
  }
  /**
   * All bits are set at creation, so hasPendingBindings is true before invalidateAll runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: data
      0x2L: null (rebind all)
      0x4L / 0x8L: data.aliasName != null / == null
      0x10L / 0x20L: data.majorLabelNameContent != null / == null
      0x40L / 0x80L: data.cityName != null / == null
      0x100L / 0x200L: data.essentialSubjectRequiredContent != null / == null
      0x400L / 0x800L: data.collegeTypeName != null / == null
      0x1000L / 0x2000L: data.provinceName != null / == null
      0x4000L / 0x8000L: data.schoolTypeName != null / == null
    flag mapping end*/
}
