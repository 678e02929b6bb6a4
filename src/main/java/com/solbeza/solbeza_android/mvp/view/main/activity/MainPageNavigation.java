/*
 * Eagerly built singleton holding the bottom-navigation data, stored in parallel arrays indexed by
 * the `NAV_POSITION_*` constants: unselected icon, selected icon, title, and content `Fragment`
 * class. The constructor fills every slot once, taking three titles from `SPUtils` preferences
 * with string resources as fallback. `getDefaultNavigation` turns the arrays into one
 * `MainNavigationItemData` per position. The `set…Name` methods replace titles afterwards, so only
 * lists built after those calls show the new names.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import com.lorlerex.util.AppContext;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.MainApplication;
import com.solbeza.solbeza_android.mvp.model.entity.MainNavigationItemData;
import com.solbeza.solbeza_android.mvp.view.course.fragment.HomePage1V1Fragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.NewCourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.OnLineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.HeadLineFragment;
import com.solbeza.student.page.attainment.ui.main.AttainmentMainFragment;
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeFragment;
import com.solbeza.student.page.home.ui.main.HomePageFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Positions run 0 through 8 and double as array indexes and item ids, so adding a tab means a new
 * constant, a higher `NAV_TAB_SUM_COUNT`, and filling every array slot for it.
 */
public final class MainPageNavigation {
    // ----- Constant of NavPage position ----------------------------------------------------------
    public static final int NAV_POSITION_HOME = 0;
    public static final int NAV_POSITION_COLLEGE = 1;
    public static final int NAV_POSITION_AI = 2;
    public static final int NAV_POSITION_ATTAINMENT = 3;
    public static final int NAV_POSITION_1V1 = 4;
    public static final int NAV_POSITION_OFFLINE = 5;
    public static final int NAV_POSITION_ONLINE = 6;
    public static final int NAV_POSITION_HEADLINE = 7;
    public static final int NAV_POSITION_OWNER = 8;
    @NavPage
    private static final int NAV_TAB_SUM_COUNT = 9;

    // ----- Instance ------------------------------------------------------------------------------
    private static final MainPageNavigation INSTANCE = new MainPageNavigation();
    // ----- Navigation message data ---------------------------------------------------------------
    private final Integer[] mNavIconStateUnselected = new Integer[NAV_TAB_SUM_COUNT];
    private final Integer[] mNavIconStateSelected = new Integer[NAV_TAB_SUM_COUNT];
    private final String[] mNavTitles = new String[NAV_TAB_SUM_COUNT];
    /**
     * Built by `Arrays.asList`, so it is fixed-size: `get` works but `add` or `remove` throw.
     */
    private final List<Class<? extends Fragment>> mNavContentFragmentClass;

    /** Constructor should be private */
    private MainPageNavigation() {
        // Titles for 1v1, offline and online are read from these preferences once, here; later
        // preference changes reach the titles only through the `set…Name` methods.
        SPUtils spUtils = new SPUtils(AppContext.getContext());
        Context context = MainApplication.getInstance();

        // I- Build navigation message corresponding to each [NavPage]
        // I-1. 首页
        mNavIconStateUnselected[NAV_POSITION_HOME] = R.mipmap.icon_index_default;
        mNavIconStateSelected[NAV_POSITION_HOME] = R.mipmap.icon_index_foot;
        mNavTitles[NAV_POSITION_HOME] = context.getString(R.string.main_bottom_nav_tab_home);


        mNavIconStateUnselected[NAV_POSITION_COLLEGE] = R.mipmap.icon_ceds_default;
        mNavIconStateSelected[NAV_POSITION_COLLEGE] = R.mipmap.icon_ceds_foot;
        mNavTitles[NAV_POSITION_COLLEGE] = context.getString(R.string.main_bottom_nav_tab_college);

        mNavIconStateUnselected[NAV_POSITION_ATTAINMENT] = R.mipmap.icon_literacy_default;
        mNavIconStateSelected[NAV_POSITION_ATTAINMENT] = R.mipmap.icon_literacy_foot;
        mNavTitles[NAV_POSITION_ATTAINMENT] = context.getString(R.string.main_bottom_nav_tab_attainment);

        // I-3. AI课程
        mNavIconStateUnselected[NAV_POSITION_AI] = R.mipmap.icon_ai;
        mNavIconStateSelected[NAV_POSITION_AI] = R.mipmap.icon_ai;
        mNavTitles[NAV_POSITION_AI] = context.getString(R.string.main_bottom_nav_tab_ai);

        // I-1. 1v1课程
        mNavIconStateUnselected[NAV_POSITION_1V1] = R.drawable.ic_main_bottom_nav_1v1_unchecked;
        mNavIconStateSelected[NAV_POSITION_1V1] = R.drawable.ic_main_bottom_nav_1v1_checked;
        // The stored name is passed to `StringUtils.ifEmpty` with the resource string as the
        // fallback for position 4.
        mNavTitles[NAV_POSITION_1V1] = StringUtils.ifEmpty(spUtils.get1V1Name(), context.getString(R.string.main_bottom_nav_tab_1v1));

        // I-2. 课程
        mNavIconStateUnselected[NAV_POSITION_OFFLINE] = R.mipmap.icon_class_icon_normal_foot;
        mNavIconStateSelected[NAV_POSITION_OFFLINE] = R.mipmap.icon_class_icon_pressed_foot;
        mNavTitles[NAV_POSITION_OFFLINE] = StringUtils.ifEmpty(spUtils.getOffLineCourseName(), context.getString(R.string.main_bottom_nav_tab_offline));

        // I-3. 在线课程
        mNavIconStateUnselected[NAV_POSITION_ONLINE] = R.mipmap.icon_liveclassgray_indexfoot;
        mNavIconStateSelected[NAV_POSITION_ONLINE] = R.mipmap.icon_liveclass_indexfoot;
        mNavTitles[NAV_POSITION_ONLINE] = StringUtils.ifEmpty(spUtils.getOnLineCourseName(), context.getString(R.string.main_bottom_nav_tab_online));

        // I-4. 头条
        mNavIconStateUnselected[NAV_POSITION_HEADLINE] = R.drawable.icon_playground_icon_normal_foot;
        mNavIconStateSelected[NAV_POSITION_HEADLINE] = R.drawable.icon_playground_icon_pressed_foot;
        mNavTitles[NAV_POSITION_HEADLINE] = context.getString(R.string.main_bottom_nav_tab_headline);

        // I-5. 个人信息
        mNavIconStateUnselected[NAV_POSITION_OWNER] = R.mipmap.icon_user_default;
        mNavIconStateSelected[NAV_POSITION_OWNER] = R.mipmap.icon_user_foot;
        mNavTitles[NAV_POSITION_OWNER] = context.getString(R.string.main_bottom_nav_tab_owner);

        // II. Build Fragment corresponding each [NavPage]
        mNavContentFragmentClass = Arrays.asList(getContentFragments());
    }

    public static MainPageNavigation getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the internal array itself, not a copy, so a caller writing into it changes what
     * every later call and `getDefaultNavigation` see; the same holds for the other two array
     * getters.
     */
    public Integer[] getNavIconStateUnselected() {
        return mNavIconStateUnselected;
    }

    public Integer[] getNavIconStateSelected() {
        return mNavIconStateSelected;
    }

    public String[] getNavTitles() {
        return mNavTitles;
    }

    public List<Class<? extends Fragment>> getNavContentFragmentClass() {
        return mNavContentFragmentClass;
    }

    /**
     * Each slot is assigned by constant rather than in order, so the declaration order of these
     * lines does not matter. A slot left unassigned would stay null and be handed to
     * `MainNavigationItemData`.
     */
    private Class<? extends Fragment>[] getContentFragments() {
        Class<? extends Fragment>[] result = new Class[NAV_TAB_SUM_COUNT];
        result[NAV_POSITION_HOME] = HomePageFragment.class;
        result[NAV_POSITION_ATTAINMENT] = AttainmentMainFragment.class;
        result[NAV_POSITION_COLLEGE] = CollegeEntranceHomeFragment.class;//学院
        result[NAV_POSITION_1V1] = HomePage1V1Fragment.class;//1v1
        result[NAV_POSITION_AI] = Fragment.class;
        result[NAV_POSITION_OFFLINE] = NewCourseFragment.class;//课程
        result[NAV_POSITION_ONLINE] = OnLineCourseFragment.class;//在线
        result[NAV_POSITION_HEADLINE] = HeadLineFragment.class;
        result[NAV_POSITION_OWNER] = MineFragment.class;//个人信息

        return result;

    }

    // ============================================================================================

    public List<MainNavigationItemData> getDefaultNavigation() {
        List<MainNavigationItemData> allMessage = new ArrayList<>();
        for (int i = 0; i < NAV_TAB_SUM_COUNT; i++) {
            MainNavigationItemData message = new MainNavigationItemData(mNavContentFragmentClass.get(i));
            message.setId(i);
            message.setName(mNavTitles[i]);
            message.setSelectedIcon(mNavIconStateSelected[i]);
            message.setUnselectedIcon(mNavIconStateUnselected[i]);

            allMessage.add(message);
        }

        return allMessage;
    }

    /**
     * The current title is the fallback passed to `StringUtils.ifEmpty`. Items already produced by
     * `getDefaultNavigation` keep their old name; call it again to pick this up.
     */
    public void set1v1Name(String name) {
        mNavTitles[NAV_POSITION_1V1] = StringUtils.ifEmpty(name, mNavTitles[NAV_POSITION_1V1]);
    }

    public void setOffLineCourseName(String name) {
        mNavTitles[NAV_POSITION_OFFLINE] = StringUtils.ifEmpty(name, mNavTitles[NAV_POSITION_OFFLINE]);
    }

    public void setOnLineCourseName(String name) {
        mNavTitles[NAV_POSITION_ONLINE] = StringUtils.ifEmpty(name, mNavTitles[NAV_POSITION_ONLINE]);
    }

    /**
     * Lint-only annotation (`SOURCE` retention) that limits annotated ints to the nine position
     * constants; it has no runtime effect.
     */
    @IntDef(value = {
            NAV_POSITION_HOME,
            NAV_POSITION_COLLEGE,
            NAV_POSITION_AI,
            NAV_POSITION_ATTAINMENT,
            NAV_POSITION_1V1,
            NAV_POSITION_OFFLINE,
            NAV_POSITION_ONLINE,
            NAV_POSITION_HEADLINE,
            NAV_POSITION_OWNER
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface NavPage {
    }
}
