/*
 * Renders NewCouponEntity rows, styling all of them by one shared coupon type. Each row shows
 * title, reduction amount, end date, description and a minimum-spend line. Type 0 uses its own
 * color set on a white background and shows the go-use button. Types 1 and 2 share another color
 * set on a light background and differ only in showing the used stamp or the overdue stamp. Views
 * are looked up with findViewById in the holder, and rows get no click handling and no rule list.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.NewCouponEntity;

import java.util.List;

import me.jessyan.autosize.AutoSize;

public class CouponListNewAdapter extends RecyclerView.Adapter<CouponListNewAdapter.CouponViewHolder> {

    private Context context;
    /**
     * Held by reference and not null-checked; getItemCount reads its size directly.
     */
    private List<NewCouponEntity> list;
    /**
     * A value other than 0, 1 or 2 matches no branch, so a recycled holder keeps its former
     * colors, background and visibilities.
     */
    private int couPonType;

    public CouponListNewAdapter(Context context, List<NewCouponEntity> list, int couPonType) {
        this.context = context;
        this.list = list;
        this.couPonType = couPonType;
    }

    public int getCouPonType() {
        return couPonType;
    }

    public void setCouPonType(int couPonType) {
        this.couPonType = couPonType;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list_new, parent, false);
        return new CouponViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CouponListNewAdapter.CouponViewHolder holder, int position) {
        try {
            // Requires an Activity context. A ClassCastException here is caught below, and the row
            // stays unfilled.
            AutoSize.autoConvertDensity((Activity) context, 360f, true);
            NewCouponEntity data = list.get(position);
            int couPonType = getCouPonType();
            switch (couPonType) {
                case 0:
                    holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.color_252525));
                    holder.tvCouponNum.setTextColor(context.getResources().getColor(R.color.color_FF4F2D));
                    holder.tvRmbSymbol.setTextColor(context.getResources().getColor(R.color.color_FF4F2D));
                    holder.tvCouponDes.setTextColor(context.getResources().getColor(R.color.color_333333));
                    holder.txtCouponExpire.setTextColor(context.getResources().getColor(R.color.color_888888));
                    holder.txtCouponNote.setTextColor(context.getResources().getColor(R.color.color_888888));
                    holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.ivCouponOverdue.setVisibility(View.GONE);
                    holder.ivCouponIsused.setVisibility(View.GONE);
                    holder.llGoUse.setVisibility(View.VISIBLE);
                    break;
                // Types 1 and 2 set identical colors and background; only the stamp visibility
                // differs.
                case 1:
                    holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.color_B3252525));
                    holder.tvCouponNum.setTextColor(context.getResources().getColor(R.color.color_B3FF4F2D));
                    holder.tvRmbSymbol.setTextColor(context.getResources().getColor(R.color.color_B3FF4F2D));
                    holder.tvCouponDes.setTextColor(context.getResources().getColor(R.color.color_B3333333));
                    holder.txtCouponExpire.setTextColor(context.getResources().getColor(R.color.color_B3888888));
                    holder.txtCouponNote.setTextColor(context.getResources().getColor(R.color.color_B3888888));
                    holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.color_f9f9f9));
                    holder.ivCouponOverdue.setVisibility(View.GONE);
                    holder.ivCouponIsused.setVisibility(View.VISIBLE);
                    holder.llGoUse.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.color_B3252525));
                    holder.tvCouponNum.setTextColor(context.getResources().getColor(R.color.color_B3FF4F2D));
                    holder.tvRmbSymbol.setTextColor(context.getResources().getColor(R.color.color_B3FF4F2D));
                    holder.tvCouponDes.setTextColor(context.getResources().getColor(R.color.color_B3333333));
                    holder.txtCouponExpire.setTextColor(context.getResources().getColor(R.color.color_B3888888));
                    holder.txtCouponNote.setTextColor(context.getResources().getColor(R.color.color_B3888888));
                    holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.color_f9f9f9));
                    holder.ivCouponOverdue.setVisibility(View.VISIBLE);
                    holder.ivCouponIsused.setVisibility(View.GONE);
                    holder.llGoUse.setVisibility(View.GONE);
                    break;
            }

            // Each text field has an else branch that clears it, so a recycled row never shows the
            // previous coupon's value when data is absent.
            if (StringUtils.isNotEmpty(data.getActivityName(), true)) {

                holder.tvCouponTitle.setText(data.getActivityName());
            } else {
                holder.tvCouponTitle.setText("");
            }
            if (StringUtils.isNotEmpty(data.getReduction(), true)) {
                // String.valueOf shows the reduction as stored, with no rounding step, unlike the
                // discount in CouponListAdapter.
                holder.tvCouponNum.setText(String.valueOf(data.getReduction()));
            } else {
                holder.tvCouponNum.setText("");
            }
            if (StringUtils.isNotEmpty(data.getEndDate(), true)) {
                holder.txtCouponExpire.setText(data.getEndDate());
            } else {
                holder.txtCouponExpire.setText("");
            }
            if (StringUtils.isNotEmpty(data.getCouponDescription(), true)) {
                holder.txtCouponNote.setText(data.getCouponDescription());
            } else {
                holder.txtCouponNote.setText("");
            }
            if (StringUtils.isNotEmpty(data.getFullAmount(), true)) {
                // %d accepts only integral values. If getFullAmount yields another type, format
                // throws, the catch logs it, and the description keeps its earlier text. With a
                // full amount of 100, %d becomes 100.
                holder.tvCouponDes.setText(String.format("满%d元可用", data.getFullAmount()));
            } else {
                holder.tvCouponDes.setText("");
            }

        } catch (Exception e) {
            // Errors are only logged; views after the failing step keep the values from the
            // holder's earlier use.
            e.printStackTrace();
        }

    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView tvCouponNum;
        TextView tvCouponDes;
        ImageView ivCouponOverdue;
        ImageView ivCouponIsused;
        TextView tvCouponTitle;
        TextView tvRmbSymbol;
        TextView txtCouponExpire;
        TextView txtCouponNote;
        LinearLayout llContent;
        LinearLayout llGoUse;

        public CouponViewHolder(@NonNull View view) {
            super(view);
            // The number field reads id txt_coupon_num. An id missing from item_coupon_list_new
            // yields null, and the first call on that field then throws inside the caught bind.
            tvCouponNum = view.findViewById(R.id.txt_coupon_num);
            tvCouponDes = view.findViewById(R.id.tv_coupon_des);
            ivCouponOverdue = view.findViewById(R.id.iv_coupon_overdue);
            ivCouponIsused = view.findViewById(R.id.iv_coupon_isused);
            tvCouponTitle = view.findViewById(R.id.tv_coupon_title);
            tvRmbSymbol = view.findViewById(R.id.tv_rmb_symbol);
            txtCouponExpire = view.findViewById(R.id.txt_coupon_expire);
            txtCouponNote = view.findViewById(R.id.txt_coupon_note);
            llContent = view.findViewById(R.id.ll_content);
            llGoUse = view.findViewById(R.id.ll_go_use);
        }

    }
}
