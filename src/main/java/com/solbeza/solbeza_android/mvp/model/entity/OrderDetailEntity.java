/*
 * Read-only model of one order's detail: payment identifiers and type, trade and creation times as
 * strings, amount fields, discount data, student and contact details, and the courses bought.
 * Contact data appears twice, as flat strings on the order and inside the nested contacts bean,
 * where sex is an int rather than a String. Courses arrive through two lists of the same
 * CourseSetBean type, courseSet and courses, and either may be null. The nested beans only expose
 * getters, and course files reuse SchoolDetailEntity.FileSetBean.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class OrderDetailEntity {
    private String webPayId;
    private String webPayCode;
    private int webPayType;
    private String tradeTime;
    private String createdDate;
    /**
     * Primitive doubles: an absent amount reads as 0.0 and cannot be told apart from a real zero.
     */
    private double webTotalPay;
    private double webBuyerPay;
    private double webHasPay;
    private double discount;
    /**
     * Boxed, unlike discount above, so null means no reduction value and must be checked before
     * unboxing.
     */
    private Double reduceDiscount;
    private ReduceDiscountBean reduceDiscountStateResult;
    private double materialCharge;
    private String recommendCode;
    /**
     * integral and integralDeduction are Strings, so any arithmetic on them needs parsing first.
     */
    private String integral;
    private String integralDeduction;
    private String gradeIndexContent;
    private String studentName;
    private String contactsName;
    private String contactsSex;
    private String contactsPhone;
    /**
     * Two lists of the same element type that nothing here merges; a reader must pick one and
     * handle null or empty for each.
     */
    private List<CourseSetBean> courseSet;
    private List<CourseSetBean> courses;
    private StudentInfoEntityBean studentInfoEntity;
    private CustomerContactsInfomationBean customerContactsInfomation;

    public String getWebPayId() {
        return webPayId;
    }

    public String getWebPayCode() {
        return webPayCode;
    }

    public int getWebPayType() {
        return webPayType;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public double getWebTotalPay() {
        return webTotalPay;
    }

    public double getWebBuyerPay() {
        return webBuyerPay;
    }

    public double getWebHasPay() {
        return webHasPay;
    }

    public double getDiscount() {
        return discount;
    }

    public Double getReduceDiscount() {
        return reduceDiscount;
    }

    public ReduceDiscountBean getReduceDiscountStateResult() {
        return reduceDiscountStateResult;
    }

    public double getMaterialCharge() {
        return materialCharge;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntegralDeduction() {
        return integralDeduction;
    }

    public String getGradeIndexContent() {
        return gradeIndexContent;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactsSex() {
        return contactsSex;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public List<CourseSetBean> getCourseSet() {
        return courseSet;
    }

    public List<CourseSetBean> getCourses() {
        return courses;
    }

    public StudentInfoEntityBean getStudentInfoEntity() {
        return studentInfoEntity;
    }

    public CustomerContactsInfomationBean getCustomerContactsInfomation() {
        return customerContactsInfomation;
    }

    /**
     * One course line in the order: classGradeIndex is a nullable Integer, while classType, stage
     * and stageSum are primitives that read 0 when absent. Prices and charges are primitive
     * doubles, except couponDiscount, which is a nullable Double.
     */
    public static class CourseSetBean {
        private String rootId;
        private String ucId;
        private String showClassName;
        private String campusName;
        private Integer classGradeIndex;
        private int classType;
        private String sections;
        /**
         * stage and stageSum are separate counts, and nothing here keeps stage within stageSum.
         */
        private int stage;
        private int stageSum;
        private String beginDate;
        private String endDate;
        private double presentPrice;
        private double finalPrice;
        private double finalUnitPrice;
        private double materialCharge;
        private double otherCharge;
        private Double couponDiscount;
        /**
         * Uses the SchoolDetailEntity file entry type, so each entry carries an int fileType and a
         * fileUrl string.
         */
        private List<SchoolDetailEntity.FileSetBean> fileSet;

        public String getRootId() {
            return rootId;
        }

        public String getUcId() {
            return ucId;
        }

        public String getShowClassName() {
            return showClassName;
        }

        public String getCampusName() {
            return campusName;
        }

        public Integer getClassGradeIndex() {
            return classGradeIndex;
        }

        public int getClassType() {
            return classType;
        }

        public String getSections() {
            return sections;
        }

        public int getStage() {
            return stage;
        }

        public int getStageSum() {
            return stageSum;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public double getPresentPrice() {
            return presentPrice;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public double getFinalUnitPrice() {
            return finalUnitPrice;
        }

        public double getMaterialCharge() {
            return materialCharge;
        }

        public double getOtherCharge() {
            return otherCharge;
        }

        public Double getCouponDiscount() {
            return couponDiscount;
        }

        public List<SchoolDetailEntity.FileSetBean> getFileSet() {
            return fileSet;
        }
    }

    /**
     * Student summary nested in the order; grade and courseEducationalType are strings, unlike the
     * numeric grade index on the course lines.
     */
    public static class StudentInfoEntityBean {
        private String name;
        private String grade;
        private String courseEducationalType;

        public String getName() {
            return name;
        }

        public String getGrade() {
            return grade;
        }

        public String getCourseEducationalType() {
            return courseEducationalType;
        }
    }

    /**
     * Contact block whose contactsSex is an int, while the order's flat contactsSex is a String,
     * so comparing the two requires a conversion.
     */
    public static class CustomerContactsInfomationBean {
        private String contactsName;
        private int contactsSex;
        private String contactsPhone;

        public String getContactsName() {
            return contactsName;
        }

        public int getContactsSex() {
            return contactsSex;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }
    }
}
