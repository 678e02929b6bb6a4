/*
 * Wraps a list of ClassTypeEntity that starts empty. The setter can replace it with any list or
 * null, and toString delegates to each element's toString.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassTypeDataEntity implements Serializable {
    /**
     * 课程类型数据
     */
    private ArrayList<ClassTypeEntity> list = new ArrayList<>();

    public ArrayList<ClassTypeEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ClassTypeEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ClassTypeDataEntity{" +
                "list=" + list +
                '}';
    }
}
