/*
 * Shows a monthly calendar of past class attendance with a list of the classes on the selected
 * day. On load, initData asks for the explanation text, the attended dates of the selected month
 * and a feature flag. handleCourseListByDateResult stores the attended dates in map as calendar
 * marks, and picking a marked day asks for that day's classes. handleCourseByDateResult then puts
 * those classes into the shared adapter. A header row inside that adapter shows the chosen date, a
 * link that opens the explanation dialog, and an empty-state panel. Presenters are attached in
 * initComponent and detached in onFinish, and days after today are refused with a toast.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseExplainEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SystemFeatureStateBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseHistoryAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CourseRecordActivity extends ParentBaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener, CalendarView.OnYearChangeListener, CourseHistoryPresenter.CourseHistoryView, CourseHistoryExplainPresenter.CourseHistoryExplainView, SystemInitializePresenter.ISystemInitializeView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.calendar_layout_course)
    CalendarLayout calendarLayoutCourse;
    @BindView(R.id.calendar_view_course)
    CalendarView calendarViewCourse;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    private LinearLayout titleBar;
    /**
     * Marked days, keyed by the toString of a Calendar that has only year, month and day set, so
     * every lookup must build its key through getSchemeCalendar. This class only adds entries, so
     * marks from months already browsed stay in it.
     */
    private Map<String, Calendar> map = new HashMap<>();
    @Inject
    CourseHistoryPresenter courseHistoryPresenter;
    @Inject
    CourseHistoryExplainPresenter explainPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SystemInitializePresenter systemInitializePresenter;

    private OneButtonDialogFragment oneButtonDialogFragment;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_course_record;
    }

    @Override
    protected void initComponent() {
        // Presenter fields stay null until this injection runs, so it must come before the
        // attachView calls.
        getActivityComponent().appDataComponent().inject(this);
        courseHistoryPresenter.attachView(this);
        explainPresenter.attachView(this);
        systemInitializePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        // Marks ll_content as the normal content area, which onServerBusy later replaces with the
        // go-back layout.
        this.setDefaultStateContentView(R.id.ll_content);
        titleBar = (LinearLayout) findViewById(R.id.ll_title_bar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.articleTitleColor));
        TranslucentStatusUtil.initState(this, titleBar);
        tvTitleName.setText("上课记录");

        calendarViewCourse.setOnCalendarSelectListener(this);
        calendarViewCourse.setOnYearChangeListener(this);
        calendarViewCourse.setOnCalendarLongClickListener(this, false);
        // The first call also inflates the header and installs it in the adapter.
        changeHeaderCalendar(calendarViewCourse.getSelectedCalendar());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getCourseHistoryAdapter());
        recyclerView.addItemDecoration(new DividerSpaceDecoration());

        oneButtonDialogFragment = new OneButtonDialogFragment();

        // Label in year-年 month-月 form with an unpadded month, e.g. month 5 shows as "5月".
        tvYearMonth.setText(calendarViewCourse.getSelectedCalendar().getYear() + "年" + calendarViewCourse.getSelectedCalendar().getMonth() + "月");
        rlTitleBar.setBackgroundColor(getResources().getColor(R.color.articleTitleColor));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initData() {
        explainPresenter.getCourseHistoryExplain();
        // Requests the whole month around the initially selected day, from its "-01" to its "-31"
        // date string.
        courseHistoryPresenter.getCourseListByDate(getBeginDate(calendarViewCourse.getSelectedCalendar()), getEndDate(calendarViewCourse.getSelectedCalendar()));
        systemInitializePresenter.request();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onFinish() {
        courseHistoryPresenter.detachView();
        explainPresenter.detachView();
        systemInitializePresenter.detachView();
    }

    /**
     * Builds a calendar with only year, month and day set, so that its toString matches the map
     * keys whatever other fields the view's selected calendar carries.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.d("====onCalendarSelect", calendar.toString());
        // A day after today leaves the label, list and marks unchanged.
        if (courseHistoryPresenter.calenderBiggerThanNow(calendar)) {
            toastUtils.showShort("请查询过往日期的课程记录");
            return;
        }
        tvYearMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        // Empties the list so the header shows its empty-state panel until this day's classes
        // arrive.
        getCourseHistoryAdapter().setList(null);
        changeHeaderCalendar(calendar);
        // Re-applies all marks, which restores the mark that was removed from the previously
        // selected day.
        calendarViewCourse.setSchemeDate(map);
        // Only a marked day has classes to fetch; an unmarked day keeps the empty list.
        if (map.containsKey(getSchemeCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay()).toString())) {
            LogUtils.d("====onCalendarSelect====", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
            courseHistoryPresenter.getCourseByDate(calendar);
        }
        // Takes the mark off the newly selected day, so every marked day except the selected one
        // shows its mark.
        calendarViewCourse.removeSchemeDate(calendar);
        // Refetches the month's attended dates on each selection, even when the month has not
        // changed.
        courseHistoryPresenter.getCourseListByDate(getBeginDate(calendar), getEndDate(calendar));

    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {
        Log.e("onDateLongClick", "  -- " + calendar.getDay() +
                "  --  " + calendar.getMonth());
    }

    @Override
    public void onYearChange(int year) {
        Log.e("=======onYearChange", "  -- " + year + " ==  " + calendarViewCourse.getCurYear() + "年" + calendarViewCourse.getCurMonth() + "月");
        // Uses the view's getCurYear and getCurMonth rather than the year passed in.
        tvYearMonth.setText(calendarViewCourse.getCurYear() + "年" + calendarViewCourse.getCurMonth() + "月");

    }

    @OnClick({R.id.ll_back, R.id.tv_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.tv_today:
                calendarViewCourse.scrollToCurrent();
                break;
        }
    }

    @Override
    public void handleCourseByDateResult(CourseHistoryEntity entity) {
        // A null entity throws here, and the exception is only logged; the header refresh below
        // still runs.
        try {
            if (entity.getResultData() != null && entity.getResultData().size() > 0) {
                getCourseHistoryAdapter().setList(entity.getResultData());
            }
        } catch (Exception e) {
            LogUtils.d("==== " + e.toString());
        }
        // The header refresh comes after setList, so the empty-state panel hides when classes were
        // loaded.
        changeHeaderCalendar(calendarViewCourse.getSelectedCalendar());

    }

    @Override
    public void handleCourseListByDateResult(CourseHistoryListEntity entity) {
        try {
            if (entity.getResultData() != null && entity.getResultData().size() > 0) {
                for (int i = 0; i < entity.getResultData().size(); i++) {
                    // expenseDate must begin with yyyy-MM-dd, so "…-05-09" gives month 5 and day
                    // 9. A shorter or non-numeric string throws, and the catch below skips the
                    // remaining entries.
                    int year = Integer.parseInt(entity.getResultData().get(i).getExpenseDate().substring(0, 4));
                    int month = Integer.parseInt(entity.getResultData().get(i).getExpenseDate().substring(5, 7));
                    int day = Integer.parseInt(entity.getResultData().get(i).getExpenseDate().substring(8, 10));
                    Calendar calendar = new Calendar();
                    calendar.setDay(day);
                    calendar.setMonth(month);
                    calendar.setYear(year);

                    // Dates after today never enter map, so they are never marked.
                    if (!courseHistoryPresenter.calenderBiggerThanNow(calendar)) {
                        map.put(getSchemeCalendar(year, month, day).toString(), getSchemeCalendar(year, month, day));
                    }
                }
                // Covers the first load, when no selection has yet asked for the selected day's
                // classes.
                if (map.containsKey(getSchemeCalendar(calendarViewCourse.getSelectedCalendar().getYear(), calendarViewCourse.getSelectedCalendar().getMonth(), calendarViewCourse.getSelectedCalendar().getDay()).toString())) {
                    courseHistoryPresenter.getCourseByDate(calendarViewCourse.getSelectedCalendar());
                }
                calendarViewCourse.setSchemeDate(map);
                // Keeps the selected day unmarked, matching what onCalendarSelect does.
                calendarViewCourse.removeSchemeDate(calendarViewCourse.getSelectedCalendar());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());

        }
    }

    @Override
    public void onServerBusy() {
        // Swaps the content area for the go-back layout.
        this.setOtherStateContentView(R.layout.layout_go_back);
    }

    /**
     * Zero-pads single-digit months: month 3 gives "Y-03-01" and month 11 gives "Y-11-01".
     */
    private String getBeginDate(Calendar calendar) {
        if (calendar.getMonth() > 9) {
            return calendar.getYear() + "-" + calendar.getMonth() + "-" + "01";
        } else {
            return calendar.getYear() + "-" + "0" + calendar.getMonth() + "-" + "01";
        }
    }

    /**
     * Same padding as getBeginDate with the day fixed at "31", so month 4 gives "Y-04-31".
     */
    private String getEndDate(Calendar calendar) {
        if (calendar.getMonth() > 9) {
            return calendar.getYear() + "-" + calendar.getMonth() + "-" + "31";
        } else {
            return calendar.getYear() + "-" + "0" + calendar.getMonth() + "-" + "31";
        }
    }

    @Override
    public void handleCourseHistoryExplainResult(CourseExplainEntity entity) {
        try {
            if (entity != null && entity.getContent() != null) {
                // The header link only opens the dialog once this content is non-empty, so before
                // this result arrives a tap does nothing.
                oneButtonDialogFragment.setContent(entity.getContent());
            }
        } catch (Exception e) {
            LogUtils.d("===", e.toString());
        }
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        // The listed event types close this screen; all other types are ignored.
        switch (eventObject.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
        }
    }

    private CourseHistoryAdapter mCourseHistoryAdapter;

    /**
     * A single lazily created adapter, shared by the list, the header and the teacher-info flag.
     */
    private CourseHistoryAdapter getCourseHistoryAdapter() {
        if (mCourseHistoryAdapter == null) {
            mCourseHistoryAdapter = new CourseHistoryAdapter(this);
        }
        return mCourseHistoryAdapter;
    }

    private HeaderViewHolder mHeaderViewHolder;

    /**
     * The first call inflates the header, sets it to full width and installs it in the adapter;
     * later calls reuse the same holder.
     */
    private HeaderViewHolder getHeaderViewHolder() {
        if (mHeaderViewHolder == null) {
            final View headerView = getLayoutInflater().inflate(R.layout.item_no_course_expend, null);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            getCourseHistoryAdapter().setHeaderView(headerView);
            mHeaderViewHolder = new HeaderViewHolder(headerView);
        }
        return mHeaderViewHolder;
    }

    private void changeHeaderCalendar(Calendar calendar) {
        final HeaderViewHolder headerViewHolder = getHeaderViewHolder();
        // The listener is replaced on every call; it checks the dialog content when tapped, not
        // when set.
        headerViewHolder.llQuestion.setOnClickListener(v -> {
            if (oneButtonDialogFragment != null && StringUtils.isNotEmpty(oneButtonDialogFragment.getContent())) {
                oneButtonDialogFragment.show(getSupportFragmentManager(), "");
            }
        });
        // A null calendar clears the date text instead of throwing.
        if (calendar == null) {
            headerViewHolder.tvMonthDay.setText("");
        } else {
            headerViewHolder.tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        }
        // getData holds only list rows, not the header, so the panel shows exactly when no classes
        // are loaded.
        headerViewHolder.rlNull.setVisibility(getCourseHistoryAdapter().getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Caches the three header views found once by ID, so changeHeaderCalendar can update them
     * without further lookups.
     */
    private static final class HeaderViewHolder extends BaseViewHolder {
        final TextView tvMonthDay;
        final LinearLayout llQuestion;
        final RelativeLayout rlNull;

        public HeaderViewHolder(View view) {
            super(view);
            tvMonthDay = view.findViewById(R.id.tv_month_day);
            llQuestion = view.findViewById(R.id.ll_question);
            rlNull = view.findViewById(R.id.rl_null);
        }
    }

    private static final class DividerSpaceDecoration extends RecyclerView.ItemDecoration {
        /**
         * Resolved once per decoration instance; mHalfHeight is half of it rounded down, e.g. 18px
         * gives 9px.
         */
        private final int mHeight = ResourceUtil.getDimen(R.dimen.my_dp_6);
        private final int mHalfHeight = mHeight >> 1;

        public DividerSpaceDecoration() {

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter == null) {
                super.getItemOffsets(outRect, view, parent, state);
                return;
            }

            // Position 0 is the header row, which gets no spacing.
            final int itemPosition = parent.getChildLayoutPosition(view);
            if (itemPosition == 0) {
                outRect.set(0, 0, 0, 0);
            } else if (itemPosition == 1) {
                // The first class row gets 5% of the full height on top, truncated. With 18px that
                // is 0.9, giving 0 on top and 9 below.
                outRect.set(0, (int) (mHeight * 0.05f), 0, mHalfHeight);
            } else if (itemPosition == adapter.getItemCount() - 1) {
                // The last row gets no bottom gap. With a header and one class, position 1 matches
                // the branch above first, so the last-row rule does not apply to it.
                outRect.set(0, mHalfHeight, 0, 0);
            } else {
                outRect.set(0, mHalfHeight, 0, mHalfHeight);
            }
        }
    }

    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> it) {
        // Teacher info stays hidden unless the result is OK and delFlag is exactly Boolean.FALSE;
        // a null flag counts as hidden.
        boolean display = false;
        if (it.isOk()) {
            SystemFeatureStateBean oneTeacher = it.getResultData().getDisplayOneTeacher();
            if (oneTeacher != null && Boolean.FALSE.equals(oneTeacher.getDelFlag())) {
                display = true;
            }
        }

        getCourseHistoryAdapter().setShowTeacherInfo(display);
    }
}
