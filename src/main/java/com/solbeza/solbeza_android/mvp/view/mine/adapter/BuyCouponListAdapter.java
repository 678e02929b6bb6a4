/*
 * Shows order coupons as selectable rows and tracks which single row is chosen. onCreateViewHolder
 * inflates a coupon row, and ViewHolder binds its views by id. onBindViewHolder fills the name,
 * rule lines, remark and discount from the OrderCourseCouponEntity at that position. It picks a
 * checked or unchecked icon by comparing the row with selectedPosition. A tap on a row only
 * reports its position to the registered listener; the selection changes only through
 * setSelectedPosition, which redraws all rows.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.OrderCourseCouponEntity;

import java.util.ArrayList;
import java.util.List;

public class BuyCouponListAdapter extends RecyclerView.Adapter<BuyCouponListAdapter.ViewHolder> {
    private List<OrderCourseCouponEntity> list = new ArrayList<>();
    private Context context;
    private OnItemClickLisenter onItemClickLisenter;
    /**
     * Index of the chosen coupon. NO_POSITION means none is chosen, so every row shows the
     * unchecked icon.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public BuyCouponListAdapter(Context context, List<OrderCourseCouponEntity> list) {
        this.context = context;
        // The caller's list itself is held, and getItemCount and binding read it directly.
        this.list = list;
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list_select, parent, false);
        return new ViewHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds every visible row, which is what unchecks the old row and checks
        // the new one.
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;
        @BindView(R.id.tv_coupon_des)
        TextView tvCouponDes;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_coupon_title)
        TextView tvCouponTitle;
        @BindView(R.id.img_go_use)
        ImageView imgGoUse;
        @BindView(R.id.ll_go_use)
        LinearLayout llGoUse;
        @BindView(R.id.rec_rule_coupon)
        RecyclerView recRuleCoupon;
        @BindView(R.id.con_coupon_body)
        ConstraintLayout conCouponBody;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 绑定值
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4),
                    ShadowDrawable.dpToPx(1), ShadowDrawable.dpToPx(1));
            // The current adapter position is read rather than the position argument; during a
            // normal bind both name the same item.
            OrderCourseCouponEntity couponEntity=list.get(holder.getAdapterPosition());
            if (onItemClickLisenter != null) {
                // The position is read again at tap time, so a row that has moved since binding
                // reports where it is now. The check icon changes only once setSelectedPosition is
                // called.
                holder.llItem.setOnClickListener(view -> onItemClickLisenter.onSelectCoupon(holder.getAdapterPosition()));
            }
            if (selectedPosition != holder.getAdapterPosition()) {
                holder.imgGoUse.setImageResource(R.mipmap.icon_unchecked_confirmationoforder);
            } else {
                holder.imgGoUse.setImageResource(R.mipmap.icon_checked_confirmationoforder);
            }
            // Rows are recycled, so each field is cleared before it is set from a present value.
            holder.tvCouponTitle.setText("");
            if (StringUtils.isNotEmpty(couponEntity.getCouponName(),true)){
                holder.tvCouponTitle.setText(" "+couponEntity.getCouponName());
            }
            //rules 规则
            if (StringUtils.isNotEmpty(couponEntity.getRuleRemarkForUsing(),true)){
                List<String>  rules= couponEntity.getRuleRemarkForUsing();
              // A rule string may hold several rules separated by semicolons. They are split and
              // trimmed into one flat list, e.g. "Min 100; Weekdays only" gives "Min 100" and
              // "Weekdays only", while a string without a semicolon is only trimmed.
              List<String> list_rule=new ArrayList<>();
                for (int i = 0; i <rules.size() ; i++) {
                    if (rules.get(i).contains(";")){
                        String[] r_list=rules.get(i).split(";");
                        for (String r_s:r_list) {
                            list_rule.add(r_s.trim());
                        }

                    }else{
                        list_rule.add(rules.get(i).trim());
                    }
                }
                // A new layout manager and CouponsRuleAdapter are built on every bind, so the
                // nested list shows this coupon's rules.
                holder.recRuleCoupon.setLayoutManager(new  LinearLayoutManager(context));
               CouponsRuleAdapter adapter=new CouponsRuleAdapter(context,list_rule);
               holder.recRuleCoupon.setAdapter(adapter);
            } else {
                // Removing the adapter keeps a recycled row from showing the rules of the coupon
                // it held before.
                holder.recRuleCoupon.setAdapter(null);
            }
            holder.tvCouponDes.setText("");
            holder.tvCouponNum.setText("");
            // The remark and the discount come from the fee rule. If it is absent, both fields
            // stay empty from the clearing above.
            if (StringUtils.isNotEmpty(couponEntity.getCouponFeeRule(),true)){
                if (StringUtils.isNotEmpty(couponEntity.getCouponFeeRule().getRuleRemark(),true)){
                    holder.tvCouponDes.setText(couponEntity.getCouponFeeRule().getRuleRemark());
                }
                if (StringUtils.isNotEmpty(couponEntity.getCouponFeeRule().getDiscountFee(),true)){
                    // Appending an empty string turns the rounded fee into text for setText.
                    holder.tvCouponNum.setText(ArithUtil.round(couponEntity.getCouponFeeRule().getDiscountFee(),2)+"");
                }
            }
        } catch (Exception e) {
            // Any failure while binding is only printed, and the row keeps whatever was set before
            // the failing step.
            e.printStackTrace();
        }
    }



    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickLisenter {
        void onSelectCoupon(int position);
    }
}
