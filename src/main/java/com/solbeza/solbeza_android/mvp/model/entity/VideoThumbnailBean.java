/*
 * Holds one page of video records with its current page number and total count. Only RecordsBean
 * is Serializable, so a single record can be serialized on its own but the page wrapper cannot.
 * createdDate stays a raw string.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class VideoThumbnailBean {
    private int current;
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Each record carries a name, a media URL, an icon URL, a secondName and a createdDate; with
     * no setters, a record cannot be changed once built.
     */
    public static class RecordsBean implements Serializable {
        private String vedioName;
        private String vedioUrl;
        private String secondName;
        private String vedioIconUrl;
        private String createdDate;

        public String getVedioName() {
            return vedioName;
        }

        public String getVedioUrl() {
            return vedioUrl;
        }

        public String getSecondName() {
            return secondName;
        }

        public String getVedioIconUrl() {
            return vedioIconUrl;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
