/*
 * Adds a contact id, fixed at construction, to the addition form so the same fields can be sent as
 * an update.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public final class ContactUpdateForm extends ContactAdditionForm {
    private final String cciId;

    public ContactUpdateForm(String id) {
        cciId = id;
    }

    /**
     * Copies all five editable values from another form but keeps this form's own id.
     */
    public void copy(ContactAdditionForm other) {
        setIsDefault(other.getIsDefault());
        setContactsName(other.getContactsName());
        setContactsSex(other.getContactsSex());
        setContactsPhone(other.getContactsPhone());
        setAddress(other.getAddress());
    }

    public String getCciId() {
        return cciId;
    }
}
