/*
 * Holds a list of contact records. Each record has a name, a phone, an int sex code, four address
 * levels, a street address and a default flag. Records can be changed through setters, and a copy
 * constructor gives a duplicate that can be edited while the original stays as received.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class ContactsListEntity {
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    /**
     * Every field except isDefault has a plain getter and setter pair; the default flag is reached
     * through two getters and setDefault.
     */
    public static class ResultDataBean {
        private String cciId;
        private String contactsName;
        private String contactsPhone;
        private int contactsSex;
        private String province;
        private String city;
        private String county;
        private String town;
        private String address;
        private boolean isDefault;

        public String getCciId() {
            return cciId;
        }

        public void setCciId(String cciId) {
            this.cciId = cciId;
        }

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public int getContactsSex() {
            return contactsSex;
        }

        public void setContactsSex(int contactsSex) {
            this.contactsSex = contactsSex;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Required because another constructor is declared, and Java then supplies no implicit
         * no-argument one.
         */
        public ResultDataBean() {
        }

        /**
         * Copies each field in turn. All fields are strings, ints or booleans, so the copy shares
         * no mutable state with other. A null other throws NullPointerException. A field added to
         * the class must also be copied here, or every copy will drop it.
         */
        public ResultDataBean(ResultDataBean other) {
            cciId = other.cciId;
            contactsName = other.contactsName;
            contactsPhone = other.contactsPhone;
            contactsSex = other.contactsSex;
            province = other.province;
            city = other.city;
            county = other.county;
            town = other.town;
            address = other.address;
            isDefault = other.isDefault;
        }

        /**
         * Sex code 0 gives true; any other code, such as 1, gives false.
         */
        public boolean isMan() {
            return contactsSex == 0;
        }

        /**
         * This method and isDefault() read the same field, so both always agree, and setDefault
         * changes what both return.
         */
        public boolean isIsDefault() {
            return isDefault;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
