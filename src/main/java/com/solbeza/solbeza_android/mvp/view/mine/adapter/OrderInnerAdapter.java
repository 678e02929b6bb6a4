/*
 * Fills each course row inside an order card from a list of CourseSetBean entries. The ViewHolder
 * binds the views of order_inner_item through ButterKnife, and onBindViewHolder then sets the
 * shortened class name, a grade and lesson summary, the date range, the campus, the total price
 * with a fee note, the cover image and an optional stage label. It also attaches a click handler
 * that picks an order screen by payment status. The whole bind sits in one try block, so an
 * exception stops that row's update where it was thrown and only prints the trace.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.NumberFormatUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示订单内子项适配器
 */
@SuppressWarnings("")
public class OrderInnerAdapter extends RecyclerView.Adapter<OrderInnerAdapter.ViewHolder>{
    private Context context;
    /**
     * Replaced by the constructor argument, which is stored by reference, so the caller's list is
     * the one counted and read.
     */
    private List<OrderListEntity.RowsBean.CourseSetBean> list = new ArrayList<>();
    private  OrderListEntity.RowsBean rowsBean = new OrderListEntity.RowsBean();
    public OrderInnerAdapter(Context context, List<OrderListEntity.RowsBean.CourseSetBean> list){
        this.context = context;
        this.list =  list;
    }

    public OrderListEntity.RowsBean getRowsBean() {
        return rowsBean;
    }

    public void setRowsBean(OrderListEntity.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_inner_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final OrderListEntity.RowsBean.CourseSetBean bean = list.get(position);
            // Up to three passes shorten the trimmed name: '数学第一期' loses its last three characters
            // to become '数学'; '数学一期' skips the first pass and loses its last two; any remaining
            // '第' is then removed. Names of three characters or fewer stay as they are.
            if (bean.getShowClassName() != null){
                String trim = bean.getShowClassName().trim();
                if (bean.getShowClassName().contains("第一期")||bean.getShowClassName().contains("第二期")){
                    if (trim.length() > 3) {
                        trim = trim.substring(0, trim.length() - 3);
                    }
                }
                if (trim.contains("一期")||trim.contains("二期")){
                    if (trim.length() > 3) {
                        trim = trim.substring(0, trim.length() - 2);
                    }
                }
                if(trim.contains("第")){
                    if (trim.length() > 3) {
                        trim = trim.replace("第", "");
                    }
                }
                holder.tvClassName.setText(trim);
            }
            // Built as grade name, '·', class-type name, '·', then '共N节' from getSections; the
            // type part is skipped when the StringUtils check fails, and nothing is set for a null
            // or empty grade index.
            if (bean.getClassGradeIndex() != null && !bean.getClassGradeIndex().equals("")){
                StringBuilder sb = new StringBuilder();
                sb.append(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex())+"·");
                if (StringUtils.isNotEmpty(Integer.valueOf(bean.getClassType()), true)){
                    sb.append(GradeAndClassValue.getClassNameByType(Integer.valueOf(bean.getClassType()))+"·");
                }
                sb.append("共"+bean.getSections()+"节");
                holder.tvClassPresentation.setText(sb);
            }
            // 'yyyy-MM-dd' on both ends shows as 'yyyy/MM/dd-yyyy/MM/dd'; the text is left
            // untouched when either date is null.
            if (bean.getBeginDate() != null && bean.getEndDate()!= null){
                holder.tvTime.setText(bean.getBeginDate().replace("-","/")+"-"+bean.getEndDate().replace("-","/"));
            }
            holder.tvLocation.setText(bean.getCampusName());
            StringBuilder sb = new StringBuilder();
            // The three tests exclude each other, so at most one note is appended, and none when
            // both charges are zero.
            if (bean.getOtherCharge()>0&&bean.getMaterialCharge()>0){
                sb.append("（含材料费及其他费用¥"+ArithUtil.add(bean.getMaterialCharge(),bean.getOtherCharge())+"）");
            }
            if (bean.getMaterialCharge()>0&&bean.getOtherCharge()==0){
                sb.append("（含材料费¥"+ArithUtil.round(bean.getMaterialCharge(),2)+"）");
            }
            if (bean.getMaterialCharge()==0&&bean.getOtherCharge()>0){
                sb.append("（含其他费用¥"+ArithUtil.round(bean.getOtherCharge(),2)+"）");
            }

            // finalPrice 100, material 20 and other 10 give a shown total of 130 followed by the
            // combined note with 30.
            Double add = ArithUtil.add(ArithUtil.add(bean.getFinalPrice(), bean.getMaterialCharge()), bean.getOtherCharge());
            holder.tvPrice.setText(ArithUtil.round(add,2)+""+sb);
            // Set on every bind and capturing this row's bean, so a recycled holder opens the
            // current row's order. Statuses 0 to 3 choose the screen; any other status does
            // nothing.
            holder.llMiddleContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (bean.getWebPayStatus()){
                        case 0:
                            StartActivityUtil.startWaitingPayActivity(context,bean.getWebPayId());
                            break;
                        case 1:
                            StartActivityUtil.startPaidOrderActivity(context,bean.getWebPayId());
                            break;
                        case 2:
                            StartActivityUtil.startOrderCancelledActivity(context, bean.getWebPayId(),false);
                            break;
                        case 3:
                            StartActivityUtil.startOrderCancelledActivity(context,bean.getWebPayId(),true);
                            break;
                    }
                }
            });
            // The tag holds the URL last loaded into this view, so a recycled holder showing the
            // same cover skips the reload. An empty file set throws here and the catch skips the
            // stage label; context must be an Activity for the cast.
            String ivTag = (String) holder.ivVerticalClassIndex.getTag();
            String fileUrl = list.get(position).getFileSet().get(0).getFileUrl();
            if(!fileUrl.equals(ivTag)){
                holder.ivVerticalClassIndex.setTag(null);
                GlideUtils.loadRectangleImageWithRoundCorner((Activity) context,
                        list.get(position).getFileSet().get(0).getFileUrl(),
                        holder.ivVerticalClassIndex, ScreenUtils.dip2px(context,4),
                        R.mipmap.img_class_demo_pic , 75, 75);
                holder.ivVerticalClassIndex.setTag(list.get(position).getFileSet().get(0).getFileUrl());
            }

            // Only the first three characters are made transparent, so the dash stays visible
            // before the name; this reads the name text set above and must run after it.
            if(bean.getStageSum()>1){
                holder.tvStageNum.setVisibility(View.VISIBLE);
                holder.tvStageNum.setText(NumberFormatUtil.foematInteger(bean.getStage())+"期");
                // 透明的占位文字，为期数标签留出位置
                SpannableStringBuilder sbTitle = new SpannableStringBuilder("缩缩缩-"+holder.tvClassName.getText());
                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.TRANSPARENT);
                sbTitle.setSpan(fcs, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvClassName.setText(sbTitle);
            }else{
                // Holders are recycled, so a previous multi-stage row may have left the label
                // visible.
                holder.tvStageNum.setVisibility(View.GONE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vertical_class_index)
        ImageView ivVerticalClassIndex;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_class_presentation)
        TextView tvClassPresentation;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_middle_content)
        LinearLayout llMiddleContent;
        @BindView(R.id.tv_stage_num)
        TextView tvStageNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
