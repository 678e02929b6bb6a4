/*
 * Carries one banner's fields plus a nested content map of CourseScreenInfoEntity's search-info
 * type, and prints itself as JSON-like text. Every field is a reference type, so any of them can
 * be null.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

public class BannerDetail implements Serializable {
    private String bannerId;
    private String bannerType;
    private String imgUrl;
    private Boolean anonymity;
    private Integer sort;
    private CourseScreenInfoEntity.SearchInfoBean contentMap;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Boolean getAnonymity() {
        return anonymity;
    }

    public void setAnonymity(Boolean anonymity) {
        this.anonymity = anonymity;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public CourseScreenInfoEntity.SearchInfoBean getContentMap() {
        return contentMap;
    }

    public void setContentMap(CourseScreenInfoEntity.SearchInfoBean contentMap) {
        this.contentMap = contentMap;
    }

    /**
     * This is the only constructor, so every instance must be given all six values at once, and
     * there is no no-arg form.
     */
    public BannerDetail(String bannerId, String bannerType, String imgUrl, Boolean anonymity, Integer sort, CourseScreenInfoEntity.SearchInfoBean contentMap) {
        this.bannerId = bannerId;
        this.bannerType = bannerType;
        this.imgUrl = imgUrl;
        this.anonymity = anonymity;
        this.sort = sort;
        this.contentMap = contentMap;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as 'null'. Anonymity,
        // sort and contentMap are appended bare, with contentMap contributing whatever its own
        // toString returns.
        return "{" +
                "\"bannerId\":'" + bannerId + '\'' +
                ", \"bannerType\":'" + bannerType + '\'' +
                ", \"imgUrl\":'" + imgUrl + '\'' +
                ", \"anonymity\":" + anonymity +
                ", \"sort\":" + sort +
                ", \"contentMap\":" + contentMap +
                '}';
    }
}
