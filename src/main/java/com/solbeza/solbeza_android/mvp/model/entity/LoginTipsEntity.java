/*
 * Pairs a position number with a tips text, set through the constructor or the setters.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

/**
 * @Description: 登录页面 TextView数据
 */
public class LoginTipsEntity {

    /**
     * Both fields are public, so they can be changed directly as well as through the setters.
     */
    public int position;
    public String tipsText;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    public LoginTipsEntity(int position, String tipsText) {
        this.position = position;
        this.tipsText = tipsText;
    }
}
