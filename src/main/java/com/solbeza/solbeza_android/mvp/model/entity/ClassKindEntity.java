/*
 * Describes one type by id, name and description: three read-only strings with only the implicit
 * default constructor.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class ClassKindEntity {
    private String typeId;
    private String typeName;
    private String typeDesc;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
