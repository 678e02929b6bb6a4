/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class ClassTermEntity {
}
