/*
 * Lists the courses of an order being paid for in a RecyclerView, choosing one of two row layouts
 * for each item. getItemViewType reads each entity's class bean and picks the 1V1 row only when
 * its class type is the string "100". onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder's runtime class to one of two onBind overloads. The
 * common row fills prices, class text, dates, stage, teacher and coupon state; the other row fills
 * prices and class text from string resources. Clicks are either forwarded to the
 * OrderCourseClickListener or start a course detail screen.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberFormatUtil;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ThrowableUtil;
import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderCourseCouponEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * description：支付订单
 */
public class PayForOrderCourseListAdapter extends RecyclerView.Adapter<PayForOrderCourseListAdapter.ButterViewHolder> {

    /**
     * The backing items, which are never null. A null list from the caller becomes an empty
     * immutable list, so getItemCount returns 0 and nothing is ever bound.
     */
    private final List<BuyCourseListEntity> list;
    private final LayoutInflater mLayoutInflater;
    /**
     * The common row's click handlers call this listener without a null check, so it must be set
     * before those rows can be tapped. The 1V1 row's materials handler checks it for null first.
     */
    private OrderCourseClickListener orderCourseClickListener;
    /**
     * Used for string lookups, detail-screen launches and image loading. The common row casts it
     * to Activity, so it must be an Activity for those rows to bind.
     */
    private Context context;

    /**
     * Replaces only the context. mLayoutInflater keeps the inflater built from the constructor's
     * context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * View type ids returned by getItemViewType. onCreateViewHolder gives the common layout to any
     * value other than VIEW_TYPE_1V1.
     */
    private static final int VIEW_TYPE_COMMON = 1;
    private static final int VIEW_TYPE_1V1 = 2;

    public PayForOrderCourseListAdapter(Context context, List<BuyCourseListEntity> list) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = list == null ? Collections.emptyList() : list;
    }

    public void setOrderCourseClickListener(OrderCourseClickListener orderCourseClickListener) {
        this.orderCourseClickListener = orderCourseClickListener;
    }

    /**
     * Passes attachToRoot as false, so the parent supplies the layout params while RecyclerView
     * itself attaches the view.
     */
    @Override
    public ButterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_1V1) {
            return new Item1V1ViewHolder(mLayoutInflater.inflate(R.layout.item_buy_course_list_order_1v1_new, parent, false));
        }
        return new CommonViewHolder(mLayoutInflater.inflate(R.layout.item_buy_course_list_order_new, parent, false));
    }


    /**
     * Dispatches on the holder's runtime class rather than on the view type. Each position
     * therefore reaches the onBind overload that matches the layout chosen in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(ButterViewHolder holder, int position) {
        if (holder instanceof CommonViewHolder) {
            onBind((CommonViewHolder) holder, position);
        } else if (holder instanceof Item1V1ViewHolder) {
            onBind((Item1V1ViewHolder) holder, position);
        }
    }

    /**
     * A null entity or a null class bean falls back to the common row. For example, class type
     * "100" returns VIEW_TYPE_1V1 (2), while "4" or null returns VIEW_TYPE_COMMON (1). Because the
     * constant is compared against the value, a null class type does not throw.
     */
    @Override
    public int getItemViewType(int position) {
        BuyCourseListEntity entity = list.get(position);
        if (entity == null) {
            return VIEW_TYPE_COMMON;
        }
        BuyCourseListEntity.WebDeanClassQueryBean webDeanClass = entity.getWebDeanClass();
        if (webDeanClass == null) {
            return VIEW_TYPE_COMMON;
        }
        boolean is1v1 = "100".equals(webDeanClass.getClassType());
        return is1v1 ? VIEW_TYPE_1V1 : VIEW_TYPE_COMMON;
    }

    /**
     * All prices here go through format string resources, unlike the common row, which
     * concatenates a rounded number after "¥".
     */
    private void onBind(Item1V1ViewHolder holder, int position) {
        BuyCourseListEntity entity = list.get(position);
        holder.tvFinalUnitPrice.setText(context.getString(R.string.order_prepay_1v1_price_unit, entity.getFinalUnitPrice()));
        holder.tvPayCount.setText(context.getString(R.string.common_price_format_two_digits, entity.getCourseSummary()));
        holder.tvCoursePrice.setText(context.getString(R.string.common_price_format_two_digits, entity.getPresentPrice()));

        // A missing class bean is replaced by an empty one, so the text setters below still run.
        // The problem is handed to ThrowableUtil.throwInDebug, and binding continues with the
        // empty bean whenever that call returns.
        BuyCourseListEntity.WebDeanClassQueryBean webDeanClassQueryBean = entity.getWebDeanClass();
        if (webDeanClassQueryBean == null) {
            webDeanClassQueryBean = new BuyCourseListEntity.WebDeanClassQueryBean();
            ThrowableUtil.throwInDebug(new RuntimeException(BuyCourseListEntity.WebDeanClassQueryBean.class.getName() + " is null"));
        }

        // When the bean's type text is empty, the row shows the home 1V1 class-type label from
        // resources instead.
        holder.tvClassType.setText(StringUtils.ifEmpty(webDeanClassQueryBean.getClassTypeContent(), ResourceUtil.getString(R.string.home_1v1_item_class_type_name)));
        holder.tvClassName.setText(StringUtils.nonNull(webDeanClassQueryBean.getClassName()));
        // Whether grade text is present decides the format. Without it, the two-argument content
        // string is used; with it, the three-argument string also includes the grade between the
        // education type and the sections.
        if (StringUtils.isEmpty(webDeanClassQueryBean.getClassGradeIndexContent())) {
            holder.tvClassPresentation.setText(context.getString(
                    R.string.order_prepay_1v1_content,
                    webDeanClassQueryBean.getEducationalTypeContent(),
                    webDeanClassQueryBean.getSections()
            ));
        } else {
            holder.tvClassPresentation.setText(context.getString(
                    R.string.order_prepay_1v1_content_third,
                    webDeanClassQueryBean.getEducationalTypeContent(),
                    webDeanClassQueryBean.getClassGradeIndexContent(),
                    webDeanClassQueryBean.getSections()
            ));
        }

        holder.tvLocation.setText(webDeanClassQueryBean.getCampusName());
        holder.tvMaterialsPrice.setText(context.getString(R.string.common_price_format_two_digits, entity.getMaterialCharge()));
        // The null check lets this row be tapped safely before any listener has been set.
        holder.llMaterialsPrice.setOnClickListener(v -> {
            if (orderCourseClickListener != null) {
                orderCourseClickListener.onMaterialsPriceClick();
            }
        });
        // Opens the 1V1 detail screen using the entity's root id, whereas the common row passes
        // the class bean's root id.
        holder.llMiddleContent.setOnClickListener(v -> {
            StartActivityUtil.startCourse1V1DetailActivity(context, entity.getRootId());
        });
    }

    private void onBind(CommonViewHolder holder, int position) {

        // Every step of the common bind runs inside this one try. Any exception, such as one from
        // a null class bean or class type, stops binding at that step and prints the trace. The
        // views not yet set then keep whatever a previous bind of this recycled holder left in
        // them.
        try {
            // 屏幕适配
            AutoSize.autoConvertDensity((Activity) context, 360, true);


            BuyCourseListEntity entity = list.get(position);
            BuyCourseListEntity.WebDeanClassQueryBean webDeanClassQueryBean = entity.getWebDeanClass();
            // Each amount is rounded to two places and shown after "¥". The unit price
            // additionally ends with "/次".
            holder.tvFinalUnitPrice.setText("¥" + ArithUtil.round(entity.getFinalUnitPrice(), 2) + "/次");
            holder.tvPayCount.setText("¥" + ArithUtil.round(entity.getCourseSummary(), 2));
            holder.tvOtherCost.setText("¥" + ArithUtil.round(entity.getOtherCharge(), 2));
            holder.tvMaterialsPrice.setText("¥" + ArithUtil.round(entity.getMaterialCharge(), 2));
            holder.tvCoursePrice.setText("¥" + ArithUtil.round(entity.getPresentPrice(), 2));

            // Only a strictly positive other charge shows the other-cost row and its divider; a
            // charge of zero or less hides both.
            if (entity.getOtherCharge() > 0) {
                holder.llOtherCost.setVisibility(View.VISIBLE);
                holder.viewOtherCost.setVisibility(View.VISIBLE);
            } else {
                holder.llOtherCost.setVisibility(View.GONE);
                holder.viewOtherCost.setVisibility(View.GONE);
            }
            if (!GlobalValue.isShowInfo) {
                holder.llTeacherLayout.setVisibility(View.GONE);
            } else {
                holder.llTeacherLayout.setVisibility(View.VISIBLE);
            }

            // The name is trimmed before the markers are removed, so a space left behind can
            // remain. For example, "第一期 Math" becomes "第 Math" and then " Math". When the name is
            // null, tvClassName keeps its previous text.
            if (webDeanClassQueryBean.getClassName() != null) {
                String trim = webDeanClassQueryBean.getClassName()
                        .trim()
                        .replace("一期", "")
                        .replace("二期", "")
                        .replace("第", "");
                holder.tvClassName.setText(trim);
            }

            // Joins the pieces with "·". For example, with education mode 2, grade "G3", type text
            // "T" and a completed class of 10 sections, the result is "G3·T·报名10次".
            StringBuilder builder = new StringBuilder();

            // 教学模式不为 1 时展示年级
            if (!NumberUtil.isEquals(1, webDeanClassQueryBean.getEducationMode())) {
                builder.append(webDeanClassQueryBean.getClassGradeIndexContent()).append("·");
            }

            // 显示班级类型
            if (StringUtils.isNotEmpty(webDeanClassQueryBean.getClassTypeContent(),true)){
                builder.append(webDeanClassQueryBean.getClassTypeContent()).append("·");
            }

            // 若班级时长已完成
            if (entity.isSectionCompleted()) {
                // When isSectionCompleted is true, the class's full section count is shown.
                // Otherwise the entity's remaining section count is shown.
                builder.append("报名")
                        .append(webDeanClassQueryBean.getSections())
                        .append("次");

                // 班级时长未完成
            } else {
                builder.append("报名")
                        .append(entity.getRemainingSections())
                        .append("次");
            }

            holder.tvClassPresentation.setText(builder.toString());

            holder.llMaterialsPrice.setOnClickListener(v -> orderCourseClickListener.onMaterialsPriceClick());
            holder.llOtherCost.setOnClickListener(v -> orderCourseClickListener.onOtherCostClick());
            // The detail screen is keyed by the class bean's root id, which is captured when this
            // row is bound.
            holder.llMiddleContent.setOnClickListener(v -> {
                StartActivityUtil.startCourseDetailActivity(context, webDeanClassQueryBean.getRootId());
            });

            // The date range is set only when both ends are present; each "-" inside a date
            // becomes "/". If either end is null, tvTime keeps its previous text.
            if (webDeanClassQueryBean.getBeginDate() != null && webDeanClassQueryBean.getEndDate() != null) {
                holder.tvTime.setText(webDeanClassQueryBean.getBeginDate().replace("-", "/") + "-" +
                        webDeanClassQueryBean.getEndDate().replace("-", "/"));
            }
            holder.tvLocation.setText(webDeanClassQueryBean.getCampusName());
            // Sets coupon visibility and the selector's click handler. handleCoupon has its own
            // try, so a coupon failure does not stop the stage and teacher steps below.
            handleCoupon(entity, holder);

            /**
             * 处理课程状态 期数
             */
            Double totalStage = webDeanClassQueryBean.getTotalStage();
            // The stage label appears only when there are more than one total stages. The stage
            // number is formatted as an integer followed by "期".
            if (totalStage != null && totalStage > 1) {
                holder.tvStageNum.setVisibility(View.VISIBLE);
                holder.tvStageNum.setText(NumberFormatUtil.formatInteger(webDeanClassQueryBean.getStage()) + "期");
                CharSequence className = holder.tvClassName.getText();
                holder.tvClassName.setText(className);

            } else {
                holder.tvStageNum.setVisibility(View.GONE);
            }
            /**
             * 班级类型为 4 时隐藏学校名称
             */
            String classType = webDeanClassQueryBean.getClassType();
            // A null class type throws at this point, and the outer catch then skips the image and
            // teacher steps that follow.
            if (classType.equals("4")) {
                holder.llSchoolName.setVisibility(View.GONE);

            } else {
                holder.llSchoolName.setVisibility(View.VISIBLE);
            }
            // Loads the course image with the demo picture and the loading picture as its two
            // fallback images.
            GlideUtils.loadRectangleImageWithLoadingImg((Activity) context, webDeanClassQueryBean.getImgUrl(), holder.ivCourse, R.mipmap.img_class_demo_pic, R.mipmap.img_course_loading);
            //老师头像
            if (StringUtils.isNotEmpty(webDeanClassQueryBean.getTeacherImgUrl(),true)) {
                GlideUtils.loadRectangleImageWithLoadingImg((Activity) context, webDeanClassQueryBean.getTeacherImgUrl(), holder.ivTeacherHeader, R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_teacherpic_teacherdetail);
            } else {
                holder.ivTeacherHeader.setImageResource(R.mipmap.img_teacherpic_teacherdetail);
            }
            //老师名称
            if (StringUtils.isNotEmpty(webDeanClassQueryBean.getTeacherName(),true)) {
                holder.tvTeacherName.setText(webDeanClassQueryBean.getTeacherName());

            }
            //控制老师的隐藏
            if (!GlobalValue.isShowInfo) {
                holder.llTeacherLayout.setVisibility(View.GONE);
            } else {
                holder.llTeacherLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets exactly one coupon state from the entity's coupon list, in this order of precedence: a
     * selected coupon shows its discount, otherwise any available coupon shows the available icon,
     * otherwise the no-coupons text appears. A null or empty list goes straight to the no-coupons
     * text.
     */
    private void handleCoupon(BuyCourseListEntity entity, CommonViewHolder holder) {
        //处理优惠券
        try {
            OrderCourseCouponEntity selectCoupon = null;
            boolean hasAvailableCoupon = false;
            //遍历所有优惠券
            if (entity.getCurrentClassCouponList() != null &&
                    entity.getCurrentClassCouponList().size() > 0
            ) {
                // A single pass both records whether any coupon is available and finds the coupon
                // whose ucId equals couponSelect. If several match, the last one wins.
                for (OrderCourseCouponEntity couponEntity : entity.getCurrentClassCouponList()) {
                    //可用的优惠券
                    if (couponEntity.isAvailableFlag()) {
                        hasAvailableCoupon = true;
                    }

                    //找到选择的优惠券
                    if (StringUtils.isNotEmpty(entity.getCouponSelect(),true)
                            && couponEntity.getUcId().equals(entity.getCouponSelect())) {
                        LogUtils.e("选择优惠券信息为空1","ucid"+couponEntity.getUcId()+"yhq"+entity.getCouponSelect());
                        selectCoupon = couponEntity;
                        continue;
                    }
                    LogUtils.e("选择优惠券信息为空2","ucid"+couponEntity.getUcId()+"yhq"+entity.getCouponSelect());
                    LogUtils.e("选择优惠券信息为空3",entity.getCouponSelect());
                }
                //判断是否找到已经选择的优惠券
                if (selectCoupon != null) {
                    //有则显示优惠券金额
                    holder.tvCouponPrice.setVisibility(View.VISIBLE);

                    OrderCourseCouponEntity.CouponFeeRuleBean feeRuleBean = selectCoupon.getCouponFeeRule();
                    // Shows "- ¥" followed by the discount rounded to two places. When the fee
                    // rule or its discount fee is missing, the text is just "- ¥".
                    holder.tvCouponPrice.setText("- ¥" + ((feeRuleBean != null && feeRuleBean.getDiscountFee() != null) ? ArithUtil.round(feeRuleBean.getDiscountFee().doubleValue(), 2) : ""));
                    holder.llAvailableCoupon.setVisibility(View.GONE);
                    holder.tvUnavailableCoupon.setVisibility(View.GONE);
                } else if (hasAvailableCoupon) {
                    //如果没有找到，表示暂无选择优惠券，则显示有可用的优惠券
                    LogUtils.e("选择优惠券信息为空有可用优惠券");
                    holder.tvUnavailableCoupon.setVisibility(View.GONE);
                    holder.tvCouponPrice.setVisibility(View.GONE);
                    holder.llAvailableCoupon.setVisibility(View.VISIBLE);

                } else {
                    LogUtils.e("选择优惠券信息为空暂无可用优惠券");
                    holder.tvUnavailableCoupon.setText(context.getResources().getString(R.string.no_coupons_available));

                    holder.tvUnavailableCoupon.setVisibility(View.VISIBLE);
                    holder.llAvailableCoupon.setVisibility(View.GONE);
                }
            } else {
                LogUtils.e("选择优惠券信息优惠券为空");
                holder.tvUnavailableCoupon.setText(context.getResources().getString(R.string.no_coupons_available));
                holder.tvUnavailableCoupon.setVisibility(View.VISIBLE);
                holder.llAvailableCoupon.setVisibility(View.GONE);
            }

            // Registered only after the coupon state is set. The entity is passed along so the
            // listener knows which course's coupon to change.
            holder.llCouponSelect.setOnClickListener(v -> {
                orderCourseClickListener.onSelectCoupon(entity);

            });
        } catch (Exception e) {
            LogUtils.e("选择优惠券信息优惠券", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Counts every entry in the backing list, including null ones.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callbacks raised by row clicks. onSelectCoupon receives the entity of the tapped row.
     */
    public interface OrderCourseClickListener {


        /**
         * 材料费点击
         */
        void onMaterialsPriceClick();

        /**
         * 其他费用点击
         */
        void onOtherCostClick();

        /**
         * 选择优惠券点击
         **/
        void onSelectCoupon(BuyCourseListEntity entityOrder);
    }

    public static class ButterViewHolder extends RecyclerView.ViewHolder {
        public ButterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fields are package-private so that the binding class in the same package can assign them
     * directly.
     */
    public static final class CommonViewHolder extends ButterViewHolder {
        @BindView(R.id.iv_course)
        ImageView ivCourse;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_class_presentation)
        TextView tvClassPresentation;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.ll_middle_content)
        LinearLayout llMiddleContent;
        @BindView(R.id.tv_course_price)
        TextView tvCoursePrice;
        @BindView(R.id.tv_final_unit_price)
        TextView tvFinalUnitPrice;
        @BindView(R.id.tv_materials_price)
        TextView tvMaterialsPrice;
        @BindView(R.id.ll_materials_price)
        LinearLayout llMaterialsPrice;
        @BindView(R.id.view_other_cost)
        View viewOtherCost;
        @BindView(R.id.view_other_cost_below)
        View viewOtherCostBelow;
        @BindView(R.id.tv_other_cost)
        TextView tvOtherCost;
        @BindView(R.id.ll_other_cost)
        LinearLayout llOtherCost;
        @BindView(R.id.tv_pay_count)
        TextView tvPayCount;
        @BindView(R.id.ll_course_status)
        LinearLayout llCourseStatus;
        @BindView(R.id.tv_course_status_other)
        TextView tvCourseStatusOther;
        @BindView(R.id.ll_course_status_other)
        LinearLayout llCourseStatusOther;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_unavailable_coupon)
        TextView tvUnavailableCoupon;
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        /**
         * Despite the ll prefix, this is an ImageView. handleCoupon shows it only when no coupon
         * is selected but at least one coupon is available.
         */
        @BindView(R.id.ll_available_coupon)
        ImageView llAvailableCoupon;
        @BindView(R.id.ll_coupon_select)
        LinearLayout llCouponSelect;
        @BindView(R.id.tv_stage_num)
        TextView tvStageNum;
        @BindView(R.id.ll_school_name)
        LinearLayout llSchoolName;
        @BindView(R.id.iv_teacher_header)
        CircleImageView ivTeacherHeader;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.ll_teacher_layout)
        LinearLayout llTeacherLayout;
        @BindView(R.id.iv_coupon_right)
        ImageView ivCouponRight;
        @BindView(R.id.view_coupon_divider)
        View viewCouponDivider;

        public CommonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds only the views that the 1V1 onBind writes. It has no coupon, date, stage or teacher
     * views.
     */
    public static final class Item1V1ViewHolder extends ButterViewHolder {
        @BindView(R.id.tv_class_type)
        TextView tvClassType;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_class_presentation)
        TextView tvClassPresentation;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.ll_middle_content)
        LinearLayout llMiddleContent;
        @BindView(R.id.tv_course_price)
        TextView tvCoursePrice;
        @BindView(R.id.tv_final_unit_price)
        TextView tvFinalUnitPrice;
        @BindView(R.id.tv_materials_price)
        TextView tvMaterialsPrice;
        @BindView(R.id.ll_materials_price)
        LinearLayout llMaterialsPrice;
        @BindView(R.id.tv_pay_count)
        TextView tvPayCount;

        public Item1V1ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
