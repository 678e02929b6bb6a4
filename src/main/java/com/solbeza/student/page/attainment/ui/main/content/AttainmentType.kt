/*
 * Row kinds of the attainment list; the item decoration picks spacing and background colour by
 * them.
 */
package com.solbeza.student.page.attainment.ui.main.content

enum class AttainmentType {
    /**
     * 列表头
     * */
    TYPE_HEADER,

    /**
     * 列表子标题
     * */
    TYPE_TITLE,

    /**
     * 文字课
     * */
    TYPE_CONTENT_LABEL,

    /**
     * 直播课程
     * */
    TYPE_CONTENT_VIDEO
}
