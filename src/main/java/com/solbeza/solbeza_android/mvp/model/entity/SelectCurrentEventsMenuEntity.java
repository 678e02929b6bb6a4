/*
 * Carries one menu entry for the current-events list: an id, title, description, three colour
 * strings, a background image URL, and availability and current flags. Accessors read and replace
 * fields directly with no checks, and toString writes the values in a JSON-like layout.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

/**
 * Description:   选择当前赛事的menu及班型列表(未登录)
 */
public class SelectCurrentEventsMenuEntity {
    /**
     * 请求 id
     */
    private String pemId;
    /**
     * 标题
     */
    private String menuName;
    /**
     * 描述
     */
    private String menuContent;
    /**
     * 文字颜色
     */
    private String priceColor;
    /**
     * 赛事颜色
     */
    private String eventColor;
    /**
     * 背景色
     */
    private String bgColor;
    /**
     * 图片 URL
     */
    private String bgImgUrl;
    /**
     * 是否可用
     */
    private boolean available;
    /**
     * 是否当前 true当前
     */
    private boolean currentFlag;

    /**
     * pemId, like every String field, is null until set, since no constructor assigns defaults.
     */
    public String getPemId() {
        return pemId;
    }

    public void setPemId(String pemId) {
        this.pemId = pemId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuContent() {
        return menuContent;
    }

    public void setMenuContent(String menuContent) {
        this.menuContent = menuContent;
    }

    public String getPriceColor() {
        return priceColor;
    }

    /**
     * Colour values are plain strings; no colour format is checked when they are stored.
     */
    public void setPriceColor(String priceColor) {
        this.priceColor = priceColor;
    }

    public String getEventColor() {
        return eventColor;
    }

    public void setEventColor(String eventColor) {
        this.eventColor = eventColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    /**
     * available and currentFlag are primitive booleans, so an entry never set reads false for
     * both.
     */
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(boolean currentFlag) {
        this.currentFlag = currentFlag;
    }

    @Override
    public String toString() {
        // Builds a JSON-shaped string by concatenation: string values are wrapped in double quotes
        // without escaping, a null string appears as the quoted text null, and the two booleans
        // are written unquoted as true or false.
        return "{" +
                "\"pemId\":\"" + pemId + "\"" +
                ",\"menuName\":\"" + menuName + "\"" +
                ",\"menuContent\":\"" + menuContent + "\"" +
                ",\"priceColor\":\"" + priceColor + "\"" +
                ",\"eventColor\":\"" + eventColor + "\"" +
                ",\"bgColor\":\"" + bgColor + "\"" +
                ",\"bgImgUrl\":\"" + bgImgUrl + "\"" +
                ",\"available\":" + available +
                ",\"currentFlag\":" + currentFlag +
                '}';
    }
}
