/*
 * Holds one page of class-transfer records: paging counters plus a list of RecordsBean entries.
 * Each RecordsBean pairs an original class description with a target one, field for field. The
 * paired fields cover course and class ids, names, grade, class type, subject, category, campus,
 * teacher, stage and its count, and begin and end dates and times, together with student, business
 * and creation fields. Both classes implement Serializable, so a filled page can be passed whole
 * through Java serialization, such as putting it into an Android Bundle. Accessors read or replace
 * fields directly; nothing is derived, parsed or validated.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description: 用于接收调课记录数据的实体类 </p>
 */
public class ShiftClassRecordEntity implements Serializable {


    /**
     * total : 10
     * size : 10
     * current : 1
     */

    private int total;
    /**
     * total, size and current are primitive ints that start at 0. No page count is stored;
     * deriving one as (total + size - 1) / size gives 3 for total 25 and size 10, but throws
     * ArithmeticException when size is 0.
     */
    private int size;
    /**
     * current is stored as given; nothing checks it against the number of pages.
     */
    private int current;

    /**
     * Null until set. For the page to serialize, the list assigned here must itself be a
     * Serializable implementation such as ArrayList, and so must each element.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        // Stored as given; a negative or zero total is not rejected.
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        // Setting size does not resize or trim records, so the list length and size can differ.
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Returns the stored list reference, so adding or removing through it changes this page.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        // Stores the caller's list without copying, so later edits by the caller show here.
        this.records = records;
    }

    /**
     * Neither this class nor the outer one declares serialVersionUID, so the JVM computes one from
     * the class structure. Adding, removing or retyping a field changes it, and data serialized
     * before that change fails to deserialize with InvalidClassException.
     */
    public static class RecordsBean implements Serializable {


        private String createdBy;
        /**
         * createdDate, like every date and time here, is a raw string with no parsing or format
         * check.
         */
        private String createdDate;
        /**
         * 年级
         */
        private String originalGradeIndex;
        /**
         * Each original field has a target counterpart set independently; nothing copies, compares
         * or links the two sides.
         */
        private String targetGradeIndex;
        private String originalRootId;
        /**
         * Root ids and grade indexes are strings, so comparing them orders text, not numbers: "10"
         * sorts before "9".
         */
        private String targetRootId;
        /**
         * 线上课程代码 原始
         */
        private String originalOnLineCosuId;

        private String originalClassName;

        /**
         * 班型年级
         */
        private String originalGradeId;
        /**
         * Grade, subject, type, campus and teacher each come as an id plus a display name in
         * separate fields, so changing one does not update the other.
         */
        private String originalGradeName;
        /**
         * 班型类别(0系统排课 1 学生报名)
         */
        private int originalClassType;
        /**
         * 班型科目
         */
        private String originalSubId;
        private String originalSubName;

        /**
         * 班型分类
         */
        private String originalTypeId;
        private String originalTypeDesc;
        /**
         * 班型校区
         */
        private String originalCamId;
        private String originalCampusName;
        /**
         * 班型老师账号ID
         */
        private String originalTeacherId;
        /**
         * 班型老师名字
         */
        private String originalTeacherName;
        /**
         * 原始班阶段
         */
        private int originalStage;
        /**
         * 该班型阶段总数
         */
        private int originalStageNum;
        /**
         * 原班型开始日期
         */
        private String originalBeginDate;
        /**
         * 原班型结束日期
         */
        private String originalEndDate;
        /**
         * 原班型开始时间
         */
        private String originalBeginTime;
        /**
         * 原班型结束时间
         */
        private String originalEndTime;
        /**
         * 线上课程代码 转换后
         */
        private String targetOnLineCosuId;

        /**
         * targetClassName mirrors originalClassName for the class on the target side.
         */
        private String targetClassName;

        /**
         * 班型年级
         */
        private String targetGradeId;
        private String targetGradeName;
        /**
         * 班型类别(0系统排课 1 学生报名)
         */
        private int targetClassType;
        /**
         * 班型科目
         */
        private String targetSubId;
        private String targetSubName;
        /**
         * 目标班型分类
         */
        private String targetTypeId;
        /**
         * targetTypeId and targetTypeDesc pair an id with its text, the same way the original side
         * does.
         */
        private String targetTypeDesc;
        /**
         * 目标班型校区
         */
        private String targetCamId;
        /**
         * Campus id and name are separate strings; updating targetCamId leaves targetCampusName as
         * it was.
         */
        private String targetCampusName;
        /**
         * 目标班型老师账号ID
         */
        private String targetTeacherId;
        /**
         * 目标班型老师名字
         */
        private String targetTeacherName;
        /**
         * 目标班阶段
         */
        private int targetStage;
        /**
         * 目标班课件总数量
         */
        private int targetStageNum;
        /**
         * 目标开课日期
         */
        private String targetBeginDate;
        /**
         * 目标结束日期
         */
        private String targetEndDate;
        /**
         * 目标班型开始时间
         */
        private String targetBeginTime;
        /**
         * 目标班型结束时间
         */
        private String targetEndTime;
        /**
         * 学生ID
         */
        private String studentId;
        /**
         * 业务ID
         */
        private String webPayId;
        /**
         * transferableId is set and read like the others; nothing in this class ties it to
         * webPayId or studentId.
         */
        private String transferableId;

        /**
         * Accessors are not in field order: the stage counts, grade indexes, root ids and ids come
         * first, then the original side, then the target side, with the creation fields last.
         */
        public int getOriginalStageNum() {
            return originalStageNum;
        }

        public void setOriginalStageNum(int originalStageNum) {
            this.originalStageNum = originalStageNum;
        }

        public int getTargetStageNum() {
            return targetStageNum;
        }

        public void setTargetStageNum(int targetStageNum) {
            this.targetStageNum = targetStageNum;
        }

        public String getOriginalGradeIndex() {
            return originalGradeIndex;
        }

        /**
         * The grade index is a string kept alongside the grade id and name, and is set separately
         * from both.
         */
        public void setOriginalGradeIndex(String originalGradeIndex) {
            this.originalGradeIndex = originalGradeIndex;
        }

        public String getOriginalRootId() {
            return originalRootId;
        }

        public void setOriginalRootId(String originalRootId) {
            this.originalRootId = originalRootId;
        }

        public String getTargetGradeIndex() {
            return targetGradeIndex;
        }

        public void setTargetGradeIndex(String targetGradeIndex) {
            this.targetGradeIndex = targetGradeIndex;
        }

        public String getTargetRootId() {
            return targetRootId;
        }

        public void setTargetRootId(String targetRootId) {
            this.targetRootId = targetRootId;
        }

        public String getTransferableId() {
            return transferableId;
        }

        public void setTransferableId(String transferableId) {
            this.transferableId = transferableId;
        }

        public String getWebPayId() {
            return webPayId;
        }

        public void setWebPayId(String webPayId) {
            this.webPayId = webPayId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getOriginalOnLineCosuId() {
            return originalOnLineCosuId;
        }

        public void setOriginalOnLineCosuId(String originalOnLineCosuId) {
            this.originalOnLineCosuId = originalOnLineCosuId;
        }

        public String getOriginalClassName() {
            return originalClassName;
        }

        public void setOriginalClassName(String originalClassName) {
            this.originalClassName = originalClassName;
        }

        public String getOriginalGradeId() {
            return originalGradeId;
        }

        public void setOriginalGradeId(String originalGradeId) {
            this.originalGradeId = originalGradeId;
        }

        public String getOriginalGradeName() {
            return originalGradeName;
        }

        public void setOriginalGradeName(String originalGradeName) {
            this.originalGradeName = originalGradeName;
        }

        public int getOriginalClassType() {
            return originalClassType;
        }

        /**
         * Class type is a plain int with no enum; values other than the two codes on the field are
         * stored unchanged.
         */
        public void setOriginalClassType(int originalClassType) {
            this.originalClassType = originalClassType;
        }

        public String getOriginalSubId() {
            return originalSubId;
        }

        public void setOriginalSubId(String originalSubId) {
            this.originalSubId = originalSubId;
        }

        public String getOriginalSubName() {
            return originalSubName;
        }

        public void setOriginalSubName(String originalSubName) {
            this.originalSubName = originalSubName;
        }

        public String getOriginalTypeId() {
            return originalTypeId;
        }

        public void setOriginalTypeId(String originalTypeId) {
            this.originalTypeId = originalTypeId;
        }

        public String getOriginalTypeDesc() {
            return originalTypeDesc;
        }

        public void setOriginalTypeDesc(String originalTypeDesc) {
            this.originalTypeDesc = originalTypeDesc;
        }

        public String getOriginalCamId() {
            return originalCamId;
        }

        public void setOriginalCamId(String originalCamId) {
            this.originalCamId = originalCamId;
        }

        public String getOriginalCampusName() {
            return originalCampusName;
        }

        public void setOriginalCampusName(String originalCampusName) {
            this.originalCampusName = originalCampusName;
        }

        public String getOriginalTeacherId() {
            return originalTeacherId;
        }

        public void setOriginalTeacherId(String originalTeacherId) {
            this.originalTeacherId = originalTeacherId;
        }

        public String getOriginalTeacherName() {
            return originalTeacherName;
        }

        public void setOriginalTeacherName(String originalTeacherName) {
            this.originalTeacherName = originalTeacherName;
        }

        public int getOriginalStage() {
            return originalStage;
        }

        /**
         * Nothing keeps originalStage at or below originalStageNum, so a record with stage 4 and
         * stage count 3 is stored unchanged.
         */
        public void setOriginalStage(int originalStage) {
            this.originalStage = originalStage;
        }

        public String getOriginalBeginDate() {
            return originalBeginDate;
        }

        /**
         * Begin and end dates and times are four separate strings, so a full begin moment needs
         * originalBeginDate joined with originalBeginTime; nothing here orders begin before end.
         */
        public void setOriginalBeginDate(String originalBeginDate) {
            this.originalBeginDate = originalBeginDate;
        }

        public String getOriginalEndDate() {
            return originalEndDate;
        }

        public void setOriginalEndDate(String originalEndDate) {
            this.originalEndDate = originalEndDate;
        }

        public String getOriginalBeginTime() {
            return originalBeginTime;
        }

        public void setOriginalBeginTime(String originalBeginTime) {
            this.originalBeginTime = originalBeginTime;
        }

        public String getOriginalEndTime() {
            return originalEndTime;
        }

        public void setOriginalEndTime(String originalEndTime) {
            this.originalEndTime = originalEndTime;
        }

        public String getTargetOnLineCosuId() {
            return targetOnLineCosuId;
        }

        public void setTargetOnLineCosuId(String targetOnLineCosuId) {
            this.targetOnLineCosuId = targetOnLineCosuId;
        }

        public String getTargetClassName() {
            return targetClassName;
        }

        public void setTargetClassName(String targetClassName) {
            this.targetClassName = targetClassName;
        }

        public String getTargetGradeId() {
            return targetGradeId;
        }

        public void setTargetGradeId(String targetGradeId) {
            this.targetGradeId = targetGradeId;
        }

        public String getTargetGradeName() {
            return targetGradeName;
        }

        public void setTargetGradeName(String targetGradeName) {
            this.targetGradeName = targetGradeName;
        }

        public int getTargetClassType() {
            return targetClassType;
        }

        /**
         * Uses the same int coding as originalClassType but is held separately, so the two sides
         * may differ.
         */
        public void setTargetClassType(int targetClassType) {
            this.targetClassType = targetClassType;
        }

        public String getTargetSubId() {
            return targetSubId;
        }

        public void setTargetSubId(String targetSubId) {
            this.targetSubId = targetSubId;
        }

        public String getTargetSubName() {
            return targetSubName;
        }

        public void setTargetSubName(String targetSubName) {
            this.targetSubName = targetSubName;
        }

        public String getTargetTypeId() {
            return targetTypeId;
        }

        public void setTargetTypeId(String targetTypeId) {
            this.targetTypeId = targetTypeId;
        }

        public String getTargetTypeDesc() {
            return targetTypeDesc;
        }

        public void setTargetTypeDesc(String targetTypeDesc) {
            this.targetTypeDesc = targetTypeDesc;
        }

        public String getTargetCamId() {
            return targetCamId;
        }

        public void setTargetCamId(String targetCamId) {
            this.targetCamId = targetCamId;
        }

        public String getTargetCampusName() {
            return targetCampusName;
        }

        public void setTargetCampusName(String targetCampusName) {
            this.targetCampusName = targetCampusName;
        }

        public String getTargetTeacherId() {
            return targetTeacherId;
        }

        public void setTargetTeacherId(String targetTeacherId) {
            this.targetTeacherId = targetTeacherId;
        }

        public String getTargetTeacherName() {
            return targetTeacherName;
        }

        public void setTargetTeacherName(String targetTeacherName) {
            this.targetTeacherName = targetTeacherName;
        }

        public int getTargetStage() {
            return targetStage;
        }

        /**
         * targetStage is likewise not checked against targetStageNum.
         */
        public void setTargetStage(int targetStage) {
            this.targetStage = targetStage;
        }

        public String getTargetBeginDate() {
            return targetBeginDate;
        }

        /**
         * Target dates and times follow the same split string layout as the original ones.
         */
        public void setTargetBeginDate(String targetBeginDate) {
            this.targetBeginDate = targetBeginDate;
        }

        public String getTargetEndDate() {
            return targetEndDate;
        }

        public void setTargetEndDate(String targetEndDate) {
            this.targetEndDate = targetEndDate;
        }

        public String getTargetBeginTime() {
            return targetBeginTime;
        }

        public void setTargetBeginTime(String targetBeginTime) {
            this.targetBeginTime = targetBeginTime;
        }

        public String getTargetEndTime() {
            return targetEndTime;
        }

        public void setTargetEndTime(String targetEndTime) {
            this.targetEndTime = targetEndTime;
        }

        /**
         * Creation fields sit at the end of the accessor list, though they are declared first in
         * the class.
         */
        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        /**
         * createdDate is a string; sorting records by it compares text, which matches time order
         * only if every value shares one fixed-width format.
         */
        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

    }


}
