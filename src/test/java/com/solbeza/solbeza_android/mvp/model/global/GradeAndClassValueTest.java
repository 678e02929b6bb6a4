package com.solbeza.solbeza_android.mvp.model.global;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Educational type "0" counts six primary years, any other type five; -2..0 are the kindergarten years. */
public class GradeAndClassValueTest {

    @Test
    public void abbreviatedNameFollowsTheEducationalType() {
        // Home page and login store this as the grade name.
        assertEquals("初一", GradeAndClassValue.getAbbreviatedGradeName("1", "6"));
        assertEquals("初四", GradeAndClassValue.getAbbreviatedGradeName("1", "9"));
        // The type "0" name is compared trimmed, as it may carry spaces.
        assertEquals("初一", GradeAndClassValue.getAbbreviatedGradeName("0", "7").trim());
        assertEquals("高三", GradeAndClassValue.getAbbreviatedGradeName("1", "12"));
        // -1 falls in the kindergarten range.
        assertEquals("幼中", GradeAndClassValue.getAbbreviatedGradeName("0", "-1"));
    }

    @Test
    public void abbreviatedNameIsEmptyWithoutTypeOrNumericGrade() {
        assertEquals("", GradeAndClassValue.getAbbreviatedGradeName(" ", "3"));
        assertEquals("", GradeAndClassValue.getAbbreviatedGradeName("0", "x"));
    }

    @Test
    public void fullNameFollowsTheEducationalType() {
        // Order screens and personal settings show this one.
        assertEquals("小学六年级", GradeAndClassValue.getGradeNameByTypeAndCode("0", "6"));
        assertEquals("初中一年级", GradeAndClassValue.getGradeNameByTypeAndCode("1", "6"));
        assertEquals("幼小", GradeAndClassValue.getGradeNameByTypeAndCode("0", "-2"));
    }

    @Test
    public void nameByCodeIsEmptyForNull() {
        assertEquals("十二年级", GradeAndClassValue.getGradeNameByCode("12"));
        // The cast picks the Integer overload.
        assertEquals("", GradeAndClassValue.getGradeNameByCode((Integer) null));
    }
}
