package com.solbeza.solbeza_android.mvp.model.entity;

public class DictEntity {
    private String dictCode;
    private String dictName;
    private String content;
    private String childen;
    private boolean delFlag;

    public String getDictCode() {
        return dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public String getContent() {
        return content;
    }

    public String getChilden() {
        return childen;
    }

    public boolean isDelFlag() {
        return delFlag;
    }
}
