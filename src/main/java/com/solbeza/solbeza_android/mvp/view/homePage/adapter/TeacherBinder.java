/*
 * Supplies item binders for a multi-type list. One draws a course card from CourseEntity.RowsBean,
 * one inflates a teacher list header, and one fills a teacher detail card from
 * TeacherDetailEntity. Each binder inflates its own layout in onCreateViewHolder and fills it in
 * convert through BaseViewHolder setters, hiding views whose data is blank. The course binder
 * writes the cleaned class name first and then reads it back from the view to indent it past the
 * class-type tag, so those steps must keep that order. Clicking a course card opens the course
 * detail page by its root id.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import static android.view.View.GONE;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.StringUtils;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherHeadVideoInfoEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;

public class TeacherBinder {

    // 班级
    public static class CorrelatedCoursedItemBinder extends BaseItemBinder<CourseEntity.RowsBean, BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is inflated against the parent without attaching it, so the parent's layout
            // params apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list_no_more_data, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder holder, CourseEntity.RowsBean data) {
            if (data.getShowClassName() != null) {
                // Every occurrence of "一期", "二期" and "第" is removed, in that order, with a trim
                // before and after. For example, "第一期数学班" becomes "第数学班" and then "数学班". The marks
                // are dropped wherever they occur in the name, not only at the start.
                String showClassName = data.getShowClassName().trim();
                showClassName = showClassName.replace("一期", "");
                showClassName = showClassName.replace("二期", "");
                showClassName = showClassName.replace("第", "");
                holder.setText(R.id.tv_vertical_class_name, showClassName.trim());
            }
            // The coloured tag appears only when both the type name and the type code are
            // non-blank.
            if (StringUtils.isNotEmpty(data.getClassTypeName(), true) && StringUtils.isNotEmpty(data.getClassesType(), true)) {
                // A code such as "2.0" becomes "2" before it is parsed as an integer.
                String classType = data.getClassesType().replace(".0", "");
                holder.setVisible(R.id.tv_tag_of_class_type, true);
                // Codes 0 to 4 each pick a background and text colour pair for the tag; any other
                // integer hides the tag.
                switch (Integer.valueOf(classType)) {
                    case 0:
                        holder.setBackgroundResource(R.id.tv_tag_of_class_type, R.drawable.bg_corner_ff58124_2dp);
                        holder.setTextColorRes(R.id.tv_tag_of_class_type, R.color.bgOrange);
                        break;
                    case 1:
                        holder.setBackgroundResource(R.id.tv_tag_of_class_type, R.drawable.bg_corner_f24a8e6_2dp);
                        holder.setTextColorRes(R.id.tv_tag_of_class_type, R.color.selectedColor);
                        break;
                    case 2:
                        holder.setBackgroundResource(R.id.tv_tag_of_class_type, R.drawable.bg_corner_f9153ed_2dp);
                        holder.setTextColorRes(R.id.tv_tag_of_class_type, R.color.purple);
                        break;
                    case 3:
                        holder.setBackgroundResource(R.id.tv_tag_of_class_type, R.drawable.bg_corner_f52ac89_2dp);
                        holder.setTextColorRes(R.id.tv_tag_of_class_type, R.color.green);
                        break;
                    case 4:
                        holder.setBackgroundResource(R.id.tv_tag_of_class_type, R.drawable.bg_corner_fe8a501_2dp);
                        holder.setTextColorRes(R.id.tv_tag_of_class_type, R.color.colorE8A501);
                        break;
                    default:
                        holder.setGone(R.id.tv_tag_of_class_type, true);
                        break;
                }

                // When the tag is visible and the type name has at least two characters, the class
                // name gets a prefix taken from a string resource. That prefix is coloured
                // transparent, so it takes up width and the visible name starts after the tag. The
                // tag text is set to the first two characters of the type name.
                final int tagTextLength = 2;
                final TextView tvClassName = holder.getView(R.id.tv_vertical_class_name);
                // Visibility is read after the switch, so the default branch, which hides the tag,
                // also skips the indentation.
                if (holder.getView(R.id.tv_tag_of_class_type).getVisibility() != GONE) {
                    if (data.getClassTypeName().length() >= tagTextLength) {
                        if (data.getClassTypeName().substring(0, 2).equals("V课")) {
                            //字符串缩进
                            final String measureText = getContext().getResources().getString(R.string.measure_retract_text_width_3_contain_v);
                            // tvClassName.getText() returns the cleaned name written earlier in
                            // this convert call, which is why that write has to come first.
                            SpannableStringBuilder ssb = new SpannableStringBuilder(measureText + tvClassName.getText());
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                            // The transparent span covers characters 0 to 3 here and 0 to 1 in the
                            // other branch, each matched to its own prefix resource.
                            ssb.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.setText(R.id.tv_vertical_class_name, ssb);
                            // For example, a type name "V课精品" gives the tag text "V课".
                            holder.setText(R.id.tv_tag_of_class_type, data.getClassTypeName().substring(0, 2));
                        } else {
                            final String measureText = getContext().getResources().getString(R.string.measure_retract_text_width_2);
                            SpannableStringBuilder ssb = new SpannableStringBuilder(measureText + tvClassName.getText());
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                            ssb.setSpan(foregroundColorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.setText(R.id.tv_vertical_class_name, ssb);
                            holder.setText(R.id.tv_tag_of_class_type, data.getClassTypeName().substring(0, 2));
                        }
                    }
                }


            } else {
                // When the type name or the type code is empty, the tag is hidden.
                holder.setGone(R.id.tv_tag_of_class_type, true);
            }
            if (data.getGradeName() != null) {
                // Builds "grade · type · 共N次", where each part is optional. For example, a grade
                // index "7.0" is looked up as "7", and sections "12.0" becomes "共12次".
                StringBuilder sb = new StringBuilder();
                // The grade code gets the same ".0" stripping; a null classGradeIndex is skipped.
                if (data.getClassGradeIndex() != null) {
                    sb.append(GradeAndClassValue.getGradeNameByCode(data.getClassGradeIndex().replace(".0", "")) + " · ");
                }
                // This part is appended when the type code is non-blank; the text appended is the
                // type name.
                if (StringUtils.isNotEmpty(data.getClassesType(), true)) {
                    sb.append(data.getClassTypeName() + " · ");
                }
                if (data.getSections() != null) {
                    sb.append("共" + data.getSections().replace(".0", "") + "次");
                }
                holder.setText(R.id.tv_vertical_class_presentation, sb.toString());
            }
            if (data.getPresentPrice() != null) {
                // The price string is parsed as a double and rounded to 2 decimals, e.g. "99.5"
                // becomes 99.50 as formatted by ArithUtil. A blank or non-numeric price is shown as
                // given, and the rest of the row is still bound.
                Double price = NumberUtil.toDouble(data.getPresentPrice());
                holder.setText(R.id.tv_vertical_class_price, price != null ? ArithUtil.round(price, 2) : data.getPresentPrice());
            }
            ReduceDiscountBean reduceDiscountBean = data.getReduceDiscountStateResult();
            // The money-off message is shown only when present and non-blank; otherwise the view
            // is GONE.
            if (reduceDiscountBean != null && StringUtils.isNotEmpty(reduceDiscountBean.getReduceMsg(), true)) {
                holder.setText(R.id.tv_money_off_amount, reduceDiscountBean.getReduceMsg());
                holder.setVisible(R.id.tv_money_off_amount, true);
            } else {
                holder.setGone(R.id.tv_money_off_amount, true);
            }
            if (data.getIsRecommend() != null && data.getIsRecommend().equals("1")) {
                holder.setText(R.id.tv_class_type, getContext().getResources().getString(R.string.recommend));
                holder.setVisible(R.id.tv_class_type, true);
            }
            // This check runs after the recommend check, so when both flags are "1" the promotion
            // text is what stays.
            if (data.getIsPromotion() != null && data.getIsPromotion().equals("1")) {
                holder.setText(R.id.tv_class_type, getContext().getResources().getString(R.string.discounts));
                holder.setVisible(R.id.tv_class_type, true);
            }
            // The label is hidden whenever neither flag is "1", so a recycled row does not keep
            // the previous label.
            if (!"1".equals(data.getIsPromotion()) && !"1".equals(data.getIsRecommend())) {
                holder.setGone(R.id.tv_class_type, true);
            }
            // Status 1 uses one text colour and every other status uses light grey; the text then
            // comes from the status content.
            holder.setText(R.id.tv_course_status, "");
            if (data.getClassNewStatus() == 1) {
                holder.setTextColor(R.id.tv_course_status, getContext().getResources().getColor(R.color.couponPriceTextNommal));
            } else {
                holder.setTextColor(R.id.tv_course_status, getContext().getResources().getColor(R.color.light_gray_ba));
            }
            holder.setText(R.id.tv_course_status, data.getClassNewStatusShowContent());
            //时间
            StringBuilder stringBuilder = new StringBuilder();
            if (data.getBeginDate() != null && data.getEndDate() != null) {
                // Dashes inside each date become "/" so they are not confused with the "-" that
                // joins the range.
                stringBuilder.append(data.getBeginDate().replace("-", "/") + "-" + data.getEndDate().replace("-", "/"));
            }
            // The time range is added only when both ends are non-blank, and it is separated by
            // three spaces only if a date part is already present.
            if (StringUtils.isNotEmpty(data.getBeginTime(), true) && StringUtils.isNotEmpty(data.getEndTime(), true)) {
                if (StringUtils.isNotEmpty(stringBuilder.toString(), true)) {
                    stringBuilder.append("   ");
                }
                stringBuilder.append(data.getBeginTime() + "-" + data.getEndTime());
            }
            holder.setText(R.id.tv_class_begin_time, stringBuilder.toString());
            final TextView courseStatus = holder.getView(R.id.tv_course_status);
            // The status view is hidden when empty and shown otherwise.
            holder.setVisible(R.id.tv_course_status, courseStatus.getText().length() >= 1);
            if (StringUtils.isNotEmpty(data.getCampusName(), true)) {
                holder.setText(R.id.tv_location, data.getCampusName());
            }
            // Type "4" hides the distance and school rows.
            if (data.getClassesType() != null && data.getClassesType().replace(".0", "").equals("4")) {
                holder.setGone(R.id.tv_campus_distance, true);
                holder.setGone(R.id.ll_school_name, true);
            } else {
                // Other types show both rows again, which undoes a hide left on a recycled type
                // "4" row.
                holder.setVisible(R.id.tv_campus_distance, true);
                holder.setVisible(R.id.ll_school_name, true);
            }
            // The course image is loaded without a blank check, using two fallback drawables.
            GlideUtils.loadRectangleImageWithLoadingImg(getContext(), data.getIntroduceImgUrl(), holder.getView(R.id.iv_course), R.mipmap.img_class_demo_pic, R.mipmap.img_course_loading);
            if (StringUtils.isNotEmpty(data.getDisplayTeacherName(), true)) {
                holder.setText(R.id.tv_teacher_name, data.getDisplayTeacherName());
            }
            if (StringUtils.isNotEmpty(data.getHeadImage(), true)) {
                GlideUtils.loadRectangleImageWithLoadingImg(getContext(), data.getHeadImage(), holder.getView(R.id.iv_teacher_header), R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_course_loading);
            } else {
                // Without a head image, the default teacher picture replaces whatever the recycled
                // view held.
                holder.setImageResource(R.id.iv_teacher_header, R.mipmap.img_teacherpic_teacherdetail);
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, CourseEntity.RowsBean data, int position) {
            // The row opens the course detail page for its rootId.
            StartActivityUtil.startCourseDetailActivity(getContext(), data.getRootId());
        }
    }

    /**
     * Inflates the teacher list header. convert writes nothing, so the header shows its layout
     * exactly as inflated.
     */
    public static class TeacherHeaderItemBinder extends BaseItemBinder<TeacherHeadVideoInfoEntity, BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_list_head, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder holder, TeacherHeadVideoInfoEntity data) {
        }
    }

    public static class TeacherDetailContentItemBinder extends BaseItemBinder<TeacherDetailEntity, BaseViewHolder> {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The teacher detail card is inflated without attaching it to the parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_list_detail, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder holder, TeacherDetailEntity data) {
            // Any exception inside convert is logged and stops the rest of this row's binding.
            try {
                if (StringUtils.isNotEmpty(data.getHeadImage(), true)) {
                    GlideUtils.loadRectangleImageWithLoadingImg(getContext(), data.getHeadImage(), holder.getView(R.id.iv_user_head), R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_teacherpic_teacherdetail);
                }
                if (StringUtils.isNotEmpty(data.getDisplayTeacherName(), true)) {
                    holder.setText(R.id.tv_teacher_name, data.getDisplayTeacherName());
                } else {
                    // Without a display name, the first character of the real name plus "老师" is
                    // shown. When both names are empty, the name view is not touched.
                    if (data.getTeacherName() != null && !data.getTeacherName().isEmpty())
                        holder.setText(R.id.tv_teacher_name, data.getTeacherName().charAt(0) + "老师");
                }
                // At most the first three labels fill the three position views; later labels are
                // ignored, and position views with no label are not made visible here.
                for (int i = 0; i <= data.getLabelSet().size() - 1; i++) {
                    if (i == 0) {
                        holder.setVisible(R.id.tv_teacher_position_1, true);
                        holder.setText(R.id.tv_teacher_position_1, data.getLabelSet().get(0).getLabelContent());
                    }
                    if (i == 1) {
                        holder.setVisible(R.id.tv_teacher_position_2, true);
                        holder.setText(R.id.tv_teacher_position_2, data.getLabelSet().get(1).getLabelContent());
                    }
                    if (i == 2) {
                        holder.setVisible(R.id.tv_teacher_position_3, true);
                        holder.setText(R.id.tv_teacher_position_3, data.getLabelSet().get(2).getLabelContent());
                    }
                }
                if (StringUtils.isNotEmpty(data.getSubSet(), true)) {
                    // Only the first subject name is used, wrapped in fixed text before and after
                    // it.
                    holder.setText(R.id.tv_teacher_introduction, "星河" + data.getSubSet().get(0).getSubName() + "名师");
                }
                if (StringUtils.isNotEmpty(data.getTeacherMotto(), true)) {
                    holder.setText(R.id.tv_teacher_motto, data.getTeacherMotto());
                } else {
                    // Each of the motto, introduction and feature sections is hidden on its own
                    // when its text is blank.
                    holder.setGone(R.id.ll_teacher_motto, true);
                }
                if (StringUtils.isNotEmpty(data.getTeacherInfo(), true)) {
                    holder.setText(R.id.tv_teacher_introduce, data.getTeacherInfo());
                } else {
                    holder.setGone(R.id.ll_teacher_introduce, true);
                }
                if (StringUtils.isNotEmpty(data.getTeacherFeature(), true)) {
                    holder.setText(R.id.tv_teacher_feature, data.getTeacherFeature());
                } else {
                    holder.setGone(R.id.ll_teacher_feature, true);
                }
                // When all three texts are blank, the whole detail block is hidden as well.
                if (!StringUtils.isNotEmpty(data.getTeacherFeature(), true)
                        && !StringUtils.isNotEmpty(data.getTeacherInfo(), true)
                        && !StringUtils.isNotEmpty(data.getTeacherMotto(), true)) {
                    holder.setVisible(R.id.ll_teacher_detail_view, false);
                }
            } catch (Exception e) {
                LogUtils.e("教师详情错误", e.toString());
            }
        }
    }
}
