package com.solbeza.student.model.bean.attainment.main

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solbeza.student.page.attainment.main.list.AttainmentType

interface IAttainmentMainListType: MultiItemEntity{
    val type: AttainmentType
    /**
     * The adapter view type is the enum ordinal, so reordering AttainmentType changes view types.
     */
    override fun getItemType(): Int {
        return type.ordinal
    }
}
