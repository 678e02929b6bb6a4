/*
 * Lists system notifications. Each row shows the message contents, a shortened local creation
 * date, the title or an empty text, and an icon chosen by message type. A tap is sent through
 * startActivity, which uses the message type to choose the page to open and, for some types,
 * passes the target id. The list is the caller's own object, read again for every count and bind.
 * All of a row's binding sits in one try block, so an exception leaves the rest of that row
 * unfilled and is only printed.
 */
package com.solbeza.solbeza_android.mvp.view.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.GTMDateUtil;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.SystemCourseNotificationEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class SystemNotificationAdapter extends RecyclerView.Adapter<SystemNotificationAdapter.ViewHolder> {
    private List<SystemCourseNotificationEntity.RowsBean> entityList = new ArrayList<>();
    /**
     * Kept as an Activity because both AutoSize and the StartActivityUtil launches receive it.
     */
    private Activity context;

    public SystemNotificationAdapter(Activity context, List<SystemCourseNotificationEntity.RowsBean> entityList) {
        this.context = context;
        this.entityList = entityList;
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_notification, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Re-applies AutoSize scaling against a 360 dp design width before this row is filled.
            AutoSize.autoConvertDensity(context, 360, true);
            SystemCourseNotificationEntity.RowsBean rowsBean = entityList.get(position);
            // Contents are set first, so they still show if a later step throws.
            holder.tvCount.setText(rowsBean.getMessageContents());
            final String messageCreateDate = rowsBean.getMessageCreateDate();
            // Characters 5 to 15, e.g. "2020-03-15 09:30:00" becomes "03-15 09:30". A shorter
            // string is shown whole.
            String createDate = GTMDateUtil.GTMToLocal(messageCreateDate);
            holder.tvDate.setText(createDate != null && createDate.length() >= 16 ? createDate.substring(5, 16) : createDate);
            // A blank title clears whatever text the reused holder showed before.
            if (StringUtils.isNotEmpty(rowsBean.getMessageTitle(), true)) {
                holder.tvName.setText(rowsBean.getMessageTitle());
            } else {
                holder.tvName.setText("");
            }
            // Type "3" gets one icon resource and every other type gets the other. Both branches
            // set an icon, so a reused holder never keeps the previous row's icon.
            if (rowsBean.getMessageType().equals("3")) {
                holder.ivIcon.setImageResource(R.mipmap.icon_redsystem_notice);
            } else {
                holder.ivIcon.setImageResource(R.mipmap.icon_greensystem_notice);
            }
            // The listener captures this position's rowsBean, so the tap routes by that
            // notification's own type and target id.
            holder.llItem.setOnClickListener(v -> startActivity(rowsBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Opens the page that belongs to the notification's message type; other types do nothing.
    private void startActivity(SystemCourseNotificationEntity.RowsBean systemCourseNotificationEntity) {
        // A String switch matches by equals. Types "2", "8", "3" and "12" open a page only when
        // the target id is non-empty. Type "15" passes the id without checking it. Types "6",
        // "14", "10" and "11" open list pages that take no id, and "6" and "14" share one case.
        switch (systemCourseNotificationEntity.getMessageType()) {
            case "2":
                if (StringUtils.isNotEmpty(systemCourseNotificationEntity.getMessageTargetId(), true)) {
                    StartActivityUtil.startArticleDetailActivity(context, systemCourseNotificationEntity.getMessageTargetId());
                }
                break;
            case "6":
            case "14":
                StartActivityUtil.startCourseArrangementActivity(context);
                break;
            case "8":
                if (StringUtils.isNotEmpty(systemCourseNotificationEntity.getMessageTargetId(), true)) {
                    StartActivityUtil.startPaidOrderActivity(context, systemCourseNotificationEntity.getMessageTargetId());
                }
                break;
            case "15":
                StartActivityUtil.startOfflineOrderDetailActivity(context, systemCourseNotificationEntity.getMessageTargetId());
                break;
            case "3":
                if (StringUtils.isNotEmpty(systemCourseNotificationEntity.getMessageTargetId(), true)) {
                    StartActivityUtil.startWaitingPayActivity(context, systemCourseNotificationEntity.getMessageTargetId());
                }
                break;
            case "10":
                StartActivityUtil.startBuyCourseListActivity(context);
                break;
            case "11":
                StartActivityUtil.startExamOrderListActivity(context);
                break;
            case "12":
                if (StringUtils.isNotEmpty(systemCourseNotificationEntity.getMessageTargetId(), true)) {
                    StartActivityUtil.startCourseDetailActivity(context, systemCourseNotificationEntity.getMessageTargetId());
                }
                break;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and only read by
     * onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_notification_count)
        TextView tvNotificationCount;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
