/*
 * Declares seven private fields and no methods; the class-level suppression silences every warning
 * in it.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

@SuppressWarnings("ALL")
public class InviteRegisterActivityOpenQueryEntity {
    private String eventName;
    private String url;
    private String thumbnailUrl;
    private String jumpUrl;
    private Object indexMenuId;
    private Integer sort;
    private Boolean show;
}
