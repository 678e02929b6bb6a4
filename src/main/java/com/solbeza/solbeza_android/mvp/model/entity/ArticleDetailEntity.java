/*
 * Carries one article: an int id, title, source, creation date, body content and an isOriginal
 * flag. The flag is held as an int rather than a boolean, and the date and content stay raw
 * strings.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class ArticleDetailEntity {
    private int artId;
    private String title;
    private String articleFrom;
    private String createdDate;
    private String articleContent;
    private int isOriginal;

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

    public String getArticleContent() {
        return articleContent;
    }

    public int getIsOriginal() {
        return isOriginal;
    }
}
