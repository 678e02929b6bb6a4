/*
 * Shows a bottom-anchored dialog that lists sign-up entries, lets the user pick one, and hands the
 * pick back through SelectCourseListener. A caller passes the list with setData and a listener
 * with setSelectCourseListener before the dialog resumes. onResume then sorts the list by stage,
 * fills the course and timetable lists, and pre-selects the first bought entry. Row taps from
 * SelectCourseAdapter come back through onCourseSelect, which updates the price, tip,
 * remaining-count label and sign-up button, and keeps selectCourseSignUpEntity as the current
 * pick. Tapping the sign-up view passes that pick to the listener and dismisses; the close icon
 * clears the pick and dismisses.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.NumberFormatUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.MaxHeightRecyclerView;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSignUpEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableUnitListBean;
import com.solbeza.solbeza_android.mvp.model.enumData.ClassStatusEnum;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseTimetableAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.SelectCourseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择课程弹框
 */
public class SelectCourseDialogFragment extends BaseDialogFragment implements SelectCourseAdapter.CourseSelectListener {

    @BindView(R.id.iv_closed)
    ImageView ivClosed;
    @BindView(R.id.tv_price_range)
    TextView tvPriceRange;
    @BindView(R.id.tv_select_tip)
    TextView tvSelectTip;
    @BindView(R.id.tv_remainder_num)
    TextView tvRemainderNum;
    @BindView(R.id.mrv_course)
    MaxHeightRecyclerView mrvCourse;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.tv_remainder_course_count)
    TextView tvRemainderCourseCount;
    @BindView(R.id.mrv_course_timetable)
    MaxHeightRecyclerView mrvCourseTimetable;

    /**
     * Holds the view bindings made in onCreateView; they are released in onDestroyView.
     */
    Unbinder unbinder;

    private CourseTimetableAdapter courseTimetableAdapter;

    /**
     * Receives the chosen entry when the sign-up view is tapped; it is called without a null
     * check, so it must be set before that tap whenever an entry is selected.
     */
    private SelectCourseListener selectCourseListener;

    /**
     * Current pick; null when nothing is selected, after the close icon is tapped, or after
     * onCourseSelect runs with position -1.
     */
    private CourseSignUpEntity selectCourseSignUpEntity;

    private SelectCourseAdapter selectCourseAdapter;

    /**
     * setData replaces this with the caller's list, and initView sorts that same list in place, so
     * the caller's order changes too.
     */
    private List<CourseSignUpEntity> courseListEntities = new ArrayList<>();

    /**
     * Backing list shared with courseTimetableAdapter; onCourseSelect clears and refills it
     * instead of replacing it, so the adapter keeps reading the same list.
     */
    private List<TimetableUnitListBean> timetableUnitList = new ArrayList<>();

    public void setSelectCourseListener(SelectCourseDialogFragment.SelectCourseListener selectCourseListener) {
        this.selectCourseListener = selectCourseListener;
    }

    /**
     * Stores the reference rather than a copy; it must be called before onResume because initView
     * reads the list there.
     */
    public void setData(List<CourseSignUpEntity> courseListEntities) {
        this.courseListEntities = courseListEntities;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizes the dialog window to the full display width while keeping its current height, then
        // pins it to the bottom of the screen.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        getDialog().getWindow()
                .setLayout(outMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup is done before the content view is returned: no title bar, a transparent
        // background and the bottom slide animation style.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        View view = inflater.inflate(R.layout.dialog_select_course, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the adapters are rebuilt and the selection is recomputed each
        // time the dialog returns to the foreground.
        initView();
    }

    private void initView() {
        // Any exception raised while filling the views is caught and printed rather than rethrown.
        try {
            if (courseListEntities == null || courseListEntities.size() == 0) {
                dismiss();
            }
            initPriceRange();
            tvSelectTip.setText("请选择课程");
            mrvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Orders entries by ascending stage; for example, stages 3, 1, 2 become 1, 2, 3.
            Collections.sort(courseListEntities, (courseEntity, t1) -> {
                if (courseEntity.getStage() > t1.getStage()) {
                    return 1;
                }
                return -1;
            });
            selectCourseAdapter = new SelectCourseAdapter(courseListEntities, getActivity(), this);
            mrvCourse.setAdapter(selectCourseAdapter);
            courseTimetableAdapter = new CourseTimetableAdapter(getActivity(), timetableUnitList);
            // Timetable units are laid out four per row.
            mrvCourseTimetable.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            mrvCourseTimetable.setAdapter(courseTimetableAdapter);
            boolean hasBoughtCourse = false;
            // Selects the first bought entry in stage order through the same path as a row tap, so
            // the header and button match a manual pick.
            for (int i = 0; i < courseListEntities.size(); i++) {
                if (courseListEntities.get(i).isBoughtFlag()) {
                    onCourseSelect(i, courseListEntities.get(i));
                    hasBoughtCourse = true;
                    break;
                }
            }

            // With no bought entry nothing is selected: the button stays gray and shows the first
            // entry's status text if it has any.
            if (!hasBoughtCourse) {
                tvSignUp.setBackgroundResource(R.drawable.bg_rectangle_gray_corner_19dp);
                if(StringUtils.isNotEmpty(courseListEntities.get(0).getClassStatusContent(),true))
                tvSignUp.setText(courseListEntities.get(0).getClassStatusContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the lowest and highest getTotalPresentUnitPrice across all entries, or a single price
     * when they are equal; this is the text shown while nothing is selected.
     */
    private void initPriceRange() {
        if (courseListEntities == null || courseListEntities.size() == 0) {
            return;
        }
        double maxPrice = 0;
        double minPrice = 0;
        // Both bounds start at the first price and widen from there; prices 120.0, 80.0 and 150.0
        // set min to 80.0, then max to 150.0, giving "80.0-150.0".
        if (courseListEntities.size() > 1) {
            maxPrice = courseListEntities.get(0).getTotalPresentUnitPrice();
            minPrice = maxPrice;
            for (int i = 1; i < courseListEntities.size(); i++) {
                double price = courseListEntities.get(i).getTotalPresentUnitPrice();
                if (price > maxPrice) {
                    maxPrice = price;
                } else if (price < minPrice) {
                    minPrice = price;
                }
            }
        } else {
            minPrice = maxPrice = courseListEntities.get(0).getTotalPresentUnitPrice();
        }

        // Doubles are concatenated without formatting, so a price of 99 shows as "99.0".
        if (minPrice == maxPrice) {
            tvPriceRange.setText("" + minPrice);
        } else {
            tvPriceRange.setText(minPrice + "-" + maxPrice);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the click listeners; the view fields must not be used after
        // this.
        unbinder.unbind();
    }


    /**
     * Tapping sign-up with nothing picked shows a prompt toast and leaves the dialog open.
     */
    @OnClick({R.id.iv_closed, R.id.tv_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closed:
                selectCourseSignUpEntity = null;
                dismiss();
                break;
            case R.id.tv_sign_up:
                if (StringUtils.isNotEmpty(selectCourseSignUpEntity, true)) {
                    if (selectCourseSignUpEntity != null) {
                        selectCourseListener.onSelectCourse(selectCourseSignUpEntity);
                    }

                    dismiss();
                } else {
                    ToastUtils.showShort(getActivity(), "请选择课程");
                }
                break;
            default:
                break;
        }
    }


    public interface SelectCourseListener {
        void onSelectCourse(CourseSignUpEntity courseSignUpEntity);
    }

    /**
     * Called by SelectCourseAdapter on a row tap and by initView. Position -1 clears the
     * selection; any other position marks the highlighted row and makes courseSignUpEntity the
     * pick.
     */
    @Override
    public void onCourseSelect(int position, CourseSignUpEntity courseSignUpEntity) {
        selectCourseAdapter.setSelectId(position);
        if (position != -1) {
            selectCourseSignUpEntity = courseSignUpEntity;
            // Replaces the price range with the picked entry's price, rounded to two decimal
            // places.
            tvPriceRange.setText("" + ArithUtil.round(selectCourseSignUpEntity.getTotalPresentUnitPrice(), 2));
            StringBuilder selectTipSb = new StringBuilder();

            // The stage prefix appears only when there is more than one entry or the stage is
            // above 1, so a lone first-stage entry shows just its section count.
            if (courseListEntities.size() > 1 || selectCourseSignUpEntity.getStage() > 1) {
                selectTipSb.append("已选：").append(NumberFormatUtil.formatInteger(selectCourseSignUpEntity.getStage())).append("期课程，");
            }
            // Shows the total count when no sections have been used, otherwise the remaining
            // count; for example, 10 left of 10 shows the total 10, while 6 left of 10 shows 6
            // remaining.
            if (selectCourseSignUpEntity.getLeftSections() == selectCourseSignUpEntity.getTotalSections()) {
                selectTipSb.append("共" + courseSignUpEntity.getTotalSections() + "次");
            } else {
                selectTipSb.append("剩余" + courseSignUpEntity.getLeftSections() + "次");
            }


            tvSelectTip.setText(selectTipSb.toString());

            setRemainderNumAndSignUpView(courseSignUpEntity);

            // Refills the shared list in place and notifies the adapter so the timetable grid
            // redraws.
            timetableUnitList.clear();
            timetableUnitList.addAll(courseSignUpEntity.getTimetableUnitList());
            courseTimetableAdapter.notifyDataSetChanged();

            // Builds the same stage and count text as the tip, wrapped in parentheses, for the
            // second count label.
            StringBuilder remainderBuilder = new StringBuilder().append("(");
            if (courseListEntities.size() > 1 || courseSignUpEntity.getStage() > 1) {
                remainderBuilder.append(NumberFormatUtil.formatInteger(courseSignUpEntity.getStage())).append("期课程,");
            }
            if (selectCourseSignUpEntity.getLeftSections() == selectCourseSignUpEntity.getTotalSections()) {
                remainderBuilder.append("共" + courseSignUpEntity.getTotalSections() + "次");
            } else {
                remainderBuilder.append("剩余" + courseSignUpEntity.getLeftSections() + "次");
            }
            remainderBuilder.append(")");
            tvRemainderCourseCount.setText(remainderBuilder.toString());
            tvRemainderCourseCount.setVisibility(View.VISIBLE);

            // The button is gray when there is no appointment status or the status equals
            // HAVE_APPOINT, and red otherwise.
            if (selectCourseSignUpEntity.getAppointStatus() == null) {
                tvSignUp.setBackgroundResource(R.drawable.bg_rectangle_gray_corner_19dp);
            } else if (selectCourseSignUpEntity.getAppointStatus().equals(ClassStatusEnum.HAVE_APPOINT.getKey())) {
                tvSignUp.setBackgroundResource(R.drawable.bg_rectangle_gray_corner_19dp);
            } else {
                tvSignUp.setBackgroundResource(R.drawable.bg_rectangle_red_corner_19dp);
            }
            // Bought entries prefer their appointment message; otherwise the class status text is
            // used, and when both are empty the previous button text stays.
            if (selectCourseSignUpEntity.isBoughtFlag() && StringUtils.isNotEmpty(selectCourseSignUpEntity.getAppointMsg(), true)) {
                tvSignUp.setText(selectCourseSignUpEntity.getAppointMsg());
            } else if (StringUtils.isNotEmpty(selectCourseSignUpEntity.getClassStatusContent(), true)) {
                tvSignUp.setText(selectCourseSignUpEntity.getClassStatusContent());
            }

        } else {
            // Clearing resets the price to the full range and hides the remainder label, the
            // timetable and the count label.
            initPriceRange();
            selectCourseSignUpEntity = null;
            tvSelectTip.setText("请选择课程");
            tvRemainderNum.setVisibility(View.GONE);
            timetableUnitList.clear();
            courseTimetableAdapter.notifyDataSetChanged();
            tvRemainderCourseCount.setVisibility(View.GONE);
            tvSignUp.setBackgroundResource(R.drawable.bg_rectangle_gray_corner_19dp);
        }
    }

    /**
     * The remaining-count label shows the class status text for bought entries only and is hidden
     * for all others.
     */
    private void setRemainderNumAndSignUpView(CourseSignUpEntity courseSignUpEntity) {
        if (courseSignUpEntity.isBoughtFlag()) {
            tvRemainderNum.setVisibility(View.VISIBLE);
            tvRemainderNum.setText(courseSignUpEntity.getClassStatusContent());
        } else {
            tvRemainderNum.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
