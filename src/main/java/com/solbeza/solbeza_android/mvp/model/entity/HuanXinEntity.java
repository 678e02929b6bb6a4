/*
 * Holds a flag, an untyped content value, a password string and four uscu fields, each exposed
 * through a plain getter and setter with no checks.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class HuanXinEntity {

    /**
     * The field is a primitive boolean, so an unset value reads as false through isAvailable.
     */
    private boolean available;
    /**
     * content is typed Object, so callers need an instanceof check before casting it.
     */
    private Object content;
    private String easemobPassword;
    private int uscuFrom;
    private String uscuName;
    private String uscuPhone;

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
     * The field is declared after its accessors; Java resolves fields regardless of position, so
     * moving it changes nothing.
     */
    private String uscuThirdCode;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getEasemobPassword() {
        return easemobPassword;
    }

    public void setEasemobPassword(String easemobPassword) {
        this.easemobPassword = easemobPassword;
    }

}
