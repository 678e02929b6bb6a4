/*
 * Shows a teacher's page as a RecyclerView list that always starts with a banner row holding a
 * media carousel and two tabs. The active tab is held in showDetailView. When it is true, the list
 * is the banner plus one teacher profile row built from teacherDetailEntity. When it is false, the
 * list is the banner followed by one row per course in list, and the last row can show a
 * no-more-data tip. Tab taps only restyle the banner and tell ItemClickListener; the rows change
 * when setShowDetailView is called, which calls notifyDataSetChanged.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.support.CircleImageView;
import com.lorlerex.view.support.LabelsView;
import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * descp: 老师详情页 RecyclerView 适配器
 */
public class TeacherDetailAdapter extends RecyclerView.Adapter {

    private Activity activity;

    private FragmentManager fragmentManager;

    /**
     * This initial list is replaced by the constructor's argument, so the adapter reads the
     * caller's list directly. Course rows map adapter position p to list index p - 1.
     */
    private List<CourseEntity.RowsBean> list = new ArrayList<>();

    /**
     * Feeds both the profile row and the banner carousel. The profile row binds nothing when it is
     * null.
     */
    private TeacherDetailEntity teacherDetailEntity;

    /**
     * Read only when binding the course row at the last position. Changing it through
     * setShowNoMoreDataLayout rebinds every row.
     */
    public boolean isShowNoMoreDataLayout = false;//标记 recyclerview 是否加载到最后一条数据

    /**
     * True selects the profile tab and false the course tab. getItemCount and getItemViewType both
     * depend on it, so changing it needs a full rebind, which setShowDetailView does.
     */
    public boolean showDetailView = true;

    /**
     * The view types are negative and distinct. onCreateViewHolder treats any type other than the
     * banner and profile types as a course row.
     */
    private final int TOP_BANNER_VIEW = -1;

    private final int BOTTOM_DETAIL_VIEW = -2;

    private final int BOTTOM_LIST_ITEM_VIEW = -3;

    private ItemClickListener itemClickListener ;

    /**
     * Nothing is copied: list and teacherDetailEntity are kept as passed.
     */
    public TeacherDetailAdapter(Activity activity, FragmentManager fragmentManager, ItemClickListener itemClickListener, List<CourseEntity.RowsBean> list, TeacherDetailEntity teacherDetailEntity){
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.itemClickListener = itemClickListener;
        this.list = list;
        this.teacherDetailEntity = teacherDetailEntity;
    }

    /**
     * 是否显示 已经没有更多数据了 提示布局的标记值
     */
    public void setShowNoMoreDataLayout(boolean isShowNoMoreDataLayout){
        this.isShowNoMoreDataLayout = isShowNoMoreDataLayout;
        // A full refresh is used because the flag affects only the last row, and that row's
        // position depends on the list size.
        notifyDataSetChanged();
    }

    /**
     * 两个tab之间切换时，用这个字段来控制展示哪个tab
     */
    public void setShowDetailView(boolean showDetailView) {
        this.showDetailView = showDetailView;
        // The item count jumps between 2 and list.size() + 1, so a full data-set change is
        // signalled instead of ranged updates.
        notifyDataSetChanged();
    }

    class TopBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_teacher_detail)
        TextView tvTeacherDetail;
        @BindView(R.id.view_teacher_detail)
        View viewTeacherDetail;
        @BindView(R.id.ll_teacher_detail)
        LinearLayout llTeacherDetail;
        @BindView(R.id.tv_course)
        TextView tvCourse;
        @BindView(R.id.view_course)
        View viewCourse;
        @BindView(R.id.ll_course)
        LinearLayout llCourse;
        @BindView(R.id.rv_video_image)
        RecyclerView rvVideoImage;

        public TopBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class BottomDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_teacher_introduction)
        TextView tvTeacherIntroduction;
        @BindView(R.id.labels_teacher)
        LabelsView labelsView;
        @BindView(R.id.tv_teacher_introduce)
        TextView tvTeacherIntroduce;
        @BindView(R.id.tv_teacher_feature)
        TextView tvTeacherFeature;
        @BindView(R.id.riv_teacher)
        RoundImageView rivTeacher;
        @BindView(R.id.tv_teacher_motto)
        TextView tvTeacherMotto;
        @BindView(R.id.ll_teacher_motto)
        LinearLayout llTeacherMotto;
        @BindView(R.id.ll_teacher_introduce)
        LinearLayout llTeacherIntroduce;
        @BindView(R.id.ll_teacher_feature)
        LinearLayout llTeacherFeature;

        public BottomDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the banner. Position 1 is the profile row only while the profile
        // tab is active; otherwise it is a course row, like every later position.
        switch (position) {
            case 0:
                return TOP_BANNER_VIEW;
            case 1:
                if (showDetailView) {
                    return BOTTOM_DETAIL_VIEW;
                }
                return BOTTOM_LIST_ITEM_VIEW;
            default:
                return BOTTOM_LIST_ITEM_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 3 courses, the profile tab gives 2 rows and the course tab gives 4, with
        // the banner at 0 and courses at 1 to 3. An empty list on the course tab leaves only the
        // banner.
        if (showDetailView) {
            return 2;
        }
        return list.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case BOTTOM_DETAIL_VIEW:
                // Row layouts are inflated against the parent for layout params but not attached,
                // as RecyclerView requires.
                View bottomDetailView = LayoutInflater.from(activity).inflate(R.layout.fragment_teacher_detail, viewGroup, false);
                return new BottomDetailViewHolder(bottomDetailView);

            case TOP_BANNER_VIEW:
                View topView = LayoutInflater.from(activity).inflate(R.layout.item_teacher_detail_top_banner_view, viewGroup, false);
                return new TopBannerViewHolder(topView);

            default:
                // The course row layout includes the no-more-data tip, which initCourseViewHolder
                // shows or hides for each row.
                View courseView = LayoutInflater.from(activity).inflate(R.layout.item_course_list_no_more_data, viewGroup, false);
                return new CourseViewHolder(courseView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not position, so each holder type always gets its own bind
        // method.
        if (holder instanceof TopBannerViewHolder) {
            initTopBannerView((TopBannerViewHolder) holder);
        }else if (holder instanceof BottomDetailViewHolder){
            initDetailView((BottomDetailViewHolder) holder);
        } else {
            initCourseViewHolder(holder);
        }
    }

    private void initCourseViewHolder(RecyclerView.ViewHolder holder) {
        // The whole course row binding sits inside this try. An exception, such as Integer.valueOf
        // on a non-numeric classesType, stops binding this row at that step and is only printed.
        try {
            CourseViewHolder cHolder = (CourseViewHolder) holder;
            // The holder's adapter position is used for the lookup. Position 1 is the first
            // course, list index 0.
            CourseEntity.RowsBean bean = list.get(cHolder.getAdapterPosition() - 1);
            // Density is re-adapted to a 360 design width before this row's text and images are
            // bound.
            AutoSize.autoConvertDensity(activity, 360f, true);
            //课程名用 ：例如：职业线年刊(尊享)第五期 ===========》  需要显示的数据 是： 职业线年刊(尊享)第五期
            if (bean.getShowClassName() != null) {
                String className = bean.getShowClassName().trim();
                className.replace("一期", "");
                className.replace("二期", "");
                className.replace("\u7b2c", "");
                className = className.trim();
                cHolder.tvVerticalClassName.setText(className);
            }

            // The class-type tag needs both a non-blank type name and a type code. A code such as
            // "2.0" becomes 2 once ".0" is stripped.
            if (StringUtils.isNotEmpty(bean.getClassTypeName(),true) && StringUtils.isNotEmpty(bean.getClassesType(),true)) {
                int classesType = Integer.valueOf(bean.getClassesType().replace(".0",""));
                // The tag is shown first and hidden again only by the default case, so the
                // visibility check below can tell whether a known type matched.
                cHolder.tvTagOfClassType.setVisibility(View.VISIBLE);
                switch (classesType) {
                    case 0:
                        cHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_ff58124_2dp));
                        cHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.bgOrange));
                        break;

                    case 1:
                        cHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_f24a8e6_2dp));
                        cHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.selectedColor));
                        break;

                    case 2:
                        cHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_f9153ed_2dp));
                        cHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.purple));
                        break;

                    case 3:
                        cHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_f52ac89_2dp));
                        cHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.green));
                        break;

                    case 4:
                        cHolder.tvTagOfClassType.setBackground(activity.getResources().getDrawable(R.drawable.bg_corner_fe8a501_2dp));
                        cHolder.tvTagOfClassType.setTextColor(activity.getResources().getColor(R.color.colorE8A501));
                        break;

                    // Unknown types hide the tag.
                    default:
                        cHolder.tvTagOfClassType.setVisibility(View.GONE);
                }

                //标签类型的显示逻辑，课程名前面的空格处理
                if (cHolder.tvTagOfClassType.getVisibility() != View.GONE) {
                    // The tag text is the first two characters of the type name. A shorter name
                    // leaves the tag visible with whatever text it already had.
                    if (bean.getClassTypeName().length() >= 2) {
                        //如果是v课，课程名离左边间隔更大一些
                        if (bean.getClassTypeName().substring(0, 2).equals("V课")) {
                            // For V-class types, a resource string is put in front of the name and
                            // its first 4 characters are painted transparent. They take width but
                            // stay invisible, indenting the name to leave room for the tag. Other
                            // types use a different prefix with 2 hidden characters. The prefix
                            // goes before the name text already set above.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getResources().
                                    getString(R.string.measure_retract_text_width_3_contain_v) + cHolder.tvVerticalClassName.getText());
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            cHolder.tvVerticalClassName.setText(spannableStringBuilder);
                            cHolder.tvTagOfClassType.setText(bean.getClassTypeName().substring(0, 2));
                        } else {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.measure_retract_text_width_2) + cHolder.tvVerticalClassName.getText());
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            cHolder.tvVerticalClassName.setText(spannableStringBuilder);
                            cHolder.tvTagOfClassType.setText(bean.getClassTypeName().substring(0, 2));
                        }
                    }
                }
            } else {
                cHolder.tvTagOfClassType.setVisibility(View.GONE);
            }

            //展示  ：  适用年级 · 课程类型 · 共几次
            if (bean.getGradeName() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // Builds "grade · type · 共N次". The grade index and sections drop a trailing ".0"
                // first, e.g. "12.0" becomes "共12次"; a null grade index is skipped.
                if (bean.getClassGradeIndex() != null) {
                    stringBuilder.append(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex().replace(".0","")) + " ·" +
                            " ");
                }
                //classesType 有可能为空字符串
                if (StringUtils.isNotEmpty(bean.getClassesType(),true)) {
                    // This part is guarded by classesType being non-blank, not by the type name
                    // itself.
                    stringBuilder.append(bean.getClassTypeName() + " ·" + " ");
                }
                if (bean.getSections() != null) {
                    stringBuilder.append("共" + bean.getSections().replace(".0","") + "次");
                }
                cHolder.tvVerticalClassPresentation.setText(stringBuilder.toString());
            }

            if (bean.getPresentPrice() != null) {
                String presentPrice = bean.getPresentPrice();
                // ArithUtil.round gives two decimals, e.g. "199.5" becomes "199.50". A blank or
                // non-numeric price is shown as given, and the rest of the row is still bound.
                Double price = NumberUtil.toDouble(presentPrice);
                cHolder.tvVerticalClassPrice.setText(price != null ? ArithUtil.round(price, 2) : presentPrice);  //保留两位小数点
            }
            ReduceDiscountBean entity = bean.getReduceDiscountStateResult();
            // The money-off line shows only with a non-blank message. It is hidden otherwise, so a
            // recycled row does not keep an older message.
            if (entity != null && StringUtils.isNotEmpty(entity.getReduceMsg(),true)) {
                cHolder.tvMoneyOffAmount.setText(entity.getReduceMsg());
                cHolder.tvMoneyOffAmount.setVisibility(View.VISIBLE);
            } else {
                cHolder.tvMoneyOffAmount.setVisibility(View.GONE);
            }

            if (bean.getIsRecommend() != null && bean.getIsRecommend().equals("1")) {
                cHolder.tvClassType.setText(activity.getResources().getString(R.string.recommend));
                cHolder.tvClassType.setVisibility(View.VISIBLE);
            }
            // Checked after the recommend flag, so a course flagged both ways shows the discount
            // label.
            if (bean.getIsPromotion() != null && bean.getIsPromotion().equals("1")) {
                cHolder.tvClassType.setText(activity.getResources().getString(R.string.discounts));
                cHolder.tvClassType.setVisibility(View.VISIBLE);
            }
            //既不是推荐课，也不是特惠课，不显示标签
            if (!"1".equals(bean.getIsPromotion()) && !"1".equals(bean.getIsRecommend())) {
                // Both flags are compared with "1" in a null-safe way, so null or any other value
                // counts as not set.
                cHolder.tvClassType.setVisibility(View.GONE);
            }

            // The text is cleared before the colour is chosen. Status 1 gets the highlight colour
            // and any other status gets the grey one.
            cHolder.tvCourseStatus.setText("");
            if (bean.getClassNewStatus() == 1) {
                cHolder.tvCourseStatus.setTextColor(activity.getResources().getColor(R.color.couponPriceTextNommal));
            } else {
                cHolder.tvCourseStatus.setTextColor(activity.getResources().getColor(R.color.light_gray_ba));
            }
            cHolder.tvCourseStatus.setText(bean.getClassNewStatusShowContent());

            StringBuilder sb = new StringBuilder();
            // Dates become "begin-end" with hyphens turned into slashes. The time range follows
            // after three spaces only when the date part is non-blank, so a row with times but no
            // dates shows the time range alone.
            if (bean.getBeginDate() != null && bean.getEndDate() != null) {
                sb.append(bean.getBeginDate().replace("-", "/") + "-" + bean.getEndDate().replace("-", "/"));
            }
            if (StringUtils.isNotEmpty(bean.getBeginTime(),true) && StringUtils.isNotEmpty(bean.getEndTime(),true)) {
                if (StringUtils.isNotEmpty(sb.toString(),true)) {
                    sb.append("   ");
                }
                sb.append(bean.getBeginTime() + "-" + bean.getEndTime());
            }
            cHolder.tvClassBeginTime.setText(sb.toString());

            //隐藏课程标签
            if (cHolder.tvCourseStatus.getText().length() < 1) {
                // INVISIBLE rather than GONE keeps the status slot's space when there is no status
                // text.
                cHolder.tvCourseStatus.setVisibility(View.INVISIBLE);
            } else {
                cHolder.tvCourseStatus.setVisibility(View.VISIBLE);
            }

            cHolder.tvLocation.setText(bean.getCampusName());

            // The last course row's adapter position equals list.size(); for example, the third of
            // 3 courses sits at position 3. Only that row may show the tip, and every other row
            // hides it so recycled holders drop it.
            if (list.size() == cHolder.getAdapterPosition()) {
                if (isShowNoMoreDataLayout) {
                    cHolder.llNoMoreDataTips.setVisibility(View.VISIBLE);
                } else {
                    cHolder.llNoMoreDataTips.setVisibility(View.GONE);
                }
            } else {
                cHolder.llNoMoreDataTips.setVisibility(View.GONE);
            }

            // Type "4" (also as "4.0") hides the campus distance and school name.
            if (bean.getClassesType() != null && bean.getClassesType().replace(".0","").equals("4")) {
                cHolder.tvCampusDistance.setVisibility(View.GONE);
                cHolder.llSchoolName.setVisibility(View.GONE);
            } else {
                cHolder.tvCampusDistance.setVisibility(View.VISIBLE);
                cHolder.llSchoolName.setVisibility(View.VISIBLE);
            }
            // The course image always loads, with one placeholder while loading and another on
            // failure. The teacher name and head image below are set only when non-blank.
            GlideUtils.loadRectangleImageWithLoadingImg(activity,bean.getIntroduceImgUrl(),cHolder.ivCourse,R.mipmap.img_class_demo_pic,R.mipmap.img_course_loading);
            if (StringUtils.isNotEmpty(bean.getDisplayTeacherName(),true)) {
                cHolder.tvTeacherName.setText(bean.getDisplayTeacherName());
            }

            if (StringUtils.isNotEmpty(bean.getHeadImage(),true)) {
                GlideUtils.loadRectangleImageWithLoadingImg(activity,bean.getHeadImage(), cHolder.ivTeacherHeader, R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_course_loading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void initDetailView(BottomDetailViewHolder holder) {
        // Without an entity, the profile row keeps whatever its views already show.
        if (teacherDetailEntity == null) {
            return;
        }
        // A non-empty display name is used first. Otherwise the first character of teacherName is
        // followed by 老师. With neither, the name view is left as it is.
        if (teacherDetailEntity.getDisplayTeacherName() != null && !teacherDetailEntity.getDisplayTeacherName().equals("")) {
            holder.tvTeacherName.setText(teacherDetailEntity.getDisplayTeacherName());
        }else if (teacherDetailEntity.getTeacherName() != null && !teacherDetailEntity.getTeacherName().isEmpty()){
            holder.tvTeacherName.setText(teacherDetailEntity.getTeacherName().charAt(0) + "老师");
        }
        if (teacherDetailEntity.getSubSet() != null && teacherDetailEntity.getSubSet().size() > 0) {
            // Only the first subject in subSet is used, wrapped in fixed text.
            holder.tvTeacherIntroduction.setText("金石" + teacherDetailEntity.getSubSet().get(0).getSubName() + "名师");
        }

        // Text of length 0 or 1 hides the whole section, and the feature section works the same
        // way. The motto below has no else branch, so its section stays visible.
        if (teacherDetailEntity.getTeacherInfo() != null && teacherDetailEntity.getTeacherInfo().length() > 1) {
            holder.tvTeacherIntroduce.setText(teacherDetailEntity.getTeacherInfo());
        } else {
            holder.llTeacherIntroduce.setVisibility(View.GONE);
        }

        if (teacherDetailEntity.getTeacherFeature() != null && teacherDetailEntity.getTeacherFeature().length() > 1) {
            holder.tvTeacherFeature.setText(teacherDetailEntity.getTeacherFeature());
        } else {
            holder.llTeacherFeature.setVisibility(View.GONE);
        }

        if (teacherDetailEntity.getTeacherMotto() != null && teacherDetailEntity.getTeacherMotto().length() > 1) {
            holder.tvTeacherMotto.setText(teacherDetailEntity.getTeacherMotto());
        }

        if (teacherDetailEntity.getLabelSet() != null && teacherDetailEntity.getLabelSet().size() > 0){
            List<TeacherDetailEntity.LabelSetBean> tagList = new ArrayList<>();
            tagList.addAll(teacherDetailEntity.getLabelSet());
            // The labels are copied into a new list, and each label shows its labelContent.
            holder.labelsView.setLabels(tagList, new LabelsView.LabelTextProvider<TeacherDetailEntity.LabelSetBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TeacherDetailEntity.LabelSetBean data) {
                    return data.getLabelContent();
                }
            });
        }
        // The same image is the placeholder for both loading and failure.
        if (teacherDetailEntity.getHeadImage() != null) {
            GlideUtils.loadRectangleImageWithLoadingImg(activity, teacherDetailEntity.getHeadImage(), holder.rivTeacher, R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_teacherpic_teacherdetail);
        }
    }

    private void initTopBannerView(TopBannerViewHolder topBannerViewHolder) {
        // A new snap helper and carousel adapter are created on every bind. The fling listener is
        // cleared first because attaching a PagerSnapHelper to a RecyclerView that already has a
        // fling listener throws, which would happen when this row binds again.
        SnapHelper pagerSnapHelpe = new PagerSnapHelper();
        topBannerViewHolder.rvVideoImage.setOnFlingListener(null);
        pagerSnapHelpe.attachToRecyclerView(topBannerViewHolder.rvVideoImage);
        // The horizontal layout plus pager snapping moves the carousel one page per swipe.
        topBannerViewHolder.rvVideoImage.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The image and video file sets go to TeacherVideoImageAdapter. teacherDetailEntity must
        // be non-null here, unlike in initDetailView.
        TeacherVideoImageAdapter teacherVideoImageAdapter = new TeacherVideoImageAdapter(activity, teacherDetailEntity.getIntroImgfileSet(),teacherDetailEntity.getVideofileSet());
        topBannerViewHolder.rvVideoImage.setAdapter(teacherVideoImageAdapter);
        topBannerViewHolder.rvVideoImage.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A page scrolling out of view may hold the player for the URL now playing. In
                // that case all videos are released unless the current player is in full screen,
                // so playback does not go on for a page that is off screen.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // 2: 全屏播放状态
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        Jzvd.releaseAllVideos();//暂停掉被回收播放的视频
                    }
                }
            }
        });

        // Tab taps restyle the tabs and pass the choice to the listener. The item count changes
        // only through setShowDetailView.
        topBannerViewHolder.llCourse.setOnClickListener(view -> {
            setCurrentItem(topBannerViewHolder,false);
        });

        topBannerViewHolder.llTeacherDetail.setOnClickListener(view -> {
            setCurrentItem(topBannerViewHolder,true);
        });

    }

    /**
     * The selected tab gets the selected text colour and a visible underline. The other tab gets
     * the normal colour and an INVISIBLE underline, which keeps its space. The listener is then
     * told which tab was chosen; itemClickListener is not null-checked here, unlike in
     * CourseViewHolder.onClick.
     */
    private void setCurrentItem(TopBannerViewHolder holder,boolean showTeacherDetailView) {
        if (showTeacherDetailView) {
            holder.tvTeacherDetail.setTextColor(activity.getResources().getColor(R.color.textSelectColor));
            holder.viewTeacherDetail.setVisibility(View.VISIBLE);

            holder.tvCourse.setTextColor(activity.getResources().getColor(R.color.textColor));
            holder.viewCourse.setVisibility(View.INVISIBLE);
        }else {
            holder.tvCourse.setTextColor(activity.getResources().getColor(R.color.textSelectColor));
            holder.viewCourse.setVisibility(View.VISIBLE);

            holder.tvTeacherDetail.setTextColor(activity.getResources().getColor(R.color.textColor));
            holder.viewTeacherDetail.setVisibility(View.INVISIBLE);
        }
        itemClickListener.showBottomDetailView(showTeacherDetailView);
    }
    
    /**
     * One course row. Click listeners are set once in the constructor, and the row's data is
     * looked up at click time from the adapter position, so a recycled holder acts on the course
     * it currently shows.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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
        @BindView(R.id.tv_money_off_amount)
        TextView tvMoneyOffAmount;
        @BindView(R.id.tv_tag_of_class_type)
        TextView tvTagOfClassType;
        @BindView(R.id.rl_tag_of_class_type)
        RelativeLayout rlTagOfClassType;
        @BindView(R.id.ll_no_more_data_tips)
        LinearLayout llNoMoreDataTips;
        @BindView(R.id.ll_school_name)
        LinearLayout llSchoolName;
        @BindView(R.id.iv_teacher_header)
        CircleImageView ivTeacherHeader;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;

        public CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rlTagOfClassType.setOnClickListener(this);
            llContent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                int position = getAdapterPosition();
                // Position p maps to list index p - 1, the same as in binding. Failures such as an
                // out-of-range position or a non-numeric classesType are caught and printed.
                CourseEntity.RowsBean bean = list.get(position - 1);
                int id = view.getId();
                if (id == R.id.ll_content) {
                    // A blank rootId makes a tap on the content do nothing.
                    if (StringUtils.isNotEmpty(bean.getRootId(),true)) {
                        StartActivityUtil.startCourseDetailActivity(activity, bean.getRootId());
                    }
                } else if (id == R.id.rl_tag_of_class_type) {
                    if (itemClickListener != null) {
                        // classesType is parsed the same way as in binding, so "3.0" gives 3.
                        itemClickListener.showCourseTypeProfile(Integer.valueOf(bean.getClassesType().replace(".0","")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Callbacks to the host: a tap on a class-type tag reports the parsed type, and a tab choice
     * reports true for the profile tab.
     */
    public interface ItemClickListener {
        //点击课程类型标签 展示课程类型说明
        void showCourseTypeProfile(int classesType);

        void showBottomDetailView(boolean showDetailView);
    }
}
