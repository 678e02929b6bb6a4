/*
 * Shows coupons that cannot be used for an order, one row per OrderCourseCouponEntity. Each row
 * shows the title, the fee rule's description and rounded discount, and two nested lists: the
 * usage rules and the reasons the coupon is unavailable. Each rule list is built by splitting
 * every entry on ";" and trimming the parts, and it is shown through a
 * CouponsUnAvailableRuleAdapter. Any exception while binding a row is printed, and that row keeps
 * what was already set.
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

public class UnAvailableCouponListAdapter extends RecyclerView.Adapter<UnAvailableCouponListAdapter.ViewHolder> {

    /**
     * The constructor replaces this default with the caller's list by reference. A null list would
     * make getItemCount throw.
     */
    private List<OrderCourseCouponEntity> list = new ArrayList<>();
    private Context context;
    /**
     * Stored through setItemClickListener. The interface declares no methods, and no bind step
     * here reads this field.
     */
    private OrderItemClickListener orderItemClickListener;

    public void setItemClickListener(OrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    public UnAvailableCouponListAdapter(Context context, List<OrderCourseCouponEntity> orderCourseList) {
        this.context = context;
        this.list = orderCourseList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View out = LayoutInflater.from(context).inflate(R.layout.item_coupon_list_unselect,
                parent, false);
        return new ViewHolder(out);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // The entity is read by the position argument, so it must be within the list's current
            // bounds.
            final OrderCourseCouponEntity couponEntity = list.get(position);
            ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"),
                    ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"),
                    ShadowDrawable.dpToPx(4), ShadowDrawable.dpToPx(1), ShadowDrawable.dpToPx(1));

            // 优惠券名称
            if (StringUtils.isNotEmpty(couponEntity.getCouponName(), true)) {
                String title = couponEntity.getCouponName();
                holder.tvCouponTitle.setText(" " + title);
            }

            // 优惠券使用规则
            if (StringUtils.isNotEmpty(couponEntity.getRuleRemarkForUsing(), true)) {
                List<String> couponRule = couponEntity.getRuleRemarkForUsing();
                List<String> ruleCoupon = new ArrayList<>();
                for (int i = 0; i < couponRule.size(); i++) {
                    if (couponRule.get(i).contains(";")) {
                        String[] couponSmallRule = couponRule.get(i).split(";");
                        for (String couSmall : couponSmallRule) {
                            ruleCoupon.add(couSmall.trim());
                        }
                    } else {
                        ruleCoupon.add(couponRule.get(i).trim());
                    }
                }
                // A new layout manager and adapter are set on each bind, so a recycled row shows
                // only this coupon's rules.
                holder.recRuleCoupon.setLayoutManager(new LinearLayoutManager(context));
                CouponsUnAvailableRuleAdapter ruleAdapter = new CouponsUnAvailableRuleAdapter(context, ruleCoupon);
                holder.recRuleCoupon.setAdapter(ruleAdapter);
            } else {
                // Clearing the adapter stops a recycled row from showing the previous coupon's
                // usage rules.
                holder.recRuleCoupon.setAdapter(null);
            }

            // coupon 金额 和 名称
            if (StringUtils.isNotEmpty(couponEntity.getCouponFeeRule(), true)) {

                if (StringUtils.isNotEmpty(couponEntity.getCouponFeeRule().getRuleRemark(),
                        true)) {
                    String ruleName = couponEntity.getCouponFeeRule().getRuleRemark();
                    holder.tvCouponDes.setText(ruleName);
                }

                if (StringUtils.isNotEmpty(couponEntity.getCouponFeeRule().getDiscountFee(),
                        true)) {
                    // The discount is rounded to 2 decimals and converted to text. For example,
                    // 10.005 could display as "10.01", depending on ArithUtil's rounding mode.
                    String couponNumStr = ArithUtil.round(couponEntity.getCouponFeeRule().getDiscountFee(), 2) + "";
                    holder.tvCouponNum.setText(couponNumStr);
                }
            }

            // 优惠券不能使用的原因
            if (StringUtils.isNotEmpty(couponEntity.getRuleErrorRemark(), true)) {
                List<String> couponRule = couponEntity.getRuleErrorRemark();
                List<String> ruleCoupon = new ArrayList<>();
                for (int i = 0; i < couponRule.size(); i++) {
                    if (couponRule.get(i).contains(";")) {
                        String[] couponSmallRule = couponRule.get(i).split(";");
                        for (String couSmall : couponSmallRule) {
                            ruleCoupon.add(couSmall.trim());
                        }
                    } else {
                        ruleCoupon.add(couponRule.get(i).trim());
                    }
                }
                holder.recUnAvilableRuleCoupon.setLayoutManager(new LinearLayoutManager(context));
                CouponsUnAvailableRuleAdapter ruleAdapter = new CouponsUnAvailableRuleAdapter(context, ruleCoupon);
                holder.recUnAvilableRuleCoupon.setAdapter(ruleAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The constructor binds every field through ButterKnife. Each id must exist in
     * item_coupon_list_unselect.
     */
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
        @BindView(R.id.ll_un_available_reason)
        LinearLayout llUnAvailableReason;
        @BindView(R.id.tv_un_available_reason_1)
        TextView tvUnAvailableReason1;
        @BindView(R.id.tv_un_available_reason_2)
        TextView tvUnAvailableReason2;
        @BindView(R.id.tv_un_available_reason_3)
        TextView tvUnAvailableReason3;
        @BindView(R.id.rec_rule_coupon)
        RecyclerView recRuleCoupon;
        @BindView(R.id.rec_un_avilable_rule_coupon)
        RecyclerView recUnAvilableRuleCoupon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares no methods. The adapter only stores an instance of it.
     */
    public interface OrderItemClickListener {

    }
}
