/*
 * Fills a RecyclerView with candidate classes a student can shift into, one row per RecordsBean.
 * Each row shows the class name, an optional stage label, the teacher, a " · "-joined class
 * summary, the date and time range, and the campus. The constructor supplies the row list and the
 * class being shifted from. A row's button opens the confirm screen with both records. The row's
 * "more" area opens a bubble dialog whose entries either open course detail or call the
 * ShowFragment callback for a timetable. Any exception during binding is printed, and the row
 * keeps whatever was set before it.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.NumberFormatUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.view.commonWidget.CustomOperateDialog;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

public class ShiftTargetClassListAdapter extends RecyclerView.Adapter<ShiftTargetClassListAdapter.ViewHolder> {

    /**
     * The constructor replaces this default with the caller's list by reference, so getItemCount
     * reflects later changes to that list.
     */
    private List<ShiftClassListEntity.RecordsBean> courseList = new ArrayList<>();
    private Context context;

    /**
     * The class being shifted out of. It is passed unchanged, together with the row's record, to
     * the confirm screen.
     */
    private ShiftClassListEntity.RecordsBean shiftClass;

    public ShiftTargetClassListAdapter(Context context, List<ShiftClassListEntity.RecordsBean> list, ShiftClassListEntity.RecordsBean shiftClass) {
        this.context = context;
        this.courseList = list;
        this.shiftClass = shiftClass;
    }

    /**
     * Set through setShowFragment. It must be set before a user taps the dialog's second entry,
     * because that entry calls it directly.
     */
    private ShowFragment showFragment;

    public void setShowFragment(ShowFragment showFragment) {
        this.showFragment = showFragment;
    }

    /**
     * Implemented by the host screen to show the timetable for a course id and stage number.
     */
    public interface ShowFragment {
        public void showTimeTableFragment(String cosuId, int stage);
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View out = LayoutInflater.from(context).inflate(R.layout.item_shift_target_class_list, parent, false);
        return new ViewHolder(out);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // The record is read by getAdapterPosition instead of position. If the holder has no
            // known position this is -1, get(-1) throws, and the catch below handles it.
            ShiftClassListEntity.RecordsBean cardCourseListBean = courseList.get(holder.getAdapterPosition());
            ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"),
                    ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"),
                    ShadowDrawable.dpToPx(4), ShadowDrawable.dpToPx(1), ShadowDrawable.dpToPx(1));
            // The lambda captures this row's record. Each bind installs a new listener, so a
            // recycled holder opens the record it currently shows.
            holder.btnTargetShiftClass.setOnClickListener(v -> {
                StartActivityUtil.startConfirmActivity(context, this.shiftClass, cardCourseListBean);
            });
            if (StringUtils.isNotEmpty(cardCourseListBean.getShowClassName() + "", true)) {
                holder.tvTargetClassName.setText(cardCourseListBean.getShowClassName());
            }

            // 期数
            if (cardCourseListBean.getTransferStageNum() > 1) {
                holder.tvTargetNumberOfIssue.setVisibility(View.VISIBLE);
                holder.tvTargetNumberOfIssue.setText(NumberFormatUtil.foematInteger(cardCourseListBean.getStage()) + "期");

                // 前缀文字设为透明色
                SpannableStringBuilder ssb = new SpannableStringBuilder("缩缩-" + holder.tvTargetClassName.getText());
                ForegroundColorSpan transparentSpan = new ForegroundColorSpan(0);
                ssb.setSpan(transparentSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.tvTargetClassName.setText(ssb);
            } else {
                holder.tvTargetNumberOfIssue.setVisibility(View.GONE);
            }
            // 教师
            if (cardCourseListBean.getShowTeacherName() != null) {
                // Concatenating with "" only turns the value into a String, because the null case
                // goes to the else branch.
                holder.tvTargetTeacherName.setText("" + cardCourseListBean.getShowTeacherName());
            } else {
                holder.tvTargetTeacherName.setText("");
            }
            // 课程信息
            StringBuilder classInfo = new StringBuilder();
            // The grade name is always added, even when the other pieces are missing.
            classInfo.append(GradeAndClassValue.getGradeNameByCode(cardCourseListBean.getClassGradeIndex()) + " · ");
            if (StringUtils.isNotEmpty(cardCourseListBean.getClassType(), true)) {
                classInfo.append(GradeAndClassValue.getClassNameByType(cardCourseListBean.getClassType()) + " · ");
            }

            if (cardCourseListBean.getSubName() != null) {
                classInfo.append(cardCourseListBean.getSubName() + " · ");
            }
            if (StringUtils.isNotEmpty(cardCourseListBean.getTypeDesc(), true)) {
                classInfo.append(cardCourseListBean.getTypeDesc()  + " · ");
            }
            if (cardCourseListBean.getSections() != null) {
                classInfo.append("共" + cardCourseListBean.getSections() + "节");
            }
            holder.tvTargetClassType.setText(classInfo.toString());

            // 上课时间
            if (StringUtils.isNotEmpty(cardCourseListBean.getBeginDate(), true)
                    && StringUtils.isNotEmpty(cardCourseListBean.getEndDate(), true)
                    && StringUtils.isNotEmpty(cardCourseListBean.getBeginTime(), true)
                    && StringUtils.isNotEmpty(cardCourseListBean.getEndTime(), true)) {

                // Each time is trimmed and cut to five characters. For example, "08:30:00" becomes
                // "08:30", while "08:30" stays as it is.
                String beginTime = cardCourseListBean.getBeginTime().trim();
                beginTime = cardCourseListBean.getBeginTime().length() > 5 ? beginTime.substring(0, 5) : beginTime;

                String endTime = cardCourseListBean.getEndTime().trim();
                endTime = cardCourseListBean.getEndTime().length() > 5 ? endTime.substring(0, 5) : endTime;

                // Dashes become slashes so the range dash stays clear, e.g. "2020/01/01-2020/02/01
                // 08:30-10:00". Rows lacking any of the four fields get an empty date.
                holder.tvTargetClassDate.setText(cardCourseListBean.getBeginDate().replace("-", "/") + "-"
                        + cardCourseListBean.getEndDate().replace("-", "/") + " " + beginTime + "-" + endTime);
            } else {
                holder.tvTargetClassDate.setText("");
            }
            //上课地点
            if (StringUtils.isNotEmpty(cardCourseListBean.getCampusName(), true)) {
                holder.tvTargetClassPosition.setText(cardCourseListBean.getCampusName());
            } else {
                holder.tvTargetClassPosition.setText("");
            }
            // A new dialog is built on every bind, so each dialog belongs to the record bound
            // here.
            CustomOperateDialog customOperateDialog = new CustomOperateDialog(context);
            customOperateDialog.setThroughEvent(false, true);
            customOperateDialog.calBar(true).setTransParentBackground().setThroughEvent(false, true);
            // tv_1 opens course detail by the record's root id. tv_2 asks the host for the
            // timetable of the record's course id and stage. Every choice, including other ids,
            // dismisses the dialog.
            customOperateDialog.setClickListener(v -> {
                switch (v) {
                    case R.id.tv_1:
                        StartActivityUtil.startCourseDetailActivity(context, cardCourseListBean.getRootId());
                        break;
                    case R.id.tv_2:
                        showFragment.showTimeTableFragment(cardCourseListBean.getCosuId(), cardCourseListBean.getStage());
                        break;
                    default:
                        break;
                }
                customOperateDialog.dismiss();
            });
            // The bubble opens below the icon if more than 60dp of screen height remains below the
            // icon's top edge, and above it otherwise. For example, on a 1920px screen where 60dp
            // is 180px, an icon top at 1800 gives 1920-1800-180 = -60, so the bubble opens on TOP.
            holder.llTargetMore.setOnClickListener(v -> {
                int[] location = new int[2];
                holder.imgTargetMore.getLocationOnScreen(location);
                if ((ScreenUtils.getScreenRealHeight(context) - location[1] - ScreenUtils.dip2px(context, 60)) > 0) {
                    customOperateDialog.setPosition(BubbleDialog.Position.BOTTOM);
                } else {
                    customOperateDialog.setPosition(BubbleDialog.Position.TOP);
                }
                // 传入一个View以供控制尖头面向指定的View
                customOperateDialog.setClickedView(holder.imgTargetMore);
                customOperateDialog.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The constructor fills its fields by binding through ButterKnife. Each field must exist in
     * item_shift_target_class_list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_target_number_of_issue)
        TextView tvTargetNumberOfIssue;
        @BindView(R.id.tv_target_class_name)
        TextView tvTargetClassName;
        @BindView(R.id.img_target_more)
        ImageView imgTargetMore;
        @BindView(R.id.tv_target_class_type)
        TextView tvTargetClassType;
        @BindView(R.id.tv_target_class_date)
        TextView tvTargetClassDate;
        @BindView(R.id.tv_target_class_position)
        TextView tvTargetClassPosition;
        @BindView(R.id.tv_target_teacher_name)
        TextView tvTargetTeacherName;
        @BindView(R.id.btn_target_shift_class)
        Button btnTargetShiftClass;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_target_more)
        LinearLayout llTargetMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
