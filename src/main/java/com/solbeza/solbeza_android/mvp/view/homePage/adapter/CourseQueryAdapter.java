/*
 * Shows a list of CourseQuery records as clickable rows of a RecyclerView. onCreateViewHolder
 * inflates a row and ViewHolder binds its views. For each position, onBindViewHolder fills a card
 * with campus, distance, class times, cleaned class name, grade and type summary, price, date
 * range, a badge and a cover image, and a tap opens the course detail screen for that record's
 * root id. Because rows are recycled, each optional part is explicitly shown or hidden on every
 * bind. The image view's tag remembers the URL last loaded into it.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseQuery;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CourseQueryAdapter extends RecyclerView.Adapter<CourseQueryAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's list directly.
     * getItemCount and binding follow that list, and the RecyclerView only sees changes once it is
     * notified.
     */
    private List<CourseQuery> list = new ArrayList<>();
    private Context context;

    public CourseQueryAdapter(List<CourseQuery> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_course_list, parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The card background and shadow are set on every bind, so a recycled row always carries
        // the same style.
        ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"),
                ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4),
                ShadowDrawable.dpToPx(1), ShadowDrawable.dpToPx(1));

        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so the
                // right record opens even after inserts or removals. NO_POSITION means the row is
                // no longer in the data, and the tap is ignored.
                int clickPosition = holder.getAdapterPosition();
                if (clickPosition == RecyclerView.NO_POSITION) return;
                StartActivityUtil.startCourseDetailActivity(context, list.get(clickPosition).getRootId());
            }
        });

        CourseQuery data = list.get(holder.getAdapterPosition());
        holder.tvLocation.setText(data.getCampusName());
        if (data.getDistance() == null) {
            holder.tvCampusDistance.setVisibility(View.GONE);
        } else {
            holder.tvCampusDistance.setVisibility(View.VISIBLE);
            int distance = data.getDistance();
            // distance is in metres; show kilometres above 999
            if (distance > 999) {
                // Metres are rounded to hundredths of a kilometre. For 1234, 1234/10 = 123.4,
                // which rounds to 123, and 123/100 gives "1.23". For 1235, 123.5 rounds up to 124,
                // giving "1.24". A value of 999 or less takes the metre branch.
                float kilometers = (float) Math.round(distance / 10f) / 100f;
                DecimalFormat df = new DecimalFormat("0.00");
                String locationTxt = "距离您" + df.format(kilometers) + "km";
                holder.tvCampusDistance.setText(locationTxt);
            } else {
                String locationTxt = "距离您" + distance + "米";
                holder.tvCampusDistance.setText(locationTxt);
            }
        }
        // Shown only when both times are present and hidden otherwise, because the view is
        // recycled.
        if (StringUtils.isNotEmpty(data.getBeginTime(), true) && StringUtils.isNotEmpty(data.getEndTime(), true)) {
            holder.llClassTime.setVisibility(View.VISIBLE);
            holder.tvClassBeginTime.setText(data.getBeginTime() + "-" + data.getEndTime());
        } else {
            holder.llClassTime.setVisibility(View.GONE);
        }
        if (data.getShowClassName() != null) {
            // strip the term suffix from the displayed class name
            String className = data.getShowClassName().trim();
            // For "Math第一期" (7 chars), the first test cuts the last 3 chars, leaving "Math", and
            // the next tests find nothing more to remove. For "Math一期", the second test cuts the
            // last 2 chars. The contains test reads the untrimmed name, but the cut is made on the
            // trimmed one. Names of 3 chars or fewer are never cut.
            if ((data.getShowClassName().contains("第一期") || data.getShowClassName().contains("第二期")) && className.length() > 3) {
                className = className.substring(0, (className.length() - 3));
            }
            if ((className.contains("一期") || className.contains("二期")) && className.length() > 3) {
                className = className.substring(0, (className.length() - 2));
            }
            if (className.contains("第") && className.length() > 3) {
                className = className.replace("第", "");
            }
            holder.tvVerticalClassName.setText(className);
        }
        if (data.getGradeName() != null) {
            StringBuilder presentation = new StringBuilder();
            presentation.append(data.getGradeName() + " · ");
            // A class type of "0" gives the first label, and any other value gives the second. The
            // section count is added only when it is present.
            if (data.getClassType().equals("0")) {
                presentation.append("V课班 · ");
            } else {
                presentation.append("拼课班 · ");
            }
            if (data.getSections() != null) {
                presentation.append("共" + data.getSections() + "节");
            }
            holder.tvVerticalClassPresentation.setText(presentation.toString());
        }
        if (data.getPresentPrice() != null) {
            // A blank or non-numeric price is shown as given, and the rest of the row is still
            // bound.
            Double price = NumberUtil.toDouble(data.getPresentPrice());
            holder.tvVerticalClassPrice.setText(price != null ? ArithUtil.round(price, 2) : data.getPresentPrice());
        }
        if (data.getBeginDate() != null && data.getEndDate() != null) {
            // Each "-" in the two dates becomes "/", and the dates are then joined with "-". The
            // text is left unchanged unless both dates are present.
            holder.tvTime.setText(data.getBeginDate().replace("-", "/") + "-" + data.getEndDate().replace("-", "/"));
        }
        if (data.getIsRecommend() != null && data.getIsRecommend().equals("1")) {
            holder.ivClassType.setText("推荐");
            holder.ivClassType.setVisibility(View.VISIBLE);
        }
        // Checked after the recommend flag, so when both flags are "1" the promotion text is the
        // one that stays.
        if (data.getIsPromotion() != null && data.getIsPromotion().equals("1")) {
            holder.ivClassType.setText("优惠");
            holder.ivClassType.setVisibility(View.VISIBLE);
        }
        // The badge is hidden whenever neither flag is "1", so a recycled row does not keep the
        // previous badge.
        if (!"1".equals(data.getIsPromotion()) && !"1".equals(data.getIsRecommend())) {
            holder.ivClassType.setVisibility(View.GONE);
        }
        // The status text is cleared on every bind and then made INVISIBLE, so it still keeps its
        // space in the layout.
        holder.tvCourseStatus.setText("");
        if (holder.tvCourseStatus.getText().length() < 1) {
            holder.tvCourseStatus.setVisibility(View.INVISIBLE);
        }
        if (list.get(holder.getAdapterPosition()).getImgIntroduceFileSet() != null && list.get(holder.getAdapterPosition()).getImgIntroduceFileSet().size() != 0) {
            // Returning here skips the image load, after resetting the view to the placeholder.
            if (list.get(holder.getAdapterPosition()).getImgIntroduceFileSet().get(0).getFileUrl() == null) {
                holder.ivVerticalClassIndex.setTag(null);
                holder.ivVerticalClassIndex.setImageResource(R.mipmap.img_class_demo_pic);
                return;
            }
            // The tag holds the URL last loaded into this view. When the first image's URL matches
            // it, the load is skipped, so a rebind of the same record does not fetch again. Every
            // branch that shows the placeholder clears the tag, so the next real URL always loads.
            String imgBefore = (String) holder.ivVerticalClassIndex.getTag();
            if (!list.get(holder.getAdapterPosition()).getImgIntroduceFileSet().get(0).getFileUrl().equals(imgBefore)) {
                holder.ivVerticalClassIndex.setTag(null);
                // context must be an Activity here, or the cast throws. The tag is set to the new
                // URL only after the load is requested.
                GlideUtils.loadRectangleImageWithRoundCorner((Activity) context, list.get(holder.getAdapterPosition()).getImgIntroduceFileSet().get(0).getFileUrl(),
                        holder.ivVerticalClassIndex, 20, R.mipmap.img_class_demo_pic, 81, 81);
                holder.ivVerticalClassIndex.setTag(list.get(holder.getAdapterPosition()).getImgIntroduceFileSet().get(0).getFileUrl());
            }
        } else {
            holder.ivVerticalClassIndex.setTag(null);
            holder.ivVerticalClassIndex.setImageResource(R.mipmap.img_class_demo_pic);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. The field names must match the assignments in the generated binding.
     * ivClassType is a TextView and holds the badge text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vertical_class_presentation)
        TextView tvVerticalClassPresentation;
        @BindView(R.id.iv_vertical_class_index)
        ImageView ivVerticalClassIndex;
        @BindView(R.id.tv_vertical_class_name)
        TextView tvVerticalClassName;
        @BindView(R.id.tv_vertical_class_price)
        TextView tvVerticalClassPrice;
        @BindView(R.id.tv_course_status)
        TextView tvCourseStatus;
        @BindView(R.id.tv_class_begin_time)
        TextView tvClassBeginTime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_campus_distance)
        TextView tvCampusDistance;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.iv_class_type)
        TextView ivClassType;
        @BindView(R.id.ll_class_time)
        LinearLayout llClassTime;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view. The returned Unbinder is not stored, so these
            // fields are never cleared.
            ButterKnife.bind(this, view);
        }
    }
}
