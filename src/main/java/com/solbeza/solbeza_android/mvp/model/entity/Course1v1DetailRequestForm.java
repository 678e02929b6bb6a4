/*
 * Immutable request wrapping one course id, fixed at construction with no setter.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public final class Course1v1DetailRequestForm {

    private final String id;

    public Course1v1DetailRequestForm(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
