/*
 * Binds GradeSelectionActivity's view fields to views in its layout and sends back-button clicks
 * to the activity. The constructor looks up each field by resource id, some taken from library R
 * classes, and fails with an exception naming the field when a view is absent or of the wrong
 * type. It keeps the back view so unbind can detach its listener. unbind clears the fields and may
 * run only once per binding.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class GradeSelectionActivity_ViewBinding implements Unbinder {
  private GradeSelectionActivity target;

  private View view7f0903b6;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups throw.
   */
  public GradeSelectionActivity_ViewBinding(GradeSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GradeSelectionActivity_ViewBinding(final GradeSelectionActivity target, View source) {
    this.target = target;

    View view;
    // The string argument only labels the error message; the lookup throws if the id is missing
    // from the layout or the view is not a RecyclerView.
    target.rvGradeTab = Utils.findRequiredViewAsType(source, R.id.rv_grade_tab, "field 'rvGradeTab'", RecyclerView.class);
    target.viewTitleBottom1 = Utils.findRequiredView(source, R.id.view_title_bottom1, "field 'viewTitleBottom1'");
    target.viewTitleBottom2 = Utils.findRequiredView(source, R.id.view_title_bottom2, "field 'viewTitleBottom2'");
    target.viewTitleBottom3 = Utils.findRequiredView(source, R.id.view_title_bottom3, "field 'viewTitleBottom3'");
    // This id comes from another package's R class, as do ll_back and iv_right, so the inflated
    // layout must contain views carrying those library ids.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ll_back is found once, then cast, and kept in view7f0903b6 so unbind can later remove the
    // listener set below.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0903b6 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then passes the
    // clicked view to onViewClicked, which can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.rvFirstGradeSelection = Utils.findRequiredViewAsType(source, R.id.rv_first_grade_selection, "field 'rvFirstGradeSelection'", RecyclerView.class);
    target.rvSecondGradeSelection = Utils.findRequiredViewAsType(source, R.id.rv_second_grade_selection, "field 'rvSecondGradeSelection'", RecyclerView.class);
    target.rvThirdGradeSelection = Utils.findRequiredViewAsType(source, R.id.rv_third_grade_selection, "field 'rvThirdGradeSelection'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, com.tamsiree.rxfeature.R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    GradeSelectionActivity target = this.target;
    // target is cleared right after this check, so a second unbind call hits this line and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGradeTab = null;
    target.viewTitleBottom1 = null;
    target.viewTitleBottom2 = null;
    target.viewTitleBottom3 = null;
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.llTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rvFirstGradeSelection = null;
    target.rvSecondGradeSelection = null;
    target.rvThirdGradeSelection = null;
    target.rootView = null;
    target.ivRight = null;

    // The anonymous listener captures target, so removing it stops the back view from keeping the
    // activity reachable after unbind.
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
  }
}
