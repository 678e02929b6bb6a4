/*
 * Shows share platforms as list items. Each item is forced to the width given to the constructor
 * and shows the platform's drawable icon, looked up by name, and its label.
 */
package com.solbeza.student.page.college.ui.calendar

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.umeng.socialize.shareboard.SnsPlatform

class CollegeCalendarShareAdapter(
    private val itemWidth: Int
) : BaseQuickAdapter<SnsPlatform, BaseViewHolder>(R.layout.item_college_calendar_share) {

    private var packageName: String = ""

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view).apply {
            // The layout params of each created holder get itemWidth in place of the width from
            // the item layout, and the height is left as inflated.
            itemView.layoutParams = itemView.layoutParams.apply {
                width = this@CollegeCalendarShareAdapter.itemWidth
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SnsPlatform) {
        holder.getView<ImageView>(R.id.iv_avatar).run {
            // The package name is read from the first bound view's context and reused for every
            // later lookup.
            if (packageName.isEmpty()) {
                packageName = context.packageName
            }

            // getIdentifier returns 0 when no drawable matches, and a null mIcon is passed as an
            // empty name.
            val iconId: Int = resources.getIdentifier(item.mIcon ?: "", "drawable", packageName)

            if (iconId != 0) {            // 是ICON 则显示ICON
                setImageResource(iconId)
            } else {
                // Clearing the image keeps a recycled view from showing the icon of its previous
                // item.
                setImageDrawable(null)
            }
        }
        holder.setText(R.id.tv_title, item.mShowWord)
    }
}
