/*
 * Shows a list of orders, one row per OrderListEntity.RowsBean, each row with its own nested list
 * of courses. onBindViewHolder fills in the row's count, prices and order code, then styles the
 * action button from the pay status. Tapping that button opens a screen that depends on the
 * status. The delete area reports the row back through OrderItemClickListener, so
 * setOrderItemClickListener must be called before a user can tap it.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * to that list show through after a notify call.
     */
    private List<OrderListEntity.RowsBean> list = new ArrayList<>();
    private OrderItemClickListener orderItemClickListener;

    public void setOrderItemClickListener(OrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    public OrderAdapter(Context context, List<OrderListEntity.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            OrderListEntity.RowsBean bean = list.get(position);
            ShadowDrawable.setShadowDrawable(
                    holder.llContent, Color.parseColor("#ffffff")
                    , ShadowDrawable.dpToPx(4), Color.parseColor("#13000000")
                    , ShadowDrawable.dpToPx(4), ShadowDrawable.dpToPx(1), ShadowDrawable.dpToPx(1));
            // A fresh inner adapter is built on every bind, because recycled holders would
            // otherwise keep the courses of an earlier order. setRowsBean gives it the parent
            // order as well as the course list.
            OrderInnerAdapter orderInnerAdapter = new OrderInnerAdapter(context, bean.getCourseSet());
            orderInnerAdapter.setRowsBean(bean);
            holder.rvInner.setAdapter(orderInnerAdapter);
            // Builds text such as "共3个课程" from a course set of size 3.
            holder.tvPayCount.setText("共" + bean.getCourseSet().size() + "个课程");//显示多少课程
            // A charge of exactly 0 hides the note. Any other value shows it, with the charge
            // passed through ArithUtil.round at scale 2.
            if (bean.getMaterialCharge() == 0) {//显示材料费
                holder.tvMaterialsPrice.setVisibility(View.GONE);
            } else {
                holder.tvMaterialsPrice.setVisibility(View.VISIBLE);
                holder.tvMaterialsPrice.setText(" (含材料费¥" + ArithUtil.round(bean.getMaterialCharge(), 2) + ")");
            }
            holder.tvTotalPrice.setText(ArithUtil.round(bean.getWebBuyerPay(), 2) + "");//显示总价
            holder.tvOrderId.setText("订单号：" + bean.getWebPayCode());//显示订单号

            // Status 0 gets a red pay button and no delete icon. Status 1 gets a gray details
            // button and no delete icon. Statuses 2 and 3 look identical, with the icon shown. Any
            // other value matches no case, so a recycled holder keeps the styling of the row it
            // showed before.
            switch (bean.getWebPayStatus()) {
                case 0://待付款
                    holder.tvAction.setText("立即付款");
                    holder.ivDelete.setVisibility(View.GONE);
                    holder.tvAction.setTextColor(context.getResources().getColor(R.color.red));
                    holder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.red));
                    holder.tvAction.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_red));
                    break;
                case 1:
                    holder.tvAction.setText("查看详情");
                    holder.ivDelete.setVisibility(View.GONE);
                    holder.tvAction.setTextColor(context.getResources().getColor(R.color.textColorGray));
                    holder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.textColorPaid));
                    holder.tvAction.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_gray_corner));
                    break;
                case 2:
                    holder.tvAction.setText("查看详情");
                    holder.ivDelete.setVisibility(View.VISIBLE);
                    holder.tvAction.setTextColor(context.getResources().getColor(R.color.textColorGray));
                    holder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.textColorGray));
                    holder.tvAction.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_gray_corner));
                    break;
                case 3:
                    holder.tvAction.setText("查看详情");
                    holder.ivDelete.setVisibility(View.VISIBLE);
                    holder.tvAction.setTextColor(context.getResources().getColor(R.color.textColorGray));
                    holder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.textColorGray));
                    holder.tvAction.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_gray_corner));
                    break;
            }
            // The listener reads the status when the tap happens, not when the row is bound.
            // Statuses 2 and 3 open the same screen and differ only in the boolean flag passed.
            holder.tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (bean.getWebPayStatus()) {
                        case 0://待付款
                            StartActivityUtil.startWaitingPayActivity(context, bean.getWebPayId());
                            break;
                        case 1:
                            StartActivityUtil.startPaidOrderActivity(context, bean.getWebPayId());
                            break;
                        case 2:
                            StartActivityUtil.startOrderCancelledActivity(context, bean.getWebPayId(), false);
                            break;
                        case 3:
                            StartActivityUtil.startOrderCancelledActivity(context, bean.getWebPayId(), true);
                            break;
                    }

                }
            });
            // This listener is set for every status, whatever the visibility of ivDelete.
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time. A null listener throws here,
                    // and this click code runs outside the try block below.
                    orderItemClickListener.onDelete(bean, position);
                }
            });


        } catch (Exception e) {
            // A failure part way through binding is only printed, and the row keeps whatever had
            // been set before the failure.
            e.printStackTrace();
        }

    }


    /**
     * The holder is an inner class so that it can use the adapter's context for the nested list's
     * layout manager.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.rv_inner)
        RecyclerView rvInner;
        @BindView(R.id.tv_pay_count)
        TextView tvPayCount;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_materials_price)
        TextView tvMaterialsPrice;
        @BindView(R.id.tv_course_status)
        TextView tvCourseStatus;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, which is what assigns rvInner.
            rvInner.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Receives delete taps. The adapter does not remove the row itself; that is left to the
     * implementer.
     */
    public interface OrderItemClickListener {
        void onDelete(OrderListEntity.RowsBean bean,int position);
    }
}
