/*
 * Models one page of a listing: the page number, a total count and the rows on that page. Each row
 * holds an id, a title, a picture URL and a push date, all as strings. Every field is read-only
 * here.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class ActivityNotificationEntity {
    private int pageNumber;
    private int total;
    private List<RowsBean> rows;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * The row's id and push date stay raw strings, so any parsing or ordering by date is left to
     * the caller.
     */
    public static class RowsBean {
        private String articleId;
        private String title;
        private String smallPicUrl;
        private String pushDate;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getPushDate() {
            return pushDate;
        }
    }
}
