/*
 * Carries one string, content, exposed through a getter with no setter.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class AssessmentShowEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
