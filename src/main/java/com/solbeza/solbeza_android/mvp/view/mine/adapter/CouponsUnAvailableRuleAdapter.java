/*
 * Shows rule strings as bulleted rows, like CouponsRuleAdapter, but inflates them from
 * item_coupon_rule_un_available. Each row's text comes from the list passed to the constructor,
 * and the ViewHolder binds its one TextView through Butter Knife.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;

import java.util.ArrayList;
import java.util.List;

public class CouponsUnAvailableRuleAdapter extends RecyclerView.Adapter<CouponsUnAvailableRuleAdapter.ViewHolder> {

    /**
     * Overwritten by the constructor argument without copying, so the caller's list is read
     * directly; a null list makes getItemCount throw.
     */
    private List<String> list = new ArrayList<>();
    private Context context;
    private OrderItemClickListener orderItemClickListener;

    public CouponsUnAvailableRuleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_rule_un_available, null);

        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_coupon_rule)
        TextView tvCouponRule;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        try {
            String rule = list.get(i);
            // A rule " a " reads "·a". Any exception, such as one from a null entry, is printed
            // and leaves the row's text as it was.
            holder.tvCouponRule.setText("\u00b7" + rule.trim());
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
