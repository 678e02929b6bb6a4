/*
 * Bundles three lists of ManageTeacherQuery, StudyArticle and CourseEntity.RowsBean items into one
 * object. Each starts as an empty ArrayList, so the getters return a usable list unless a setter
 * was passed null.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class QueryData {
    /**
     * Initialised eagerly so a new instance can be iterated without null checks; a setter replaces
     * the list reference instead of copying items into it.
     */
    private List<ManageTeacherQuery> manageTeacherList = new ArrayList<>();
    private List<StudyArticle> studyArticleList = new ArrayList<>();
    private List<CourseEntity.RowsBean> webDeanClassList = new ArrayList<>();

    public QueryData() {
    }

    public List<ManageTeacherQuery> getManageTeacherList() {
        return manageTeacherList;
    }

    public void setManageTeacherList(List<ManageTeacherQuery> manageTeacherList) {
        this.manageTeacherList = manageTeacherList;
    }

    public List<StudyArticle> getStudyArticleList() {
        return studyArticleList;
    }

    public void setStudyArticleList(List<StudyArticle> studyArticleList) {
        this.studyArticleList = studyArticleList;
    }

    public List<CourseEntity.RowsBean> getWebDeanClassList() {
        return webDeanClassList;
    }

    public void setWebDeanClassList(List<CourseEntity.RowsBean> webDeanClassList) {
        this.webDeanClassList = webDeanClassList;
    }

    @Override
    public String toString() {
        // Prints each list through its own toString, which in turn calls toString on every
        // element.
        return "QueryData{" +
                "manageTeacherList=" + manageTeacherList +
                ", studyArticleList=" + studyArticleList +
                ", webDeanClassList=" + webDeanClassList +
                '}';
    }
}
