/*
 * Feeds a RecyclerView with course rows, optionally followed by one footer row telling that no
 * more data exists. getItemCount adds one slot when isShowFootItem is set, getItemViewType marks
 * that last slot as the footer, and onCreateViewHolder inflates the matching layout. Binding a
 * course row reads the RowsBean at the holder's adapter position and fills in the name, type tag,
 * grade summary, price, discount, dates, status and campus views. Visibility is reset on each bind
 * because holders are reused. Taps open course details or are passed to a caller-set listener, and
 * any exception while binding or clicking is only printed.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;
import android.content.Context;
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

import androidx.annotation.NonNull;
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

public class VerticalCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list reference itself, not a
     * copy.
     */
    private List<CourseEntity.RowsBean> list = new ArrayList<>();
    /**
     * Binding casts this to Activity for AutoSize, so with a non-Activity context every bind
     * throws into its catch.
     */
    private Context context;
    private final int COURSE_TYPE = 1;
    private final int FOOT_NO_MORE_DATA_TYPE = 2;

    /**
     * Public, and also reachable through the getter and setter below. Changing it shifts
     * getItemCount by one, so the caller has to notify the adapter afterwards.
     */
    public boolean isShowFootItem = false;

    /**
     * May stay null; onClick checks it before use.
     */
    private CourseListItemClickListener courseListItemClickListener;

    public void setCourseListItemClickListener(CourseListItemClickListener courseListItemClickListener) {
        this.courseListItemClickListener = courseListItemClickListener;
    }

    public boolean isShowFootItem() {
        return isShowFootItem;
    }

    public void setShowFootItem(boolean showFootItem) {
        isShowFootItem = showFootItem;
    }

    public VerticalCourseAdapter(Context context, List<CourseEntity.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than the footer gets a course row layout.
        if(viewType== FOOT_NO_MORE_DATA_TYPE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_no_more_data_tips, parent, false);
            return new NoMoreDataViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_course_list, parent, false);
            return new CourseViewHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With the footer on and three courses, getItemCount is 4. Position 3 is the footer, and
        // positions 0 to 2 are courses.
        if (isShowFootItem && position == getItemCount() - 1) {
            return FOOT_NO_MORE_DATA_TYPE;
        }
        return COURSE_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // Applies AutoSize density for a 360 design width before binding; bindCourseViewHolder
            // repeats the same call.
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            // Dispatch goes by holder class, so the footer is recognised by its holder rather than
            // by its position.
            if (viewHolder instanceof CourseViewHolder) {
                bindCourseViewHolder(viewHolder);

            }else{
                bindNoMoreDataViewHolder(viewHolder);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindCourseViewHolder(@NonNull RecyclerView.ViewHolder viewHolder){
        try{
            CourseViewHolder holder=(CourseViewHolder) viewHolder;
            // Indexes list with the holder's current adapter position, not the position argument
            // of onBindViewHolder.
            CourseEntity.RowsBean rowsBean = list.get(holder.getAdapterPosition());

            AutoSize.autoConvertDensity((Activity) context, 360, true);

            // The name is set only when non-blank; otherwise a reused view keeps the previous
            // row's name. For example, " 第一期 数学 " trims to "第一期 数学", loses "一期" and then "第", and
            // trims to "数学".
            if (StringUtils.isNotEmpty(rowsBean.getShowClassName(), true)) {
                String onlyClassName = rowsBean.getShowClassName().trim();
                onlyClassName = onlyClassName.replace("一期", "");
                onlyClassName = onlyClassName.replace("二期", "");
                onlyClassName = onlyClassName.replace("第", "");
                holder.tvVerticalClassName.setText(onlyClassName.trim());
            }

            if (StringUtils.isNotEmpty(rowsBean.getClassTypeName(), true) && StringUtils.isNotEmpty(rowsBean.getClassesType(), true)) {
                // Type strings may end in ".0", so "2.0" becomes 2. A non-integer string throws
                // NumberFormatException, which skips the rest of this row's binding.
                int classesType=Integer.valueOf(rowsBean.getClassesType().replace(".0",""));
                holder.tvTagOfClassType.setVisibility(View.VISIBLE);
                // Types 0 to 4 each pick their own tag background drawable and text color.
                switch (classesType) {
                    case 0:
                        holder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_ff58124_2dp));
                        holder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.bgOrange));
                        break;
                    case 1:
                        holder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f24a8e6_2dp));
                        holder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.selectedColor));
                        break;
                    case 2:
                        holder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f9153ed_2dp));
                        holder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.purple));
                        break;
                    case 3:
                        holder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f52ac89_2dp));
                        holder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.green));
                        break;
                    case 4:
                        holder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_fe8a501_2dp));
                        holder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.colorE8A501));
                        break;
                    // Unknown types hide the tag; it is made VISIBLE again before the switch, so a
                    // recycled view shows it for later rows of a known type.
                    default:
                        holder.tvTagOfClassType.setVisibility(View.GONE);
                }


                /**
                 * 名字宽度处理
                 * */
                if (holder.tvTagOfClassType.getVisibility() != View.GONE) {
                    // For a visible tag, a resource string is prepended to the current name and
                    // its leading characters are coloured transparent, which pushes the visible
                    // name right by invisible text. Names starting with "V课" use one string with 4
                    // hidden characters; others use a different string with 2. The tag shows the
                    // first two characters of the type name. Type names shorter than two
                    // characters change neither the name nor the tag text.
                    if (rowsBean.getClassTypeName().length() >= 2) {

                        if (rowsBean.getClassTypeName().substring(0, 2).equals("V课")) {
                            SpannableStringBuilder builder = new SpannableStringBuilder(context.getResources().getString(R.string.measure_retract_text_width_3_contain_v) +
                                    holder.tvVerticalClassName.getText());
                            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                            builder.setSpan(blackSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.tvVerticalClassName.setText(builder);
                            holder.tvTagOfClassType.setText(rowsBean.getClassTypeName().substring(0, 2));

                        } else {
                            SpannableStringBuilder builder = new SpannableStringBuilder(context.getResources().getString(R.string.measure_retract_text_width_2) +
                                    holder.tvVerticalClassName.getText());
                            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                            builder.setSpan(blackSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.tvVerticalClassName.setText(builder);

                            holder.tvTagOfClassType.setText(rowsBean.getClassTypeName().substring(0, 2));
                        }


                    }
                }
            }else {
                // With no type name or no type, the tag is hidden and the name gets no prefix.
                holder.tvTagOfClassType.setVisibility(View.GONE);
            }

            // Although gated on gradeName, the text uses classGradeIndex, and a null index throws
            // here. For example, index "3.0", type name "X" and sections "12.0" give "<grade name>
            // · X · 共12次".
            if (rowsBean.getGradeName() != null) {
                StringBuilder sb=new StringBuilder();

                sb.append(GradeAndClassValue.getGradeNameByCode(rowsBean.getClassGradeIndex().replace(".0","")) + " · ");
                if (StringUtils.isNotEmpty(rowsBean.getClassTypeName(), true)) {
                    sb.append(rowsBean.getClassTypeName() + " · ");
                }
                if(rowsBean.getSections()!=null){
                    sb.append("共" + rowsBean.getSections().replace(".0","") + "次");
                }
                holder.tvVerticalClassPresentation.setText(sb.toString());
            }
            if (rowsBean.getPresentPrice() != null) {
                // presentPrice must parse as a double. A value that does not parse throws, and the
                // views bound after this point keep their old values.
                holder.tvVerticalClassPrice.setText(ArithUtil.round(Double.parseDouble(rowsBean.getPresentPrice()),2));
            }
            ReduceDiscountBean reduceDiscountBean=rowsBean.getReduceDiscountStateResult();
            // The discount label is shown only for a non-blank reduce message and is hidden
            // otherwise, including when no discount object exists.
            if (reduceDiscountBean!=null&&StringUtils.isNotEmpty(reduceDiscountBean.getReduceMsg(),true)) {
                holder.tvMoneyOffAmount.setText(reduceDiscountBean.getReduceMsg());
                holder.tvMoneyOffAmount.setVisibility(View.VISIBLE);
            } else {
                holder.tvMoneyOffAmount.setVisibility(View.GONE);
            }
            if (rowsBean.getBeginDate() != null && rowsBean.getEndDate() != null) {
                // Dashes in both dates become slashes, and the two dates are joined with "-". With
                // either date null, the reused view keeps its earlier text.
                holder.tvTime.setText(rowsBean.getBeginDate().replace("-","/") + "-" + rowsBean.getEndDate().replace("-","/"));
            }
            // Promotion is applied after recommend, so when both are "1" the discount label wins.
            // tvClassType is hidden whenever neither flag is "1".
            if (rowsBean.getIsRecommend() != null && rowsBean.getIsRecommend().equals("1")) {
                holder.tvClassType.setText(context.getResources().getString(R.string.recommend));
                holder.tvClassType.setVisibility(View.VISIBLE);
            }
            if (rowsBean.getIsPromotion() != null && rowsBean.getIsPromotion().equals("1")) {
                holder.tvClassType.setText(context.getResources().getString(R.string.discounts));
                holder.tvClassType.setVisibility(View.VISIBLE);
            }
            if (!"1".equals(rowsBean.getIsPromotion()) && !"1".equals(rowsBean.getIsRecommend())) {
                holder.tvClassType.setVisibility(View.GONE);
            }
            holder.tvCourseStatus.setText("");
            // classNewStatus 1 gets the highlight color; any other value gets the light gray.
            if (rowsBean.getClassNewStatus() == 1) {
                holder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.couponPriceTextNommal));
            } else {
                holder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.light_gray_ba));
            }
            holder.tvCourseStatus.setText(rowsBean.getClassNewStatusShowContent());
            // The class-time row is shown only when both begin and end times are non-blank, as
            // "begin-end".
            if (StringUtils.isNotEmpty(rowsBean.getBeginTime(), true) && StringUtils.isNotEmpty(rowsBean.getEndTime(), true)) {
                holder.llClassTime.setVisibility(View.VISIBLE);
                holder.tvClassBeginTime.setText(rowsBean.getBeginTime() + "-" + rowsBean.getEndTime());
            } else {
                holder.llClassTime.setVisibility(View.GONE);
            }
            // An empty status is made INVISIBLE, not GONE, so it still keeps its space. It is
            // made visible again on rebind when a status is present.
            if (holder.tvCourseStatus.getText().length() < 1) {
                holder.tvCourseStatus.setVisibility(View.INVISIBLE);
            } else {
                holder.tvCourseStatus.setVisibility(View.VISIBLE);
            }
            // Campus name is set unconditionally, even when it is null.
            holder.tvLocation.setText(rowsBean.getCampusName());
            // Type "4" hides the campus distance and school name. Here ".0" is removed as in the
            // parsing above, so "4.0" matches too; a null type throws.
            if(rowsBean.getClassesType().replace(".0","").equals("4")){
                holder.tvCampusDistance.setVisibility(View.GONE);
                holder.llSchoolName.setVisibility(View.GONE);

            }else{
                holder.tvCampusDistance.setVisibility(View.VISIBLE);
                holder.llSchoolName.setVisibility(View.VISIBLE);

            }
            //图片请求
            GlideUtils.loadRectangleImageWithLoadingImg(context, rowsBean.getIntroduceImgUrl(), holder.ivCourse,
                    R.mipmap.img_class_demo_pic,
                    R.mipmap.img_course_loading);

        }catch (Exception e){
            // Only printed: a throw partway through leaves the rest of this reused holder showing
            // the previous row's values.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Course count plus one when the footer is shown; an empty list with the footer on gives
        // 1.
        int size = list.size();
        if (isShowFootItem) {
            size = size + 1;
        }
        return size;
    }

    private void bindNoMoreDataViewHolder(@NonNull RecyclerView.ViewHolder viewHolder){
       CourseSelectionListAdapter.NoMoreDataViewHolder holder= (CourseSelectionListAdapter.NoMoreDataViewHolder) viewHolder;
    }

    /**
     * One course row. ButterKnife.bind in the constructor fills the annotated fields from the row
     * view.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.iv_course)
        ImageView ivCourse;

        @BindView(R.id.tv_money_off_amount)
        TextView tvMoneyOffAmount;

        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;

        @BindView(R.id.tv_vertical_class_name)
        TextView tvVerticalClassName;

        @BindView(R.id.tv_tag_of_class_type)
        TextView tvTagOfClassType;

        @BindView(R.id.tv_vertical_class_presentation)
        TextView tvVerticalClassPresentation;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_vertical_class_price)
        TextView tvVerticalClassPrice;

        @BindView(R.id.tv_class_type)
        TextView tvClassType;

        @BindView(R.id.ll_content)
        LinearLayout llContent;

        @BindView(R.id.tv_location)
        TextView tvLocation;

        @BindView(R.id.tv_campus_distance)
        TextView tvCampusDistance;

        @BindView(R.id.tv_class_begin_time)
        TextView tvClassBeginTime;

        @BindView(R.id.tv_course_status)
        TextView tvCourseStatus;

        @BindView(R.id.ll_school_name)
        LinearLayout llSchoolName;

        @BindView(R.id.ll_class_time)
        LinearLayout llClassTime;

        @BindView(R.id.rl_tag_of_class_type)
        RelativeLayout rlTagOfClassType;

        @BindView(R.id.iv_teacher_header)
        CircleImageView ivTeacherHeader;


        public CourseViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before the listener calls below, since the fields are null until
            // then.
            ButterKnife.bind(this, itemView);
            rlTagOfClassType.setOnClickListener(this);
            llContent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try{
                // Position is read at click time so it tracks inserts and removals. A -1 position
                // makes list.get throw, and the catch absorbs that.
                int position = getAdapterPosition();
                CourseEntity.RowsBean rowsBean = list.get(position);
                switch (v.getId()) {
                    case R.id.rl_tag_of_class_type:
                        if(courseListItemClickListener!=null){
                            // The tag tap passes the class type parsed as in binding, so "1.0"
                            // becomes 1.
                            courseListItemClickListener.showCourseTypeProfile(Integer.valueOf(rowsBean.getClassesType().replace(".0","")));
                        }
                        break;
                    case R.id.ll_content:
                        // The detail screen opens only for a non-blank rootId.
                        if(StringUtils.isNotEmpty(rowsBean.getRootId(),true)){
                            StartActivityUtil.startCourseDetailActivity(context,rowsBean.getRootId());
                        }
                        break;
                    default:
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    class NoMoreDataViewHolder extends RecyclerView.ViewHolder {

        public NoMoreDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen using the adapter to react to a tap on a row's class-type tag.
     */
    public interface CourseListItemClickListener{
        void showCourseTypeProfile(int classType);
    }
}
