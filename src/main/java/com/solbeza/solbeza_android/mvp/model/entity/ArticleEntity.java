/*
 * Models one page of an article list: the page number, a total count and the rows. Each row gives
 * an article's int id, title, source, creation date, thumbnail URL and an isStick value. The row's
 * int artId has the same type as the id held by the single-article detail class.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class ArticleEntity {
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
     * isStick is an int, not a boolean, and the code here gives its values no meaning.
     */
    public static class RowsBean {
        private int artId;
        private String title;
        private String articleFrom;
        private String createdDate;
        private int isStick;
        private String smallPicUrl;

        public int getArtId() {
            return artId;
        }

        public String getTitle() {
            return title;
        }

        public String getArticleFrom() {
            return articleFrom;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getIsStick() {
            return isStick;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }
    }
}
