package com.solbeza.solbeza_android.mvp.model.entity;

/**
 * One text field. It stays null when the response does not set it.
 */
public class PurchaseNotesEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
