/*
 * Collects the fields of an offline order request: the constructor fixes platform to 2 and reads
 * the device IP once. The share user id, payment type and cache code are set afterwards and stay
 * null until then.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import com.lorlerex.util.AppContext;
import com.lorlerex.util.NetworkUtil;

public final class OfflineOrderRequestForm {

    /* app平台 */
    private final int platform;

    /* 分享者userid */
    private String cpinId;
    /* 支付方式 */
    private Integer webPayType;
    /* 用户ip */
    private final String userIP;
    /* 页面缓存码 */
    private String miniCode;

    public OfflineOrderRequestForm() {
        this.platform = 2;
        // The IP is read once into a final field, so it reflects the network at construction time;
        // build a new form if the address may have changed.
        this.userIP = NetworkUtil.getIP(AppContext.getContext());
    }

    public String getCpinId() {
        return cpinId;
    }

    public void setCpinId(String cpinId) {
        this.cpinId = cpinId;
    }

    public Integer getWebPayType() {
        return webPayType;
    }

    public void setWebPayType(Integer webPayType) {
        this.webPayType = webPayType;
    }

    public String getUserIP() {
        return userIP;
    }

    public String getMiniCode() {
        return miniCode;
    }

    public void setMiniCode(String miniCode) {
        this.miniCode = miniCode;
    }

    public int getPlatform() {
        return platform;
    }

}
