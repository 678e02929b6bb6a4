/*
 * Holds read-only contact fields: id, name, phone and an int sex code. These match the first four
 * fields of a contact-list record, without the address or the default flag.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class DefautContactEntity {
    private String cciId;
    private String contactsName;
    private String contactsPhone;
    private int contactsSex;

    public String getCciId() {
        return cciId;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public int getContactsSex() {
        return contactsSex;
    }
}
