/*
 * Read-only entry with an event name, a nullable Boolean show flag, a thumbnail URL and a target
 * URL; it is a separate type from the nested SubjectEntity.ResultDataBean.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class ResultDataBean {
    private String eventName;
    private Boolean show;
    private String thumbnailUrl;
    private String url;

    public String getEventName() {
        return eventName;
    }

    public Boolean getShow() {
        return show;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }
}
