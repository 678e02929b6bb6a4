/*
 * Numbers the search categories 1 to 4 with descriptions; there is no lookup, so callers read the
 * code or description off a known constant.
 */
package com.solbeza.solbeza_android.mvp.model.enumData;

public enum SearchTypeEnum {
    ONLINE_CLASS_TYPE(1, "班课搜索"),
    OFFLINE_CLASS_TYPE(2, "线上课搜索"),
    TEACHER_TYPE(3, "教师搜索"),
    INFORMATION_TYPE(4, "资讯搜索");

    ;
    /**
     * Boxed, but assigned only from int values by the constructor and setter, so the unboxing in
     * getTypeCode never meets null.
     */
    private Integer typeCode;
    private String typeDescription;

    SearchTypeEnum(int typeCode, String typeDescription) {
        this.typeCode = typeCode;
        this.typeDescription = typeDescription;
    }

    public int getTypeCode() {
        return typeCode;
    }

    /**
     * Mutates the shared constant, so every user of it sees the new code.
     */
    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }


}
