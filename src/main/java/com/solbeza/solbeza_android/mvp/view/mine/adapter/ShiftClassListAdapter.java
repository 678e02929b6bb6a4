/*
 * Shows the user's classes as cards in a RecyclerView, each with a name, an optional stage label,
 * a summary line, a date range, a campus and a teacher. Rows read from a list the caller owns.
 * Each row offers a button that opens the shift-target screen for its record. It also offers a
 * "more" icon that opens a bubble menu placed above or below the icon. That menu either opens the
 * course detail screen or asks the host, through ShowFragment, to show a timetable. The host must
 * call setShowFragment before the menu's timetable entry is tapped.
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

public class ShiftClassListAdapter extends RecyclerView.Adapter<ShiftClassListAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's argument, so the adapter reads the caller's own list and sees
     * its later changes once notified; a null list makes getItemCount throw.
     */
    private List<ShiftClassListEntity.RecordsBean> courseList = new ArrayList<>();
    private Context context;
    /**
     * Callback to the host, used only by the timetable entry of the per-row menu; it stays null
     * until setShowFragment is called.
     */
    private ShowFragment showFragment;

    public void setShowFragment(ShowFragment showFragment){
        this.showFragment = showFragment;
    }
    /**
     * Implemented by the host screen to show a timetable for a course id and stage taken from the
     * tapped row.
     */
    public interface ShowFragment{
        void showTimeTableFragment(String cosuId,int stage);
    }


    public ShiftClassListAdapter(Context context, List<ShiftClassListEntity.RecordsBean> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shift_class_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds one row in a single try block. Any exception is printed, and the row is left with
     * whatever had been set before the failure.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Uses the holder's current adapter position rather than the position argument; if
            // that is -1 (no position), get throws and the catch absorbs it.
            ShiftClassListEntity.RecordsBean bean = courseList.get(holder.getAdapterPosition());
            ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4),
                    Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), ShadowDrawable.dpToPx(1),
                    ShadowDrawable.dpToPx(1));
            // Marks the holder as not recyclable, so RecyclerView does not hand this row's views,
            // texts and listeners to another item.
            holder.setIsRecyclable(false);

            if (StringUtils.isNotEmpty(bean.getShowClassName() + "", true)) {
                holder.tvClassName.setText(bean.getShowClassName());
            }

            // A stage label is shown only when the transfer spans more than one stage; a value of
            // 0 or 1 hides it entirely.
            if (bean.getTransferStageNum() > 1) {
                holder.tvNumberOfIssue.setVisibility(View.VISIBLE);
                holder.tvNumberOfIssue.setText(NumberFormatUtil.foematInteger(bean.getStage()) + "期");
                // Puts three placeholder characters before the class name and colours them
                // transparent, so blank width is left at the start of the name while the visible
                // text stays the same.
                SpannableStringBuilder builder = new SpannableStringBuilder("缩缩-" + holder.tvClassName.getText());
                builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);            //最后一个参数属性表示，输入的字符的样式是否和前方字符相匹配。
                holder.tvClassName.setText(builder);
            } else {
                holder.tvNumberOfIssue.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(bean.getShowTeacherName(), true)) {
                holder.tvTeacherName.setText(bean.getShowTeacherName() + "");
            }
            // Builds the summary line from parts joined by " · ". For example, grade name G, no
            // class type, subject S, no type description and sections 3 give "G · S · 共3节". When
            // sections is empty the line ends with a trailing " · ".
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex()) + " · ");
            if (StringUtils.isNotEmpty(bean.getClassType(), true)) {
                stringBuilder.append(GradeAndClassValue.getClassNameByType(bean.getClassType()) + " · ");
            }
            if (StringUtils.isNotEmpty(bean.getSubName(), true)) {
                stringBuilder.append(bean.getSubName() + " · ");
            }
            if (StringUtils.isNotEmpty(bean.getTypeDesc(), true)) {
                stringBuilder.append(bean.getTypeDesc() + " · ");
            }
            if (StringUtils.isNotEmpty(bean.getSections(), true)) {
                stringBuilder.append("共" + bean.getSections() + "节");
            }

            holder.tvClassType.setText(stringBuilder.toString());
            // The date text is set only when all four parts are non-empty. Dashes in the dates
            // become slashes, so a begin date A-B-C and end date D-E-F with times T1 and T2 show
            // as "A/B/C-D/E/F T1-T2".
            if (StringUtils.isNotEmpty(bean.getBeginDate(), true) &&
                    StringUtils.isNotEmpty(bean.getEndDate(), true) &&
                    StringUtils.isNotEmpty(bean.getBeginTime(), true) &&
                    StringUtils.isNotEmpty(bean.getEndTime(), true)
            ) {
                holder.tvClassDate.setText(bean.getBeginDate().replace("-", "/")
                        + "-" + bean.getEndDate().replace("-", "/") + " " + bean.getBeginTime()
                        + "-" + bean.getEndTime());
            }
            if (StringUtils.isNotEmpty(bean.getCampusName(), true)) {
                holder.tvClassPosition.setText(bean.getCampusName());
            }

            // The lambda keeps the bean for this row, so the button always opens the shift screen
            // for the record that was bound here.
            holder.btnShiftClass.setOnClickListener(view -> {
                StartActivityUtil.startShiftTargeClasstListActivity(context, bean);
            });

            // One menu dialog is built for each bind and held by the listeners below, so each row
            // has its own dialog tied to its own bean.
            CustomOperateDialog dialog = new CustomOperateDialog(context);
            dialog.setThroughEvent(false,true);
            dialog.calBar(true).setTransParentBackground().setThroughEvent(false,true);
            // tv_1 opens the course detail screen with the row's root id, and tv_2 forwards cosuId
            // and stage to the host callback; any other id only closes the dialog.
            dialog.setClickListener((viewId) -> {
                switch (viewId) {
                    case R.id.tv_1://课程详情
                        StartActivityUtil.startCourseDetailActivity(context, bean.getRootId());
                        break;
                    case R.id.tv_2://课表
                        showFragment.showTimeTableFragment(bean.getCosuId(),bean.getStage());
                        break;
                    default:
                        break;
                }
                // Closes the menu after every click, whichever item was chosen.
                dialog.dismiss();
            });
            // The bubble's side is worked out at tap time from where the icon sits on screen at
            // that moment, so the menu follows scrolling.
            holder.llTargetMore.setOnClickListener(view -> {
                int[] location = new int[2];
                holder.imgTargetMore.getLocationOnScreen(location);
                // Shows the bubble below the icon only if more than 60dp remains beneath the
                // icon's top edge. For example, with a screen height of 1920px, an icon y of 1800
                // and 60dp = 180px, the result is -60, so the bubble goes on top.
                if (ScreenUtils.getScreenRealHeight(context) - location[1] - ScreenUtils.dip2px(context, 60)>0){
                    dialog.setPosition(BubbleDialog.Position.BOTTOM);
                }else {
                    dialog.setPosition(BubbleDialog.Position.TOP);
                }
                dialog.setClickedView(holder.imgTargetMore);
                dialog.show();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Holds one row's views; the bind call fills every field from the inflated item, and fails if
     * any id is missing.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number_of_issue)
        TextView tvNumberOfIssue;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.img_target_more)
        ImageView imgTargetMore;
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


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
