/*
 * Binds one course row in a multi-type list from a CourseEntity.RowsBean: renderView claims items
 * whose multipleItemType is 1, bindHolder wraps the row view in BaseViewHolder, setLayout names
 * item_course_list and bindView fills the views. bindView runs top to bottom inside one try block.
 * It sets click listeners, the cleaned class name, the class-type tag with its transparent name
 * prefix, the summary line, price, discount, labels, status, schedule, campus, images and teacher
 * block. Some steps read results of earlier ones: the tag prefix is built from the name text just
 * set, and the status visibility reads the status text set before it. Any exception stops binding
 * at that point and is only printed.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lorlerex.base.adapter.multipletype.BaseMultipleTypeBean
import com.lorlerex.util.ArithUtil
import com.lorlerex.util.GlideUtils
import com.lorlerex.util.StringUtils
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCourseListBinding
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue
import com.lorvinix.base.adapter.multipletype.BaseItemType
import com.lorvinix.base.adapter.multipletype.BaseViewHolder
import me.jessyan.autosize.AutoSize

class CourseListAdapter(
        context: Context
) : BaseItemType<BaseMultipleTypeBean, BaseViewHolder<out ItemCourseListBinding>>(context) {

    override fun bindHolder(itemView: View): BaseViewHolder<ItemCourseListBinding> {
        return BaseViewHolder(itemView)
    }

    override fun renderView(position: Int, item: BaseMultipleTypeBean): Boolean {
        // Only items with multipleItemType 1 are bound here; HomeCourseFooterAdapter takes type 2.
        return item.multipleItemType == 1
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(holder: BaseViewHolder<out ItemCourseListBinding>, position: Int, item: BaseMultipleTypeBean) {
        try {
            // Any other bean type makes this cast throw, and the catch at the end leaves the whole
            // row unbound.
            val bean = item as CourseEntity.RowsBean
            // Recomputes the screen density against a 360 dp design width, with true basing it on
            // width, before any view is filled. The context must be an Activity, or the cast
            // throws and nothing is bound.
            AutoSize.autoConvertDensity(context as Activity, 360f, true)

            // A tap anywhere on the row reports the whole bean together with this row's position.
            holder.binding.llContent.setOnClickListener {
                itemClickListener?.onItemClick(
                        holder.binding.llContent,
                        position,
                        bean
                )
            }
            /**Tapping the class type tag reports the class type*/
            holder.binding.rlTagOfClassType.setOnClickListener {
                // A null classType is sent as an empty string, so this listener always passes a
                // String.
                itemClickListener?.onItemClick(
                        holder.binding.rlTagOfClassType,
                        position,
                        bean.classType ?: ""
                )
            }

            /**Class name without the term markers*/
            var classNamewithOutTerm = ""
            if (StringUtils.isNotEmpty(bean.showClassName, true)) {
                classNamewithOutTerm = bean.showClassName
                // The markers are removed anywhere in the name, not only at its start. For
                // example, "  第二期 Math " is trimmed to "第二期 Math". Dropping "二期" gives "第 Math",
                // and dropping "第" gives " Math". The final trim leaves "Math".
                classNamewithOutTerm = classNamewithOutTerm.trim { it <= ' ' }
                classNamewithOutTerm = classNamewithOutTerm.replace("一期", "")
                classNamewithOutTerm = classNamewithOutTerm.replace("二期", "")
                classNamewithOutTerm = classNamewithOutTerm.replace("第", "")
                holder.binding.tvVerticalClassName.text = classNamewithOutTerm.trim { it <= ' ' }
            }

            val classTypeName = bean.classTypeName ?: ""

            /**Tag colours by class type*/
            if (StringUtils.isNotEmpty(classTypeName, true)
                    && StringUtils.isNotEmpty(bean.classType, true)) {
                val classType = bean.classType?:""
                holder.binding.tvTagOfClassType.visibility = View.VISIBLE
                // classType may arrive as a float string such as "2.0"; removing ".0" gives 2. A
                // value that is still not an integer makes toInt throw, which ends binding for
                // this row in the catch.
                when ((classType.replace(".0", "")).toInt()) {
                    0 -> {
                        holder.binding.tvTagOfClassType.background =
                                context.resources.getDrawable(R.drawable.bg_corner_ff58124_2dp)
                        holder.binding.tvTagOfClassType.setTextColor(context.resources.getColor(R.color.bgOrange))
                    }
                    1 -> {
                        holder.binding.tvTagOfClassType.background =
                                context.resources.getDrawable(R.drawable.bg_corner_f24a8e6_2dp)
                        holder.binding.tvTagOfClassType.setTextColor(context.resources.getColor(R.color.selectedColor))
                    }
                    2 -> {
                        holder.binding.tvTagOfClassType.background =
                                context.resources.getDrawable(R.drawable.bg_corner_f9153ed_2dp)
                        holder.binding.tvTagOfClassType.setTextColor(context.resources.getColor(R.color.purple))
                    }
                    3 -> {
                        holder.binding.tvTagOfClassType.background =
                                context.resources.getDrawable(R.drawable.bg_corner_f52ac89_2dp)
                        holder.binding.tvTagOfClassType.setTextColor(context.resources.getColor(R.color.green))
                    }
                    4 -> {
                        holder.binding.tvTagOfClassType.background =
                                context.resources.getDrawable(R.drawable.bg_corner_fe8a501_2dp)
                        holder.binding.tvTagOfClassType.setTextColor(context.resources.getColor(R.color.colorE8A501))
                    }
                    else -> {
                        // Unknown types hide the tag.
                        holder.binding.tvTagOfClassType.visibility = View.GONE
                    }
                }
                // The else branch of the when hides the tag, so a prefix is added only for types 0
                // to 4.
                if (holder.binding.tvTagOfClassType.visibility != View.GONE) {
                    // The prefix and the tag text need two characters, so a shorter classTypeName
                    // adds no prefix and sets no tag text.
                    if (classTypeName.length >= 2) {
                        // Transparent leading text leaves room for the tag drawn over the class name
                        if (classTypeName.substring(0, 2)=="V课"){
                            // The resource string is prepended to the name set above, and its
                            // first four characters are coloured transparent, reserving room under
                            // the "V课" tag. The other branch does the same with two characters.
                            val spannableStringBuilder = SpannableStringBuilder(context.resources
                                    .getString(R.string.measure_retract_text_width_3_contain_v)+ holder.binding.tvVerticalClassName.text)
                            spannableStringBuilder.setSpan(
                                    ForegroundColorSpan(Color.TRANSPARENT), 0,
                                    4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            holder.binding.tvVerticalClassName.text = spannableStringBuilder
                            // The tag shows the first two characters of classTypeName in both
                            // branches.
                            holder.binding.tvTagOfClassType.text = classTypeName.substring(0, 2)
                        }else{
                            val spannableStringBuilder = SpannableStringBuilder(context.resources
                                    .getString(R.string.measure_retract_text_width_2)+ holder.binding.tvVerticalClassName.text)
                            spannableStringBuilder.setSpan(
                                    ForegroundColorSpan(Color.TRANSPARENT), 0,
                                    2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            holder.binding.tvVerticalClassName.text = spannableStringBuilder
                            holder.binding.tvTagOfClassType.text = classTypeName.substring(0, 2)
                        }
                    }
                }
            } else {
                holder.binding.tvTagOfClassType.visibility = View.GONE
            }

            /**Grade · class type · number of sections*/
            if (bean.gradeName != null) {
                val sb = StringBuilder()
                // A null classGradeIndex is skipped.
                if (bean.classGradeIndex != null) {
                    // A classGradeIndex of "3.0" becomes the code "3" before
                    // GradeAndClassValue.getGradeNameByCode maps it to a grade name.
                    sb.append(GradeAndClassValue.getGradeNameByCode(bean.classGradeIndex.replace(".0", "")) + " · ")
                }
                if (StringUtils.isNotEmpty(classTypeName, true)) {
                    sb.append(classTypeName + " · ")
                }
                if (bean.sections != null) {
                    // The ".0" is removed after joining with "共", so a sections value of "12.0"
                    // gives "共12次". With no sections, the line ends with the " · " left by the
                    // previous part.
                    sb.append(("共" + bean.sections).replace(".0", "") + "次")
                }
                holder.binding.tvVerticalClassPresentation.text = sb.toString()
            }

            if (bean.presentPrice != null) {
                // A blank or non-numeric price is shown as given, and the rest of the row is still
                // bound.
                holder.binding.tvVerticalClassPrice.text =
                        bean.presentPrice.toDoubleOrNull()?.let { ArithUtil.round(it, 2) } ?: bean.presentPrice
            }

            val reduceDiscountBean = bean.reduceDiscountStateResult
            // The discount text is shown only for a non-blank reduceMsg. Otherwise the view is
            // hidden, so a recycled row does not keep an old message.
            if (reduceDiscountBean != null && StringUtils.isNotEmpty(reduceDiscountBean.reduceMsg, true)) {
                holder.binding.tvMoneyOffAmount.text = reduceDiscountBean.reduceMsg
                holder.binding.tvMoneyOffAmount.visibility = View.VISIBLE
            } else {
                holder.binding.tvMoneyOffAmount.visibility = View.GONE
            }

            /**Recommended / promotion label; promotion wins over recommended*/
            if (bean.isRecommend != null && bean.isRecommend == "1") {
                holder.binding.tvClassType.text = context.resources.getString(R.string.recommend)
                holder.binding.tvClassType.visibility = View.VISIBLE
            }
            if (bean.isPromotionCourse == true) {
                holder.binding.tvClassType.text = context.resources.getString(R.string.discounts)
                holder.binding.tvClassType.visibility = View.VISIBLE
            }
            // The label is hidden whenever neither flag asks for it, so recycled views do not
            // keep the previous label.
            if (bean.isPromotionCourse != true
                    && bean.isRecommend != "1"
            ) {
                holder.binding.tvClassType.visibility = View.GONE
            }

            holder.binding.tvCourseStatus.text = ""
            if (bean.classNewStatus == 1) {
                // classNewStatus 1 gets the couponPriceTextNommal colour; every other value, null
                // included, gets the light gray.
                holder.binding.tvCourseStatus.setTextColor(context.resources.getColor(R.color.couponPriceTextNommal))
            } else {
                holder.binding.tvCourseStatus.setTextColor(context.resources.getColor(R.color.light_gray_ba))
            }
            holder.binding.tvCourseStatus.text = bean.classNewStatusShowContent

            /**Date range and daily time range*/
            val duringTimeStr = StringBuffer()
            if (bean.beginDate != null && bean.endDate != null) {
                // Dashes in both dates become slashes, and the two dates are joined by "-". This
                // part is added only when both dates are non-null.
                duringTimeStr.append(bean.beginDate.replace("-", "/") + "-" + bean.endDate.replace("-", "/"))
            }
            if (StringUtils.isNotEmpty(bean.beginTime, true)
                    && StringUtils.isNotEmpty(bean.endTime, true)
            ) {
                // Three spaces separate the time range from the date range, and they are skipped
                // when no dates were written.
                if (duringTimeStr.toString().isNotEmpty()) duringTimeStr.append("   ")
                duringTimeStr.append(bean.beginTime + "-" + bean.endTime)
            }
            holder.binding.tvClassBeginTime.text = duringTimeStr.toString()

            // Hidden when empty and shown otherwise.
            if (holder.binding.tvCourseStatus.text.length < 1) {
                // INVISIBLE keeps the status view's space in the layout, unlike GONE.
                holder.binding.tvCourseStatus.visibility = View.INVISIBLE
            } else {
                holder.binding.tvCourseStatus.visibility = View.VISIBLE
            }
            holder.binding.tvLocation.text = bean.campusName

            /**Class type 4 shows no campus distance or school name*/
            if (bean.classType?.replace(".0", "") == "4"){
                holder.binding.tvCampusDistance.visibility = View.GONE
                holder.binding.llSchoolName.visibility = View.GONE
            }else{
                holder.binding.tvCampusDistance.visibility = View.VISIBLE
                holder.binding.llSchoolName.visibility = View.VISIBLE
            }

            /**Course image; the tag holds the last loaded url*/
            val courseImageUrl = holder.binding.ivCourse.tag
            if (StringUtils.isNotEmpty(bean.introduceImgUrl, true)) {
                if (courseImageUrl != null || (bean.introduceImgUrl != courseImageUrl.toString())) {
                    holder.binding.ivCourse.tag = null
                    GlideUtils.loadRectangleImageWithLoadingImg(context,
                            bean.introduceImgUrl,
                            holder.binding.ivCourse,
                            R.mipmap.img_class_demo_pic, R.mipmap.img_course_loading)
                    holder.binding.ivCourse.tag = bean.introduceImgUrl
                }
            } else {
                // An empty introduceImgUrl loads the local demo picture and leaves the image
                // view's tag unchanged.
                GlideUtils.loadLocalRectangleImage(context, R.mipmap.img_class_demo_pic, holder.binding.ivCourse)
                // With no course image the default picture is shown and the teacher block is
                // still bound below.
            }

            if (!bean.displayTeacherName.isNullOrEmpty()) {
                holder.binding.tvTeacherName.text = bean.displayTeacherName
            }
            /**Teacher head image, default picture when missing*/
            if (!bean.headImage.isNullOrEmpty()) {
                GlideUtils.loadRectangleImageWithLoadingImg(
                    context, bean.headImage, holder.binding.ivTeacherHeader,
                    R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_course_loading)
            } else {
                holder.binding.ivTeacherHeader.setImageResource(R.mipmap.img_teacherpic_teacherdetail)
            }
            // GlobalValue.isShowInfo is read on every bind, so the teacher block follows the
            // flag's current value when the row is bound.
            if (!GlobalValue.isShowInfo) {
                holder.binding.llTeacherLayout.visibility = View.GONE
            } else {
                holder.binding.llTeacherLayout.visibility = View.VISIBLE
            }


        } catch (e: Exception) {
            // Errors are only printed. Views set before the failure keep their new values, and the
            // rest keep whatever the recycled view held.
            e.printStackTrace()
        }
    }

    override fun setLayout(): Int {
        // This layout is used for every type-1 course row.
        return R.layout.item_course_list
    }

}
