/*
 * Holds one subject entry: its subId, display name subName and iconUrl, all strings exposed only
 * through getters.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class VideoSubjectBean {
    private String subId;
    private String subName;
    private String iconUrl;

    public String getSubId() {
        return subId;
    }

    public String getSubName() {
        return subName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
