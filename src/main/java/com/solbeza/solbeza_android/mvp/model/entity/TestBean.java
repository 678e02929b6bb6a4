/*
 * A Serializable marker class with no fields, so a serialized instance carries no field state.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

public class TestBean implements Serializable {
}
