/*
 * Fills a RecyclerView with order rows using two layouts: a data-bound layout for orders whose
 * first course has class type 100, and a ButterKnife-bound layout with a nested course list for
 * every other order. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder dispatches to one of two onBind overloads by holder class. The
 * one-to-one path hands the row to the generated binding, while the common path sets each view by
 * hand and also shows an optional "no more data" footer on the last row. In both paths the action
 * button opens a screen chosen by webPayStatus, and delete taps go to the registered
 * OrderItemClickListener.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.ResourceUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.databinding.ItemOrder1v1Binding;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.OrderInnerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_COMMON = 1;
    /**
     * Returned by getItemViewType when the first course's class type is 100; all other rows use
     * VIEW_TYPE_COMMON.
     */
    private static final int VIEW_TYPE_1V1 = 2;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructor replaces this empty list with the caller's list reference, so rows are read
     * from the caller's list at bind time.
     */
    private List<OrderListEntity.RowsBean> list = new ArrayList<>();
    /**
     * May be null; the one-to-one row checks for it before acting, while the common row's delete
     * tap calls it directly.
     */
    private OrderItemClickListener orderItemClickListener;
    /**
     * Read only when the last common row is bound, so a change shows only after that row is bound
     * again.
     */
    private boolean isShowFooter = false;
    /**
     * Activity used for inflation, density conversion and starting the order detail screens.
     */
    private Activity context;

    public boolean isShowFooter() {
        return isShowFooter;
    }

    public void setShowFooter(boolean showFooter) {
        isShowFooter = showFooter;
    }

    public void setOrderItemClickListener(OrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    public interface OrderItemClickListener {
        /**
         * Receives the row's bean and the position captured when the row was bound.
         */
        void onDelete(OrderListEntity.RowsBean rowsBean,int position);
    }

    public OrderListAdapter(Activity context, List<OrderListEntity.RowsBean> list) {
        this.context = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType; any value other than VIEW_TYPE_1V1 gets the common
        // layout.
        if (viewType == VIEW_TYPE_1V1) {
            return new OneViewHolder(mLayoutInflater.inflate(R.layout.item_order_1v1, parent, false));
        }
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order, parent, false));
    }

    @Override
    public int getItemViewType(int position) {

        // Only the first course decides: courses with class types [100, 1] give a one-to-one row,
        // and an empty course list gives a common row.
        List<OrderListEntity.RowsBean.CourseSetBean> courses = list.get(position).getCourses();
        if (CollectionUtil.isNotEmpty(courses) && courses.get(0).getClassType() == 100) {// 100 classType是定义的1对1
            return VIEW_TYPE_1V1;
        }

        return VIEW_TYPE_COMMON;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left untouched.
        if(holder instanceof ViewHolder){
            onBind((ViewHolder) holder, position);
            return;
        }
        if(holder instanceof OneViewHolder) {
            onBind((OneViewHolder) holder, position);
            return;
        }
    }
    /**
     * 绑定1对1订单数据及点击事件
     */

    private void onBind(OneViewHolder holder, int position) {
        // Reuses the binding already attached to a recycled view and creates one only the first
        // time; if neither yields a binding, the row is left unbound.
        ItemOrder1v1Binding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            binding = DataBindingUtil.bind(holder.itemView);
        }

        OrderListEntity.RowsBean bean = list.get(position);

        if (binding == null) {
            return;
        }

        // bean and position are captured now, so if rows shift without a rebind the callback still
        // receives the old position.
        binding.ibDelete.setOnClickListener(view -> {
            if (orderItemClickListener == null) {
                return;
            }
            orderItemClickListener.onDelete(bean, position);
        });

        // Navigation runs only while a listener is registered. Status 0 opens the waiting-pay
        // screen, 1 the paid screen, 2 and 3 the cancelled screen with false and true
        // respectively, and 4 to 6 the refund screen; any other status does nothing.
        binding.tvAction.setOnClickListener(view -> {
            if (orderItemClickListener == null) {
                return;
            }

            switch (bean.getWebPayStatus()) {
                case 0:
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
                case 4:
                case 5:
                case 6:
                    StartActivityUtil.startRefundOrderActivity(context, bean.getWebPayId());
                default: break;
            }
        });

        // Setting the variables and then calling executePendingBindings applies them to the views
        // immediately instead of on the next frame.
        binding.setData(bean);

        List<OrderListEntity.RowsBean.CourseSetBean> courses = bean.getCourses();
        // With no courses, setItem is not called for this bind.
        if (CollectionUtil.isNotEmpty(courses)) {
            binding.setItem(courses.get(0));
        }

        binding.executePendingBindings();

    }

    private void onBind(final ViewHolder holder,final int index){
        try {
            // AutoSize rescales the activity's display density so that 360 dp spans the screen
            // width before this row is filled.
            AutoSize.autoConvertDensity(context, 360, true);
            // Marks the holder as not recyclable, so RecyclerView does not reuse this view for
            // another position.
            holder.setIsRecyclable(false);
            //通过两个标识判断是否要显示底部的布局
            if ((list.size()-1) == holder.getAdapterPosition()){
                if (isShowFooter) {
                    holder.llNoMoreDataTips.setVisibility(View.VISIBLE);
                } else {
                    holder.llNoMoreDataTips.setVisibility(View.GONE);
                }
            }else holder.llNoMoreDataTips.setVisibility(View.GONE);

            // The row is read by the bind index, while the footer check above uses
            // getAdapterPosition.
            final OrderListEntity.RowsBean bean = list.get(index);
            // Each bind builds a new nested adapter over this order's courses and passes it the
            // whole row, replacing whatever adapter rvInner had.
            OrderInnerAdapter adapter = new OrderInnerAdapter(context, bean.getCourses());
            adapter.setRowsBean(bean);
            holder.rvInner.setLayoutManager(new LinearLayoutManager(context));
            holder.rvInner.setAdapter(adapter);

            // The course count comes from courses.size(); if getCourses() is null, the exception
            // is caught below and the remaining views keep their previous state.
            holder.tvPayCount.setText("共" + bean.getCourses().size() + "个课程");
            holder.tvRefundState.setText(bean.getRefundState());
            holder.tvRefundDes.setText(bean.getRefundDescription());

            // Rows with refund information get a tinted bottom area; the others have their
            // background cleared.
            if (bean.hasRefundInfo()) {
                holder.llBottomContent.setBackgroundResource(R.color.color_refund_order_list_description_bg);
            } else {
                holder.llBottomContent.setBackground(null);
            }

            // The fee note depends on which charges are above zero. Material 12.5 and other 3 give
            // a note with their sum, 15.5; if only one is above zero, that one is shown rounded to
            // 2 places; if neither is, the note is hidden.
            double materialCharge = bean.getMaterialCharge();
            double otherCharge = bean.getOtherCharge();
            if (NumberUtil.priceGreaterZero(materialCharge) && NumberUtil.priceGreaterZero(otherCharge)) {
                holder.tvMaterialsPrice.setVisibility(View.VISIBLE);
                holder.tvMaterialsPrice.setText(" (含培训资料费及其他费用" + "¥" + ArithUtil.add(materialCharge, otherCharge) + ")");
            } else if (NumberUtil.priceGreaterZero(materialCharge)) {
                holder.tvMaterialsPrice.setVisibility(View.VISIBLE);
                holder.tvMaterialsPrice.setText(" (含培训资料费" + "¥" + ArithUtil.round(materialCharge, 2) + ")");
            } else if (NumberUtil.priceGreaterZero(otherCharge)) {
                holder.tvMaterialsPrice.setVisibility(View.VISIBLE);
                holder.tvMaterialsPrice.setText(" (含其他费用" + "¥" + ArithUtil.round(otherCharge, 2) + ")");
            } else {
                holder.tvMaterialsPrice.setVisibility(View.GONE);
            }

            // The total is webBuyerPay rounded to 2 places; concatenating with "" turns the value
            // into text.
            holder.tvTotalPrice.setText(""+ArithUtil.round(bean.getWebBuyerPay(),2));

            // Groups the order number into blocks of 4. "1234567890" has length 10, so the loop
            // runs 10/4 = 2 times and gives "1234 5678 ", and the 2 leftover characters add "90".
            // A length that is a multiple of 4 ends with a trailing space.
            StringBuilder builder = new StringBuilder();

            for(int i=0;i<bean.getWebPayCode().length()/4;i++) {
                builder.append(bean.getWebPayCode().substring(i*4, (i+1)*4)).append(" ");
            }

            if (bean.getWebPayCode().length() % 4 != 0) {
                builder.append(bean.getWebPayCode().substring(bean.getWebPayCode().length()-bean.getWebPayCode().length()%4));
            }

            holder.tvOrderId.setText("订单号：" + builder.toString());

            // Status 0 shows a highlighted "立即付款" button with delete hidden, 1 shows a plain
            // "查看详情" button with delete hidden, 2 to 6 show "查看详情" with the delete icon visible,
            // and any other status clears the button and hides delete.
            switch (bean.getWebPayStatus()) {
                case 0: // 待支付
                    holder.tvAction.setText("立即付款");
                    holder.ivDelete.setVisibility(View.GONE);
                    holder.tvAction.setTextColor(context.getResources().getColor(R.color.white));
                    holder.tvAction.setBackgroundResource(R.drawable.bg_change_ff9e4f_to_fc8e45_14dp);
                    break;
                case 1: /// 已支付
                    holder.tvAction.setText("查看详情");
                    holder.ivDelete.setVisibility(View.GONE);
                    holder.tvAction.setTextColor(context.getResources().getColor(R.color.ps_color_4d));
                    holder.tvAction.setBackgroundResource(R.drawable.bg_corner_f7f7f7_14dp);
                    break;
                case 2:
                case 3:        // 已取消
                    holder.tvAction.setText("查看详情");
                    holder.ivDelete.setVisibility(View.VISIBLE);
                    holder.tvAction.setTextColor(context.getResources().getColor(R.color.ps_color_4d));
                    holder.tvAction.setBackgroundResource(R.drawable.bg_corner_f7f7f7_14dp);
                    break;
                case 4: // 退款
                case 5:
                case 6:
                    holder.tvAction.setText("查看详情");
                    holder.ivDelete.setVisibility(View.VISIBLE);
                    holder.tvAction.setTextColor(ResourceUtil.getColor(R.color.ps_color_4d));
                    holder.tvAction.setBackgroundResource(R.drawable.bg_corner_f7f7f7_14dp);
                    break;
                default:
                    holder.tvAction.setText("");
                    holder.tvAction.setBackground(null);
                    holder.ivDelete.setVisibility(View.GONE);
                    break;
            }

            //两个点击事件
            holder.tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (bean.getWebPayStatus()) {
                        case 0:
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
                        case 4:
                        case 5:
                        case 6:
                            StartActivityUtil.startRefundOrderActivity(context, bean.getWebPayId());
                        default: break;
                    }
                }
            });
            // The tap target is the llDelete container rather than ivDelete; a listener must be
            // set before rows are tapped, since it is called without a check.
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderItemClickListener.onDelete(bean, index);
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * The fields are filled by ButterKnife through OrderListAdapter$ViewHolder_ViewBinding when
     * the holder is constructed.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_refund_state)
        TextView tvRefundState;
        @BindView(R.id.tv_refund_des)
        TextView tvRefundDes;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_no_more_data_tips)
        LinearLayout llNoMoreDataTips;
        @BindView(R.id.ll_bottom_content)
        LinearLayout llBottomContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // rvInner exists only after ButterKnife.bind, so that call must come first; onBind
            // later replaces this layout manager on every bind.
            rvInner.setLayoutManager(new LinearLayoutManager(
                    view.getContext()));

        }
    }

    /**
     * Declares no fields; onBind reaches this row's views through the data binding attached to
     * itemView.
     */
    static final class OneViewHolder extends RecyclerView.ViewHolder {

        public OneViewHolder(View view) {
            super(view);

        }
    }

}
