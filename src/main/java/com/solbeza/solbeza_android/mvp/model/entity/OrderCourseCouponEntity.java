/*
 * Describes one coupon for an order: its id and name, a usability flag, two lists of rule remark
 * strings, and a nested fee rule carrying the discount; no setters exist, so the class never
 * changes its own fields.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class OrderCourseCouponEntity {
    private String ucId;
    private String couponName;
    private boolean availableFlag;
    /**
     * Either remark list may be null rather than empty, so iteration needs a null check.
     */
    private List<String> ruleRemarkForUsing;
    private List<String> ruleErrorRemark;
    private CouponFeeRuleBean couponFeeRule;

    public String getUcId() {
        return ucId;
    }

    public String getCouponName() {
        return couponName;
    }

    public boolean isAvailableFlag() {
        return availableFlag;
    }

    public List<String> getRuleRemarkForUsing() {
        return ruleRemarkForUsing;
    }

    public List<String> getRuleErrorRemark() {
        return ruleErrorRemark;
    }

    public CouponFeeRuleBean getCouponFeeRule() {
        return couponFeeRule;
    }

    /**
     * Nested fee rule; discountFee is a boxed Double, so null must be handled before any
     * arithmetic.
     */
    public static class CouponFeeRuleBean {
        private Double discountFee;
        private String ruleRemark;

        public Double getDiscountFee() {
            return discountFee;
        }

        public String getRuleRemark() {
            return ruleRemark;
        }
    }
}
