/*
 * Shows a multi-type attainment list with header, title, label-content and video-content rows,
 * each layout registered under an AttainmentType ordinal. convert casts the row's binding and item
 * by the item's type, and content rows also get a bulleted introduction built from their intro
 * text. Row clicks and clicks on the two registered child views both pass through getTransition,
 * which turns the view id into a click-type constant handed with the item to clickListener.
 */
package com.solbeza.student.page.attainment.ui.main.content

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemAttainmentListContentLabelBinding
import com.solbeza.solbeza_android.databinding.ItemAttainmentListContentVideoBinding
import com.solbeza.solbeza_android.databinding.ItemAttainmentListHeaderBinding
import com.solbeza.solbeza_android.databinding.ItemAttainmentListTitleBinding
import com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean
import com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean
import com.solbeza.student.model.bean.attainment.main.AttainmentMainTitleBean
import com.solbeza.student.model.bean.attainment.main.IAttainmentMainListType
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.util.dataBinding

/**
 *description: evp示例列表 adapter
 */
class AttainmentListAdapter(private val clickListener: (Int, IAttainmentMainListType) -> Unit) :
	BaseMultiItemQuickAdapter<IAttainmentMainListType, BaseViewHolder>(null) {
	
	/**
	 * The view type for each layout is the enum ordinal, so item.type of each item must resolve to
	 * one of these four ordinals for a layout to be found.
	 */
	init {
		addItemType(AttainmentType.TYPE_HEADER.ordinal, R.layout.item_attainment_list_header)
		addItemType(AttainmentType.TYPE_TITLE.ordinal, R.layout.item_attainment_list_title)
		addItemType(
			AttainmentType.TYPE_CONTENT_LABEL.ordinal,
			R.layout.item_attainment_list_content_label
		)
		addItemType(
			AttainmentType.TYPE_CONTENT_VIDEO.ordinal,
			R.layout.item_attainment_list_content_video
		)
		initChildListener()
		
		// Child clicks and whole-row clicks share one path; clickListener runs only when the item
		// exists at that position and isSingleClick allows the click.
		setOnItemChildClickListener { adapter, view, position ->
			val item = adapter.getItemOrNull(position) as? IAttainmentMainListType
			item?.let {
				if (view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME))
					clickListener.invoke(getTransition(view.id), it)
			}
		}
		
		setOnItemClickListener { adapter, view, position ->
			val item = adapter.getItemOrNull(position) as? IAttainmentMainListType
			item?.let {
				if (view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME))
					clickListener.invoke(getTransition(view.id), it)
			}
		}
	}
	
	override fun createBaseViewHolder(view: View): BaseViewHolder {
		return BaseViewHolder(view)
	}
	
	/**
	 * The binding class must match the layout registered for item.type, since each branch casts
	 * both the binding and the item without checking.
	 */
	override fun convert(holder: BaseViewHolder, item: IAttainmentMainListType) {
		/**
		 * 由于使用了 dataBinding view的绑定不需要use viewHolder.setText
		 * */
		holder.dataBinding<ViewDataBinding>()?.apply {
			try {
				when (item.type) {
					AttainmentType.TYPE_HEADER -> {
						(this as ItemAttainmentListHeaderBinding).data =
							item as AttainmentMainHeaderBean
					}
					AttainmentType.TYPE_TITLE -> {
						(this as ItemAttainmentListTitleBinding).data =
							item as AttainmentMainTitleBean
					}
					AttainmentType.TYPE_CONTENT_LABEL -> {
						(this as ItemAttainmentListContentLabelBinding).apply {
							data = (item as AttainmentMainListBean).content
							introduction = getCreateIntroduction(item)
						}
					}
					AttainmentType.TYPE_CONTENT_VIDEO -> {
						(this as ItemAttainmentListContentVideoBinding).apply {
							data = (item as AttainmentMainListBean).content
							introduction = getCreateIntroduction(item)
						}
					}
				}
			} finally {
				// The finally block still flushes pending bindings if a cast throws, but the
				// exception is not caught and still propagates.
				executePendingBindings()
			}
		}
	}
	
	/**
	 * Returns "" for a null or empty intro. Otherwise each ';' becomes a line break followed by a
	 * new prefix. For example, "ab;cd" becomes prefix, "ab", a newline, prefix, "cd", and the
	 * prefixes sit at indices 0 and 4.
	 */
	private fun getCreateIntroduction(bean: AttainmentMainListBean): CharSequence {
		return bean.content?.intro?.takeIf { it.isNotEmpty() }?.let {
			SpannableString(buildString {
				append(INTRODUCTION_PREFIX)
				it.forEach {
					if (';' == it) {
						append('\n')
						append(INTRODUCTION_PREFIX)
					} else {
						append(it)
					}
				}
			}).apply {
				// The string always starts with the prefix, so styling begins at index 0 and the
				// do-while runs at least once.
				var index = 0
				do {
					setSpan(ForegroundColorSpan(POINT_COLOR), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //加粗
					// The search moves past the current index, so it reaches each prefix in turn,
					// including any prefix characters already present in the intro text. It ends
					// when indexOf returns -1.
					index = indexOf(INTRODUCTION_PREFIX, index + 1)
				} while (-1 != index)
			}
		} ?: ""
	}
	
	private fun initChildListener() {
		addChildClickViewIds(
			R.id.iv_header,
			R.id.iv_video_avatar,
		)
	}
	
	companion object {
		/**
		 * 头部图片点击
		 */
		const val TYPE_ON_HEADER_CLICK: Int = 1
		
		/**
		 * 视频头像
		 */
		const val TYPE_ON_VIDEO_AVATAR_CLICK: Int = 2
		
		/**
		 * 整个item的点击
		 */
		const val TYPE_ON_ITEM_CLICK: Int = 3
		
		/**
		 * 简介 从第一行开始 每一行的头部添加上一个·
		 * */
		private const val INTRODUCTION_PREFIX: Char = 0x000b7.toChar()
		private val POINT_COLOR = Color.parseColor("#FFFF5918")
		
		/**
		 * 点击的 view id 转换为点击类型
		 */
		fun getTransition(viewId: Int): Int {
			// Any view id not listed here, which includes the row itself on an item click, maps to
			// TYPE_ON_ITEM_CLICK.
			return when (viewId) {
				R.id.iv_header -> TYPE_ON_HEADER_CLICK
				R.id.iv_video_avatar -> TYPE_ON_VIDEO_AVATAR_CLICK
				else -> TYPE_ON_ITEM_CLICK
			}
		}
	}
}
