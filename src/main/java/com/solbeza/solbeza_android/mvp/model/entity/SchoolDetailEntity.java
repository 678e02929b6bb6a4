/*
 * Read-only campus detail: id, name, address, phone text, latitude and longitude kept as strings,
 * and a list of attached files. Both this class and FileSetBean implement Serializable, so an
 * instance can go through Java serialization as a whole, and the order entities reuse FileSetBean
 * for course files.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SchoolDetailEntity implements Serializable {
    private String camId;
    private String campusName;
    private String campusAddress;
    private String campusTels;
    /**
     * Coordinates are strings, so map or distance use needs numeric parsing, which fails on null
     * or empty values.
     */
    private String latitude;
    private String longitude;
    private List<FileSetBean> fileSet;

    public String getCamId() {
        return camId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getCampusAddress() {
        return campusAddress;
    }

    public String getCampusTels() {
        return campusTels;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<FileSetBean> getFileSet() {
        return fileSet;
    }

    public static class FileSetBean implements Serializable {
        private int fileType;
        private String fileUrl;

        public int getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
