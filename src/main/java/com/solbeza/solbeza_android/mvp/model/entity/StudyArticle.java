/*
 * Read-only article summary with an int id, title, source text, a creation time as java.util.Date,
 * a pin value and a small picture URL.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class StudyArticle {
    private int artId;
    private String title;
    private String articleFrom;
    private java.util.Date createdDate;
    /**
     * isStick is an int, not a boolean, so callers compare it against a number rather than testing
     * it directly.
     */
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

    public java.util.Date getCreatedDate() {
        return createdDate;
    }

    public int getIsStick() {
        return isStick;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }
}
