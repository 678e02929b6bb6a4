/*
 * Collects the fields of a new contact entry and offers helpers that turn booleans into the int
 * codes stored in contactsSex and isDefault.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import com.lorlerex.util.StringUtils;

public class ContactAdditionForm {
    private String contactsName;
    /**
     * 性别:0:男 1:女
     */
    private Integer contactsSex;
    private String contactsPhone;
    private int isDefault;
    private String address;

    public boolean isEmpty() {
        // Returns true only when name, phone and address are all empty and no sex is chosen.
        // isDefault is not checked, so a form with only the default flag set still counts as
        // empty.
        return StringUtils.isEmpty(contactsName) && StringUtils.isEmpty(contactsPhone) && StringUtils.isEmpty(address) && contactsSex == null;
    }

    public void setMan(Boolean b) {
        // true gives 0, false gives 1, and null clears the choice, matching the 0-male, 1-female
        // code.
        contactsSex = b == null ? null : (!b ? 1 : 0);
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault ? 1 : 0;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public Integer getContactsSex() {
        return contactsSex;
    }

    public void setContactsSex(Integer contactsSex) {
        this.contactsSex = contactsSex;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
