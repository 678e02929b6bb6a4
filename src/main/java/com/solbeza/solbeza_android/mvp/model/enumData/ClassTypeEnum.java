/*
 * Associates integer class type ids with string keys and looks a key up by id, giving an empty
 * string for unknown ids. Both fields have setters, and each constant is a single shared instance,
 * so a setter call changes what findValueById returns everywhere for the rest of the process.
 */
package com.solbeza.solbeza_android.mvp.model.enumData;

public enum ClassTypeEnum {
    V_CLASS_CODE(0, "WINDOW_VCLASS_URL"),
    PINKER_CODE(1, "WINDOW_PINKER_URL"),
    DOUBLE_TEACHER_CODE(2, "WINDOW_DOUBLETEACHER_URL"),
    ECHO_CODE(3, "WINDOW_ECHO_URL"),
    LIVE_CODE(4, "WINDOW_LIVE_URL"),
    UNKNOWN(-1, "");

    private int classTypeId;
    private String classTypeUrl;

    public int getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(int classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getClassTypeUrl() {
        return classTypeUrl;
    }

    ClassTypeEnum(int classTypeId, String classTypeUrl) {
        this.classTypeId = classTypeId;
        this.classTypeUrl = classTypeUrl;
    }

    public void setClassTypeUrl(String classTypeUrl) {
        this.classTypeUrl = classTypeUrl;
    }

    /**
     * Scan by id: 3 yields "WINDOW_ECHO_URL", while 7 matches nothing and yields UNKNOWN's "", the
     * same as passing -1.
     */
    public static String findValueById(int id) {
        for (ClassTypeEnum cte : values()) {
            if (cte.classTypeId == id) return cte.classTypeUrl;
        }

        return UNKNOWN.classTypeUrl;
    }

}
