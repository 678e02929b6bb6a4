/*
 * Drives a RecyclerView for one course's detail page. Position 0 is always a banner with prices, a
 * promotion bar, a swipeable media strip and two tabs. The rest is either a single pager holding a
 * CourseDetailFragment or one row per course in the list passed in. showDetailView chooses between
 * those two bottom modes. Tab taps only report the choice through
 * ItemClickListener.showBottomDetailView and recolor the tabs; the mode changes when
 * setShowDetailView is called, which rebinds all rows. The course entity and list are fixed at
 * construction, while the promotion bar style arrives later and is read on the next banner bind.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.FragmentAdapter;
import com.lorlerex.view.support.CircleImageView;
import com.lorlerex.view.support.widget.NestedViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentEventsMenuEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseDetailFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * Uses the raw RecyclerView.Adapter, so onBindViewHolder receives plain ViewHolders and picks the
 * binding step by checking each holder's class.
 */
public class CourseDetailAdapter extends RecyclerView.Adapter {

    /**
     * View types are negative constants. getItemViewType maps positions to them, and
     * onCreateViewHolder falls back to the course row for any other value.
     */
    private final int TOP_BANNER_VIEW = -1;
    private final int BOTTOM_DETAIL_VIEW = -2;
    private final int BOTTOM_LIST_ITEM_VIEW = -3;
    /**
     * The constructor replaces this with the caller's listBeans reference, so the adapter reads
     * the caller's list itself; list index i is shown at adapter position i + 1.
     */
    private List<CourseEntity.RowsBean> list = new ArrayList<>();
    private Activity activity;

    /**
     * Stores the promotion bar style without notifying, so it takes effect only when the banner is
     * next bound. Until it is set the field is null, the style step throws on it inside its try
     * block, and no colors or bar image are applied.
     */
    public void setMoneyOffActivityBarEntity(BaseResult<SelectCurrentEventsMenuEntity> moneyOffActivityBarEntity) {
        this.moneyOffActivityBarEntity = moneyOffActivityBarEntity;
    }

    private BaseResult<SelectCurrentEventsMenuEntity> moneyOffActivityBarEntity;
    private CourseDetailEntity courseDetailEntity;
    private FragmentManager fragmentManager;
    private ItemClickListener itemClickListener;
    /**
     * True shows the banner plus the detail pager (two items); false shows the banner plus one row
     * per course.
     */
    public boolean showDetailView = true;
    /**
     * When true, the last course row shows the no-more-data tip.
     */
    public boolean isShowNoMoreDataLayout = false;
    /**
     * Read only by initTopBannerView, which gives the media strip this series' images and video
     * URL.
     */
    private CourseDetailEntity.SeriesListBean seriesListBean;

    /**
     * All arguments are stored as given. entity.getSeriesList() must be non-null here, and
     * initPriceInfo reads the same list again on each banner bind.
     */
    public CourseDetailAdapter(Activity activity, CourseDetailEntity entity, FragmentManager fm, ItemClickListener listener, List<CourseEntity.RowsBean> listBeans) {
        this.activity = activity;
        this.courseDetailEntity = entity;
        this.fragmentManager = fm;
        this.itemClickListener = listener;
        this.list = listBeans;
        // seriesIndex is 1-based, e.g. seriesIndex 2 selects element 1. If the size check fails,
        // seriesListBean stays null and the top banner shows no media strip. The check does not
        // guard seriesIndex 0 or below, where get throws.
        if (entity.getSeriesList().size()> entity.getSeriesIndex()-1){
            seriesListBean = entity.getSeriesList().get(entity.getSeriesIndex()-1);
        }
    }


    /**
     * Rebinds every row so the last course row can show or hide its tip.
     */
    public void setShowNoMoreDataLayout(boolean showNoMoreDataLayout) {
        isShowNoMoreDataLayout = showNoMoreDataLayout;
        notifyDataSetChanged();
    }

    /**
     * Switching modes changes getItemCount (2 versus list size + 1), so all rows are rebound.
     */
    public void setShowDetailView(boolean showDetailView) {
        this.showDetailView = showDetailView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is the detail pager only in detail mode. Otherwise case 1 falls through to
        // default and becomes a course row, as does every later position.
        switch (position) {
            case 0:
                return TOP_BANNER_VIEW;
            case 1:
                if(showDetailView) {
                    return BOTTOM_DETAIL_VIEW;
                }
            default:
                return BOTTOM_LIST_ITEM_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 3 courses, list mode has 4 items, the banner at 0 and courses at 1 to 3.
        // Detail mode always has 2, whatever the list holds.
        if (showDetailView) {
            return 2;
        }
        return list.size() + 1;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case TOP_BANNER_VIEW:
                //like a topbar
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_top_banner_view, parent, false);
                return new TopBannerViewHolder(itemView);
            case BOTTOM_DETAIL_VIEW:
                //show detail view
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_bottom_detail_view, parent, false);
                return new BottomDetailViewHolder(itemView);
            case BOTTOM_LIST_ITEM_VIEW:
            default:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_course_list_no_more_data, parent, false);
                 return new CourseViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, not by the view type value.
        if (holder instanceof TopBannerViewHolder) {
            initTopBannerView((TopBannerViewHolder) holder);
        } else if (holder instanceof BottomDetailViewHolder) {
            // The detail holder is kept out of the recycle pool when it leaves the screen, so its
            // pager and fragment are not handed to another position.
            holder.setIsRecyclable(false);
            initDetailView((BottomDetailViewHolder) holder);
        } else {
            // Every other holder is a CourseViewHolder; bindCourseViewHolder casts it inside its
            // try block.
            bindCourseViewHolder(holder);
        }
    }

    private void initDetailView(BottomDetailViewHolder viewHolder) {
        // Each bind gives the pager a new id from View.generateViewId, distinct from resource ids
        // and from other generated ids.
        int resId = View.generateViewId();
        viewHolder.nestedViewPager.setId(resId);
        viewHolder.nestedViewPager.setTag("tag");
        viewHolder.nestedViewPager.setIsCanScroll(false);
        // Each bind builds a new CourseDetailFragment from the shared course entity and a new
        // adapter over that one page.
        List<Fragment> fragmentList = new ArrayList<>();
        CourseDetailFragment courseDetailFragment = CourseDetailFragment.newInstance(courseDetailEntity);
        // The fragment's refresh request is forwarded to the screen as onShrinkTimetable, so the
        // listener passed to the constructor must not be null when the fragment asks for a
        // refresh.
        courseDetailFragment.setRefreshListener(new CourseDetailFragment.RefreshListener() {
            @Override
            public void refreshAdapter() {
                itemClickListener.onShrinkTimetable();
                LogUtils.d("====refreshAdapter====");
            }
        });
        fragmentList.add(courseDetailFragment);
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(fragmentManager, fragmentList);
        viewHolder.nestedViewPager.setAdapter(mFragmentAdapter);
    }

    private void initTopBannerView(TopBannerViewHolder holder) {
        // Order: prices and promotion text come from the course entity, then colors and the bar
        // image from the promotion style result, then the media strip, tabs and bar visibility.
        initPriceInfo(holder,courseDetailEntity);
        handleGetMoneyOffActivityBarStyleResult(holder,moneyOffActivityBarEntity);
        // The media strip scrolls horizontally, and nested scrolling is turned off for it.
        holder.rvVideoImage.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        holder.rvVideoImage.setNestedScrollingEnabled(false);
        // The media strip gets no adapter if the constructor found no series at seriesIndex.
        if (seriesListBean != null) {
            VideoImageAdapter adapter = new VideoImageAdapter(activity,seriesListBean.getImgfileSet(),seriesListBean.getVideoUrl());
            holder.rvVideoImage.setAdapter(adapter);
        }
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has an OnFlingListener. A rebound banner still carries the helper from its
        // previous bind, so the listener is cleared first.
        holder.rvVideoImage.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(holder.rvVideoImage);
        holder.rvVideoImage.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When a page leaves the window and its player's data source holds the URL now
                // playing, all videos are released, so the off-screen player does not keep
                // running.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // keep playing while the current player is in full screen
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        // Tab taps report the selection and recolor the tabs; see setCurrentBottomView.
        holder.llCourseDetail.setOnClickListener(view -> setCurrentBottomView(holder,true));
        holder.llCourseList.setOnClickListener(view -> setCurrentBottomView(holder,false));
        // The bar and its image show only when the course has a reduce discount with a non-empty
        // reduceId. The same test in handleGetMoneyOffActivityBarStyleResult decides whether a bar
        // image is loaded.
        if(courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(),true)) {
         holder.rlMoneyOffActivityBar.setVisibility(View.VISIBLE);
            holder.ivMoneyOffActivityBar.setVisibility(View.VISIBLE);
        }else{
            holder.rlMoneyOffActivityBar.setVisibility(View.GONE);
            holder.ivMoneyOffActivityBar.setVisibility(View.GONE);
        }
    }

    private void bindCourseViewHolder(RecyclerView.ViewHolder holder) {
        // Everything runs inside one try. The first exception, such as an unparseable number, a
        // null field or a stale position, is printed, and the rest of the row keeps what a
        // previous bind left in it.
        try{
        CourseViewHolder courseVideoHolder = (CourseViewHolder) holder;
        // Position 0 is the banner, so adapter position p shows list element p - 1; position 3
        // reads element 2. NO_POSITION (-1) gives index -2, which is out of range and ends the
        // bind in the catch.
        CourseEntity.RowsBean entity = list.get(courseVideoHolder.getAdapterPosition() - 1);
            // Re-applies AutoSize density conversion for the activity, based on a width of 360, on
            // every course row bind.
            AutoSize.autoConvertDensity(activity, 360, true);
            if(StringUtils.isNotEmpty(entity.getShowClassName(),true)){
                // Trims the name, deletes three fixed substrings wherever they occur and trims
                // again. An empty name leaves the previous bind's text in place, and the tag
                // prefix below then builds on that text.
                String className = entity.getShowClassName().trim();
                className = className.replace("一期", "");
                className = className.replace("二期", "");
                className = className.replace("第", "");
                courseVideoHolder.tvVerticalClassName.setText(className.trim());
            }
            if (StringUtils.isNotEmpty(entity.getClassTypeName(), true) && StringUtils.isNotEmpty(entity.getClassesType(), true)) {
                courseVideoHolder.tvTagOfClassType.setVisibility(View.VISIBLE);
                // classesType may arrive as a decimal string: "2.0" becomes "2" and selects case
                // 2. A value that does not parse throws NumberFormatException and ends the bind.
                switch (Integer.valueOf(entity.getClassesType().replace(".0", ""))) {
                    case 0:
                        courseVideoHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_ff58124_2dp));
                        courseVideoHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.bgOrange));
                        break;
                    case 1:
                        courseVideoHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_f24a8e6_2dp));
                        courseVideoHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.selectedColor));
                        break;
                    case 2:
                        courseVideoHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_f9153ed_2dp));
                        courseVideoHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.purple));
                        break;
                    case 3:
                        courseVideoHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_f52ac89_2dp));
                        courseVideoHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.green));
                        break;
                    case 4:
                        courseVideoHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_fe8a501_2dp));
                        courseVideoHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.colorE8A501));
                        break;
                    // Any type outside 0..4 hides the tag. It is made visible again before the
                    // switch on the next bind.
                    default:
                        courseVideoHolder.tvTagOfClassType.setVisibility(View.GONE);

                }
                // a transparent prefix leaves room for the class type tag in front of the name
                if (courseVideoHolder.tvTagOfClassType.getVisibility() != View.GONE) {
                    // Type names shorter than two characters get neither a prefix nor tag text, so
                    // the visible tag keeps whatever text it had.
                    if(entity.getClassTypeName().length() >= 2) {
                        // The span end must fit the spacer string: 4 for
                        // measure_retract_text_width_3_contain_v and 2 for
                        // measure_retract_text_width_2. If the combined text is shorter, setSpan
                        // throws and ends the bind. Only the first two characters of the type name
                        // go into the tag.
                        if (entity.getClassTypeName().substring(0, 2).equals("V课")) {
                            SpannableStringBuilder ssb = new SpannableStringBuilder(activity.getResources().getString(R.string.measure_retract_text_width_3_contain_v) + courseVideoHolder.tvVerticalClassName.getText());
                            // The prefix is transparent, so it takes up space but is not drawn.
                            ssb.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            courseVideoHolder.tvVerticalClassName.setText(ssb);
                            courseVideoHolder.tvTagOfClassType.setText(entity.getClassTypeName().substring(0, 2));
                        } else {
                            SpannableStringBuilder ssb = new SpannableStringBuilder(activity.getResources().getString(R.string.measure_retract_text_width_2) + courseVideoHolder.tvVerticalClassName.getText());
                            ssb.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            courseVideoHolder.tvVerticalClassName.setText(ssb);
                            courseVideoHolder.tvTagOfClassType.setText(entity.getClassTypeName().substring(0, 2));
                        }
                    }
                }
            } else {
                courseVideoHolder.tvTagOfClassType.setVisibility(View.GONE);
            }
            // Joins the grade name, the type name and the section count with " · " separators. The
            // grade code is classGradeIndex with ".0" removed, and sections "12.0" becomes 12
            // inside fixed surrounding characters. Without a grade name, the previous text stays.
            if (entity.getGradeName() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(GradeAndClassValue.getGradeNameByCode(entity.getClassGradeIndex().replace(".0", "")) + " · ");

                if (StringUtils.isNotEmpty(entity.getClassesType(), true))
                    sb.append(entity.getClassTypeName() + " · ");
                if (entity.getSections() != null)
                    sb.append("共" + entity.getSections().replace(".0", "") + "次");
                courseVideoHolder.tvVerticalClassPresentation.setText(sb.toString());
            }
            if (entity.getPresentPrice() != null) {
                // presentPrice is a string that is parsed with Double.parseDouble and passed to
                // ArithUtil.round with 2. An unparseable price throws and ends the bind.
                courseVideoHolder.tvVerticalClassPrice.setText(ArithUtil.round(Double.parseDouble(entity.getPresentPrice()), 2));
            }
            if(entity.getReduceDiscountStateResult() != null && StringUtils.isNotEmpty(entity.getReduceDiscountStateResult().getReduceMsg(),true)) {
                courseVideoHolder.tvMoneyOffAmount.setText(entity.getReduceDiscountStateResult().getReduceMsg());
                courseVideoHolder.tvMoneyOffAmount.setVisibility(View.VISIBLE);
            }else{
                courseVideoHolder.tvMoneyOffAmount.setVisibility(View.GONE);
            }
            // GlobalValue.isShowInfo is a static flag read on each bind, so a change to it reaches
            // a row only when that row is rebound.
            if (!GlobalValue.isShowInfo) {
                courseVideoHolder.llTeacherLayout.setVisibility(View.GONE);
            } else {
                courseVideoHolder.llTeacherLayout.setVisibility(View.VISIBLE);
            }
            // If both flags are "1", the promotion text overwrites the recommend text. If neither
            // flag is "1", the label is hidden.
            if (entity.getIsRecommend() != null && entity.getIsRecommend().equals("1")) {
                courseVideoHolder.tvClassType.setText(activity.getResources().getString(R.string.recommend));
                courseVideoHolder.tvClassType.setVisibility(View.VISIBLE);
            }
            if (entity.getIsPromotion() != null && entity.getIsPromotion().equals("1")) {
                courseVideoHolder.tvClassType.setText(activity.getResources().getString(R.string.discounts));
                courseVideoHolder.tvClassType.setVisibility(View.VISIBLE);
            }
            if (!"1".equals(entity.getIsPromotion()) && !"1".equals(entity.getIsRecommend())) {
                courseVideoHolder.tvClassType.setVisibility(View.GONE);
            }
            // The status text is cleared before the color change and set after it. Its visibility
            // is decided further down from the final text length.
            courseVideoHolder.tvCourseStatus.setText("");
            // Status 1 gets the couponPriceTextNommal color, and every other value gets
            // light_gray_ba.
            if (entity.getClassNewStatus() == 1) {
                courseVideoHolder.tvCourseStatus.setTextColor(activity.getResources().getColor(R.color.couponPriceTextNommal));
            } else {
                courseVideoHolder.tvCourseStatus.setTextColor(activity.getResources().getColor(R.color.light_gray_ba));
            }
            courseVideoHolder.tvCourseStatus.setText(entity.getClassNewStatusShowContent());

            // Class type "4" hides the campus distance and the school name; the other types show
            // both.
            if (entity.getClassesType().replace(".0", "").equals("4")) {
                courseVideoHolder.tvCampusDistance.setVisibility(View.GONE);
                courseVideoHolder.llSchoolName.setVisibility(View.GONE);
            } else {
                courseVideoHolder.tvCampusDistance.setVisibility(View.VISIBLE);
                courseVideoHolder.llSchoolName.setVisibility(View.VISIBLE);
            }


            // Each "-" in the dates becomes "/", and the two dates are joined by "-". The time
            // range follows after three spaces, or stands alone when there is no date part. With
            // neither, the text becomes empty.
            StringBuilder sb = new StringBuilder();
            if (entity.getBeginDate() != null && entity.getEndDate() != null)
                sb.append(entity.getBeginDate().replace("-", "/") + "-" + entity.getEndDate().replace("-", "/"));

            if (StringUtils.isNotEmpty(entity.getBeginTime(), true) && StringUtils.isNotEmpty(entity.getEndTime(), true)) {
                if (StringUtils.isNotEmpty(sb.toString(), true))
                    sb.append("   ");
                sb.append(entity.getBeginTime() + "-" + entity.getEndTime());
            }
            courseVideoHolder.tvClassBeginTime.setText(sb.toString());


            // An empty status is made INVISIBLE so it still takes its space; otherwise it is
            // VISIBLE.
            if (courseVideoHolder.tvCourseStatus.getText().length() < 1)
                courseVideoHolder.tvCourseStatus.setVisibility(View.INVISIBLE);
            else
                courseVideoHolder.tvCourseStatus.setVisibility(View.VISIBLE);
            courseVideoHolder.tvLocation.setText(entity.getCampusName());

            // Only the last course row can show the tip: with 5 courses at positions 1 to 5,
            // position 5 equals list.size().
            if (list.size() == courseVideoHolder.getAdapterPosition() && isShowNoMoreDataLayout) {
                courseVideoHolder.llNoMoreDataTips.setVisibility(View.VISIBLE);
            }else{
                courseVideoHolder.llNoMoreDataTips.setVisibility(View.GONE);
            }
            if (entity.getClassesType().replace(".0", "").equals("4")) {
                courseVideoHolder.llSchoolName.setVisibility(View.GONE);
                courseVideoHolder.tvCampusDistance.setVisibility(View.GONE);
            } else {
                courseVideoHolder.tvCampusDistance.setVisibility(View.VISIBLE);
                courseVideoHolder.llSchoolName.setVisibility(View.VISIBLE);
            }
            // The image view's tag records the URL last loaded into it, so a rebind with the same
            // URL skips the load. The tag is set to null before the load and to the new URL after
            // it, and a null URL throws here and ends the bind.
            final String imgUrl = (String) courseVideoHolder.ivCourse.getTag();
            if (!entity.getIntroduceImgUrl().equals(imgUrl)) {
                courseVideoHolder.ivCourse.setTag(null);
                GlideUtils.loadRectangleImageWithLoadingImg(activity, entity.getIntroduceImgUrl(), courseVideoHolder.ivCourse, R.mipmap.img_class_demo_pic, R.mipmap.img_course_loading);
                courseVideoHolder.ivCourse.setTag(entity.getIntroduceImgUrl());
            }
            // An empty teacher name leaves the previous bind's text, and an empty head image falls
            // back to the default picture.
            if(StringUtils.isNotEmpty(entity.getDisplayTeacherName(),true)){
                courseVideoHolder.tvTeacherName.setText(entity.getDisplayTeacherName());
            }
            if(StringUtils.isNotEmpty(entity.getHeadImage(),true)) {
                GlideUtils.loadRectangleImageWithLoadingImg(activity, entity.getHeadImage(), courseVideoHolder.ivTeacherHeader, R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_course_loading);
            }else{
                courseVideoHolder.ivTeacherHeader.setImageResource(R.mipmap.img_teacherpic_teacherdetail);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The listener hears the choice first. Then the chosen tab gets textSelectColor and its
     * companion view is made visible. The other tab gets textColor and its companion view becomes
     * INVISIBLE, which still keeps its space.
     */
    private void setCurrentBottomView(TopBannerViewHolder viewHolder, boolean isCourseDetail) {
        itemClickListener.showBottomDetailView(isCourseDetail);
        if (isCourseDetail) {
            viewHolder.tvCourseDetail.setTextColor(activity.getResources().getColor(R.color.textSelectColor));
            viewHolder.viewCourseDetail.setVisibility(View.VISIBLE);
            viewHolder.tvCourseList.setTextColor(activity.getResources().getColor(R.color.textColor));
            viewHolder.viewCourseList.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvCourseList.setTextColor(activity.getResources().getColor(R.color.textSelectColor));
            viewHolder.viewCourseList.setVisibility(View.VISIBLE);
            viewHolder.tvCourseDetail.setTextColor(activity.getResources().getColor(R.color.textColor));
            viewHolder.viewCourseDetail.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the banner prices from the series list and the promotion text from the reduce discount.
     * Any exception, such as an empty series list, is printed and leaves the remaining views as
     * they were.
     */
    private void initPriceInfo(TopBannerViewHolder holder, CourseDetailEntity data) {
        try {
            // With several series, the original and present prices are each summed with
            // ArithUtil.add. Example: originals 100 and 80 with present prices 90 and 70 give
            // 180.0 and 160.0. Since 180.0 > 160.0, the original price stays shown as "¥180.0"
            // next to "160.0".
            if(data.getSeriesList().size() > 1){
                double oldTotalPrice =0.0;
                double currentTotalPrice = 0.0;
                for(int i =0; i<data.getSeriesList().size(); i++){
                    oldTotalPrice = ArithUtil.add(oldTotalPrice, data.getSeriesList().get(i).getOriginalPrice());
                }
                for(int i =0; i<data.getSeriesList().size(); i++){
                    currentTotalPrice = ArithUtil.add(currentTotalPrice, data.getSeriesList().get(i).getPresentPrice());
                }
                // An original total that is not above the current total hides the original price
                // views.
                if(oldTotalPrice <= currentTotalPrice){
                    holder.tvOriginalPriceChinese.setVisibility(View.INVISIBLE);
                    holder.tvOriginalPrice.setVisibility(View.INVISIBLE);
                    holder.llOriginalPrice.setVisibility(View.GONE);
                }
                holder.tvCurrentPrice.setText(currentTotalPrice+"");
                holder.tvOriginalPrice.setText("¥"+String.valueOf(oldTotalPrice));

            }else{
                // One series, or none (where get(0) throws into the catch), uses element 0's
                // prices directly.
                if (data.getSeriesList().get(0).getOriginalPrice() <= data.getSeriesList().get(0).getPresentPrice()) {
                    holder.tvOriginalPriceChinese.setVisibility(View.INVISIBLE);
                    holder.tvOriginalPrice.setVisibility(View.INVISIBLE);
                    holder.llOriginalPrice.setVisibility(View.GONE);
                }
                holder.tvOriginalPrice.setText("¥" + data.getSeriesList().get(0).getOriginalPrice());
                holder.tvCurrentPrice.setText(data.getSeriesList().get(0).getPresentPrice() + "");
            }
            // Without a reduce discount, the promotion text keeps what the layout or a previous
            // bind set.
            if(data.getDeanClassReduceDiscount() == null) return;
            if(StringUtils.isNotEmpty(data.getDeanClassReduceDiscount().getReduceMsg(),true)) {
                holder.tvMoneyOffAmount.setText(data.getDeanClassReduceDiscount().getReduceMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Applies server-chosen colors and the bar image. If the result flag is false, only the
     * default bar image is loaded, and only when the course has a discount. Each color is a string
     * for Color.parseColor in #RRGGBB form. An unrecognised string throws IllegalArgumentException
     * and skips every later step.
     */
    private void handleGetMoneyOffActivityBarStyleResult(TopBannerViewHolder holder,BaseResult<SelectCurrentEventsMenuEntity> result) {
        try {
            if (result.getResult()) {
                if (result.getResultData() != null) {
                    if(StringUtils.isNotEmpty(result.getResultData().getPriceColor(),true)) {
                        holder.tvRmbSymbol.setTextColor(Color.parseColor(result.getResultData().getPriceColor()));
                        holder.tvOriginalPriceChinese.setTextColor(Color.parseColor(result.getResultData().getPriceColor()));
                        holder.tvOriginalPrice.setTextColor(Color.parseColor(result.getResultData().getPriceColor()));
                        holder.tvCurrentPrice.setTextColor(Color.parseColor(result.getResultData().getPriceColor()));
                        // The strike-through on the original price is applied only when a price
                        // color is given.
                        holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    if(StringUtils.isNotEmpty(result.getResultData().getEventColor(),true)) {
                        holder.tvMoneyOffAmount.setTextColor(Color.parseColor(result.getResultData().getEventColor()));
                    }
                    if(StringUtils.isNotEmpty(result.getResultData().getBgColor(),true)){
                        // A rounded rectangle filled with bgColor, with a corner radius of 9
                        // pixels, becomes the promotion text background.
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        drawable.setGradientType(GradientDrawable.RECTANGLE);
                        drawable.setCornerRadius(9);
                        drawable.setColor(Color.parseColor(result.getResultData().getBgColor()));
                        holder.tvMoneyOffAmount.setBackground(drawable);
                    }
                    // The bar image is loaded only for courses with a reduceId, the same test
                    // initTopBannerView uses for the bar's visibility. An empty bgImgUrl uses the
                    // bundled default picture.
                    if(courseDetailEntity.getDeanClassReduceDiscount() != null&&StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(),true)){
                        if(StringUtils.isNotEmpty(result.getResultData().getBgImgUrl(),true)) {
                            GlideUtils.loadMatchParentWidthPicture(activity,result.getResultData().getBgImgUrl(),holder.ivMoneyOffActivityBar);
                        }else{
                            GlideUtils.loadLocalRectangleImage(activity,R.mipmap.pic_money_off_default,holder.ivMoneyOffActivityBar);
                        }
                    }
                }
            }else{
                if(courseDetailEntity.getDeanClassReduceDiscount() != null&&StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(),true)){
                    GlideUtils.loadLocalRectangleImage(activity,R.mipmap.pic_money_off_default,holder.ivMoneyOffActivityBar);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    class BottomDetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife.bind fills nestedViewPager from id nvp before the adapter first binds this
         * holder.
         */
        public BottomDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @BindView(R.id.nvp)
        NestedViewPager nestedViewPager;
    }


    /**
     * Banner row views. tvMoneyOffAmount uses the same id name as the course row's field but is
     * found in the banner layout.
     */
    class TopBannerViewHolder extends RecyclerView.ViewHolder {
        public TopBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @BindView(R.id.rv_video_image)
        RecyclerView rvVideoImage;
        @BindView(R.id.iv_money_off_activity_bar)
        ImageView ivMoneyOffActivityBar;
        @BindView(R.id.tv_rmb_symbol)
        TextView tvRmbSymbol;
        @BindView(R.id.tv_current_price)
        TextView tvCurrentPrice;
        @BindView(R.id.tv_original_price_chinese)
        TextView tvOriginalPriceChinese;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.ll_original_price)
        LinearLayout llOriginalPrice;
        @BindView(R.id.tv_money_off_amount)
        TextView tvMoneyOffAmount;
        @BindView(R.id.ll_money_off_layout)
        LinearLayout llMoneyOffLayout;
        @BindView(R.id.rl_money_off_activity_bar)
        RelativeLayout rlMoneyOffActivityBar;
        @BindView(R.id.tv_course_detail)
        TextView tvCourseDetail;
        @BindView(R.id.view_course_detail)
        View viewCourseDetail;
        @BindView(R.id.ll_course_detail)
        LinearLayout llCourseDetail;
        @BindView(R.id.tv_course_list)
        TextView tvCourseList;
        @BindView(R.id.view_course_list)
        View viewCourseList;
        @BindView(R.id.ll_course_list)
        LinearLayout llCourseList;
    }

    /**
     * The constructor binds views before adding click listeners, because the listeners go on bound
     * fields. One OnClickListener serves both views and branches on the clicked view's id.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CourseViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            rlTagOfClassType.setOnClickListener(this);
            llContent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // Same mapping as binding: position p reads list element p - 1. A failed lookup or
                // an unparseable class type is printed, and the click then does nothing.
                int position = getAdapterPosition();
                CourseEntity.RowsBean entity = list.get(position - 1);

                switch (v.getId()) {
                    case R.id.rl_tag_of_class_type:
                        if (itemClickListener != null) {
                            // Passes classesType as an int after removing ".0"; for example, "3.0"
                            // gives 3.
                            itemClickListener.showCourseTypeProfile(Integer.valueOf(entity.getClassesType().replace(".0", "")));
                        }
                        break;
                    case R.id.ll_content:
                        // A course without a rootId opens nothing.
                        if(StringUtils.isNotEmpty(entity.getRootId(), true)) {
                            StartActivityUtil.startCourseDetailActivity(activity, entity.getRootId());
                        }
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_course_status)
        TextView tvCourseStatus;
        @BindView(R.id.iv_course)
        ImageView ivCourse;
        @BindView(R.id.tv_class_type)
        TextView tvClassType;
        @BindView(R.id.tv_vertical_class_name)
        TextView tvVerticalClassName;
        @BindView(R.id.tv_vertical_class_presentation)
        TextView tvVerticalClassPresentation;
        @BindView(R.id.tv_vertical_class_price)
        TextView tvVerticalClassPrice;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_campus_distance)
        TextView tvCampusDistance;
        @BindView(R.id.tv_class_begin_time)
        TextView tvClassBeginTime;
        @BindView(R.id.ll_class_time)
        LinearLayout llClassTime;
        @BindView(R.id.ll_school_name)
        LinearLayout llSchoolName;
        @BindView(R.id.tv_money_off_amount)
        TextView tvMoneyOffAmount;
        @BindView(R.id.tv_tag_of_class_type)
        TextView tvTagOfClassType;
        @BindView(R.id.rl_tag_of_class_type)
        RelativeLayout rlTagOfClassType;
        @BindView(R.id.ll_no_more_data_tips)
        LinearLayout llNoMoreDataTips;
        @BindView(R.id.iv_teacher_header)
        CircleImageView ivTeacherHeader;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.ll_teacher_layout)
        LinearLayout llTeacherLayout;
    }


    /**
     * Callbacks to the hosting screen: tag taps call showCourseTypeProfile, tab taps call
     * showBottomDetailView, and a refresh from the detail fragment calls onShrinkTimetable.
     */
    public interface ItemClickListener {
        void showCourseTypeProfile(int classType);

        void showBottomDetailView(boolean show);

        void onShrinkTimetable();

    }

}
