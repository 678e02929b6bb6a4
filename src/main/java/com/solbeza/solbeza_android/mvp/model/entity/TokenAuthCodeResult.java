/*
 * Extends the library BaseResult with a token field that its constructor does not set.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import com.lorlerex.gsonfactory.BaseResult;

public class TokenAuthCodeResult<T> extends BaseResult<T> {

    private String token;

    /**
     * Passes code, message, success flag and data straight to BaseResult. The token stays null
     * until setToken is called.
     */
    public TokenAuthCodeResult(String code, String message, boolean success, T data) {
        super(code, message, success, data);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
