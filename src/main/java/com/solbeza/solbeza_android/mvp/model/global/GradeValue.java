/*
 * Turns numeric grade codes, given as decimal strings, into Chinese grade labels.
 * getGradeNameByCode covers codes -2 to 12 in a single table, while getGradeNameByTypeAndCode
 * first picks a school system, 六三制 (6-3) when the type is "0" and 五四制 (5-4) otherwise, then maps
 * codes 1 to 12 inside it.
 */
package com.solbeza.solbeza_android.mvp.model.global;

public class GradeValue {
    public static String getGradeNameByCode(String  gradeCode){

        // Integer.valueOf throws NumberFormatException for null or non-numeric text such as " 7";
        // "7" maps to 七年级.
        switch (Integer.valueOf(gradeCode)) {
            case 0:
                return "幼大";
            case -1:
                return "幼中";
            case -2:
                return "幼小";
            case 1:
                return "一年级";
            case 2:
                return "二年级";
            case 3:
                return "三年级";
            case 4:
                return "四年级";
            case 5:
                return "五年级";
            case 6:
                return "六年级";
            case 7:
                return "七年级";
            case 8:
                return "八年级";
            case 9:
                return "九年级";
            case 10:
                return "十年级";
            case 11:
                return "十一年级";
            case 12:
                return "十二年级";
            // Any other code, for example "13" or "-3", falls back to the first-grade label
            // instead of failing.
            default:
                return "一年级";
        }
    }

    public static String getGradeNameByTypeAndCode(String  typeCode,String gradeCode){

        // A null typeCode throws NullPointerException here; any value other than "0", such as "1",
        // selects the 5-4 table.
        if (typeCode.equals("0")) {
            // Codes 0 and below have no case here, so "0" under type "0" falls to the default and
            // yields 六三制 小学六年级.
            switch (Integer.valueOf(gradeCode)) {
                case 1:
                    return "六三制 小学一年级";
                case 2:
                    return "六三制 小学二年级";
                case 3:
                    return "六三制 小学三年级";
                case 4:
                    return "六三制 小学四年级";
                case 5:
                    return "六三制 小学五年级";
                case 6:
                    return "六三制 小学六年级";
                case 7:
                    // In the 6-3 system, code 7 begins junior middle school.
                    return "六三制 初中一年级";
                case 8:
                    return "六三制 初中二年级";
                case 9:
                    return "六三制 初中三年级";
                case 10:
                    return "六三制 高中一年级";
                case 11:
                    return "六三制 高中二年级";
                case 12:
                    return "六三制 高中三年级";
                default:
                    return "六三制 小学六年级";
            }
        }else {
            // In the 5-4 system, primary school ends at code 5, junior middle runs from 6 to 9
            // (初中四年级), and high school starts at 10.
            switch (Integer.valueOf(gradeCode)) {
                case 1:
                    return "五四制 小学一年级";
                case 2:
                    return "五四制 小学二年级";
                case 3:
                    return "五四制 小学三年级";
                case 4:
                    return "五四制 小学四年级";
                case 5:
                    return "五四制 小学五年级";
                case 6:
                    return "五四制 初中一年级";
                case 7:
                    return "五四制 初中二年级";
                case 8:
                    return "五四制 初中三年级";
                case 9:
                    return "五四制 初中四年级";
                case 10:
                    return "五四制 高中一年级";
                case 11:
                    return "五四制 高中二年级";
                case 12:
                    return "五四制 高中三年级";
                // Unknown codes under the 5-4 system give the first junior-middle label.
                default:
                    return "五四制 初中一年级";
            }

        }
    }
}
