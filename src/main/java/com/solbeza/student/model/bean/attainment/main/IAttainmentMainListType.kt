/*
 * Gives each attainment list entry an AttainmentType and maps it to the adapter's integer item
 * type by ordinal.
 */
package com.solbeza.student.model.bean.attainment.main

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solbeza.student.page.attainment.ui.main.content.AttainmentType

interface IAttainmentMainListType: MultiItemEntity{
    val type: AttainmentType
    /**
     * Reordering the AttainmentType constants changes these integer values.
     */
    override val itemType: Int
        get() = type.ordinal
}
