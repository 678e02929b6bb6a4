/*
 * Shows an attainment list of four row kinds (header, title, label content and video content)
 * through data binding, and sends every accepted click to one callback. The init block maps each
 * AttainmentType ordinal to a layout, registers two child-click views, and routes row clicks and
 * child clicks through getTransition to get a click type. convert chooses the binding and item
 * class from item.type. Both content rows also receive an introduction from getCreateIntroduction.
 */
package com.solbeza.student.page.attainment.main.list

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.lorlerex.util.isSingleClick
import com.lorlerex.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemAttainmentListContentLabelBinding
import com.solbeza.solbeza_android.databinding.ItemAttainmentListContentVideoBinding
import com.solbeza.solbeza_android.databinding.ItemAttainmentListHeaderBinding
import com.solbeza.solbeza_android.databinding.ItemAttainmentListTitleBinding
import com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean
import com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean
import com.solbeza.student.model.bean.attainment.main.AttainmentMainTitleBean
import com.solbeza.student.model.bean.attainment.main.IAttainmentMainListType
import com.solbeza.student.page.attainment.ui.main.content.AttainmentType

class AttainmentListAdapter(
    private val clickListener: (clickType: Int, data: IAttainmentMainListType) -> Unit
) : BaseMultiItemQuickAdapter<IAttainmentMainListType, BaseDataBindingHolder<*>>() {

    companion object {
        /**
         * Starts every introduction line and is also the character the span loop searches for, so
         * a '·' already in the intro text gets the same colour and weight.
         */
        private const val INTRODUCTION_PREFIX = '·'
        private val POINT_COLOR = Color.parseColor("#FFFF5918")

        /**
         * Any view id other than the two child ids maps to TYPE_ON_ITEM_CLICK; these values reach
         * clickListener as clickType.
         */
        fun getTransition(viewId: Int) = when (viewId) {
            R.id.iv_header -> TYPE_ON_HEADER_CLICK
            R.id.iv_video_avatar -> TYPE_ON_VIDEO_AVATAR_CLICK
            else -> TYPE_ON_ITEM_CLICK
        }

        const val TYPE_ON_HEADER_CLICK = 1
        const val TYPE_ON_VIDEO_AVATAR_CLICK = 2
        const val TYPE_ON_ITEM_CLICK = 3
    }

    init {
        // convert casts the binding to the class of the layout paired with each ordinal here, so a
        // mismatched pair fails at that cast.
        addItemType(AttainmentType.TYPE_HEADER.ordinal, R.layout.item_attainment_list_header)
        addItemType(AttainmentType.TYPE_TITLE.ordinal, R.layout.item_attainment_list_title)
        addItemType(AttainmentType.TYPE_CONTENT_LABEL.ordinal, R.layout.item_attainment_list_content_label)
        addItemType(AttainmentType.TYPE_CONTENT_VIDEO.ordinal, R.layout.item_attainment_list_content_video)
        initChildListener()
        setOnItemChildClickListener { adapter, view, position ->
            (adapter.getItemOrNull(position) as? IAttainmentMainListType)?.let {
                if (view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                    clickListener.invoke(getTransition(view.id), it)
                }
            }
        }
        setOnItemClickListener { adapter, view, position ->
            (adapter.getItemOrNull(position) as? IAttainmentMainListType)?.let {
                if (view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                    clickListener.invoke(getTransition(view.id), it)
                }
            }
        }
    }

    /**
     * Returns an empty string for a null or empty intro. Otherwise it turns "a;b" into the text
     * ·a\n·b, and the prefixes at indexes 0 and 3 are coloured and bold. A trailing semicolon, as
     * in "a;", ends the text with a styled prefix on an empty line.
     */
    private fun getCreateIntroduction(bean: AttainmentMainListBean): CharSequence {
        return (bean.content?.intro ?: "").let {
            if (it.isNullOrEmpty()) {
                ""
            } else {
                //将分号转成换行，每行加前缀
                val rawText = StringBuilder(it.length + 8)
                rawText.append(INTRODUCTION_PREFIX)
                for (index in 0..it.length - 1) {
                    if (';' == it[index]) {
                        rawText.append('\n')
                        rawText.append(INTRODUCTION_PREFIX)
                    } else {
                        rawText.append(it[index])
                    }
                }
                val introText = rawText.toString()
                val result = SpannableString(introText)
                //逐行处理着色、加粗
                var position = 0
                // A do-while fits because the built text always starts with the prefix at index 0;
                // searching from position + 1 skips the prefix just styled, and the loop stops
                // when indexOf returns -1.
                do {
                    result.setSpan(
                        ForegroundColorSpan(POINT_COLOR),
                        position,
                        position + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    result.setSpan(
                        StyleSpan(Typeface.BOLD),
                        position,
                        position + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    position = introText.indexOf(INTRODUCTION_PREFIX, position + 1)
                } while (position != -1)
                result
            }
        }
    }

    /**
     * An item whose type does not match its class or layout throws ClassCastException. The finally
     * block still runs executePendingBindings, which applies the values at once, before that
     * exception propagates. A null binding leaves the row untouched.
     */
    override fun convert(holder: BaseDataBindingHolder<*>, item: IAttainmentMainListType) {
        holder.dataBinding?.apply {
            try {
                when (item.type) {
                    AttainmentType.TYPE_HEADER -> {
                        this as ItemAttainmentListHeaderBinding
                        setData(item as AttainmentMainHeaderBean)
                    }
                    AttainmentType.TYPE_TITLE -> {
                        this as ItemAttainmentListTitleBinding
                        setData(item as AttainmentMainTitleBean)
                    }
                    // Label and video rows bind the same content and introduction and differ only
                    // in the binding class.
                    AttainmentType.TYPE_CONTENT_LABEL -> {
                        this as ItemAttainmentListContentLabelBinding
                        item as AttainmentMainListBean
                        setData(item.content)
                        setIntroduction(getCreateIntroduction(item))
                    }
                    AttainmentType.TYPE_CONTENT_VIDEO -> {
                        this as ItemAttainmentListContentVideoBinding
                        item as AttainmentMainListBean
                        setData(item.content)
                        setIntroduction(getCreateIntroduction(item))
                    }
                    else -> {
                    }
                }
            } finally {
                executePendingBindings()
            }
        }
    }

    /**
     * Registers the ids that getTransition maps to TYPE_ON_HEADER_CLICK and
     * TYPE_ON_VIDEO_AVATAR_CLICK; a new clickable child needs an id here and a branch there.
     */
    private fun initChildListener() {
        //注册需要点击的View
        addChildClickViewIds(
            R.id.iv_header,
            R.id.iv_video_avatar
        )
    }

}
