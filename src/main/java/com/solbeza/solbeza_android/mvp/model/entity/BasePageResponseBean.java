/*
 * Holds paging counters from a response: the current page, page size, total count and page count.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class BasePageResponseBean {
    private int current;
    private int size;
    private int total;
    private int pages;

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    /**
     * 现在是否是没有更多数据
     */
    public boolean isNoMore() {
        // Treats current*size as the rows seen so far. With current 3, size 10 and total 25, 30 >=
        // 25 gives true; with current 2, 20 < 25 gives false.
        return current * size >= total;
    }
}
