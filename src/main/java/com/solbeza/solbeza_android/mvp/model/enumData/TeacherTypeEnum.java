/*
 * Maps teacher employment codes to labels, full-time 0 and part-time 1, with UNKNOWN (code 2,
 * empty label) as the fallback in both directions.
 */
package com.solbeza.solbeza_android.mvp.model.enumData;

public enum TeacherTypeEnum {
    FULL_TIME_TEACHER(0, "全职教师"),
    PART_TIME_TEACHER(1, "兼职教师"),
    UNKNOWN(2, "");

    private int type;
    private String info;

    public int getType() {
        return type;
    }

    /**
     * The setters change the shared constants, so later lookups by code or label use the new
     * values.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    TeacherTypeEnum(int type, String info) {
        this.type = type;
        this.info = info;
    }

    /**
     * With the declared values, any code other than 0 or 1 yields the empty label, including 2
     * itself.
     */
    public static String findInfoByType(int type) {
        for (TeacherTypeEnum tte : values()) {
            if (tte.type == type) return tte.info;
        }

        return UNKNOWN.info;
    }

    public static TeacherTypeEnum findByInfo(String info) {
        for (TeacherTypeEnum tte : values()) {
            if (tte.info.equals(info)) return tte;
        }

        return UNKNOWN;
    }

}
