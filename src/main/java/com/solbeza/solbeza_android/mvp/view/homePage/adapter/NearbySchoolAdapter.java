/*
 * Shows nearby campuses as RecyclerView rows built from a list of NearSchoolEntity.ResultDataBean,
 * each row giving a name, an address and a phone number. onCreateViewHolder inflates
 * item_nearby_school, and the ViewHolder binds its views through ButterKnife. onBindViewHolder
 * fills those views and sets up two clicks. Tapping the row opens the school detail screen for
 * that campus id. Tapping the call area, when a phone number is present, opens a confirm dialog
 * whose positive button passes the number to the system dialer. The context passed in must be an
 * Activity, because binding and navigation both cast it.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.StringUtils;
import com.lorlerex.view.AlertDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.NearSchoolEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class NearbySchoolAdapter extends RecyclerView.Adapter<NearbySchoolAdapter.ViewHolder> {
    private Context mContext;
    private List<NearSchoolEntity.ResultDataBean> list = new ArrayList<>();

    /**
     * Keeps the given list itself rather than a copy, so changes to that list appear once the
     * adapter is notified.
     */
    public NearbySchoolAdapter(Context context, List<NearSchoolEntity.ResultDataBean> beans) {
        mContext = context;
        list = beans;
    }

    @Override
    public NearbySchoolAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_school, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NearbySchoolAdapter.ViewHolder holder, final int position) {
        try {
            // Rescales density to a design 360 dp wide for each bound row. A context that is not
            // an Activity throws here, and the catch below then leaves the row unfilled.
            AutoSize.autoConvertDensity((Activity) mContext, 360, true);
            final NearSchoolEntity.ResultDataBean bean = list.get(position);
            holder.tvLocationDetail.setText(bean.getCampusAddress());//校区地址
            holder.tvSchoolName.setText(bean.getCampusName());//校区名称

            //电话
            holder.tvLocationPhone.setText(bean.getCampusTels());
            holder.llItem.setOnClickListener(view -> StartActivityUtil.startSchoolDetailActivity((Activity) mContext, bean.getCamId()));
            holder.llCall.setOnClickListener(view -> {
                // The dialog opens only when StringUtils.isNotEmpty accepts the phone text.
                if (StringUtils.isNotEmpty(bean.getCampusTels(), true)) {
                    showDialDialog(bean.getCampusTels());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialDialog(String phone) {
        AlertDialog dialog = new AlertDialog(mContext).builder();
        dialog
                .setGone()
                .setTitle("\u63d0\u793a")
                .setMsg("\u5c06\u8fdb\u5165\u62e8\u53f7\u76d8\u62e8\u6253\u6821\u533a\u7535\u8bdd")
                .setNegativeButton("\u53d6\u6d88", R.color.textSelectColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("\u786e\u5b9a", R.color.textSelectColor, view -> {
                    // ACTION_DIAL only opens the dialer with the number filled in, for example
                    // tel:12345, and needs no call permission. The user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    mContext.startActivity(intent);
                })
                .show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_location_detail)
        TextView tvLocationDetail;
        @BindView(R.id.tv_location_phone)
        TextView tvLocationPhone;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_call)
        LinearLayout llCall;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
