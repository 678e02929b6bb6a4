/*
 * Maps share targets to numeric types and string tags, resolving each from the other, with
 * SHARE_UN_KNOWN (type 0, empty tag) as the fallback both ways.
 */
package com.solbeza.solbeza_android.mvp.model.enumData;

public enum ShareTypeEnum {
    SHARE_COURSE_DETAIL(1, "courseDetail"),
    SHARE_ARTICLE_DETAIL(2, "articleDetail"),
    SHARE_TEACHER_DETAIL(3, "teacherDetail"),
    SHARE_CAMPUS_DETAIL(4, "campusDetail"),
    SHARE_SEARCH_COURSE(5,"100" ),
    SHARE_UN_KNOWN(0, "");

    private int type;
    private String info;

    ShareTypeEnum(int type, String info) {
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
     * For example 2 yields "articleDetail", while 0 or any unmatched type yields "".
     */
    public static String findInfoByType(int type) {
        for (ShareTypeEnum ste : values(
        )){
            if (ste.type == type) return ste.info;
        }

        return SHARE_UN_KNOWN.info;
    }

    /**
     * "100" resolves to SHARE_SEARCH_COURSE; an empty, null or unmatched tag resolves to
     * SHARE_UN_KNOWN.
     */
    public static ShareTypeEnum findByInfo(String info) {
        for (ShareTypeEnum ste : values()) {
            if (ste.info.equals(info)) return ste;
        }

        return SHARE_UN_KNOWN;
    }
}
