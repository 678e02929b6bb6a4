/*
 * Shows the list of target classes and lets the user pick one. onBindViewHolder fills each row
 * from a RecordsBean: the name with an optional stage badge, the teacher, a " · "-joined summary
 * line, the date and time range and the campus. It also wires the row's actions. The shift button
 * opens the confirm screen with both the class passed to the constructor and the chosen target.
 * The "more" area opens a bubble menu that either opens the course detail screen or asks the host,
 * through ShowFragment, to show the timetable.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass;

import android.app.Activity;
import android.content.Context;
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
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity.RecordsBean;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.view.commonWidget.CourseMoreTipDialog;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class ShiftTargetClassListAdapter extends RecyclerView.Adapter<ShiftTargetClassListAdapter.ViewHolder> {

    /**
     * Holds the same list instance the caller passes in, which the adapter never changes, so the
     * caller must notify after changing it.
     */
    private List<RecordsBean> courseList = new ArrayList<>();
    private Context context;
    /**
     * The class being shifted from. It is passed unchanged to the confirm screen for every row.
     */
    private ShiftClassListEntity.RecordsBean shiftClass;

    public ShiftTargetClassListAdapter(Context context, List<RecordsBean> courseList, ShiftClassListEntity.RecordsBean shiftClass) {
        this.context = context;
        this.courseList = courseList;
        this.shiftClass = shiftClass;
    }

    /**
     * Host callback for the timetable menu item. It is null until setShowFragment is called, and
     * the menu's click handler uses it without a check.
     */
    private ShowFragment showFragment;

    public void setShowFragment(ShowFragment showFragment) {
        this.showFragment = showFragment;
    }

    public interface ShowFragment {
        /**
         * Receives the target's course id and its stage number.
         */
        void showTimeTableFragment(String courseId, int stage);
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    @Override
    public ShiftTargetClassListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shift_target_class_list, parent, false);
        ShiftTargetClassListAdapter.ViewHolder holder = new ShiftTargetClassListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShiftTargetClassListAdapter.ViewHolder holder, final int position) {
        try {
            // Recomputes density so that dp values map to a 360dp-wide design, on every bind. The
            // context must be an Activity, or the cast fails and the catch below skips the whole
            // row.
            AutoSize.autoConvertDensity((Activity) context, 360.0F, true);
            //目标班级
            final RecordsBean aim = this.courseList.get(holder.getAdapterPosition());
            //给布局添加阴影
            ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), 0, 0);
            //确认转班
            holder.btnTargetShiftClass.setOnClickListener(view -> {
                StartActivityUtil.startConfirmActivity(context, shiftClass, aim);
            });
            //班级名称
            if (StringUtils.isNotEmpty(aim.getShowClassName() + "", true)) {
                holder.tvTargetClassName.setText(aim.getShowClassName());
            }
            //期数
            if (aim.getTransferStageNum() > 1) {
                holder.tvTargetNumberOfIssue.setVisibility(View.VISIBLE);
                holder.tvTargetNumberOfIssue.setText(NumberFormatUtil.formatInteger(aim.getStage()) + "期");
                //前三个字符设为透明，为期数标签留出位置
                String str = "缩缩-" + holder.tvTargetClassName.getText();
                SpannableStringBuilder ss = new SpannableStringBuilder(str);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0);
                // Colour 0 is fully transparent, so characters 0 to 2 (the two filler characters
                // and the hyphen) keep their width but stay invisible, which leaves room for the
                // badge.
                ss.setSpan(colorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvTargetClassName.setText(ss);
            } else {
                holder.tvTargetNumberOfIssue.setVisibility(View.GONE);
            }
            //老师
            if (StringUtils.isNotEmpty(aim.getShowTeacherName(), true)) {
                holder.tvTargetTeacherName.setText(aim.getShowTeacherName() + "");
            } else {
                // Falls back to a fixed string resource when there is no teacher name.
                holder.tvTargetTeacherName.setText(context.getString(R.string.jinshi_teacher));
            }
            //年级、班型、科目、类型及次数
            StringBuilder classType = new StringBuilder();
            // The grade name always starts the line. Each later part is added only when it is
            // non-empty; for example, sections "12" add " · 共12次" at the end.
            classType.append(GradeAndClassValue.getGradeNameByCode(aim.getClassGradeIndex()));
            if (StringUtils.isNotEmpty(aim.getClassType(), true)) {
                classType.append(" · " + GradeAndClassValue.getClassNameByType(aim.getClassType()));
            }
            if (StringUtils.isNotEmpty(aim.getSubName(), true)) {
                classType.append(" · " + aim.getSubName());
            }
            if (StringUtils.isNotEmpty(aim.getTypeDesc(), true)) {
                classType.append(" · " + aim.getTypeDesc());
            }
            if (StringUtils.isNotEmpty(aim.getSections(), true)) {
                classType.append(" · 共" + aim.getSections() + "次");
            }
            holder.tvTargetClassType.setText(classType.toString());
            //上课日期与时间
            if (StringUtils.isNotEmpty(aim.getBeginDate(), true)
                    && StringUtils.isNotEmpty(aim.getEndDate(), true)
                    && StringUtils.isNotEmpty(aim.getBeginTime(), true)
                    && StringUtils.isNotEmpty(aim.getEndTime(), true)) {
                // All four fields must be non-empty, otherwise the date text is cleared.
                String beginTime = aim.getBeginTime().trim();
                String endTime = aim.getEndTime().trim();
                String tempBeginTime = beginTime;
                String tempEndTime = endTime;
                // Times are cut to their first five characters, so "08:30:00" becomes "08:30".
                if (aim.getBeginTime().length() > 5) {
                    tempBeginTime = beginTime.substring(0, 5);
                }
                if (aim.getEndTime().length() > 5) {
                    tempEndTime = endTime.substring(0, 5);
                }
                // Hyphens inside each date become slashes, so the only hyphens left separate begin
                // from end. The text reads begin date, "-", end date, a space, then the two
                // clipped times joined by "-".
                holder.tvTargetClassDate.setText(aim.getBeginDate().replace("-", "/") +
                        "-" +
                        aim.getEndDate().replace("-", "/") +
                        " " + tempBeginTime +
                        "-" +
                        tempEndTime);
            } else {
                // Cleared explicitly because holders are recycled and would otherwise keep another
                // row's date.
                holder.tvTargetClassDate.setText("");
            }
            //上课地点
            if (StringUtils.isNotEmpty(aim.getCampusName(), true)) {
                holder.tvTargetClassPosition.setText(aim.getCampusName());
            } else {
                // Cleared for the same recycling reason as the date.
                holder.tvTargetClassPosition.setText("");
            }
            //班型为4时隐藏校区信息
            if (aim.getClassType() == Integer.valueOf("4")) {
                holder.llSchoolInfo.setVisibility(View.GONE);
            } else {
                holder.llSchoolInfo.setVisibility(View.VISIBLE);
            }
            //气泡
            CourseMoreTipDialog courseMoreTipDialog = new CourseMoreTipDialog(context);
            courseMoreTipDialog.setThroughEvent(false, true);
            courseMoreTipDialog.calBar(true);
            courseMoreTipDialog.setTransParentBackground().setThroughEvent(false, true);
            courseMoreTipDialog.setClickListener(new CourseMoreTipDialog.OnClickCustomButtonListener() {
                @Override
                public void onClick(int id) {
                    switch (id) {
                        case R.id.tv_view_course_detail:
                            StartActivityUtil.startCourseDetailActivity(context,aim.getRootId());
                            break;
                        case R.id.tv_view_course_record:
                            // Calls the host callback, so setShowFragment must have been called
                            // before this item is tapped.
                            showFragment.showTimeTableFragment(aim.getCosuId(), aim.getStage());
                            break;
                    }
                    // The menu closes after any item, including ids not handled above.
                    courseMoreTipDialog.dismiss();
                }
            });


            holder.llTargetMore.setOnClickListener(view -> {
                int[] location = new int[2];
                holder.ivTargetMore.getLocationOnScreen(location);
                int y = location[1];
                // This is the space left below the icon after reserving 60dp. For example, on a
                // 2000px screen with the icon at y=1900 and 60dp=180px the result is -80, so the
                // bubble opens above the icon; any positive value opens it below.
                int height = ScreenUtils.getScreenRealHeight(context) - y - ScreenUtils.dip2px(context, 60);
                if (height > 0) {
                    courseMoreTipDialog.setPosition(BubbleDialog.Position.BOTTOM);
                } else {
                    courseMoreTipDialog.setPosition(BubbleDialog.Position.TOP);
                }
                courseMoreTipDialog.setClickedView(holder.ivTargetMore);
                courseMoreTipDialog.show();
            });
        } catch (Exception e) {
            // Any failure while binding is only logged, which leaves the row partly filled.
            e.printStackTrace();
        }
    }

    /**
     * Holder for one row. ButterKnife.bind fills the annotated fields through the matching
     * ViewBinding class, so these fields and ids must stay in step with it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_target_number_of_issue)
        TextView tvTargetNumberOfIssue;
        @BindView(R.id.tv_target_class_name)
        TextView tvTargetClassName;
        @BindView(R.id.iv_target_more)
        ImageView ivTargetMore;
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
        @BindView(R.id.ll_school_info)
        LinearLayout llSchoolInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
