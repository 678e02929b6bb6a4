/*
 * Shows a vertical list of class courses, one row per CourseEntity.RowsBean. Each row inflates
 * vertical_course_item, and its ViewHolder binds the row views through ButterKnife.
 * onBindViewHolder fills them from the bean: name, a grade and type summary, price, date range, a
 * recommend or promotion badge, a status line and a cover image. Tapping a row opens the course
 * detail screen for that bean's online course id.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.ScreenUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VerticalCourseIndexAdapter extends RecyclerView.Adapter<VerticalCourseIndexAdapter.ViewHolder> {


    /**
     * The constructor replaces this with the caller's list, so the adapter shows that same list
     * object and reflects the caller's later changes to it.
     */
    private List<CourseEntity.RowsBean> list = new ArrayList<>();
    private Context context;

    public VerticalCourseIndexAdapter(Context context, List<CourseEntity.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public VerticalCourseIndexAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated with a null parent, so the row is not attached here; RecyclerView adds it when
        // it lays out the holder.
        View convertView = LayoutInflater.from(context).inflate(R.layout.vertical_course_item, null);
        VerticalCourseIndexAdapter.ViewHolder holder = new VerticalCourseIndexAdapter.ViewHolder(convertView);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each bind sets a new click listener that captures this bean, so a recycled holder opens
        // the course it currently shows.
        final CourseEntity.RowsBean bean = list.get(position);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入课程详情
                StartActivityUtil.startCourseDetailActivity(context, bean.getOnLineCosuId());
            }
        });
        //班课名称
        if (bean.getShowClassName() != null) {
            holder.tvVerticalClassName.setText(bean.getShowClassName());
        }
        //年级 班课类型（0：v1  1：v2 ） 课时
        if (bean.getGradeName() != null) {
            // Example: grade "高一", classType "0" and sections "12" give "高一·V课班·共12节"; any
            // classType other than "0", null included, gives 拼课班.
            StringBuilder builder = new StringBuilder();
            builder.append(bean.getGradeName() + "·");
            if ("0".equals(bean.getClassType())) {
                builder.append("V课班·");
            } else {
                builder.append("拼课班·");
            }
            if (bean.getSections() != null) {
                builder.append("共" + bean.getSections() + "节");
            }
            holder.tvVerticalClassPresentation.setText(builder.toString());
        }
        //价格
        if (bean.getPresentPrice() != null) {
            holder.tvVerticalClassPrice.setText(bean.getPresentPrice());
        }
        //时间--班课开始时间和结束时间
        if (bean.getBeginDate() != null && bean.getEndDate() != null) {
            holder.tvTime.setText(bean.getBeginDate() + "-" + bean.getEndDate());
        }
        //推荐班课:1：是。0：否
        if (bean.getIsRecommend() != null &&
                bean.getIsRecommend().equals("1")) {
            holder.ivClassType.setImageResource(R.mipmap.icon_recommend_class);
            holder.ivClassType.setVisibility(View.VISIBLE);
        }
        //促销班课：1：是。0：否
        if (bean.getIsPromotion() != null &&
                bean.getIsPromotion().equals("1")) {
            holder.ivClassType.setImageResource(R.mipmap.icon_promotion_class);
            holder.ivClassType.setVisibility(View.VISIBLE);
        }
        // The badge is hidden whenever neither flag is "1", so a recycled holder does not keep
        // its old badge. With both flags "1", the promotion icon wins because it is set last.
        if (!"1".equals(bean.getIsPromotion()) && !"1".equals(bean.getIsRecommend())) {
            holder.ivClassType.setVisibility(View.INVISIBLE);
        }
        //课程状态
        holder.tvCourseStatus.setText("");
        //课程状态:0：未售；1：在售；2：预售；3：停售
        if (bean.getClassStatus() != null &&
                bean.getClassStatus().equals("1")) {
            // The status text was cleared above, so rows with other statuses or with missing
            // counts show nothing. Both counts must be integer strings, or Integer.valueOf throws.
            // Example: a limit of 30 with 27 signed up shows "仅剩：3名", while 30 with 30 or more
            // shows "已满班".
            if (bean.getOnSignUpUpper() != null
                    && bean.getOnSignUpNum() != null) {
                //如果班课容量大于已报名人数
                int upperLimit = Integer.valueOf(bean.getOnSignUpUpper());
                int signUpNum = Integer.valueOf(bean.getOnSignUpNum());
                if (upperLimit > signUpNum) {
                    holder.tvCourseStatus.setText("仅剩：" + (upperLimit - signUpNum) + "名");
                } else {
                    holder.tvCourseStatus.setText("已满班");
                }
            }
        }
        //获取系统当前时间
        Date currentTime = new Date(System.currentTimeMillis());
        // Today is turned into a yyyy-MM-dd string so that it goes through the same stringToDate
        // parsing as the begin date, without a time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(currentTime);
        if (bean.getClassStatus() != null && bean.getClassStatus().equals("2") && bean.getBeginDate() != null) {
            String beginDate = bean.getBeginDate();
            try {
                //距开课日期的天数
                long dayCount = DateFormatUtils.getGapDayCount(DateFormatUtils.stringToDate(today), DateFormatUtils.stringToDate(beginDate));
                // Example: a gap of 3 shows "已开课" and a gap of 5 shows the class_wait_sign_up
                // string; a parse failure is caught below and leaves the status empty.
                if (dayCount <= 3) {//小于等于3天已开课
                    holder.tvCourseStatus.setText("已开课");
                } else {
                    holder.tvCourseStatus.setText(R.string.class_wait_sign_up);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //图片
        if (list.get(position).getImgIntroduceFileSet() != null && !list.get(position).getImgIntroduceFileSet().isEmpty() && list.get(position).getImgIntroduceFileSet().get(0) != null) {
            // Only the first file in the set is used as the cover. A null set, an empty set or a
            // null first entry goes to the else branch and shows the placeholder.
            if (list.get(position).getImgIntroduceFileSet().get(0).getFileUrl() == null) {
                // Returns early, after resetting the view to the placeholder, so nothing after the
                // image step may be added below this point.
                holder.ivVerticalClassIndex.setTag(null);
                holder.ivVerticalClassIndex.setImageResource(R.mipmap.img_class_demo_pic);
                return;
            }
            // The tag holds the URL last loaded into this view, so rebinding with the same URL
            // skips a new Glide request.
            String ivTag = (String) holder.ivVerticalClassIndex.getTag();
            if (!list.get(position).getImgIntroduceFileSet().get(0).getFileUrl().equals(ivTag)) {
                holder.ivVerticalClassIndex.setTag(null);
                // Casting context to Activity means the adapter must be built with an Activity.
                // The corner radius is 4dp converted to pixels, and the same placeholder image is
                // used while loading and on error.
                GlideUtils.loadRectangleImageWithRoundCorner((Activity) context, list.get(position).getImgIntroduceFileSet().get(0).getFileUrl(),
                        holder.ivVerticalClassIndex, ScreenUtils.dip2px(context, 4), R.mipmap.img_class_demo_pic, R.mipmap.img_class_demo_pic);
                holder.ivVerticalClassIndex.setTag(list.get(position).getImgIntroduceFileSet().get(0).getFileUrl());
            }
        } else {
            // Clearing the tag makes the next bind that has a URL load it, even if that URL
            // matches one loaded into this view earlier.
            holder.ivVerticalClassIndex.setTag(null);
            holder.ivVerticalClassIndex.setImageResource(R.mipmap.img_class_demo_pic);
        }
    }


    @Override
    public int getItemCount() {
        // Counts the caller's list, so the list passed to the constructor must not be null.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_course_status)
        TextView tvCourseStatus;
        @BindView(R.id.iv_vertical_class_index)
        ImageView ivVerticalClassIndex;
        @BindView(R.id.iv_class_type)
        ImageView ivClassType;
        @BindView(R.id.tv_vertical_class_name)
        TextView tvVerticalClassName;
        @BindView(R.id.tv_vertical_class_presentation)
        TextView tvVerticalClassPresentation;
        @BindView(R.id.tv_vertical_class_price)
        TextView tvVerticalClassPrice;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            // Runs the ViewBinding constructor, which fills the annotated fields before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
