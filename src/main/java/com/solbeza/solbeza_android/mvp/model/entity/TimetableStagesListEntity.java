/*
 * Groups one stage number with the list of timetable rows that belong to it. Both values are fixed
 * through the constructor, and only the stage can be changed afterwards from outside.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class TimetableStagesListEntity {

    private int stage;
    private List<TimetableLisEntity.RowsBean> list;

    public List<TimetableLisEntity.RowsBean> getList() {
        return list;
    }

    /**
     * This setter is private, so outside code can set the list only through the constructor.
     */
    private void setList(List<TimetableLisEntity.RowsBean> list) {
        this.list = list;
    }

    public TimetableStagesListEntity(int stage, List<TimetableLisEntity.RowsBean> list) {
        this.stage = stage;
        this.list = list;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * Produces JSON-shaped text such as {"stage":2,"list":[...]}. The list part is only valid JSON
     * if each element's own toString emits JSON.
     */
    @Override
    public String toString() {
        return "{" +
                "\"stage\":" + stage +
                ",\"list\":" + list +
                '}';
    }
}
