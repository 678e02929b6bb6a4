/*
 * Renders each InvoiceEntity of the list as one invoice row and routes taps to other screens.
 * onBindViewHolder first fills the order and amount fields that every row shares. The audit status
 * then picks which of two info blocks is visible, along with the status label and colours, the
 * remark and the action button. Amounts pass through formatAmount and the remark through
 * setRemarkText. Both click listeners look the entity up again in dataList and start an activity:
 * the apply screen for pending rows, a PDF or image preview for approved rows that have a file
 * URL, and otherwise the detail screen keyed by cpeiId.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoiceDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoiceImagePreviewActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoicePdfPreviewActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoicingActivity;

import java.util.List;
import java.util.Locale;

/**
 * description: 开票列表适配器
 */
public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start every activity that the click handlers open.
     */
    private Context mContext;
    /**
     * Stored as passed, not copied. Rows are read from it by position, so changes to the list
     * appear only after the caller notifies the adapter.
     */
    private List<InvoiceEntity> dataList;

    public InvoiceListAdapter(Context context, List<InvoiceEntity> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets layout params from it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Everything below runs again each time a recycled holder is bound, so every view whose
        // state differs between statuses must be set explicitly in each branch.
        InvoiceEntity entity = dataList.get(position);

        // 基本信息
        holder.tvOrderNo.setText("订单号：" + entity.getPayCode());
        // String concatenation shows a null order number or sign date as the word null; only
        // amounts get the formatAmount fallback.
        holder.tvSignDate.setText("签约日期：" + entity.getSignDate());
        // 学费
        holder.tvTuitionPay.setText(formatAmount(entity.getTuitionPay()));
        // 订单金额
        holder.tvOrderAmount.setText(formatAmount(entity.getPaymentAmount()));
        // 杂费（如果有）
        if (entity.getExtraTotal() != null && !entity.getExtraTotal().isEmpty()
                && !"0".equals(entity.getExtraTotal()) && !"0.00".equals(entity.getExtraTotal())) {
            // Shown only for a non-empty value other than exactly "0" or "0.00". For example,
            // "25.00" becomes （含杂费¥25.00）, while text such as "0.0" passes the check and is shown.
            holder.tvExtraTotal.setVisibility(View.VISIBLE);
            holder.tvExtraTotal.setText("（含杂费¥" + entity.getExtraTotal() + "）");
        } else {
            // Hiding is required here because a recycled holder may still show the note from an
            // earlier row.
            holder.tvExtraTotal.setVisibility(View.GONE);
        }

        // 根据审核状态设置不同的UI
        switch (entity.getAuditStatus()) {
            // Each of the five cases sets the status text and colour, swaps llPendingInfo and
            // llOtherInfo, and decides the remark and the button. A status outside the constants
            // matches no case, so those views keep whatever the holder showed before.
            case InvoiceEntity.STATUS_PENDING:
                // 待开票状态
                holder.tvStatus.setText("待开票");
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_invoice_blue));
                holder.llPendingInfo.setVisibility(View.VISIBLE);
                holder.llOtherInfo.setVisibility(View.GONE);
                // 待开票金额
                holder.tvPendingAmount.setText(formatAmount(entity.getAwaitInvoiceAmount()));
                holder.tvRemark.setVisibility(View.GONE);
                
                // 根据发票审批状态设置按钮
                if (entity.getInvoiceApprovalStatus() == 1) {
                    // 审批中状态 - 显示审批中提示
                    holder.tvActionBtn.setVisibility(View.VISIBLE);
                    // Styled as plain text with no background. The null listener set below is
                    // replaced by the listener attached after the switch, and the check inside
                    // that listener is what ignores the tap.
                    holder.tvActionBtn.setText("发票审批中");
                    holder.tvActionBtn.setTextColor(Color.parseColor("#FF6B00"));
                    holder.tvActionBtn.setBackground(null);
                    holder.tvActionBtn.setOnClickListener(null);
                } else {
                    // 申请发票状态 - 显示申请开票按钮
                    holder.tvActionBtn.setVisibility(View.VISIBLE);
                    // Any other invoiceApprovalStatus, including the default 0, gets the apply
                    // button with the bg_invoice_btn_blue background.
                    holder.tvActionBtn.setText("申请开票");
                    holder.tvActionBtn.setTextColor(Color.WHITE);
                    holder.tvActionBtn.setBackgroundResource(R.drawable.bg_invoice_btn_blue);
                }
                break;
                
            // The approving, approved, rejected and voided branches share the llOtherInfo layout
            // and differ only in colour, remark visibility and button.
            case InvoiceEntity.STATUS_APPROVING:
                // 审批中状态
                holder.tvStatus.setText("审批中");
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_invoice_status_approving));
                holder.llPendingInfo.setVisibility(View.GONE);
                holder.llOtherInfo.setVisibility(View.VISIBLE);
                holder.tvInvoiceType.setText("开票类型：" + entity.getInvoiceTypeContent());
                holder.tvInvoiceAmount.setText(formatAmount(entity.getInvoiceAmount()));
                // The amount colour is set in every non-pending branch because a recycled holder
                // keeps the colour of the last row bound to it.
                holder.tvInvoiceAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_invoice_status_approving));
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvActionBtn.setVisibility(View.GONE);
                break;
                
            case InvoiceEntity.STATUS_APPROVED:
                // 已通过状态
                holder.tvStatus.setText("已通过");
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_invoice_status_approved));
                holder.llPendingInfo.setVisibility(View.GONE);
                holder.llOtherInfo.setVisibility(View.VISIBLE);
                holder.tvInvoiceType.setText("开票类型：" + entity.getInvoiceTypeContent());
                holder.tvInvoiceAmount.setText(formatAmount(entity.getInvoiceAmount()));
                holder.tvInvoiceAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_invoice_status_approved));
                // 已通过状态不显示备注
                holder.tvRemark.setVisibility(View.GONE);
                // 展示查看按钮
                holder.tvActionBtn.setVisibility(View.VISIBLE);
                // Approved is the only non-pending state with a visible button; a tap on it opens
                // the invoice file or the detail screen.
                holder.tvActionBtn.setText("查看");
                holder.tvActionBtn.setTextColor(Color.WHITE);
                holder.tvActionBtn.setBackgroundResource(R.drawable.bg_invoice_btn_blue);
                break;
                
            case InvoiceEntity.STATUS_REJECTED:
                // 已拒绝状态
                holder.tvStatus.setText("已拒绝");
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_invoice_status_rejected));
                holder.llPendingInfo.setVisibility(View.GONE);
                holder.llOtherInfo.setVisibility(View.VISIBLE);
                holder.tvInvoiceType.setText("开票类型：" + entity.getInvoiceTypeContent());
                holder.tvInvoiceAmount.setText(formatAmount(entity.getInvoiceAmount()));
                holder.tvInvoiceAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_invoice_status_rejected));
                // 显示审批备注
                holder.tvRemark.setVisibility(View.VISIBLE);
                // A null remark is shown as a dash. Rejected and voided are the only states that
                // show a remark.
                setRemarkText(holder.tvRemark, entity.getRemark());
                holder.tvActionBtn.setVisibility(View.GONE);
                break;
                
            case InvoiceEntity.STATUS_VOIDED:
                // 已作废状态
                holder.tvStatus.setText("已作废");
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_invoice_status_voided));
                holder.llPendingInfo.setVisibility(View.GONE);
                holder.llOtherInfo.setVisibility(View.VISIBLE);
                holder.tvInvoiceType.setText("开票类型：" + entity.getInvoiceTypeContent());
                holder.tvInvoiceAmount.setText(formatAmount(entity.getInvoiceAmount()));
                holder.tvInvoiceAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_invoice_status_voided));
                // 显示审批备注
                holder.tvRemark.setVisibility(View.VISIBLE);
                setRemarkText(holder.tvRemark, entity.getRemark());
                holder.tvActionBtn.setVisibility(View.GONE);
                break;
        }

        // 按钮点击事件
        holder.tvActionBtn.setOnClickListener(v -> {
            // The entity is fetched from dataList at click time, using the position captured when
            // this row was bound.
            InvoiceEntity currentEntity = dataList.get(position);
            
            // 如果是审批中状态（发票审批状态为1），按钮不可点击
            if (currentEntity.getAuditStatus() == InvoiceEntity.STATUS_PENDING 
                    && currentEntity.getInvoiceApprovalStatus() == 1) {
                // A pending row whose invoice approval is in progress does nothing on tap.
                return;
            }

            // 待开票状态，跳转到申请开票页面
            if (currentEntity.getAuditStatus() == InvoiceEntity.STATUS_PENDING) {
                // Pending rows open the apply screen with the whole entity; putExtra accepts it
                // because InvoiceEntity is Serializable.
                Intent intent = new Intent(mContext, InvoicingActivity.class);
                intent.putExtra("invoice_entity", currentEntity);
                mContext.startActivity(intent);
            } else if (currentEntity.getAuditStatus() == InvoiceEntity.STATUS_APPROVED) {
                // 已通过状态，先检查是否有 fileUrl
                String fileUrl = currentEntity.getFileUrl();
                // A null or empty fileUrl falls through to the detail screen below.
                if (fileUrl != null && !fileUrl.isEmpty()) {
                    // 根据URL后缀区分PDF和图片
                    if (isPdfUrl(fileUrl)) {
                        // isPdfUrl decides by the path suffix alone, so every URL without a .pdf
                        // path goes to the image preview.
                        openPdfPreview(fileUrl);
                    } else {
                        // 图片使用图片预览页面
                        Intent intent = new Intent(mContext, InvoiceImagePreviewActivity.class);
                        intent.putExtra("fileUrl", fileUrl);
                        mContext.startActivity(intent);
                    }
                } else {
                    // 没有 fileUrl，跳转到详情页面
                    Intent intent = new Intent(mContext, InvoiceDetailActivity.class);
                    intent.putExtra("cpeiId", currentEntity.getCpeiId());
                    mContext.startActivity(intent);
                }
            } else {
                // 其他状态跳转到详情页面
                Intent intent = new Intent(mContext, InvoiceDetailActivity.class);
                // Every status other than pending and approved goes to the detail screen, which
                // receives only cpeiId and not the entity.
                intent.putExtra("cpeiId", currentEntity.getCpeiId());
                mContext.startActivity(intent);
            }
        });

        // Item点击事件
        holder.itemView.setOnClickListener(v -> {
            InvoiceEntity currentEntity = dataList.get(position);
            // 如果不是待开票状态，跳转到详情页面
            if (currentEntity.getAuditStatus() != InvoiceEntity.STATUS_PENDING) {
                Intent intent = new Intent(mContext, InvoiceDetailActivity.class);
                intent.putExtra("cpeiId", currentEntity.getCpeiId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 打开PDF预览
     */
    private void openPdfPreview(String url) {
        // Only the URL string is passed, under the same "fileUrl" key that the image preview uses.
        Intent intent = new Intent(mContext, InvoicePdfPreviewActivity.class);
        intent.putExtra("fileUrl", url);
        mContext.startActivity(intent);
    }

    /**
     * 判断URL是否为PDF文件
     */
    private boolean isPdfUrl(String url) {
        // Null or empty returns false; the only caller has already excluded both.
        if (url == null || url.isEmpty()) {
            return false;
        }
        // Trimming and lowercasing with Locale.US make the suffix check case-insensitive without
        // locale-specific case rules.
        String lowerUrl = url.trim().toLowerCase(Locale.US);
        // The query is cut first and then any fragment in what remains. For
        // "files/Invoice.PDF?v=2#p1" this leaves "files/invoice.pdf", which returns true.
        int queryIndex = lowerUrl.indexOf('?');
        if (queryIndex >= 0) {
            lowerUrl = lowerUrl.substring(0, queryIndex);
        }
        int fragmentIndex = lowerUrl.indexOf('#');
        if (fragmentIndex >= 0) {
            lowerUrl = lowerUrl.substring(0, fragmentIndex);
        }
        // A URL whose PDF name appears only in the query, such as "download?name=a.pdf", is cut to
        // "download" and returns false.
        return lowerUrl.endsWith(".pdf");
    }

    /**
     * 设置备注文字（左灰右黑）
     */
    private void setRemarkText(TextView textView, String remark) {
        // A null remark becomes a dash so the label is never followed by the word null.
        if (remark == null) {
            remark = "-";
        }
        String fullText = "审批备注：" + remark;
        // The label is five characters long, so the first span covers 0 to 5 and the second covers
        // the remark from 5 to the end. With remark "-", the text has length 6 and the second span
        // is 5 to 6.
        SpannableString spannableString = new SpannableString(fullText);
        // "审批备注："为灰色
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#999999")),
                0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // 其余为黑色
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#333333")),
                5, fullText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(spannableString);
    }

    /**
     * 格式化金额（添加人民币符号）
     */
    private String formatAmount(String amount) {
        // A null or empty amount shows as "¥0.00".
        if (amount == null || amount.isEmpty()) {
            return "¥0.00";
        }
        // 如果已经有人民币符号，直接返回
        if (amount.startsWith("¥")) {
            return amount;
        }
        // Any other text is prefixed as is, with no rounding or trimming: "1200" becomes "¥1200"
        // and "12.5" becomes "¥12.5".
        return "¥" + amount;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_sign_date)
        TextView tvSignDate;
        @BindView(R.id.tv_tuition_pay)
        TextView tvTuitionPay;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_extra_total)
        TextView tvExtraTotal;
        @BindView(R.id.ll_pending_info)
        LinearLayout llPendingInfo;
        @BindView(R.id.tv_pending_amount)
        TextView tvPendingAmount;
        @BindView(R.id.ll_other_info)
        LinearLayout llOtherInfo;
        @BindView(R.id.tv_invoice_type)
        TextView tvInvoiceType;
        @BindView(R.id.tv_invoice_amount)
        TextView tvInvoiceAmount;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_action_btn)
        TextView tvActionBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per created holder, not once per bind, so onBindViewHolder can
            // use the fields directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
