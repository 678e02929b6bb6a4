/*
 * Fills exam-booking rows from a list supplied by the caller. Each row shows the created and
 * appointed dates, a class name with a stage prefix, the campus, and a status label with tip text
 * and an optional action button. onBindViewHolder reads the record at the position and sets four
 * click targets each time. Campus and course open detail screens. The tip area posts an RxBus
 * event for status 1. The action button opens the course. The list is kept by reference, so
 * callers change it and then notify the adapter.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.VerticalCenterImageSpan;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ExamOrderListEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * 我的预约-摸底考试预约
 **/
public class ExamOrderListAdapter extends RecyclerView.Adapter<ExamOrderListAdapter.ViewHolder> {

    private Activity activity;
    /**
     * The empty list is replaced by the constructor's argument, which is stored as given. A null
     * argument makes getItemCount throw.
     */
    private List<ExamOrderListEntity.RecordsBean> list = new ArrayList<>();

    public ExamOrderListAdapter(Activity activity, List<ExamOrderListEntity.RecordsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ExamOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Every row uses item_subscribed_class; the view type argument is not read.
        View mView = layoutInflater.inflate(com.solbeza.solbeza_android.R.layout.item_subscribed_class, viewGroup, false);
        return new ViewHolder(mView);

    }

    @Override
    public void onBindViewHolder(@NonNull ExamOrderListAdapter.ViewHolder viewHolder, int i) {
        try {
            // The whole bind runs inside this try. An exception is printed, and the row keeps
            // whatever was set before it.
            AutoSize.autoConvertDensity(activity, 360, true);

            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_double_right_arrow_appointment_exam);
            // The arrow icon is sized 4 by 10 dp, converted to pixels. It is drawn only after the
            // tip text of status 1.
            drawable.setBounds(0, 0, ScreenUtils.dip2px(activity, 4), ScreenUtils.dip2px(activity, 10));

            ExamOrderListEntity.RecordsBean bean = list.get(i);

            //预约日期
            if (StringUtils.isNotEmpty(bean.getCreatedDate(), true)) {
                viewHolder.tvDate.setText(bean.getCreatedDate());
                viewHolder.tvDate.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than blank text, so an empty date takes no space in the row.
                viewHolder.tvDate.setVisibility(View.GONE);
            }

            //预约日期
            if (StringUtils.isNotEmpty(bean.getAppointedDate(), true)) {
                viewHolder.tvAppointmentTime.setText(bean.getAppointedDate());
            } else {
                // A blank appointed date shows 随时.
                viewHolder.tvAppointmentTime.setText("随时");
            }

            //班课名称
            if (StringUtils.isNotEmpty(bean.getShowClassName(), true)) {
                //摸底2期
                if (bean.getAppointStageNum() > 1) {
                    //不同期
                    if (bean.getStage() == 1) {
                        //一期-班课名
                        viewHolder.tvClassName.setText("一期-" + bean.getShowClassName());
                    } else if (bean.getStage() == 2) {
                        //二期-班课名
                        viewHolder.tvClassName.setText("二期-" + bean.getShowClassName());
                    }
                } else {
                    // This branch runs when the record has at most one booking stage. With more
                    // stages, stage 1 or 2 adds a prefix. For example, stage 2 and name N show
                    // "二期-N".
                    viewHolder.tvClassName.setText(bean.getShowClassName());
                }
            }

            //校区名称
            if (StringUtils.isNotEmpty(bean.getCampusName(), true)) {
                viewHolder.tvSchoolName.setText(bean.getCampusName());
            }

            // Status 0 and 1 hide the action button; 2 and 3 show it. Other status values leave
            // the status and action views untouched. The tip is cleared first, so an empty result
            // shows none.
            viewHolder.tvTips.setText("");
            switch (bean.getStatus()) {
                case 0:
                    //未审核
                    viewHolder.tvClassStatus.setText("未审核");
                    if (StringUtils.isNotEmpty(bean.getAppointedResult(), true)) {
                        viewHolder.tvTips.setText(bean.getAppointedResult());
                    }
                    viewHolder.tvAction.setVisibility(View.GONE);
                    break;
                case 1:
                    //未通过
                    viewHolder.tvClassStatus.setText("未通过");

                    if (StringUtils.isNotEmpty(bean.getAppointedResult(), true)) {
                        String tips = bean.getAppointedResult();
                        // The two characters "/n" in the result text are turned into a real line
                        // break.
                        if (tips.contains("/n")) {
                            tips = tips.replace("/n", "\n");
                        }
                        VerticalCenterImageSpan imageSpan = new VerticalCenterImageSpan(drawable);

                        // Three spaces are appended, and the span covers the first of them. For
                        // example, a 5-character tip yields an 8-character string with the icon at
                        // index 5, just after the text.
                        SpannableString spanString = new SpannableString(tips + "   ");
                        spanString.setSpan(imageSpan, tips.length(), tips.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder.tvTips.setText(spanString);

                    }
                    viewHolder.tvAction.setVisibility(View.GONE);

                    break;
                case 2:
                    //已通过
                    viewHolder.tvClassStatus.setText("已通过");

                    // With or without a score the button reads "立即报名", so a recycled row
                    // drops the label of its earlier entry.
                    if (bean.getScore() == null) {
                        //只显示提示语
                        if (StringUtils.isNotEmpty(bean.getAppointedResult(), true)) {
                            // Formatting with "%s" yields the result text unchanged.
                            viewHolder.tvTips.setText(String.format("%s", bean.getAppointedResult()));
                        }
                        viewHolder.tvAction.setText("立即报名");
                        viewHolder.tvAction.setVisibility(View.VISIBLE);
                    } else if (bean.getScore() != null) {
                        //显示分数和提示语
                        if (StringUtils.isNotEmpty(bean.getAppointedResult(), true)) {
                            viewHolder.tvTips.setText(bean.getAppointedResult());
                        }
                        viewHolder.tvAction.setText("立即报名");
                        viewHolder.tvAction.setVisibility(View.VISIBLE);

                    }

                    break;
                case 3:
                    //已取消
                    viewHolder.tvClassStatus.setText("已取消");
                    if (StringUtils.isNotEmpty(bean.getAppointedResult(), true)) {
                        viewHolder.tvTips.setText(String.format("%s", bean.getAppointedResult()));
                    }
                    viewHolder.tvAction.setText("重新预约");
                    viewHolder.tvAction.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;

            }

            // All listeners are set again on each bind and capture this bind's record, so a
            // recycled row acts on its current booking.
            viewHolder.llGoToSchool.setOnClickListener(view -> {
                if (StringUtils.isNotEmpty(bean.getCamId(), true)) {
                    StartActivityUtil.startSchoolDetailActivity(activity, bean.getCamId());
                }
            });

            viewHolder.llGoToCourse.setOnClickListener(view -> {
                if (StringUtils.isNotEmpty(bean.getRootId(), true)) {
                    StartActivityUtil.startCourseDetailActivity(activity, bean.getRootId());
                }
            });

            viewHolder.llTips.setOnClickListener(view -> {
                // The status is read at click time from the captured record. Only status 1 posts
                // an EventObject with code 2 and an empty string to RxBus subscribers.
                if (bean.getStatus() == 1) {
                    RxBus.getInstance().post(new EventObject(2, ""));
                }
            });

            // Both button labels, 立即报名 and 重新预约, open the same course detail screen as the course
            // area, and only for a non-blank root id.
            viewHolder.tvAction.setOnClickListener(view -> {
                if (StringUtils.isNotEmpty(bean.getRootId(), true)) {
                    StartActivityUtil.startCourseDetailActivity(activity, bean.getRootId());
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list held by reference, so it reflects the caller's changes made before
        // notifying.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;//报名日期

        @BindView(R.id.tv_class_status)
        TextView tvClassStatus; //班课状态

        @BindView(R.id.tv_class_name)
        TextView tvClassName;//班课名称

        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;//校区名称

        @BindView(R.id.tv_tips)
        TextView tvTips;//提示

        @BindView(R.id.tv_action)
        TextView tvAction; //按钮事件-立即报名-重新预约

        @BindView(R.id.ll_go_to_school)
        LinearLayout llGoToSchool;

        @BindView(R.id.ll_go_to_course)
        LinearLayout llGoToCourse;

        @BindView(R.id.tv_appointment_time)
        TextView tvAppointmentTime;

        @BindView(R.id.ll_appointment_time)
        LinearLayout llAppointmentTime;

        @BindView(R.id.ll_tips)
        LinearLayout llTips;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field through ExamOrderListAdapter$ViewHolder_ViewBinding,
            // which throws if a bound id is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
