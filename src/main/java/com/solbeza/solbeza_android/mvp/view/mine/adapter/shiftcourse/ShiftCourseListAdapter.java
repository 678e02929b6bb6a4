/*
 * RecyclerView adapter for the list of classes whose lessons can be shifted or swapped; each row
 * shows one RecordsBean. onBindViewHolder writes the class name, an optional stage badge, a class
 * info line joined from several fields, the date range, campus and teacher. Taps are routed out in
 * three ways: the shift button and the "view record" option of a bubble dialog call
 * OnClickListener, and the "view detail" option starts the course detail activity directly. The
 * adapter keeps the caller's list reference, so rows follow that list only when the caller
 * notifies the adapter of changes.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.NumberFormatUtil;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.view.commonWidget.CourseMoreTipDialog;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * Desc 调课/换课 班级列表
 */
public class ShiftCourseListAdapter extends RecyclerView.Adapter<ShiftCourseListAdapter.ViewHolder> {
    private Activity context;
    /**
     * The initial empty list is replaced in the constructor by the caller's list.
     */
    private List<ShiftCourseListEntity.RecordsBean> courseList = new ArrayList<>();
    /**
     * Both click handlers call this listener without a check, so it should be set before any row
     * can be tapped.
     */
    private OnClickListener onClickListener;

    public ShiftCourseListAdapter(Activity context, List<ShiftCourseListEntity.RecordsBean> courseList) {
        this.courseList = courseList;
        this.context = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shift_course_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Adapts screen density so the layout scales to a 360 dp design width; it runs before each
        // bind so sizes stay consistent inside the list.
        AutoSize.autoConvertDensity(context, 360, true);
        // White background with a 4 dp corner radius, a faint shadow of 4 dp radius and no x or y
        // offset.
        ShadowDrawable.setShadowDrawable(holder.llContent,
                Color.parseColor("#ffffff"),
                ShadowDrawable.dpToPx(4),
                Color.parseColor("#13000000"),
                ShadowDrawable.dpToPx(4),
                0,
                0);
        // A holder marked non-recyclable is not reused for another position, so the listeners,
        // dialog and spans set below stay with this one row.
        holder.setIsRecyclable(false);
        // Reads the item through getAdapterPosition rather than the position argument.
        ShiftCourseListEntity.RecordsBean recordsBean = courseList.get(holder.getAdapterPosition());
        ShadowDrawable.setShadowDrawable(holder.llContent,
                Color.parseColor("#ffffff"),
                ShadowDrawable.dpToPx(4),
                Color.parseColor("#13000000"),
                ShadowDrawable.dpToPx(4),
                0,
                0);
        holder.setIsRecyclable(false);
        //班级名称
        if (StringUtils.isNotEmpty("" + recordsBean.getShowClassName(), true)) {
            holder.tvClassName.setText(recordsBean.getShowClassName());
        }

        // The badge appears only when the course has more than one stage. For example, stageSum 3
        // with stage 2 shows the formatted 2 followed by the stage suffix. When stageSum is 1 or
        // less, the badge is hidden and the name stays unprefixed.
        if (recordsBean.getStageSum() > 1) {
            holder.tvNumberOfIssue.setVisibility(View.VISIBLE);
            holder.tvNumberOfIssue.setText(NumberFormatUtil.formatInteger(recordsBean.getStage()) + "期");
            //透明的前缀为期数标签留出位置
            SpannableStringBuilder classNameSB = new SpannableStringBuilder("缩缩-" + holder.tvClassName.getText());
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.TRANSPARENT);
            // The span covers indexes 0 to 3, exactly the three prefix characters, so only they
            // are invisible.
            classNameSB.setSpan(foregroundColorSpan1, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvClassName.setText(classNameSB);

        } else {
            holder.tvNumberOfIssue.setVisibility(View.GONE);
        }
        //老师名字
        if (StringUtils.isNotEmpty(recordsBean.getShowTeacherName(), true)) {
            holder.tvTeacherName.setText("" + recordsBean.getShowTeacherName());
        } else {
            // With no teacher name, a fixed string resource is shown instead.
            holder.tvTeacherName.setText(context.getResources().getString(R.string.jinshi_teacher));
        }

        //拼接班级信息
        StringBuilder classInfo = new StringBuilder();
        // The grade name always comes first, with no separator. Each later part is added only when
        // present and is preceded by " · ". With sections 12, the line ends in " · 共12次".
        classInfo.append(GradeAndClassValue.getGradeNameByCode(String.valueOf(recordsBean.getClassGradeIndex())));

        if (StringUtils.isNotEmpty(Integer.valueOf(recordsBean.getClassType()), true)) {
            classInfo.append(" · " + GradeAndClassValue.getClassNameByType(recordsBean.getClassType()));
        }

        if (StringUtils.isNotEmpty(recordsBean.getSubName(), true)) {
            classInfo.append(" · " + recordsBean.getSubName());
        }
        if (StringUtils.isNotEmpty(recordsBean.getTypeName(), true)) {
            classInfo.append(" · " + recordsBean.getTypeName());
        }

        // A section count of zero adds nothing to the line.
        if (recordsBean.getSections() != 0) {
            classInfo.append(" · 共" + recordsBean.getSections() + "次");
        }

        // Class type 4 hides the school info block; every other type shows it.
        if (recordsBean.getClassType() == 4) {
            holder.llSchoolInfo.setVisibility(View.GONE);
        } else {
            holder.llSchoolInfo.setVisibility(View.VISIBLE);
        }
        holder.tvClassType.setText(classInfo.toString());

        // The date line is written only when all four values are non-empty; otherwise the layout's
        // text stays. Hyphens inside each date become slashes, so the single "-" between first and
        // last date and between begin and end time stays distinct.
        if (StringUtils.isNotEmpty(recordsBean.getFirstDate(), true)
                && StringUtils.isNotEmpty(recordsBean.getLastDate(), true)
                && StringUtils.isNotEmpty(recordsBean.getBeginTime(), true)
                && StringUtils.isNotEmpty(recordsBean.getEndTime(), true)) {
            holder.tvClassDate.setText(
                    recordsBean.getFirstDate().replace("-", "/") + "-" +
                            recordsBean.getLastDate().replace("-", "/") +
                            " " + recordsBean.getBeginTime() +
                            "-" + recordsBean.getEndTime());
        }


        //上课校区
        if (StringUtils.isNotEmpty(recordsBean.getCampusName(), true)) {
            holder.tvClassPosition.setText(recordsBean.getCampusName());
        }
        // The lambda captures this row's bean, so the listener receives the record of the button
        // that was tapped.
        holder.btnShiftCourse.setOnClickListener(view -> {
            onClickListener.showChooseCourseSectionFragment(recordsBean);
        });

        // A fresh dialog is built on every bind and captured by both lambdas below, so each row
        // has its own instance.
        CourseMoreTipDialog courseMoreTipDialog = new CourseMoreTipDialog(context);
        courseMoreTipDialog.setThroughEvent(false, true);
        courseMoreTipDialog.calBar(true).setTransParentBackground().setThroughEvent(false, true);
        // The record option passes cosuId and stage to the listener, and the detail option opens
        // the course detail by rootId. Any tapped id, including one matched by neither branch,
        // closes the dialog.
        courseMoreTipDialog.setClickListener(id -> {
            if (id == R.id.tv_view_course_record) {
                onClickListener.showTimeTableFragment(recordsBean.getCosuId(), recordsBean.getStage());
            } else if (id == R.id.tv_view_course_detail) {

                StartActivityUtil.startCourseDetailActivity(context, recordsBean.getRootId());

            }
            courseMoreTipDialog.dismiss();
        });
        holder.llMore.setOnClickListener(view -> {
            // Chooses the bubble's side from the icon's on-screen y. If more than 60 dp remains
            // below it, the bubble opens downward; otherwise it opens upward. For example, screen
            // height 2000 px, y 1900 and 60 dp = 180 px give -80, so TOP.
            int[] location = new int[2];
            holder.ivMore.getLocationOnScreen(location);
            int y = location[1];
            if ((ScreenUtils.getScreenRealHeight(context) - y - ScreenUtils.dip2px(context, 60)) > 0) {
                courseMoreTipDialog.setPosition(BubbleDialog.Position.BOTTOM);
            } else {
                courseMoreTipDialog.setPosition(BubbleDialog.Position.TOP);
            }
            courseMoreTipDialog.setClickedView(holder.ivMore);
            courseMoreTipDialog.show();
        });


    }

    @Override
    public int getItemCount() {
        // Counts the caller's list, the same one onBindViewHolder indexes.
        return courseList.size();
    }

    /**
     * 时间表、调课/换课 的点击事件接口
     */
    public interface OnClickListener {
        /**
         * Receives the row's cosuId and its stage number.
         */
        void showTimeTableFragment(String cosuId, int stageNum);

        void showChooseCourseSectionFragment(ShiftCourseListEntity.RecordsBean recordsBean);
    }

    /**
     * Its fields are filled by ShiftCourseListAdapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number_of_issue)
        TextView tvNumberOfIssue;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.ll_more)
        LinearLayout llMore;
        @BindView(R.id.tv_class_type)
        TextView tvClassType;
        @BindView(R.id.tv_class_date)
        TextView tvClassDate;
        @BindView(R.id.tv_class_position)
        TextView tvClassPosition;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.btn_shift_course)
        Button btnShiftCourse;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_school_info)
        LinearLayout llSchoolInfo;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
