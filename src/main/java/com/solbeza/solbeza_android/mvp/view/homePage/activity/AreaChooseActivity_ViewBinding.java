/*
 * Binds AreaChooseActivity's view fields and click handlers to views found by id under a source
 * view, and undoes this in unbind. The constructor looks up each required view and fails if a view
 * is missing or has the wrong type. It routes clicks on ll_back, img_back_area and btn_sure
 * through debouncing listeners into onViewClicked, which tells them apart by view id. The
 * clickable views are kept in fields so unbind can remove their listeners.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class AreaChooseActivity_ViewBinding implements Unbinder {
  private AreaChooseActivity target;

  private View llBackView;

  private View imgBackAreaView;

  private View btnSureView;

  public AreaChooseActivity_ViewBinding(AreaChooseActivity target) {
    // The one-argument form searches the whole window through its decor view, so it must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AreaChooseActivity_ViewBinding(final AreaChooseActivity target, View source) {
    this.target = target;

    target.rvAreaTab = Utils.findRequiredViewAsType(source, R.id.rv_area_tab, "field 'rvAreaTab'", RecyclerView.class);
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvTown = Utils.findRequiredViewAsType(source, R.id.rv_town, "field 'rvTown'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ll_back is both a bound field and a click target, so it is found once and then cast to
    // LinearLayout.
    View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up tv_title_name through its constant in the current R class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // img_back_area has no field; the view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.img_back_area, "method 'onViewClicked'");
    imgBackAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AreaChooseActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAreaTab = null;
    target.rvProvince = null;
    target.rvCity = null;
    target.rvTown = null;
    target.rootView = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleName = null;

    // Listeners are removed so the views no longer hold the activity through these anonymous
    // listeners.
    llBackView.setOnClickListener(null);
    llBackView = null;
    imgBackAreaView.setOnClickListener(null);
    imgBackAreaView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
