/*
 * Lists course notifications. Each row shows the message contents, the shortened local creation
 * date and the message title. The adapter holds the caller's list itself, and getItemCount follows
 * its size. Only the date step is guarded by try/catch, so the other text values are always set.
 */
package com.solbeza.solbeza_android.mvp.view.message.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.GTMDateUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.SystemCourseNotificationEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class CourseNotificationAdapter extends RecyclerView.Adapter<CourseNotificationAdapter.ViewHolder> {
    private List<SystemCourseNotificationEntity.RowsBean> entityList = new ArrayList<>();
    /**
     * Must actually be an Activity, because onBindViewHolder casts it to Activity for AutoSize.
     */
    private Context context;

    public CourseNotificationAdapter(Context context, List<SystemCourseNotificationEntity.RowsBean> entityList) {
        this.context = context;
        this.entityList = entityList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_notification, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Scales against a 360 dp design width, based on width, before the row's texts are set.
        AutoSize.autoConvertDensity((Activity) context, 360, true);
        holder.tvCourseCount.setText(entityList.get(position).getMessageContents());
        final String messageCreateDate = entityList.get(position).getMessageCreateDate();
        try {
            // substring(5, 16) keeps indices 5 to 15. For a value shaped like yyyy-MM-dd HH:mm:ss,
            // that is MM-dd HH:mm. A null or shorter result throws inside the try, the exception
            // is printed, and this reused holder keeps its earlier date text.
            holder.tvCourseDate.setText(GTMDateUtil.GTMToLocal(messageCreateDate).substring(5, 16));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the guarded date step, so the title is still set when the date conversion
        // fails.
        holder.tvName.setText(entityList.get(position).getMessageTitle());
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_notification_count)
        TextView tvCourseNotificationCount;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_course_date)
        TextView tvCourseDate;
        @BindView(R.id.tv_course_count)
        TextView tvCourseCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
