/*
 * Renders rule strings as bulleted rows with the same item_coupon_rule_un_available layout and
 * binding as CouponsUnAvailableRuleAdapter. It is built on androidx RecyclerView, so it can be
 * attached only to an androidx RecyclerView.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;

import java.util.ArrayList;
import java.util.List;

public class CouponsUnAvailableRuleTopAdapter extends RecyclerView.Adapter<CouponsUnAvailableRuleTopAdapter.ViewHolder> {

    /**
     * The constructor swaps in the caller's list unchanged. It must not be null, and its size is
     * the row count.
     */
    private List<String> list = new ArrayList<>();
    private Context context;
    private OrderItemClickListener orderItemClickListener;

    public CouponsUnAvailableRuleTopAdapter(Context context, List<String> list) {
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
            // Trims the rule and prefixes a middle-dot bullet. An exception here is caught and
            // printed, so one bad entry does not stop other rows from binding.
            holder.tvCouponRule.setText("\u00b7" + rule.trim());
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
