/*
 * Connects a SchoolDetailActivity to its layout. Each required view is looked up by id, cast to
 * its field type and stored on the activity. The five clickable views get debounced listeners that
 * all forward to the activity's single onViewClicked. References to those five views are kept here
 * so that unbind() can detach their listeners. unbind() then nulls the activity's view fields, and
 * it can run only once.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;

public class SchoolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. It is set to null by unbind(), which marks the binding as cleared.
   */
  private SchoolDetailActivity target;

  /**
   * The tvVideo view is kept here only so its click listener can be removed in unbind().
   */
  private View tvVideoClickView;

  private View tvImageClickView;

  private View llCallClickView;

  private View llBackClickView;

  private View llMoreClickView;

  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
    // Uses the window's decor view as the search root, so the lookups below cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolDetailActivity_ViewBinding(final SchoolDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.cv_school_detail, "field 'customViewPager'", CustomViewPager.class);
    // Click targets are first found as plain View so the same object can be both cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoClickView = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier one is still
    // pending. Double taps therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_image, "field 'tvImage' and method 'onViewClicked'");
    target.tvImage = Utils.castView(view, R.id.tv_image, "field 'tvImage'", TextView.class);
    tvImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvLocationPhone = Utils.findRequiredViewAsType(source, R.id.tv_location_phone, "field 'tvLocationPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvSchoolDetail = Utils.findRequiredViewAsType(source, R.id.tv_school_detail, "field 'tvSchoolDetail'", TextView.class);
    target.tvLocationDetail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tvLocationDetail'", TextView.class);
    // ll_back comes from the rxui library's R class rather than the app's, so it must exist in the
    // inflated layout under that library's id.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootView is bound last and has no listener.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchoolDetailActivity target = this.target;
    // A second unbind() call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbinding.
    target.customViewPager = null;
    target.tvVideo = null;
    target.tvImage = null;
    target.tvSchoolName = null;
    target.tvLocationPhone = null;
    target.llCall = null;
    target.llItem = null;
    target.tvSchoolDetail = null;
    target.tvLocationDetail = null;
    target.llBack = null;
    target.llMore = null;
    target.rootView = null;

    // Removing the listeners breaks the view-to-listener-to-activity reference chain before the
    // stored views are dropped.
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    tvImageClickView.setOnClickListener(null);
    tvImageClickView = null;
    llCallClickView.setOnClickListener(null);
    llCallClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llMoreClickView.setOnClickListener(null);
    llMoreClickView = null;
  }
}
