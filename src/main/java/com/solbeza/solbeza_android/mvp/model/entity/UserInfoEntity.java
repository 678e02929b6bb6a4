/*
 * Holds four user fields, a name, a phone number, an integer origin and a third-party code, each
 * with a plain getter and setter and no validation.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class UserInfoEntity {

    private String uscuName;
    private String uscuPhone;
    /**
     * An int, so it defaults to 0 when never set.
     */
    private int uscuFrom;
    private String uscuThirdCode;

    public String getUscuName() {
        return uscuName;
    }

    public void setUscuName(String uscuName) {
        this.uscuName = uscuName;
    }

    public String getUscuPhone() {
        return uscuPhone;
    }

    public void setUscuPhone(String uscuPhone) {
        this.uscuPhone = uscuPhone;
    }

    public int getUscuFrom() {
        return uscuFrom;
    }

    public void setUscuFrom(int uscuFrom) {
        this.uscuFrom = uscuFrom;
    }

    public String getUscuThirdCode() {
        return uscuThirdCode;
    }

    public void setUscuThirdCode(String uscuThirdCode) {
        this.uscuThirdCode = uscuThirdCode;
    }

    /**
     * Labels its output UserInfoStudent rather than the class name, so anyone searching logs for
     * this object's output must look for that label. String fields are single-quoted, and nulls
     * print as 'null'.
     */
    @Override
    public String toString() {
        return "UserInfoStudent{" +
                "uscuName='" + uscuName + '\'' +
                ", uscuPhone='" + uscuPhone + '\'' +
                ", uscuFrom=" + uscuFrom +
                ", uscuThirdCode='" + uscuThirdCode + '\'' +
                '}';
    }
}
