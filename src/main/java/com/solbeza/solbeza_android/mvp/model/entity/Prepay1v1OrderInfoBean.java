/*
 * Read-only summary of an order before payment: id, name, campus, grade index, educational type,
 * course text, number of sections, and subtotal, unit and total prices. Every numeric field is
 * boxed, so any of them can be null.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class Prepay1v1OrderInfoBean {
    private String id;
    private String name;
    private String campusName;
    private Integer classGradeIndex;
    private Integer educationalType;
    private String courseContent;
    private Integer sections;
    private Double subtotal;
    private Double unitPrice;
    private Double totalPrice;
    /**
     * materialCharge is an Integer while the prices are Doubles; adding them unboxes both and
     * throws NullPointerException if either is null.
     */
    private Integer materialCharge;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCampusName() {
        return campusName;
    }

    public Integer getClassGradeIndex() {
        return classGradeIndex;
    }

    public Integer getEducationalType() {
        return educationalType;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public Integer getSections() {
        return sections;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Integer getMaterialCharge() {
        return materialCharge;
    }
}
