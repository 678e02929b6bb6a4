/*
 * Lists the statistics event keys reported by the Android client, each with a description, and
 * resolves a key string back to its constant.
 */
package com.solbeza.solbeza_android.mvp.model.enumData;

public enum NetEaseStatisticsEventEnum {
    ANDROID_ACTIVATE("ANDROID_ACTIVATE", "激活"),
    ANDROID_REGISTER("ANDROID_REGISTER", "注册"),
    ANDROID_ADDTOCART("ANDROID_ADDTOCART", "加入购课单"),
    ANDROID_PURCHASE("ANDROID_PURCHASE", "购买");

    private String key;
    private String value;

    NetEaseStatisticsEventEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Keys equal the constant names; an unmatched or null key returns ANDROID_ACTIVATE rather than
     * null, so a bad key cannot be told from a real activation event by the result.
     */
    public static NetEaseStatisticsEventEnum findEnumByKey(String key) {
        for (NetEaseStatisticsEventEnum nesee : values()) {
            if (nesee.getKey().equals(key)) return nesee;
        }

        return ANDROID_ACTIVATE;
    }
}
