/*
 * Holds one statistics record with the same seven field names as
 * MessageEntity.MessageStatisticsBean. Unlike that bean, it is filled through a no-argument
 * constructor and setters rather than a single all-values constructor.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class MessageStatisticsEntity {

    private String statisticsId;
    private String statisticsUserId;
    /**
     * A primitive int, so an unset count reads 0; unlike the Integer in the nested bean, it cannot
     * represent a missing value.
     */
    private int statisticsUnreadNum;
    private String statisticsType;
    /**
     * Declared as String, whereas the nested bean holds this id as Object.
     */
    private String statisticsLastId;
    private String statisticsLastConstants;
    private String modifiedDate;

    @Override
    public String toString() {
        // Every String field is wrapped in single quotes and only the unread count is printed
        // bare; for example, an unset instance prints statisticsUnreadNum=0 and
        // statisticsId='null'.
        return "MessageStatisticsEntity{" +
                "statisticsId='" + statisticsId + '\'' +
                ", statisticsUserId='" + statisticsUserId + '\'' +
                ", statisticsUnreadNum=" + statisticsUnreadNum +
                ", statisticsType='" + statisticsType + '\'' +
                ", statisticsLastId='" + statisticsLastId + '\'' +
                ", statisticsLastConstants='" + statisticsLastConstants + '\'' +
                ", modifiedDate='" + modifiedDate + '\'' +
                '}';
    }

    public String getStatisticsId() {
        return statisticsId;
    }

    public void setStatisticsId(String statisticsId) {
        this.statisticsId = statisticsId;
    }

    public String getStatisticsUserId() {
        return statisticsUserId;
    }

    public void setStatisticsUserId(String statisticsUserId) {
        this.statisticsUserId = statisticsUserId;
    }

    public int getStatisticsUnreadNum() {
        return statisticsUnreadNum;
    }

    public void setStatisticsUnreadNum(int statisticsUnreadNum) {
        this.statisticsUnreadNum = statisticsUnreadNum;
    }

    public String getStatisticsType() {
        return statisticsType;
    }

    public void setStatisticsType(String statisticsType) {
        this.statisticsType = statisticsType;
    }

    public String getStatisticsLastId() {
        return statisticsLastId;
    }

    public void setStatisticsLastId(String statisticsLastId) {
        this.statisticsLastId = statisticsLastId;
    }

    public String getStatisticsLastConstants() {
        return statisticsLastConstants;
    }

    public void setStatisticsLastConstants(String statisticsLastConstants) {
        this.statisticsLastConstants = statisticsLastConstants;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
