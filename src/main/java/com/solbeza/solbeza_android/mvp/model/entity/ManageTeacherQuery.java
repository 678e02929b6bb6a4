/*
 * Holds a teacher profile as flat fields plus five lists: subjects, phrases, labels, untyped intro
 * images and video files, each modelled by a small nested bean with getters and setters. Setters
 * store the given references as they are, so a list obtained from a getter is the same list the
 * instance holds, and edits to it show in the object. toString builds debug text from the
 * top-level fields and the lists, and each list prints its elements through the elements' own
 * toString.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as are SubSetBean, PhraseSetBean, LabelSetBean and VideofileSetBean. Java
 * serialization of a populated instance also covers the elements of those lists. It succeeds
 * whether the lists are null, empty or populated, provided the List
 * implementations themselves are serializable.
 */
public class ManageTeacherQuery implements Serializable {

    /**
     * displayTeacherName is a separate value from teacherName; nothing copies one into the other,
     * and toString leaves it out.
     */
    private String displayTeacherName;
    private String teacherId;
    private String teacherName;
    /**
     * teacherIdEntity is an independent string, and no code here ties it to teacherId.
     */
    private String teacherIdEntity;
    private String camId;
    private String campusName;
    private String headImage;
    private String teacherMotto;
    private String teacherInfo;
    private String teacherFeature;
    /**
     * Both flags are primitive booleans defaulting to false, so isAvailable() and isDelFlag()
     * return false on an instance where they were never set.
     */
    private boolean available;
    private boolean delFlag;
    private String createdBy;
    /**
     * The created and modified dates are plain strings, stored without parsing or format checks.
     */
    private String createdDate;
    private String modifiedBy;
    private String modifiedDate;
    private List<SubSetBean> subSet;
    private List<PhraseSetBean> phraseSet;
    private List<LabelSetBean> labelSet;
    /**
     * The wildcard type means elements read from this list are Object; the setter accepts a list
     * of any element type, and no element other than null can be added through the list returned
     * by getIntroImgfileSet.
     */
    private List<?> introImgfileSet;
    private List<VideofileSetBean> videofileSet;

    public String getDisplayTeacherName() {
        return displayTeacherName;
    }

    public void setDisplayTeacherName(String displayTeacherName) {
        this.displayTeacherName = displayTeacherName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherIdEntity() {
        return teacherIdEntity;
    }

    public void setTeacherIdEntity(String teacherIdEntity) {
        this.teacherIdEntity = teacherIdEntity;
    }

    public String getCamId() {
        return camId;
    }

    public void setCamId(String camId) {
        this.camId = camId;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getTeacherMotto() {
        return teacherMotto;
    }

    public void setTeacherMotto(String teacherMotto) {
        this.teacherMotto = teacherMotto;
    }

    public String getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(String teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public String getTeacherFeature() {
        return teacherFeature;
    }

    public void setTeacherFeature(String teacherFeature) {
        this.teacherFeature = teacherFeature;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isDelFlag() {
        return delFlag;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    /**
     * Returns the held list itself, or null until it is set; each element's sort is only stored,
     * so callers who want ordering must sort the list themselves.
     */
    public List<SubSetBean> getSubSet() {
        return subSet;
    }

    public void setSubSet(List<SubSetBean> subSet) {
        this.subSet = subSet;
    }

    public List<PhraseSetBean> getPhraseSet() {
        return phraseSet;
    }

    public void setPhraseSet(List<PhraseSetBean> phraseSet) {
        this.phraseSet = phraseSet;
    }

    public List<LabelSetBean> getLabelSet() {
        return labelSet;
    }

    public void setLabelSet(List<LabelSetBean> labelSet) {
        this.labelSet = labelSet;
    }

    public List<?> getIntroImgfileSet() {
        return introImgfileSet;
    }

    public void setIntroImgfileSet(List<?> introImgfileSet) {
        this.introImgfileSet = introImgfileSet;
    }

    /**
     * Like every list getter here, this returns the held reference or null, and an unset list is
     * never replaced by an empty one, so callers must null-check before iterating.
     */
    public List<VideofileSetBean> getVideofileSet() {
        return videofileSet;
    }

    public void setVideofileSet(List<VideofileSetBean> videofileSet) {
        this.videofileSet = videofileSet;
    }

    @Override
    public String toString() {
        // SubSetBean, PhraseSetBean, LabelSetBean and VideofileSetBean declare no toString, so
        // their elements print in Object's default form: the class name, then @, then a hex hash
        // code. A null list prints as null.
        return "ManageTeacherQuery{" +
                "teacherId='" + teacherId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherIdEntity='" + teacherIdEntity + '\'' +
                ", camId='" + camId + '\'' +
                ", campusName='" + campusName + '\'' +
                ", headImage='" + headImage + '\'' +
                ", teacherMotto='" + teacherMotto + '\'' +
                ", teacherInfo='" + teacherInfo + '\'' +
                ", teacherFeature='" + teacherFeature + '\'' +
                ", available=" + available +
                ", delFlag=" + delFlag +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", modifiedBy='" + modifiedBy + '\'' +
                ", modifiedDate='" + modifiedDate + '\'' +
                ", subSet=" + subSet +
                ", phraseSet=" + phraseSet +
                ", labelSet=" + labelSet +
                ", introImgfileSet=" + introImgfileSet +
                ", videofileSet=" + videofileSet +
                '}';
    }

    /**
     * Links a subject id and name with an int sort value; sort defaults to 0, and nothing here
     * orders the list by it.
     */
    public static class SubSetBean implements Serializable {

        private String subId;
        private String subName;
        private int sort;

        public String getSubId() {
            return subId;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Pairs the phrase content with its tpId; both strings start as null.
     */
    public static class PhraseSetBean implements Serializable {

        private String teachPhraseContent;
        private String tpId;

        public String getTpId() {
            return tpId;
        }

        public void setTpId(String tpId) {
            this.tpId = tpId;
        }

        public String getTeachPhraseContent() {
            return teachPhraseContent;
        }

        public void setTeachPhraseContent(String teachPhraseContent) {
            this.teachPhraseContent = teachPhraseContent;
        }
    }

    /**
     * Has the same shape as PhraseSetBean: a label text plus its tlId, with no checks on either.
     */
    public static class LabelSetBean implements Serializable {
        private String labelContent;
        private String tlId;

        public String getTlId() {
            return tlId;
        }

        public void setTlId(String tlId) {
            this.tlId = tlId;
        }

        public String getLabelContent() {
            return labelContent;
        }

        public void setLabelContent(String labelContent) {
            this.labelContent = labelContent;
        }
    }

    /**
     * Describes one entry of videofileSet: id, relation id and name, remark, file name, url,
     * extension, an int fileType, a delete flag and audit strings. fileType is kept as a raw int
     * with no range check.
     */
    public static class VideofileSetBean implements Serializable {

        private String fileId;
        private String relId;
        private String relName;
        private String fileRemark;
        private String fileName;
        private String fileUrl;
        /**
         * extensionName is stored apart from fileName, and nothing derives one from the other, so
         * the two can disagree.
         */
        private String extensionName;
        private int fileType;
        /**
         * This delFlag belongs to each file entry and is independent of the outer query's delFlag,
         * since a static nested class has no link to an outer instance.
         */
        private boolean delFlag;
        /**
         * These audit fields match the outer class's createdBy, createdDate, modifiedBy and
         * modifiedDate in name only and are set independently.
         */
        private String createdBy;
        private String createdDate;
        private String modifiedBy;
        private String modifiedDate;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getRelId() {
            return relId;
        }

        public void setRelId(String relId) {
            this.relId = relId;
        }

        public String getRelName() {
            return relName;
        }

        public void setRelName(String relName) {
            this.relName = relName;
        }

        public String getFileRemark() {
            return fileRemark;
        }

        public void setFileRemark(String fileRemark) {
            this.fileRemark = fileRemark;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getExtensionName() {
            return extensionName;
        }

        public void setExtensionName(String extensionName) {
            this.extensionName = extensionName;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public String getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }
    }
}
