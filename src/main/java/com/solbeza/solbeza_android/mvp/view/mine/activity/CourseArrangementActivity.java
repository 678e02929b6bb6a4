/*
 * Hosts a course schedule screen with two categories (class and 1v1) and two display modes (list
 * and calendar), which gives four fragment pages in one pager. The selected tab picks the
 * category, and a Boolean tag on the right title text holds the mode. The tab listener and
 * changeMode both combine the two into a page index. On data load it asks DictPresenter for a
 * dictionary entry and, once content arrives, keeps a one-button dialog that the title opens.
 * Events from elsewhere can close the screen, or hide the mode toggle once both categories report
 * nothing to show.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.main.adapter.ClassReflectFragmentAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementCalenderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1CalendarFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1Fragment;
import com.google.android.material.tabs.TabLayout;
import com.tamsiree.rxkit.RxBarTool;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class CourseArrangementActivity extends ParentBaseActivity implements DictPresenter.DictView {
    /**
     * Tab tags; is1V1Category compares them with tab indices, so they must match the order in
     * which initTabLayout adds the tabs.
     */
    private static final int TYPE_CATEGORY_COMMON = 0;
    private static final int TYPE_CATEGORY_1V1 = 1;
    /**
     * Message values for event type 37; each one sets its own bit in mCourseModeVisibilityFlag.
     */
    public static final String TYPE_GONE_COMMON_COURSE = "gone_course_common";
    public static final String TYPE_GONE_1V1_COURSE = "gone_course_1v1";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.cvp)
    CustomViewPager cvp;
    @BindView(R.id.tl_category)
    TabLayout tlCategory;
    @Inject
    ToastUtils toastUtils;
    @Inject
    DictPresenter dictPresenter;

    /**
     * Pager indices, which must match the order in which initView adds the fragment classes to the
     * adapter list.
     */
    private static final int POSITION_COMMON_COURSE = 0;
    private static final int POSITION_COMMON_CALENDAR = 1;
    private static final int POSITION_1V1_COURSE = 2;
    private static final int POSITION_1V1_CALENDAR = 3;
    /**
     * Built only once handleDictResult receives content, and null until then, so a title click
     * before that does nothing.
     */
    private OneButtonDialogFragment dialogFragment;
    /**
     * Bit set of the categories reported empty; bits are only OR-ed in and never cleared for the
     * life of this activity.
     */
    private int mCourseModeVisibilityFlag = 0;
    private static final int GONE_COMMON_COURSE = 0x2;
    private static final int GONE_1V1_COURSE = 0x4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void eventListener(EventObject event) {
        switch (event.getType()) {
            // events that close this screen
            case 1:
            case 2:
            case 17:
                finish();
                break;
            // a course category reports it has nothing to show
            case 37:
                String typeCourse = event.getMsg();
                if (TYPE_GONE_COMMON_COURSE.equals(typeCourse)) {
                    // A repeated message of the same kind is harmless, because OR-ing a bit that
                    // is already set changes nothing; an unknown message leaves the flag as it is.
                    mCourseModeVisibilityFlag |= GONE_COMMON_COURSE;
                } else if (TYPE_GONE_1V1_COURSE.equals(typeCourse)) {
                    mCourseModeVisibilityFlag |= GONE_1V1_COURSE;
                }
                // Both bits must be set before the toggle is hidden: "gone_course_common" gives
                // 0x2, then "gone_course_1v1" gives 0x6, and only then is the mode toggle removed.
                if ((mCourseModeVisibilityFlag & GONE_COMMON_COURSE) != 0 && (mCourseModeVisibilityFlag & GONE_1V1_COURSE) != 0) {
                    llTitleRight.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must come before attachView, since dictPresenter stays null until this call
        // fills it.
        getActivityComponent().appDataComponent().inject(this);
        dictPresenter.attachView(this);
    }


    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.ll_content);
        TranslucentStatusUtil.initState(this, findViewById(com.lorlerex.R.id.ll_title_bar));
        // The tag is still unset here, so isCalendarMode returns false and the label is chosen for
        // list mode.
        tvTitleRight.setText(isCalendarMode() ? R.string.course_schedule_mode_calendar : R.string.course_schedule_mode_class);
        RxBarTool.StatusBarLightMode(this);
        List<Class<? extends Fragment>> list = new ArrayList<>();
        list.add(CourseArrangementListFragment.class);
        list.add(CourseArrangementCalenderFragment.class);
        list.add(CourseSchedule1v1Fragment.class);
        list.add(CourseSchedule1v1CalendarFragment.class);
        ClassReflectFragmentAdapter adapter = new ClassReflectFragmentAdapter(getSupportFragmentManager(), list);
        cvp.setIsCanScroll(false);
        // A limit of 3 keeps all four pages alive around whichever page is current, so switching
        // mode or category does not recreate fragments.
        cvp.setOffscreenPageLimit(3);
        cvp.setAdapter(adapter);
        cvp.setCurrentItem(POSITION_COMMON_COURSE, false);
        initTabLayout();
    }

    private void initTabLayout() {
        tlCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without an Integer tag are ignored; both tabs here get a tag before they
                // are added.
                Object tag = tab.getTag();
                if (!(tag instanceof Integer)) {
                    return;
                }
                int position = 0;
                switch ((int) tag) {
                    case TYPE_CATEGORY_COMMON:
                        // The current mode is kept when the category changes; for example,
                        // calendar mode on the 1v1 tab maps to page 3.
                        position = isCalendarMode() ? POSITION_COMMON_CALENDAR : POSITION_COMMON_COURSE;
                        break;
                    case TYPE_CATEGORY_1V1:
                        position = isCalendarMode() ? POSITION_1V1_CALENDAR : POSITION_1V1_COURSE;
                        break;
                    default:
                        return;
                }
                cvp.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        TabLayout.Tab tab = tlCategory.newTab();
        tab.setTag(TYPE_CATEGORY_COMMON);
        tab.setText(R.string.course_schedule_category_class);
        tab.select();
        tlCategory.addTab(tab);

        TabLayout.Tab tab1 = tlCategory.newTab();
        tab1.setText(R.string.course_schedule_category_1v1);
        tab1.setTag(TYPE_CATEGORY_1V1);
        tlCategory.addTab(tab1);
    }

    @Override
    protected void initData() {
        // The answer arrives through handleDictResult, which builds the dialog that the title
        // click shows.
        dictPresenter.getDict("CLASS_PLAN_DECLARE");
    }

    @Override
    protected void onFinish() {
        // Pairs with the attachView call in initComponent.
        dictPresenter.detachView();
    }

    @OnClick({R.id.ll_back, R.id.ll_title_name, R.id.ll_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_title_name:
                // Stays silent until the dictionary content has loaded.
                if (dialogFragment != null) {
                    dialogFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.ll_title_right:
                changeMode();
                break;
        }
    }

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_course_arrangement;
    }

    @Override
    public void onServerBusy() {

    }

    @Override
    public void handleAgreementVersionResult(BaseResult<AgreementVersionEntity> result) {

    }

    @Override
    public void handleDictResult(BaseResult<DictEntity> result) {
        try {
            // With no content, no dialog is created, and any earlier dialog stays in place.
            if (result.getResultData() == null || result.getResultData().getContent() == null) {
                return;
            }

            dialogFragment = new OneButtonDialogFragment();
            dialogFragment.setContent(result.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Empty messages are skipped, so no blank toast appears.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    /**
     * Flips the mode stored in the tag and jumps to the matching page of the current category; for
     * example, list mode on the class tab moves to page 1 and the tag becomes true.
     */
    private void changeMode() {
        boolean calendarMode = isCalendarMode();
        tvTitleRight.setTag(!calendarMode);

        if (is1V1Category()) {
            cvp.setCurrentItem(calendarMode ? POSITION_1V1_COURSE : POSITION_1V1_CALENDAR, false);
        } else {
            cvp.setCurrentItem(calendarMode ? POSITION_COMMON_COURSE : POSITION_COMMON_CALENDAR, false);
        }
        // calendarMode is the value from before the flip, so the text uses its negation to name the
        // mode now shown, as initView does.
        tvTitleRight.setText(!calendarMode ? R.string.course_schedule_mode_calendar : R.string.course_schedule_mode_class);
    }

    private boolean is1V1Category() {
        // Compares a tab index with a tag constant, which works because the 1v1 tab is the second
        // tab added.
        return tlCategory.getSelectedTabPosition() == TYPE_CATEGORY_1V1;
    }

    private boolean isCalendarMode() {
        // A missing or non-Boolean tag reads as list mode.
        Object tag = tvTitleRight.getTag();
        return tag instanceof Boolean && (boolean) tag;
    }
}
