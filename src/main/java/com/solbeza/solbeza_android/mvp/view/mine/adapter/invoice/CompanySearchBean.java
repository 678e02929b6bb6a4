/*
 * Plain holder for one company search hit, the company name and its tax number, with no validation
 * in its getters or setters.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice;

/**
 * description: 企业搜索结果条目
 */
public class CompanySearchBean {

    /** 公司名称 */
    private String companyName;
    /** 税号 */
    private String taxNo;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }
}
