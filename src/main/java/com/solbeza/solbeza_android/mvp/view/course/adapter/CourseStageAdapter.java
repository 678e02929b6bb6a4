/*
 * Lists the stages of a course, one row per stage, showing its number, date range and session
 * count, enrolment status, current price and a live-class tag. All per-row work happens in
 * onBindViewHolder, which reads the stage at the holder's adapter position and sets the text and
 * visibility of each view in turn. The list given to the constructor is held by reference, and the
 * context must be an Activity for the density call.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.NumberFormatUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class CourseStageAdapter extends RecyclerView.Adapter<CourseStageAdapter.ViewHolder> {
    private List<CourseDetailEntity.SeriesListBean> entityList = new ArrayList<>();
    private Context context;

    public CourseStageAdapter(Context context, List<CourseDetailEntity.SeriesListBean> entityList) {
        this.context = context;
        this.entityList = entityList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_stage, null, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding, such as a null date string or a non-Activity context, is
        // printed and swallowed, leaving the row with whatever was set before the failure.
        try {
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            CourseDetailEntity.SeriesListBean data = entityList.get(holder.getAdapterPosition());
            // Status 1 shows the quota icon and enables the status text; any other value hides the
            // icon and disables the text.
            if (data.getClassStatus() == 1) {
                holder.ivQuotaIcon.setVisibility(View.VISIBLE);
                holder.tvQuota.setEnabled(true);
            } else {
                holder.tvQuota.setEnabled(false);
                holder.ivQuotaIcon.setVisibility(View.GONE);
            }
            holder.tvQuota.setText(data.getClassStatusContent());
            // An empty status text hides the quota view; any other text shows it.
            if (holder.tvQuota.getText().length() < 1) {
                holder.tvQuota.setVisibility(View.INVISIBLE);
            } else {
                holder.tvQuota.setVisibility(View.VISIBLE);
            }
            // When the original price is not above the present price, e.g. 199 and 199, the
            // original price and its label are made invisible but keep their space.
            if (data.getOriginalPrice() <= data.getPresentPrice()) {
                holder.tvCourseOriginalPrice.setVisibility(View.INVISIBLE);
                holder.tvTextOriginalPrice.setVisibility(View.INVISIBLE);
            }
            // Builds text such as begin·end·共12次 by turning each '-' in both dates into '/',
            // joining the two dates with '-', and appending the section count.
            holder.tvStageInfo.setText(entityList.get(holder.getAdapterPosition()).getBeginDate().replace("-", "/") +
                    "-" + entityList.get(holder.getAdapterPosition()).getEndDate().replace("-", "/") +
                    "·共" + entityList.get(holder.getAdapterPosition()).getSections() + "次");
            if (entityList.get(holder.getAdapterPosition()).getOriginalPrice() <= entityList.get(holder.getAdapterPosition()).getPresentPrice()) {
                holder.tvTextOriginalPrice.setVisibility(View.INVISIBLE);// 原价隐藏
                holder.tvCourseOriginalPrice.setVisibility(View.INVISIBLE);
            }
            holder.tvCourseOriginalPrice.setText("¥" + ArithUtil.round(entityList.get(holder.getAdapterPosition()).getOriginalPrice(), 2));// 将原价保留两位小数
            holder.tvCoursePrice.setText("" + ArithUtil.round(entityList.get(holder.getAdapterPosition()).getPresentPrice(), 2));// 将现价保留两位小数
            // setFlags replaces every paint flag with strike-through alone rather than adding it
            // to the existing flags.
            holder.tvCourseOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 原价加删除线
            // The stage number is formatted by NumberFormatUtil.formatInteger and followed by 期.
            holder.tvStageNum.setText(NumberFormatUtil.formatInteger(entityList.get(holder.getAdapterPosition()).getStage()) + "期");
            if (data.getIsLive() == 1) {
                holder.tvOnlineClassTag.setVisibility(View.VISIBLE);
            } else {
                holder.tvOnlineClassTag.setVisibility(View.GONE);
            }
            // This runs last on each successful bind, so the original price view ends up GONE
            // whatever the price checks above decided.
            holder.tvCourseOriginalPrice.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stage_num)
        TextView tvStageNum;
        @BindView(R.id.tv_stage_info)
        TextView tvStageInfo;
        @BindView(R.id.iv_quota_icon)
        ImageView ivQuotaIcon;
        @BindView(R.id.tv_quota)
        TextView tvQuota;
        @BindView(R.id.tv_course_original_price)
        TextView tvCourseOriginalPrice;
        @BindView(R.id.tv_course_price)
        TextView tvCoursePrice;
        @BindView(R.id.tv_text_original_price)
        TextView tvTextOriginalPrice;
        @BindView(R.id.tv_online_class_tag)
        TextView tvOnlineClassTag;

        /**
         * 布局引用
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
