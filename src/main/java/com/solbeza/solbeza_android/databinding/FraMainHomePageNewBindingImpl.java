/*
 * Concrete binding that keeps the grade, location and search-tip text views in step with a
 * HomePageParameter. Views reach the constructor by index from mapBindings. Each change sets a bit
 * in mDirtyFlags: setData sets bit 3, a change in one of the three observed strings sets bits 0 to
 * 2, and invalidateAll sets bit 4. executeBindings takes the bits under the lock, re-reads only
 * the strings whose mask matches and sets the matching views, then refreshes the stub's binding if
 * the stub has inflated.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

/**
 * Its constructor order matters: the views are mapped and their tags cleared before invalidateAll
 * schedules the first pass.
 */
public class FraMainHomePageNewBindingImpl extends FraMainHomePageNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts with their own binding exist here, so mapBindings receives null.
    sIncludes = null;
    // Each view id maps to its index in the bindings array. Indices 0 to 3 are absent; they hold
    // the root and the three text views the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.const_top, 4);
    sViewsWithIds.put(R.id.img_word, 5);
    sViewsWithIds.put(R.id.ll_select_location, 6);
    sViewsWithIds.put(R.id.ll_select_grade, 7);
    sViewsWithIds.put(R.id.view_search_bg, 8);
    sViewsWithIds.put(R.id.iv_search_flag, 9);
    sViewsWithIds.put(R.id.srl_refresh, 10);
    sViewsWithIds.put(R.id.abl_app_bar, 11);
    sViewsWithIds.put(R.id.fcv_header, 12);
    sViewsWithIds.put(R.id.fcv_content, 13);
    sViewsWithIds.put(R.id.vsb_sign_tip, 14);
    sViewsWithIds.put(R.id.view_bottom_navigation, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FraMainHomePageNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the bindings array length, one entry per index 0 to 15. mapBindings fills it before
    // the private constructor casts the entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FraMainHomePageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local observable slots back the updateRegistration calls in executeBindings. A view type
    // that differs from the cast at its index makes this throw ClassCastException.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[13]
        , (androidx.fragment.app.FragmentContainerView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.tvGrade.setTag(null);
    this.tvLocation.setTag(null);
    this.tvSearchTips.setTag(null);
    // Lets the binding created when the stub inflates attach to this one.
    this.vsbSignTip.setContainingBinding(this);
    // Records this binding on the root, so looking it up from the view finds it.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x10 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag 4 alone lies inside all three update masks, so it forces every text view to refresh.
    synchronized (this) {     mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 10 routes to setData. Other ids return false and leave the state alone.
    if (10 == variableId) {
      setData((com.solbeza.student.page.home.model.data.HomePageParameter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.solbeza.student.page.home.model.data.HomePageParameter Data) {
    this.mData = Data;
    synchronized (this) {
      // Bit 3 sits in all three masks, so a new parameter re-reads every string and moves each
      // listener to the new object's fields.
      mDirtyFlags |= 0x8L;
    }
    // Uses the same id 10 that setVariable accepts, so listeners on this binding learn the
    // parameter changed.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number comes from updateRegistration: 0 grade, 1 location, 2 search tip. Any other
    // slot yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeDataGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDataLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDataSearchTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataGrade(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
    // Only fieldId 0, a change of the whole observable, marks the view dirty.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataLocation(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataSearchTip(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The copy and reset share one lock, so a flag raised while views are updated survives for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataLocationGet = null;
    java.lang.String dataSearchTipGet = null;
    com.solbeza.student.page.home.model.data.HomePageParameter data = mData;
    java.lang.String dataGradeGet = null;
    androidx.databinding.ObservableField<java.lang.String> dataLocation = null;
    androidx.databinding.ObservableField<java.lang.String> dataGrade = null;
    androidx.databinding.ObservableField<java.lang.String> dataSearchTip = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 = 0x10 | 0x8 | 0x1. For example, a grade change alone gives 0x1, and 0x1 & 0x19 =
      // 0x1, so the grade is read again.
      if ((dirtyFlags & 0x19L) != 0) {
        if (data != null) {
          // read data.grade
          dataGrade = data.getGrade();
        }
        // A null dataGrade, from a null parameter or field, removes the old listener in slot 0.
        // tvGrade then receives null text.
        updateRegistration(0, dataGrade);


        if (dataGrade != null) {
          // read data.grade.get()
          dataGradeGet = dataGrade.get();
        }
      }
      // 0x1a combines invalidation, a new parameter and flag 1 (location).
      if ((dirtyFlags & 0x1aL) != 0) {
        if (data != null) {
          // read data.location
          dataLocation = data.getLocation();
        }
        updateRegistration(1, dataLocation);


        if (dataLocation != null) {
          // read data.location.get()
          dataLocationGet = dataLocation.get();
        }
      }
      // 0x1c combines invalidation, a new parameter and flag 2 (search tip).
      if ((dirtyFlags & 0x1cL) != 0) {
        if (data != null) {
          // read data.searchTip
          dataSearchTip = data.getSearchTip();
        }
        updateRegistration(2, dataSearchTip);


        if (dataSearchTip != null) {
          // read data.searchTip.get()
          dataSearchTipGet = dataSearchTip.get();
        }
      }
    }
    // These masks repeat the read masks, so a search-tip change alone (0x4) sets only
    // tvSearchTips.
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, dataGradeGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dataLocationGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTips, dataSearchTipGet);
    }
    // Before the stub inflates there is no binding to refresh.
    if (vsbSignTip.getBinding() != null) {
      executeBindingsOn(vsbSignTip.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.grade
      flag 1 (0x2L): data.location
      flag 2 (0x4L): data.searchTip
      flag 3 (0x8L): data
      flag 4 (0x10L): null
  flag mapping end*/
}
