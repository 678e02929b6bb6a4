/*
 * An empty entity class with no fields or methods, so instances carry no data.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class TeacherDetailHeaderVideoInfoEntity {
}
