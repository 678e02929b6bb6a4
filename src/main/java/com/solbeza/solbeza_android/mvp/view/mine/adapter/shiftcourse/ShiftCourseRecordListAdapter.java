/*
 * RecyclerView adapter for the history of lesson shifts and swaps, one
 * ShiftCourseRecordEntity.RecordsBean per row. Each row shows the transfer date, plus the name and
 * lesson of both the original and the target class. A class name gets a stage prefix when its
 * course has several stages. Tapping the date area opens the shift detail screen with that row's
 * bean. The whole bind runs inside one try block, so an exception stops filling the row at that
 * point and leaves the remaining views with their earlier text.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.NumberFormatUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseRecordEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class ShiftCourseRecordListAdapter extends RecyclerView.Adapter<ShiftCourseRecordListAdapter.ViewHolder> {

    private Activity context;
    /**
     * Replaced in the constructor by the caller's list, which is kept by reference and read by
     * both getItemCount and onBindViewHolder.
     */
    private List<ShiftCourseRecordEntity.RecordsBean> recordsBeanList = new ArrayList<>();

    public ShiftCourseRecordListAdapter(Activity context, List<ShiftCourseRecordEntity.RecordsBean> recordsBeanList) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shift_course_record, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // Same density adaptation to a 360 dp design width as in the class list adapter, done
            // before the row is laid out.
            AutoSize.autoConvertDensity(context, 360, true);
            ShadowDrawable.setShadowDrawable(holder.llItem, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), 0, 0);
            // Reads the item through getAdapterPosition rather than the position argument.
            ShiftCourseRecordEntity.RecordsBean recordsBean = recordsBeanList.get(holder.getAdapterPosition());

//            上课期数 原课信息
            if (StringUtils.isNotEmpty(recordsBean.getOriginalShowClassName(), true)) {
                //拼接班级信息
                StringBuilder classNameSB = new StringBuilder();
                // Stage values arrive as strings and are parsed here. For example, stageSum "2"
                // with stage "1" gives the formatted 1, then "期-", then the class name. A
                // non-numeric value throws NumberFormatException, which the catch below absorbs,
                // and the rest of the row stays unfilled.
                if (StringUtils.isNotEmpty(recordsBean.getOriginalStageSum(), true)
                        && StringUtils.isNotEmpty(recordsBean.getOriginalStage(), true)) {
                    if (Integer.parseInt(recordsBean.getOriginalStageSum()) > 1) {
                        classNameSB.append(NumberFormatUtil.formatInteger(Integer.parseInt(recordsBean.getOriginalStage())) + "期-");
                    }
                }
                classNameSB.append(recordsBean.getOriginalShowClassName());
                holder.tvOriginalClassName.setText(classNameSB.toString());
            }

//            目标课程信息
            if (StringUtils.isNotEmpty(recordsBean.getTargetShowClassName(), true)) {
                //拼接班级信息
                StringBuilder classNameSB = new StringBuilder();
                // Same stage-prefix rule as for the original class, applied to the target class
                // fields.
                if (StringUtils.isNotEmpty(recordsBean.getTargetStageSum(), true)
                        && StringUtils.isNotEmpty(recordsBean.getTargetStage(), true)) {
                    if (Integer.parseInt(recordsBean.getTargetStageSum()) > 1) {
                        classNameSB.append(NumberFormatUtil.formatInteger(Integer.parseInt(recordsBean.getTargetStage())) + "期-");
                    }
                }
                classNameSB.append(recordsBean.getTargetShowClassName());
                holder.tvTargetClassName.setText(classNameSB.toString());
            }
            //换课/调课日期
            if (StringUtils.isNotEmpty(recordsBean.getTransferDate(), true)) {
                // The transfer date is shown as received, without reformatting.
                holder.tvDate.setText(recordsBean.getTransferDate());
            }
            //原课上课课次
            if (StringUtils.isNotEmpty(recordsBean.getOriginalTimetableDesc(), true)
                    && StringUtils.isNotEmpty(recordsBean.getOriginalClassDate(), true)) {
                // The lesson line is set only when both the timetable description and the class
                // date exist; it reads "第", the description, "讲", a space, then the date.
                holder.tvOriginalClassSection.setText("第" + recordsBean.getOriginalTimetableDesc() + "讲 " + recordsBean.getOriginalClassDate());
            }

            if (StringUtils.isNotEmpty(recordsBean.getTargetTimetableDesc(), true)
                    && StringUtils.isNotEmpty(recordsBean.getTargetClassDate(), true)) {
                holder.tvTargetClassSection.setText("第" + recordsBean.getTargetTimetableDesc() + "讲 " + recordsBean.getTargetClassDate());
            }

            // The lambda captures this row's bean, so the detail screen receives the record that
            // was tapped.
            holder.llDate.setOnClickListener((View v) -> {
                StartActivityUtil.startShiftCourseDetailActivity(context, recordsBean);
            });
        } catch (Exception e) {
            // Failures in binding are only printed; the row stays displayed with whatever was set
            // before the throw.
            e.printStackTrace();
        }
    }

    /**
     * Filled by ShiftCourseRecordListAdapter$ViewHolder_ViewBinding through ButterKnife.bind in
     * the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_original_class_name)
        TextView tvOriginalClassName;
        @BindView(R.id.tv_original_class_section)
        TextView tvOriginalClassSection;
        @BindView(R.id.tv_target_class_name)
        TextView tvTargetClassName;
        @BindView(R.id.tv_target_class_section)
        TextView tvTargetClassSection;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_date)
        LinearLayout llDate;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
