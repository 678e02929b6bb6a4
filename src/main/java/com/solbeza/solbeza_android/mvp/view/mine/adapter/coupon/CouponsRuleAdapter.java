/*
 * Shows a list of rule strings, one text row each, as the nested list inside CouponListAdapter
 * rows. Every "/n" sequence is removed from each string, which is then trimmed before display.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class CouponsRuleAdapter extends RecyclerView.Adapter<CouponsRuleAdapter.ViewHolder> {

    /**
     * Held by reference; CouponListAdapter passes a new list on each of its binds.
     */
    private List<String> list = new ArrayList<>();
    private Context context;
    private OrderItemClickListener orderItemClickListener;
    public interface OrderItemClickListener {
        void useCoupon(int position);

    }
    public void setOrderItemClickListener(OrderItemClickListener transactionListener) {
        this.orderItemClickListener = transactionListener;
    }
    public CouponsRuleAdapter(Context activity, List<String> list) {
        context = activity;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @NonNull
    @Override
    public CouponsRuleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with no parent, so the root layout params from the XML are not applied and
        // RecyclerView supplies default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_rule, null);
        return new CouponsRuleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponsRuleAdapter.ViewHolder holder, int position) {
        // This call sits outside the try, so with a non-Activity context the cast throws out of
        // onBindViewHolder instead of being caught.
        AutoSize.autoConvertDensity((Activity) context, 360f, true);
        try {
            String couponRule = list.get(position);
            // Only the literal two characters slash and n are removed, so "a/nb " becomes "ab"
            // after trimming.
            String replace = couponRule.replace("/n", "");
            holder.tvCouponRule.setText(replace.trim());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_rule)
        TextView tvCouponRule;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
