/*
 * Declares an empty class with no fields or methods, only its default constructor.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class SearchTipResultBean {

}
