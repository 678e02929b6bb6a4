/*
 * Lists courses as horizontal cards showing a name, a price, an optional status label and an
 * optional discount message. Tapping a card opens that course's detail screen. The list handed to
 * the constructor is held as the adapter's data. Each bind resets density, fills the views and
 * sets the card's trailing margin so that only the last card has none.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * 横向课程列表Adapter
 */
public class HorizontalCourseAdapter extends RecyclerView.Adapter<HorizontalCourseAdapter.ViewHolder> {
    private List<CourseEntity.RowsBean> list = new ArrayList<>();
    private Context mContext;

    public HorizontalCourseAdapter(Context mContext, List<CourseEntity.RowsBean> rowsBeans) {
        this.mContext = mContext;
        this.list = rowsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Needs an Activity context. It resets density to the 360dp design width, and is
            // skipped for any other context type.
            if (mContext instanceof Activity) {
                AutoSize.autoConvertDensity((Activity) mContext, 360, true);
            }
            holder.tvHorizontalClassName.setText(list.get(position).getShowClassName());
            // The price string is parsed and rounded to 2 decimals, so "99.5" shows as 99.50 if
            // round pads. A blank or non-numeric price is shown as given, and the rest of the row
            // is still bound.
            Double price = NumberUtil.toDouble(list.get(position).getPresentPrice());
            holder.tvHorizontalClassPrice.setText(price != null ? ArithUtil.round(price, 2) : list.get(position).getPresentPrice());
            // The same element as list.get(position) above, kept in a local for the click lambda
            // below.
            CourseEntity.RowsBean rowsBean = list.get(position);
            // Status text is shown only when it is non-empty; otherwise the label is set to GONE
            // so it takes no space.
            if (StringUtils.isNotEmpty(rowsBean.getClassNewStatusShowContent(), true)) {
                holder.tvCourseStatus.setText(rowsBean.getClassNewStatusShowContent());
                holder.tvCourseStatus.setVisibility(View.VISIBLE);
            } else {
                holder.tvCourseStatus.setVisibility(View.GONE);
            }
            // The discount text and its marker view are shown or hidden together, and a null
            // discount result counts as no discount.
            if (rowsBean.getReduceDiscountStateResult() != null && StringUtils.isNotEmpty(rowsBean.getReduceDiscountStateResult().getReduceMsg(), true)) {
                holder.tvMoneyOffInfo.setVisibility(View.VISIBLE);
                holder.tvMoneyOffInfo.setText(rowsBean.getReduceDiscountStateResult().getReduceMsg());
                holder.viewMoneyOffInfo.setVisibility(View.VISIBLE);
            } else {
                holder.tvMoneyOffInfo.setVisibility(View.GONE);
                holder.viewMoneyOffInfo.setVisibility(View.GONE);
            }
            // The cast requires the card's parent in the item layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llHorizontalClass.getLayoutParams();
            // Cards get a ScreenUtils.dip2px(16) gap except the last, which gets 0. With 3 items,
            // positions 0 and 1 get the gap and position 2 gets none; both branches assign the
            // margin because holders are recycled.
            if (position == getItemCount() - 1) {
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.rightMargin = ScreenUtils.dip2px(mContext, 16);
            }
            holder.llHorizontalClass.setLayoutParams(layoutParams);
            // The root id captured at bind time is passed to StartActivityUtil to open that
            // course's detail screen.
            holder.llHorizontalClass.setOnClickListener(view -> StartActivityUtil.startCourseDetailActivity(mContext, rowsBean.getRootId()));
        } catch (Exception e) {
            // Any failure is printed, and the row keeps whatever was bound before it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_horizontal_class_name)
        TextView tvHorizontalClassName;
        @BindView(R.id.tv_horizontal_class_price)
        TextView tvHorizontalClassPrice;
        @BindView(R.id.tv_course_status)
        TextView tvCourseStatus;
        @BindView(R.id.tv_money_off_info)
        TextView tvMoneyOffInfo;
        @BindView(R.id.view_money_off_info)
        View viewMoneyOffInfo;
        @BindView(R.id.ll_horizontal_class)
        LinearLayout llHorizontalClass;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
