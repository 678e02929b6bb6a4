/*
 * One page of an order list: the current page number, a total count and the page's order rows.
 * Each row holds payment identifiers and status, amounts, refund text, and two lists of nested
 * course lines. hasRefundInfo is the only method that derives a value instead of returning a
 * field. The nested CourseSetBean is a separate type from OrderDetailEntity.CourseSetBean and
 * stores classGradeIndex as a String.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class OrderListEntity {
    /**
     * current and total are primitive ints that read 0 when absent, and nothing here relates total
     * to the size of records.
     */
    private int current;
    private int total;
    private List<RowsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRecords() {
        return records;
    }

    /**
     * One order row; webPayStatus is a primitive int, so an absent status reads 0, and the amounts
     * are primitive doubles that read 0.0 when absent.
     */
    public static class RowsBean {
        private String webPayId;
        private String webPayCode;
        private int webPayStatus;
        private double webBuyerPay;
        private double materialCharge;
        private double otherCharge;
        private String refundState;
        private String refundDescription;
        private String orderId;
        private List<CourseSetBean> courseSet;
        private List<CourseSetBean> courses;

        public String getWebPayId() {
            return webPayId;
        }

        public String getWebPayCode() {
            return webPayCode;
        }

        public int getWebPayStatus() {
            return webPayStatus;
        }

        public double getWebBuyerPay() {
            return webBuyerPay;
        }

        public double getMaterialCharge() {
            return materialCharge;
        }

        public double getOtherCharge() {
            return otherCharge;
        }

        public String getRefundState() {
            return refundState;
        }

        public String getRefundDescription() {
            return refundDescription;
        }

        public String getOrderId() {
            return orderId;
        }

        public List<CourseSetBean> getCourseSet() {
            return courseSet;
        }

        public List<CourseSetBean> getCourses() {
            return courses;
        }

        /**
         * True only when refundState is non-null and has at least one character: null gives false,
         * "" gives false, and " " gives true because nothing trims it; refundDescription does not
         * affect the result.
         */
        public boolean hasRefundInfo() {
            return refundState != null && !refundState.isEmpty();
        }

        /**
         * Course line within an order row: it repeats webPayId and webPayStatus from the row and
         * keeps classGradeIndex and sections as strings, while classType, stage and stageSum are
         * ints.
         */
        public static class CourseSetBean {
            private String webPayId;
            private int webPayStatus;
            private String showClassName;
            private String campusName;
            private String className;
            private String classTypeContent;
            private String classGradeIndex;
            private int classType;
            private String sections;
            private int stage;
            private int stageSum;
            private String beginDate;
            private String endDate;
            private double finalPrice;
            private double materialCharge;
            private double otherCharge;
            /**
             * Same file entry type that SchoolDetailEntity uses for its attachments.
             */
            private List<SchoolDetailEntity.FileSetBean> fileSet;

            public String getWebPayId() {
                return webPayId;
            }

            public int getWebPayStatus() {
                return webPayStatus;
            }

            public String getShowClassName() {
                return showClassName;
            }

            public String getCampusName() {
                return campusName;
            }

            public String getClassName() {
                return className;
            }

            public String getClassTypeContent() {
                return classTypeContent;
            }

            public String getClassGradeIndex() {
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

            public double getFinalPrice() {
                return finalPrice;
            }

            public double getMaterialCharge() {
                return materialCharge;
            }

            public double getOtherCharge() {
                return otherCharge;
            }

            public List<SchoolDetailEntity.FileSetBean> getFileSet() {
                return fileSet;
            }
        }
    }
}
