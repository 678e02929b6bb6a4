/*
 * Holds two token strings, one for account login and one for the single-student app. Both are set
 * by the constructor and printed together by toString.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class TokenEntity {

    //多个用户登录
    private String accountToken;
    //单学生app登录
    private String stuappToken;

    /**
     * Accepts either token as null; nothing here checks the values.
     */
    public TokenEntity(String accountToken, String stuappToken) {
        this.accountToken = accountToken;
        this.stuappToken = stuappToken;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public String getStuappToken() {
        return stuappToken;
    }

    public void setStuappToken(String stuappToken) {
        this.stuappToken = stuappToken;
    }

    /**
     * Prints both tokens in full as JSON-like text with single-quoted values. For example, a null
     * stuappToken prints as "stuappToken":'null'.
     */
    @Override
    public String toString() {
        return "{" +
                "\"accountToken\":'" + accountToken + '\'' +
                ", \"stuappToken\":'" + stuappToken + '\'' +
                '}';
    }
}
