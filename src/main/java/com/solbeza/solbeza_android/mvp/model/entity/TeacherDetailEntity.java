/*
 * Serializable teacher profile: id, real and display names, head image, info, feature and motto
 * text, plus four lists of nested beans for subjects, labels, intro images and videos. Each nested
 * bean also implements Serializable, which Java serialization needs in order to write the whole
 * object graph; the List instances must also be serializable for that to succeed.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TeacherDetailEntity implements Serializable {
    private String teacherId;
    private String teacherName;
    /**
     * displayTeacherName is kept apart from teacherName, and nothing here falls back from one to
     * the other when either is null.
     */
    private String displayTeacherName;
    private String headImage;
    private String teacherInfo;
    private String teacherFeature;
    private String teacherMotto;
    private List<SubSetBean> subSet;
    private List<LabelSetBean> labelSet;
    private List<IntroImgfileSetBean> introImgfileSet;
    private List<VideofileSetBean> videofileSet;

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getDisplayTeacherName() {
        return displayTeacherName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getTeacherInfo() {
        return teacherInfo;
    }

    public String getTeacherFeature() {
        return teacherFeature;
    }

    public String getTeacherMotto() {
        return teacherMotto;
    }

    public List<SubSetBean> getSubSet() {
        return subSet;
    }

    public List<LabelSetBean> getLabelSet() {
        return labelSet;
    }

    public List<IntroImgfileSetBean> getIntroImgfileSet() {
        return introImgfileSet;
    }

    public List<VideofileSetBean> getVideofileSet() {
        return videofileSet;
    }

    public static class SubSetBean implements Serializable {
        private String subName;

        public String getSubName() {
            return subName;
        }
    }

    public static class LabelSetBean implements Serializable {
        private String labelContent;

        public String getLabelContent() {
            return labelContent;
        }
    }

    /**
     * IntroImgfileSetBean and VideofileSetBean have the same shape, a single fileUrl, but are
     * distinct types, so a list of one cannot be assigned to a list of the other.
     */
    public static class IntroImgfileSetBean implements Serializable {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }

    public static class VideofileSetBean implements Serializable {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
