/*
 * Holds the same banner fields as BannerDetail without the content map, with both a full
 * constructor and an empty one, and a JSON-like toString.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

public class BannerEntity implements Serializable {
    private String bannerId;
    private String bannerType;
    private String imgUrl;
    private Boolean anonymity;
    private Integer sort;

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

    public BannerEntity(String bannerId, String bannerType, String imgUrl, Boolean anonymity, Integer sort) {
        this.bannerId = bannerId;
        this.bannerType = bannerType;
        this.imgUrl = imgUrl;
        this.anonymity = anonymity;
        this.sort = sort;
    }

    /**
     * Leaves every field null. Since sort and anonymity are boxed, callers must check them for
     * null before unboxing.
     */
    public BannerEntity() {
    }

    @Override
    public String toString() {
        // For example, with id "7", type null and sort 2 the output starts {"bannerId":'7',
        // "bannerType":'null' and includes "sort":2. Values are inserted without escaping.
        return "{" +
                "\"bannerId\":'" + bannerId + '\'' +
                ", \"bannerType\":'" + bannerType + '\'' +
                ", \"imgUrl\":'" + imgUrl + '\'' +
                ", \"anonymity\":" + anonymity +
                ", \"sort\":" + sort +
                '}';
    }
}
