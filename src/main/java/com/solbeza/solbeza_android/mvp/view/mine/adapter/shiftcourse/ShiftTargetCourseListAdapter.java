/*
 * Shows course records as cards, one card per record, and passes the row actions to a host
 * listener. The adapter keeps the record list it was given. On each bind it fills the card's
 * title, issue badge, type line, dates, campus and teacher from one record. The shift button and
 * both entries of the more popup call back through OnClickListener, so setOnClickListener must
 * come before those are tapped. The campus and teacher rows open detail screens directly.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse;

import android.app.Activity;
import android.graphics.Color;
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

public class ShiftTargetCourseListAdapter extends RecyclerView.Adapter<ShiftTargetCourseListAdapter.ViewHolder> {

    /**
     * Replaced by the list passed to the constructor. The adapter keeps that same reference, so
     * the caller's later changes show here once the adapter is notified.
     */
    private List<ShiftCourseListEntity.RecordsBean> courseList = new ArrayList<>();

    private Activity context;

    /**
     * Host callbacks for the shift button and the timetable entry, set through setOnClickListener.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ShiftTargetCourseListAdapter(Activity context, List<ShiftCourseListEntity.RecordsBean> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public ShiftTargetCourseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_shift_traget_course_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShiftTargetCourseListAdapter.ViewHolder holder, int position) {
        // Any exception while binding is printed and the rest of this row is skipped. A bad record
        // then leaves a partly filled card instead of crashing the list.
        try {
            // Reapplies AutoSize density scaling for a 360 design width before the dp-based shadow
            // sizes below are computed.
            AutoSize.autoConvertDensity(context, 360, true);

            ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4),
                    Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), 0, 0);

            // The record is taken by the holder's current adapter position rather than by the
            // position argument.
            ShiftCourseListEntity.RecordsBean bean = courseList.get(holder.getAdapterPosition());
            // Marks the holder non-recyclable, so RecyclerView does not hand this row to another
            // position while the flag is set. Each row therefore keeps its own listeners and
            // popup.
            holder.setIsRecyclable(false);

            //班级名称
            if (StringUtils.isNotEmpty(bean.getShowClassName() + "", true)) {
                holder.tvClassName.setText(bean.getShowClassName());
            }
            //期号
            if (bean.getStageSum() > 1) {
                holder.tvNumberOfIssue.setVisibility(View.VISIBLE);
                holder.tvNumberOfIssue.setText(NumberFormatUtil.formatInteger(bean.getStage()) + "期");
                // Reads back the name set just above, so the name must be set first. The span over
                // characters 0 to 3 paints the three-character prefix transparent, so the prefix
                // takes up width but shows nothing before the name.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("缩缩-" + holder.tvClassName.getText() );
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),0,3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.tvClassName.setText(spannableStringBuilder);
            } else {
                holder.tvNumberOfIssue.setVisibility(View.GONE);
            }

            //教师名称
            if (StringUtils.isNotEmpty(bean.getShowTeacherName(), true)) {
                holder.tvTeacherName.setText(bean.getShowTeacherName() + "");
            } else {
                // Without a teacher name, the row shows a fixed string resource instead.
                holder.tvTeacherName.setText(context.getResources().getString(R.string.jinshi_teacher));
            }

            //课程类型
            StringBuilder builder = new StringBuilder();
            builder.append(GradeAndClassValue.getGradeNameByCode(String.valueOf(bean.getClassGradeIndex())));

            if (StringUtils.isNotEmpty(bean.getClassType(), true)) {
                // The class type must be numeric text here. Integer.valueOf throws on anything
                // else, which ends the bind through the catch below and leaves the type line
                // unset.
                builder.append(" · " + GradeAndClassValue.getClassNameByType(Integer.valueOf(bean.getClassType())));
            }
            if (StringUtils.isNotEmpty(bean.getSubName(), true)) {
                builder.append(" · " + bean.getSubName());
            }
            if (StringUtils.isNotEmpty(bean.getTypeName(), true)) {
                builder.append(" · " + bean.getTypeName());
            }

            if (bean.getSections() != 0) {
                builder.append("·共" + bean.getSections() + "次");
            }

            holder.tvClassType.setText(builder.toString());

            //课程日期
            if (StringUtils.isNotEmpty(bean.getFirstDate(), true) && StringUtils.isNotEmpty(bean.getLastDate(), true)
                    && StringUtils.isNotEmpty(bean.getBeginTime(), true)
                    && StringUtils.isNotEmpty(bean.getEndTime(), true)) {
                holder.tvClassDate.setText(bean.getFirstDate().replace("-", "/") + "-" +
                        bean.getLastDate().replace("-", "/") + " " + bean.getBeginTime() + "-" + bean.getEndTime());
            }

            //上课地点
            if (StringUtils.isNotEmpty(bean.getCampusName(), true)) {
                holder.tvClassPosition.setText(bean.getCampusName());
            }

            ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4),
                    Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), 0, 0);

            holder.setIsRecyclable(false);

            //转课
            holder.btnShiftCourse.setOnClickListener(v -> {
                onClickListener.showChooseCourseSectionFragment(bean);
            });

            // A new popup is built on every bind and captured by the more-button listener below.
            // Each row therefore shows its own popup tied to its own record.
            CourseMoreTipDialog courseMoreTipDialog = new CourseMoreTipDialog(context);
            courseMoreTipDialog.setThroughEvent(false, true);
            //点击后弹出提示框
            courseMoreTipDialog.calBar(true).setTransParentBackground().setThroughEvent(false, true);
            courseMoreTipDialog.setClickListener(new CourseMoreTipDialog.OnClickCustomButtonListener() {
                @Override
                public void onClick(int id) {
                    // The menu id picks the action. Course detail opens by root id, and the record
                    // entry asks the host for the timetable of cosuId and stage. Any other id only
                    // dismisses the popup.
                    switch (id) {
                        case R.id.tv_view_course_detail:
                            StartActivityUtil.startCourseDetailActivity(context, bean.getRootId());
                            break;
                        case R.id.tv_view_course_record:
                            onClickListener.showTimeTableFragment(bean.getCosuId(), bean.getStage());
                            break;
                        default:
                            break;
                    }
                    courseMoreTipDialog.dismiss();
                }
            });

            // Chooses the popup side from where the icon sits on screen. If more than 60 dp remain
            // below the icon's top edge, the bubble opens below, otherwise above. For example, a
            // 2000 px screen, an icon at y 1900 and 60 dp = 180 px give 2000 - 1900 - 180 = -80,
            // so it opens on top.
            holder.llMore.setOnClickListener(v -> {
                //获取控件在屏幕上的位置
                int[] location = new int[2];
                holder.ivMore.getLocationOnScreen(location);

                if (ScreenUtils.getScreenRealHeight(context) - location[1] - ScreenUtils.dip2px(context, 60) > 0) {
                    courseMoreTipDialog.setPosition(BubbleDialog.Position.BOTTOM);
                } else {
                    courseMoreTipDialog.setPosition(BubbleDialog.Position.TOP);
                }
                // Anchors the bubble to the icon before showing it.
                courseMoreTipDialog.setClickedView(holder.ivMore);
                courseMoreTipDialog.show();
            });

            if (bean.getClassType() == Integer.valueOf("4")) {
                holder.llPosition.setVisibility(View.GONE);
            } else {
                holder.llPosition.setVisibility(View.VISIBLE);
            }

            // Opens the campus detail only when the record has a campus id. A tap with an empty id
            // does nothing.
            holder.llPosition.setOnClickListener(v -> {
                if (StringUtils.isNotEmpty(bean.getCamId(), true)) {
                    StartActivityUtil.startSchoolDetailActivity(context, bean.getCamId());
                }
            });

            // Opens the teacher detail only when the record has a teacher id. Otherwise the tap is
            // ignored.
            holder.llTeacher.setOnClickListener(v -> {
                if (StringUtils.isNotEmpty(bean.getShowTeacherId(), true)) {
                    StartActivityUtil.startTeacherDetailActivity(context, bean.getShowTeacherId());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, which must be the same list that onBindViewHolder indexes into.
        return courseList.size();
    }

    /**
     * Holds one card's views. ButterKnife.bind fills the annotated fields through the binding
     * class, which assigns them directly, so they must stay non-private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_content)
        LinearLayout llContent;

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

        @BindView(R.id.ll_position)
        LinearLayout llPosition;

        @BindView(R.id.ll_teacher)
        LinearLayout llTeacher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host for the actions that need more than opening a screen. The shift
     * button hands over the whole record, and the popup's record entry hands over cosuId and
     * stage.
     */
    public interface OnClickListener {
        /**
         * 弹窗选择目标课程-课时
         *
         * @param bean
         */
        void showChooseCourseSectionFragment(ShiftCourseListEntity.RecordsBean bean);

        /***
         * 选择时间表
         */
        void showTimeTableFragment(String cosuId, int stage);
    }
}
