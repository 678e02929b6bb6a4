/*
 * Renders coupon entities as rows. All rows are styled by one shared coupon type, and each row is
 * filled with title, expiry banner, usage rules, description and discount amount from its entity.
 * The type is set at construction or through setCouPonType and picks the colors and which of the
 * go-use button, used stamp and overdue stamp is shown. Each row's rules are split into lines and
 * shown through a nested CouponsRuleAdapter. Binding runs in one try block, so a failure stops
 * filling the row.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CouPonEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is held by reference; callers that change it must
     * notify the adapter.
     */
    private List<CouPonEntity> list = new ArrayList<>();
    /**
     * Must be an Activity, because onBindViewHolder casts it for AutoSize. A failed cast is
     * caught, and the row is left unfilled.
     */
    private Context context;

    /**
     * Only 0, 1 and 2 have styling branches. Any other value leaves the colors and visibilities
     * from the holder's previous use.
     */
    private int couPonType;
    private CouponListAdapter.OrderItemClickListener orderItemClickListener;
    public int getCouPonType() {
        return couPonType;
    }

    public void setCouPonType(int couPonType) {
        this.couPonType = couPonType;
    }

    public CouponListAdapter(Context activity, List<CouPonEntity> list, int couPonType) {
        context = activity;
        this.list = list;
        this.couPonType = couPonType;
    }

    public interface OrderItemClickListener {
        void useCoupon(int position);

    }

    public void setOrderItemClickListener(CouponListAdapter.OrderItemClickListener transactionListener) {
        this.orderItemClickListener = transactionListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching it, so layout params come from the parent
        // and RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list, parent, false);
        return new CouponListAdapter.ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CouponListAdapter.ViewHolder holder, int position) {
        try {
            // Resets the screen density so the row scales to a 360dp-wide design, based on width,
            // before it is styled.
            AutoSize.autoConvertDensity((Activity) context, 360f, true);
            CouPonEntity data = list.get(position);
            int couPonType = getCouPonType();
            // Type 0 hides both stamps and shows the go-use button. Type 1 shows ivCouponIsused
            // and hides the button and the overdue stamp. Type 2 shows ivCouponOverdue instead.
            switch (couPonType) {
                case 0:
                    holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.couponTittleTextNommal));
                    holder.tvCouponNum.setTextColor(context.getResources().getColor(R.color.couponPriceTextNommal));
                    holder.tvRmbSymbol.setTextColor(context.getResources().getColor(R.color.couponPriceTextNommal));
                    holder.ivCouponOverdue.setVisibility(View.GONE);
                    holder.ivCouponIsused.setVisibility(View.GONE);
                    holder.llGoUse.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.couponTittleText));
                    holder.tvCouponNum.setTextColor(context.getResources().getColor(R.color.couponPriceText));
                    holder.ivCouponOverdue.setVisibility(View.GONE);
                    holder.ivCouponIsused.setVisibility(View.VISIBLE);
                    holder.llGoUse.setVisibility(View.GONE);
                    holder.tvRmbSymbol.setTextColor(context.getResources().getColor(R.color.couponPriceText));
                    break;
                case 2:
                    holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.couponTittleText));
                    holder.tvCouponNum.setTextColor(context.getResources().getColor(R.color.couponPriceText));
                    holder.tvRmbSymbol.setTextColor(context.getResources().getColor(R.color.couponPriceText));
                    holder.ivCouponOverdue.setVisibility(View.VISIBLE);
                    holder.ivCouponIsused.setVisibility(View.GONE);
                    holder.llGoUse.setVisibility(View.GONE);
                    break;
            }

            // Every row posts the same event, code 2 with an empty string, on the shared RxBus. No
            // position or coupon goes with it, so subscribers cannot tell which row was tapped.
            holder.llGoUse.setOnClickListener(view -> {
                RxBus.getInstance().post(new EventObject(2, ""));

            });
            // Views are cleared when data is absent, so a recycled row keeps no text from an
            // earlier coupon.
            if (StringUtils.isNotEmpty(data.getCouponName(), true)) {

                holder.tvCouponTitle.setText(" " + data.getCouponName());
            } else {
                holder.tvCouponTitle.setText("");
            }
            // The flag is read only after the presence check passes. A failed check or a false
            // flag hides the banner, so only a true flag shows it.
            if (StringUtils.isNotEmpty(data.getWillPastDueFlag(), true)) {
                if (data.getWillPastDueFlag()) {
                    holder.tvAboutToExpire.setVisibility(View.VISIBLE);
                } else {

                    holder.tvAboutToExpire.setVisibility(View.GONE);
                }
            } else {
                holder.tvAboutToExpire.setVisibility(View.GONE);
            }
            // When the rules fail the check, the nested list's adapter is removed so a recycled
            // row shows no rules from another coupon.
            if (StringUtils.isNotEmpty(data.getRuleRemarkForUsing(), true)) {
                List<String> ruleForUsing = data.getRuleRemarkForUsing();

                // Split each rule on ASCII or full-width semicolons into separate lines
                List<String> couponsRuleList = new ArrayList<>();
                for (int i = 0; i < ruleForUsing.size(); i++) {
                    // The ASCII semicolon takes precedence: "A；B;C" splits only on ";" into "A；B"
                    // and "C". As another example, " x; y ;z" becomes "x", "y", "z". Empty pieces
                    // between adjacent semicolons are kept as blank lines, unlike the plain
                    // branch, which drops blank rules; split drops trailing empty pieces.
                    if (ruleForUsing.get(i).contains(";")) {

                        final String[] s = ruleForUsing.get(i).trim().split(";");

                        for (String item : s) {
                            couponsRuleList.add(item.trim());
                        }
                    } else if (ruleForUsing.get(i).contains("；")) {
                        final String[] s = ruleForUsing.get(i).split("；");
                        for (String item : s) {
                            couponsRuleList.add(item.trim());
                        }
                    } else {
                        // A rule with no semicolon is kept only if it is non-empty after trimming.
                        if (StringUtils.isNotEmpty(ruleForUsing.get(i).trim(), true)) {
                            couponsRuleList.add(ruleForUsing.get(i).trim());
                        }
                    }


                }
                // A new layout manager and adapter are built on every bind, so the nested list
                // always shows this coupon's rules.
                holder.recRuleCoupon.setLayoutManager(new LinearLayoutManager(context));
                CouponsRuleAdapter adapter = new CouponsRuleAdapter(context, couponsRuleList);
                holder.recRuleCoupon.setAdapter(adapter);
            } else {
                holder.recRuleCoupon.setAdapter(null);
            }
            // Both are cleared first, so a coupon lacking a fee rule, remark or discount shows
            // blank rather than the previous row's values.
            holder.tvCouponDes.setText("");
            holder.tvCouponNum.setText("");
            if (StringUtils.isNotEmpty(data.getCouponFeeRule(), true)) {

                if (StringUtils.isNotEmpty(data.getCouponFeeRule().getRuleRemark(), true)) {
                    holder.tvCouponDes.setText(data.getCouponFeeRule().getRuleRemark());
                }
                if (StringUtils.isNotEmpty(data.getCouponFeeRule().getDiscountFee(), true)) {
                    // The discount goes through ArithUtil.round with 2 as its second argument, and
                    // concatenating with "" turns the result into the shown text.
                    holder.tvCouponNum.setText("" + ArithUtil.round(data.getCouponFeeRule().getDiscountFee(), 2));
                }
            }


        } catch (Exception e) {
            // Any exception is only logged. The row keeps whatever the steps before the failure
            // set, and the recycled holder's values elsewhere.
            e.printStackTrace();
        }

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

        @BindView(R.id.iv_coupon_overdue)
        ImageView ivCouponOverdue;

        @BindView(R.id.iv_coupon_isused)
        ImageView ivCouponIsused;

        @BindView(R.id.tv_coupon_title)
        TextView tvCouponTitle;

        @BindView(R.id.ll_go_use)
        LinearLayout llGoUse;

        @BindView(R.id.rec_rule_coupon)
        RecyclerView recRuleCoupon;
        @BindView(R.id.tv_rmb_symbol)
        TextView tvRmbSymbol;

        @BindView(R.id.tv_about_to_expire)
        TextView tvAboutToExpire;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding once per holder lets onBindViewHolder use the fields without further
            // lookups.
            ButterKnife.bind(this, itemView);

        }
    }
}
