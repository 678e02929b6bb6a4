/*
 * Page of system messages: a page number and rows, where each row holds the message id, parent
 * type, type, target id, title, contents and creation date, all as strings. Unlike the other paged
 * list entities here, it carries no total or current count, only pageNumber.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class SystemCourseNotificationEntity {
    private int pageNumber;
    private List<RowsBean> rows;

    public int getPageNumber() {
        return pageNumber;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String messageId;
        private String messageParentType;
        private String messageType;
        /**
         * Target id is a plain string with no type attached; messageType is the only field that
         * can say what it refers to.
         */
        private String messageTargetId;
        private String messageTitle;
        private String messageContents;
        /**
         * The creation date is a string, so sorting or formatting messages by time requires
         * parsing.
         */
        private String messageCreateDate;

        public String getMessageId() {
            return messageId;
        }

        public String getMessageParentType() {
            return messageParentType;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getMessageTargetId() {
            return messageTargetId;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageContents() {
            return messageContents;
        }

        public String getMessageCreateDate() {
            return messageCreateDate;
        }
    }
}
