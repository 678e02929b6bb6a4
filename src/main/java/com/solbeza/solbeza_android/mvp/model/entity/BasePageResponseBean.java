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
}
