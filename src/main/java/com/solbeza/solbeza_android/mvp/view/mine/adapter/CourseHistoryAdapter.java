/*
 * Shows past course entries in two row styles, chosen per item. An entry whose class type is 100
 * gets a data-bound one-to-one row; every other entry gets a row filled by hand through
 * ButterKnife views. getDefItemViewType picks the type, and onCreateDefViewHolder inflates the
 * matching layout and holder. convert then casts the holder back and calls the matching onBindVH
 * overload. The ObservableBoolean set through setShowTeacherInfo is handed only to one-to-one
 * rows; the plain rows read GlobalValue.isShowInfo instead.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.databinding.ItemCourseHistory1v1Binding;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;

import me.jessyan.autosize.AutoSize;

public final class CourseHistoryAdapter extends BaseQuickAdapter<CourseHistoryEntity.ResultDataBean, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseHistoryEntity.ResultDataBean data) {

        // The holder class always matches the view type, because onCreateDefViewHolder built it
        // from the same type. That is what makes each cast below succeed. A type other than the
        // two constants binds nothing.
        int type = baseViewHolder.getItemViewType();
        switch (type) {
            case TYPE_COMMON:
                onBindVH((ViewHolder) baseViewHolder, data);
                break;
            case TYPE_1V1:
                onBindVH((OneViewHolder) baseViewHolder, data);
                break;
        }
    }

    private final Context context;
    private final LayoutInflater mLayoutInflater;
    private final static int TYPE_COMMON = 1;
    private final static int TYPE_1V1 = 2;

    /**
     * The same object, not a copied boolean, is handed to every one-to-one row binding.
     */
    private final ObservableBoolean isShowTeacherInfo = new ObservableBoolean(false);

    public CourseHistoryAdapter(Context context) {
        // Layout id 0 is passed because rows are inflated in onCreateDefViewHolder, which chooses
        // the layout per view type.
        super(0);
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setShowTeacherInfo(boolean isShowTeacherInfo) {
        this.isShowTeacherInfo.set(isShowTeacherInfo);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_1V1 falls back to the plain item_course_history layout.
        if (viewType == TYPE_1V1) {
            return new OneViewHolder(mLayoutInflater.inflate(R.layout.item_course_history_1v1, parent, false));
        } else {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_course_history, parent, false));
        }
    }

    private void onBindVH(@NonNull OneViewHolder holder, CourseHistoryEntity.ResultDataBean data) {
        holder.binding.setEnableTeacherInfo(isShowTeacherInfo);
        holder.binding.setData(data);
        // The new variables are applied now rather than on the next frame, so a recycled row does
        // not briefly show its earlier entry.
        holder.binding.executePendingBindings();
    }

    private void onBindVH(@NonNull ViewHolder holder, CourseHistoryEntity.ResultDataBean itemData) {
        // The context is cast to Activity here and again in the click listener, so the adapter
        // must be built with an Activity. Density is set for a 360-wide design before the views
        // are filled.
        AutoSize.autoConvertDensity((Activity) context, 360, true);
        // Any exception thrown while filling the row is printed and swallowed. The row then keeps
        // whatever was set before the failure.
        try {
            // The listener captures this bind's item and is replaced on every bind, so a recycled
            // row acts on its current entry. The notes screen opens only for a positive summary
            // count and a non-blank id; otherwise a toast is shown.
            holder.tvViewText.setOnClickListener(view -> {
                //判断不为空值，防止点击出错

                if (itemData.getDctmCount() > 0 && StringUtils.isNotEmpty(itemData.getTtId(), true)) {
                    StartActivityUtil.startLectureNotesActivity(context, itemData.getTtId());
                } else {
                    ToastUtils.showShort(context, "暂无课后总结");
                }

            });

            holder.tvTimeAddress.setOnClickListener(v -> {
                if (StringUtils.isNotEmpty(itemData.getCamId(), true)) {
                    StartActivityUtil.startSchoolDetailActivity((Activity) context, itemData.getCamId());
                }
            });

            // When the class type is blank, className stays empty and the line ends with the '·'
            // separator.
            String className = "";
            if (StringUtils.isNotEmpty(itemData.getClassType(), true)) {
                className = GradeAndClassValue.getClassNameByType(itemData.getClassType());
            }
            // Example: begin 09:00, end 10:30, campus C and class name K give "09:00-10:30  C·K".
            holder.tvTimeAddress.setText(itemData.getSchBeginTime() + "-" + itemData.getSchEndTime() + "  " + itemData.getCampusName() + "·" + className);
            holder.tvClassInfo.setText(itemData.getClassName());

            //设置老师信息
            String teacherName = "";
            if (StringUtils.isNotEmpty(itemData.getTeacherName(), true)) {
                // Only the first character of the name is kept. For example, a name starting with
                // A shows as "A老师". A blank name falls back to the string resource instead.
                teacherName = itemData.getTeacherName().charAt(0) + "老师";
            } else {
                teacherName = context.getString(R.string.jinshi_teacher);
            }
            String manageName = "";
            if (StringUtils.isNotEmpty(itemData.getManageName(), true)) {
                manageName = itemData.getManageName().charAt(0) + "老师";
            } else {
                manageName = context.getString(R.string.jinshi_teacher);
            }
            // The flag checked here is the global one, not this adapter's isShowTeacherInfo. When
            // it is off, only the head-teacher part is shown.
            if (!GlobalValue.isShowInfo) {
                holder.tvTeacherTime.setText("班主任：" + manageName);
            } else {
                holder.tvTeacherTime.setText("教师：" + teacherName + "        " + "班主任：" + manageName);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getDefItemViewType(int position) {
        CourseHistoryEntity.ResultDataBean itemData = getItem(position);

        int type = TYPE_COMMON;

        // A null item falls back to TYPE_COMMON.
        if (itemData != null) {
            // Class type 100 is the only value that selects the one-to-one row.
            if (itemData.getClassType() == 100) type = TYPE_1V1;
        }

        return type;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_time_address)
        TextView tvTimeAddress;
        @BindView(R.id.tv_class_info)
        TextView tvClassInfo;
        @BindView(R.id.tv_teacher_time)
        TextView tvTeacherTime;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.tv_view_text)
        TextView tvViewText;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through CourseHistoryAdapter$ViewHolder_ViewBinding,
            // which throws if any id is absent from the inflated row.
            ButterKnife.bind(this, view);
        }
    }

    public static final class OneViewHolder extends BaseViewHolder {
        private final ItemCourseHistory1v1Binding binding;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout inflated for this holder must be a data-binding layout. Otherwise bind
            // returns null, and onBindVH would fail on binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
