/*
 * Holds one coupon record: identifiers, a name, numeric type, collection and status codes,
 * validity and audit times as text, a nested fee rule and a list of usage notes. Apart from
 * toString, every method is a plain accessor that stores or returns its field without checks or
 * copying, so the list and the nested bean are shared with the caller. toString renders the fields
 * as brace-delimited key/value text for logging.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class CouPonEntity {

    @Override
    public String toString() {
        return "{" +
                "\"ruleRemarkForUsing\":" + ruleRemarkForUsing +
                ",\"ucId\":\"" + ucId + '\"' +
                ",\"couponId\":\"" + couponId + '\"' +
                ",\"couponName\":\"" + couponName + '\"' +
                ",\"couponType\":" + couponType +
                ",\"collectType\":" + collectType +
                ",\"userLimit\":" + userLimit +
                ",\"couponRemark\":\"" + couponRemark + '\"' +
                ",\"beginTime\":\"" + beginTime + '\"' +
                ",\"endTime\":\"" + endTime + '\"' +
                ",\"remark\":\"" + remark + '\"' +
                ",\"couponStatus\":" + couponStatus +
                ",\"createdDate\":\"" + createdDate + '\"' +
                ",\"modifiedDate\":\"" + modifiedDate + '\"' +
                ",\"couponFeeRule\":" + couponFeeRule +
                ",\"willPastDueFlag\":" + willPastDueFlag +
                '}';
    }

    private String ucId;
    private String couponId;
    private String couponName;
    /**
     * Primitive ints default to 0 when never set, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private int couponType;
    private int collectType;
    private int userLimit;
    private String couponRemark;
    /**
     * Times are kept as raw strings; nothing here parses beginTime or compares it with endTime.
     */
    private String beginTime;
    private String endTime;
    private String remark;
    private int couponStatus;
    private String createdDate;
    private String modifiedDate;
    private CouponFeeRuleBean couponFeeRule;
    /**
     * Boxed Boolean, so it can be null; unboxing the getter's result into a boolean throws
     * NullPointerException when the field is unset.
     */
    private Boolean willPastDueFlag;

    /**
     * The getter and setter pass the list reference through, so changes a caller makes to it after
     * setting or getting are seen by this object.
     */
    private List<String> ruleRemarkForUsing;

    public String getUcId() {
        return ucId;
    }

    public List<String> getRuleRemarkForUsing() {
        return ruleRemarkForUsing;
    }

    public void setRuleRemarkForUsing(List<String> ruleRemarkForUsing) {
        this.ruleRemarkForUsing = ruleRemarkForUsing;
    }

    public Boolean getWillPastDueFlag() {
        return willPastDueFlag;
    }

    public void setWillPastDueFlag(Boolean willPastDueFlag) {
        this.willPastDueFlag = willPastDueFlag;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public CouponFeeRuleBean getCouponFeeRule() {
        return couponFeeRule;
    }

    public void setCouponFeeRule(CouponFeeRuleBean couponFeeRule) {
        this.couponFeeRule = couponFeeRule;
    }

    /**
     * Nested fee rule for a coupon; it repeats couponId independently of the outer field, and
     * nothing keeps the two equal. Its fee fields are primitive doubles defaulting to 0.0, and no
     * method here computes with them.
     */
    public static class CouponFeeRuleBean {

        private String ruleId;
        private String couponId;
        private int ruleType;
        private String ruleRemark;
        private double leastFee;
        private double discountFee;

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public String getRuleRemark() {
            return ruleRemark;
        }

        public void setRuleRemark(String ruleRemark) {
            this.ruleRemark = ruleRemark;
        }

        public double getLeastFee() {
            return leastFee;
        }

        public void setLeastFee(double leastFee) {
            this.leastFee = leastFee;
        }

        public double getDiscountFee() {
            return discountFee;
        }

        public void setDiscountFee(double discountFee) {
            this.discountFee = discountFee;
        }

    }
}
