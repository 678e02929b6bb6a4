/*
 * Holds one invoice record for the invoice list: order and course data, amounts kept as strings,
 * invoice title details and two separate status codes. The constructor fills the seven fields
 * every row needs. Several other fields are written only through setters, and some have neither a
 * setter nor a constructor argument. The adapter compares auditStatus with the five STATUS_
 * constants to choose a row layout. It passes the whole object as a Serializable intent extra to
 * the apply-invoice screen, so every field must stay serializable.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice;

import java.io.Serializable;

/**
 * description: 开票信息实体类
 */
public class InvoiceEntity implements Serializable {

    /** 待开票 */
    public static final int STATUS_PENDING = -1;
    /** 审批中 */
    public static final int STATUS_APPROVING = 0;
    /** 已通过 */
    public static final int STATUS_APPROVED = 1;
    /** 已拒绝 */
    public static final int STATUS_REJECTED = 2;
    /** 已作废 */
    public static final int STATUS_VOIDED = 3;

    /** 当前审核状态 */
    private int auditStatus;
    /** 课程内容 */
    private String courseStr;
    /** 订单号 */
    private String payCode;
    /** 支付金额 */
    private String paymentAmount;
    /** 创建日期 */
    private String createdDate;
    /** 开票类型内容 */
    private String invoiceTypeContent;
    /** 开票金额 */
    private String invoiceAmount;
    /** 审核状态内容（展示用） */
    private String auditStatusContent;
    /** 公司名称 */
    private String companyName;
    /** 税号 */
    private String taxNumber;
    /** 邮箱 */
    private String email;
    /** 姓名 */
    private String personName;
    /** 个人ID */
    private String personId;
    /**
     * Identifier that the adapter sends as the "cpeiId" extra to the detail screen; in this class
     * it is written only through setCpeiId.
     */
    private String cpeiId;
    /** 文件URL */
    private String fileUrl;
    /** 开票类型 */
    private int invoiceType;
    /** 学生姓名 */
    private String studentName;
    /** 支付ID */
    private String payId;
    /** 待开票金额 */
    private String awaitInvoiceAmount;
    /** 发票审批状态 */
    private int invoiceApprovalStatus;
    /** 审批备注 */
    private String remark;
    /** 签约日期 */
    private String signDate;
    /** 杂费金额（含杂费时展示用） */
    private String extraTotal;
    /** 学费金额 */
    private String tuitionPay;

    /**
     * Only these seven fields are set here. auditStatus should be one of the STATUS_ constants,
     * because any other value leaves getStatusText empty and matches no case in the adapter's
     * switch.
     */
    public InvoiceEntity(String courseStr, String payCode, int auditStatus,
                          String paymentAmount, String createdDate, 
                          String invoiceTypeContent, String invoiceAmount) {
        this.courseStr = courseStr;
        this.payCode = payCode;
        this.auditStatus = auditStatus;
        this.paymentAmount = paymentAmount;
        this.createdDate = createdDate;
        this.invoiceTypeContent = invoiceTypeContent;
        this.invoiceAmount = invoiceAmount;
    }

    public String getCourseStr() {
        return courseStr;
    }

    public String getPayCode() {
        return payCode;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getInvoiceTypeContent() {
        return invoiceTypeContent;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * 获取状态文本
     */
    public String getStatusText() {
        // Maps the five STATUS_ codes to the same labels the adapter writes into its status view;
        // for example, -1 gives "待开票" and 2 gives "已拒绝".
        switch (auditStatus) {
            case STATUS_PENDING:
                return "待开票";
            case STATUS_APPROVING:
                return "审批中";
            case STATUS_APPROVED:
                return "已通过";
            case STATUS_REJECTED:
                return "已拒绝";
            case STATUS_VOIDED:
                return "已作废";
            default:
                // A code outside -1..3 yields an empty string rather than null, so callers can use
                // the result as text directly.
                return "";
        }
    }

    public String getCpeiId() {
        return cpeiId;
    }

    public void setCpeiId(String cpeiId) {
        this.cpeiId = cpeiId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * invoiceType, like studentName, payId, awaitInvoiceAmount and invoiceApprovalStatus, is
     * written neither by the constructor nor by any setter in this class, so it keeps its default
     * of 0 or null unless it is filled some other way.
     */
    public int getInvoiceType() {
        return invoiceType;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getPayId() {
        return payId;
    }

    /**
     * The adapter treats only the value 1 as an approval in progress on a pending row; the default
     * 0 and every other value show the apply button.
     */
    public int getInvoiceApprovalStatus() {
        return invoiceApprovalStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * When this is null, the adapter shows "¥0.00" through formatAmount.
     */
    public String getAwaitInvoiceAmount() {
        return awaitInvoiceAmount;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getExtraTotal() {
        return extraTotal;
    }

    public void setExtraTotal(String extraTotal) {
        this.extraTotal = extraTotal;
    }

    public String getTuitionPay() {
        return tuitionPay;
    }

    public void setTuitionPay(String tuitionPay) {
        this.tuitionPay = tuitionPay;
    }
}
