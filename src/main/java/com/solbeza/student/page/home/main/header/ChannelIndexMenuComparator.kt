/*
 * Orders elements, which must be ChannelIndexMenuBean or the cast throws, ascending by their sort
 * value.
 */
package com.solbeza.student.page.home.main.header

import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean

class ChannelIndexMenuComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int =
        compareValues(
            (o1 as SelectCurrentIndexMenuBean.ChannelIndexMenuBean).sort,
            (o2 as SelectCurrentIndexMenuBean.ChannelIndexMenuBean).sort
        )

}
