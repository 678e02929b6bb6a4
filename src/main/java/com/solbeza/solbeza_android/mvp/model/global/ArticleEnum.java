/*
 * Article categories, each pairing an integer type code with a display label, with lookups in both
 * directions that fall back to UNKNOWN.
 */
package com.solbeza.solbeza_android.mvp.model.global;

public enum ArticleEnum {

    头条(-1,"头条"),教育资讯(0,"资讯"),高考(1,"高考"),
    中考(2,"中考"),小升初(3,"小升初"),优惠活动(4,"优惠活动"), 自制栏目(5,"自制栏目"),公开课(6,"公开课"), 关于金石(7,"关于金石"),
    UNKNOWN(-2,"未知");

    private int type ;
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
     * Scans linearly, so a code that is not listed, such as 8, returns UNKNOWN's label.
     */
    public static String  findInfoByType(int type){
        for(ArticleEnum articleEnum : ArticleEnum.values()){
            if(articleEnum.type == type)
                return articleEnum.info;
        }
        return UNKNOWN.info;
    }

    /**
     * Matches by label, not constant name, so "资讯" finds 教育资讯. A null or unmatched label gives
     * UNKNOWN.
     */
    public static  ArticleEnum  findByInfo(String info){
        for(ArticleEnum articleEnum : ArticleEnum.values()){
            if(articleEnum.info.equals(info))
                return articleEnum;
        }
        return UNKNOWN;
    }
}
