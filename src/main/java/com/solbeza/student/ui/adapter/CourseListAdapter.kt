package com.solbeza.student.ui.adapter

import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemMainHomeCourseBinding
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.student.model.bean.com.ICourseListResult

/**
 * Course rows of the home, course and favorite lists. A tap on the class-type tag goes to
 * onTypeClick, a tap elsewhere on the row to onItemClick.
 */
class CourseListAdapter(private val listener: OnClickListener) :
    BaseQuickAdapter<ICourseListResult, BaseDataBindingHolder<ItemMainHomeCourseBinding>>(R.layout.item_main_home_course) {

    /** Shared by every row, so a change shows on rows already bound. */
    private val showTeacherInfo = ObservableBoolean(GlobalValue.isShowInfo)

    init {
        // Only ids registered here reach the item-child click listener below.
        addChildClickViewIds(R.id.tv_class_type)
        setOnItemChildClickListener { _, _, position -> listener.onTypeClick(position, getItem(position)) }
        setOnItemClickListener { _, _, position -> listener.onItemClick(position, getItem(position)) }
    }

    /**
     * This sets the shared ObservableBoolean, so bound rows update without a notify call.
     */
    fun setShowTeacherInfo(show: Boolean) = showTeacherInfo.set(show)

    /** Public, as CourseSelectionListAdapter builds its course rows with this adapter. */
    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        super.onCreateDefViewHolder(parent, viewType)

    public override fun convert(holder: BaseDataBindingHolder<ItemMainHomeCourseBinding>, item: ICourseListResult) {
        holder.dataBinding?.let {
            it.setShowTeacher(showTeacherInfo)
            it.setData(item)
            // Binds at once, so a recycled row does not show its previous item for a frame.
            it.executePendingBindings()
        }
    }

    /**
     * A payload update rebinds the whole row.
     */
    public override fun convert(
        holder: BaseDataBindingHolder<ItemMainHomeCourseBinding>,
        item: ICourseListResult,
        payloads: List<Any>
    ) = convert(holder, item)

    interface OnClickListener {
        fun onTypeClick(position: Int, item: ICourseListResult)

        fun onItemClick(position: Int, item: ICourseListResult)
    }
}
