/*
 * Holds the fields of a payment state, each kept as a String with no parsing, and provides a
 * toString listing all eight. It does not implement Serializable, so it cannot be put into an
 * Android Intent or Bundle as a Serializable extra.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class OrderStateEntity {
    private String webPayId;
    private String webPayCode;
    private String webPayType;
    private String tradeTime;
    /**
     * A String, unlike the Integer codes in OrderListRequestForm, so matching it against the
     * PAY_STATUS_ constants needs parsing or a string comparison.
     */
    private String webPayStatus;
    /**
     * Kept as text; a caller that needs a number must parse it and handle null.
     */
    private String ttl;
    private String  createdDate;
    private String modifiedDate;

    public String getWebPayId() {
        return webPayId;
    }

    public void setWebPayId(String webPayId) {
        this.webPayId = webPayId;
    }

    public String getWebPayCode() {
        return webPayCode;
    }

    public void setWebPayCode(String webPayCode) {
        this.webPayCode = webPayCode;
    }

    public String getWebPayType() {
        return webPayType;
    }

    public void setWebPayType(String webPayType) {
        this.webPayType = webPayType;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getWebPayStatus() {
        return webPayStatus;
    }

    public void setWebPayStatus(String webPayStatus) {
        this.webPayStatus = webPayStatus;
    }

    public String getTtl() {
        return ttl;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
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

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so a null field prints as 'null' and looks the same as
        // the text null.
        return "OrderStateEntity{" +
                "webPayId='" + webPayId + '\'' +
                ", webPayCode='" + webPayCode + '\'' +
                ", webPayType='" + webPayType + '\'' +
                ", tradeTime='" + tradeTime + '\'' +
                ", webPayStatus='" + webPayStatus + '\'' +
                ", ttl='" + ttl + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", modifiedDate='" + modifiedDate + '\'' +
                '}';
    }
}
