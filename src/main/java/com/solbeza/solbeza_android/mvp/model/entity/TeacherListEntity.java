/*
 * Holds one page of ManageTeacherQuery rows with its pageNumber and total. There are only getters,
 * and rows stays null if it is never filled.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class TeacherListEntity {
    private int pageNumber;
    private int total;
    private List<ManageTeacherQuery> rows;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotal() {
        return total;
    }

    public List<ManageTeacherQuery> getRows() {
        return rows;
    }
}
