/*
 * Lists one day's courses in a RecyclerView, with a header row at position 0 and one content row
 * after it for each entry in resultData. The header shows the selected calendar day, plus an
 * empty-state view when the list is empty. Each content row fills class, stage, campus, teacher,
 * grade, class type and time from an IntradayCourseEntity. getItemViewType and getItemCount shift
 * every course index by one to make room for the header. setCalendar must be called before the
 * header is bound, because the header reads its month and day from that calendar. Clicks go to
 * ItemOnClickListener or open the school and teacher detail screens.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.GTMDateUtil;
import com.lorlerex.util.NumberFormatUtil;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.IntradayCourseEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class CourseArrangementCalenderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list reference, so later changes to that
     * list show up after a notify call.
     */
    private List<IntradayCourseEntity> resultData = new ArrayList<>();
    private Activity context;
    private Calendar calendar;
    /**
     * View type for the header row. Integer.MAX_VALUE differs from 0, which RecyclerView.Adapter
     * returns by default for every other row.
     */
    private int TYPE_HEADER = Integer.MAX_VALUE;
    /**
     * Must be set through setHasQuestionListener before a row is clicked, because the click
     * handlers call it without a null check.
     */
    private ItemOnClickListener itemOnClickListener;

    public CourseArrangementCalenderAdapter(List<IntradayCourseEntity> resultData, Activity context) {
        this.resultData = resultData;
        this.context = context;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * Redraws all rows because the header text depends on this date.
     */
    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
        notifyDataSetChanged();
    }

    public void setHasQuestionListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rescales the activity's density to a design base 360 wide before inflating, so row
        // layouts come out at a consistent size.
        AutoSize.autoConvertDensity(context,360f,true);
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_course_schedule_empty, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_arrangement, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Keeps holders out of the recycled pool, so visibility changes made while binding, such
        // as showing tvExchangeFlag, stay with this row's views.
        holder.setIsRecyclable(false);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).llQuestion.setOnClickListener(v -> {
                itemOnClickListener.onHasQuestionClick();
            });

            ((HeaderViewHolder) holder).tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
            // The empty-state view shows only when there are no courses. The header itself is
            // always present, because getItemCount adds one.
            if (resultData.size() > 0) {
                ((HeaderViewHolder) holder).rlNull.setVisibility(View.GONE);
            } else {
                ((HeaderViewHolder) holder).rlNull.setVisibility(View.VISIBLE);
            }

            ((HeaderViewHolder) holder).llQuestion.setVisibility(View.INVISIBLE);


        } else {
            ContentViewHolder viewHolder1 = (ContentViewHolder) holder;
            // Subtracts one for the header: adapter position 3 reads resultData index 2.
            IntradayCourseEntity entity = resultData.get(viewHolder1.getAdapterPosition() - 1);

            String classTypeName = "";
            // When present, classType must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException. A blank value leaves classTypeName empty.
            if (StringUtils.isNotEmpty(entity.getClassType(), true)) {
                int i = Integer.parseInt(entity.getClassType());
                classTypeName = GradeAndClassValue.getClassNameByType(i);
            }
            ((ContentViewHolder) holder).tvClassName.setText(entity.getClassName());

            if (entity.isTimetableTransferTargetFlag()) {
                ((ContentViewHolder) holder).tvExchangeFlag.setText("  ·调入");
                ((ContentViewHolder) holder).tvExchangeFlag.setVisibility(View.VISIBLE);
            }


            //多期显示，期数标识
            if (entity.getStageSum() > 1) {

                // A stage of 0 or less leaves the stage label untouched, even for courses with
                // more than one stage.
                if (entity.getStage() > 0) {
                    ((ContentViewHolder) holder).tvStageNum.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).tvStageNum.setText(NumberFormatUtil.formatInteger(entity.getStage()) + "期");
                    //前三个字符设为透明，为期数标识留出位置
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("缩缩-" + ((ContentViewHolder) holder).tvClassName.getText());
                    // The prefix is built from tvClassName's current text, so the class name must
                    // be set first. For a class name "Art" the text becomes "缩缩-Art", with indices
                    // 0 to 2 transparent and only "Art" visibly drawn.
                    spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((ContentViewHolder) holder).tvClassName.setText(spannableString);
                }
            } else {
                ((ContentViewHolder) holder).tvStageNum.setVisibility(View.GONE);
            }
            //显示校区名
            ((ContentViewHolder) holder).tvSchoolName.setText(entity.getCampusName());

            //班型为4时隐藏校区名
            if (StringUtils.isNotEmpty(entity.getClassType(), true)) {
                // Visibility changes only when classType is present. A blank type leaves the
                // school name as it was inflated.
                if (entity.getClassType().equals("4")) {
                    ((ContentViewHolder) holder).tvSchoolName.setVisibility(View.GONE);
                } else {
                    ((ContentViewHolder) holder).tvSchoolName.setVisibility(View.VISIBLE);
                }
            }

            //显示老师姓名
            if (entity.getTeacherName() != null && entity.getTeacherName().length() > 0) {
                ((ContentViewHolder) holder).tvTeacher.setText(entity.getTeacherName().charAt(0) + "老师");
            } else {
                ((ContentViewHolder) holder).tvTeacher.setText(context.getString(R.string.jinshi_teacher));
            }

            // The grade text comes from the grade index turned into a string code, for example
            // index 5 becomes "5".
            if (entity.getCourseEducationalType() == 0) {
                ((ContentViewHolder) holder).tvGradeName.setText(GradeAndClassValue.getGradeNameByCode(entity.getGradeIndex() + "") + "");
            } else {
                ((ContentViewHolder) holder).tvGradeName.setText(GradeAndClassValue.getGradeNameByCode(entity.getGradeIndex() + "") + "");
            }

            String schedStartAtHs = "";
            // The length check applies to the raw string. The converted local string is then cut
            // to the five characters at indices 11 to 15, which form the start part of
            // "start-end".
            if (entity.getSchBeginTime() != null && entity.getSchBeginTime().length() > 16) {
                String schBeginTime = GTMDateUtil.GTMToLocal(entity.getSchBeginTime());
                schedStartAtHs = schBeginTime.substring(11, 16);
            }
            // Same extraction for the end time. A null or short value leaves it empty, so the row
            // shows for example "09:00-".
            String schedEndAtHs = "";
            if (entity.getSchEndTime() != null && entity.getSchEndTime().length() > 16) {
                String schEndTime = GTMDateUtil.GTMToLocal(entity.getSchEndTime());
                schedEndAtHs = schEndTime.substring(11, 16);
            }


            //老师信息显示判断
            if (GlobalValue.isShowInfo) {
                ((ContentViewHolder) holder).llTeacherName.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) holder).llTeacherName.setVisibility(View.GONE);
            }
            //教学模式为1时隐藏年级并只显示班型
            if (NumberUtil.isEquals(1, entity.getEducationMode())) {
                ((ContentViewHolder) holder).llClassGrade.setVisibility(View.GONE);
                ((ContentViewHolder) holder).tvClassTypeSub.setText(classTypeName);

            } else {
                ((ContentViewHolder) holder).llClassGrade.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tvClassTypeSub.setText(classTypeName + "·" + entity.getSubName());
            }
            ((ContentViewHolder) holder).tvTime.setText(schedStartAtHs + "-" + schedEndAtHs);

            ((ContentViewHolder) holder).tvViewText.setOnClickListener(v -> {
                // Passes the course id and stage to the listener for the timetable view.
                itemOnClickListener.showTimeTableFragment(entity.getCosuId(), entity.getStage());
            });
            ((ContentViewHolder) holder).tvSchoolName.setOnClickListener(v -> {
                // Opens the campus detail screen for this course's campus id.
                StartActivityUtil.startSchoolDetailActivity(context, entity.getCamId());
            });
            ((ContentViewHolder) holder).llTeacherName.setOnClickListener(v -> {
                // Opens the teacher detail screen. The teacher row is hidden when
                // GlobalValue.isShowInfo is false.
                StartActivityUtil.startTeacherDetailActivity(context, entity.getTeacherId());
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. Every other position uses the adapter's default type and
        // gets a content row.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still yields one row.
        return resultData.size() + 1;
    }


    /**
     * Content row whose fields are filled by the ContentViewHolder binding class during
     * ButterKnife.bind.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_teacher)
        TextView tvTeacher;
        @BindView(R.id.ll_teacher_name)
        LinearLayout llTeacherName;
        @BindView(R.id.ll_class_grade)
        LinearLayout llClassGrade;
        @BindView(R.id.tv_class_type_sub)
        TextView tvClassTypeSub;
        @BindView(R.id.tv_grade_name)
        TextView tvGradeName;
        @BindView(R.id.tv_view_text)
        TextView tvViewText;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_stage_num)
        TextView tvStageNum;
        @BindView(R.id.tv_exchange_flag)
        TextView tvExchangeFlag;

        ContentViewHolder(View view) {
            super(view);
            // ButterKnife.bind creates the matching binding, which fills these fields and throws
            // if a required id is missing from item_course_arrangement.
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Header row, inflated from item_course_schedule_empty and bound the same way.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.ll_question)
        LinearLayout llQuestion;
        @BindView(R.id.rl_null)
        View rlNull;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Callbacks the host supplies: showTimeTableFragment fires from each content row's view text,
     * and onHasQuestionClick fires from the header's question row.
     */
    public interface ItemOnClickListener {
        void showTimeTableFragment(String cosuId, int stage);

        void onHasQuestionClick();
    }
}
