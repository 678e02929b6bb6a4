/*
 * Pairs two lists taken from TeacherDetailEntity nested types, one of intro images and one of
 * video files. They are passed together through the constructor and read back through getters.
 * Both can later be replaced independently by their setters.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class TeacherHeadVideoInfoEntity {

    private List<TeacherDetailEntity.IntroImgfileSetBean> introImgfileSet;
    private List<TeacherDetailEntity.VideofileSetBean> videofileSet;

    /**
     * Stores the two list references as given, without copying. Later changes to the caller's
     * lists show up here, and null is accepted for either.
     */
    public TeacherHeadVideoInfoEntity(List<TeacherDetailEntity.IntroImgfileSetBean> introImgfileSet, List<TeacherDetailEntity.VideofileSetBean> videofileSet) {
        this.introImgfileSet = introImgfileSet;
        this.videofileSet = videofileSet;
    }

    public List<TeacherDetailEntity.IntroImgfileSetBean> getIntroImgfileSet() {
        return introImgfileSet;
    }

    public void setIntroImgfileSet(List<TeacherDetailEntity.IntroImgfileSetBean> introImgfileSet) {
        this.introImgfileSet = introImgfileSet;
    }

    public List<TeacherDetailEntity.VideofileSetBean> getVideofileSet() {
        return videofileSet;
    }

    public void setVideofileSet(List<TeacherDetailEntity.VideofileSetBean> videofileSet) {
        this.videofileSet = videofileSet;
    }

    /**
     * Concatenates both lists, so each element is printed through its own toString and a null list
     * prints as the word null.
     */
    @Override
    public String toString() {
        return "TeacherHeadVideoInfoEntity{" +
                "introImgfileSet=" + introImgfileSet +
                ", videofileSet=" + videofileSet +
                '}';
    }
}
