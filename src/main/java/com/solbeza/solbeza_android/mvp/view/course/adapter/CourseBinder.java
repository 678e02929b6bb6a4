/*
 * Item binders for a multi-type RecyclerView adapter render course list rows, the course detail
 * body, one-to-one course details and teacher cards, plus a bottom sheet that lists the course
 * schedule. Each binder inflates its own layout in onCreateViewHolder, fills the views from its
 * entity in convert, and reacts to taps in onClick or onChildClick, mostly by starting a detail
 * activity. CourseDetailContentItemBinder keeps its fold state in static fields that every
 * instance shares. AttainmentCourseDetailContentItemBinder holds a FragmentManager weakly and
 * hands the schedule list to CourseScheduleDialog through setData before calling show.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.support.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.databinding.ItemCourseDetailContentAttainmentBinding;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1DetailBean;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.CourseStagesTimeTableAdapter;
import com.solbeza.student.page.home.ui.main.HomeCourseClickListener;
import com.solbeza.student.ui.adapter.CourseListAdapter;
import com.solbeza.student.ui.util.ViewUtilKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Serves only as a namespace: every binder and the dialog are static nested classes, so each can
 * be created without an outer instance.
 */
public class CourseBinder {

    /**
     * 相关课程
     */
    public static class CorrelatedCoursedItemBinder extends BaseItemBinder<CourseEntity.RowsBean, BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false lets the RecyclerView attach the row itself and
            // apply its own layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list_no_more_data, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder holder, CourseEntity.RowsBean data) {
            // Each replace removes every occurrence, not just a prefix. For example, "第一期数学班"
            // loses "一期" to give "第数学班", then loses "第" to give "数学班", and is trimmed again before
            // display.
            if (data.getShowClassName() != null) {
                String className = data.getShowClassName().trim();
                className = className.replace("一期", "");
                className = className.replace("二期", "");
                className = className.replace("第", "");
                holder.setText(R.id.tv_vertical_class_name, className.trim());
            }
            // When either the type name or the type code is blank, the tag is made visible without
            // being restyled, so it keeps whatever background and text the view already has. The
            // teacher block and the placeholder padding below are then left untouched.
            if (!StringUtils.isNotEmpty(data.getClassTypeName(), true) || !StringUtils.isNotEmpty(data.getClassesType(), true)) {
                holder.setVisible(R.id.tv_tag_of_class_type, true);
            } else {
                String trim = data.getClassesType();
                // The type code can arrive as a decimal string such as "2.0", which becomes "2". A
                // value such as "2.5" would make Integer.valueOf throw NumberFormatException.
                int i = Integer.valueOf(trim.replace(".0", ""));
                holder.setVisible(R.id.tv_tag_of_class_type, true);
                // Codes 0 to 4 each pick a background drawable and a text colour. Any other code
                // hides the tag with GONE, and that also switches off the transparent-prefix step
                // below, because that step checks for GONE.
                switch (i) {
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
                }

                // A process-wide flag decides whether the teacher name and avatar row appears at
                // all. When the name is blank, the text view keeps its previous content.
                if (GlobalValue.isShowInfo) {
                    if (StringUtils.isNotEmpty(data.getDisplayTeacherName(), true)) {
                        holder.setText(R.id.tv_teacher_name, data.getDisplayTeacherName());
                    }
                    if (StringUtils.isNotEmpty(data.getHeadImage(), true)) {
                        // Shows the loading image while the avatar downloads and falls back to the
                        // default teacher picture.
                        GlideUtils.loadRectangleImageWithLoadingImg(getContext(), data.getHeadImage(), holder.getView(R.id.iv_teacher_header), R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_course_loading);
                    } else {
                        holder.setImageResource(R.id.iv_teacher_header, R.mipmap.img_teacherpic_teacherdetail);
                    }
                    holder.setGone(R.id.ll_teacher_layout, false);
                } else {
                    holder.setGone(R.id.ll_teacher_layout, true);
                }

                // This reads the name set at the start of convert, so this block must stay after
                // that call. If showClassName was null, it picks up whatever text the recycled
                // view already held.
                TextView textView = holder.getView(R.id.tv_vertical_class_name);
                // 用透明占位文字为班型标签让出位置
                if (holder.getView(R.id.tv_tag_of_class_type).getVisibility() != View.GONE
                        && data.getClassTypeName().length() >= 2) {
                    // The length check above guards substring(0, 2). Names starting with "V课" get
                    // the wider prefix resource with 4 transparent characters; all others get 2.
                    // The tag then shows the first two characters of the type name.
                    if ((data.getClassTypeName().substring(0, 2)).equals("V课")) {
                        SpannableStringBuilder text =
                                new SpannableStringBuilder(getContext().getResources().getString(R.string.measure_retract_text_width_3_contain_v) + textView.getText());
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                        text.setSpan(colorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.setText(R.id.tv_vertical_class_name, text);
                        holder.setText(R.id.tv_tag_of_class_type, data.getClassTypeName().substring(0, 2));
                    } else {
                        SpannableStringBuilder text =
                                new SpannableStringBuilder(getContext().getResources().getString(R.string.measure_retract_text_width_2) + textView.getText());
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                        text.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.setText(R.id.tv_vertical_class_name, text);
                        holder.setText(R.id.tv_tag_of_class_type, data.getClassTypeName().substring(0, 2));
                    }
                }
            }
            // Builds a summary such as "<grade> · <type name> · 共12次". Grade code "3.0" is looked
            // up as "3", and sections "12.0" become "12". The gate checks gradeName, but the text
            // comes from classGradeIndex, and the type segment is gated on classesType while it
            // prints classTypeName.
            if (data.getGradeName() != null) {
                StringBuilder builder = new StringBuilder();
                String gradeName = GradeAndClassValue.getGradeNameByCode(data.getClassGradeIndex().replace(".0", ""));
                builder.append(gradeName + " · ");
                if (StringUtils.isNotEmpty(data.getClassesType(), true)) {
                    String classType = data.getClassTypeName();
                    builder.append(classType + " · ");
                }
                if (data.getSections() != null) {
                    String sections = data.getSections().replace(".0", "");
                    builder.append("共" + sections + "次");
                }

                holder.setText(R.id.tv_vertical_class_presentation, builder.toString());
            }
            if (data.getPresentPrice() != null) {
                // Double.parseDouble throws on a non-numeric price. ArithUtil.round returns the
                // value already formatted to two decimals.
                String vertialPrice = ArithUtil.round(Double.parseDouble(data.getPresentPrice()), 2);
                holder.setText(R.id.tv_vertical_class_price, vertialPrice);
            }

            // The discount note appears only when a reduce message exists; otherwise it is GONE so
            // the row collapses.
            ReduceDiscountBean reduceDiscountStateResult = data.getReduceDiscountStateResult();

            if (reduceDiscountStateResult != null && StringUtils.isNotEmpty(reduceDiscountStateResult.getReduceMsg(), true)) {
                holder.setText(R.id.tv_money_off_amount, reduceDiscountStateResult.getReduceMsg());
                holder.setVisible(R.id.tv_money_off_amount, true);
            } else {
                holder.setGone(R.id.tv_money_off_amount, true);
            }

            // When both flags are "1", the promotion text wins because it is written second.
            if (data.getIsRecommend() != null && data.getIsRecommend().equals("1")) {
                holder.setText(R.id.tv_class_type, getContext().getResources().getString(R.string.recommend));
                holder.setVisible(R.id.tv_class_type, true);
            }
            if (data.getIsPromotion() != null && data.getIsPromotion().equals("1")) {
                holder.setText(R.id.tv_class_type, getContext().getResources().getString(R.string.discounts));
                holder.setVisible(R.id.tv_class_type, true);
            }

            // The tag is hidden whenever neither flag is "1".
            if (!"1".equals(data.getIsPromotion()) && !"1".equals(data.getIsRecommend())) {
                holder.setGone(R.id.tv_class_type, true);
            }

            // The text is cleared before the colour is chosen, then replaced with the server's
            // status text. Status 1 uses the highlight colour and every other status uses light
            // grey.
            holder.setText(R.id.tv_course_status, "");
            if (data.getClassNewStatus() == 1) {
                holder.setTextColor(R.id.tv_course_status, getContext().getResources().getColor(R.color.couponPriceTextNommal));
            } else {
                holder.setTextColor(R.id.tv_course_status, getContext().getResources().getColor(R.color.light_gray_ba));
            }

            holder.setText(R.id.tv_course_status, data.getClassNewStatusShowContent());

            // Dates have "-" replaced by "/" and are joined by "-". The time range is appended
            // after three spaces, and only gets those spaces when a date range was already
            // written, so either part can appear alone.
            StringBuilder builder = new StringBuilder();

            if (data.getBeginDate() != null && data.getEndDate() != null) {
                String beginDate = data.getBeginDate().replace("-", "/");
                String endDate = data.getEndDate().replace("-", "/");
                builder.append(beginDate + "-" + endDate);
            }
            if (StringUtils.isNotEmpty(data.getBeginTime(), true) && StringUtils.isNotEmpty(data.getEndTime(), true)) {
                if (StringUtils.isNotEmpty(builder.toString(), true)) {
                    builder.append("   ");
                }
                builder.append(data.getBeginTime() + "-" + data.getEndTime());
            }
            holder.setText(R.id.tv_class_begin_time, builder.toString());

            // This relies on the status text set just above. An empty status uses
            // setVisible(false), which in this library makes the view INVISIBLE, so it keeps its
            // space instead of collapsing.
            if (holder.<TextView>getView(R.id.tv_course_status).getText().length() < 1) {
                holder.setVisible(R.id.tv_course_status, false);
            } else {
                holder.setVisible(R.id.tv_course_status, true);
            }

            // A blank campus name leaves the view with whatever text it had before, which on a
            // recycled row is the previous item's campus.
            if (StringUtils.isNotEmpty(data.getCampusName(), true)) {
                holder.setText(R.id.tv_location, data.getCampusName());
            }
            // Type "4" (also sent as "4.0") hides the distance and school row. A null classesType
            // counts as not "4".
            if (data.getClassesType() != null && data.getClassesType().replace(".0", "").equals("4")) {
                holder.setGone(R.id.tv_campus_distance, true);
                holder.setGone(R.id.ll_school_name, true);
            } else {
                holder.setVisible(R.id.tv_campus_distance, true);
                holder.setVisible(R.id.ll_school_name, true);
            }

            // Loaded on every bind with a loading image and a default course picture as fallback.
            GlideUtils.loadRectangleImageWithLoadingImg(getContext(), data.getIntroduceImgUrl(), holder.getView(R.id.iv_course),
                    R.mipmap.img_class_demo_pic, R.mipmap.img_course_loading);

        }

        @Override
        public void onClick(BaseViewHolder holder, View view, CourseEntity.RowsBean data, int position) {
            // The whole row opens course detail using the root id, not the class id.
            StartActivityUtil.startCourseDetailActivity(getContext(), data.getRootId());
        }
    }


    /**
     * 新版本 - 相关课程 Item
     */
    public static final class NewCorrelatedCoursedItemBinder extends BaseItemBinder<CourseEntity.RowsBean, BaseViewHolder> {
        /**
         * All inflating, binding and child-click handling is delegated to a CourseListAdapter
         * instance, so this binder only adapts its signatures to the binder API.
         */
        private final CourseListAdapter mDelegateAdapter;

        public NewCorrelatedCoursedItemBinder(HomeCourseClickListener listener) {
            // The listener passed in goes to the delegate adapter. The delegate's child-click view
            // ids are copied into this binder's set, which makes the host adapter wire clicks on
            // those views to onChildClick below.
            mDelegateAdapter = new CourseListAdapter(listener);
            // 设置子 View 的点击事件
            final var childClickViewIds = getChildClickViewIds();
            childClickViewIds.addAll(mDelegateAdapter.getChildClickViewIds());
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, CourseEntity.RowsBean data, @NotNull List<?> payloads) {
            // The cast is valid only because onCreateViewHolder returns the delegate's own
            // holders, which are data-binding holders.
            mDelegateAdapter.convert((BaseDataBindingHolder) holder, data, payloads);
        }

        @Override
        public void convert(BaseViewHolder holder, CourseEntity.RowsBean data) {
            mDelegateAdapter.convert((BaseDataBindingHolder) holder, data);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Holders must come from the delegate, because both convert methods cast to
            // BaseDataBindingHolder.
            return mDelegateAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onChildClick(@NotNull BaseViewHolder holder, @NotNull View view, CourseEntity.RowsBean data, int position) {
            // Forwards to the delegate's child-click listener, passing the outer host adapter (not
            // the delegate) and the row position. Nothing happens when no listener is set.
            final var listener = mDelegateAdapter.getOnItemChildClickListener();
            if (listener != null) {
                listener.onItemChildClick(getAdapter(), view, position);
            }
        }
    }

    /**
     * 课程详情内容
     */
    public static class CourseDetailContentItemBinder extends BaseItemBinder<CourseDetailEntity, BaseViewHolder> {

        /**
         * Measured height of ll_bottom, recorded on the first fold tap and reused as the collapsed
         * table height. Being static, it is shared by every instance and survives across screens.
         */
        private static int llBottomHeight;
        /**
         * Stays true until the first posted measurement runs. Being static, later detail pages
         * reuse the first measurement.
         */
        private static boolean isFirstClickTimeTable = true;
        /**
         * True while the schedule is expanded. It is static, so the state carries over to the next
         * bound item or screen.
         */
        private static boolean showTable = false;
        /**
         * Cached layout params of the time-table RecyclerView, reassigned during bind and clicks
         * so that both fold branches edit the current view's params.
         */
        private static LinearLayout.LayoutParams lp;


        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_detail_info, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder holder, CourseDetailEntity data) {
            // Everything runs inside one try block: an empty series list, null dates or a null
            // course list throws, gets logged, and the rest of the binding is skipped silently.
            try {
                // Only the first series entry supplies the grade, subject, campus and description
                // texts; appending "" turns the grade index into the string key the lookup needs.
                holder.setText(R.id.tv_grade_name, GradeAndClassValue.getGradeNameByCode(data.getSeriesList().get(0).getClassGradeIndex() + ""));
                holder.setText(R.id.tv_subject_name, data.getSeriesList().get(0).getSubName());
                holder.setText(R.id.tv_subject_type, data.getClassTypeMsg());
                holder.setText(R.id.tv_school_name, data.getSeriesList().get(0).getCampusName());
                holder.setText(R.id.tv_apply_student, data.getSeriesList().get(0).getWebUseStudent());
                holder.setText(R.id.tv_course_catalogue, data.getSeriesList().get(0).getWebCourseCatalog());
                holder.setText(R.id.tv_course_introduce, data.getSeriesList().get(0).getWebCourseIntro());

                // The listener captures this item's data, so a recycled row always opens the
                // campus of the item bound last. A blank campus id shows a toast instead.
                holder.getView(R.id.ll_go_to_school).setOnClickListener(view -> {
                    String camId = data.getSeriesList().get(0).getCamId();
                    if (!StringUtils.isNotEmpty(camId, true)) {
                        Toast.makeText(getContext(), "未获取校区信息", Toast.LENGTH_LONG).show();
                    } else {
                        StartActivityUtil.startSchoolDetailActivity((Activity) getContext(), data.getSeriesList().get(0).getCamId());
                    }
                });

                // Class type 4 hides the go-to-school button; otherwise it is shown again, because
                // recycled rows may have had it hidden.
                if (data.getSeriesList().get(0).getClassType() == Integer.parseInt("4")) {
                    holder.setGone(R.id.ll_go_to_school, true);
                } else {
                    holder.setVisible(R.id.ll_go_to_school, true);
                }

                ImageView tvRightShow = holder.getView(R.id.iv_fold);

                TextView tvFold = holder.getView(R.id.tv_fold);

                LinearLayout llAllCourseBackground = holder.getView(R.id.ll_bottom);

                RelativeLayout llAllCourseBackground1 = holder.getView(R.id.rl_bottom);

                RecyclerView timeTable = holder.getView(R.id.rv_time_table);

                // Nested scrolling is turned off so the inner table scrolls with the outer list. A
                // new adapter is created on every bind.
                timeTable.setNestedScrollingEnabled(false);
                timeTable.setLayoutManager(new LinearLayoutManager(getContext()));
                timeTable.setAdapter(new CourseStagesTimeTableAdapter((Activity) getContext(), data.getCourseListEntities()));
                lp = (LinearLayout.LayoutParams) timeTable.getLayoutParams();
                // Adds up the sessions of every stage; stages with 10 and 12 sessions give "共22次".
                // A null course list throws here and ends the bind.
                int classTotalCount = 0;
                for (SelectCourseListEntity i : data.getCourseListEntities()) {
                    int totalSections = i.getTotalSections();
                    classTotalCount += totalSections;
                }

                List<CourseDetailEntity.SeriesListBean> seriesList = data.getSeriesList();

                // The range runs from the first series' begin date to the last series' end date,
                // both with "/" separators, followed by the total count.
                holder.setText(R.id.tv_course_time_count, seriesList.get(0).getBeginDate().replace("-", "/")
                        + "-" + seriesList.get(seriesList.size() - 1).getEndDate().replace("-", "/") + " 共" + classTotalCount + "次");
                // The table height needed is counted in rows of four units, for the first two
                // stages only: 10 units give 3 rows and 8 give 2, so together 5 rows. At 90dp per
                // row that is 450dp before converting to pixels.
                holder.getView(R.id.ll_fold).setOnClickListener(view -> {
                    int row = 0;
                    if (data.getCourseListEntities() == null || data.getCourseListEntities().size() == 0) {
                        row = 0;
                    } else {
                        if (data.getCourseListEntities().get(0).getTimetableUnitList().size() % 4 != 0) {
                            row = data.getCourseListEntities().get(0).getTimetableUnitList().size() / 4 + 1;
                        } else {
                            row = data.getCourseListEntities().get(0).getTimetableUnitList().size() / 4;
                        }
                        if (data.getCourseListEntities().size() > 1) {
                            if (data.getCourseListEntities().get(1).getTimetableUnitList().size() % 4 != 0) {
                                row = row + data.getCourseListEntities().get(1).getTimetableUnitList().size() / 4 + 1;
                            } else {
                                row = row + data.getCourseListEntities().get(1).getTimetableUnitList().size() / 4;
                            }
                        }
                    }
                    float v = row * 90f;
                    int rowPx = ScreenUtils.dip2px(getContext(), v);

                    // The measurement is posted so it runs after layout, when ll_bottom has a real
                    // measured height. The posted block runs after the toggle below, so on the
                    // first tap it replaces the expanded height just set with the smaller of that
                    // measured height and the row height.
                    if (isFirstClickTimeTable) {
                        try {
                            timeTable.post(() -> {
                                if (isFirstClickTimeTable) {
                                    llBottomHeight = llAllCourseBackground.getMeasuredHeight();
                                    lp = (LinearLayout.LayoutParams) timeTable.getLayoutParams();
                                    isFirstClickTimeTable = false;
                                }
                                if (llBottomHeight < rowPx) {
                                    lp.height = llBottomHeight;
                                    timeTable.setLayoutParams(lp);
                                } else {
                                    lp.height = rowPx;
                                    timeTable.setLayoutParams(lp);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The invisible ImageView is added at index 0 and removed again in both
                    // branches, so the child list of rl_bottom ends the tap unchanged.
                    ImageView imageView = new ImageView(getContext());
                    imageView.setVisibility(View.GONE);
                    llAllCourseBackground1.addView(imageView, 0);
                    // Collapsing restores the measured bottom height and pins ll_bottom to the top
                    // of the table with a 40dp margin, so it covers the table. Expanding sets the
                    // full row height and places ll_bottom below the table with a -40dp margin, so
                    // it overlaps the table's last 40dp.
                    if (showTable) {
                        showTable = false;
                        tvFold.setText("展开课表");
                        tvRightShow.setImageResource(R.mipmap.icon_arrows_class_schedule);
                        lp.height = llBottomHeight;
                        timeTable.setLayoutParams(lp);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llAllCourseBackground.getLayoutParams();
                        layoutParams.removeRule(RelativeLayout.BELOW);
                        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.ll_time_table);
                        layoutParams.topMargin = ScreenUtils.dip2px(getContext(), 40);
                        llAllCourseBackground.setLayoutParams(layoutParams);
                        llAllCourseBackground1.removeView(imageView);
                        llAllCourseBackground1.requestLayout();
                    } else {
                        showTable = true;
                        // The params are re-read from the current view because the static cached
                        // value may still belong to a view from another bind.
                        lp = (LinearLayout.LayoutParams) timeTable.getLayoutParams();
                        lp.height = rowPx;
                        timeTable.setLayoutParams(lp);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llAllCourseBackground.getLayoutParams();
                        layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_time_table);
                        layoutParams.topMargin = -ScreenUtils.dip2px(getContext(), 40);
                        llAllCourseBackground.setLayoutParams(layoutParams);
                        llAllCourseBackground1.removeView(imageView);
                        tvFold.setText("收起课表");
                        tvRightShow.setImageResource(R.mipmap.icon_up_classdetail);
                    }
                });


                LinearLayout mLlTeacherFeature2 = holder.getView(R.id.iv_course_feature_2);
                LinearLayout mLlTeacherFeatureImg3 = holder.getView(R.id.ll_course_feature_content);
                // Copies the width of the second feature view onto the feature content block, so
                // both use the same width.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLlTeacherFeature2.getLayoutParams();
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mLlTeacherFeatureImg3.getLayoutParams();
                layoutParams2.width = layoutParams.width;
                mLlTeacherFeatureImg3.setLayoutParams(layoutParams2);

                // The second detail image is loaded at its original size with full disk caching,
                // so a tall image is not scaled down to the view's bounds. The other two use
                // Glide's defaults.
                Glide.with(getContext()).load(data.getImg_classdetail1()).into((ImageView) holder.getView(R.id.iv_feature_of_teaching));
                Glide.with(getContext()).load(data.getImg_classdetail2()).diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into((ImageView) holder.getView(R.id.iv_course_detail));
                Glide.with(getContext()).load(data.getImg_classdetail3()).into((ImageView) holder.getView(R.id.iv_course_detail_img_3));
            } catch (Exception e) {
                LogUtils.e("课程详情错误", e.toString());
            }
        }
    }

    /**
     * The schedule list is held only in a field and is not saved into arguments, so setData must
     * be called before the view is created. If the fragment is recreated, the field starts out
     * null.
     */
    public final static class CourseScheduleDialog extends BottomSheetDialogFragment {
        private List<SelectCourseListEntity> mData;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_course_detail_course_schedule, container, false);
        }

        public void setData(List<SelectCourseListEntity> mData) {
            this.mData = mData;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Single-click guard on the close button; dismissAllowingStateLoss avoids an exception
            // if state has already been saved.
            ViewUtilKt.setOnSingleClickListener(view.findViewById(R.id.ib_close), (v) -> {
                dismissAllowingStateLoss();
            });

            final var rvContent = (RecyclerView) view.findViewById(R.id.rv_content);
            rvContent.setLayoutManager(new LinearLayoutManager(rvContent.getContext()));
            // CollectionUtil.nonNull is applied to the list before it reaches the adapter, so an
            // unset field is not passed straight through.
            rvContent.setAdapter(new CourseStagesTimeTableAdapter(requireActivity(), CollectionUtil.nonNull(mData)));
        }
    }

    public static class AttainmentCourseDetailContentItemBinder extends BaseItemBinder<CourseDetailEntity, BaseDataBindingHolder<ItemCourseDetailContentAttainmentBinding>> {
        /**
         * Holding the FragmentManager weakly keeps this binder from extending the host's lifetime;
         * once the manager is gone, the dialog request is skipped.
         */
        private final WeakReference<FragmentManager> mWeakFragmentManage;

        public AttainmentCourseDetailContentItemBinder(@NotNull FragmentManager fm) {
            mWeakFragmentManage = new WeakReference<>(fm);

            // Registering the schedule button id here makes the host adapter route its clicks to
            // onChildClick.
            final var childClickViewIds = getChildClickViewIds();
            childClickViewIds.add(R.id.btn_course_schedule);
        }

        @Override
        public BaseDataBindingHolder<ItemCourseDetailContentAttainmentBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_detail_content_attainment, parent, false);
            return new BaseDataBindingHolder<ItemCourseDetailContentAttainmentBinding>(view);
        }

        @Override
        public void convert(@NotNull BaseDataBindingHolder<ItemCourseDetailContentAttainmentBinding> holder, CourseDetailEntity data) {
            // Without a data binding (for example, a layout with no binding wrapper) the row is
            // left unbound.
            final var binding = holder.getDataBinding();
            if (binding == null) {
                return;
            }
            binding.setData(data);

            final var seriesListBeen = data.getSeriesList();
            // The first series entry, or null when the list is empty, is passed to the layout as
            // innerData; the layout must handle null.
            CourseDetailEntity.SeriesListBean firstSeriesListBean = CollectionUtil.getFirstOrNull(seriesListBeen);
            binding.setInnerData(firstSeriesListBean);

            // The summary is set only when a first series exists. It combines the first begin
            // date, the last end date (both using "/") and the summed session count through a
            // string-resource format.
            if (firstSeriesListBean != null) {
                int totalSections = 0;
                for (SelectCourseListEntity listEntity : data.getCourseListEntities()) {
                    int size = listEntity.getTotalSections();
                    totalSections += size;
                }
                binding.setCourseScheduleInfo(
                        ResourceUtil.getString(
                                R.string.course_detail_duration_and_source_schedule,
                                firstSeriesListBean.getBeginDate().replace("-", "/"),
                                CollectionUtil.getLast(seriesListBeen).getEndDate().replace("-", "/"),
                                totalSections
                        )
                );
            }

            // Forces the bindings to apply now instead of on the next frame, so the row is
            // measured with its new data.
            binding.executePendingBindings();
        }

        @Override
        public void onChildClick(@NonNull BaseDataBindingHolder<ItemCourseDetailContentAttainmentBinding> holder, @NonNull View view, CourseDetailEntity data, int position) {
            // Taps that come too quickly after the previous one are ignored.
            if (!ViewUtilKt.isSingleClick(view)) {
                return;
            }

            if (view.getId() == R.id.btn_course_schedule) {
                // 显示课程表底部弹窗
                showCourseScheduleDialog(data.getCourseListEntities());
            }
        }

        /**
         * 显示课程表底部弹窗
         */
        private void showCourseScheduleDialog(List<SelectCourseListEntity> data) {
            // The dialog is skipped silently when the fragment manager has been collected or the
            // course list is null or empty.
            FragmentManager fm = mWeakFragmentManage.get();
            if (fm == null) {
                return;
            }

            if (CollectionUtil.isEmpty(data)) {
                return;
            }

            CourseScheduleDialog courseScheduleDialog = new CourseScheduleDialog();
            courseScheduleDialog.setData(data);
            // The tag "courseSchedule" lets the fragment manager find the dialog again.
            courseScheduleDialog.show(fm, "courseSchedule");
        }

        /**
         * 启动校区地图页面
         */
        private void startCampusMapPage(CourseDetailEntity data) {
            // 启动跳转校区位置界面
            CourseDetailEntity.SeriesListBean seriesListBean = CollectionUtil.getFirstOrNull(data.getSeriesList());
            // A missing series entry and a missing campus id both lead to the same toast;
            // otherwise the school detail screen opens with that id.
            String camId = seriesListBean == null ? null : seriesListBean.getCamId();
            if (StringUtils.isEmpty(camId)) {
                Toast.makeText(getContext(), "未获取校区信息", Toast.LENGTH_LONG).show();
            } else {
                StartActivityUtil.startSchoolDetailActivity((Activity) getContext(), camId);
            }
        }
    }

    public static class Course1V1DetailContentItemBinder extends BaseItemBinder<Course1V1DetailBean, BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_detail_info_1v1, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder helper, Course1V1DetailBean item) {
            // One-to-one details come from a flat bean, so there is no series list to index and no
            // need for the guarding try used in the class binder.
            helper.setText(R.id.tv_grade_name, GradeAndClassValue.getGradeNameByCode(item.getClassGradeIndex()));
            helper.setText(R.id.tv_subject_name, item.getSubName());
            helper.setText(R.id.tv_school_name, item.getCampusName());
            // Only the click wiring sits inside the try; the listener captures this item, and a
            // blank campus id shows a toast.
            try {
                helper.getView(R.id.ll_go_to_school).setOnClickListener(view -> {
                    String camId = item.getCamId();
                    if (!StringUtils.isNotEmpty(camId, true)) {
                        Toast.makeText(getContext(), "未获取校区信息", Toast.LENGTH_LONG).show();
                    } else {
                        StartActivityUtil.startSchoolDetailActivity((Activity) getContext(), camId);
                    }
                });
            } catch (Exception e) {
                LogUtils.e("课程详情错误", e.toString());
            }
        }

    }

    public static class CourseTeacherItemBinder extends BaseItemBinder<TeacherDetailEntity, BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_teacher_info, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder holder, TeacherDetailEntity data) {
            holder.setText(R.id.tv_teacher_name, data.getTeacherName());
            // The label is built from the first subject's name. An empty or null subject set
            // throws here, and it is not caught.
            holder.setText(R.id.tv_teacher_label, "金石" + data.getSubSet().get(0).getSubName() + "名师");

            RoundImageView mIvTeacher = holder.getView(R.id.iv_teacher);
            // The same default picture serves as both the placeholder and the error image.
            GlideUtils.loadRectangleImageWithLoadingImg(getContext(), data.getHeadImage(), mIvTeacher, R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_teacherpic_teacherdetail);
        }

        @Override
        public void onClick(BaseViewHolder holder, View view, TeacherDetailEntity data, int position) {
            // The base click handling runs first, then the teacher detail screen opens;
            // getContext() must be an Activity for the cast to succeed.
            super.onClick(holder, view, data, position);
            // 跳转到教师详情界面
            StartActivityUtil.startTeacherDetailActivity((Activity) getContext(), data.getTeacherId());
        }
    }

}
