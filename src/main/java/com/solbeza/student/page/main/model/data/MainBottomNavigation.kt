/*
 * Lists the fixed set of main page bottom navigation tabs. Each tab ties together a title string
 * resource, a Fragment class to show and a checked/unchecked pair of drawables. Declaration order
 * sets each tab's ordinal and the order values() returns them in. Reordering constants therefore
 * changes any code that relies on ordinal or position.
 */
package com.solbeza.student.page.main.model.data

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.view.course.fragment.HomePage1V1Fragment
import com.solbeza.solbeza_android.mvp.view.course.fragment.NewCourseFragment
import com.solbeza.solbeza_android.mvp.view.course.fragment.OnLineCourseFragment
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragment
import com.solbeza.solbeza_android.mvp.view.playground.fragment.HeadLineFragment
import com.solbeza.student.page.attainment.ui.main.AttainmentMainFragment
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeFragment
import com.solbeza.student.page.home.ui.main.HomePageFragment
import com.solbeza.student.ui.util.resource.StringResourceId

/**
 * rawTitle is a plain constructor parameter, not a property, so only the resolved title stays
 * available on each constant.
 */
enum class MainBottomNavigation(rawTitle: Int, val target: Class<out Fragment>, @DrawableRes val checkedIcon: Int, @DrawableRes val uncheckedIcon: Int) {
      HOME(R.string.main_bottom_nav_tab_home, HomePageFragment::class.java, R.drawable.icon_index_icon_pressed_foot, R.drawable.icon_index_icon_normal_foot),
      COLLEGE(
            R.string.main_bottom_nav_tab_college, CollegeEntranceHomeFragment::class.java, R
      .drawable.icon_cedsblue_foot,
            R.drawable.icon_cedsgray_foot
      ),
      ATTAINMENT(R.string.main_bottom_nav_tab_attainment, AttainmentMainFragment::class.java, R.drawable.ic_main_bottom_nav_attainment_checked, R.drawable.ic_main_bottom_nav_attainment_unchecked),
      COURSE_1V1(R.string.main_bottom_nav_tab_1v1, HomePage1V1Fragment::class.java, R.drawable.ic_main_bottom_nav_1v1_checked, R.drawable.ic_main_bottom_nav_1v1_unchecked),
      COURSE_OFFLINE(R.string.main_bottom_nav_tab_offline, NewCourseFragment::class.java, R.drawable.icon_class_icon_pressed_foot, R.drawable.icon_class_icon_normal_foot),
      COURSE_ONLINE(
            R.string.main_bottom_nav_tab_online, OnLineCourseFragment::class.java, R
      .drawable.icon_liveclass_indexfoot,
            R.drawable.icon_liveclassgray_indexfoot
      ),
      HEADLINE(R.string.main_bottom_nav_tab_headline, HeadLineFragment::class.java, R.drawable.icon_playground_icon_pressed_foot, R.drawable.icon_playground_icon_normal_foot),
      OWNER(R.string.main_bottom_nav_tab_owner, MineFragment::class.java, R.drawable.icon_user_icon_pressed_foot, R.drawable.icon_user_icon_normal_foot),
      ;

      /**
       * Resolved once per constant, when the enum class is first initialized. The value stays
       * whatever StringResourceId(rawTitle).string returned at that moment and is never refreshed
       * afterwards.
       */
      val title = StringResourceId(rawTitle).string

}
