/*
 * Shows a selectable list of order coupons in a RecyclerView. Each row shows the coupon name, its
 * usage rules as a nested list, a remark, a discount amount and a selected or unselected icon.
 * Tapping a row only reports its position through OnItemClickLisenter. The icon changes only when
 * setSelectedPosition is called, which redraws every row.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.OrderCourseCouponEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon.CouponsRuleAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class BuyCouponListAdapter extends RecyclerView.Adapter<BuyCouponListAdapter.ViewHolder> {
    private List<OrderCourseCouponEntity> list = new ArrayList<>();
    private OnItemClickLisenter onItemClickLisenter;
    private Context context;
    /**
     * A value of -1 means no coupon is selected; onBindViewHolder compares it with each row's
     * adapter position.
     */
    private int selectedPosition = -1;

    public BuyCouponListAdapter(Context context, List<OrderCourseCouponEntity> availableCouponList) {
        this.context = context;
        // Keeps the caller's list reference, so later changes to that list show up once the
        // adapter is notified.
        this.list = availableCouponList;
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_coupon_list_select, viewGroup, false);

        return new ViewHolder(inflate);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so the old row loses the selected icon and the new row gains it.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        try {
            // Casts the context to an Activity to re-apply AutoSize scaling based on a 360 dp
            // width. A non-Activity context throws here, the catch below swallows it, and the row
            // is left unbound.
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            // Reads the holder's current adapter position rather than the argument i; the click
            // handler below does the same.
            OrderCourseCouponEntity dataBean = list.get(viewHolder.getAdapterPosition());

            if (onItemClickLisenter != null) {
                // The position is read at tap time, so it stays correct after items move. A
                // listener set after rows are bound only takes effect when they are rebound.
                viewHolder.llItem.setOnClickListener(v -> {
                    onItemClickLisenter.onSelectCoupon(viewHolder.getAdapterPosition());
                });
            }

            // For example, with selectedPosition 2 only row 2 shows the selected icon; with -1
            // every row shows unselected.
            if (selectedPosition != viewHolder.getAdapterPosition()) {
                viewHolder.ivGoUse.setImageResource(R.mipmap.icon_coupon_unselected);
            } else {
                viewHolder.ivGoUse.setImageResource(R.mipmap.icon_coupon_selected);
            }


            if (StringUtils.isNotEmpty(dataBean.getCouponName(), true)) {
                // The title and rule list below are set only when data is present, so a recycled row
                // with empty data keeps the last row's content.
                viewHolder.tvCouponTitle.setText(" " + dataBean.getCouponName());
            }

            if (StringUtils.isNotEmpty(dataBean.getRuleRemarkForUsing(), true)) {
                List<String> remark = dataBean.getRuleRemarkForUsing();
                // This local list shadows the adapter's field and holds only this row's rule
                // lines.
                List<String> list = new ArrayList<>();
                // Split each rule remark on ASCII or full-width semicolons into separate lines
                for (int j = 0; j < remark.size(); j++) {
                    // Only one separator kind is used per entry, with the ASCII one checked first.
                    // For example, "Min spend 100; Not combinable" gives two lines.
                    if (remark.get(j).contains(";")) {
                        String[] split = remark.get(j).split(";");
                        for (String s : split) {
                            list.add(s.trim());
                        }

                    } else if (remark.get(j).contains("；")) {
                        String[] split = remark.get(j).split("；");
                        for (String s : split) {
                            list.add(s.trim());
                        }

                    } else if (StringUtils.isNotEmpty(remark.get(j).trim(), true)) {
                        list.add(remark.get(j).trim());
                    }


                }
                // Each bind builds a new layout manager and rule adapter for the nested list.
                viewHolder.recRuleCoupon.setLayoutManager(new LinearLayoutManager(context));


                CouponsRuleAdapter ruleAdapter = new CouponsRuleAdapter(context, list);
                viewHolder.recRuleCoupon.setAdapter(ruleAdapter);
            }
            // Cleared first, unlike the title, so a recycled row never shows a stale remark or
            // amount.
            viewHolder.tvCouponDes.setText("");
            viewHolder.tvCouponNum.setText("");
            if (StringUtils.isNotEmpty(dataBean.getCouponFeeRule(), true)) {
                if (StringUtils.isNotEmpty(dataBean.getCouponFeeRule().getRuleRemark(), true)) {
                    viewHolder.tvCouponDes.setText(dataBean.getCouponFeeRule().getRuleRemark());
                }
                if (dataBean.getCouponFeeRule().getDiscountFee() != null) {
                    // Converts the discount to a double and passes it to ArithUtil.round with a
                    // scale of 2.
                    viewHolder.tvCouponNum.setText(ArithUtil.round(dataBean.getCouponFeeRule().getDiscountFee().doubleValue(), 2));
                }
            }

        } catch (Exception e) {
            // A failure anywhere in binding is only printed, leaving the row partly filled.
            e.printStackTrace();
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickLisenter {
        void onSelectCoupon(int position);
    }

    /**
     * Its fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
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
        @BindView(R.id.iv_go_use)
        ImageView ivGoUse;
        @BindView(R.id.ll_go_use)
        LinearLayout llGoUse;
        @BindView(R.id.rec_rule_coupon)
        RecyclerView recRuleCoupon;
        @BindView(R.id.con_coupon_body)
        ConstraintLayout conCouponBody;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
