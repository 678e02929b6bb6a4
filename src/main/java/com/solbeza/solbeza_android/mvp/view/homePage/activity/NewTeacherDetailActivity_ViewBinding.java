/*
 * Finds the teacher detail screen's views in the given root, stores them on the activity, and
 * sends clicks on six of them to onViewClicked. A single DebouncingOnClickListener instance is
 * created once and attached to all six, so the handler must tell them apart by the View it
 * receives. The clickable views are also held in this binder's fields, so that unbind, which works
 * only once, can clear their listeners after the activity's fields are nulled.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.jzvd.JzvdStd;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solbeza.solbeza_android.R;

/**
 * Binds the views of NewTeacherDetailActivity into its @BindView fields and sends clicks on the
 * @OnClick views to onViewClicked; unbind() undoes both.
 */
public class NewTeacherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here afterwards marks the binding as cleared.
   */
  private NewTeacherDetailActivity target;

  private View viewView1;

  private View viewView2;

  private View viewTvToolbarTitle;

  private View viewIvBackBlack;

  private View viewIvMoreBlack;

  private View viewIvMore;

  public NewTeacherDetailActivity_ViewBinding(NewTeacherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTeacherDetailActivity_ViewBinding(final NewTeacherDetailActivity target, View source) {
    this.target = target;

    View view;
    // Created before any lookup so that every clickable view below shares it; it captures target,
    // which is why unbind removes it from each view.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'ivBackBlack' and method 'onViewClicked'");
    target.ivBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    viewIvBackBlack = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_more_black, "field 'ivMoreBlack' and method 'onViewClicked'");
    target.ivMoreBlack = Utils.castView(view, R.id.iv_more_black, "field 'ivMoreBlack'", ImageView.class);
    viewIvMoreBlack = view;
    view.setOnClickListener(click);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    viewTvToolbarTitle = view;
    view.setOnClickListener(click);
    target.stlTeacherDetailTab = Utils.findRequiredViewAsType(source, R.id.stl_teacher_detail_tab, "field 'stlTeacherDetailTab'", CommonTabLayout.class);
    // view_1 and view_2 are stored as plain View with no cast, so any view type under these ids is
    // accepted.
    view = Utils.findRequiredView(source, R.id.view_1, "field 'view1' and method 'onViewClicked'");
    target.view1 = view;
    viewView1 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.view_2, "field 'view2' and method 'onViewClicked'");
    target.view2 = view;
    viewView2 = view;
    view.setOnClickListener(click);
    target.rvTeacherDetailList = Utils.findRequiredViewAsType(source, R.id.rv_teacher_detail_list, "field 'rvTeacherDetailList'", RecyclerView.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    // The lookup throws if the view under R.id.videoplayer is not a JzvdStd.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlEmptyContent = Utils.findRequiredViewAsType(source, R.id.rl_empty_content, "field 'rlEmptyContent'", RelativeLayout.class);
    // iv_more gets a listener but no activity field, so the activity can reach it only through the
    // View passed to onViewClicked; the binder keeps it in viewIvMore for unbind.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    NewTeacherDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.ivBackBlack = null;
    target.ivMoreBlack = null;
    target.rlTitle = null;
    target.tvToolbarTitle = null;
    target.stlTeacherDetailTab = null;
    target.view1 = null;
    target.view2 = null;
    target.rvTeacherDetailList = null;
    target.ivCourse = null;
    target.videoplayer = null;
    target.rlContent = null;
    target.rlEmptyContent = null;

    // Clears the listener on all six stored views in one loop. Each entry was set in the
    // constructor, and a view left out of this array would keep the shared listener and, through
    // it, the activity.
    for (View v : new View[]{viewView1, viewView2, viewTvToolbarTitle, viewIvBackBlack, viewIvMoreBlack, viewIvMore}) {
      v.setOnClickListener(null);
    }
    viewView1 = null;
    viewView2 = null;
    viewTvToolbarTitle = null;
    viewIvBackBlack = null;
    viewIvMoreBlack = null;
    viewIvMore = null;
  }
}
