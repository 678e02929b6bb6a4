/*
 * Invoice detail for display. It is Serializable, so it can be passed whole through Java
 * serialization. Its fields are the audit status, invoice type and type label, account name and
 * number, mail address, amount, apply date, file URL and remark, all set and read through plain
 * accessors. Nothing here checks values or ties fields together. Which meaning accountName and
 * accountNo carry follows invoiceType, and auditStatus follows the status codes named in the class
 * comment.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice;

import java.io.Serializable;

/**
 * description: 开票详情实体类；auditStatus 取值同 InvoiceEntity 的 STATUS_*，invoiceType 1 为企业
 */
public class InvoiceDetailEntity implements Serializable {

    /** 当前审核状态 */
    private int auditStatus;
    /** 开票类型 */
    private int invoiceType;
    /** 开票类型内容 */
    private String invoiceTypeContent;
    /** 公司名称 / 姓名 */
    private String accountName;
    /** 税号 / 身份证号 */
    private String accountNo;
    /** 邮箱 */
    private String mailAddress;
    /** 开票金额 */
    private double invoiceAmount;
    /** 申请日期 */
    private String applyDate;
    /** 文件URL */
    private String fileUrl;
    /** 备注 */
    private String remark;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * When this is 1 (company), accountName and accountNo hold the company name and tax number.
     * Other values hold a person's name and ID number.
     */
    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeContent() {
        return invoiceTypeContent;
    }

    public void setInvoiceTypeContent(String invoiceTypeContent) {
        this.invoiceTypeContent = invoiceTypeContent;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    /**
     * A plain double with no rounding or currency applied here. Any formatting to a fixed number
     * of decimals has to be done where it is shown.
     */
    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    /**
     * The date is kept as a string exactly as given. No parsing or format check is done.
     */
    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
