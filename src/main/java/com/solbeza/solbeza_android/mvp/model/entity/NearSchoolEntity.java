/*
 * Models a response listing nearby campuses: a result flag, a code, untyped msg and token values,
 * and a list of ResultDataBean entries. Each entry describes one campus with its ids, name,
 * status, type, contact details, coordinates and distance. Both classes are Serializable, so the
 * whole response can be written with Java serialization when the list implementation is
 * serializable too. getResultData returns the stored list itself, not a copy.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and previously serialized instances then fail to
 * deserialize.
 */
public class NearSchoolEntity implements Serializable {

    /**
     * Public as well as exposed through getResultData and setResultData, so code can bypass the
     * accessors and read or replace the list directly; it is null until assigned.
     */
    public List<ResultDataBean> resultData;
    private boolean result;
    /**
     * msg and token are typed Object, so whatever value arrives is kept without conversion, and
     * callers must check the runtime type before treating it as text.
     */
    private Object msg;
    private String code;
    private Object token;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        // resultData is printed last, through each ResultDataBean's own toString, so a list of two
        // campuses yields both entries in full, or null when unset.
        return "NearSchoolEntity{" +
                "result=" + result +
                ", msg=" + msg +
                ", code='" + code + '\'' +
                ", token=" + token +
                ", resultData=" + resultData +
                '}';
    }

    /**
     * Serializable because it is stored in the outer entity's list; without it, serializing a
     * NearSchoolEntity that holds any entries would fail with NotSerializableException.
     */
    public static class ResultDataBean implements Serializable {

        private String camId;// 校区id
        private String disId;// 地区(区县)id
        private String provinceId;// 省id
        private String cityId;// 市id
        private String campusName;// 校区名称
        /**
         * Stored as a plain int, so any value the setter receives is kept; nothing here restricts
         * it to the listed 0 or 1.
         */
        private int campusStatus;// 是否有效(0,无效，1,有效)
        private String campusPhoneticize;// 校区拼音
        private String campusFirstPhoneticize;// 校区简拼
        private int campusType;// 校区类型(1,校区，2,直营点，3,加盟点)
        private String campusAddress;// 校区地址
        private String campusTels;// 校区电话
        private String campusFaxes;// 校区传真
        /**
         * Coordinates are kept as strings, so any arithmetic on them needs parsing first.
         */
        private String longitude;// 经度
        private String latitude;// 纬度
        private String campusDesc;// 校区描述
        /**
         * A primitive double, so an unset distance reads 0.0 and cannot be told apart from a
         * campus at distance zero; this class does not fix the unit.
         */
        private double distance;// 距离当前位置多远

        public String getCamId() {
            return camId;
        }

        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "camId='" + camId + '\'' +
                    ", disId='" + disId + '\'' +
                    ", provinceId='" + provinceId + '\'' +
                    ", cityId='" + cityId + '\'' +
                    ", campusName='" + campusName + '\'' +
                    ", campusStatus=" + campusStatus +
                    ", campusPhoneticize='" + campusPhoneticize + '\'' +
                    ", campusFirstPhoneticize='" + campusFirstPhoneticize + '\'' +
                    ", campusType=" + campusType +
                    ", campusAddress='" + campusAddress + '\'' +
                    ", campusTels='" + campusTels + '\'' +
                    ", campusFaxes='" + campusFaxes + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", campusDesc='" + campusDesc + '\'' +
                    ", distance=" + distance +
                    '}';
        }

        public void setCamId(String camId) {
            this.camId = camId;
        }

        public String getDisId() {
            return disId;
        }

        public void setDisId(String disId) {
            this.disId = disId;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCampusName() {
            return campusName;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }

        public int getCampusStatus() {
            return campusStatus;
        }

        public void setCampusStatus(int campusStatus) {
            this.campusStatus = campusStatus;
        }

        public String getCampusPhoneticize() {
            return campusPhoneticize;
        }

        public void setCampusPhoneticize(String campusPhoneticize) {
            this.campusPhoneticize = campusPhoneticize;
        }

        public String getCampusFirstPhoneticize() {
            return campusFirstPhoneticize;
        }

        public void setCampusFirstPhoneticize(String campusFirstPhoneticize) {
            this.campusFirstPhoneticize = campusFirstPhoneticize;
        }

        public int getCampusType() {
            return campusType;
        }

        public void setCampusType(int campusType) {
            this.campusType = campusType;
        }

        public String getCampusAddress() {
            return campusAddress;
        }

        public void setCampusAddress(String campusAddress) {
            this.campusAddress = campusAddress;
        }

        public String getCampusTels() {
            return campusTels;
        }

        public void setCampusTels(String campusTels) {
            this.campusTels = campusTels;
        }

        public String getCampusFaxes() {
            return campusFaxes;
        }

        public void setCampusFaxes(String campusFaxes) {
            this.campusFaxes = campusFaxes;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getCampusDesc() {
            return campusDesc;
        }

        public void setCampusDesc(String campusDesc) {
            this.campusDesc = campusDesc;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }
}
