/*
 * Models a shopping cart as nested lists: one user id, then a list of groups, and each group holds
 * a list of courses. The outer toString calls the list's toString, which calls each group's
 * toString, which in turn prints its course list, so one call renders the whole tree. Lists are
 * stored and returned by reference, so callers share them with the entity. Course identity comes
 * only from rootId and score through equals and hashCode, which affects contains, remove and any
 * hash-based collection of courses. None of these classes implements Serializable.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public class ShoppingCartEntity {

    @NonNull
    @Override
    public String toString() {
        // Produces text such as ShoppingCartEntity{userId='u1', groupList=[GroupListBean{...}]}. A
        // null groupList prints as null.
        return "ShoppingCartEntity{" +
                "userId='" + userId + '\'' +
                ", groupList=" + groupList +
                '}';
    }

    private String userId;
    /**
     * The setter keeps the given list and the getter returns it unchanged, so adding to the
     * returned list changes this cart.
     */
    private List<GroupListBean> groupList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    /**
     * One group of courses sharing a sort key, a reduce* id, name and detail, and an int type with
     * two text fields.
     */
    public static class GroupListBean {

        /**
         * A long, so values beyond the int range are kept. Nothing here orders groups by it.
         */
        private long sort;
        private String reduceId;
        private String reduceName;
        private String reduceDetail;
        /**
         * The int type and the typeName and typeRemark strings are set independently; no check
         * keeps them consistent.
         */
        private int type;
        private String typeName;
        private String typeRemark;
        private List<CourseListBean> courseList;

        public long getSort() {
            return sort;
        }

        public void setSort(long sort) {
            this.sort = sort;
        }

        public Object getReduceId() {
            return reduceId;
        }

        public void setReduceId(String reduceId) {
            this.reduceId = reduceId;
        }

        public String getReduceName() {
            return reduceName;
        }

        public void setReduceName(String reduceName) {
            this.reduceName = reduceName;
        }

        public String getReduceDetail() {
            return reduceDetail;
        }

        public void setReduceDetail(String reduceDetail) {
            this.reduceDetail = reduceDetail;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeRemark() {
            return typeRemark;
        }

        public void setTypeRemark(String typeRemark) {
            this.typeRemark = typeRemark;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        @NonNull
        @Override
        public String toString() {
            // reduceId, reduceName and reduceDetail are printed without quotes while typeName and
            // typeRemark are quoted, so an empty reduceName shows as reduceName=, but an empty
            // typeName shows as typeName=''.
            return "GroupListBean{" +
                    "sort=" + sort +
                    ", reduceId=" + reduceId +
                    ", reduceName=" + reduceName +
                    ", reduceDetail=" + reduceDetail +
                    ", type=" + type +
                    ", typeName='" + typeName + '\'' +
                    ", typeRemark='" + typeRemark + '\'' +
                    ", courseList=" + courseList +
                    '}';
        }

        /**
         * One course in a group. Equality rests only on rootId and score, so two instances with
         * the same pair count as the same course even when their price, stage or other fields
         * differ.
         */
        public static class CourseListBean {
            private String onLineCosuId;  //线上课程Id
            private String rootId;
            /**
             * One of the two fields equals and hashCode use, so changing it while the course sits
             * in a HashSet or HashMap leaves it stored under its old hash.
             */
            private long score;
            private String showClassName;
            private String introduceImgUrl;
            /**
             * A double, so toString prints it through Double.toString, for example 99 shows as
             * 99.0.
             */
            private double price;
            /**
             * stage and totalStage are stored as given; nothing checks that stage stays within
             * totalStage.
             */
            private int stage;
            private int totalStage;
            private int classStatus;
            private String classStatusContent;
            private boolean available;
            /**
             * sections, remainingSections and sectionCompleted are stored independently.
             * sectionCompleted is not derived from remainingSections reaching 0, so the source
             * must supply all three.
             */
            private int sections;
            private int remainingSections;  //剩余课次
            private boolean sectionCompleted; //课次已完成(课次消耗完毕)
            private String gradeName;   //年级名称
            private boolean halfWayFlag; // 是否支持半路加入
            private String typeId;//交易类型
            private int classType; // 班级类型
            private String classTypeContent;  //班级类型名称
            private String firstClassBeginDateTime; //课程时间段
            private String lastClassEndDateTime;
            private String reduceId;
            private String reduceMsg;
            private String remark;  //其他信息
            private String campusName;  //校区名称
            private String educationMode;
            private String teacherHeadUrl;
            private String showTeacherName;

            public String getEducationMode() {
                return educationMode;
            }

            /**
             * Returns this so calls can be chained, for example
             * bean.setEducationMode(m).setRemark(r). The other setters return void and end a
             * chain.
             */
            public CourseListBean setEducationMode(String educationMode) {
                this.educationMode = educationMode;
                return this;
            }

            public String getTeacherHeadUrl() {
                return teacherHeadUrl;
            }

            public void setTeacherHeadUrl(String teacherHeadUrl) {
                this.teacherHeadUrl = teacherHeadUrl;
            }

            public String getShowTeacherName() {
                return showTeacherName;
            }

            public void setShowTeacherName(String showTeacherName) {
                this.showTeacherName = showTeacherName;
            }

            public int getTotalStage() {
                return totalStage;
            }

            public void setTotalStage(int totalStage) {
                this.totalStage = totalStage;
            }

            public String getCampusName() {
                return campusName;
            }

            public void setCampusName(String campusName) {
                this.campusName = campusName;
            }

            public String getOnLineCosuId() {
                return onLineCosuId;
            }

            public void setOnLineCosuId(String onLineCosuId) {
                this.onLineCosuId = onLineCosuId;
            }

            public String getRootId() {
                return rootId;
            }

            public void setRootId(String rootId) {
                this.rootId = rootId;
            }

            public long getScore() {
                return score;
            }

            public void setScore(long score) {
                this.score = score;
            }

            public String getShowClassName() {
                return showClassName;
            }

            public void setShowClassName(String showClassName) {
                this.showClassName = showClassName;
            }

            public String getIntroduceImgUrl() {
                return introduceImgUrl;
            }

            public void setIntroduceImgUrl(String introduceImgUrl) {
                this.introduceImgUrl = introduceImgUrl;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getStage() {
                return stage;
            }

            public void setStage(int stage) {
                this.stage = stage;
            }

            public int getClassStatus() {
                return classStatus;
            }

            public void setClassStatus(int classStatus) {
                this.classStatus = classStatus;
            }

            public String getClassStatusContent() {
                return classStatusContent;
            }

            public void setClassStatusContent(String classStatusContent) {
                this.classStatusContent = classStatusContent;
            }

            public boolean isAvailable() {
                return available;
            }

            public void setAvailable(boolean available) {
                this.available = available;
            }

            public int getSections() {
                return sections;
            }

            public void setSections(int sections) {
                this.sections = sections;
            }

            public int getRemainingSections() {
                return remainingSections;
            }

            public void setRemainingSections(int remainingSections) {
                this.remainingSections = remainingSections;
            }

            public boolean isSectionCompleted() {
                return sectionCompleted;
            }

            public void setSectionCompleted(boolean sectionCompleted) {
                this.sectionCompleted = sectionCompleted;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public boolean isHalfWayFlag() {
                return halfWayFlag;
            }

            public void setHalfWayFlag(boolean halfWayFlag) {
                this.halfWayFlag = halfWayFlag;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public int getClassType() {
                return classType;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public String getClassTypeContent() {
                return classTypeContent;
            }

            public void setClassTypeContent(String classTypeContent) {
                this.classTypeContent = classTypeContent;
            }

            public String getFirstClassBeginDateTime() {
                return firstClassBeginDateTime;
            }

            public void setFirstClassBeginDateTime(String firstClassBeginDateTime) {
                this.firstClassBeginDateTime = firstClassBeginDateTime;
            }

            public String getLastClassEndDateTime() {
                return lastClassEndDateTime;
            }

            public void setLastClassEndDateTime(String lastClassEndDateTime) {
                this.lastClassEndDateTime = lastClassEndDateTime;
            }

            public String getReduceId() {
                return reduceId;
            }

            public void setReduceId(String reduceId) {
                this.reduceId = reduceId;
            }

            public String getReduceMsg() {
                return reduceMsg;
            }

            public void setReduceMsg(String reduceMsg) {
                this.reduceMsg = reduceMsg;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Matches any CourseListBean, subclasses included through instanceof, whose score is
             * equal and whose rootId is equal by Objects.equals. Two null rootIds therefore match:
             * rootId null with score 5 equals another rootId null with score 5.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof CourseListBean)) return false;
                CourseListBean that = (CourseListBean) o;
                return getScore() == that.getScore() &&
                        Objects.equals(getRootId(), that.getRootId());
            }

            /**
             * Uses the same two fields as equals, so equal courses always share a hash.
             * Objects.hash boxes score into a Long and treats a null rootId as a zero
             * contribution.
             */
            @Override
            public int hashCode() {
                return Objects.hash(getScore(), getRootId());
            }

            @NonNull
            @Override
            public String toString() {
                // Lists every field except educationMode, teacherHeadUrl and showTeacherName, so
                // those three never appear in this text.
                return "CourseListBean{" +
                        "onLineCosuId='" + onLineCosuId + '\'' +
                        ", rootId='" + rootId + '\'' +
                        ", score=" + score +
                        ", showClassName='" + showClassName + '\'' +
                        ", introduceImgUrl='" + introduceImgUrl + '\'' +
                        ", price=" + price +
                        ", stage=" + stage +
                        ", totalStage=" + totalStage +
                        ", classStatus=" + classStatus +
                        ", classStatusContent='" + classStatusContent + '\'' +
                        ", available=" + available +
                        ", sections=" + sections +
                        ", remainingSections=" + remainingSections +
                        ", sectionCompleted=" + sectionCompleted +
                        ", gradeName='" + gradeName + '\'' +
                        ", halfWayFlag=" + halfWayFlag +
                        ", typeId='" + typeId + '\'' +
                        ", classType=" + classType +
                        ", classTypeContent='" + classTypeContent + '\'' +
                        ", firstClassBeginDateTime='" + firstClassBeginDateTime + '\'' +
                        ", lastClassEndDateTime='" + lastClassEndDateTime + '\'' +
                        ", reduceId='" + reduceId + '\'' +
                        ", reduceMsg='" + reduceMsg + '\'' +
                        ", remark='" + remark + '\'' +
                        ", campusName='" + campusName + '\'' +
                        '}';
            }
        }
    }
}
