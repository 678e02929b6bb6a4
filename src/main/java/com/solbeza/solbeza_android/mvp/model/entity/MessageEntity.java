/*
 * Wraps a list of per-type message statistics; the outer class only holds and returns the list it
 * was given. Each MessageStatisticsBean entry carries an id, owning user, unread count, type, last
 * id, last text and modification time. The list is stored by reference, so changes made through
 * getMessageStatistics alter the entity's own list, and it stays null until set.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class MessageEntity {

    private List<MessageStatisticsBean> messageStatistics;

    public List<MessageStatisticsBean> getMessageStatistics() {
        return messageStatistics;
    }

    public void setMessageStatistics(List<MessageStatisticsBean> messageStatistics) {
        this.messageStatistics = messageStatistics;
    }

    /**
     * Static nested, so entries can be created without an outer MessageEntity instance.
     */
    public static class MessageStatisticsBean {

        private String statisticsId;
        private String statisticsUserId;
        /**
         * A boxed Integer, so an absent count is null rather than 0; code that unboxes it for
         * arithmetic must check for null first.
         */
        private Integer statisticsUnreadNum;
        private String statisticsType;
        /**
         * Typed Object here but String in MessageStatisticsEntity, so the two statistics classes
         * are not interchangeable field for field.
         */
        private Object statisticsLastId;
        private String statisticsLastConstants;
        private String modifiedDate;

        @Override
        public String toString() {
            // Builds JSON-looking text with keys in double quotes and string values in single
            // quotes; statisticsUnreadNum and statisticsLastId are printed bare, so a null shows
            // as null and an Integer 3 as 3.
            return "{" +
                    "\"statisticsId\":'" + statisticsId + '\'' +
                    ", \"statisticsUserId\":'" + statisticsUserId + '\'' +
                    ", \"statisticsUnreadNum\":" + statisticsUnreadNum +
                    ", \"statisticsType\":'" + statisticsType + '\'' +
                    ", \"statisticsLastId\":" + statisticsLastId +
                    ", \"statisticsLastConstants\":'" + statisticsLastConstants + '\'' +
                    ", \"modifiedDate\":'" + modifiedDate + '\'' +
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

        public Integer getStatisticsUnreadNum() {
            return statisticsUnreadNum;
        }

        public void setStatisticsUnreadNum(Integer statisticsUnreadNum) {
            this.statisticsUnreadNum = statisticsUnreadNum;
        }

        public String getStatisticsType() {
            return statisticsType;
        }

        public void setStatisticsType(String statisticsType) {
            this.statisticsType = statisticsType;
        }

        public Object getStatisticsLastId() {
            return statisticsLastId;
        }

        public void setStatisticsLastId(Object statisticsLastId) {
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

        /**
         * The only constructor takes all seven values in field order, so each new entry is built
         * with every field supplied, though any of them may be null.
         */
        public MessageStatisticsBean(String statisticsId, String statisticsUserId, Integer statisticsUnreadNum, String statisticsType, Object statisticsLastId, String statisticsLastConstants, String modifiedDate) {
            this.statisticsId = statisticsId;
            this.statisticsUserId = statisticsUserId;
            this.statisticsUnreadNum = statisticsUnreadNum;
            this.statisticsType = statisticsType;
            this.statisticsLastId = statisticsLastId;
            this.statisticsLastConstants = statisticsLastConstants;
            this.modifiedDate = modifiedDate;
        }
    }
}
