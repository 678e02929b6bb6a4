/*
 * Fills the sixteen view fields of a CourseDetailAdapter.TopBannerViewHolder from the banner's
 * item view and clears them on unbind. The holder's constructor triggers this through
 * ButterKnife.bind, so every field is set before initTopBannerView first touches the holder.
 * Construction fails with IllegalStateException if the banner layout lacks any of these ids or
 * holds a view of the wrong class at one.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseDetailAdapter$TopBannerViewHolder_ViewBinding implements Unbinder {
  private CourseDetailAdapter.TopBannerViewHolder target;

  public CourseDetailAdapter$TopBannerViewHolder_ViewBinding(CourseDetailAdapter.TopBannerViewHolder target,
      View source) {
    this.target = target;

    // The media strip must be an androidx RecyclerView, because the adapter sets a layout manager,
    // a snap helper and a child attach listener on it.
    target.rvVideoImage = Utils.findRequiredViewAsType(source, R.id.rv_video_image, "field 'rvVideoImage'", RecyclerView.class);
    target.ivMoneyOffActivityBar = Utils.findRequiredViewAsType(source, R.id.iv_money_off_activity_bar, "field 'ivMoneyOffActivityBar'", ImageView.class);
    target.tvRmbSymbol = Utils.findRequiredViewAsType(source, R.id.tv_rmb_symbol, "field 'tvRmbSymbol'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginalPriceChinese = Utils.findRequiredViewAsType(source, R.id.tv_original_price_chinese, "field 'tvOriginalPriceChinese'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.llOriginalPrice = Utils.findRequiredViewAsType(source, R.id.ll_original_price, "field 'llOriginalPrice'", LinearLayout.class);
    target.tvMoneyOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_off_amount, "field 'tvMoneyOffAmount'", TextView.class);
    target.llMoneyOffLayout = Utils.findRequiredViewAsType(source, R.id.ll_money_off_layout, "field 'llMoneyOffLayout'", LinearLayout.class);
    target.rlMoneyOffActivityBar = Utils.findRequiredViewAsType(source, R.id.rl_money_off_activity_bar, "field 'rlMoneyOffActivityBar'", RelativeLayout.class);
    target.tvCourseDetail = Utils.findRequiredViewAsType(source, R.id.tv_course_detail, "field 'tvCourseDetail'", TextView.class);
    // viewCourseDetail and viewCourseList are looked up without a cast, so any View class is
    // accepted at those two ids.
    target.viewCourseDetail = Utils.findRequiredView(source, R.id.view_course_detail, "field 'viewCourseDetail'");
    target.llCourseDetail = Utils.findRequiredViewAsType(source, R.id.ll_course_detail, "field 'llCourseDetail'", LinearLayout.class);
    target.tvCourseList = Utils.findRequiredViewAsType(source, R.id.tv_course_list, "field 'tvCourseList'", TextView.class);
    target.viewCourseList = Utils.findRequiredView(source, R.id.view_course_list, "field 'viewCourseList'");
    target.llCourseList = Utils.findRequiredViewAsType(source, R.id.ll_course_list, "field 'llCourseList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailAdapter.TopBannerViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws rather than clearing an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the banner's views.
    target.rvVideoImage = null;
    target.ivMoneyOffActivityBar = null;
    target.tvRmbSymbol = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPriceChinese = null;
    target.tvOriginalPrice = null;
    target.llOriginalPrice = null;
    target.tvMoneyOffAmount = null;
    target.llMoneyOffLayout = null;
    target.rlMoneyOffActivityBar = null;
    target.tvCourseDetail = null;
    target.viewCourseDetail = null;
    target.llCourseDetail = null;
    target.tvCourseList = null;
    target.viewCourseList = null;
    target.llCourseList = null;
  }
}
