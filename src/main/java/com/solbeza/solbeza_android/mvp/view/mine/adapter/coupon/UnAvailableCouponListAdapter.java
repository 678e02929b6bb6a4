/*
 * Renders coupons that cannot be applied, one card per OrderCourseCouponEntity. Each bind fills
 * the title, the discount amount and the fee description. It then splits the entity's usage-rule
 * remarks and error remarks on full-width or ASCII semicolons into trimmed fragments. Those
 * fragments go to two nested RecyclerViews: usage rules to CouponsUnAvailableRuleAdapter and error
 * rules to CouponsRuleAdapter. All binding work sits inside one try, so any failure, including a
 * context that is not an Activity, stops the rest of that row and is only logged.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.OrderCourseCouponEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class UnAvailableCouponListAdapter extends RecyclerView.Adapter<UnAvailableCouponListAdapter.ViewHolder> {

    private List<OrderCourseCouponEntity> list = new ArrayList<OrderCourseCouponEntity>();
    private Context context;

    public UnAvailableCouponListAdapter(Context context, List<OrderCourseCouponEntity> list) {
        this.context = context;
        // The caller's list replaces the field's initial ArrayList, so the item count follows that
        // list. A null argument makes getItemCount throw.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public UnAvailableCouponListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated against the parent without attaching it, so its XML layout params
        // apply and RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list_unselect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Because this cast is inside the try, a ClassCastException from a non-Activity
            // context is caught, and the row's views stay as they were.
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            OrderCourseCouponEntity couponEntity = list.get(position);
            // With no name the title is left untouched, so it shows whatever a previous bind set
            // there. When a name exists, the leading space becomes part of the shown text.
            if (StringUtils.isNotEmpty(couponEntity.getCouponName(), true)) {
                holder.tvCouponTitle.setText(" " + couponEntity.getCouponName());
            }
            // When this check fails, the else branch clears the nested adapter so a reused row
            // drops the rules of its previous coupon.
            if (StringUtils.isNotEmpty(couponEntity.getRuleRemarkForUsing(), true)) {
                List<String> longRemark = couponEntity.getRuleRemarkForUsing();
                List<String> couponsRule = new ArrayList<>();
                String[] shortTitle;
                for (int i = 0; i < longRemark.size(); i++) {
                    // The full-width semicolon is tried first, so a remark holding both kinds
                    // splits only on it: "A；B;C" gives "A" and "B;C". String.split drops trailing
                    // empties, so "A; B;" on the ASCII branch yields just "A" and "B".
                    if (longRemark.get(i).contains("；")) {
                        shortTitle = longRemark.get(i).split("；");
                        for (String it : shortTitle) {
                            couponsRule.add(it.trim());
                        }
                    } else if (longRemark.get(i).contains(";")) {
                        shortTitle = longRemark.get(i).split(";");
                        for (String it : shortTitle) {
                            couponsRule.add(it.trim());
                        }
                    } else {
                        couponsRule.add(longRemark.get(i).trim());
                    }
                }
                // A fresh layout manager and adapter are created on every bind, replacing whatever
                // the reused holder held.
                holder.recRuleCoupon.setLayoutManager(new LinearLayoutManager(context));
                CouponsUnAvailableRuleAdapter adapter = new CouponsUnAvailableRuleAdapter(context, couponsRule);
                holder.recRuleCoupon.setAdapter(adapter);
            } else {
                holder.recRuleCoupon.setAdapter(null);
            }
            // The description and the amount are set only when their values exist. The discount's
            // double value is passed to ArithUtil.round with 2, and the result is set as the text.
            if (StringUtils.isNotEmpty(couponEntity.getCouponFeeRule(), true)) {
                if (StringUtils.isNotEmpty(couponEntity.getCouponFeeRule().getRuleRemark(), true)) {
                    holder.tvCouponDes.setText(couponEntity.getCouponFeeRule().getRuleRemark());
                }
                if (couponEntity.getCouponFeeRule().getDiscountFee() != null) {
                    holder.tvCouponNum.setText(ArithUtil.round(couponEntity.getCouponFeeRule().getDiscountFee().doubleValue(), 2));
                }
            }
            // Error remarks use the opposite order, trying the ASCII semicolon first, so "A;B；C"
            // yields "A" and "B；C".
            if (StringUtils.isNotEmpty(couponEntity.getRuleErrorRemark(), true)) {

                List<String> longRemark = couponEntity.getRuleErrorRemark();
                List<String> couponsRule = new ArrayList<>();
                String[] shortTitle;
                for (int i = 0; i < longRemark.size(); i++) {
                    if (longRemark.get(i).contains(";")) {
                        shortTitle = longRemark.get(i).split(";");
                        for (String it : shortTitle) {
                            couponsRule.add(it.trim());
                        }
                    } else if (longRemark.get(i).contains("；")) {
                        shortTitle = longRemark.get(i).split("；");
                        for (String it : shortTitle) {
                            couponsRule.add(it.trim());
                        }
                    } else {
                        couponsRule.add(longRemark.get(i).trim());
                    }
                }
                holder.rvUnAvailableRuleCoupon.setLayoutManager(new LinearLayoutManager(context));
                // Error fragments are shown through CouponsRuleAdapter, not the
                // CouponsUnAvailableRuleAdapter used for usage rules above.
                CouponsRuleAdapter adapter = new CouponsRuleAdapter(context, couponsRule);
                holder.rvUnAvailableRuleCoupon.setAdapter(adapter);
            } else {
                holder.rvUnAvailableRuleCoupon.setAdapter(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * ButterKnife.bind fills all twelve fields in the constructor, so they are set before the
     * first onBindViewHolder reads them.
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
        @BindView(R.id.rv_rule_coupon)
        RecyclerView recRuleCoupon;
        @BindView(R.id.rv_un_available_rule_coupon)
        RecyclerView rvUnAvailableRuleCoupon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
