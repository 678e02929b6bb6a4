/*
 * Supplies a RecyclerView with course rows plus up to two extra rows: an optional money-off switch
 * header at position 0 and an optional "no more data" footer at the end. getItemCount and
 * getItemViewType derive the layout from the showMoneyOffSwitch and isShowFootItem flags. Every
 * course position is shifted down by one while the header shows, in binding, in child clicks and
 * in the holder click handler. Course rows are created and filled by an embedded CourseListAdapter
 * that is handed the same data list. Header and footer rows use local ButterKnife holders. Header
 * taps flip isChooseMoneySwitch and report it through CourseSelectionListListener, and Divider
 * pads only course rows.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.RollTextView;
import com.lorlerex.view.support.CircleImageView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.databinding.ItemMainHomeCourseBinding;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.student.model.bean.com.ICourseListResult;
import com.solbeza.student.ui.adapter.CourseListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * {@link CourseSelectionListAdapter}
 *
 * @description 精选课程列表
 */
public class CourseSelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These are the view type codes returned by getItemViewType. onCreateViewHolder treats any
     * code other than COURSE_TYPE and FOOT_NO_MORE_DATA_TYPE as the header, and Divider pads only
     * COURSE_TYPE rows.
     */
    private static final int COURSE_TYPE = 1;
    private static final int MONEY_OFF_SWITCH_TYPE = 0;
    private static final int FOOT_NO_MORE_DATA_TYPE = 2;


    /* 数据源 列表 */
    private List<CourseEntity.RowsBean> list = new ArrayList<>();
    /*自动应用优惠券-开关按钮*/
    public boolean showMoneyOffSwitch = false;
    /**
     * This flag selects the chosen or default header style. A header tap flips it in place without
     * rebinding, while setChooseMoneySwitch also refreshes the list.
     */
    public boolean isChooseMoneySwitch = false;
    /**
     * getItemCount counts this footer flag. Writing it directly or through setShowFootItem does
     * not refresh the list.
     */
    public boolean isShowFootItem = false;
    /*优惠券开关Title提示文本*/
    private String moneyOffName = "";
    /**
     * Optional remote images and font colors for the header's two states. When it is null,
     * setMoneyOffItemIsChooseStyle uses the bundled images and colors. Setting it does not rebind.
     */
    private SelectCurrentIndexMenuBean.DiscountIndexMenuBean discountIndexMenuBean;
    /**
     * When this stays empty, bindNoMoreDataViewHolder writes nothing and the footer shows the
     * layout's own text.
     */
    private String noMoreDataTips = "";
    /*当前环境 Context*/
    private Context context;

    /**
     * Creates and fills every course row for this adapter. Its callbacks forward class type taps
     * to courseSelectionListListener and open the course detail by the row's id.
     */
    private final CourseListAdapter mCourseAdapter = new CourseListAdapter(new CourseListAdapter.OnClickListener() {
        @Override
        public void onTypeClick(int position, ICourseListResult result) {
            if (courseSelectionListListener != null) {
                // Integer.MIN_VALUE is the fallback handed to parseInt and then checked on the
                // next line, so a type that comes out as that value never reaches
                // showCourseTypeProfile.
                int type = NumberUtil.parseInt(result.getClassesType(), Integer.MIN_VALUE);
                if (type != Integer.MIN_VALUE) {
                    courseSelectionListListener.showCourseTypeProfile(type);
                }
            }
        }

        @Override
        public void onItemClick(int position, ICourseListResult result) {
            // A row with an empty id opens nothing.
            if (StringUtils.isNotEmpty(result.getId())) {
                StartActivityUtil.startCourseDetailActivity(context, result.getId());
            }
        }
    });

    /**
     * 是否显示底部条目
     *
     * @return boolean
     */
    public boolean isShowFootItem() {

        return isShowFootItem;
    }

    public SelectCurrentIndexMenuBean.DiscountIndexMenuBean getDiscountIndexMenuBean() {

        return discountIndexMenuBean;
    }

    public void setDiscountIndexMenuBean(SelectCurrentIndexMenuBean.DiscountIndexMenuBean discountIndexMenuBean) {

        this.discountIndexMenuBean = discountIndexMenuBean;
    }

    /**
     * Unlike the header setters, this does not call notifyDataSetChanged. The footer appears or
     * disappears only on the caller's next refresh.
     */
    public void setShowFootItem(boolean showFootItem) {

        isShowFootItem = showFootItem;
    }

    /**
     * 设置是否显示maintitle
     *
     * @param showMoneyOffSwitch
     */
    public void setShowMoneyOffSwitch(boolean showMoneyOffSwitch) {

        this.showMoneyOffSwitch = showMoneyOffSwitch;
        // Everything is rebound because turning the header on or off moves every course row by one
        // position and changes the item count.
        notifyDataSetChanged();
    }

    /**
     * 设置maintitle名称
     *
     * @param moneyOffName
     */
    public void setMoneyOffName(String moneyOffName) {

        this.moneyOffName = moneyOffName;
        notifyDataSetChanged();
    }

    /**
     * The rebind makes the header redraw with the chosen or default image, color and text.
     */
    public void setChooseMoneySwitch(boolean chooseMoneySwitch) {

        isChooseMoneySwitch = chooseMoneySwitch;
        notifyDataSetChanged();
    }

    /*点击回调接口*/
    private CourseSelectionListListener courseSelectionListListener;

    /**
     * 构造器
     *
     * @param context 当前环境
     * @param list    数据源
     */

    public CourseSelectionListAdapter(Context context, List<CourseEntity.RowsBean> list) {

        // The list reference itself is stored, so changes the caller makes to that list show in
        // getItemCount after a notify call. The raw-type cast lets the same list go to
        // mCourseAdapter without the compiler checking its element type.
        this.context = context;
        this.list = list;
        mCourseAdapter.setNewInstance((List<ICourseListResult>) (List) list);
    }

    /**
     * 构造器
     *
     * @param context                   当前环境
     * @param list                      数据源
     * @param courseSelectionListListener 点击回调接口
     */
    public CourseSelectionListAdapter(Context context, List<CourseEntity.RowsBean> list, CourseSelectionListListener courseSelectionListListener) {
        this.context = context;
        this.list = list;
        mCourseAdapter.setNewInstance((List<ICourseListResult>) (List) list);
        // Only this constructor sets the listener. The other two leave type taps, header toggles
        // and detail taps unreported.
        this.courseSelectionListListener = courseSelectionListListener;
    }

    /**
     * 构造器
     *
     * @param context 当前环境
     * @param list    数据源
     */

    public CourseSelectionListAdapter(Context context, List<CourseEntity.RowsBean> list, String noMoreDataTips) {

        // No listener is set here, so the header still flips its flag on tap but reports nothing.
        this.noMoreDataTips = noMoreDataTips;
        this.context = context;
        this.list = list;
        mCourseAdapter.setNewInstance((List<ICourseListResult>) (List) list);
    }

    @Override
    public int getItemCount() {
        // For example, 10 courses with both extras on give 12 rows: the header at 0, courses at 1
        // to 10 (list index is position minus 1), and the footer at 11.
        int count = list.size();
        if (showMoneyOffSwitch) {
            count++;
        }
        if (isShowFootItem) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The header test runs first. With an empty list and both extras on, position 0 is the
        // header and position 1 the footer. With only the footer on, position 0 is the footer.
        if (position == 0 && showMoneyOffSwitch) {
            return MONEY_OFF_SWITCH_TYPE;
        } else if (isShowFootItem && position == getItemCount() - 1) {
            return FOOT_NO_MORE_DATA_TYPE;
        } else {
            return COURSE_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == COURSE_TYPE) {
            // Course rows come from mCourseAdapter with its own layout and data binding. They then
            // receive its child click listener, since mCourseAdapter is not attached to a
            // RecyclerView itself.
            BaseDataBindingHolder<ItemMainHomeCourseBinding> holder = mCourseAdapter.onCreateDefViewHolder(parent, viewType);
            initCourseListener(holder);
            return holder;
        } else if (viewType == FOOT_NO_MORE_DATA_TYPE) {
            return new NoMoreDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_no_more_data_tips, parent, false));
        }
        // Any type other than course and footer falls through to the header holder.
        return new MoneyOffSwitchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_selection_money_off, parent, false));
    }

    private void initCourseListener(BaseDataBindingHolder<?> holder) {
        // The listener is read once per holder. A child click listener set on mCourseAdapter later
        // reaches only holders created after that, and with none set the child views get no click
        // handling here.
        OnItemChildClickListener onItemChildClickListener = mCourseAdapter.getOnItemChildClickListener();
        if (onItemChildClickListener == null) {
            return;
        }
        LinkedHashSet<Integer> ids = mCourseAdapter.getChildClickViewIds();
        if (!ids.isEmpty()) {
            for (@IdRes int id : ids) {
                View view = holder.itemView.findViewById(id);
                view.setOnClickListener(v -> {
                    // Both the position and showMoneyOffSwitch are read at click time, so the
                    // index reflects the current layout. For example, adapter position 3 with the
                    // header on becomes list index 2. A holder that is no longer in the adapter
                    // reports NO_POSITION and is ignored.
                    int position = holder.getAbsoluteAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int index = position;
                    if (showMoneyOffSwitch) {
                        index--;
                    }
                    onItemChildClickListener.onItemChildClick(mCourseAdapter, v, index);
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Screen density is adjusted before every bind, and the context is cast to Activity. A
            // non-Activity context throws here, and the catch below absorbs it, leaving the row
            // unbound.
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            // Dispatch goes by holder class, so the one-position offset below applies only to
            // course rows.
            if (holder instanceof NoMoreDataViewHolder) {    //显示没有更多了
                bindNoMoreDataViewHolder(holder);
            } else if (holder instanceof MoneyOffSwitchViewHolder) {    //自动优惠卷由于关键词优惠
                bindMoneyOffSwitchViewHolder(holder);
            } else {
                CourseEntity.RowsBean bean = null;
                if (showMoneyOffSwitch) {
                    // This skips the header row: position 1 reads list index 0.
                    bean = list.get(position - 1);
                } else {
                    bean = list.get(position);
                }
                mCourseAdapter.convert((BaseDataBindingHolder<ItemMainHomeCourseBinding>) holder, bean);
            }
        } catch (Exception e) {
            // Any failure while binding, such as a bad index or an unparseable color string, is
            // printed. The row then keeps whatever its views showed before.
            e.printStackTrace();
        }
    }

    /*绑定优惠卷由于关键词优惠的View*/
    private void bindMoneyOffSwitchViewHolder(RecyclerView.ViewHolder holder) {
        MoneyOffSwitchViewHolder moneyOffHolder = (MoneyOffSwitchViewHolder) holder;
        // The style call also writes text, but the branch below replaces it, so the header ends up
        // showing either the string resource or moneyOffName.
        setMoneyOffItemIsChooseStyle(moneyOffHolder, isChooseMoneySwitch);
        if (isChooseMoneySwitch) {
            moneyOffHolder.tvMoneyOff.setText(R.string.chose_activity_courses_for_you);
        } else {
            moneyOffHolder.tvMoneyOff.setText(moneyOffName);
        }

        // Listeners are replaced on every bind. A tap flips the flag and reports the new value but
        // does not rebind, so the header's look changes only on a later notify, for example from
        // setChooseMoneySwitch.
        moneyOffHolder.viewMoneyOff.setOnClickListener(view -> {
            // Taps that notFastClick rejects change nothing and report nothing.
            if (FastClickUtil.notFastClick()) {
                if (isChooseMoneySwitch) {
                    isChooseMoneySwitch = false;
                    // Without a listener the flag still flips, but nothing is reported.
                    if (courseSelectionListListener != null) {
                        courseSelectionListListener.isChooseMoneyOffCourse(false);
                    }
                } else {
                    isChooseMoneySwitch = true;
                    if (courseSelectionListListener != null) {
                        courseSelectionListListener.isChooseMoneyOffCourse(true);
                    }
                }
            }
        });
        // The details area only asks the listener to show the tip, and it does nothing when no
        // listener is set.
        moneyOffHolder.viewMoneyOffDetails.setOnClickListener(view -> {
            if (courseSelectionListListener != null) {
                courseSelectionListListener.showMoneyDetailTip();
            }
        });
    }

    private void setMoneyOffItemIsChooseStyle(MoneyOffSwitchViewHolder holder, boolean isChooseMoneySwitch) {
        // Each state picks a remote image or a bundled one, then a remote or bundled text color.
        if (isChooseMoneySwitch) {
            // With the choose flag set, the remote image or the default background is chosen.
            if (discountIndexMenuBean != null && discountIndexMenuBean.getActiveUrl() != null) {

                // The image needs only a non-null activeUrl, while the color branch below needs
                // both activeUrl and activeFontColor to be non-blank.
                GlideUtils.loadMatchParentWidthPicture(context, discountIndexMenuBean.getActiveUrl(), holder.ivMoneyOff);
            } else {
                holder.ivMoneyOff.setImageResource(R.mipmap.img_selectedactivitybg_index);
            }
            if (discountIndexMenuBean != null
                    && StringUtils.isNotEmpty(discountIndexMenuBean.getActiveUrl(), true)
                    && StringUtils.isNotEmpty(discountIndexMenuBean.getActiveFontColor(), true)) {

                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // and the catch in onBindViewHolder absorbs it, so the rest of the header bind is
                // skipped.
                holder.tvMoneyOff.setTextColor(Color.parseColor(discountIndexMenuBean.getActiveFontColor()));
            } else {
                holder.tvMoneyOff.setTextColor(context.getResources().getColor(R.color.white));
            }
            // bindMoneyOffSwitchViewHolder overwrites this text as soon as this method returns.
            holder.tvMoneyOff.setText("已为您筛选参与活动的课程");
        } else {
            // The default state mirrors the chosen one using defaultUrl and defaultFontColor, but
            // here the image also requires a non-blank URL.
            if (discountIndexMenuBean != null && StringUtils.isNotEmpty(discountIndexMenuBean.getDefaultUrl(), true)) {

                GlideUtils.loadMatchParentWidthPicture(context, discountIndexMenuBean.getDefaultUrl(), holder.ivMoneyOff);
            } else {
                holder.ivMoneyOff.setImageResource(R.mipmap.img_activitybg_index);
            }
            if (discountIndexMenuBean != null
                    && StringUtils.isNotEmpty(discountIndexMenuBean.getDefaultUrl(), true)
                    && StringUtils.isNotEmpty(discountIndexMenuBean.getDefaultFontColor(), true)) {

                holder.tvMoneyOff.setTextColor(Color.parseColor(discountIndexMenuBean.getDefaultFontColor()));
            } else {
                holder.tvMoneyOff.setTextColor(context.getResources().getColor(R.color.color_C16042));
            }

            holder.tvMoneyOff.setText("点击筛选参与活动的课程");
            // Only this branch sets the selected state. The chosen branch leaves whatever selected
            // state the view already had.
            holder.tvMoneyOff.setSelected(true);
        }
    }

    /*绑定显示没有更多了*/
    private void bindNoMoreDataViewHolder(RecyclerView.ViewHolder holder) {
        NoMoreDataViewHolder noMoreDataHolder = ((NoMoreDataViewHolder) holder);
        // Blank tips leave the footer text unchanged.
        if (StringUtils.isNotEmpty(this.noMoreDataTips, true)) {
            noMoreDataHolder.tvNoMoreDataTips.setText(this.noMoreDataTips);
        }
    }

    /*绑定课程Item的View*/
    private void bindCourseViewHolder(RecyclerView.ViewHolder holder) {
        try {
            final CourseViewHolder courseHolder = (CourseViewHolder) holder;
            // Holders marked non-recyclable are not reused for other rows. Several branches below
            // hide a view without a matching branch that shows it again.
            holder.setIsRecyclable(false);
            CourseEntity.RowsBean bean = null;
            if (showMoneyOffSwitch) {
                // The header offset is applied to getAdapterPosition. A holder without a position
                // yields -1, so list.get throws and the outer catch ends the bind.
                bean = list.get(courseHolder.getAdapterPosition() - 1);
            } else {
                bean = list.get(courseHolder.getAdapterPosition());
            }
            ReduceDiscountBean reduceDiscountStateResult = bean.getReduceDiscountStateResult();
            // The money-off label shows only when a reduce message exists and is non-blank.
            // Otherwise it is removed from the layout.
            if (reduceDiscountStateResult != null && StringUtils.isNotEmpty(reduceDiscountStateResult.getReduceMsg(), true)) {
                courseHolder.tvMoneyOffAmount.setText(reduceDiscountStateResult.getReduceMsg());
                courseHolder.tvMoneyOffAmount.setVisibility(View.VISIBLE);
            } else {
                courseHolder.tvMoneyOffAmount.setVisibility(View.GONE);
            }

            /*垂直班级名称*/
            if (StringUtils.isNotEmpty(bean.getShowClassName(), true)) {
                // The listed substrings are removed wherever they occur in the name, not only at
                // its ends, and the result is trimmed again before display.
                String className = bean.getShowClassName().trim().replace("一期", "")
                        .replace("一期", "")
                        .replace("二期", "")
                        .replace("第", "");
                /*垂直班级名称*/
                courseHolder.tvVerticalClassName.setText(className.trim());
            }
            /*班级类型标签*/
            if (StringUtils.isNotEmpty(bean.getClassTypeName(), true) && StringUtils.isNotEmpty(bean.getClassesType(), true)) {
                // The trailing ".0" is dropped, so "2.0" becomes 2. A non-numeric value throws
                // NumberFormatException and the outer catch ends the rest of this bind.
                int tag = Integer.valueOf(bean.getClassesType().replace(".0", ""));
                // Types 0 to 4 each choose a tag background and text color. Any other number hides
                // the tag, which also skips the name indent below.
                switch (tag) {
                    case 0:
                        courseHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_ff58124_2dp));
                        courseHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.bgOrange));
                        break;
                    case 1:
                        courseHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f24a8e6_2dp));
                        courseHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.selectedColor));
                        break;
                    case 2:
                        courseHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f9153ed_2dp));
                        courseHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.purple));
                        break;
                    case 3:
                        courseHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f52ac89_2dp));
                        courseHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.green));
                        break;
                    case 4:
                        courseHolder.tvTagOfClassType.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_fe8a501_2dp));
                        courseHolder.tvTagOfClassType.setTextColor(context.getResources().getColor(R.color.colorE8A501));
                        break;
                    default:
                        courseHolder.tvTagOfClassType.setVisibility(View.GONE);
                        break;

                }

                if (courseHolder.tvTagOfClassType.getVisibility() != View.GONE) {
                    // A class type name shorter than 2 characters leaves the tag without text and
                    // the name without indent.
                    if (bean.getClassTypeName().length() >= 2) {
                        if (bean.getClassTypeName().substring(0, 2).equals("V课")) {
                            // The name is prefixed with a string resource whose first 4 characters
                            // are painted transparent, so the visible name is pushed right by
                            // invisible text. The other branch does the same with 2 characters.
                            SpannableStringBuilder spannableStringBuilder =
                                    new SpannableStringBuilder(context.getResources().getString(R.string.measure_retract_text_width_3_contain_v) + courseHolder.tvVerticalClassName.getText());
                            // （0,4）左闭右开
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            courseHolder.tvVerticalClassName.setText(spannableStringBuilder);
                            // The tag shows only the first two characters of the class type name.
                            courseHolder.tvTagOfClassType.setText(bean.getClassTypeName().substring(0, 2));
                        } else {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getResources().getString(R.string.measure_retract_text_width_2) + courseHolder.tvVerticalClassName.getText());
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            courseHolder.tvVerticalClassName.setText(spannableStringBuilder);
                            courseHolder.tvTagOfClassType.setText(bean.getClassTypeName().substring(0, 2));
                        }
                    }
                }
            } else {/*不显示标签*/
                courseHolder.tvTagOfClassType.setVisibility(View.GONE);
            }
            /*显示年级 · 班级类型 · 总课时*/
            if (bean.getGradeName() != null) {
                StringBuilder gradeAndCountAndClass = new StringBuilder();
                // The result reads grade, then type, then session count, joined by " · ".
                // classGradeIndex loses its ".0" before lookup, so "3.0" is looked up as "3", and
                // sections "12.0" shows as 12. The type part is added only when non-blank.
                gradeAndCountAndClass.append(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex().replace(".0", "")) + " · ");
                if (StringUtils.isNotEmpty(bean.getClassTypeName(), true)) {
                    gradeAndCountAndClass.append(bean.getClassTypeName() + " · ");
                }
                if (bean.getSections() != null) {
                    gradeAndCountAndClass.append("共" + bean.getSections().replace(".0", "") + "次");
                }
                courseHolder.tvVerticalClassPresentation.setText(gradeAndCountAndClass.toString());
            }
            /*显示课程价格*/
            if (bean.getPresentPrice() != null) {
                // A price that is not a number makes parseDouble throw, and the outer catch ends
                // the bind.
                courseHolder.tvVerticalClassPrice.setText(ArithUtil.round(Double.parseDouble(bean.getPresentPrice()), 2));
            }
            /*显示---推荐标志*/
            if (bean.getIsRecommend() != null && bean.getIsRecommend().equals("1")) {
                // Promotion is checked after recommend, so a row with both flags at "1" shows the
                // discount text.
                courseHolder.tvClassType.setText(context.getResources().getString(R.string.recommend));
                courseHolder.tvClassType.setVisibility(View.VISIBLE);
            }
            /*显示---特价标志*/
            if (bean.getIsPromotion() != null && bean.getIsPromotion().equals("1")) {
                courseHolder.tvClassType.setText(context.getResources().getString(R.string.discounts));
                courseHolder.tvClassType.setVisibility(View.VISIBLE);
            }
            /*不显示---推荐或者特价标志*/
            if (!"1".equals(bean.getIsPromotion()) && !"1".equals(bean.getIsRecommend())) {
                // The label is hidden only when neither flag is "1"; a null flag counts as not
                // set.
                courseHolder.tvClassType.setVisibility(View.GONE);
            }
            /*报名中以及文案变色*/
            if (bean.getClassNewStatus() == 1) {
                courseHolder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.color_ff5757));
            } else {
                courseHolder.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.light_gray_ba));
            }
            /*课程状态文案*/
            courseHolder.tvCourseStatus.setText(bean.getClassNewStatusShowContent());
            /*显示课程开始时间*/
            StringBuilder startTime = new StringBuilder();
            if (bean.getBeginDate() != null && bean.getEndDate() != null) {

                // Each date has its dashes turned into slashes, and the two dates are joined by a
                // dash, so that dash is the only one left in the range.
                startTime.append(bean.getBeginDate().replace("-", "/") + "-" + bean.getEndDate().replace("-", "/"));
            }
            if (StringUtils.isNotEmpty(bean.getBeginTime(), true)
                    && StringUtils.isNotEmpty(bean.getEndTime(), true)) {

                // Three spaces separate the time range from the date range only when a date range
                // was written first.
                if (StringUtils.isNotEmpty(startTime.toString(), true)) {
                    startTime.append("   ");
                }
                startTime.append(bean.getBeginTime() + "-" + bean.getEndTime());
            }
            courseHolder.tvClassBeginTime.setText(startTime.toString());
            // An empty status becomes INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            if (courseHolder.tvCourseStatus.getText().length() < 1) {
                courseHolder.tvCourseStatus.setVisibility(View.INVISIBLE);
            }
            courseHolder.tvLocation.setText(bean.getCampusName());
            // The tag holds the URL last loaded into the cover, letting the branch below skip
            // reloading the same image.
            String sImage = (String) courseHolder.ivCourse.getTag();
            // Type "4" hides the distance and school rows; a null type shows them.
            if ("4".equals(bean.getClassesType())) {
                courseHolder.tvCampusDistance.setVisibility(View.GONE);
                courseHolder.llSchoolName.setVisibility(View.GONE);
            } else {
                courseHolder.tvCampusDistance.setVisibility(View.VISIBLE);
                courseHolder.llSchoolName.setVisibility(View.VISIBLE);
            }
            /*课程封面，未配置时显示默认课程封面*/
            if (!StringUtils.isNotEmpty(bean.getIntroduceImgUrl(), true)) {
                GlideUtils.loadLocalRectangleImage(context, R.mipmap.img_class_demo_pic, courseHolder.ivCourse);
            } else if (!bean.getIntroduceImgUrl().equals(sImage)) {
                /*
                 * ivCourse作为RecycleView列表的Item的子View需要重置，
                 * 增加key才能重新调用requestManager.into(imageView)
                 * */
                courseHolder.ivCourse.setTag(null);
                // This load casts the context to Activity, unlike the teacher image load below,
                // which passes the context unchanged.
                GlideUtils.loadRectangleImageWithLoadingImg((Activity) context, bean.getIntroduceImgUrl(), courseHolder.ivCourse, R.mipmap.img_class_demo_pic, R.mipmap.img_course_loading);
                // The tag is set after the load starts, so the next bind of this view compares
                // against this URL.
                courseHolder.ivCourse.setTag(bean.getIntroduceImgUrl());
            }
            if (StringUtils.isNotEmpty(bean.getDisplayTeacherName(), true)) {
                courseHolder.tvTeacherName.setText(bean.getDisplayTeacherName());
            }
            if (StringUtils.isNotEmpty(bean.getHeadImage(), true)) {
                GlideUtils.loadRectangleImageWithLoadingImg(context, bean.getHeadImage(), courseHolder.ivTeacherHeader, R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_course_loading);
            } else {
                courseHolder.ivTeacherHeader.setImageResource(R.mipmap.img_teacherpic_teacherdetail);
            }
            // The teacher row follows one global flag, so it shows or hides for every course
            // alike.
            if (!GlobalValue.isShowInfo) {
                courseHolder.llTeacherLayout.setVisibility(View.GONE);
            } else {
                courseHolder.llTeacherLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*点击Item回调接口*/
    public interface CourseSelectionListListener {

        /**
         * These are callbacks for the owner of the list. typeId is the parsed class type, and
         * isShow carries the header's new chosen state after a tap.
         */
        void showCourseTypeProfile(int typeId);

        void isChooseMoneyOffCourse(boolean isShow);

        void showMoneyDetailTip();
    }

    /*课程ViewHolder*/
    class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_course_status)
        TextView tvCourseStatus;
        @BindView(R.id.iv_course)
        ImageView ivCourse;
        @BindView(R.id.tv_class_type)
        TextView tvClassType;
        @BindView(R.id.tv_vertical_class_name)
        TextView tvVerticalClassName;
        @BindView(R.id.tv_vertical_class_presentation)
        TextView tvVerticalClassPresentation;
        @BindView(R.id.tv_vertical_class_price)
        TextView tvVerticalClassPrice;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_campus_distance)
        TextView tvCampusDistance;
        @BindView(R.id.tv_class_begin_time)
        TextView tvClassBeginTime;
        @BindView(R.id.ll_school_name)
        LinearLayout llSchoolName;
        @BindView(R.id.ll_class_time)
        LinearLayout llClassTime;
        @BindView(R.id.tv_money_off_amount)
        TextView tvMoneyOffAmount;
        @BindView(R.id.tv_tag_of_class_type)
        TextView tvTagOfClassType;
        @BindView(R.id.rl_tag_of_class_type)
        RelativeLayout rlTagOfClassType;
        @BindView(R.id.iv_teacher_header)
        CircleImageView ivTeacherHeader;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.ll_teacher_layout)
        LinearLayout llTeacherLayout;

        public CourseViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields by way of
            // CourseSelectionListAdapter$CourseViewHolder_ViewBinding. Both click targets share
            // onClick, which tells them apart by view id.
            ButterKnife.bind(this, view);
            rlTagOfClassType.setOnClickListener(this);
            llContent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // The same header offset as in binding is applied, so with the header on, adapter
                // position 1 maps to list index 0.
                int position = getAdapterPosition();
                if (showMoneyOffSwitch) {
                    position--;
                }
                CourseEntity.RowsBean bean = list.get(position);
                switch (view.getId()) {
                    case R.id.rl_tag_of_class_type:
                        if (courseSelectionListListener != null) {
                            // The type is parsed as in the tag code but without a fallback value,
                            // so a non-numeric type throws and is only printed.
                            courseSelectionListListener.showCourseTypeProfile(Integer.valueOf(bean.getClassesType().replace(".0", "")));
                        }
                        break;
                    case R.id.ll_content:
                        // This path opens the detail screen by rootId, whereas mCourseAdapter's
                        // item click uses getId.
                        if (StringUtils.isNotEmpty(bean.getRootId(), true)) {
                            StartActivityUtil.startCourseDetailActivity(context, bean.getRootId());
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*优惠券由于关键词优惠ViewHolder*/
    class MoneyOffSwitchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_money_off)
        RollTextView tvMoneyOff;
        @BindView(R.id.view_money_off)
        View viewMoneyOff;
        @BindView(R.id.iv_money_off)
        ImageView ivMoneyOff;
        @BindView(R.id.view_money_off_details)
        View viewMoneyOffDetails;

        public MoneyOffSwitchViewHolder(View view) {
            super(view);
            // The header views come from
            // CourseSelectionListAdapter$MoneyOffSwitchViewHolder_ViewBinding. Their click
            // listeners are attached during bind, not here.
            ButterKnife.bind(this, view);
        }
    }

    /*没有更多了ViewHolder*/
    class NoMoreDataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_no_more_data_tips)
        TextView tvNoMoreDataTips;

        public NoMoreDataViewHolder(View view) {
            super(view);
            // Only the tips text is bound. Its content is set in bindNoMoreDataViewHolder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds spacing around course rows only, and only when the list uses a LinearLayoutManager and
     * this adapter. Any other setup falls back to the default offsets of the base class.
     */
    public static final class Divider extends RecyclerView.ItemDecoration {

        private final int mHeight;
        private final int mWidth;

        public Divider(@DimenRes int widthDimenId, @DimenRes int heightDimenId) {
            super();
            mWidth = widthDimenId == 0 ? 0 : ResourceUtil.getDimen(widthDimenId);
            // Half the height goes above each course row and half below, so two adjacent course
            // rows end up a full height apart. For example, a 16px dimension gives 8 on top and 8
            // below. A zero resource id gives 0 without any lookup.
            mHeight = heightDimenId == 0 ? 0 : ResourceUtil.getDimen(heightDimenId) / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
                super.getItemOffsets(outRect, view, parent, state);
                return;
            }
            if (!(parent.getAdapter() instanceof CourseSelectionListAdapter)) {
                super.getItemOffsets(outRect, view, parent, state);
                return;
            }
            int position = parent.getChildLayoutPosition(view);
            // The type comes from the adapter's current flags, so header and footer rows get zero
            // offsets on every side.
            int itemViewType = ((CourseSelectionListAdapter) parent.getAdapter()).getItemViewType(position);
            switch (itemViewType) {
                case COURSE_TYPE:
                    outRect.set(mWidth, mHeight, mWidth, mHeight);
                    break;
                default:
                    outRect.set(0, 0, 0, 0);
                    break;
            }
        }
    }
}
