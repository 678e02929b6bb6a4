/*
 * Shows coupons in a RecyclerView, one row per CouPonEntity, with colours and status badges chosen
 * by one coupon type shared by all rows. onBindViewHolder styles the row by couPonType, fills
 * title, expiry hint, description and amount from the entity, and builds a nested
 * CouponsRuleAdapter for the coupon's rules. setCouPonType affects only rows bound afterwards,
 * since nothing here triggers a rebind.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CouPonEntity;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list without copying, so
     * getItemCount and binding see any later changes the caller makes to it; a null list makes
     * getItemCount throw.
     */
    private List<CouPonEntity> list = new ArrayList<>();
    private Context context;
    private OrderItemClickListener orderItemClickListener;
    /**
     * Selects the styling branch in onBindViewHolder: 0, 1 and 2 each have a case, and any other
     * value leaves colours and badge visibility untouched.
     */
    private int couPonType;

    public CouponListAdapter(Context context, List<CouPonEntity> list, int couPonType) {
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

    //设置订单列表中点击某项的监听器
    public void setOrderItemClickListener(OrderItemClickListener listener) {
        orderItemClickListener = listener;
    }

    public interface OrderItemClickListener {
        void useCoupon(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list_new, parent, false);

        return new ViewHolder(view);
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
        @BindView(R.id.img_coupon_overdue)
        ImageView imgCouponOverdue;
        @BindView(R.id.img_coupon_isused)
        ImageView imgCouponIsused;
        @BindView(R.id.tv_coupon_title)
        TextView tvCouponTitle;
        @BindView(R.id.ll_go_use)
        LinearLayout llGoUse;
        @BindView(R.id.tv_rmb_symbol)
        TextView tvRmbSymbol;
        @BindView(R.id.tv_about_to_expire)
        TextView tvAboutToExpire;
        @BindView(R.id.rec_rule_coupon)
        RecyclerView recRuleCoupon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        try {
            CouPonEntity entity = list.get(i);
            ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), ShadowDrawable.dpToPx(1), ShadowDrawable.dpToPx(1));

            // Case 0 uses the Nommal colours, hides both status images and shows llGoUse. Cases 1
            // and 2 use the other colours, hide llGoUse and show the used or overdue image. Each
            // numbered case sets all six properties, so a recycled holder keeps none of another
            // type's styling.
            switch (getCouPonType()) {
                case 0:
                    holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.couponTittleTextNommal));
                    holder.tvCouponNum.setTextColor(context.getResources().getColor(R.color.couponPriceTextNommal));
                    holder.tvRmbSymbol.setTextColor(context.getResources().getColor(R.color.couponPriceTextNommal));
                    holder.imgCouponOverdue.setVisibility(View.GONE);
                    holder.imgCouponIsused.setVisibility(View.GONE);
                    holder.llGoUse.setVisibility(View.VISIBLE);
                    break;
                case 1://已使用
                    holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.couponTittleText));
                    holder.tvCouponNum.setTextColor(context.getResources().getColor(R.color.couponPriceText));
                    holder.imgCouponOverdue.setVisibility(View.GONE);
                    holder.imgCouponIsused.setVisibility(View.VISIBLE);
                    holder.llGoUse.setVisibility(View.GONE);
                    holder.tvRmbSymbol.setTextColor(context.getResources().getColor(R.color.couponPriceText));
                    break;
                case 2://已过期
                    holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.couponTittleText));
                    holder.tvCouponNum.setTextColor(context.getResources().getColor(R.color.couponPriceText));
                    holder.tvRmbSymbol.setTextColor(context.getResources().getColor(R.color.couponPriceText));
                    holder.imgCouponOverdue.setVisibility(View.VISIBLE);
                    holder.imgCouponIsused.setVisibility(View.GONE);
                    holder.llGoUse.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // A new listener replaces the previous one on every bind; a tap posts EventObject(2,
            // "") on the RxBus singleton and carries no row position or coupon data.
            holder.llGoUse.setOnClickListener(view -> {
                RxBus.getInstance().post(new EventObject(2, ""));
            });
            if (StringUtils.isNotEmpty(entity.getCouponName(), true)) {
                holder.tvCouponTitle.setText(" " + entity.getCouponName());
            }

            // The hint is shown for true and hidden for false; when the flag itself fails the
            // check, visibility is left as it was.
            if (StringUtils.isNotEmpty(entity.getWillPastDueFlag(), true)) {
                if (entity.getWillPastDueFlag()) {
                    holder.tvAboutToExpire.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAboutToExpire.setVisibility(View.GONE);
                }
            }

            // Flattens the rules: an entry containing ';' is trimmed, split on it, and each piece
            // trimmed, while others are just trimmed. ["a; b", "c"] gives ["a", "b", "c"].
            // String.split drops trailing empties, so "a;" gives ["a"], but "a;;b" keeps an empty
            // middle entry.
            if (StringUtils.isNotEmpty(entity.getRuleRemarkForUsing(), true)) {
                List<String> listRule = entity.getRuleRemarkForUsing();
                List<String> newListRule = new ArrayList<>();
                for (int j = 0; j < listRule.size(); j++) {
                    if (listRule.get(j).contains(";")) {
                        String[] child = listRule.get(j).trim().split(";");
                        for (String s : child) {
                            newListRule.add(s.trim());
                        }
                    } else {
                        newListRule.add(listRule.get(j).trim());
                    }
                }


                // A fresh layout manager and CouponsRuleAdapter are built on every bind, so the
                // nested list shows this row's rules and not those of a previously bound coupon.
                holder.recRuleCoupon.setLayoutManager(new LinearLayoutManager(context));
                CouponsRuleAdapter couponsRuleAdapter = new CouponsRuleAdapter(context, newListRule);
                holder.recRuleCoupon.setAdapter(couponsRuleAdapter);
            } else {
                // Removing the adapter clears rules left from a coupon previously shown in this
                // recycled holder.
                holder.recRuleCoupon.setAdapter(null);
            }

            // Both texts are cleared first, so a missing fee rule, remark or discount leaves them
            // empty rather than showing a recycled row's values.
            holder.tvCouponDes.setText("");
            holder.tvCouponNum.setText("");
            if (StringUtils.isNotEmpty(entity.getCouponFeeRule(), true)) {
                if (StringUtils.isNotEmpty(entity.getCouponFeeRule().getRuleRemark(), true)) {
                    holder.tvCouponDes.setText(entity.getCouponFeeRule().getRuleRemark());
                }
                if (StringUtils.isNotEmpty(entity.getCouponFeeRule().getDiscountFee(), true)) {
                    // The discount fee and 2 are passed to ArithUtil.round, and concatenating with
                    // "" turns the result into the displayed String.
                    holder.tvCouponNum.setText("" + ArithUtil.round(entity.getCouponFeeRule().getDiscountFee(), 2));
                }
            }

        } catch (Exception e) {
            // Any exception stops binding at that step; the stack trace is printed and the row
            // keeps whatever was set before the failure.
            e.printStackTrace();
        }

    }
}
