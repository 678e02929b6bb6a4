/*
 * Models a dictionary node with a code, a name, content, a delete flag and children.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class DictEntity {
    private String dictCode;
    private String dictName;
    private String content;
    /**
     * childen holds more DictEntity nodes, so the tree can be any depth. A leaf may have a null or
     * empty list, so a walk should check for both.
     */
    private List<DictEntity> childen;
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

    public List<DictEntity> getChilden() {
        return childen;
    }

    public boolean isDelFlag() {
        return delFlag;
    }
}
