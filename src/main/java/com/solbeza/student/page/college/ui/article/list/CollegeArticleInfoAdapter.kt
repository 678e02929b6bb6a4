/*
 * Binds article list items into rows that use either a large-picture or a small-picture layout.
 * getDefItemViewType chooses each row's type from whether the item has a bigPicUrl.
 * onCreateDefViewHolder inflates the matching layout for that type. convert reads the holder's
 * view type back to decide which picture URL to load.
 */
package com.solbeza.student.page.college.ui.article.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.article.CollegeArticleListBean
import com.solbeza.student.ui.util.inflate
import com.solbeza.student.util.loadUrl

/**
 * article info adapter
 */
class CollegeArticleInfoAdapter : BaseQuickAdapter<CollegeArticleListBean, BaseViewHolder>(0), LoadMoreModule {

    companion object {
        const val PICTURE_TYPE_SMALL = 0
        const val PICTURE_TYPE_LARGE = 1
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than PICTURE_TYPE_LARGE falls back to the small layout.
        val id = if (viewType == PICTURE_TYPE_LARGE){
            R.layout.item_college_information_large
        }else{
            R.layout.item_college_information_small
        }
        return BaseViewHolder(parent.inflate(id))
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: CollegeArticleListBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_sub_title, item.editDate)
        // The view type set in getDefItemViewType picks the URL, so a large row shows bigPicUrl
        // and a small row shows smallPicUrl; the same loading drawable is passed for both drawable
        // arguments.
        val url = if (holder.itemViewType == PICTURE_TYPE_LARGE) item.bigPicUrl else item.smallPicUrl
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(
                url,
                R.drawable.img_home_banner_loading,
                R.drawable.img_home_banner_loading)
    }


    /**
     * An item whose bigPicUrl is null or empty becomes PICTURE_TYPE_SMALL, and any non-empty value
     * makes it PICTURE_TYPE_LARGE.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        val bigPicUrl = item.bigPicUrl
        return if (bigPicUrl.isNullOrEmpty()) PICTURE_TYPE_SMALL else PICTURE_TYPE_LARGE
    }

}
