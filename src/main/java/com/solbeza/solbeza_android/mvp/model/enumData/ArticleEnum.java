/*
 * Maps article category codes to display labels, with UNKNOWN as the fallback for any code or
 * label that matches nothing. Both lookups scan values() in declaration order and return the first
 * match.
 */
package com.solbeza.solbeza_android.mvp.model.enumData;

public enum ArticleEnum {
    HEAD_LINE(-1, "头条"),
    INFORMATION(0, "资讯"),
    HIGH_EXAMINATION(1, "高考"),
    SENIOR_HIGH_SCHOOL_ENTRANCE_EXAMINATION(2, "中考"),
    LOW_EXAMINATION(3, "小升初"),
    DISCOUNT_ACTIVITY(4, "优惠活动"),
    SELF_PROGRAMME(5, "自制栏目"),
    OPEN_CLASS(6, "公开课"),
    ABOUT_JINSHI(7, "关于示例教育"),
    UNKNOWN(-2, "未知");

    private int type;
    private String info;

    ArticleEnum(int type, String info) {
        this.type = type;
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Linear scan by numeric code: 3 yields the LOW_EXAMINATION label, and 99 matches nothing and
     * yields the UNKNOWN label.
     */
    public static String findInfoByType(int type) {
        for (ArticleEnum ae : values()) {
            if (ae.type == type) {
                return ae.info;
            }
        }

        return UNKNOWN.info;
    }

    /**
     * equals is called on the constant's label, so a null argument matches nothing and returns
     * UNKNOWN rather than throwing.
     */
    public static ArticleEnum findByInfo(String info) {
        for (ArticleEnum ae : values()) {
            if (ae.info.equals(info)) return ae;
        }

        return UNKNOWN;
    }
}
