/*
 * Static lookups that turn numeric grade codes into Chinese grade labels, course type codes into
 * course labels, and grade codes or labels into a stage number. Grade codes run from -2 to 0 for
 * the kindergarten years up to 12. The two-argument methods take both values as strings and branch
 * on gradeType: "0" counts codes 1 to 6 as primary years, and any other non-empty type counts 1 to
 * 5 as primary and 6 to 9 as junior middle years. The single-code lookups return the empty string
 * for unknown codes, while the two-argument name lookups fall back to the final senior year.
 * Nothing is stored, so no call depends on another.
 */
package com.solbeza.solbeza_android.mvp.model.global;

import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;

public class GradeAndClassValue {

    /**
     * Parses the text with Integer.parseInt and delegates to the Integer overload, so "7" gives
     * 七年级. Null, empty or non-numeric text throws NumberFormatException instead of returning an
     * empty label.
     */
    public static String getGradeNameByCode(String code){
        return getGradeNameByCode(Integer.parseInt(code));
    }

    /**
     * Maps codes -2 to 12 to labels that use the 年级 form for every school year, with no junior or
     * senior split. Any other code matches no case and leaves the empty string.
     */
    public static String getGradeNameByCode(Integer code){
        String gradeNname="";
        // A null code is swapped for Integer.MIN_VALUE because switching on a null Integer would
        // unbox it and throw. MIN_VALUE matches no case, so null returns "".
        switch (code==null?Integer.MIN_VALUE:code){
            case -2:
                gradeNname = "幼小";
                break;
            case -1:
                gradeNname = "幼中";
                break;

            case 0:
                gradeNname = "幼大";
                break;
            case 1:
                gradeNname = "一年级";
                break;
            case 2:
                gradeNname = "二年级";
                break;
            case 3:
                gradeNname = "三年级";
                break;
            case 4:
                gradeNname = "四年级";
                break;
            case 5:
                gradeNname = "五年级";
                break;
            case 6:
                gradeNname = "六年级";
                break;
            case 7:
                gradeNname = "七年级";
                break;
            case 8:
                gradeNname = "八年级";
                break;
            case 9:
                gradeNname = "九年级";
                break;
            case 10:
                gradeNname = "十年级";
                break;
            case 11:
                gradeNname = "十一年级";
                break;

            case 12:
                gradeNname = "十二年级";
                break;
        }
        return gradeNname;
    }

    /**
     * Returns a short grade label that depends on the school system in gradeType. For example,
     * type "0" with grade "8" gives " 初二", while type "1" with grade "8" gives "初三".
     */
    public static String getAbbreviatedGradeName(String gradeType,String grade){
        String gradeNname="";
        // Integer.MAX_VALUE is the fallback given to NumberUtil.parseInt, and the test below
        // treats it as no grade. An unparsed grade or an empty gradeType therefore returns ""
        // without reaching either switch.
        int currentGrade=NumberUtil.parseInt(grade,Integer.MAX_VALUE);
        if(currentGrade!=Integer.MAX_VALUE&&StringUtils.isNotEmpty(gradeType,true)){
            // Only the exact string "0" selects this table; every other non-empty type, such as
            // "1", uses the second one.
            if(gradeType.equals("0")){
                switch (currentGrade){
                    case -2:
                        gradeNname = "幼小";
                        break;
                    case -1:
                        gradeNname = "幼中";
                        break;

                    case 0:
                        gradeNname = "幼大";
                        break;
                    // In this table, codes 1 to 9 yield labels that start with a space, while the
                    // kindergarten and senior labels and the whole second table have none.
                    case 1:
                        gradeNname = " 一年级";
                        break;
                    case 2:
                        gradeNname = " 二年级";
                        break;
                    case 3:
                        gradeNname = " 三年级";
                        break;
                    case 4:
                        gradeNname = " 四年级";
                        break;
                    case 5:
                        gradeNname = " 五年级";
                        break;
                    case 6:
                        gradeNname = " 六年级";
                        break;
                    case 7:
                        gradeNname = " 初一";
                        break;
                    case 8:
                        gradeNname = " 初二";
                        break;
                    case 9:
                        gradeNname = " 初三";
                        break;
                    case 10:
                        gradeNname = "高一";
                        break;
                    case 11:
                        gradeNname = "高二";
                        break;
                    // Any code not listed, including 12, values below -2 and values above 12,
                    // becomes 高三. Once both inputs pass the check above, this method never returns
                    // "".
                    default:
                        gradeNname = "高三";
                        break;
                }
            }else{
                // Here code 6 already counts as 初一, and the junior years run to 初四 at code 9, one
                // year longer than under type "0".
                switch (currentGrade){
                    case -2:
                        gradeNname = "幼小";
                        break;
                    case -1:
                        gradeNname = "幼中";
                        break;

                    case 0:
                        gradeNname = "幼大";
                        break;
                    case 1:
                        gradeNname = "一年级";
                        break;
                    case 2:
                        gradeNname = "二年级";
                        break;
                    case 3:
                        gradeNname = "三年级";
                        break;
                    case 4:
                        gradeNname = "四年级";
                        break;
                    case 5:
                        gradeNname = "五年级";
                        break;
                    case 6:
                        gradeNname = "初一";
                        break;
                    case 7:
                        gradeNname = "初二";
                        break;
                    case 8:
                        gradeNname = "初三";
                        break;
                    case 9:
                        gradeNname = "初四";
                        break;
                    case 10:
                        gradeNname = "高一";
                        break;
                    case 11:
                        gradeNname = "高二";
                        break;
                    default:
                        gradeNname = "高三";
                        break;
                }
            }
        }

        return gradeNname;
    }

    /**
     * 根据年级类型、年级 值 获取对应的年级名
     * @param gradeType
     * @param grade
     * @return
     */
    public static String getGradeNameByTypeAndCode(String gradeType,String grade){
        // Full-form counterpart of getAbbreviatedGradeName, with the same parsing, empty-result
        // and fallback rules. Type "0" with grade "7" gives 初中一年级, while any other type with grade
        // "7" gives 初中二年级.
        String gradeNname="";
        int currentGrade=NumberUtil.parseInt(grade,Integer.MAX_VALUE);
        if(currentGrade!=Integer.MAX_VALUE&&StringUtils.isNotEmpty(gradeType,true)){
            if(gradeType.equals("0")){
                switch (currentGrade){
                    case -2:
                        gradeNname = "幼小";
                        break;
                    case -1:
                        gradeNname = "幼中";
                        break;

                    case 0:
                        gradeNname = "幼大";
                        break;
                    case 1:
                        gradeNname = "小学一年级";
                        break;
                    case 2:
                        gradeNname = "小学二年级";
                        break;
                    case 3:
                        gradeNname = "小学三年级";
                        break;
                    case 4:
                        gradeNname = "小学四年级";
                        break;
                    case 5:
                        gradeNname = "小学五年级";
                        break;
                    case 6:
                        gradeNname = "小学六年级";
                        break;
                    case 7:
                        gradeNname = "初中一年级";
                        break;
                    case 8:
                        gradeNname = "初中二年级";
                        break;
                    case 9:
                        gradeNname = "初中三年级";
                        break;
                    case 10:
                        gradeNname = "高中一年级";
                        break;
                    case 11:
                        gradeNname = "高中二年级";
                        break;
                    // Unlisted codes, such as 12, 15 or -3, all resolve to 高中三年级.
                    default:
                        gradeNname = "高中三年级";
                        break;
                }
            }else{
                // Codes 6 to 9 map to four junior years, ending at 初中四年级 for code 9.
                switch (currentGrade){
                    case -2:
                        gradeNname = "幼小";
                        break;
                    case -1:
                        gradeNname = "幼中";
                        break;

                    case 0:
                        gradeNname = "幼大";
                        break;
                    case 1:
                        gradeNname = "小学一年级";
                        break;
                    case 2:
                        gradeNname = "小学二年级";
                        break;
                    case 3:
                        gradeNname = "小学三年级";
                        break;
                    case 4:
                        gradeNname = "小学四年级";
                        break;
                    case 5:
                        gradeNname = "小学五年级";
                        break;
                    case 6:
                        gradeNname = "初中一年级";
                        break;
                    case 7:
                        gradeNname = "初中二年级";
                        break;
                    case 8:
                        gradeNname = "初中三年级";
                        break;
                    case 9:
                        gradeNname = "初中四年级";
                        break;
                    case 10:
                        gradeNname = "高中一年级";
                        break;
                    case 11:
                        gradeNname = "高中二年级";
                        break;
                    default:
                        gradeNname = "高中三年级";
                        break;
                }
            }
        }

        return gradeNname;
    }

    /**
     * Returns the course label for a class type code; an unknown code leaves "".
     */
    public static String getClassNameByType(int type){
        String className="";
        switch(type){
            case 0:
                className="V课";
                break;
            case 1:
                className="拼课";
                break;
            case 2:
                className="双师课";
                break;
            case 3:
                className="爱课";
                break;
            case 4:
                className="在线";
                break;
            case 5:
                // Type 5 reads its text from the string resource R.string.course_arts through
                // ResourceUtil, so it follows the app's resources rather than a literal.
                className= ResourceUtil.getString(R.string.course_arts);
                break;
            // ConstantValue.CLASS_TYPE_1V1 must be a compile-time constant different from 0 to 5,
            // because a duplicate case label would not compile.
            case ConstantValue.CLASS_TYPE_1V1:
                className="1V1";
                break;
            default:
                break;

        }
        return className;
    }

    /**
     * With sections 8, allSection true gives 共8次 and false gives 剩8次. The number is inserted
     * unchanged, so zero or negative values appear as they are.
     */
    public static String getSectionsText(int sections,boolean allSection){
        return allSection?"共"+sections+"次":"剩"+sections+"次";
    }

    /**
     * 根据年级类型、年级 值 获取对应的学段筛选值
     * @param gradeType
     * @param grade
     * @return
     */
    public static int getOnlyGradeNameByTypeAndCode(String gradeType,String grade){
        // Gives 1 for kindergarten codes, 2 for primary, 3 for junior and 4 for senior years,
        // using the same gradeType split as the name lookups. Type "1" with grade "6" gives 3,
        // while type "0" with grade "6" gives 2. The result stays 0 when the grade does not parse,
        // gradeType is empty, or the code lies outside -2 to 12, because these switches have no
        // default.
        int onlyGradeNname=0;
        int currentGrade=NumberUtil.parseInt(grade,Integer.MAX_VALUE);
        if(currentGrade!=Integer.MAX_VALUE&&StringUtils.isNotEmpty(gradeType,true)){
            if(gradeType.equals("0")){
                switch (currentGrade){
                    case -2:
                    case -1:
                    case 0:
                        onlyGradeNname = 1;
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        onlyGradeNname = 2;
                        break;
                    case 7:
                    case 8:
                    case 9:
                        onlyGradeNname = 3;
                        break;
                    case 10:
                    case 11:
                    case 12:
                        onlyGradeNname = 4;
                        break;
                }
            }else{
                switch (currentGrade){
                    case -2:
                    case -1:
                    case 0:
                        onlyGradeNname = 1;
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        onlyGradeNname = 2;
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        onlyGradeNname = 3;
                        break;
                    case 10:
                    case 11:
                    case 12:
                        onlyGradeNname = 4;
                        break;
                }
            }
        }
        return onlyGradeNname;
    }

    /**
     * Reads a stage number back out of a label through substring tests in a fixed order. An empty
     * label or one containing 全 gives 5, then 幼 gives 1, 年级 gives 2, 初 gives 3 and 高 gives 4;
     * anything else gives 0.
     */
    public static int getGradeName(String gradeName) {
        if (StringUtils.isEmpty(gradeName) || gradeName.contains("全")) {
            return 5;
        }
        if (gradeName.contains("幼")) {
            return 1;
        }
        // This test runs before the 初 and 高 tests, so full labels such as 初中一年级 or 高中二年级 return 2.
        // Only short labels like 初二 or 高一 reach the later checks and return 3 or 4.
        if (gradeName.contains("年级")) {
            return 2;
        }
        if (gradeName.contains("初")) {
            return 3;
        }
        if (gradeName.contains("高")) {
            return 4;
        }
        return 0;
    }
}
