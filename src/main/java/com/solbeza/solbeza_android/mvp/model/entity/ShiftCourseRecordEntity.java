/*
 * Holds one page of shift-course records: the outer object carries three paging counters and a
 * list of RecordsBean entries, and each entry pairs a group of original* fields with a mirrored
 * group of target* fields plus a transfer date. Both classes implement Serializable, so a whole
 * page can go through Java serialization as long as the records list and the Object-typed fields
 * hold serializable runtime values. There is no constructor or validation, so unset ints read 0,
 * unset booleans read false and unset references stay null. Both toString methods build
 * JSON-shaped text, and the outer one nests each record's own output.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class ShiftCourseRecordEntity implements Serializable {

    /**
     * The three counters are independent of each other and of records; nothing ties them to the
     * list length, so a page reporting total 40 and size 10 can still hold any number of entries.
     */
    private int total;
    private int size;
    private int current;
    /**
     * Kept by reference: setRecords stores the caller's list and getRecords returns that same
     * list, so a change made through either side shows up in the entity.
     */
    private List<RecordsBean> records;

    @NonNull
    @Override
    public String toString() {
        // Numbers are written bare, and records goes through List.toString, which wraps each
        // element's own toString in brackets separated by ", ". For example, two records give
        // "records":[{...}, {...}], and a null list prints as null.
        return "{" +
                "\"total\":" + total +
                ",\"size\":" + size +
                ",\"current\":" + current +
                ",\"records\":" + records +
                '}';
    }

    public int getTotal() {
        return total;
    }

    /**
     * No range check is made, so negative or zero values are stored as given.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Accepts null; after that, toString prints null and callers of getRecords must handle a null
     * list rather than an empty one.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One record in the page. Most original* fields have a target* counterpart with the same
     * suffix: stage, stage sum, class name, campus, class date, timetable text, grade index,
     * product type, subject, class type name, teacher name and the int class type. Only original*
     * has the two id fields.
     */
    public static class RecordsBean implements Serializable {

        /**
         * Typed as Object, so the value is kept exactly as set. toString prints it unquoted
         * through its own toString, so an Integer 2 appears as "pageNumber":2.
         */
        private Object pageNumber;
        private Object pageSize;
        /**
         * Kept as plain text with no date parsing, so any format the setter receives is stored and
         * printed unchanged.
         */
        private String transferDate;
        private String originalStage;
        private String originalStageSum;
        private String originalShowClassName;
        private String originalCampusName;
        private String originalClassDate;
        private String originalTimetableDesc;
        private String originalProductTypeName;
        private String originalClassGradeIndex;
        private String originalSubName;
        private String originalClassTypeName;
        private String targetStage;
        private String targetStageSum;
        private String targetShowClassName;
        private String targetCampusName;
        private String targetClassDate;
        private String targetTimetableDesc;
        private String targetClassGradeIndex;
        private String targetProductTypeName;
        private String targetSubName;
        private String targetClassTypeName;
        private String originalShowTeacherName;
        private String targetShowTeacherName;
        /**
         * These two ids and the two int class types below can be read and written through
         * accessors, but they do not appear in the toString text.
         */
        private String originalCosuId;
        private String originalCstId;
        /**
         * The getter is isPage rather than getPage, following the boolean bean naming pattern. The
         * field defaults to false.
         */
        private boolean page;
        /**
         * The int class type is stored separately from the matching *ClassTypeName string, and
         * nothing here keeps the number and the text in step.
         */
        private int originalClassType;
        private int targetClassType;

        @NonNull
        @Override
        public String toString() {
            // String fields are wrapped in quotes, while pageNumber, pageSize and page are not. A
            // null String therefore prints as the quoted text "null", but a null pageNumber prints
            // as bare null. The key order also differs from the declaration order: page comes
            // before the two teacher names.
            return "{" +
                    "\"pageNumber\":" + pageNumber +
                    ",\"pageSize\":" + pageSize +
                    ",\"transferDate\":\"" + transferDate + '\"' +
                    ",\"originalStage\":\"" + originalStage + '\"' +
                    ",\"originalStageSum\":\"" + originalStageSum + '\"' +
                    ",\"originalShowClassName\":\"" + originalShowClassName + '\"' +
                    ",\"originalCampusName\":\"" + originalCampusName + '\"' +
                    ",\"originalClassDate\":\"" + originalClassDate + '\"' +
                    ",\"originalTimetableDesc\":\"" + originalTimetableDesc + '\"' +
                    ",\"originalProductTypeName\":\"" + originalProductTypeName + '\"' +
                    ",\"originalClassGradeIndex\":\"" + originalClassGradeIndex + '\"' +
                    ",\"originalSubName\":\"" + originalSubName + '\"' +
                    ",\"originalClassTypeName\":\"" + originalClassTypeName + '\"' +
                    ",\"targetStage\":\"" + targetStage + '\"' +
                    ",\"targetStageSum\":\"" + targetStageSum + '\"' +
                    ",\"targetShowClassName\":\"" + targetShowClassName + '\"' +
                    ",\"targetCampusName\":\"" + targetCampusName + '\"' +
                    ",\"targetClassDate\":\"" + targetClassDate + '\"' +
                    ",\"targetTimetableDesc\":\"" + targetTimetableDesc + '\"' +
                    ",\"targetClassGradeIndex\":\"" + targetClassGradeIndex + '\"' +
                    ",\"targetProductTypeName\":\"" + targetProductTypeName + '\"' +
                    ",\"targetSubName\":\"" + targetSubName + '\"' +
                    ",\"targetClassTypeName\":\"" + targetClassTypeName + '\"' +
                    ",\"page\":" + page +
                    ",\"originalShowTeacherName\":\"" + originalShowTeacherName + '\"' +
                    ",\"targetShowTeacherName\":\"" + targetShowTeacherName + '\"' +
                    '}';
        }

        /**
         * Returns 0 when the value was never set, because the field is a primitive int.
         */
        public int getOriginalClassType() {
            return originalClassType;
        }

        public void setOriginalClassType(int originalClassType) {
            this.originalClassType = originalClassType;
        }

        public int getTargetClassType() {
            return targetClassType;
        }

        public void setTargetClassType(int targetClassType) {
            this.targetClassType = targetClassType;
        }

        public String getOriginalCstId() {
            return originalCstId;
        }

        public void setOriginalCstId(String originalCstId) {
            this.originalCstId = originalCstId;
        }

        public String getOriginalCosuId() {
            return originalCosuId;
        }

        public void setOriginalCosuId(String originalCosuId) {
            this.originalCosuId = originalCosuId;
        }

        public String getOriginalShowTeacherName() {
            return originalShowTeacherName;
        }

        public void setOriginalShowTeacherName(String originalShowTeacherName) {
            this.originalShowTeacherName = originalShowTeacherName;
        }

        public String getTargetShowTeacherName() {
            return targetShowTeacherName;
        }

        public void setTargetShowTeacherName(String targetShowTeacherName) {
            this.targetShowTeacherName = targetShowTeacherName;
        }

        /**
         * Returns the stored Object as is; callers need a cast or an instanceof check before using
         * it as a number.
         */
        public Object getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(Object pageNumber) {
            this.pageNumber = pageNumber;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public String getTransferDate() {
            return transferDate;
        }

        public void setTransferDate(String transferDate) {
            this.transferDate = transferDate;
        }

        public String getOriginalStage() {
            return originalStage;
        }

        public void setOriginalStage(String originalStage) {
            this.originalStage = originalStage;
        }

        public String getOriginalStageSum() {
            return originalStageSum;
        }

        public void setOriginalStageSum(String originalStageSum) {
            this.originalStageSum = originalStageSum;
        }

        public String getOriginalShowClassName() {
            return originalShowClassName;
        }

        public void setOriginalShowClassName(String originalShowClassName) {
            this.originalShowClassName = originalShowClassName;
        }

        public String getOriginalCampusName() {
            return originalCampusName;
        }

        public void setOriginalCampusName(String originalCampusName) {
            this.originalCampusName = originalCampusName;
        }

        public String getOriginalClassDate() {
            return originalClassDate;
        }

        public void setOriginalClassDate(String originalClassDate) {
            this.originalClassDate = originalClassDate;
        }

        public String getOriginalTimetableDesc() {
            return originalTimetableDesc;
        }

        public void setOriginalTimetableDesc(String originalTimetableDesc) {
            this.originalTimetableDesc = originalTimetableDesc;
        }

        public String getOriginalProductTypeName() {
            return originalProductTypeName;
        }

        public void setOriginalProductTypeName(String originalProductTypeName) {
            this.originalProductTypeName = originalProductTypeName;
        }

        public String getOriginalClassGradeIndex() {
            return originalClassGradeIndex;
        }

        public void setOriginalClassGradeIndex(String originalClassGradeIndex) {
            this.originalClassGradeIndex = originalClassGradeIndex;
        }

        public String getOriginalSubName() {
            return originalSubName;
        }

        public void setOriginalSubName(String originalSubName) {
            this.originalSubName = originalSubName;
        }

        public String getOriginalClassTypeName() {
            return originalClassTypeName;
        }

        public void setOriginalClassTypeName(String originalClassTypeName) {
            this.originalClassTypeName = originalClassTypeName;
        }

        public String getTargetStage() {
            return targetStage;
        }

        public void setTargetStage(String targetStage) {
            this.targetStage = targetStage;
        }

        public String getTargetStageSum() {
            return targetStageSum;
        }

        public void setTargetStageSum(String targetStageSum) {
            this.targetStageSum = targetStageSum;
        }

        public String getTargetShowClassName() {
            return targetShowClassName;
        }

        public void setTargetShowClassName(String targetShowClassName) {
            this.targetShowClassName = targetShowClassName;
        }

        public String getTargetCampusName() {
            return targetCampusName;
        }

        public void setTargetCampusName(String targetCampusName) {
            this.targetCampusName = targetCampusName;
        }

        public String getTargetClassDate() {
            return targetClassDate;
        }

        public void setTargetClassDate(String targetClassDate) {
            this.targetClassDate = targetClassDate;
        }

        public String getTargetTimetableDesc() {
            return targetTimetableDesc;
        }

        public void setTargetTimetableDesc(String targetTimetableDesc) {
            this.targetTimetableDesc = targetTimetableDesc;
        }

        public String getTargetClassGradeIndex() {
            return targetClassGradeIndex;
        }

        public void setTargetClassGradeIndex(String targetClassGradeIndex) {
            this.targetClassGradeIndex = targetClassGradeIndex;
        }

        public String getTargetProductTypeName() {
            return targetProductTypeName;
        }

        public void setTargetProductTypeName(String targetProductTypeName) {
            this.targetProductTypeName = targetProductTypeName;
        }

        public String getTargetSubName() {
            return targetSubName;
        }

        public void setTargetSubName(String targetSubName) {
            this.targetSubName = targetSubName;
        }

        public String getTargetClassTypeName() {
            return targetClassTypeName;
        }

        public void setTargetClassTypeName(String targetClassTypeName) {
            this.targetClassTypeName = targetClassTypeName;
        }

        public boolean isPage() {
            return page;
        }

        public void setPage(boolean page) {
            this.page = page;
        }
    }
}
