/*
 * Walks the paths of the college-entrance features against the ApiServer from LoggedIn.start. Most
 * tests add CollegeEntranceHomeFragment to a bare FragmentActivity through openTab, tap an entry,
 * and follow each screen by next or by building it from the recorded intent. forgetExamInformation
 * resets static state of CollegeHomeRepository and CollegeVolunteerInfoViewModel before every
 * test, because that state outlives a single test in the shared process. The static helpers find,
 * tapText, rows and popupView locate views by text, list row, first pager page and latest popup.
 * openGuide, examInformation and openAi are the shared routes into the guide and AI screens.
 */
package com.solbeza.student.page.college.ui.home;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.dialog;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorlerex.base.BaseApplication;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.databinding.ActCollegePreferenceGuideBinding;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceActivity;
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningActivity;
import com.solbeza.student.page.college.ui.career.detail.CareerPlanningDetailActivity;
import com.solbeza.student.page.college.ui.entrance.ai.CollegeAiEntranceActivity;
import com.solbeza.student.page.college.ui.score.grade.ProvinceGradeLineActivity;
import com.solbeza.student.page.college.ui.score.rank.ProvinceRankQueryActivity;
import com.solbeza.student.page.college.ui.subject.CollegeSubjectHomeActivity;
import com.solbeza.student.page.college.ui.subject.course.CollegeSubjectSelectCourseActivity;
import com.solbeza.student.page.college.ui.subject.major.CollegeSubjectMajorActivity;
import com.solbeza.student.page.college.ui.subject.major.detail.CollegeSubjectMajorDetailActivity;
import com.solbeza.student.page.college.ui.wish.list.CollegeWishListActivity;
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerActivity;
import com.solbeza.student.ui.widget.SingleRowTextView;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.FullscreenWebActivity;
import com.solbeza.student.model.HandleResult;
import com.solbeza.student.page.college.source.CollegeHomeRepository;
import com.solbeza.student.page.college.ui.academy.CollegeAcademyListActivity;
import com.solbeza.student.page.college.ui.major.UniversityMajorListActivity;
import com.solbeza.student.page.college.ui.major.academy.MajorAcademyListActivity;
import com.solbeza.student.page.college.ui.policy.NewestPolicyActivity;
import com.solbeza.student.page.college.ui.score.CollegeScoreViewModel;
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideActivity;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import apiserver.ApiServer;

/** The paths a student takes from the college-entrance tab, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollegeEntrancePathsTest {
    /**
     * Each test assigns this field, and stopServer stops it after the test.
     */
    private ApiServer server;

    /**
     * The exam information is kept process-wide for three minutes (the purpose cache, the start of the last request
     * and the last loaded pair); an earlier test's data would be served on this test's new clock. A request that
     * the earlier test left running ends first: it would store that test's data, and its start, on that test's
     * later clock, would make this test's reloads take the stored data for a request still running.
     */
    @Before
    public void forgetExamInformation() throws ReflectiveOperationException, InterruptedException {
        // The fields are reached by reflection, so their names must match the repository's own.
        // Otherwise getDeclaredField throws NoSuchFieldException and every test fails in setup.
        Field running = CollegeHomeRepository.class.getDeclaredField("isRequesting");
        running.setAccessible(true);
        // Polls at most 200 times, 50 ms apart, for about 10 s in all, for the earlier test's
        // request to finish. After that the reset goes ahead even if the flag is still set.
        for (int i = 0; i < 200 && running.getBoolean(null); i++) {
            Thread.sleep(50);
        }
        Field started = CollegeHomeRepository.class.getDeclaredField("requestTime");
        started.setAccessible(true);
        // set(null, …) works only because the fields are static; the start of the last request is
        // put back to 0 and the cache to null, so this test's first load finds nothing stored.
        started.set(null, 0L);
        Field cache = CollegeHomeRepository.class.getDeclaredField("mCache");
        cache.setAccessible(true);
        cache.set(null, null);
        Field shared = CollegeVolunteerInfoViewModel.class.getDeclaredField("volunteerUpdateObserver");
        shared.setAccessible(true);
        // A fresh MutableLiveData replaces the static one, so observers and a value left by an
        // earlier test's screens do not reach this test.
        shared.set(null, new MutableLiveData<>());
    }

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /** The tab with its header, in a plain host. */
    static View openTab(FragmentActivity host) throws InterruptedException {
        // The fragment is added to the host's content view with commitNow, so its view exists as
        // soon as the call returns.
        Fragment page = new CollegeEntranceHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.requireView();
        // The header's views arrive after the fragment's view exists, so openTab returns only once
        // the simulate entry can be found.
        waitFor("the header", () -> root.findViewById(R.id.sl_action_simulate) != null);
        return root;
    }

    @Test
    public void theGuideOpensTheRecommendationsAndAMajorIsAddedToTheForm() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        View tab = openTab(host);
        // The exam information of the tab's header, with its labels.
        tap(tab.findViewById(R.id.tv_action_edit_info));
        // The edit dialog lives in the child fragment manager of the tab fragment, which is the
        // host's first fragment; its tag "edit" picks it out.
        DialogFragment info = dialog(host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager(), "edit");
        waitFor("the province", () -> "山东省".equals(((TextView) info.requireView().findViewById(R.id.tv_province)).getText().toString()));
        assertTrue(CollegeEntranceHomeFragmentTest.shows(info.requireView(), "高考分数"));
        // The dialog is closed so the later taps reach the tab beneath it.
        tap(info.requireView().findViewById(R.id.ib_close));

        tap(tab.findViewById(R.id.sl_action_simulate));
        // next takes the guide from the intent the host recorded.
        CollegePreferenceGuideActivity guide = next(host, CollegePreferenceGuideActivity.class);

        // The student's exam information, with the names from the system dictionary.
        ActCollegePreferenceGuideBinding form = DataBindingUtil.getBinding(guide.findViewById(R.id.cl_parent));
        waitFor("the exam information", () -> form.getParameter().getBatch().get() != null
                && "本科批".equals(form.getParameter().getBatch().get().getContent()));
        // Once the batch has a name, the province and the subjects have been filled from the same
        // exam information.
        assertEquals("山东省", form.getParameter().getProvince().get().getProvinceName());
        assertEquals("物理、化学、生物", form.getParameter().getSubject().get());
        assertEquals("580", ((EditText) guide.findViewById(R.id.et_score)).getText().toString());
        // The ranks that 580 points stand for (the rank entered must lie among them).
        CollegeScoreViewModel score = new ViewModelProvider(guide, guide.getViewModelFactory()).get(CollegeScoreViewModel.class);
        waitFor("the rank of the score", () -> score.getRankScore().getValue() instanceof HandleResult.Success);

        // The province picker offers the student's province, once however often the row is tapped.
        guide.<SingleRowTextView>findViewById(R.id.srt_select_province).callContentTextClickListener();
        DialogFragment picker = dialog(guide.getSupportFragmentManager(), "sel_province");
        // The clock is moved on 1 s between the two taps. The assert below then counts fragments
        // tagged sel_province and expects only one picker, however often the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        guide.<SingleRowTextView>findViewById(R.id.srt_select_province).callContentTextClickListener();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, guide.getSupportFragmentManager().getFragments().stream().filter(f -> "sel_province".equals(f.getTag())).count());
        // The wheel fills once the province list has come.
        waitFor("the student's province in the picker", () -> CollegeEntranceHomeFragmentTest.shows(picker.requireView(), "山东省"));
        // Confirms the province the picker shows.
        tap(picker.requireView().findViewById(R.id.tv_action));

        // The student takes geography instead of biology.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The clock is moved on again before the subject row is tapped.
        guide.<SingleRowTextView>findViewById(R.id.srt_select_subject).callContentTextClickListener();
        View subjects = dialog(guide.getSupportFragmentManager(), "sel_subject").requireView();
        // Tapping 生物 takes it out and tapping 地理 puts it in, leaving physics, chemistry and
        // geography.
        tapText(subjects, "生物");
        tapText(subjects, "地理");
        tap(subjects.findViewById(R.id.tv_action));
        waitFor("the subjects chosen", () -> "物理、化学、地理".equals(form.getParameter().getSubject().get()));

        tap(guide.findViewById(R.id.btn_action_filling));
        // The button opens the entrance list from the guide.
        CollegeEntranceActivity entrance = next(guide, CollegeEntranceActivity.class);
        // The list first shows a statement dialog, which must be agreed to before the plans load.
        DialogFragment statement = dialog(entrance.getSupportFragmentManager(), "statement_dia");
        tap(statement.requireView().findViewById(R.id.sl_action_agree));

        // The plans of the batch open to physics, chemistry and geography (汉语言文学 asks for history) for 580
        // points: 590 is a reach, 580 a match, 570 safe.
        TabLayout tabs = entrance.findViewById(R.id.tl_category);
        // Four tabs: all, then the three kinds. String.valueOf turns a missing tab text into
        // "null", so the compare fails instead of throwing.
        waitFor("the counted tabs", () -> tabs.getTabCount() == 4 && "全部(3)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("冲(1)", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("稳(1)", String.valueOf(tabs.getTabAt(2).getText()));
        assertEquals("保(1)", String.valueOf(tabs.getTabAt(3).getText()));
        // The screen's info line joins the subjects with slashes. On the header, 66.7% is the 2 of
        // the 3 plans that are a match or safe.
        assertTrue(((TextView) entrance.findViewById(R.id.tv_examination_info)).getText().toString().contains("物理/化学/地理"));
        // The tab's header shows the subjects saved, the same counts and the share of plans not a reach.
        waitFor("the header", () -> ((TextView) tab.findViewById(R.id.tv_action_edit_info)).getText().toString().contains("物理/化学/地理")
                && find(tab.findViewById(R.id.ceh_header), "冲 1") != null && find(tab.findViewById(R.id.ceh_header), "稳 1") != null
                && find(tab.findViewById(R.id.ceh_header), "保 1") != null && find(tab.findViewById(R.id.ceh_header), "66.7%") != null);
        // The plans are read from the first page of the pager through rows().
        ViewPager2 pager = entrance.findViewById(R.id.vp_content);
        // Until the first answer the list shows placeholder rows, which have no add button.
        waitFor("the plans", () -> rows(pager) != null && rows(pager).getAdapter().getItemCount() >= 3
                && rows(pager).findViewHolderForAdapterPosition(0) != null
                && rows(pager).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action_pack) != null);
        // The plan that needs history is filtered out of the rows entirely.
        assertEquals(null, find(rows(pager), "汉语言文学"));
        View first = rows(pager).findViewHolderForAdapterPosition(0).itemView;
        // Adding the first row's plan raises the footer's form count to 1.
        tap(first.findViewById(R.id.tv_action_pack));
        TextView footer = entrance.findViewById(R.id.tv_footer_action);
        waitFor("the form count", () -> "我的志愿表(1)".equals(footer.getText().toString()));
        // 招生详情 of its college: of the college's two plans, only the one added is on the form, as its first wish.
        tap(first.findViewById(R.id.btn_action_fill));
        // The college's plans open in a dialog tagged "major".
        DialogFragment plans = dialog(entrance.getSupportFragmentManager(), "major");
        waitFor("the plan list", () -> plans.requireView().findViewById(R.id.rv_content) != null);
        RecyclerView planRows = plans.requireView().findViewById(R.id.rv_content);
        waitFor("the college's plans", () -> planRows.getAdapter().getItemCount() == 2
                && planRows.getChildAt(0).findViewById(R.id.tv_action_pack) != null);
        assertEquals("填为志愿1", ((TextView) planRows.getChildAt(0).findViewById(R.id.tv_action_pack)).getText().toString());
        // The second plan's row is scrolled into place so that its view holder exists.
        planRows.scrollToPosition(1);
        waitFor("the second plan", () -> planRows.findViewHolderForAdapterPosition(1) != null);
        // An empty label means the second plan is not on the form.
        assertEquals("", ((TextView) planRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_action_pack)).getText().toString());
        // cancel() closes the dialog so the filter bar beneath it can be tapped.
        plans.requireDialog().cancel();

        // The location filter: colleges in Qingdao only.
        tap(entrance.findViewById(R.id.pdt_location));
        // popupView is null while no popup is showing, so this wait also covers the popup opening.
        waitFor("the location filter", () -> popupView() != null
                && find(popupView(), "山东省") != null);
        View location = popupView();
        tap(find(location, "山东省"));
        // The cities appear only after their province has been tapped.
        waitFor("the cities", () -> find(location, "青岛市") != null);
        tap(find(location, "青岛市"));
        tap(location.findViewById(R.id.sl_positive));
        // Limiting to Qingdao leaves 2 of the 3 plans.
        waitFor("the Qingdao plans", () -> "全部(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));

        // Searching colleges and majors by name is for VIPs: this student is sent to the exchange page.
        tap(entrance.findViewById(R.id.pdt_search));
        waitFor("the search", () -> popupView() != null && popupView().findViewById(R.id.et_academy_name) != null);
        ((EditText) popupView().findViewById(R.id.et_academy_name)).setText("海滨");
        // Confirming the search sends this student, who is no VIP, to the full-screen web page.
        tap(popupView().findViewById(R.id.sl_positive));
        next(entrance, FullscreenWebActivity.class);

        // The form holds the major added.
        tap(entrance.findViewById(R.id.sl_footer_action));
        // The footer opens the wish list, which must list the major added earlier.
        CollegeWishListActivity wishes = next(entrance, CollegeWishListActivity.class);
        waitFor("the wish", () -> find(wishes.findViewById(R.id.rv_content), "计算机科学与技术") != null);
    }

    @Test
    public void theMajorFilterReopensWithTheClassesOfBothChosenMajorsMarked() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // The shared route into the guide is used, and then the exam information is waited for.
        CollegePreferenceGuideActivity guide = openGuide(host);
        CollegeScoreViewModel score = examInformation(guide);
        waitFor("the rank of the score", () -> score.getRankScore().getValue() instanceof HandleResult.Success);
        tap(guide.findViewById(R.id.btn_action_filling));
        CollegeEntranceActivity entrance = next(guide, CollegeEntranceActivity.class);
        // The statement dialog has to be agreed to before the filter bar can be used.
        tap(dialog(entrance.getSupportFragmentManager(), "statement_dia").requireView().findViewById(R.id.sl_action_agree));

        // A major of 工学, then one of 理学; the student goes back to 工学 and confirms.
        tap(entrance.findViewById(R.id.pdt_category));
        // The major filter has three classes as tabs; the popup counts as open only when it shows
        // all three.
        waitFor("the major filter", () -> popupView() != null && popupView().findViewById(R.id.tl_first) != null
                && ((TabLayout) popupView().findViewById(R.id.tl_first)).getTabCount() == 3);
        View filter = popupView();
        TabLayout classes = filter.findViewById(R.id.tl_first);
        // A tap on rv_third chooses a major within the class selected at that moment.
        tapText(filter.findViewById(R.id.rv_third), "计算机科学与技术");
        tap(classes.getTabAt(1).view);
        tapText(filter.findViewById(R.id.rv_third), "数学与应用数学");
        tap(classes.getTabAt(0).view);
        tap(filter.findViewById(R.id.sl_positive));
        // Confirming closes the popup, after which popupView is null.
        waitFor("the filter closed", () -> popupView() == null);

        // Reopened, it shows 理学, the class of the last major chosen; both classes keep their marks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the 1 s advance, a second tap on the category entry reopens the same filter.
        tap(entrance.findViewById(R.id.pdt_category));
        // The reopened filter selects tab 1, the class of the last major chosen, even though tab 0
        // was selected when the filter was confirmed.
        waitFor("the major filter again", () -> popupView() != null && classes.getSelectedTabPosition() == 1);
        // Each class tab's custom view is a CheckedTextView, whose check mark shows that a major
        // of that class is chosen.
        assertTrue(((CheckedTextView) classes.getTabAt(1).getCustomView()).isChecked());
        assertTrue(((CheckedTextView) classes.getTabAt(0).getCustomView()).isChecked());
        assertFalse(((CheckedTextView) classes.getTabAt(2).getCustomView()).isChecked());
    }

    @Test
    public void aScoreEnteredForTheFirstTimeFillsInItsRank() throws Exception {
        // A student who has entered no score yet.
        LoggedIn.seed(seed -> seed.getAsJsonObject("collegeStudent").addProperty("score", ""));
        // The server starts with the student's score seeded empty.
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        CollegePreferenceGuideActivity guide = openGuide(host);
        CollegeScoreViewModel score = examInformation(guide);
        // The years of the score table must have loaded before the rank can be looked up.
        waitFor("the years of the score table", () -> score.getYearList().getValue() instanceof HandleResult.Success);
        EditText ranking = guide.findViewById(R.id.et_ranking);
        // With no score entered, the rank field shows the stored rank.
        waitFor("the stored rank", () -> "20000".equals(ranking.getText().toString()));
        // 590 points: ranks 8901-9900, and the rank field takes the last of them.
        ((EditText) guide.findViewById(R.id.et_score)).setText("590");
        // 590 points stand for ranks 8901–9900, and the field takes the upper end, 9900.
        waitFor("the rank of 590", () -> "9900".equals(ranking.getText().toString()));
    }

    @Test
    public void theGuideToolbarMakesRoomForTheStatusBarOnly() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // Insets are dispatched to the guide's decor view by hand, as the system would when laying
        // out the window.
        CollegePreferenceGuideActivity guide = openGuide(host);
        // The system gives the window a status bar of 24px at the top and a navigation bar of 63px at the bottom:
        // the toolbar moves down by the status bar.
        guide.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 63)).build());
        // Only the status bar's 24 px become the toolbar's top padding; the 63 px navigation bar
        // at the bottom do not add to it.
        assertEquals(24, guide.findViewById(R.id.tl_toolbar).getPaddingTop());
    }

    /** The content of the filter popup last shown. */
    static View popupView() {
        // Robolectric keeps the latest popup the application has shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A dismissed popup gives null, so callers can wait on the popup opening or closing; an
        // older popup that is still showing is not seen once a newer one has been created.
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    @Test
    public void theExchangePageAnswersItsBridgeCallsAndAnUnknownCodeIsRefused() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        View tab = openTab(host);
        // The VIP-charge icon opens the exchange page as a full-screen web screen.
        tap(tab.findViewById(R.id.ib_vip_charge));
        FullscreenWebActivity page = next(host, FullscreenWebActivity.class);
        WebView web = page.findViewById(R.id.bwv_sign);
        // What the exchange page's script calls through the bridge.
        Object bridge = shadowOf(web).getJavascriptInterface("_jsbridge");
        // getMethod finds the public call(String, String, String) on the bridge's runtime class.
        // setAccessible lets invoke succeed even when that class itself is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // The arguments are the bridge method's name, its parameter and the callback id the page
        // would pass.
        call.invoke(bridge, "givePhone", "", "cb_0");
        // The answer comes back as JavaScript evaluated in the WebView; String.valueOf keeps the
        // check from throwing before anything has been evaluated.
        waitFor("the phone", () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(LoggedIn.PHONE));
        // An unknown exchange code must be refused with a toast.
        call.invoke(bridge, "changeVip", "NOSUCHCODE", "cb_1");
        waitFor("the refusal", () -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        // The page stays open after the refusal.
        assertFalse(page.isFinishing());
    }

    @Test
    public void findCollegesListsTheBatchAndAMajorListNeedsVip() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        View tab = openTab(host);
        // The college finder is reached by its category icon on the tab's banner.
        tapText(tab.findViewById(R.id.banner_category), "查大学");
        CollegeAcademyListActivity colleges = next(host, CollegeAcademyListActivity.class);
        // The college list's header names the student's province.
        assertTrue(((TextView) colleges.findViewById(R.id.tv_header_title)).getText().toString().contains("山东"));
        RecyclerView list = colleges.findViewById(R.id.rv_content);
        // Three colleges of the batch; the first row's view holder has to exist before it is read.
        waitFor("the colleges", () -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("海滨大学", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        // The majors of a college are for VIPs: this student is none, so the exchange page opens instead.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_major));
        // The majors button leads to the exchange page and not to a major list.
        next(colleges, FullscreenWebActivity.class);
    }

    @Test
    public void findMajorsListsTheCatalogueAndAMajorItsColleges() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        View tab = openTab(host);
        // The major finder is reached by its category icon on the tab's banner.
        tapText(tab.findViewById(R.id.banner_category), "查专业");
        UniversityMajorListActivity majors = next(host, UniversityMajorListActivity.class);
        RecyclerView list = majors.findViewById(R.id.rv_content);
        // The catalogue has four majors.
        waitFor("the majors", () -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(0) != null);
        // Tapping a major opens the colleges that offer it, and there is one for the first major.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        MajorAcademyListActivity offered = next(majors, MajorAcademyListActivity.class);
        RecyclerView colleges = offered.findViewById(R.id.rv_content);
        waitFor("the colleges of the major", () -> colleges.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theNewsListShowsThePoliciesByType() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        View tab = openTab(host);
        // The "all" action on the header opens the news list.
        tap(tab.findViewById(R.id.tv_action_all_info));
        NewestPolicyActivity news = next(host, NewestPolicyActivity.class);
        TabLayout types = news.findViewById(R.id.tl_category);
        // Two article types become the list's tabs.
        waitFor("the article types", () -> types.getTabCount() == 2);
        assertEquals("政策解读", String.valueOf(types.getTabAt(0).getText()));
        ViewPager2 pages = news.findViewById(R.id.vp_content);
        waitFor("the policies", () -> rows(pages) != null && rows(pages).getAdapter().getItemCount() >= 1
                && CollegeEntranceHomeFragmentTest.shows(rows(pages), "2025新高考政策解读"));
    }

    @Test
    public void ownFormsAreCreatedListedAndDeleted() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        CollegePreferenceGuideActivity guide = openGuide(host);
        // The guide's binding gets its data once the filling switch has loaded, and only then is
        // the filled-forms button tapped.
        waitFor("the filling switch", () -> DataBindingUtil.<ActCollegePreferenceGuideBinding>getBinding(guide.findViewById(R.id.cl_parent)).getData() != null);
        tap(guide.findViewById(R.id.btn_action_filled));
        // peek leaves the intent in place, and getNextStartedActivity then takes it to build the
        // forms screen.
        waitFor("my forms", () -> shadowOf(guide).peekNextStartedActivity() != null);
        // The controller is kept so the forms screen's lifecycle can be driven by hand: paused and
        // stopped while other screens are open, then started again.
        ActivityController<CollegeOwnerVolunteerActivity> formsPage =
                Robolectric.buildActivity(CollegeOwnerVolunteerActivity.class, shadowOf(guide).getNextStartedActivity()).setup().visible();
        CollegeOwnerVolunteerActivity forms = formsPage.get();
        // The batches are the pages of a pager, and each page lists its forms.
        ViewPager2 batches = forms.findViewById(R.id.vp_content);
        // The student's current form of the undergraduate batch (made on first ask).
        waitFor("the current form", () -> rows(batches) != null && rows(batches).getAdapter().getItemCount() == 1);

        // The clock is moved on 1 s before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // clickMenuItem calls the activity's options-item handling for the add item directly.
        shadowOf(forms).clickMenuItem(R.id.item_add);
        DialogFragment add = dialog(forms.getSupportFragmentManager(), "add_vol");
        // The add dialog is ready once its batch reads 本科批.
        waitFor("the batch", () -> ((TextView) add.requireView().findViewById(R.id.tv_select_batch)).getText().toString().equals("本科批"));
        EditText name = add.requireView().findViewById(R.id.et_volunteer_name);
        name.setText("冲刺方案");
        // The name field spans most of the screen's width, and 确定 is touched where it shows on the dialog's window.
        assertTrue(name.getWidth() > forms.getWindow().getDecorView().getWidth() / 2);
        // touch goes through the dialog window's touch handling, so 确定 is hit where it is drawn,
        // not just clicked programmatically.
        LoggedIn.touch(add.requireView().findViewById(R.id.sl_action));
        // The new blank form opens, and becomes the current one.
        formsPage.pause().stop();
        // The new form's wish list is taken from the intent the forms screen recorded.
        CollegeWishListActivity wishes = next(forms, CollegeWishListActivity.class);
        // Majors are added to the new form from its page.
        tap(wishes.findViewById(R.id.btn_action_addition));
        // The add button of the new form opens the entrance list.
        CollegeEntranceActivity entrance = next(wishes, CollegeEntranceActivity.class);
        tap(dialog(entrance.getSupportFragmentManager(), "statement_dia").requireView().findViewById(R.id.sl_action_agree));
        ViewPager2 plans = entrance.findViewById(R.id.vp_content);
        waitFor("the plans", () -> rows(plans) != null && find(rows(plans), "计算机科学与技术") != null);
        View plan = find(rows(plans), "计算机科学与技术");
        // Climbs from the matching TextView up to the list's direct child, which is the row
        // holding its add button.
        while (!(plan.getParent() instanceof RecyclerView)) {
            plan = (View) plan.getParent();
        }
        tap(plan.findViewById(R.id.tv_action_pack));
        waitFor("the form count", () -> "我的志愿表(1)".equals(((TextView) entrance.findViewById(R.id.tv_footer_action)).getText().toString()));
        // The next plan may lie below the screen: the list scrolls to it.
        waitFor("the next plan", () -> {
            // Each poll scrolls the list down by half its height until a row for the second major
            // has been bound.
            rows(plans).scrollBy(0, rows(plans).getHeight() / 2);
            return find(rows(plans), "数学与应用数学") != null;
        });
        plan = find(rows(plans), "数学与应用数学");
        while (!(plan.getParent() instanceof RecyclerView)) {
            plan = (View) plan.getParent();
        }
        // The second add raises the form count to 2.
        tap(plan.findViewById(R.id.tv_action_pack));
        waitFor("the form count", () -> "我的志愿表(2)".equals(((TextView) entrance.findViewById(R.id.tv_footer_action)).getText().toString()));
        // The two screens are finished and the forms screen is resumed, as when the user comes
        // back to it.
        entrance.finish();
        wishes.finish();
        formsPage.start().resume();
        // After resuming, the list must show two forms with the second row bound.
        waitFor("two forms", () -> rows(batches).getAdapter().getItemCount() == 2 && rows(batches).findViewHolderForAdapterPosition(1) != null);
        // Coming back, the page asks for its list more than once; the user acts once every answer has come.
        Dispatcher requests = BaseApplication.get(forms).getComponent().client().dispatcher();
        // Both running and queued calls of the app's OkHttp client must be zero, so no later
        // answer can rebind the rows while the test reads them.
        waitFor("the last list", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);

        // The older form is no longer current, so it (alone) can be deleted; the new one counts its two majors.
        View older = null;
        String contents = "";
        // Of the two rows exactly one shows its delete button; the assert inside the loop fails if
        // a second row shows one too.
        for (int i = 0; i < 2; i++) {
            View row = rows(batches).findViewHolderForAdapterPosition(i).itemView;
            contents += ((TextView) row.findViewById(R.id.tv_content)).getText() + "\n";
            if (row.findViewById(R.id.btn_delete).getVisibility() == View.VISIBLE) {
                assertEquals(null, older);
                older = row;
            }
        }
        // The collected texts are the failure message, so a failing check prints both rows; the
        // new form holds 2 of its 96 places and the older one 0.
        assertTrue(contents, contents.contains("本科批 (2/96)") && contents.contains("本科批 (0/96)"));
        tap(older.findViewById(R.id.btn_delete));
        // The latest dialog is the delete confirmation.
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(CollegeEntranceHomeFragmentTest.shows(question.getWindow().getDecorView(), "确定删除该志愿表吗？"));
        tap(question.findViewById(R.id.btn_confirm));
        // After the delete, the list holds one form.
        waitFor("one form", () -> rows(batches).getAdapter().getItemCount() == 1);
        // The forms screen is destroyed here because the test built it by hand.
        formsPage.pause().stop().destroy();
    }

    /** The college tab's simulate entry opens the guide to filling in forms. */
    static CollegePreferenceGuideActivity openGuide(FragmentActivity host) throws InterruptedException {
        // Opens the tab, taps its simulate entry and returns the guide started from the host.
        tap(openTab(host).findViewById(R.id.sl_action_simulate));
        return next(host, CollegePreferenceGuideActivity.class);
    }

    /** Waits for the guide's exam information (its batch named), and gives the guide's score view model. */
    static CollegeScoreViewModel examInformation(CollegePreferenceGuideActivity guide) throws InterruptedException {
        // Reads the guide's binding from its root view, waits until the batch is named, and only
        // then hands out the view model.
        ActCollegePreferenceGuideBinding form = DataBindingUtil.getBinding(guide.findViewById(R.id.cl_parent));
        waitFor("the exam information", () -> form.getParameter().getBatch().get() != null
                && "本科批".equals(form.getParameter().getBatch().get().getContent()));
        // Same owner and factory as the guide, so this is the guide's own view model.
        return new ViewModelProvider(guide, guide.getViewModelFactory()).get(CollegeScoreViewModel.class);
    }

    /** The college tab's AI entry, which shows while the AI switch is on, opens AI填报志愿. */
    static CollegeAiEntranceActivity openAi(FragmentActivity host) throws InterruptedException {
        View tab = openTab(host);
        // The AI entry is shown only after the switch has loaded, so the test waits for VISIBLE
        // before tapping it.
        waitFor("the AI entry", () -> tab.findViewById(R.id.btn_action_simulate_ai).getVisibility() == View.VISIBLE);
        tap(tab.findViewById(R.id.btn_action_simulate_ai));
        return next(host, CollegeAiEntranceActivity.class);
    }

    @Test
    public void aiFillingAndSearchAreForVipsAndSendOthersToTheExchange() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        CollegeAiEntranceActivity ai = openAi(host);
        // The AI screen's exam statistics must be loaded before the picker can show the form's
        // size.
        waitFor("the exam information", () -> new ViewModelProvider(ai, ai.getViewModelFactory()).get(CollegeVolunteerInfoViewModel.class)
                .getCurrentStatisticInfo() != null);
        // The 填报意向 row opens its picker: how many reach, match and safe choices the province's form holds.
        ai.<SingleRowTextView>findViewById(R.id.srt_select_fill).callContentTextClickListener();
        // The fill-intent picker is the dialog tagged sel_fill.
        View intent = dialog(ai.getSupportFragmentManager(), "sel_fill").requireView();
        waitFor("the form's size", () -> CollegeEntranceHomeFragmentTest.shows(intent, "山东省最多可填报96个志愿"));
        tap(intent.findViewById(R.id.ib_close));
        // In the 470dp window the apply button lies below the fold: the screen scrolls to it, and a finger reaches it.
        View apply = ai.findViewById(R.id.btn_action_filling);
        // With immediate set to true, requestRectangleOnScreen asks the scrolling ancestors to
        // bring the button's whole bounds into view without animation, so the touch that follows
        // lands on it.
        apply.requestRectangleOnScreen(new Rect(0, 0, apply.getWidth(), apply.getHeight()), true);
        LoggedIn.touch(apply);
        // This student is no VIP: no form is generated, the exchange page opens.
        next(ai, FullscreenWebActivity.class);
        // The toolbar names the screen, and its back arrow closes it.
        View bar = ai.findViewById(R.id.tl_toolbar);
        // The toolbar must name the screen.
        assertTrue(CollegeEntranceHomeFragmentTest.shows(bar, "AI填报志愿"));
        // The back arrow finishes the AI screen.
        LoggedIn.touch(LoggedIn.backArrow(bar));
        assertTrue(ai.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void theAiPickersOpenWithTheirButtonsInView() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        CollegeAiEntranceActivity ai = openAi(host);
        // On a 360×740 screen each picker opens whole: its two buttons read, and lie in the window.
        String[][] pickers = {{"sel_fill", "取消", "确定"}, {"sel_academy", "重选", "确认"}, {"sel_major", "重选", "确认"}};
        // Row ids are kept in the same order as pickers: each index pairs a row with its dialog
        // tag and the labels of its two buttons.
        int[] rows = {R.id.srt_select_fill, R.id.srt_select_academy, R.id.srt_select_major};
        for (int i = 0; i < 3; i++) {
            ai.<SingleRowTextView>findViewById(rows[i]).callContentTextClickListener();
            View picker = dialog(ai.getSupportFragmentManager(), pickers[i][0]).requireView();
            assertTrue(CollegeEntranceHomeFragmentTest.shows(picker, pickers[i][1]) && CollegeEntranceHomeFragmentTest.shows(picker, pickers[i][2]));
            View buttons = picker.findViewById(R.id.sl_positive);
            int[] at = new int[2];
            // The bottom of the buttons, at their window y plus their height, must not lie below
            // the root view's height; the check repeats until layout settles.
            waitFor(pickers[i][0] + "'s buttons in view", () -> {
                buttons.getLocationInWindow(at);
                return at[1] + buttons.getHeight() <= buttons.getRootView().getHeight();
            });
            // Each picker is closed before the next row is tapped.
            tap(picker.findViewById(R.id.ib_close));
        }
    }

    @Test
    public void aConsultantOfTheTabShowsDetailsAndWaysToAsk() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        View tab = openTab(host);
        // The consultant list is reached by the career-planning icon.
        tapText(tab.findViewById(R.id.banner_category), "生涯规划");
        CollegeCareerPlanningActivity planners = next(host, CollegeCareerPlanningActivity.class);
        RecyclerView list = planners.findViewById(R.id.rv_content);
        waitFor("the consultants", () -> find(list, "赵老师") != null);
        View row = find(list, "赵老师");
        // Climbs from the name to the row, which is the list's direct child.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The name and the ask button must not cover each other, both in the list row and on the
        // detail screen below.
        assertFalse(overlap(row.findViewById(R.id.tv_name), row.findViewById(R.id.sl_action)));
        tap(row.findViewById(R.id.sl_action));
        CareerPlanningDetailActivity detail = next(planners, CareerPlanningDetailActivity.class);
        waitFor("the consultant", () -> "赵老师".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        assertFalse(overlap(detail.findViewById(R.id.tv_name), detail.findViewById(R.id.sl_action)));
        tap(detail.findViewById(R.id.sl_action));
        // The ways to ask open in a dialog tagged "appoint".
        View ways = dialog(detail.getSupportFragmentManager(), "appoint").requireView();
        TabLayout modes = ways.findViewById(R.id.tl_category);
        waitFor("the ways to ask", () -> modes.getTabCount() == 3);
        // The second way shows the consultant's phone number.
        modes.getTabAt(1).select();
        waitFor("the consultant's phone", () -> find(ways, "4001234567") != null && find(ways, "4001234567").isShown());
    }

    /** Whether the two views, as laid out, cover a part of one another in their window. */
    static boolean overlap(View a, View b) {
        int[] at = new int[2];
        a.getLocationInWindow(at);
        // Records the first view's window bounds before at is reused for the second view.
        Rect first = new Rect(at[0], at[1], at[0] + a.getWidth(), at[1] + a.getHeight());
        b.getLocationInWindow(at);
        // Rect.intersect counts only a shared area: views that just touch at an edge do not
        // overlap. It also shrinks first to the common part, which is discarded here.
        return first.intersect(at[0], at[1], at[0] + b.getWidth(), at[1] + b.getHeight());
    }

    @Test
    public void theSubjectAssistantListsTheMajorsOpenToThreeSubjects() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // The subject assistant is reached by its category icon.
        tapText(openTab(host).findViewById(R.id.banner_category), "选科助手");
        CollegeSubjectHomeActivity home = next(host, CollegeSubjectHomeActivity.class);
        tap(home.findViewById(R.id.iv_category_course));
        CollegeSubjectSelectCourseActivity course = next(home, CollegeSubjectSelectCourseActivity.class);
        RecyclerView subjects = course.findViewById(R.id.rv_content);
        waitFor("the subjects", () -> find(subjects, "生物") != null);

        // Tapping the three subjects chooses them in turn.
        for (String name : new String[]{"物理", "化学", "生物"}) {
            tapText(subjects, name);
        }
        tap(course.findViewById(R.id.sl_action));
        CollegeSubjectMajorDetailActivity majors = next(course, CollegeSubjectMajorDetailActivity.class);
        // The statement dialog has to be agreed to before the majors list.
        tap(dialog(majors.getSupportFragmentManager(), "statement_dia").requireView().findViewById(R.id.sl_action_agree));
        RecyclerView list = majors.findViewById(R.id.rv_content);
        // Chinese literature asks for history: three of the four plans are open to physics, chemistry and biology.
        waitFor("the open majors", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aSearchedMajorJoinsTheHistoryThoughAnEarlierSaveLeftItsFileEmpty() throws Exception {
        server = LoggedIn.start();
        // An earlier save of the search history was cut off and left its file empty.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "key_major").createNewFile());
        // The host is built only after the empty history file exists, so the search screen starts
        // with that file.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        tapText(openTab(host).findViewById(R.id.banner_category), "选科助手");
        CollegeSubjectHomeActivity home = next(host, CollegeSubjectHomeActivity.class);
        tap(home.findViewById(R.id.iv_category_major));
        CollegeSubjectMajorActivity search = next(home, CollegeSubjectMajorActivity.class);
        ((EditText) search.findViewById(R.id.et_major_name)).setText("汉语言文学");
        tap(search.findViewById(R.id.sl_action));
        waitFor("the major's page", () -> shadowOf(search).peekNextStartedActivity() != null);
        // The intent is peeked before next takes it, because receiveResult needs the same intent.
        Intent ask = shadowOf(search).peekNextStartedActivity();
        CollegeSubjectMajorDetailActivity major = next(search, CollegeSubjectMajorDetailActivity.class);
        // Back on the major page sets its result, and that result is then handed to the search
        // screen by hand.
        major.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(search).receiveResult(ask, shadowOf(major).getResultCode(), shadowOf(major).getResultIntent());
        // The searched major joins the history even though the stored file was empty.
        waitFor("the history", () -> find(search.findViewById(R.id.rv_content), "汉语言文学") != null);
    }

    @Test
    public void theScoreToolsShowTheBatchLinesAndTheRanksOfAScore() throws Exception {
        server = LoggedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        View tab = openTab(host);
        // The batch-line tool is reached by its icon; 443 is one of the lines shown.
        tapText(tab.findViewById(R.id.banner_category), "批次线");
        ProvinceGradeLineActivity lines = next(host, ProvinceGradeLineActivity.class);
        waitFor("the batch lines", () -> find(lines.findViewById(R.id.rv_content), "443") != null);
        assertTrue(CollegeEntranceHomeFragmentTest.shows(lines.findViewById(R.id.rv_content), "本科批"));

        // The same tab is used again, and the rank tool opens from the host.
        tapText(tab.findViewById(R.id.banner_category), "一分一段");
        ProvinceRankQueryActivity ranks = next(host, ProvinceRankQueryActivity.class);
        TextView section = ranks.findViewById(R.id.tv_section);
        // The student's 580 points first, then the score asked for.
        waitFor("the ranks of 580", () -> section.getText().toString().contains("19801-21000"));
        // The source line is fixed text under the ranks.
        assertEquals("数据来源：2025年省教育考试院", ((TextView) ranks.findViewById(R.id.tv_sources)).getText().toString());
        // The list reads as a table whose columns are named.
        assertTrue(find(ranks.getWindow().getDecorView(), "同分人数").isShown());
        ((EditText) ranks.findViewById(R.id.et_grade)).setText("600");
        // Asking for 600 replaces the section with that score's ranks.
        tap(ranks.findViewById(R.id.sl_action));
        waitFor("the ranks of 600", () -> section.getText().toString().contains("1-800"));
    }

    /** Taps the list item that shows the text (an icon of the tab's categories). */
    static void tapText(View root, String text) throws InterruptedException {
        // Waits until the text is present, then climbs from its TextView to the direct child of
        // the list. The text must lie inside a RecyclerView, because the climb stops only at a
        // list's child.
        waitFor(text, () -> find(root, text) != null);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /**
     * A depth-first search for a TextView whose whole text equals the string, returning the first
     * match in child order. Unlike shows it checks neither containment nor visibility, so a hidden
     * view can be found; it returns null when nothing matches.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list of the pager's first page, once laid out. */
    static RecyclerView rows(ViewPager2 pager) {
        // Child 0 of a ViewPager2 is its internal RecyclerView, and the holder at adapter position
        // 0 is the first page. That page's list is null until the page is bound.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView.findViewById(R.id.rv_content);
    }
}
