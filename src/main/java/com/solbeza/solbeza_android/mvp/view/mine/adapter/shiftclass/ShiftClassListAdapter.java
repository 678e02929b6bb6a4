/*
 * Lists the classes a user can move out of, one card per record, with a button to pick a target
 * class and a "more" icon that opens a bubble menu. Binding fills the title, stage badge, teacher,
 * a " · "-joined description line, the date range and the campus from the record at the holder's
 * adapter position. The menu either opens the course detail or asks the host, through the
 * ShowFragment callback, to show the timetable for that course and stage. The host must call
 * setShowFragment before the timetable option is used, and the context must be an Activity.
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
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.view.commonWidget.CourseMoreTipDialog;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * 调班首页列表适配器
 */
public class ShiftClassListAdapter extends RecyclerView.Adapter<ShiftClassListAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's list and kept by reference, so the count and binding follow
     * the owner's list.
     */
    private List<ShiftClassListEntity.RecordsBean> courseList = new ArrayList<>();
    private Context context;
    /**
     * Null until setShowFragment is called, and used only when the timetable option in the menu is
     * tapped.
     */
    private ShowFragment showFragment;

    public ShiftClassListAdapter(Context context, List<ShiftClassListEntity.RecordsBean> mList) {
        this.context = context;
        this.courseList = mList;
    }

    /**
     * 设置回调
     *
     * @param mShowFragment 回调
     */
    public void setShowFragment(ShowFragment mShowFragment) {
        this.showFragment = mShowFragment;
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    @Override
    public ShiftClassListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shift_class_list, parent, false);
        return new ShiftClassListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ShiftClassListAdapter.ViewHolder holder, int position) {
        try {
            // The cast needs an Activity; any other context goes to the catch and leaves the row
            // unbound.
            AutoSize.autoConvertDensity((Activity) context, 360F, true);
            final ShiftClassListEntity.RecordsBean bean = courseList.get(holder.getAdapterPosition());
            // Draws a white card background with a 4dp corner radius and a 4dp translucent shadow
            // behind the row content.
            ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), 0, 0);
            // Holders are kept out of the recycle pool, so each bound row keeps its own listeners
            // and dialog and is never rebound with another record's data.
            holder.setIsRecyclable(false);
            if (StringUtils.isNotEmpty("" + bean.getShowClassName(), true)) {
                holder.tvClassName.setText(bean.getShowClassName());
            }
            // With more than one transfer stage, the stage badge is shown and the name is prefixed
            // with "缩缩-", whose first three characters are drawn transparent; a name "X" becomes
            // "缩缩-X" with only "X" visible, reserving blank space at the start of the line.
            if (bean.getTransferStageNum() > 1) {
                holder.tvNumberOfIssue.setVisibility(View.VISIBLE);
                holder.tvNumberOfIssue.setText(NumberFormatUtil.formatInteger(bean.getStage()) + "期");
                // This reads the text set just above, so the class name has to be set before the
                // prefix is added.
                SpannableStringBuilder builder = new SpannableStringBuilder("缩缩-" + holder.tvClassName.getText());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                builder.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvClassName.setText(builder);
            } else {
                holder.tvNumberOfIssue.setVisibility(View.GONE);
            }
            // Without a teacher name, a fixed string resource is shown instead.
            if (StringUtils.isNotEmpty((bean.getShowTeacherName()), true)) {
                holder.tvTeacherName.setText("" + bean.getShowTeacherName());
            } else {
                holder.tvTeacherName.setText(context.getString(R.string.jinshi_teacher));
            }
            // The description starts with the grade name and adds each non-empty part after " · ";
            // a grade G, type T, subject S and 12 sections give "G · T · S · 共12次", and missing
            // parts are skipped without leaving stray separators.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex()));
            if (StringUtils.isNotEmpty(bean.getClassType(), true))
                stringBuilder.append(" · " + GradeAndClassValue.getClassNameByType(bean.getClassType()));
            if (StringUtils.isNotEmpty(bean.getSubName(), true))
                stringBuilder.append(" · " + bean.getSubName());
            if (StringUtils.isNotEmpty(bean.getTypeDesc(), true))
                stringBuilder.append(" · " + bean.getTypeDesc());
            if (StringUtils.isNotEmpty(bean.getSections(), true))
                stringBuilder.append(" · 共" + bean.getSections() + "次");
            // A class type equal to 4 hides the school-info block; any other type shows it, so a
            // row's visibility is set on every bind.
            if (bean.getClassType() == Integer.valueOf("4")) {
                holder.llSchoolInfo.setVisibility(View.GONE);
            } else {
                holder.llSchoolInfo.setVisibility(View.VISIBLE);
            }
            holder.tvClassType.setText(stringBuilder.toString());
            // The date line is written only when all four values are present; the dashes in both
            // dates become slashes, giving "b/m/d-e/m/d start-end".
            if (StringUtils.isNotEmpty(bean.getBeginDate(), true) && StringUtils.isNotEmpty(bean.getEndDate(), true) && StringUtils.isNotEmpty(bean.getBeginTime(), true) && StringUtils.isNotEmpty(bean.getEndTime(), true)) {
                holder.tvClassDate.setText(bean.getBeginDate().replace("-", "/") + "-" + bean.getEndDate().replace("-", "/") + " " + bean.getBeginTime() + "-" + bean.getEndTime());
            }
            if (StringUtils.isNotEmpty(bean.getCampusName(), true)) {
                holder.tvClassPosition.setText(bean.getCampusName());
            }

            // The record is captured per row, so the button starts the target-class list for this
            // row's record.
            holder.btnShiftClass.setOnClickListener(view -> StartActivityUtil.startShiftTargetClassListActivity(context, bean));
            // A new menu dialog is built on every bind, configured to pass touches through and
            // with a transparent background.
            final CourseMoreTipDialog dialog = new CourseMoreTipDialog(context);
            dialog.setThroughEvent(false, true);
            dialog.calBar(true)
                    .setTransParentBackground()
                    .setThroughEvent(false, true);
            // The listener dispatches on the id of the tapped option and then dismisses the dialog
            // whatever the option was.
            dialog.setClickListener(viewId -> {
                switch (viewId) {
                    case R.id.tv_view_course_detail://查看课程详情
                        StartActivityUtil.startCourseDetailActivity(context, bean.getRootId());
                        break;
                    case R.id.tv_view_course_record://查看课程安排
                        // Needs the callback from setShowFragment; it receives the course id and
                        // the stage of this row.
                        showFragment.showTimeTableFragment(bean.getCosuId(), bean.getStage());
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            });
            // Placement is decided at click time from where the icon currently sits on screen, so
            // scrolling between binding and tapping is taken into account.
            holder.llTargetMore.setOnClickListener(view -> {
                int[] location = new int[2];
                holder.ivTargetMore.getLocationOnScreen(location);
                //处理获取距下方距离;
                int notchInScreenHeight = ScreenUtils.getScreenRealHeight(context);
                // The room below the icon is the real screen height minus the icon's top minus
                // 60dp; with height 2000px, top 1900px and 60dp at 180px, that gives -80, so the
                // menu opens above.
                int realBottom = notchInScreenHeight - location[1] - ScreenUtils.dip2px(context, 60);
                if (realBottom > 0) {
                    dialog.setPosition(BubbleDialog.Position.BOTTOM);
                } else {
                    dialog.setPosition(BubbleDialog.Position.TOP);
                }
                // The bubble is anchored to the icon, not to the wider click area around it.
                dialog.setClickedView(holder.ivTargetMore);

                dialog.show();
            });
        } catch (Exception e) {
            // Binding errors are only printed, so a failing row shows whatever was filled before
            // the exception.
            e.printStackTrace();
        }
    }

    /**
     * Fields are filled by ButterKnife from the matching generated binding when the holder is
     * constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number_of_issue)
        TextView tvNumberOfIssue;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.iv_target_more)
        ImageView ivTargetMore;
        @BindView(R.id.tv_class_type)
        TextView tvClassType;
        @BindView(R.id.tv_class_date)
        TextView tvClassDate;
        @BindView(R.id.tv_class_position)
        TextView tvClassPosition;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.btn_shift_class)
        Button btnShiftClass;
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

    /**
     * Implemented by the host to show the timetable for a course id and stage chosen from a row's
     * menu.
     */
    public interface ShowFragment {
        void showTimeTableFragment(String courseId, int stage);
    }
}
