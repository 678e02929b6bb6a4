/*
 * Renders shopping-cart groups in a RecyclerView, one row per group: a header chosen by the
 * group's type, plus one nested view per course, which is inflated anew into llCourseList on every
 * bind. How each checkbox looks depends on three pieces of adapter state: the shared chooseList
 * and the delete-mode and pay-mode flags. Each setter for that state redraws every row. All taps
 * go through clickListener; the adapter never changes chooseList or the groups itself. The caller
 * therefore has to update that state and call setChooseList or a mode setter to see the result.
 * clickListener must be set before any tap, since the handlers call it with no null check.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.lorlerex.util.NumberFormatUtil;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.RoundShadowLayout;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ShoppingCartEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class BuyCourseListAdapter extends RecyclerView.Adapter<BuyCourseListAdapter.ViewHolder> {

    /**
     * These values are compared with GroupListBean.getType(). Type 0 shows the unavailable header
     * and type 2 the experience header; type 1 shows neither.
     */
    public static final int COMMON_COURSE = 1;//普通课程
    public static final int EXPERIENCE_COURSE = 2;//体验课
    public static final int UNAVAILABLE_COURSE = 0;//不可用课程
    private Context context;
    /**
     * Selection is tested with contains and containsAll, so it depends on CourseListBean equality.
     * setChooseList keeps the caller's list itself, not a copy, so later changes to it show after
     * the next redraw.
     */
    private List<ShoppingCartEntity.GroupListBean.CourseListBean> chooseList = new ArrayList<>();
    private List<ShoppingCartEntity.GroupListBean> groupList = new ArrayList<>();
    public BuyCourseListOnClickListener clickListener;
    /**
     * In delete mode, unavailable courses and all-unavailable groups still show a checkbox;
     * outside it, their checkboxes are hidden.
     */
    private boolean isDeleteMode = false;//是否是删除模式
    /**
     * Starts true. While it stays true, tapping a course's choose area reports it even when the
     * course is unavailable.
     */
    private boolean isPayMode = true;//是否是支付模式
    /**
     * Holds the online course id of the course whose right swipe menu opened first; an empty
     * string means none is recorded.
     */
    private String currentSwipeCourseId = "";//当前开启的条目Iid

    /**
     * The list is kept by reference, and the row count is read from it.
     */
    public BuyCourseListAdapter(Context context, List<ShoppingCartEntity.GroupListBean> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    public boolean isDeleteMode() {
        return isDeleteMode;
    }

    /**
     * Both mode setters redraw all rows, since the checkbox icons and their visibility depend on
     * these flags.
     */
    public void setDeleteMode(boolean deleteMode) {
        isDeleteMode = deleteMode;
        notifyDataSetChanged();
    }

    public boolean isPayMode() {
        return isPayMode;
    }

    public void setPayMode(boolean payMode) {
        isPayMode = payMode;
        notifyDataSetChanged();
    }

    public void setClickListener(BuyCourseListOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The whole adapter is redrawn because any group's all-selected icon can change with one
     * course.
     */
    public void setChooseList(List<ShoppingCartEntity.GroupListBean.CourseListBean> chooseList) {
        this.chooseList = chooseList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One group row; the course views inside it are added later by handleCourseList.
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_course_list_external, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // context must be an Activity for this cast. Otherwise the cast throws, the catch
            // below takes over, and the row stays unfilled. The 360 is the design width the
            // density is converted against.
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            ShoppingCartEntity.GroupListBean bean = groupList.get(position);
            List<ShoppingCartEntity.GroupListBean.CourseListBean> courseList = bean.getCourseList();
            // The discount header shows only when the group has both a reduce id and a reduce
            // name. A group without a reduce id hides it.
            if (StringUtils.isNotEmpty(bean.getReduceId(), true)) {
                String reduceName = bean.getReduceName();
                if (StringUtils.isNotEmpty(reduceName, true)) {
                    holder.llGroup.setVisibility(View.VISIBLE);
                    holder.tvGroupName.setText(reduceName);
                }
            } else {
                holder.llGroup.setVisibility(View.GONE);
            }
            //判断课程是否可用与体验课
            if (bean.getType() == UNAVAILABLE_COURSE) {
                holder.llUnavailableGroup.setVisibility(View.VISIBLE);
            } else {
                holder.llUnavailableGroup.setVisibility(View.GONE);
            }
            if (bean.getType() == EXPERIENCE_COURSE) {
                holder.llExperienceCourseGroup.setVisibility(View.VISIBLE);
            } else {
                holder.llExperienceCourseGroup.setVisibility(View.GONE);
            }
            //满减详情显示按钮点击监听
            holder.llMoneyOffDetailShow.setOnClickListener(view -> {
                if (StringUtils.isNotEmpty(bean.getReduceDetail(), true)) {
                    String reduceDetail = bean.getReduceDetail();
                    if (StringUtils.isNotEmpty(reduceDetail, true)) {
                        clickListener.onMoneyOffDetailTipShow(reduceDetail);
                    }
                }
            });
            //清除不可用课程
            holder.tvClearUnavailableCourse.setOnClickListener(view -> {
                clickListener.onDeleteUnavailableCourseList();
            });
            //分组的监听事件
            handleGroupClickListener(holder, bean.getCourseList());
            //分组的选择状态处理
            handleGroupChooseState(holder, bean);
            //处理课程列表
            handleCourseList(courseList, holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three header choose areas report the same course list. Whether that means select-all or
     * clear is left to the listener.
     */
    private void handleGroupClickListener(ViewHolder holder, List<ShoppingCartEntity.GroupListBean.CourseListBean> list) {
        holder.llChooseGroup.setOnClickListener(view -> {
            clickListener.onGroupChoose(list);
        });
        holder.llChooseUnavailableGroup.setOnClickListener(view -> {
            clickListener.onGroupChoose(list);
        });
        holder.llChooseExperienceCourseGroup.setOnClickListener(view -> {
            clickListener.onGroupChoose(list);
        });
    }

    private void handleCourseList(List<ShoppingCartEntity.GroupListBean.CourseListBean> list, ViewHolder holder) {
        //处理字组件ll_course_list,先清空一遍
        holder.llCourseList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < list.size(); i++) {
            View view = inflater.inflate(R.layout.item_buy_course_list, null);
            // The size and index let renderCourseView hide the divider under the last course.
            renderCourseView(list.get(i), view, list.size(), i);
            holder.llCourseList.addView(view);
        }
    }

    /**
     * 渲染课表里的课程数据
     *
     * @param buyCourseListEntity
     * @param view
     */
    private void renderCourseView(ShoppingCartEntity.GroupListBean.CourseListBean buyCourseListEntity, View view, int courseListSize, int position) {
        // A null course or view is skipped and nothing is drawn. Because the course views are
        // inflated fresh, any branch below that sets only one state starts from the layout
        // defaults.
        if (buyCourseListEntity == null || view == null) return;
        try {
            SwipeMenuLayout swipeLayout = view.findViewById(R.id.swipe_content);
            LinearLayout llRightView = view.findViewById(R.id.ll_right_view);
            LinearLayout llContentView = view.findViewById(R.id.ll_content_view);
            ImageView ivChoose = view.findViewById(R.id.iv_choose);
            LinearLayout llChoose = view.findViewById(R.id.ll_choose);
            ImageView ivCourse = view.findViewById(R.id.iv_course);
            TextView tvClassName = view.findViewById(R.id.tv_class_name);
            TextView tvTeacherName = view.findViewById(R.id.tv_teacher_name);
            ImageView ivTeacherHeader = view.findViewById(R.id.iv_teacher_header);
            TextView tvZj = view.findViewById(R.id.tv_zj);
            TextView tvClassPresentation = view.findViewById(R.id.tv_class_presentation);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvLocation = view.findViewById(R.id.tv_location);
            LinearLayout llSchoolName = view.findViewById(R.id.ll_school_name);
            TextView tvCourseStatus = view.findViewById(R.id.tv_course_status);
            TextView tvPayCount = view.findViewById(R.id.tv_pay_count);
            LinearLayout llCourseStatus = view.findViewById(R.id.ll_course_status);
            TextView tvCourseStatusOther = view.findViewById(R.id.tv_course_status_other);
            LinearLayout llCourseStatusOther = view.findViewById(R.id.ll_course_status_other);
            TextView tvStageNum = view.findViewById(R.id.tv_stage_num);
            View viewDivider = view.findViewById(R.id.view_divider);
            TextView tvMoneyOffAmount = view.findViewById(R.id.tv_money_off_amount);

            swipeLayout.setOpenPercent(0.5f);
            swipeLayout.setSwipeMenuOpenStateListener(new SwipeMenuLayout.SwipeMenuOpenStateListener() {
                @Override
                public void onSwipeMenuOpen() {

                }

                // The first right-open records this course's id. Opening a different course then
                // rebinds every row, which rebuilds all course views, and clears the record. For
                // example, opening A stores A; opening B then differs from A, so everything is
                // redrawn and the id is reset to empty.
                @Override
                public void onSwipeMenuRightOpening() {
                    if (!StringUtils.isNotEmpty(currentSwipeCourseId, true)) {
                        currentSwipeCourseId = buyCourseListEntity.getOnLineCosuId();
                    } else {
                        if (!currentSwipeCourseId.equals(buyCourseListEntity.getOnLineCosuId())) {
                            notifyDataSetChanged();
                            currentSwipeCourseId = "";
                        }
                    }
                }

                @Override
                public void onSwipeMenuLeftOpening() {

                }

                @Override
                public void onSwipeMenuClose() {

                }
            });
            // GlobalValue.isShowInfo switches the teacher name, avatar and tvZj together.
            if (!GlobalValue.isShowInfo) {
                tvTeacherName.setVisibility(View.GONE);
                ivTeacherHeader.setVisibility(View.GONE);
                tvZj.setVisibility(View.GONE);
            } else {
                tvTeacherName.setVisibility(View.VISIBLE);
                ivTeacherHeader.setVisibility(View.VISIBLE);
                tvZj.setVisibility(View.VISIBLE);
            }

            //右侧删除
            llRightView.setOnClickListener(v -> {
                if (StringUtils.isNotEmpty(buyCourseListEntity.getOnLineCosuId(), true)) {
                    clickListener.onRightDelete(buyCourseListEntity);
                }
            });

            //进入课程详情
            llContentView.setOnClickListener(v -> {
                clickListener.goToCourseDetailActivity(buyCourseListEntity.getRootId());
            });

            // Every tap is reported to the listener, which updates chooseList. The icon changes
            // only after the adapter is redrawn.
            llChoose.setOnClickListener(v -> {
                //删除模式、支付模式或课程可用时才允许选择
                if (isDeleteMode || isPayMode || buyCourseListEntity.isAvailable()) {
                    clickListener.onSingleChoose(buyCourseListEntity);
                }
            });

            //设置底部分割线是否显示
            if (position == courseListSize - 1) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
            //校区地点
            tvLocation.setText(buyCourseListEntity.getCampusName());
            //班级名称
            if (StringUtils.isNotEmpty(buyCourseListEntity.getShowClassName(), true)) {
                tvClassName.setText(buyCourseListEntity.getShowClassName().trim()
                        .replace("一期", "")
                        .replace("二期", "")
                        .replace("第", ""));
            }

            // 班级类型为4时隐藏校区标示
            if(buyCourseListEntity.getClassType()== Integer.valueOf("4")){
                llSchoolName.setVisibility(View.GONE);
            }else {
                llSchoolName.setVisibility(View.VISIBLE);
            }
            //班型及学期时段
            StringBuilder builder = new StringBuilder();
            if (!NumberUtil.isEquals(1, buyCourseListEntity.getEducationMode())) {
                builder.append(buyCourseListEntity.getGradeName()).append("·");
            }
            builder.append(buyCourseListEntity.getClassTypeContent()).append("·");
            if (buyCourseListEntity.isSectionCompleted()) {
                //原始时间段
                builder.append(GradeAndClassValue.getSectionsText(buyCourseListEntity.getSections(), true));
            } else {
                //动态计算时间段
                builder.append(GradeAndClassValue.getSectionsText(buyCourseListEntity.getRemainingSections(), false));
            }
            tvClassPresentation.setText(builder.toString());

            //价格
            tvPayCount.setText(ArithUtil.round(buyCourseListEntity.getPrice(), 2) + "");
            //时间
            tvTime.setText(buyCourseListEntity.getFirstClassBeginDateTime() + "-" + buyCourseListEntity.getLastClassEndDateTime());
            //课程状态
            if (buyCourseListEntity.getClassStatus() == 1) {
                tvCourseStatus.setVisibility(View.VISIBLE);
                tvCourseStatus.setText(buyCourseListEntity.getClassStatusContent());
            } else {
                llCourseStatusOther.setVisibility(View.VISIBLE);
                llCourseStatus.setVisibility(View.GONE);
                tvCourseStatusOther.setText(buyCourseListEntity.getClassStatusContent());
            }

            // The choose area is made visible here and hidden again below only for an unavailable
            // course outside delete mode. INVISIBLE keeps its space so the rows stay aligned.
            llChoose.setVisibility(View.VISIBLE);
            //课程是否可用相关状态处理
            if (buyCourseListEntity.isAvailable()) {
                if (chooseList.contains(buyCourseListEntity)) {
                    ivChoose.setImageResource(R.mipmap.icon_selected_trolley);
                } else {
                    ivChoose.setImageResource(R.mipmap.icon_unselected_trolley);
                }
                llContentView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                llCourseStatusOther.setVisibility(View.VISIBLE);
                llCourseStatus.setVisibility(View.GONE);
                tvCourseStatusOther.setText(buyCourseListEntity.getClassStatusContent());
                if (isDeleteMode) {
                    if (chooseList.contains(buyCourseListEntity)) {
                        ivChoose.setImageResource(R.mipmap.icon_selected_trolley);
                    } else {
                        ivChoose.setImageResource(R.mipmap.icon_unselected_trolley);
                    }
                } else {
                    llChoose.setVisibility(View.INVISIBLE);
                }
                tvClassName.setTextColor(context.getResources().getColor(R.color.textOrderGray));
            }
            //期数展示
            if (buyCourseListEntity.getTotalStage() > 1) {
                tvStageNum.setVisibility(View.VISIBLE);
                tvStageNum.setText(NumberFormatUtil.formatInteger(buyCourseListEntity.getStage()) + "期");
                //前三个透明字符为期数标签留出位置
                SpannableStringBuilder builder3 = new SpannableStringBuilder("缩缩缩" + tvClassName.getText());
                builder3.setSpan(new ForegroundColorSpan(0), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvClassName.setText(builder3);
            } else {
                tvStageNum.setVisibility(View.GONE);
            }
            //课程是否有满减
            if (StringUtils.isNotEmpty(buyCourseListEntity.getReduceId(), true)) {
                if (StringUtils.isNotEmpty(buyCourseListEntity.getReduceMsg(), true)) {
                    tvMoneyOffAmount.setVisibility(View.VISIBLE);
                    tvMoneyOffAmount.setText(buyCourseListEntity.getReduceMsg());
                }
            } else {
                tvMoneyOffAmount.setVisibility(View.GONE);
            }
            //课程图片
            String introduceImgUrl = buyCourseListEntity.getIntroduceImgUrl();
            // Both resource ids are passed to GlideUtils along with the URL; the first is a course
            // image and the second a loading image.
            GlideUtils.loadRectangleImageWithLoadingImg(context, introduceImgUrl, ivCourse, R.mipmap.img_class_demo_pic, R.mipmap.img_course_loading);
            //老师头像
            if (StringUtils.isNotEmpty(buyCourseListEntity.getTeacherHeadUrl(), true)) {
                GlideUtils.loadRectangleImageWithLoadingImg(context, buyCourseListEntity.getTeacherHeadUrl(), ivTeacherHeader, R.mipmap.img_teacherpic_teacherdetail,
                        R.mipmap.img_course_loading);
            } else {
                GlideUtils.loadRectangleImageWithLoadingImg(context, buyCourseListEntity.getTeacherHeadUrl(), ivTeacherHeader, R.mipmap.img_teacherpic_teacherdetail,
                        R.mipmap.img_course_loading);
                ivTeacherHeader.setImageResource(R.mipmap.img_teacherpic_teacherdetail);
            }
            //老师名称
            if (StringUtils.isNotEmpty(buyCourseListEntity.getShowTeacherName(), true)) {
                tvTeacherName.setText(buyCourseListEntity.getShowTeacherName());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 组状态的处理
     *
     * @param holder
     * @param bean
     */
    private void handleGroupChooseState(ViewHolder holder, ShoppingCartEntity.GroupListBean bean) {
        List<ShoppingCartEntity.GroupListBean.CourseListBean> courseList = bean.getCourseList();
        //只要其中一个课程可用,那就是可用的组,否则是不可用的组
        boolean groupState = false;
        for (ShoppingCartEntity.GroupListBean.CourseListBean course : courseList) {
            if (course.isAvailable()) groupState = true;
        }
        // Both choose areas are reset to visible because the holder may have been hidden by an
        // earlier bind.
        holder.llChooseGroup.setVisibility(View.VISIBLE);
        holder.llChooseUnavailableGroup.setVisibility(View.VISIBLE);
        if (groupState) {
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
            //判断当前可用组是否已经全选
            if (chooseList.containsAll(courseList)) {
                if (bean.getType() == EXPERIENCE_COURSE) {
                    holder.ivChooseExperienceCourseGroup.setImageResource(R.mipmap.icon_selected_trolley);
                } else {
                    holder.ivChooseGroup.setImageResource(R.mipmap.icon_selected_trolley);
                }
            } else {
                if (bean.getType() == EXPERIENCE_COURSE) {
                    holder.ivChooseExperienceCourseGroup.setImageResource(R.mipmap.icon_unselected_trolley);
                } else {
                    holder.ivChooseGroup.setImageResource(R.mipmap.icon_unselected_trolley);
                }
            }
        } else {
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.articleTitleColor));
            //全部不可用需要判断是否是删除模式
            if (isDeleteMode) {
                if (chooseList.containsAll(courseList)) {
                    if (bean.getType() == EXPERIENCE_COURSE) {
                        holder.ivChooseExperienceCourseGroup.setImageResource(R.mipmap.icon_selected_trolley);
                    } else if (bean.getType() == UNAVAILABLE_COURSE) {
                        holder.ivChooseUnavailableGroup.setImageResource(R.mipmap.icon_selected_trolley);
                    } else {
                        holder.ivChooseGroup.setImageResource(R.mipmap.icon_selected_trolley);
                    }
                } else {
                    if (bean.getType() == EXPERIENCE_COURSE) {
                        holder.ivChooseExperienceCourseGroup.setImageResource(R.mipmap.icon_unselected_trolley);
                    } else if (bean.getType() == UNAVAILABLE_COURSE) {
                        holder.ivChooseUnavailableGroup.setImageResource(R.mipmap.icon_unselected_trolley);
                    } else {
                        holder.ivChooseGroup.setImageResource(R.mipmap.icon_unselected_trolley);
                    }
                }
            } else {
                // Outside delete mode, an all-unavailable group hides the normal and unavailable
                // choose areas. The experience choose area is not changed here.
                holder.llChooseGroup.setVisibility(View.INVISIBLE);
                holder.llChooseUnavailableGroup.setVisibility(View.INVISIBLE);
            }
            // Only an all-unavailable group greys its name. An available group does not reset the
            // color.
            holder.tvGroupName.setTextColor(context.getResources().getColor(R.color.textOrderGray));
        }
    }

    /**
     * ButterKnife.bind fills these fields from the group row's view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_choose_group)
        ImageView ivChooseGroup;
        @BindView(R.id.ll_choose_group)
        LinearLayout llChooseGroup;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.ll_money_off_detail_show)
        LinearLayout llMoneyOffDetailShow;
        @BindView(R.id.ll_group)
        LinearLayout llGroup;
        @BindView(R.id.iv_choose_unavailable_group)
        ImageView ivChooseUnavailableGroup;
        @BindView(R.id.ll_choose_unavailable_group)
        LinearLayout llChooseUnavailableGroup;
        @BindView(R.id.tv_clear_unavailable_course)
        TextView tvClearUnavailableCourse;
        @BindView(R.id.ll_unavailable_group)
        LinearLayout llUnavailableGroup;
        @BindView(R.id.iv_choose_experience_course_group)
        ImageView ivChooseExperienceCourseGroup;
        @BindView(R.id.ll_choose_experience_course_group)
        LinearLayout llChooseExperienceCourseGroup;
        @BindView(R.id.ll_experience_course_group)
        LinearLayout llExperienceCourseGroup;
        @BindView(R.id.ll_course_list)
        LinearLayout llCourseList;//课程列表
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.rsl_content)
        RoundShadowLayout rslContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * The adapter only reports these events; the implementer must change chooseList, the groups or
     * the modes, and then trigger a redraw.
     */
    public interface BuyCourseListOnClickListener {
        /**
         * 进入详情
         *
         * @param rootId
         */
        void goToCourseDetailActivity(String rootId);

        /**
         * 单选
         *
         * @param entity 数据对象
         */
        void onSingleChoose(ShoppingCartEntity.GroupListBean.CourseListBean entity);

        /**
         * 删除
         *
         * @param entity
         */
        void onRightDelete(ShoppingCartEntity.GroupListBean.CourseListBean entity);

        /**
         * 组选择
         *
         * @param courseListBeanList 选择组内选择
         */
        void onGroupChoose(List<ShoppingCartEntity.GroupListBean.CourseListBean> courseListBeanList);

        /**
         * 获取满减详情信息Tip
         *
         * @param tip tip内容
         */
        void onMoneyOffDetailTipShow(String tip);

        /**
         * 清空不可用课程列表
         */
        void onDeleteUnavailableCourseList();

    }
}
