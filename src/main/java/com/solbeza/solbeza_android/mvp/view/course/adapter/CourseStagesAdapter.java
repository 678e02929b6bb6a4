/*
 * Renders one row per course stage with its number, date range and lesson count, a quota badge,
 * and the current and original prices. All the work happens in onBindViewHolder. It reads the bean
 * at the holder's adapter position, picks the badge text and style from the class status, and
 * hides the badge when it has no text. It shows the struck-through original price only when that
 * price exceeds the present price. Any exception during binding is printed and swallowed, so the
 * rest of that row keeps whatever a recycled view last showed.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.NumberFormatUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseStagesAdapter extends RecyclerView.Adapter<CourseStagesAdapter.ViewHolder>{
    private Context context;
    /**
     * The constructor replaces this with the caller's list itself; rows read it by position at
     * bind time.
     */
    private List<CourseDetailEntity.SeriesListBean> entityList = new ArrayList<>();

    public CourseStagesAdapter(Context context, List<CourseDetailEntity.SeriesListBean> list) {
        this.context = context;
        this.entityList = list;
    }

    @NonNull
    @Override
    public CourseStagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root element's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_stages, null, false);
        return new CourseStagesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseStagesAdapter.ViewHolder holder, int position) {
        try{
            CourseDetailEntity.SeriesListBean seriesListBean = entityList.get(holder.getAdapterPosition());
            // Status 1: the badge shows the free places, which are the sign-up limit minus the
            // places taken. The numbers arrive as strings, so non-numeric values throw into the
            // catch below.
            if (seriesListBean.getClassStatus() == 1){
                int limitUpperStage = Integer.valueOf(seriesListBean.getOnSignUpUpper());
                //未缴费的报名也计入已占名额
                int curSignUpCountStage;
                // Only the first element of the unpaid-count set is added. Example: limit "20",
                // signed-up "15" and unpaid set [3] give 18 taken and 2 left. With limit "18", the
                // same row shows the class-full text.
                if (seriesListBean.getNoPayNumSet() != null && seriesListBean.getNoPayNumSet().size() > 0){
                    curSignUpCountStage = Integer.valueOf(seriesListBean.getOnSignUpNum()) + seriesListBean.getNoPayNumSet().get(0);
                }else {
                    curSignUpCountStage = Integer.valueOf(seriesListBean.getOnSignUpNum());
                }
                if (limitUpperStage > curSignUpCountStage){
                    holder.tvQuota.setText("仅剩:"+(limitUpperStage -curSignUpCountStage) + "名");
                    holder.tvQuota.setBackgroundResource(R.drawable.bg_shape_red_border_1dp);
                }else {
                    holder.tvQuota.setText(context.getString(R.string.class_full));
                    holder.tvQuota.setBackgroundResource(R.drawable.bg_shape_gray_border_1dp);
                    holder.tvQuota.setTextColor(context.getResources().getColor(R.color.light_gray_ba));
                }
            }else if (seriesListBean.getClassStatus() == 0){
                holder.tvQuota.setText(R.string.class_wait_sign_up);
                holder.tvQuota.setBackgroundResource(R.drawable.bg_shape_gray_border_1dp);
                holder.tvQuota.setTextColor(context.getResources().getColor(R.color.light_gray_ba));
            }
            // The current time is formatted with the same pattern used for parsing, so it can be
            // compared with the begin date. The begin date is given a fixed 01:00 time so it has
            // the same shape.
            Date curDate = new Date(System.currentTimeMillis()) ;
            final String pattern = "yyyy-MM-dd HH:mm";
            SimpleDateFormat formatter =new SimpleDateFormat(pattern) ;
            String curDateStr = formatter.format(curDate);
            if (seriesListBean.getClassStatus() == 2){
                if (StringUtils.isNotEmpty(seriesListBean.getBeginDate(),true)){
                    int beginDateGapHours = DateFormatUtils.getGapHoursCount(DateFormatUtils.stringToDateYMDHM(curDateStr),DateFormatUtils.stringToDateYMDHM(seriesListBean.getBeginDate() + " 01:00") );
                    // For status 2, a gap of at most 72 hours shows the began text and a larger
                    // gap shows the waiting text. Both use the gray style.
                    if (beginDateGapHours <= 72){
                        holder.tvQuota.setText(R.string.class_began);
                        holder.tvQuota.setBackgroundResource(R.drawable.bg_shape_gray_border_1dp);
                        holder.tvQuota.setTextColor(context.getResources().getColor(R.color.light_gray_ba));
                    }else {
                        holder.tvQuota.setText(R.string.class_wait_sign_up);
                        holder.tvQuota.setBackgroundResource(R.drawable.bg_shape_gray_border_1dp);
                        holder.tvQuota.setTextColor(context.getResources().getColor(R.color.light_gray_ba));
                    }
                }
            }
            // Statuses other than 0, 1 and 2, or status 2 without a begin date, set no text, so
            // the badge is hidden but keeps its space; any text shows it.
            if (holder.tvQuota.getText().length() < 1){
                holder.tvQuota.setVisibility(View.INVISIBLE);
            }else {
                holder.tvQuota.setVisibility(View.VISIBLE);
            }
            // An original price equal to or lower than the present price hides both the struck
            // value and its label. INVISIBLE keeps their space, so the price layout does not
            // shift.
            if (seriesListBean.getOriginalPrice() <= seriesListBean.getPresentPrice()){
                holder.tvCourseOriginalPrice.setVisibility(View.INVISIBLE);
                holder.tvTextOriginalPrice.setVisibility(View.INVISIBLE);
            }else {
                holder.tvCourseOriginalPrice.setVisibility(View.VISIBLE);
                holder.tvTextOriginalPrice.setVisibility(View.VISIBLE);
            }

            // The dates have "-" replaced by "/", are joined with a hyphen and are followed by the
            // section count. A null begin or end date throws here into the catch.
            holder.tvStageInfo.setText(entityList.get(holder.getAdapterPosition()).getBeginDate().replace("-","/") + "-"
                    + entityList.get(holder.getAdapterPosition()).getEndDate().replace("-","/") + "·" + "共" + entityList.get(holder.getAdapterPosition()).getSections() + "节课");
            if (entityList.get(holder.getAdapterPosition()).getOriginalPrice() <= entityList.get(holder.getAdapterPosition()).getPresentPrice()){
                holder.tvTextOriginalPrice.setVisibility(View.INVISIBLE);
                holder.tvCourseOriginalPrice.setVisibility(View.INVISIBLE);
            }
            holder.tvCourseOriginalPrice.setText("¥" + ArithUtil.round(entityList.get(holder.getAdapterPosition()).getOriginalPrice(), 2));
            holder.tvCoursePrice.setText(ArithUtil.round(entityList.get(holder.getAdapterPosition()).getPresentPrice(), 2) + "");
            // Strikes through the original price. It is set on every bind because the same holder
            // may be reused for another stage.
            holder.tvCourseOriginalPrice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG);
            // The stage number goes through NumberFormatUtil.foematInteger before the stage suffix
            // is appended.
            holder.tvStageNum.setText(NumberFormatUtil.foematInteger(entityList.get(holder.getAdapterPosition()).getStage()) + "期");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_stage_num)
        TextView tvStageNum;
        @BindView(R.id.tv_stage_info)
        TextView tvStageInfo;
        @BindView(R.id.tv_quota)
        TextView tvQuota;
        @BindView(R.id.tv_course_original_price)
        TextView tvCourseOriginalPrice;
        @BindView(R.id.tv_course_price)
        TextView tvCoursePrice;
        @BindView(R.id.tv_text_original_price)
        TextView tvTextOriginalPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
