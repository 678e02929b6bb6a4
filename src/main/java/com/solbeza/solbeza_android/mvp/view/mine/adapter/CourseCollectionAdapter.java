/*
 * Shows a list of course rows in a RecyclerView, optionally followed by one footer row. Each row's
 * CourseEntity.RowsBean becomes name, tag, price, schedule, status, campus, cover image and
 * teacher views. The caller's list is held directly. getItemCount and getItemViewType add and
 * place the footer when isShowFootItem is set, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder dispatches to bindCourseViewHolder. Taps on a course row open the course
 * detail screen, and taps on the class-type tag go to the registered CourseListItemClickListener.
 * The context must be an Activity, because binding casts it to one.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class CourseCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor with the caller's list object; rows are read from it by adapter
     * position.
     */
    private List<CourseEntity.RowsBean> list = new ArrayList<>();
    /**
     * View type for ordinary course rows; also returned for every position when the footer is off.
     */
    private final int COURSE_TYPE = 1;
    /**
     * View type for the single footer row, used only at the last position.
     */
    private final int FOOT_NO_MORE_DATA_TYPE = 2;
    /**
     * When true, getItemCount adds one extra position after the courses and getItemViewType marks
     * it as the footer.
     */
    public boolean isShowFootItem = false;
    /**
     * Unlike isShowFootItem, this shows the tips view inside the last course row rather than as a
     * separate item.
     */
    public boolean isShowNoMoreDataLayout = false;//是否显示无更多数据的布局
    private Context context;
    /**
     * Optional; while it is null, taps on the class-type tag do nothing.
     */
    private CourseListItemClickListener courseListItemClickListener;

    public void setCourseListItemClickListener(CourseListItemClickListener courseListItemClickListener) {
        this.courseListItemClickListener = courseListItemClickListener;
    }

    /**
     * The list is kept, not copied, so later changes to it are what the adapter sees on the next
     * count or bind.
     */
    public CourseCollectionAdapter(Context context, List<CourseEntity.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    public boolean isShowNoMoreDataLayout() {
        return isShowNoMoreDataLayout;
    }

    public void setShowNoMoreDataLayout(boolean showNoMoreDataLayout) {
        isShowNoMoreDataLayout = showNoMoreDataLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder;
        if (viewType == FOOT_NO_MORE_DATA_TYPE) {
            view = LayoutInflater.from(context).inflate(R.layout.item_no_more_data_tips, parent, false);
            holder = new NoMoreDataViewHolder(view);
            return holder;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_course_list_no_more_data, parent, false);
            holder = new CourseViewHolder(view);
            return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowFootItem) {
            if (position == getItemCount() - 1) {
                return FOOT_NO_MORE_DATA_TYPE;
            } else {
                return COURSE_TYPE;
            }
        } else {
            return COURSE_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Re-applies AutoSize density adaptation, with 360 as the width-based design size,
            // before the row's views are filled.
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            if (holder instanceof CourseViewHolder) {
                bindCourseViewHolder(holder);
            } else {
                bindNoMoreDataViewHolder(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills one course row in the fixed order below. An exception at any step, such as a price
     * that is not a number, is logged, and the later views keep whatever a recycled row last
     * showed.
     */
    private void bindCourseViewHolder(RecyclerView.ViewHolder holder) {
        try {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            // The row is read by the holder's current adapter position rather than by a position
            // argument.
            CourseEntity.RowsBean bean = list.get(courseViewHolder.getAdapterPosition());
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            if (bean.getShowClassName() != null) {
                // The three removals run in order and each removes every occurrence: "第一期X" loses
                // "一期" to give "第X", then loses "第" to give "X".
                String className = bean.getShowClassName().trim();
                className = className.replace("一期", "");
                className = className.replace("二期", "");
                className = className.replace("第", "");
                courseViewHolder.tvVerticalClassName.setText(className.trim());
            }
            // The tag is styled only when both the type name and the type code are non-empty;
            // otherwise it is hidden.
            if (StringUtils.isNotEmpty(bean.getClassTypeName(), true) && StringUtils.isNotEmpty(bean.getClassesType(), true)) {
                courseViewHolder.tvTagOfClassType.setVisibility(View.VISIBLE);
                // The code may arrive as a decimal string: "2.0" becomes "2" and picks case 2,
                // while a code that is not an integer throws and ends binding for this row.
                switch (Integer.valueOf(bean.getClassesType().replace(".0", ""))) {
                    case 0:
                        courseViewHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_ff58124_2dp));
                        courseViewHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.bgOrange));
                        break;
                    case 1:
                        courseViewHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f24a8e6_2dp));
                        courseViewHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.selectedColor));
                        break;
                    case 2:
                        courseViewHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f9153ed_2dp));
                        courseViewHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.purple));
                        break;
                    case 3:
                        courseViewHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f52ac89_2dp));
                        courseViewHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.green));
                        break;
                    case 4:
                        courseViewHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_fe8a501_2dp));
                        courseViewHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.colorE8A501));
                        break;
                    default:
                        // Only the unknown class types hide the tag; it is set VISIBLE before
                        // the switch for every other type.
                        courseViewHolder.tvTagOfClassType.setVisibility(View.GONE);
                        break;
                }
                // Only a shown tag with a type name of two or more characters changes the texts;
                // with a one-character name, the tag text and the class name are left as they are.
                if (!(courseViewHolder.tvTagOfClassType.getVisibility() == View.GONE) && bean.getClassTypeName().length() >= 2) {
                    // The string resource is put in front of the name, and its first two
                    // characters are painted transparent, so the visible name starts after two
                    // invisible characters.
                    SpannableStringBuilder builder = new SpannableStringBuilder(context.getResources().getString(R.string.measure_retract_text_width_2) + courseViewHolder.tvVerticalClassName.getText());
                    builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    courseViewHolder.tvVerticalClassName.setText(builder);
                    // The tag shows the first two characters of the type name; for example "ABCD"
                    // gives "AB".
                    courseViewHolder.tvTagOfClassType.setText(bean.getClassTypeName().substring(0, 2));
                }
            } else {
                courseViewHolder.tvTagOfClassType.setVisibility(View.GONE);
            }

            if (bean.getGradeName() != null) {
                StringBuilder present = new StringBuilder();
                // Gated on getGradeName, but the grade text comes from getClassGradeIndex with
                // ".0" stripped, mapped by GradeAndClassValue.getGradeNameByCode.
                present.append(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex().replace(".0", "")) + " · ");
                if (StringUtils.isNotEmpty(bean.getClassesType(), true)) {
                    present.append(bean.getClassTypeName() + " · ");
                }
                if (bean.getSections() != null) {
                    // Sections "12.0" become "共12次", closing the grade · type · count summary.
                    present.append("共" + bean.getSections().replace(".0", "") + "次");
                }
                courseViewHolder.tvVerticalClassPresentation.setText(present.toString());
            }
            if (bean.getPresentPrice() != null) {
                // The price string is parsed as a double and passed to ArithUtil.round with 2
                // before being shown.
                courseViewHolder.tvVerticalClassPrice.setText(ArithUtil.round(Double.parseDouble(bean.getPresentPrice()), 2));
            }
            ReduceDiscountBean reduceDiscountBean = bean.getReduceDiscountStateResult();
            //显示立减金额
            if (reduceDiscountBean != null && StringUtils.isNotEmpty(reduceDiscountBean.getReduceMsg(), true)) {
                courseViewHolder.tvMoneyOffAmount.setText(reduceDiscountBean.getReduceMsg());
                courseViewHolder.tvMoneyOffAmount.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.tvMoneyOffAmount.setVisibility(View.GONE);
            }

            // Promotion is checked after recommend, so when both are "1" the promotion label wins.
            // The tag is hidden whenever neither is "1".
            if (bean.getIsRecommend() != null && bean.getIsRecommend().equals("1")) {
                //推荐
                courseViewHolder.tvClassType.setText(context.getResources().getString(R.string.recommend));
                courseViewHolder.tvClassType.setVisibility(View.VISIBLE);
            }
            if (bean.getIsPromotion() != null && bean.getIsPromotion().equals("1")) {
                //促销
                courseViewHolder.tvClassType.setText(context.getResources().getString(R.string.discounts));
                courseViewHolder.tvClassType.setVisibility(View.VISIBLE);
            }
            if (!"1".equals(bean.getIsPromotion()) && !"1".equals(bean.getIsRecommend())) {
                //两个都不是的时候，就隐藏这个标签的View
                courseViewHolder.tvClassType.setVisibility(View.GONE);
            }

            //课程状态
            courseViewHolder.tvCourseStatus.setText("");
            // Status 1 gets the couponPriceTextNommal color and any other value gets the light
            // gray; the text itself comes from getClassNewStatusShowContent.
            if (bean.getClassNewStatus() == 1) {
                courseViewHolder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.couponPriceTextNommal));
            } else {
                courseViewHolder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.light_gray_ba));
            }
            courseViewHolder.tvCourseStatus.setText(bean.getClassNewStatusShowContent());
            StringBuilder dateAndTime = new StringBuilder();
            if (bean.getBeginDate() != null && bean.getEndDate() != null) {
                // Each hyphen in the two dates becomes a slash, so the one hyphen left is the one
                // joining the begin and end dates.
                dateAndTime.append(bean.getBeginDate().replace("-", "/") + "-" + bean.getEndDate().replace("-", "/"));
            }
            if (StringUtils.isNotEmpty(bean.getBeginTime(), true) && StringUtils.isNotEmpty(bean.getEndTime(), true)) {
                // The three spaces separate the times from the dates only when a date part was
                // written first.
                if (StringUtils.isNotEmpty(dateAndTime.toString(), true)) {
                    dateAndTime.append("   ");
                }
                dateAndTime.append(bean.getBeginTime() + "-" + bean.getEndTime());
            }
            courseViewHolder.tvClassBeginTime.setText(dateAndTime.toString());
            // An empty status makes the view INVISIBLE, keeping its space. Otherwise it is shown.
            if (courseViewHolder.tvCourseStatus.getText().length() < 1) {
                courseViewHolder.tvCourseStatus.setVisibility(View.INVISIBLE);
            } else {
                courseViewHolder.tvCourseStatus.setVisibility(View.VISIBLE);
            }

            courseViewHolder.tvLocation.setText(bean.getCampusName());
            //最后一项按需显示无更多数据的提示
            if (list.size() - 1 == courseViewHolder.getAdapterPosition() && isShowNoMoreDataLayout) {
                courseViewHolder.llNoMoreDataTips.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.llNoMoreDataTips.setVisibility(View.GONE);
            }
            // The tag holds the URL last loaded into this recycled image view, or null.
            String oldUrl = (String) courseViewHolder.ivCourse.getTag();
            // A null getClassesType is treated as a type other than 4.
            if ("4".equals(bean.getClassesType())) {//班型4隐藏校区信息
                courseViewHolder.llSchoolName.setVisibility(View.GONE);
            } else {
                courseViewHolder.llSchoolName.setVisibility(View.VISIBLE);
            }
            // With no image URL the stored URL tag is cleared and the placeholder is loaded.
            if (!StringUtils.isNotEmpty(bean.getIntroduceImgUrl(), true)) {
                courseViewHolder.ivCourse.setTag(null);
                GlideUtils.loadLocalRectangleImage(context, R.mipmap.img_class_demo_pic, courseViewHolder.ivCourse);
            } else {
                // A null stored tag never equals the URL, so a fresh or cleared view always loads.
                if (!(bean.getIntroduceImgUrl().equals(oldUrl))) {
                    //地址未变时不重新加载，避免图片闪烁
                    courseViewHolder.ivCourse.setTag(null);
                    GlideUtils.loadRectangleImageWithLoadingImg((Activity) context, bean.getIntroduceImgUrl(), courseViewHolder.ivCourse, R.mipmap.img_class_demo_pic, R.mipmap.img_course_loading);
                    // Stored after the load call so the next bind of this view can skip an
                    // unchanged URL.
                    courseViewHolder.ivCourse.setTag(bean.getIntroduceImgUrl());
                }
            }

            // With an empty name the text is cleared.
            if (StringUtils.isNotEmpty(bean.getDisplayTeacherName(), true)) {
                courseViewHolder.tvTeacherName.setText(bean.getDisplayTeacherName());
            } else {
                courseViewHolder.tvTeacherName.setText("");
            }
            // An empty head image shows the default teacher picture directly, with no loading
            // image.
            if (StringUtils.isNotEmpty(bean.getHeadImage(), true)) {
                GlideUtils.loadRectangleImageWithLoadingImg(context, bean.getHeadImage(), courseViewHolder.ivTeacherHeader,
                        R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_course_loading);
            } else {
                courseViewHolder.ivTeacherHeader.setImageResource(R.mipmap.img_teacherpic_teacherdetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Example: 5 courses give 5, or 6 when isShowFootItem is true.
        int count = list.size();
        if (isShowFootItem) {
            count++;
        }
        return count;
    }

    private void bindNoMoreDataViewHolder(RecyclerView.ViewHolder holder) {
        // The footer layout needs no data, so nothing is set on it.
        NoMoreDataViewHolder holder1 = (NoMoreDataViewHolder) holder;
    }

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
        @BindView(R.id.ll_school_name)
        LinearLayout llSchoolName;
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
        @BindView(R.id.iv_teacher_header)
        CircleImageView ivTeacherHeader;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;


        public CourseViewHolder(View view) {
            super(view);
            // Must run before the listeners are attached, because they go on the bound fields.
            ButterKnife.bind(this, view);
            rlTagOfClassType.setOnClickListener(this);
            llContent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // When the holder is no longer in the adapter, getAdapterPosition returns
                // NO_POSITION (-1), list.get throws and the catch logs it, so the tap does
                // nothing.
                int position = getAdapterPosition();
                CourseEntity.RowsBean bean = list.get(position);
                switch (v.getId()) {
                    case R.id.ll_content:
                        // Opens the detail screen only when the row has a non-empty root id.
                        if (StringUtils.isNotEmpty(bean.getRootId(), true)) {
                            StartActivityUtil.startCourseDetailActivity(context, bean.getRootId());
                        }

                        break;
                    case R.id.rl_tag_of_class_type:
                        if (courseListItemClickListener != null) {
                            // Parses the type code the same way binding does, so "3.0" passes 3; a
                            // null code throws and is logged.
                            courseListItemClickListener.showCourseTypeProfile(Integer.valueOf(bean.getClassesType().replace(".0", "")));
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Holds the footer row, which has no bound fields and no click handling.
     */
    class NoMoreDataViewHolder extends RecyclerView.ViewHolder {

        public NoMoreDataViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lets the owning screen react to a tap on a row's class-type tag.
     */
    public interface CourseListItemClickListener {
        /**
         * @param classType 班型类型
         */
        void showCourseTypeProfile(int classType);
    }
}
