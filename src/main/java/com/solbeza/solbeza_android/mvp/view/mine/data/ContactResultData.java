/*
 * Carries one contact's id, name, sex code, phone, default flag and address parts, and can pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the private Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Any new field must therefore be added at the same position in both.
 */
package com.solbeza.solbeza_android.mvp.view.mine.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactResultData implements Parcelable {

    private String cciId;
    private String contactsName;
    //联系人性别 0男 1女
    private int contactsSex;
    private String contactsPhone;

    /**
     * Whether this contact is the default one. It is sent through the Parcel as a single byte.
     */
    private boolean isDefault;

    private String province;
    private String city;
    private String county;
    private String town;
    private String address;

    /**
     * Empty constructor for building an instance through the setters.
     */
    public ContactResultData() {
    }

    /**
     * The read order must mirror writeToParcel exactly. A mismatch shifts every later value into
     * the wrong field.
     */
    private ContactResultData(Parcel p) {
        cciId = p.readString();
        contactsName = p.readString();
        contactsSex = p.readInt();
        contactsPhone = p.readString();

        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        isDefault = p.readByte() != 0;

        province = p.readString();
        city = p.readString();
        county = p.readString();
        town = p.readString();
        address = p.readString();
    }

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

    public int getContactsSex() {
        return contactsSex;
    }

    /**
     * Only code 0 counts as male. Code 1 and any other value return false.
     */
    public boolean isMan() {
        return contactsSex == 0;
    }

    public void setContactsSex(int contactsSex) {
        this.contactsSex = contactsSex;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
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

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cciId);
        parcel.writeString(contactsName);
        parcel.writeInt(contactsSex);
        parcel.writeString(contactsPhone);

        parcel.writeByte((byte) (isDefault ? 1 : 0));

        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(county);
        parcel.writeString(town);
        parcel.writeString(address);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<ContactResultData> CREATOR = new Parcelable.Creator<ContactResultData>() {

        @Override
        public ContactResultData createFromParcel(Parcel source) {
            return new ContactResultData(source);
        }

        @Override
        public ContactResultData[] newArray(int size) {
            return new ContactResultData[size];
        }
    };

}
