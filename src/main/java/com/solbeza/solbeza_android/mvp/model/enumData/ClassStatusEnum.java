/*
 * Maps server status keys, which equal the constant names, to the labels shown for a class. The
 * two lookups fall back to different constants when a key matches nothing.
 */
package com.solbeza.solbeza_android.mvp.model.enumData;

public enum ClassStatusEnum {
    WAIT_UPPER("WAIT_UPPER", "待上架"),
    FULL_CLASS("FULL_CLASS", "已满班"),
    BEGUN_CLASS("BEGUN_CLASS", "已开课"),
    FINISH_CLASS("FINISH_CLASS", "已结课"),
    RIGHT_SIGN_UP("RIGHT_SIGN_UP", "立即报名"),
    RIGHT_APPOINT("RIGHT_APPOINT", "立即预约"),
    HAVE_APPOINT("HAVE_APPOINT", "已预约"),
    /**
     * Shares its label with RIGHT_APPOINT, so the label alone cannot tell the two apart; compare
     * keys instead.
     */
    RIGHT_APPOINT_NOT_BUY("RIGHT_APPOINT_NOT_BUY", "立即预约");

    private String key;
    private String value;

    ClassStatusEnum(String key, String value) {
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
     * Unmatched or null keys yield the RIGHT_SIGN_UP label.
     */
    public static String findValueByKey(String key) {
        for (ClassStatusEnum cse : values()) {
            if (cse.getKey().equals(key)) return cse.value;
        }

        return RIGHT_SIGN_UP.value;
    }

    /**
     * Unmatched or null keys yield BEGUN_CLASS, not RIGHT_SIGN_UP as in findValueByKey, so the two
     * lookups disagree for the same unknown key.
     */
    public static ClassStatusEnum findByKey(String key) {
        for (ClassStatusEnum cse : values()) {
            if (cse.getKey().equals(key)) return cse;
        }

        return BEGUN_CLASS;
    }
}
