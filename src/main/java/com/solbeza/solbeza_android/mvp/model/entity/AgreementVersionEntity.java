/*
 * Holds one agreement version as an id, a version string and an endpoint number. The strings start
 * empty and endpoint starts at 1, so a fresh instance has no nulls.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class AgreementVersionEntity {
    private String avId = "";
    private String version = "";
    private int endpoint = 1;

    public String getAvId() {
        return avId;
    }

    public void setAvId(String avId) {
        this.avId = avId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(int endpoint) {
        this.endpoint = endpoint;
    }
}
