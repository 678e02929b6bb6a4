/*
 * Shows the courses of one order as RecyclerView rows, each row a price breakdown for a single
 * CourseSetBean. onCreateViewHolder inflates the row layout, and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder then fills them from the bean at that position: prices, a
 * shortened class name, a grade/type/section summary, dates, campus, coupon, stage and a cover
 * image. Taps on the course block, the materials row and the other-cost row go to the
 * CourseItemClickListener given through setListener.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.NumberFormatUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.OrderDetailEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;

import java.util.ArrayList;
import java.util.List;

public class OrderCourseAdapter extends RecyclerView.Adapter<OrderCourseAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and, cast to Activity, to load the cover image, so it has to be an
     * Activity context.
     */
    private Context         context;
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's list directly and
     * sees whatever that list holds.
     */
    private List<OrderDetailEntity.CourseSetBean> list   = new ArrayList<>();
    private CourseItemClickListener               listener;

    public OrderCourseAdapter(Context context, List<OrderDetailEntity.CourseSetBean> list) {
        this.context = context;
        this.list    = list;
    }

    /**
     * Every click handler set in onBindViewHolder calls this listener without a null check, so it
     * has to be set before rows can be tapped.
     */
    public void setListener(CourseItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the parent's layout params are not applied to the row
        // root and the view is not attached here; RecyclerView attaches it later.
        View view =
                LayoutInflater.from(context).inflate(R.layout.buy_course_list_order_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All binding runs in one try block. Any exception is printed, and the parts of the row
        // not yet reached keep what they showed before.
        try {
            final OrderDetailEntity.CourseSetBean bean = list.get(position);

            // Opens the course detail screen for the bean's root id, then notifies the listener.
            // bean is captured on each bind, so a recycled row opens its current course.
            holder.llMiddleContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StartActivityUtil.startCourseDetailActivity(context, bean.getRootId());
                    listener.onCourseItemClick();
                }
            });

            // The list price uses presentPrice, while the per-lesson price and the pay total use
            // final prices. Each is shown after ArithUtil.round with 2, behind a ¥ sign.
            holder.tvCoursePrice.setText("¥" + ArithUtil.round(bean.getPresentPrice(), 2));
            holder.tvMaterialsPrice.setText("¥" + ArithUtil.round(bean.getMaterialCharge(), 2));

            holder.tvOtherCost.setText("¥" + ArithUtil.round(bean.getOtherCharge(), 2));

            //班级名去掉末尾的期次：第一期、第二期去掉后三个字，一期、二期去掉后两个字
            if (bean.getShowClassName() != null) {
                // The name is trimmed before cutting, so trailing spaces do not count among the
                // removed characters.
                String className = bean.getShowClassName().trim();
                if (bean.getShowClassName().contains("一期") ||
                    bean.getShowClassName().contains("二期") ||
                    bean.getShowClassName().contains("第一期") ||
                    bean.getShowClassName().contains("第二期")) {

                    // 第一期 and 第二期 are tested first because each also contains 一期 or 二期; in the
                    // other order they would lose only two characters. Example: 舞蹈第二期 (5 chars)
                    // becomes 舞蹈, and 舞蹈二期 (4 chars) takes the else branch and also becomes 舞蹈.
                    if (bean.getShowClassName().contains("第一期") ||
                        bean.getShowClassName().contains("第二期")) {
                        if (className.length() > 3) {
                            className = className.substring(0, className.length() - 3);
                        }
                    } else if (bean.getShowClassName().contains("一期") ||
                               bean.getShowClassName().contains("二期")) {
                        // Both branches require more than three characters, so a three-character
                        // name such as 美二期 is shown unchanged.
                        if (className.length() > 3) {
                            className = className.substring(0, className.length() - 2);
                        }
                    }
                }

                holder.tvClassName.setText(className);
            }

            // The other-cost row and its separator are shown or hidden together. A charge of zero
            // or less hides both, while the pay total below still adds the charge.
            if (bean.getOtherCharge() > 0) {
                holder.llOtherCost.setVisibility(View.VISIBLE);
                holder.viewOtherCost.setVisibility(View.VISIBLE);
            } else {
                holder.llOtherCost.setVisibility(View.GONE);
                holder.viewOtherCost.setVisibility(View.GONE);
            }

            // Builds grade·type·共N节. For example, a bean with 12 sections and a blank class type
            // gives <grade>·共12节, because the type part is added only when getClassType is
            // non-blank.
            StringBuilder sb = new StringBuilder();
            sb.append(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex()) + "·");
            //如果课程类型存在， 显示课程类型
                if (StringUtils.isNotEmpty(bean.getClassType(), true)) {
                    sb.append(GradeAndClassValue.getClassNameByType(bean.getClassType()) + "·");
                }

            sb.append("共" + bean.getSections() + "节");
            holder.tvClassPresentation.setText(sb.toString());

            // The click listener is set again on every bind, replacing the one left from the row's
            // previous position.
            holder.llOtherCost.setOnClickListener((v)->listener.onOtherCostClick());

            // The pay total is the final price plus the material charge plus the other charge,
            // combined with ArithUtil.add. For example, 100, 20.5 and 5 give 125.5 before rounding
            // to 2 places.
            Double sumPrice = ArithUtil.add(ArithUtil.add(bean.getFinalPrice(), bean.getMaterialCharge()),
                            bean.getOtherCharge());
            holder.tvPayCount.setText("¥" + ArithUtil.round(sumPrice, 2));

            // Set only when both dates exist, with hyphens turned into slashes: YYYY-MM-DD and
            // YYYY-MM-DD become YYYY/MM/DD-YYYY/MM/DD. Otherwise tvTime is not touched.
            if (bean.getBeginDate() != null && bean.getEndDate() != null) {
                holder.tvTime.setText(bean.getBeginDate().replace("-", "/") + "-" + bean.getEndDate()
                        .replace("-", "/"));
            }

            holder.llMaterialsPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMaterialsPriceClick();
                }
            });

            holder.tvFinalUnitPrice.setText("¥" + ArithUtil.round(bean.getFinalUnitPrice(), 2) + "/节");
            holder.tvLocation.setText(bean.getCampusName());
            //如果传递了课程券id，显示课程券的值
            if (StringUtils.isNotEmpty(bean.getUcId(), true) && bean.getCouponDiscount() != null &&
                bean.getCouponDiscount() > 0) {
                // Entered only for a non-blank ucId with a non-null discount above zero. It shows
                // just the deducted amount and hides the available/unavailable coupon views and
                // the arrow. Every other case hides the whole coupon row and its divider.
                holder.llCouponSelect.setVisibility(View.VISIBLE);
                holder.viewCouponDivider.setVisibility(View.VISIBLE);
                holder.tvCouponPrice.setVisibility(View.VISIBLE);
                //显示优惠券的金额
                holder.tvCouponPrice.setText("- ¥" + ArithUtil.round(bean.getCouponDiscount(), 2));

                holder.llAvailableCoupon.setVisibility(View.GONE);
                holder.tvUnavailableCoupon.setVisibility(View.GONE);
                holder.ivCouponRight.setVisibility(View.GONE);
            } else {
                holder.llCouponSelect.setVisibility(View.GONE);
                holder.viewCouponDivider.setVisibility(View.GONE);
            }

            //显示期次
            if (bean.getStageSum() > 1) {
                // The stage label appears only when stageSum is above 1; a sum of 1 or less hides
                // it.
                holder.tvStageNum.setVisibility(View.VISIBLE);
                holder.tvStageNum.setText(NumberFormatUtil.foematInteger(bean.getStage()) + "期");
                //在前面添加三个缩进用来对齐
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("缩缩缩" + holder
                        .tvClassName
                        .getText());
                // The colour int 0x00000 has zero alpha, so the three filler characters are drawn
                // fully transparent. They take up width and push the class name right without
                // being seen. This step must come after the class name is set above, because it
                // prefixes the text already in tvClassName.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0x00000);
                // The span covers indexes 0 to 3, exactly the three filler characters.
                // SPAN_INCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at its end.
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, 3, Spanned
                        .SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvClassName.setText(spannableStringBuilder);

            } else {
                holder.tvStageNum.setVisibility(View.GONE);
            }


            // With no file list, an empty one, or a null first URL, the method returns here and
            // leaves the image view untouched.
            if (bean.getFileSet() == null || bean.getFileSet().size() == 0) {
                return;
            }

            if (bean.getFileSet().get(0).getFileUrl() == null) {
                return;
            }

            // The tag holds the URL last loaded into this image view. When it equals the current
            // URL the load is skipped, so rebinding the same row does not reload the picture.
            String tag = (String) holder.ivVerticalClassIndex.getTag();
            if (!bean.getFileSet().get(0).getFileUrl().equals(tag)) {
                holder.ivVerticalClassIndex.setTag(null);
                // Loads the first file's URL with a 4 dp corner radius and img_class_demo_pic as
                // the placeholder, passing 75 and 75 as the last two arguments. The URL is stored
                // as the tag once the call returns.
                GlideUtils.loadRectangleImageWithRoundCorner((Activity) context,
                                                             bean.getFileSet().get(0).getFileUrl(),
                                                             holder.ivVerticalClassIndex,
                                                             ScreenUtils.dip2px(context, 4),
                                                             R.mipmap.img_class_demo_pic, 75, 75);
                holder.ivVerticalClassIndex.setTag(bean.getFileSet().get(0).getFileUrl());
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The count follows the caller's list, so changes to that list appear only after a notify
     * call.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are package-visible rather than private because the generated binding class assigns
     * them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vertical_class_index)
        ImageView   ivVerticalClassIndex;
        @BindView(R.id.tv_class_name)
        TextView    tvClassName;
        @BindView(R.id.tv_class_presentation)
        TextView    tvClassPresentation;
        @BindView(R.id.tv_time)
        TextView    tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.tv_location)
        TextView     tvLocation;
        @BindView(R.id.ll_middle_content)
        LinearLayout llMiddleContent;
        @BindView(R.id.tv_course_price)
        TextView     tvCoursePrice;
        @BindView(R.id.tv_final_unit_price)
        TextView  tvFinalUnitPrice;
        @BindView(R.id.tv_available_coupon)
        TextView  tvAvailableCoupon;
        @BindView(R.id.ll_available_coupon)
        LinearLayout  llAvailableCoupon;
        @BindView(R.id.tv_unavailable_coupon)
        TextView      tvUnavailableCoupon;
        @BindView(R.id.tv_coupon_price)
        TextView      tvCouponPrice;
        @BindView(R.id.iv_coupon_right)
        ImageView     ivCouponRight;
        @BindView(R.id.view_coupon_divider)
        View          viewCouponDivider;
        @BindView(R.id.ll_coupon_select)
        LinearLayout  llCouponSelect;
        @BindView(R.id.tv_materials_price)
        TextView      tvMaterialsPrice;
        @BindView(R.id.ll_materials_price)
        LinearLayout  llMaterialsPrice;
        @BindView(R.id.view_other_cost)
        View          viewOtherCost;
        @BindView(R.id.tv_other_cost)
        TextView      tvOtherCost;
        @BindView(R.id.ll_other_cost)
        LinearLayout  llOtherCost;
        @BindView(R.id.view_other_cost_below)
        View          viewOtherCostBelow;
        @BindView(R.id.tv_pay_count)
        TextView      tvPayCount;
        @BindView(R.id.ll_course_status)
        LinearLayout  llCourseStatus;
        @BindView(R.id.tv_course_status_other)
        TextView      tvCourseStatusOther;
        @BindView(R.id.ll_course_status_other)
        LinearLayout  llCourseStatusOther;
        @BindView(R.id.ll_content)
        LinearLayout  llContent;
        @BindView(R.id.ll_item)
        LinearLayout  llItem;
        @BindView(R.id.tv_stage_num)
        TextView      tvStageNum;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the generated binding. An id missing from
            // buy_course_list_order_item throws here, during onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the three tappable parts of a row. None of them receives the position or the
     * bean.
     */
    public interface CourseItemClickListener {
        void onCourseItemClick();

        void onMaterialsPriceClick();

        void onOtherCostClick();
    }
}
