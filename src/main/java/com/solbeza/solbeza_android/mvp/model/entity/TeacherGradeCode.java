/*
 * Read-only holder for a list of ResultDataBean entries, each pairing a tpId with its
 * teachPhraseContent. There are only getters, so every value comes from whatever builds the
 * object.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class TeacherGradeCode {
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public static class ResultDataBean {
        private String tpId;
        private String teachPhraseContent;

        public String getTpId() {
            return tpId;
        }

        public String getTeachPhraseContent() {
            return teachPhraseContent;
        }
    }
}
