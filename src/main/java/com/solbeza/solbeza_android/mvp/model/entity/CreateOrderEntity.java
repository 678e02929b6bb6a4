/*
 * Holds a serializable pair of strings, a signature and webPayId, with plain getters and setters
 * and no checks on either value.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

public class CreateOrderEntity implements Serializable {
    private String sign; //sign	签名

    private String webPayId;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getWebPayId() {
        return webPayId;
    }

    public void setWebPayId(String webPayId) {
        this.webPayId = webPayId;
    }
}
