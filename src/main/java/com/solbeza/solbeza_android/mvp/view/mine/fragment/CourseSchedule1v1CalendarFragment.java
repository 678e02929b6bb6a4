/*
 * Shows a month calendar above a paged list of one-to-one course entries for the selected day.
 * Selecting a day from today on runs requestCalendar, which updates the header texts, fetches the
 * month's marked dates only when the month differs from mCurrentMonth, and restarts paging; the
 * list helper's callback, requestList, then builds the page request from the calendar's current
 * selection. Presenter callbacks send results back: pages go to the list helper, date marks go to
 * the calendar, and failures reset mCurrentMonth. The adapter, header, skeleton, empty view and
 * list helper are built lazily by getters and all share one adapter. Presenters are attached in
 * initView and detached in onDestroyView.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1V1RequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1v1Bean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemFeatureStateBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseSchedule1v1Adapter;
import com.solbeza.student.model.bean.PageDataRequestForm;
import com.solbeza.student.util.helper.list.ListRequestHelper;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public final class CourseSchedule1v1CalendarFragment extends BaseFragment implements
        CourseSchedule1v1Presenter.ICourseScheduleCalendarView,
        SystemInitializePresenter.ISystemInitializeView,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    @Inject
    SystemInitializePresenter dictPresenter;
    @Inject
    CourseSchedule1v1Presenter courseSchedule1v1Presenter;

    private TextView tvYearMonth;
    private CheckedTextView ctvToday;

    private CalendarView mCalendarView;
    private RecyclerView mRvContent;

    /**
     * Month number from 1 to 12 whose marked dates were last requested; -1 forces the next
     * requestCalendar to fetch them again.
     */
    private int mCurrentMonth = -1;
    private RecyclerViewSkeletonScreen mRecyclerViewSkeletonScreen;
    private AdapterEmptyViewHelper mAdapterEmptyViewHelper;
    private ListRequestHelper<CourseSchedule1v1Bean.ResultBean> mListRequestHelper;
    private CourseSchedule1v1Adapter mAdapter;
    private HeaderViewHolder mHeaderViewHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) requireActivity()).getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fra_course_schedule_1v1_calendar, parent, false);
    }

    @Override
    protected void initView(View contentView) {
        ctvToday = contentView.findViewById(R.id.ctv_today);
        tvYearMonth = contentView.findViewById(R.id.tv_year_month);
        mCalendarView = contentView.findViewById(R.id.calendar_view_course);
        mRvContent = contentView.findViewById(R.id.rv_content);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // getContentAdapter inflates its footer with mRvContent as the parent, so mRvContent has
        // to be assigned before this call.
        mRvContent.setAdapter(getContentAdapter());
        mRvContent.addItemDecoration(new DividerSpaceDecoration());

        // Attached only after every view is found, since the presenter callbacks write to those
        // views.
        dictPresenter.attachView(this);
        courseSchedule1v1Presenter.attachView(this);
    }

    @Override
    protected void initListener() {
        ctvToday.setOnClickListener(v -> {
            mCalendarView.scrollToCurrent();
        });
    }

    @Override
    protected void eventListener(EventObject event) {
    }

    @Override
    protected void lazyLoad() {
        dictPresenter.request();
        // Loads the feature flags and the data for the day the calendar selected first;
        // requestCalendar does nothing if that selection is null.
        requestCalendar(mCalendarView.getSelectedCalendar());
    }

    @Override
    protected void release() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dictPresenter.detachView();
        courseSchedule1v1Presenter.detachView();
        // The list helper was built with this view's lifecycle owner, and the skeleton and
        // empty-view helper were bound to this view's mRvContent. Setting them to null makes the
        // getters build them again for the next view. The adapter and the header holder are kept.
        mListRequestHelper = null;
        mRecyclerViewSkeletonScreen = null;
        mAdapterEmptyViewHelper = null;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Days from today on load data. Earlier days only update the header text, so the list and
        // the marks stay as they were.
        if (isValidCalendar(calendar)) {
            requestCalendar(calendar);
        } else {
            changeHeaderCalendar(calendar);
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> resultData) {
        boolean showTeacherInfo = false;
        if (resultData.isOk()) {
            SystemFeatureStateBean displayOneTeacher = resultData.getResultData().getDisplayOneTeacher();
            // Teacher info is shown only when the call succeeded and the flag object exists with
            // delFlag exactly Boolean.FALSE; a null delFlag hides it.
            showTeacherInfo = displayOneTeacher != null && Boolean.FALSE.equals(displayOneTeacher.getDelFlag());
        }
        getContentAdapter().setShowTeacherInfo(showTeacherInfo);
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        getListRequestHelper().onFail();
        // Resetting the month makes the next day selection request the month's marks again, even
        // when it is in the same month.
        mCurrentMonth = -1;
    }

    @Override
    public void onServerBusy() {
        getListRequestHelper().onFail();
        mCurrentMonth = -1;
    }

    @Override
    public void handleCourseResult(BaseResult<CourseSchedule1v1Bean> result) {
        CourseSchedule1v1Bean data = result.getResultData();
        if (data == null) {
            // A missing result body is treated as an empty final page (no more data).
            getListRequestHelper().onSuccess(null, true);
        } else {
            getListRequestHelper().onSuccess(data.getRecords(), data.isNoMore());
        }
    }

    @Override
    public void handleCourseCalendarResult(BaseResult<Map<String, Calendar>> result) {
        // The marks are cleared after a failure or an empty map. Only a non-empty map replaces
        // them, and an empty map also clears the list rows.
        boolean isClearScheme = true;
        if (result.isOk()) {
            Map<String, Calendar> map = result.getResultData();
            if (map.isEmpty()) {
                getListRequestHelper().clearAdapterData();
            } else {
                isClearScheme = false;
                mCalendarView.setSchemeDate(map);
            }
        } else {
            getListRequestHelper().onFail();
        }

        if (isClearScheme && mCalendarView != null) {
            mCalendarView.clearSchemeDate();
        }
    }

    /**
     * Compares the selected day with the device's current date, field by field.
     * java.util.Calendar.MONTH counts from 0, hence the +1. If today is the 10th of month 5 of the
     * current year, day 9 of month 5 gives false, and both day 10 of month 5 and any day of month
     * 6 give true.
     */
    private boolean isValidCalendar(Calendar calendar) {
        java.util.Calendar cal = java.util.Calendar.getInstance();

        if (calendar.getYear() < cal.get(java.util.Calendar.YEAR)) {
            return false;
        }
        if (calendar.getYear() > cal.get(java.util.Calendar.YEAR)) {
            return true;
        }

        int month = 1 + cal.get(java.util.Calendar.MONTH);
        if (calendar.getMonth() < month) {
            return false;
        }

        // Reached only in the current year with a month not earlier than this one: a later month
        // is always valid, and the current month is valid from today on.
        return calendar.getMonth() != month || calendar.getDay() >= cal.get(java.util.Calendar.DATE);
    }

    private void requestCalendar(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        changeHeaderCalendar(calendar);

        int month = calendar.getMonth();
        if (mCurrentMonth != month) {
            mCurrentMonth = month;
            String beginDate, endDate;
            java.util.Calendar cal = java.util.Calendar.getInstance();
            // Sets the first day of the selected month (month minus 1, because months count from
            // 0) so that getActualMaximum returns that month's length. For month 2 of a leap year
            // this gives "-02-01" to "-02-29".
            cal.set(calendar.getYear(), calendar.getMonth() - 1, 1);
            // Months 1 to 9 get a leading zero, so month 11 gives "-11-01" and month 3 gives
            // "-03-01". The day needs no padding, since the last day is always 28 or more.
            if (month > 9) {
                beginDate = calendar.getYear() + "-" + month + "-01";
                endDate = calendar.getYear() + "-" + month + "-" + cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            } else {
                beginDate = calendar.getYear() + "-0" + month + "-01";
                endDate = calendar.getYear() + "-0" + month + "-" + cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            }
            courseSchedule1v1Presenter.requestCalendar(beginDate, endDate);
        }
        // Restarts the list on every call, even when the month did not change; the helper's
        // callback reaches requestList.
        getListRequestHelper().request(true);
    }

    private HeaderViewHolder getHeaderViewHolder() {
        if (mHeaderViewHolder == null) {
            // Inflated without a parent, so the layout params are set by hand. The header is added
            // to the adapter only on the first call.
            View contentView = getLayoutInflater().inflate(R.layout.view_course_schedule_1v1_header, null);
            contentView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            getContentAdapter().setHeaderView(contentView);
            mHeaderViewHolder = new HeaderViewHolder(contentView);

        }
        return mHeaderViewHolder;
    }

    private void changeHeaderCalendar(Calendar calendar) {
        HeaderViewHolder viewHolder = getHeaderViewHolder();
        if (calendar == null) {
            viewHolder.tvMonthDay.setText("");
            tvYearMonth.setText("");
        } else {
            viewHolder.tvMonthDay.setText(getString(R.string.common_calendar_int_month_day, calendar.getMonth(), calendar.getDay()));
            tvYearMonth.setText(getString(R.string.common_calendar_int_year_month, calendar.getYear(), calendar.getMonth()));
            java.util.Calendar currentCalendar = java.util.Calendar.getInstance();
            // The today button is shown checked only when year, month and day all match the
            // device's current date.
            ctvToday.setChecked(currentCalendar.get(java.util.Calendar.YEAR) == calendar.getYear()
                    && (1 + currentCalendar.get(java.util.Calendar.MONTH)) == calendar.getMonth()
                    && currentCalendar.get(java.util.Calendar.DATE) == calendar.getDay());
        }
    }

    private CourseSchedule1v1Adapter getContentAdapter() {
        if (mAdapter == null) {
            mAdapter = new CourseSchedule1v1Adapter(true);
            mAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_course_schedule_1v1_footer, mRvContent, false));

            // A row's child click opens the school detail page only when the row has a non-empty
            // camId.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                CourseSchedule1v1Bean.ResultBean resultBean = mAdapter.getItem(position);
                if (resultBean != null && StringUtils.isNotEmpty(resultBean.getCamId())) {
                    StartActivityUtil.startSchoolDetailActivity(requireActivity(), resultBean.getCamId());
                }
            });
        }
        return mAdapter;
    }

    private RecyclerViewSkeletonScreen getRecyclerViewSkeletonScreen() {
        if (mRecyclerViewSkeletonScreen == null) {
            // The first call shows five shimmering placeholder rows at once, and this happens when
            // the list helper is built.
            mRecyclerViewSkeletonScreen = Skeleton
                    .bind(mRvContent)
                    .adapter(getContentAdapter())
                    .shimmer(true)
                    .angle(20)
                    .frozen(true)
                    .duration(1200)
                    .count(5)
                    .color(R.color.skeletonColor)
                    .load(R.layout.item_course_schedule_1v1_calendar_model_skeleton)
                    .show();
        }
        return mRecyclerViewSkeletonScreen;
    }

    private ListRequestHelper<CourseSchedule1v1Bean.ResultBean> getListRequestHelper() {
        if (mListRequestHelper == null) {
            // getViewLifecycleOwner throws while no view exists, so this getter may only run
            // between initView and onDestroyView.
            mListRequestHelper = new ListRequestHelper.Builder<CourseSchedule1v1Bean.ResultBean>(getViewLifecycleOwner(), (adapter, requestForm) -> {
                requestList(requestForm);
                return Unit.INSTANCE;
            })
                    .setAdapter(getContentAdapter())
                    .setAdapterEmptyViewHelper(getAdapterEmptyViewHelper())
                    .setSkeletonScreen(getRecyclerViewSkeletonScreen())
                    .build();
        }
        return mListRequestHelper;
    }

    private AdapterEmptyViewHelper getAdapterEmptyViewHelper() {
        if (mAdapterEmptyViewHelper == null) {
            mAdapterEmptyViewHelper = new AdapterEmptyViewHelper.Builder(getContentAdapter())
                    .setEmptyLayoutResource(R.layout.view_course_schedule_empty_tip)
                    .addClickView(R.id.btn_refresh)
                    .setOnClickListener(view -> {
                        // The empty view's refresh button restarts the list from its first page
                        // request.
                        if (view.getId() == R.id.btn_refresh) {
                            getListRequestHelper().request(true);
                        }
                    })
                    .setRecyclerView(mRvContent)
                    .build();
        }
        return mAdapterEmptyViewHelper;
    }

    private void requestList(PageDataRequestForm requestForm) {
        // With no calendar view the request is reported as failed, so the helper does not wait for
        // a result.
        if (mCalendarView == null) {
            getListRequestHelper().onFail();
            return;
        }
        CourseSchedule1V1RequestForm request = new CourseSchedule1V1RequestForm();
        request.setPageNumber(requestForm.getPageNumber());
        request.setPageSize(requestForm.getPageSize());
        // The date comes from the calendar's current selection, not from the day passed to
        // requestCalendar, and is formatted through a string resource.
        Calendar selected = mCalendarView.getSelectedCalendar();
        request.setSchDate(getString(R.string.common_calendar_year_month_day,
                selected.getYear(), selected.getMonth(), selected.getDay()));
        courseSchedule1v1Presenter.requestList(request);
    }

    /**
     * Divider
     */
    private static final class DividerSpaceDecoration extends RecyclerView.ItemDecoration {
        private final int mHeight = ResourceUtil.getDimen(R.dimen.my_dp_6);
        /**
         * Half the gap, rounded down by the shift: a gap of 13 gives 6.
         */
        private final int mHalfHeight = mHeight >> 1;

        public DividerSpaceDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getAdapter() == null) {
                super.getItemOffsets(outRect, view, parent, state);
                return;
            }

            // The first row gets a full gap above. The second gets a quarter gap above and half
            // below. The last gets half above. Every other row gets half on each side. With a gap
            // of 12, the second row gets 3 above and 6 below, and two middle rows end up 12 apart.
            int pos = parent.getChildLayoutPosition(view);
            if (pos == 0) {
                outRect.set(0, mHeight, 0, 0);
            } else if (pos == 1) {
                outRect.set(0, (int) (mHeight * 0.25f), 0, mHalfHeight);
            } else if (pos == parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, mHalfHeight, 0, 0);
            } else {
                outRect.set(0, mHalfHeight, 0, mHalfHeight);
            }
        }

    }

    /**
     * Header ViewHolder
     */
    private static final class HeaderViewHolder extends BaseViewHolder {

        final TextView tvMonthDay;
        final LinearLayout llQuestion;

        public HeaderViewHolder(View view) {
            super(view);
            this.tvMonthDay = view.findViewById(R.id.tv_month_day);
            this.llQuestion = view.findViewById(R.id.ll_question);
        }
    }
}
