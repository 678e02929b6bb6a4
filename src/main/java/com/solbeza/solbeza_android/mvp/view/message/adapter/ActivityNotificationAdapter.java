/*
 * Shows activity notifications in a RecyclerView. Each row gets a shortened local push date, a
 * network thumbnail with a placeholder, a trimmed title and a click that opens an article detail
 * page by the row's article id. The adapter keeps the caller's list object rather than a copy, and
 * getItemCount reads its size on every call, so changes the caller makes to that list appear once
 * the usual notify methods run. All binding for a row runs inside one try block, so an exception
 * stops filling that row and is only printed.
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
import com.lorlerex.util.GlideUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ActivityNotificationEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class ActivityNotificationAdapter extends RecyclerView.Adapter<ActivityNotificationAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, which must be non-null
     * because getItemCount reads its size directly.
     */
    private List<ActivityNotificationEntity.RowsBean> entityList = new ArrayList<>();
    private Activity activity;

    public ActivityNotificationAdapter(Activity activity, List<ActivityNotificationEntity.RowsBean> entityList) {
        this.activity = activity;
        this.entityList = entityList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only so its layout params apply. attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_notification_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Re-applies AutoSize scaling against a 360 dp design width before the row is filled,
            // so sizes set during binding use the adjusted density.
            AutoSize.autoConvertDensity(activity, 360, true);
            ActivityNotificationEntity.RowsBean rowsBean = entityList.get(position);
            // Keeps characters 5 to 15 of the converted date; for "2020-03-15 09:30:00" this shows
            // "03-15 09:30". A shorter string is shown whole.
            String pushDate = GTMDateUtil.GTMToLocal(rowsBean.getPushDate());
            holder.tvActivityDate.setText(pushDate != null && pushDate.length() >= 16 ? pushDate.substring(5, 16) : pushDate);
            // Hides the divider only under the last row. The else branch is needed because holders
            // are reused: a holder last shown at the end would otherwise keep its divider hidden
            // further up the list.
            if (entityList.size() - 1 == position) {
                holder.viewBottomDivider.setVisibility(View.GONE);
            } else {
                holder.viewBottomDivider.setVisibility(View.VISIBLE);
            }
            GlideUtils.loadNetRectangleImage(activity, rowsBean.getSmallPicUrl(), holder.ivActivity, R.mipmap.img_default_messagelist);
            // A null title is shown as empty text.
            holder.tvActivityName.setText(rowsBean.getTitle() == null ? "" : rowsBean.getTitle().trim());
            // The lambda captures this position's rowsBean. Appending the id to "" turns it into
            // the string the detail page is opened with.
            holder.llItem.setOnClickListener(v -> StartActivityUtil.startArticleDetailActivity(activity, rowsBean.getArticleId() + ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and read only by
     * onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_activity_name)
        TextView tvActivityName;
        @BindView(R.id.tv_activity_date)
        TextView tvActivityDate;
        @BindView(R.id.iv_activity)
        ImageView ivActivity;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.view_bottom_divider)
        View viewBottomDivider;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
