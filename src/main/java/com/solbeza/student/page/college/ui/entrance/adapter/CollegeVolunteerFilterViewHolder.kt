/*
 * Builds and binds the rows of a filter list in which every row, master or item, is one
 * AppCompatCheckedTextView. The view is created at full width, and the abstract initAttribute
 * extension then styles it. The two nested holders and the newInstance factory supply only that
 * styling, while creation, state and text binding are shared here. A caller creates a view with
 * createItemView or createMasterView, applies initState for the checked and selected flags, then
 * initItemData or initMasterData for the text.
 */
package com.solbeza.student.page.college.ui.entrance.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.util.setCompoundDrawablesWithBounds

/**
 * Base for the filter list: master and item rows both use one CheckedTextView styled by
 * initAttribute, so subclasses differ only in styling and master label text.
 */
abstract class CollegeVolunteerFilterViewHolder<T : IHierarchyDictData>(
    private val masterText: StringResourceId
) :
    ICollegeVolunteerFilterMasterViewHolder<T> {

    /**
     * Minor rows take a configurable gravity, START by default, and a press background.
     */
    class MinorCheckMarkViewHolder(
        masterText: StringResourceId = StringResourceId(R.string.common_selected_all),
        private val textGravity: Int = Gravity.START,
    ) :
        CollegeVolunteerFilterViewHolder<IHierarchyDictData>(masterText) {
        override fun CheckedTextView.initAttribute() {
            val context = this.context
            // createTextView already set the text alignment to follow gravity, so textGravity
            // decides how the label is aligned.
            gravity = textGravity
            val padding = DimenResourceId(R.dimen.my_dp_14).dimen(context)
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.bg_press_transparent_grey)
            // The unit is PX, so the value from dimenF is applied as pixels with no further
            // scaling.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenResourceId(R.dimen.my_sp_13).dimenF(context)
            )
            // A ColorStateList can change the text color with the checked and selected flags that
            // initState sets.
            setTextColor(ColorResourceId(R.color.color_college_wish_filter_item_text).colorStateList(context))
            setCompoundDrawablesWithBounds(
                end = DrawableResourceId(R.drawable.ic_select_college_wish_filter_minor)
                    .drawable(context)
            )
        }

    }

    /**
     * Major rows keep the view's default gravity but use their own background and end drawable,
     * with the same padding and text size as minor rows.
     */
    class MajorCheckMarkViewHolder(
        masterText: StringResourceId = StringResourceId(R.string.common_selected_all),
    ) :
        CollegeVolunteerFilterViewHolder<IHierarchyDictData>(masterText) {
        override fun CheckedTextView.initAttribute() {
            val context = this.context
            setBackgroundResource(R.drawable.bg_college_wish_filter_major)
            val padding = DimenResourceId(R.dimen.my_dp_14).dimen(context)
            setPadding(padding, padding, padding, padding)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenResourceId(R.dimen.my_sp_13).dimenF(context)
            )
            setCompoundDrawablesWithBounds(
                end = DrawableResourceId(R.drawable.ic_checked_college_wish_filter_major).drawable(
                    context
                )
            )
            setTextColor(ColorResourceId(R.color.color_college_wish_filter_item_text).colorStateList(context))
        }

    }

    companion object {
        /**
         * The anonymous subclass forwards initAttribute to initTextView, so the lambda receives
         * the new text view as its argument and the holder as its receiver.
         */
        fun <T : IHierarchyDictData> newInstance(
            masterText: StringResourceId = StringResourceId(R.string.common_selected_all),
            initTextView: CollegeVolunteerFilterViewHolder<T>.(CheckedTextView) -> Unit
        ): CollegeVolunteerFilterViewHolder<T> = object :
            CollegeVolunteerFilterViewHolder<T>(masterText) {
            override fun CheckedTextView.initAttribute() {
                initTextView(this)
            }
        }
    }

    /** Builds a full-width text view and applies the subclass attributes to it. */
    private val ViewGroup.createTextView: CheckedTextView
        get() {
            // This is a getter, so each access builds a new view; the item and master creators
            // both rely on that.
            val checkedTextView = AppCompatCheckedTextView(context).apply {
                layoutParams =
                    RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            }
            // Styling runs after the layout params and alignment are set, so a subclass can still
            // override either one.
            checkedTextView.initAttribute()
            return checkedTextView
        }

    abstract fun CheckedTextView.initAttribute()

    override fun createItemView(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(parent.createTextView)
    }

    override fun createMasterView(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(parent.createTextView)
    }

    /**
     * The cast holds only for holders whose itemView came from createTextView.
     */
    protected val BaseViewHolder.textView: CheckedTextView
        get() = itemView as CheckedTextView

    override fun initState(vh: BaseViewHolder, isSelected: Boolean, isChecked: Boolean) {
        (vh.itemView as CheckedTextView).run {
            this.isChecked = isChecked
            this.isSelected = isSelected
        }
    }

    override fun initItemData(vh: BaseViewHolder, item: T) {
        (vh.itemView as CheckedTextView).text = item.hierarchyName
    }

    /**
     * The item argument is ignored here, so every master row shows the same masterText string.
     */
    override fun initMasterData(vh: BaseViewHolder, item: T) {
        (vh.itemView as CheckedTextView).setText(masterText.resourceId)
    }
}
