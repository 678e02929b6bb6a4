/*
 * Shows the user's bought classes as RecyclerView rows of type BuyCourseListEntity, each with a
 * cover image, a cleaned-up class name, a class summary, price, dates, a seat or start status, and
 * an instalment tag. A caller-owned list of selected positions and a delete-mode flag decide which
 * selection icon each row shows. Row taps on the choose area or delete button are passed to a
 * ChooseListener, which then updates the selection or data. setDeleteMode and setChooseList both
 * trigger a full rebind. Most binding errors are caught, so a bad field ends that row's binding at
 * the point where it fails.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.NumberFormatUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 购买课程列表
 */

public class BuyCourseListAdapter extends RecyclerView.Adapter<BuyCourseListAdapter.ViewHolder> {
    /**
     * Backing data, replaced by the constructor's list; its size is the item count.
     */
    private List<BuyCourseListEntity> list = new ArrayList<>();
    /**
     * Selected adapter positions as boxed Integers; contains() compares by value, so the position
     * boxed in onBindViewHolder matches.
     */
    private List<Integer> chooseList = new ArrayList<>();//用户选中的列表项
    private ChooseListener chooseListener;
    private Context context;
    /**
     * In delete mode, rows whose entity reports isDeanClassStatus() false can also be selected.
     */
    private boolean deleteMode = false;//删除模式

    public boolean isDeleteMode() {
        return deleteMode;
    }

    /**
     * Every row is rebound so the selection icons match the new mode.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public interface ChooseListener {
        void onChoose(Integer position);//选择单个单元格

        void onDelete(int position);//删除
    }

    /**
     * Returns the live list, so a caller that changes it sees the change on screen only after the
     * next rebind.
     */
    public List<Integer> getChooseList() {
        return chooseList;
    }

    public void setChooseList(List<Integer> chooseList) {
        this.chooseList = chooseList;
        notifyDataSetChanged();
    }

    /**
     * The given list is kept by reference, not copied.
     */
    public BuyCourseListAdapter(Context context, List<BuyCourseListEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the root layout's own layout_* attributes are not applied to the
        // row.
        View view = LayoutInflater.from(context).inflate(R.layout.buy_course_list_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Holders are not returned to the recycle pool, so each row keeps the views this
            // method set up.
            holder.setIsRecyclable(false);
            // Only the first row keeps its top spacer views visible.
            if (holder.getAdapterPosition() > 0) {
                holder.top.setVisibility(View.INVISIBLE);
                holder.topRight.setVisibility(View.INVISIBLE);
            }
            // Position captured at bind time; the choose click sends this value, while the delete
            // click reads the current position when tapped.
            Integer choosePosition = holder.getAdapterPosition();
            BuyCourseListEntity buyCourseListEntity = list.get(holder.getAdapterPosition());//班级数据
            BuyCourseListEntity.WebDeanClassQueryBean bean = buyCourseListEntity.getWebDeanClassQuery();

            //校区
            holder.tvLocation.setText(bean.getCampusName());

            //班级名称
            if (bean.getShowClassName() != null) {
                // The name is shortened in steps. For example, "数学第一期" drops its last three
                // characters to give "数学". "数学一期" skips the first step and drops two characters in
                // the second. Any remaining "第" is removed only while the name is longer than
                // three characters.
                String className = bean.getShowClassName().trim();
                if ((bean.getShowClassName().contains("第一期") || bean.getShowClassName().contains("第二期")) && className.length() > 3) {
                    className = className.substring(0, className.length() - 3);
                }
                if ((className.contains("一期") || className.contains("二期")) && className.length() > 3) {
                    className = className.substring(0, className.length() - 2);
                }
                if (className.contains("第") && className.length() > 3) {
                    className = className.replace("第", "");
                }
                holder.tvClassName.setText(className);
            }

            //班型
            if (bean.getGradeName() != null) {
                // Built as grade name + "·" + class type name + "·" + "共N节". A class type that is
                // not an integer throws, and the outer catch ends this row's binding there.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex()) + "·");
                if (StringUtils.isNotEmpty(bean.getClassType(), true)) {
                    stringBuilder.append(GradeAndClassValue.getClassNameByType(Integer.valueOf(bean.getClassType())) + "·");
                }
                if (bean.getSections() != null) {
                    stringBuilder.append("共" + bean.getSections() + "节");
                }
                holder.tvClassPresentation.setText(stringBuilder.toString());
            }

            //支付金额
            holder.tvPayCount.setText("" + ArithUtil.round((bean.getPresentPrice()), 2));

            //时间
            if (bean.getBeginDate() != null && bean.getEndDate() != null) {
                // Each date has its dashes replaced with slashes, and the two dates are joined
                // with a dash, so "yyyy-MM-dd" becomes "yyyy/MM/dd-yyyy/MM/dd".
                holder.tvTime.setText(bean.getBeginDate().replace("-", "/") + "-" + bean.getEndDate().replace("-", "/"));
            }

            //报名人数
            if (bean.getClassStatus() != null && bean.getClassStatus().equals("1") && bean.getOnSignUpUpper() != null && bean.getOnSignUpNum() != null) {
                // Status "1" shows remaining seats, counting unpaid sign-ups as taken. For
                // example, an upper limit of 20, 15 signed up and 2 unpaid gives "仅剩：3名". At 20
                // taken, the class shows as full. An empty or missing unpaid list throws, and the
                // outer catch handles it.
                int onSignUpUpper = Integer.valueOf(bean.getOnSignUpUpper());//上限
                int nowCount = Integer.valueOf(bean.getOnSignUpNum()) + bean.getNoPayNumSet().get(0);//包含未支付人数
                if (onSignUpUpper > nowCount) {
                    //剩余名额
                    holder.tvCourseStatus.setText("仅剩：" + (onSignUpUpper - nowCount) + "名");
                } else {
                    //名额已满
                    holder.llCourseStatusOther.setVisibility(View.VISIBLE);
                    holder.llCourseStatus.setVisibility(View.GONE);
                    holder.tvCourseStatusOther.setText(context.getString(R.string.class_full));
                }
            }

            /**删除按钮*/
            holder.ivDeleteRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // chooseListener must already be set; the click runs outside the try block, so
                    // a missing listener is not caught.
                    chooseListener.onDelete(holder.getAdapterPosition());
                }
            });

            /**根据开课时间 判断课程是否已开课*/
            Date date = new Date(System.currentTimeMillis());
            // The current time is formatted to minutes so both sides parse with the same
            // yyyy-MM-dd HH:mm pattern. The begin date is given a fixed 01:00 time.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String nub = formatter.format(date);

            // Status "2" picks between the began and waiting text depending on whether the
            // helper's gap is at most 72 hours. The inner catch means a date parse failure leaves
            // the rest of the row still bound.
            if (bean.getClassStatus() != null && bean.getClassStatus().equals("2") && bean.getBeginDate() != null) {
                try {
                    if (DateFormatUtils.getGapHoursCount(DateFormatUtils.stringToDateYMDHM(nub), DateFormatUtils.stringToDateYMDHM(bean.getBeginDate() + " 01:00")) <= 72) {
                        //开班
                        holder.tvCourseStatusOther.setText(R.string.class_began);
                    } else {
                        //待上课
                        holder.tvCourseStatusOther.setText(R.string.class_wait_sign_up);
                    }
                    //显示上课时间提醒
                    holder.llCourseStatusOther.setVisibility(View.VISIBLE);
                    holder.llCourseStatus.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**选择状态与背景样式*/
            if (buyCourseListEntity.isDeanClassStatus()) {
                //判断是否已经选择此项
                if (chooseList.contains(choosePosition)) {
                    // Rows that can be selected show a checked or empty circle and a white card.
                    holder.ivChoose.setImageResource(R.mipmap.icon_checked_confirmationoforder);
                } else {
                    holder.ivChoose.setImageResource(R.drawable.bg_circle_gray_22dp);
                }
                //背景样式
                ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4),
                        Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), ShadowDrawable.dpToPx(1), ShadowDrawable.dpToPx(1));
            } else {
                //背景样式
                ShadowDrawable.setShadowDrawable(holder.llContent, Color.parseColor("#F4F4F4"), ShadowDrawable.dpToPx(4),
                        Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), ShadowDrawable.dpToPx(1), ShadowDrawable.dpToPx(1));
                // Rows that cannot normally be selected get a grey card and grey name. They show a
                // selectable circle only in delete mode, and otherwise a different grey round
                // icon.
                if (deleteMode) {
                    if (chooseList.contains(choosePosition)) {
                        holder.ivChoose.setImageResource(R.mipmap.icon_checked_confirmationoforder);
                    } else {
                        holder.ivChoose.setImageResource(R.drawable.bg_circle_gray_22dp);

                    }
                } else {
                    holder.ivChoose.setImageResource(R.drawable.bg_round_gray_22dp);
                }
                //修改班级名称颜色
                holder.tvClassName.setTextColor(context.getResources().getColor(R.color.textOrderGray));
            }

            // More than one instalment shows the stage label. The class name already set above is
            // then prefixed with three placeholder characters coloured 0, which is fully
            // transparent ARGB, so the visible name starts after a gap the size of those
            // characters.
            if (buyCourseListEntity.getStageSum() > 1) {
            /*分期支付*/
                holder.tvStageNum.setVisibility(View.VISIBLE);

                //分期标记
                holder.tvStageNum.setText(NumberFormatUtil.foematInteger(buyCourseListEntity.getStage()) + "期");

                //同步三个横向间距
                SpannableStringBuilder span = new SpannableStringBuilder("缩缩缩" + holder.tvClassName.getText());
                //前三个占位字符设为透明
                span.setSpan(new ForegroundColorSpan(0), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvClassName.setText(span);
            } else {
                holder.tvStageNum.setVisibility(View.GONE);
            }


            /**单选点击*/
            holder.llMiddleContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转课程详情
                    StartActivityUtil.startCourseDetailActivity(context, bean.getRootId());
                }
            });
            // Choose taps are forwarded only in delete mode or for rows that can be selected, and
            // they pass the position captured at bind time.
            holder.llChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除模式下 点击单元格为选中状态
                    if (deleteMode || buyCourseListEntity.isDeanClassStatus()) {
                        chooseListener.onChoose(choosePosition);
                    }
                }
            });

            //如果不存在课程图片，或者没有设置 则直接不加载头图
            if (bean.getImgIntroduceFileSet() == null || bean.getImgIntroduceFileSet().size() == 0) {
                // The early returns come after all listeners are set, so rows without a cover
                // still respond to taps.
                return;
            }
            if (bean.getImgIntroduceFileSet().get(0).getFileUrl() == null) {
                return;
            }

            /**头图*/
            //避免列表缓存复用 出现状态错乱
            String oldUrl = (String) holder.ivVerticalClassIndex.getTag();
            // The tag holds the URL last loaded into this ImageView, so an unchanged URL is not
            // loaded again.
            String newUrl = bean.getImgIntroduceFileSet().get(0).getFileUrl();
            if (!newUrl.equals(oldUrl)) {
                // The context is cast to Activity for loading; a non-Activity context throws, and
                // the outer catch handles it.
                holder.ivVerticalClassIndex.setTag(null);
                //Glide加载圆角图片
                GlideUtils.loadRectangleImageWithRoundCorner((Activity) context, bean.getImgIntroduceFileSet().get(0).getFileUrl(),
                        holder.ivVerticalClassIndex, ScreenUtils.dip2px(context, 4), R.mipmap.img_class_demo_pic, 85, 85);
                //记录已加载的图片地址
                holder.ivVerticalClassIndex.setTag(bean.getImgIntroduceFileSet().get(0).getFileUrl());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Uses the list given to the constructor; a null list would throw here.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.right_view)
        LinearLayout rightView;
        @BindView(R.id.top)
        View top;
        @BindView(R.id.top_right)
        View topRight;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.ll_choose)
        LinearLayout llChoose;
        @BindView(R.id.iv_delete_right)
        ImageView ivDeleteRight;
        @BindView(R.id.iv_vertical_class_index)
        ImageView ivVerticalClassIndex;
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
        @BindView(R.id.tv_course_status)
        TextView tvCourseStatus;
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
        @BindView(R.id.content_view)
        LinearLayout contentView;
        @BindView(R.id.tv_stage_num)
        TextView tvStageNum;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below through
            // BuyCourseListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
