/*
 * One page of company search results: the total count, the page size and the hits. No code here
 * keeps the length of records consistent with size or total.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice;

import java.util.List;

/**
 * description: 企业搜索分页结果
 */
public class CompanySearchResultEntity {

    /** 总条数 */
    private int total;
    /** 每页条数 */
    private int size;
    /**
     * Null until setRecords is called, so a caller must check it before iterating.
     */
    private List<CompanySearchBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<CompanySearchBean> getRecords() {
        return records;
    }

    public void setRecords(List<CompanySearchBean> records) {
        this.records = records;
    }
}
