/*
 * Mutable holder for one dictionary entry with a code, a display name, free-form content and an
 * integer sort key; each field has a plain getter and setter, and nothing validates or derives
 * values.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class HomePageCourseSortEntity {
    private String dictCode;
    private String dictName;
    private String content;
    /**
     * Primitive int, so an entry whose sort was never set reads 0 and ties with any entry given 0.
     */
    private int sort;

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
