/*
 * Runs the app's start from SplashActivity: the privacy consent dialog, the guide, the grade
 * dialog and the hand-off to MainActivity, whose tab bar and home course list are then driven.
 * Other tests cover declining consent, consent kept across starts, a splash left in the background
 * before it moves on, and a service switched off through the ANDROID_UPGRADE dictionary entry.
 * Dialogs are found by their fragment tags through LoggedIn.dialog. agreeOnTheFirstStartAndLeave
 * sets up the stored state that a second splash depends on, so it runs after the server is started
 * and before that splash is built.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.app.StudentApplication;
import com.solbeza.student.page.home.ui.main.HomePageFragment;
import com.solbeza.student.ui.adapter.CourseListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The start: StudentApplication, then the splash, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void consentAndGradeChoiceLeadToTheMainTabs() throws Exception {
        server = LoggedIn.serve();
        // Confirms the application under test is StudentApplication, so its startup has run before
        // the splash is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof StudentApplication);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup().visible();
        SplashActivity splash = controller.get();

        View dialog = LoggedIn.dialog(splash.getSupportFragmentManager(), "tag_affirm_dia").requireView();
        dialog.findViewById(R.id.btn_action_agree).performClick();

        // First open: the guide pages; skipping them asks for a grade.
        waitFor("the guide", () -> splash.findViewById(R.id.vp_guide).getVisibility() == View.VISIBLE
                && splash.findViewById(R.id.btn_skip) != null);
        splash.findViewById(R.id.btn_skip).performClick();
        // The high-school page of the dialog lists the grades of the server's grade dictionary.
        View grades = LoggedIn.dialog(splash.getSupportFragmentManager(), "tag_choose_grade").requireView().findViewById(R.id.vp_high_grade);
        waitFor("the high-school grades", () -> grades.findViewById(R.id.rv_grade_list) != null
                && ((RecyclerView) grades.findViewById(R.id.rv_grade_list)).getChildCount() == 3);
        View first = ((RecyclerView) grades.findViewById(R.id.rv_grade_list)).getChildAt(0);
        assertEquals("高一", ((TextView) first.findViewById(R.id.tv_grade_name)).getText().toString());
        first.performClick();

        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it.
        waitFor("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        SPUtils sp = new SPUtils(splash);
        // Tapping 高一 stores both its index and its name in SPUtils.
        assertEquals("10", sp.getClassGradeIndex());
        assertEquals("高一", sp.getGradeName());
        // The policy version agreed to, as the server names it (seed "agreementVersion").
        assertEquals("1.0", sp.getPrivacyPolicyVersion());

        // MainActivity is built from the very intent the splash started, so whatever that intent
        // carries reaches the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        // Both the adapter count and the bound children must reach nine before the titles are
        // read; countTabs gives 0 until an adapter is set.
        waitFor("the tabs that the server switches on", () -> countTabs(main) == 9 && tabs.getChildCount() == 9);
        // The home tab's course list ends with a row that opens all the courses of the offline-course tab.
        Fragment home = LoggedIn.fragment(main, HomePageFragment.class);
        // The course list is the view of the fragment placed in fcv_content by the home fragment's
        // child fragment manager.
        RecyclerView courses = (RecyclerView) home.getChildFragmentManager().findFragmentById(R.id.fcv_content).requireView();
        waitFor("the course list's footer", () -> courses.getAdapter() instanceof CourseListAdapter
                && ((CourseListAdapter) courses.getAdapter()).hasFooterLayout());
        TextView all = ((CourseListAdapter) courses.getAdapter()).getFooterLayout().findViewById(R.id.tv_message);
        assertEquals("查看全部课程", all.getText().toString());
        // The clock moves on one second so this tap is not taken as a repeat of the grade tap and
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(all);
        waitFor("the offline-course tab", () -> ((ViewPager) main.findViewById(R.id.cvp_pager)).getCurrentItem() == 5);
        List<String> titles = new ArrayList<>();
        View headline = null;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView title = tabs.getChildAt(i).findViewById(R.id.tv_tab_item);
            titles.add(title.getText().toString());
            // Keeps the row view that reads 头条; rows with other text leave the earlier match
            // unchanged.
            headline = "头条".contentEquals(title.getText()) ? title : headline;
        }
        assertEquals(List.of("首页", "高考", "AI", "素养", "1对1", "面授课", "直播课", "头条", "我的"), titles);
        tap(headline);
        ViewPager pager = main.findViewById(R.id.cvp_pager);
        // 头条 is at index 7 of the titles above, and the pager moves to it.
        assertEquals(7, pager.getCurrentItem());
    }

    @Test
    public void decliningTheConsentAndLeavingClosesTheApp() throws Exception {
        server = LoggedIn.serve();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        View privacy = LoggedIn.dialog(splash.getSupportFragmentManager(), "tag_affirm_dia").requireView();
        // Taps less than a second apart (on a clock that starts near zero) count as one (isSingleClick).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        privacy.findViewById(R.id.btn_action_disagree).performClick();
        // Declining brings a second dialog under tag_affirm_agreement_dia, an AlertDialog whose
        // negative button leaves the app.
        AlertDialog notice = (AlertDialog) LoggedIn.dialog(splash.getSupportFragmentManager(), "tag_affirm_agreement_dia").getDialog();
        Button leave = notice.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("退出应用", leave.getText().toString());
        leave.performClick();
        // Runs the main looper so work queued by the click is done before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Declining leaves the stored consent state false.
        assertFalse(new SPUtils(splash).getPrivacyPolicyState());
    }

    @Test
    public void theConsentGivenOnTheFirstStartHoldsForTheNextStart() throws Exception {
        server = LoggedIn.serve();
        agreeOnTheFirstStartAndLeave();

        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // No grade chosen yet: the grade dialog comes, and the privacy terms are not asked again.
        LoggedIn.dialog(next.getSupportFragmentManager(), "tag_choose_grade");
        // The consent dialog's tag is absent, so the stored consent was used instead of asking
        // again.
        assertNull(next.getSupportFragmentManager().findFragmentByTag("tag_affirm_dia"));
    }

    @Test
    public void leavingTheSplashBeforeItMovesOnDefersTheGradeChoiceUntilItIsBack() throws Exception {
        server = LoggedIn.serve();
        agreeOnTheFirstStartAndLeave();

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup().visible();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // The user switches to another app while the splash shows, past its 1.5 s.
        controller.pause().stop();
        // Sixty steps of 50 ms advance both the looper clock and wall time by 3 s, twice the
        // splash's 1.5 s, so any delayed step has had its chance to run while stopped.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // No grade dialog was added while stopped, which shows the step waits for the screen to
        // come back.
        assertNull(fm.findFragmentByTag("tag_choose_grade"));
        // Back in the app, the splash goes on to the grade choice.
        controller.restart().start().resume();
        LoggedIn.dialog(fm, "tag_choose_grade");
    }

    /**
     * The app's first start: the privacy terms agreed to, then the app left at the guide. The tap waits for the
     * server's policy version: a consent given before it is known is asked for again on the next start.
     */
    private static void agreeOnTheFirstStartAndLeave() throws InterruptedException {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup().visible();
        SplashActivity splash = first.get();
        View terms = LoggedIn.dialog(splash.getSupportFragmentManager(), "tag_affirm_dia").requireView();
        waitFor("the policy version", () -> "1.0".equals(new SPUtils(splash).getPrivacyPolicyVersion()));
        terms.findViewById(R.id.btn_action_agree).performClick();
        waitFor("the guide", () -> splash.findViewById(R.id.btn_skip) != null);
        // Destroyed so the next SplashActivity starts fresh, while the values saved in SPUtils
        // stay for it.
        first.pause().stop().destroy();
    }

    /** A tap on a view reaches the nearest clickable view around it, as on a screen. */
    public static void tap(View view) {
        View target = view;
        // Walks up through the parents until a clickable view; a parent that is not a View, as
        // above the root, gives null and fails the assert below.
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("nothing to tap around " + view, target);
        target.performClick();
    }

    @Test
    public void aSwitchedOffServiceShowsTheClosedNotice() throws Exception {
        // An ANDROID_UPGRADE dictionary entry with delFlag true switches the service off here; the
        // test checks only which activity the splash starts.
        LoggedIn.seed(seed -> {
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("dictCode", "ANDROID_UPGRADE");
            upgrade.addProperty("delFlag", true);
            upgrade.addProperty("content", "closed");
            seed.getAsJsonObject("dicts").add("ANDROID_UPGRADE", upgrade);
        });
        server = LoggedIn.serve();

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // The splash hands off to CloseAppFunctionTipActivity on its own, with no dialog tapped
        // first.
        waitFor("the closed notice", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(CloseAppFunctionTipActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static int countTabs(MainActivity main) {
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        assertNotNull("tab bar", tabs);
        // Gives 0 while no adapter is set, so the wait in the first test keeps polling instead of
        // throwing.
        return tabs.getAdapter() == null ? 0 : tabs.getAdapter().getItemCount();
    }
}
