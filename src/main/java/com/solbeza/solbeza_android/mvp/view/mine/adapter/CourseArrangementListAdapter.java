/*
 * Shows a list of course plans as RecyclerView rows, each with class name, stage badge, campus,
 * grade or teacher and class type labels, a pop-up menu and a foldable timetable grid. A full bind
 * fills the labels and wires click handlers that start detail screens or call the AdapterListener.
 * Opening a timetable is a round trip: the fold/unfold control swaps its label and calls
 * showTimetable, and a later change notification for that row must carry the timetable list as its
 * first payload, which the payload bind turns into the inner grid and a height animation. The
 * label of tvTimetableAction is the only record of whether a row is open, and onViewRecycled
 * resets it together with height, arrow rotation and inner adapter.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberFormatUtil;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CoursePlanTimetableEntity;
import com.solbeza.solbeza_android.mvp.model.entity.PlanListEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.view.commonWidget.CourseMoreTipDialog;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * cn
 * 课程安排适配器
 * en
 */
public class CourseArrangementListAdapter extends RecyclerView.Adapter<CourseArrangementListAdapter.ViewHolder> {

    /**
     * Activity used for inflation, string lookups, screen measurements, the menu dialog and
     * starting other screens.
     */
    private Activity context;
    /**
     * Rows shown; the constructor replaces this empty default with the caller's list object
     * itself, so later changes the caller makes to that list appear after a notify call.
     */
    private List<PlanListEntity.RowsBean> list = new ArrayList<>();
    /**
     * Length in milliseconds of both the height animation and the arrow rotation.
     */
    private final int animatorDuration = 300;
    /**
     * Receives the record menu choice and the timetable open/close requests; the row click
     * handlers call it directly, so it has to be set through setShowFragment before any row is
     * tapped.
     */
    private AdapterListener adapterListener;

    public CourseArrangementListAdapter(Activity context, List<PlanListEntity.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setShowFragment(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_plan_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A reused holder would otherwise keep another row's open state; this returns it to closed
     * (unfold label, zero height, arrow at 0 degrees, no inner adapter), the state the fold/unfold
     * click handler and the payload bind expect for a newly shown row.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        holder.tvTimetableAction.setText(R.string.unfold_timetable);
        ViewGroup.LayoutParams layoutParams = holder.llTimetable.getLayoutParams();
        // Height 0 hides the timetable area, and the unfold animation starts from 0 again.
        layoutParams.height = 0;
        holder.llTimetable.setLayoutParams(layoutParams);
        holder.ivTimetableAction.setRotation(0f);
        holder.rvTimeTable.setAdapter(null);
    }

    /**
     * cn
     * 局部刷新排课列表
     * en
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        PlanListEntity.RowsBean rowsBean = list.get(position);
        // Empty payloads mean a normal full bind; otherwise only the first payload is read, and it
        // must be the timetable list for this row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            List<CoursePlanTimetableEntity> timetables = (List<CoursePlanTimetableEntity>) payloads.get(0);
            // An empty list leaves the grid and the count text unchanged, but the animation below
            // still runs, and unfolding then animates to a height of 0.
            if (timetables.size() > 0) {
                handleTimeView(timetables, holder);
            }
            //收缩课程列表或展开课程列表
            if (holder.tvTimetableAction.getText().toString().equals(context.getString(R.string.fold_timetable))) {
                showTimetableUnfoldAnimator(timetables, holder);
            } else {
                showTimetableFoldAnimator(timetables, holder);
            }
        }
    }

    /**
     * cn
     * 初始化排课列表数据
     * en
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Any exception while binding is printed and swallowed, leaving the row with whatever had
        // been set before the failure.
        try {

            LogUtils.d("=========", "onBindViewHolder ");
            // Re-applies AndroidAutoSize's density adaptation against a 360 design width before
            // the row is filled.
            AutoSize.autoConvertDensity(context, 360f, true);
            PlanListEntity.RowsBean planItem = list.get(position);
            holder.tvCourseSchoolName.setText(planItem.getShowClassName());
            // The stage badge shows only for plans with more than one stage and a stage number
            // above zero, with the number formatted and followed by 期.
            if (planItem.getStageSum() > 1) {
                if (planItem.getStage() > 0) {
                    holder.tvStageNum.setVisibility(View.VISIBLE);
                    holder.tvStageNum.setText(NumberFormatUtil.formatInteger(planItem.getStage()) + "期");
                    // Prefixes three characters to the class name and paints exactly those three
                    // (span 0 to 3) with color 0, which is fully transparent, so the visible name
                    // is shifted right while the prefix stays unseen.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("缩缩-" + holder.tvCourseSchoolName.getText());
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(0), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tvCourseSchoolName.setText(spannableStringBuilder);
                }
            } else {
                holder.tvStageNum.setVisibility(View.GONE);
            }

            holder.tvSchoolName.setText(planItem.getCampusName());

            String gradeName = null;
            String teacherName = null;
            //不隐藏详情时显示教师
            if (GlobalValue.isShowInfo) {
                // With the flag on, an empty teacher name falls back to a string resource,
                // otherwise the name's first character followed by 老师 is used; with the flag off
                // teacherName stays null.
                teacherName = "教师：" + (StringUtils.isEmpty(planItem.getShowTeacherName()) ? context.getString(R.string.jinshi_teacher) : planItem.getShowTeacherName().charAt(0) + "老师");
            } else {
                teacherName = null;
            }

            //根据班级类型返回对应班级名称
            String subjectText = GradeAndClassValue.getClassNameByType(planItem.getClassType());
            subjectText = StringUtils.isNotEmpty(subjectText) ? subjectText : null;
            // Only when the education mode is not 1 is the sub name appended after a dot and the
            // grade name looked up; for example class name A and sub name B give A.B. In mode 1
            // gradeName stays null, so the grade case below is never taken.
            if (!NumberUtil.isEquals(1, planItem.getEducationMode())) {
                subjectText = StringUtils.isNotEmpty(subjectText) && StringUtils.isNotEmpty(planItem.getSubName()) ? subjectText + "." + planItem.getSubName() : subjectText;
                gradeName = GradeAndClassValue.getGradeNameByCode(planItem.getClassGradeIndex());
            }
            // The labels are filled by priority: with a grade, the grade goes in tvGradeName and
            // the teacher in tvTeacherName; with no grade but a teacher, the teacher moves into
            // tvGradeName with selected set; with only a subject, it moves into tvTeacherName;
            // with none, all three hide.
            if (StringUtils.isNotEmpty(gradeName)) {
                holder.tvGradeName.setText(gradeName);
                holder.tvGradeName.setSelected(false);
                holder.tvGradeName.setVisibility(View.VISIBLE);
                holder.tvClassTypeName.setText(subjectText);
                holder.tvClassTypeName.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(teacherName)) {
                    holder.tvTeacherName.setVisibility(View.GONE);
                } else {
                    holder.tvTeacherName.setVisibility(View.VISIBLE);
                    holder.tvTeacherName.setText(teacherName);
                    holder.tvTeacherName.setSelected(true);
                }
            } else if (StringUtils.isNotEmpty(teacherName)) {
                holder.tvGradeName.setText(teacherName);
                holder.tvGradeName.setSelected(true);
                holder.tvGradeName.setVisibility(View.VISIBLE);
                holder.tvTeacherName.setVisibility(View.GONE);
                holder.tvClassTypeName.setText(subjectText);
                holder.tvClassTypeName.setVisibility(View.VISIBLE);
            } else if (StringUtils.isNotEmpty(subjectText)) {
                holder.tvGradeName.setVisibility(View.GONE);
                holder.tvClassTypeName.setVisibility(View.GONE);
                holder.tvTeacherName.setSelected(false);
                holder.tvTeacherName.setVisibility(View.VISIBLE);
                holder.tvTeacherName.setText(subjectText);
            } else {
                holder.tvGradeName.setVisibility(View.GONE);
                holder.tvClassTypeName.setVisibility(View.GONE);
                holder.tvTeacherName.setVisibility(View.GONE);
            }
            // Class type 4 hides the campus row and with it the campus detail link.
            if (planItem.getClassType() == Integer.parseInt("4")) {
                holder.llSchoolName.setVisibility(View.GONE);
            } else {
                holder.llSchoolName.setVisibility(View.VISIBLE);
            }
            // Listeners are set again on every bind, replacing those of the row this holder showed
            // before, so each one captures the current planItem.
            holder.llSchoolName.setOnClickListener(v -> {
                StartActivityUtil.startSchoolDetailActivity(context, planItem.getCamId());
            });
            holder.tvTeacherName.setOnClickListener(v -> {
                StartActivityUtil.startTeacherDetailActivity(context, planItem.getShowTeacherId());
            });

            // A new menu dialog is built on every bind and is held only by the click handlers
            // below.
            CourseMoreTipDialog courseMoreTipDialog = new CourseMoreTipDialog(context);
            courseMoreTipDialog.setThroughEvent(false, true);
            courseMoreTipDialog.calBar(true).setTransParentBackground().setThroughEvent(false, true);
            courseMoreTipDialog.setClickListener(viewId -> {
                switch (viewId) {
                    case R.id.tv_view_course_detail:
                        //排课详情
                        StartActivityUtil.startCourseDetailActivity(context, planItem.getRootId());
                        break;
                    case R.id.tv_view_course_record:
                        // getAdapterPosition is read at click time, so it follows moves since
                        // binding, and it can be RecyclerView.NO_POSITION while the row is being
                        // removed.
                        adapterListener.showDialogFragment(holder.getAdapterPosition(), planItem.getCosuId());
                        break;
                    default:
                        break;
                }
                // Either menu choice, or any other id, closes the menu.
                courseMoreTipDialog.dismiss();
            });

            holder.llMore.setOnClickListener(v -> {
                //距屏幕底部超过60dp时向下弹出，否则向上弹出
                int[] location = new int[2];
                holder.llMore.getLocationOnScreen(location);
                // The menu opens downward when more than 60dp remain between the top of llMore and
                // the bottom of the screen, otherwise upward. Example: screen height 2000px,
                // llMore at y = 1900 and 60dp = 180px at density 3 give 2000 - 1900 - 180 = -80,
                // so the menu opens on top.
                if (ScreenUtils.getScreenRealHeight(context) - location[1] - ScreenUtils.dip2px(context, 60) > 0) {
                    courseMoreTipDialog.setPosition(BubbleDialog.Position.BOTTOM);
                } else {
                    courseMoreTipDialog.setPosition(BubbleDialog.Position.TOP);
                }
                courseMoreTipDialog.setClickedView(holder.llMore);
                courseMoreTipDialog.show();
            });

            holder.llTimetableAction.setOnClickListener(v -> {
                // An unfold label means closed, so the click asks for the timetable and switches
                // the label to fold; the animation runs later in the payload bind. The position
                // passed is the one captured when the row was bound.
                if (holder.tvTimetableAction.getText().toString().equals(context.getString(R.string.unfold_timetable))) {
                    adapterListener.showTimetable(true, position, planItem.getCosuId());
                    holder.tvTimetableAction.setText(R.string.fold_timetable);
                } else {
                    adapterListener.showTimetable(false, position, planItem.getCosuId());
                    holder.tvTimetableAction.setText(R.string.unfold_timetable);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cn
     * 展开排课列表
     * en
     */
    private void showTimetableUnfoldAnimator(List<CoursePlanTimetableEntity> list, ViewHolder holder) {
        // Target height is one 82dp row per four entries, matching the four-column grid built in
        // handleTimeView. Example: 9 entries give ceil(9 / 4) = 3 rows, so the area grows from 0
        // to 3 × 82dp; an empty list animates to 0.
        ValueAnimator unfoldValueAnimator = ValueAnimator.ofInt(0, (int) (list.size() > 0 ? (Math.ceil((double) list.size() / 4) * ScreenUtils.dip2px(context, 82)) : 0));
        unfoldValueAnimator.setDuration(animatorDuration);
        unfoldValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value as the layout height, and setting the
                // layout params makes the row lay out again.
                ViewGroup.LayoutParams layoutParams = holder.llTimetable.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                holder.llTimetable.setLayoutParams(layoutParams);
            }
        });
        // The arrow turns from 0 to 180 degrees over the same duration as the height change.
        ObjectAnimator expandAnim = ObjectAnimator.ofFloat(holder.ivTimetableAction, "rotation", 0f, 180f);
        expandAnim.setDuration(animatorDuration);
        expandAnim.start();
        unfoldValueAnimator.start();
    }

    /**
     * cn
     * 收缩排课列表
     * en
     */
    private void showTimetableFoldAnimator(List<CoursePlanTimetableEntity> list, ViewHolder holder) {
        // Collapses from the height last measured, so it starts wherever the unfold animation
        // ended.
        ValueAnimator foldValueAnimator = ValueAnimator.ofInt(holder.llTimetable.getMeasuredHeight(), 0);
        foldValueAnimator.setDuration(animatorDuration);
        foldValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = holder.llTimetable.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                holder.llTimetable.setLayoutParams(layoutParams);
            }
        });
        // Turns the arrow back from 180 to 0 degrees.
        ObjectAnimator expandAnim = ObjectAnimator.ofFloat(holder.ivTimetableAction, "rotation", 180f, 0f);
        expandAnim.setDuration(animatorDuration);
        expandAnim.start();
        foldValueAnimator.start();
    }

    /**
     * cn
     * 把排课数据构建成视图
     * en
     */
    private void handleTimeView(List<CoursePlanTimetableEntity> list, ViewHolder holder) {
        int timeTableCount = list.size();
        int timeTableCompletedCount = 0;
        // Entries whose expend flag equals 1 count as already taken.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getExpendFlag() == 1) {
                timeTableCompletedCount++;
            }
        }
        // A new inner adapter and a four-column grid replace whatever the timetable view showed
        // before.
        CourseArrangementListInnerAdapter courseArrangementListInnerAdapter = new CourseArrangementListInnerAdapter(context, list);
        holder.rvTimeTable.setLayoutManager(new GridLayoutManager(context, 4));
        holder.rvTimeTable.setAdapter(courseArrangementListInnerAdapter);
        courseArrangementListInnerAdapter.notifyDataSetChanged();
        // Example: 10 entries with 3 flagged give 共10次，已上3次，还剩7次。; with none flagged the 已上 part
        // is left out and the remainder equals the total.
        if (timeTableCompletedCount == 0) {
            holder.tvClassSectionWords.setText("共" + timeTableCount + "次，还剩" + timeTableCount + "次。");
        } else {
            holder.tvClassSectionWords.setText("共" + timeTableCount + "次，已上" + timeTableCompletedCount + "次，还剩" + (timeTableCount - timeTableCompletedCount) + "次。");
        }
    }


    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills every field before the
     * first bind call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_course_school_name)
        TextView tvCourseSchoolName;
        @BindView(R.id.ll_more)
        LinearLayout llMore;
        @BindView(R.id.tv_grade_name)
        TextView tvGradeName;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.ll_school_name)
        LinearLayout llSchoolName;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_class_type_name)
        TextView tvClassTypeName;
        @BindView(R.id.tv_class_section_words)
        TextView tvClassSectionWords;
        @BindView(R.id.rv_time_table)
        RecyclerView rvTimeTable;
        @BindView(R.id.tv_stage_num)
        TextView tvStageNum;
        @BindView(R.id.tv_timetable_action)
        TextView tvTimetableAction;
        @BindView(R.id.iv_timetable_action)
        ImageView ivTimetableAction;
        @BindView(R.id.ll_timetable_action)
        LinearLayout llTimetableAction;
        @BindView(R.id.ll_timetable)
        LinearLayout llTimetable;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks to the code that created the adapter: showDialogFragment handles the record menu
     * item, and showTimetable handles opening (true) or closing (false) the timetable of the row
     * at position with its cosuId.
     */
    public interface AdapterListener {

        void showDialogFragment(int position, String cosuId);

        void showTimetable(boolean showTimetable, int position, String cosuId);

    }
}
