/*
 * Feature state entry with a dictionary name, content text and a nullable Boolean delFlag; delFlag
 * is the only field with a setter.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class SystemFeatureStateBean {
    private String dictName;
    private String content;
    private Boolean delFlag;

    public String getDictName() {
        return dictName;
    }

    public String getContent() {
        return content;
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }
}
