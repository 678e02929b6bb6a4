/*
 * Read-only student profile: user id, name, sex, grade, headUrl, campus city and educational type,
 * all held as strings, so sex and grade must be parsed wherever a numeric value is needed.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class StudentInfoEntity {
    private String userId;
    private String name;
    private String sex;
    private String grade;
    private String headUrl;
    private String campusCity;
    private String courseEducationalType;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getGrade() {
        return grade;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getCampusCity() {
        return campusCity;
    }

    public String getCourseEducationalType() {
        return courseEducationalType;
    }
}
