/*
 * Class status codes mapped to display texts. Lookups by code fall back to RIGHT_SIGN_UP rather
 * than failing.
 */
package com.solbeza.solbeza_android.mvp.model.global;

public enum ClassStutasEnum {
    WAIT_UPPER("WAIT_UPPER", "待上架"), FULL_CLASS("FULL_CLASS", "已满班"), BEGUN_CLASS("BEGUN_CLASS", "已开课"), RIGHT_SIGN_UP("RIGHT_SIGN_UP", "立即报名"),
    /**
     * RIGHT_APPOINT and RIGHT_APPOINT_NOT_BUY share one display text, so the text alone cannot
     * tell them apart.
     */
    RIGHT_APPOINT("RIGHT_APPOINT", "立即预约"), HAVE_APPOINT("HAVE_APPOINT", "已预约"),RIGHT_APPOINT_NOT_BUY("RIGHT_APPOINT_NOT_BUY", "立即预约");


    private String key;
    private String value;

    ClassStutasEnum(String key, String value) {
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
     * Any unmatched or null key returns the sign-up text, so "X" shows the same as
     * "RIGHT_SIGN_UP".
     */
    public static String findValueByKey(String key) {
        for (ClassStutasEnum classStutasEnum : ClassStutasEnum.values()) {
            if (classStutasEnum.getKey().equals(key))
                return classStutasEnum.value;
        }
        return RIGHT_SIGN_UP.value;
    }

    /**
     * Uses the same fallback as findValueByKey but returns the constant itself.
     */
    public static ClassStutasEnum findByKey(String key) {
        for (ClassStutasEnum classStutasEnum : ClassStutasEnum.values()) {
            if (classStutasEnum.getKey().equals(key))
                return classStutasEnum;
        }
        return RIGHT_SIGN_UP;
    }
}
