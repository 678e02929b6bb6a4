/*
 * Shows a list of rule strings, one trimmed string per row, with each row's text view bound by
 * ButterKnife in the view holder. The adapter keeps the caller's list and reads it on every count
 * and bind. The context must be an Activity, because each bind casts it for the AutoSize density
 * conversion.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * 优惠券使用规则说明列表adapter
 */
public class CouponsUnAvailableRuleAdapter extends RecyclerView.Adapter<CouponsUnAvailableRuleAdapter.ViewHolder> {

    private List<String> list = new ArrayList<String>();
    private Context context;
    private OrderItemClickListener orderItemClickListener;

    public void setOrderItemClickListener(OrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    public CouponsUnAvailableRuleAdapter(Context context, List<String> list) {
        this.context = context;
        // The list passed in replaces the empty ArrayList made by the field initializer, so the
        // row count follows the caller's list. A null argument makes getItemCount throw.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public CouponsUnAvailableRuleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_rule_un_available, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This line resets the density to a 360-wide design baseline before binding. It sits
        // outside the try, so a context that is not an Activity throws ClassCastException here.
        AutoSize.autoConvertDensity((Activity) context, 360, true);
        try {
            String ruleRemark = this.list.get(position);
            holder.tvCouponRule.setText(ruleRemark.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OrderItemClickListener {
        void useCoupon(int pos);
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_coupon_rule)
        TextView tvCouponRule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
