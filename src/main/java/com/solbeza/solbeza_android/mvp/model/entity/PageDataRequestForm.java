/*
 * Base paging request holding a page number and page size, with setters that return the form so
 * calls can be chained.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class PageDataRequestForm {

    public static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Defaults to 0, while pageSize defaults to 10; neither setter checks the range, so negative
     * or zero values are stored as given.
     */
    private int pageNumber;

    private int pageSize = DEFAULT_PAGE_SIZE;

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Returns the base type, so a chain started on OrderListRequestForm cannot continue with
     * subclass setters such as setWebPayStatus.
     */
    public PageDataRequestForm setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public PageDataRequestForm setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
