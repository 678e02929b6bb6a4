package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.adapter.TabAdapter;
import com.solbeza.student.data.constant.LoginState;
import com.solbeza.student.data.event.LoginStatusChangeEvent;
import com.solbeza.student.model.bean.com.ICourseListResult;
import com.solbeza.student.page.main.utils.LoginStateHelper;
import com.solbeza.student.ui.adapter.CourseListAdapter;
import com.solbeza.student.util.EventUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import apiserver.ApiServer;

/** For tests of screens behind the login: the API stand-in with the seeded account logged in by SMS code. */
public final class LoggedIn {
    /**
     * Must be a phone of the seed's accounts; used by start() and by tests that log in again.
     */
    public static final String PHONE = "13800000000";

    private LoggedIn() {
    }

    /**
     * Starts the stand-in, points the app at it and logs in as a user does: the app's login entry,
     * phone login, the number, then the SMS code.
     */
    public static ApiServer start() throws Exception {
        return start(PHONE);
    }

    /** As {@link #start()}, with the seeded account of the given phone. */
    public static ApiServer start(String phone) throws Exception {
        // The login-state helper is process-wide and keeps the database of the Application it was first
        // injected from; each test has a new Application, so it injects again from this one.
        LoginStateHelper.Companion.getInstance().personalDBHelper = null;
        // Without this, the login flow's first tap could be taken for a repeat of the last test's
        // tap and dropped.
        resetClickGuards();
        ApiServer server = serve();
        // Set before the first request, so the server answers for this phone's seeded account.
        System.setProperty("apiserver.phone", phone);
        Application app = RuntimeEnvironment.getApplication();
        // Started from the Application, so the started intent is taken from the Application's
        // shadow.
        StartActivityUtil.startRegisterAndLoginActivity(app);
        Activity entry = Robolectric.buildActivity(InitLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((CheckBox) entry.findViewById(R.id.ck_is_agree_agreement)).setChecked(true);
        entry.findViewById(R.id.tv_phone_login).performClick();
        Activity login = next(entry, RegisterAndLoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_phone_number)).setText(phone);
        ((CheckBox) login.findViewById(R.id.ck_is_agree_agreement)).setChecked(true);
        // Cleared again: the entry screen's click just before could still hold the guards.
        resetClickGuards();
        login.findViewById(R.id.tv_register_login).performClick();
        Activity code = next(login, UserPhoneMessageActivity.class);
        int[] boxes = {R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(server.smsCode(phone).substring(i, i + 1));
        }
        // Logged in, the screen starts the main screen; that start is taken off the queue here.
        waitFor("the login", () -> shadowOf(code).peekNextStartedActivity() != null);
        // Taken off the queue so the main screen is not built here; tests build the screens they
        // need.
        shadowOf(code).getNextStartedActivity();
        assertTrue(new SPUtils(app).getIsLogin());
        // The test's first tap is not taken for a repeat of the login's last one.
        resetClickGuards();
        return server;
    }

    /** Starts the stand-in and points the app at it, with no one logged in and no grade or area chosen. */
    public static ApiServer serve() throws IOException {
        resetSelection();
        // Port 0 lets the system pick a free port; port() gives the one chosen.
        ApiServer server = ApiServer.start(0);
        // The app reads its API address from this property; stop() clears it.
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Makes the stand-ins started from now until {@link #stop} serve the seed data changed as given. */
    public static void seed(Consumer<JsonObject> change) throws IOException {
        // The path is relative to the tests' working directory.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/api-server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        // Written to a new file so the checked-in seed stays unchanged.
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // Only servers started after this read it; stop() clears it.
        System.setProperty("apiserver.seed", file.toString());
    }

    /**
     * Takes a null server when the test failed before starting one.
     */
    public static void stop(ApiServer server) {
        // Runs what the test's last taps posted, such as the view binder re-enabling clicks, which
        // would otherwise stay off for the next test in this sandbox.
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is run first, so posted work runs while the screens still exist.
        closeScreens();
        resetClickGuards();
        // The login screen keeps itself in a static field for the splash to close; it belongs to this test's app.
        RegisterAndLoginActivity.activity = null;
        resetSelection();
        System.clearProperty("solbeza.api.server");
        System.clearProperty("apiserver.phone");
        System.clearProperty("apiserver.seed");
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Waits until the app has told its screens of the logout. It clears the session at once, but stores the logout
     * and then posts the new login status from a background thread; posted after the test's end, the event bus
     * hands it to the main looper, which Robolectric empties between tests, and the bus then waits for that lost
     * message for good: none of its later main-thread events (such as a form's new count) reaches a screen.
     */
    public static void waitForLogout() throws InterruptedException {
        // A sticky event, so a status posted before the wait is still seen.
        waitFor("the logout", () -> {
            LoginStatusChangeEvent status = EventUtil.INSTANCE.getStickyEvent(LoginStatusChangeEvent.class);
            return status != null && status.getStatus() == LoginState.STATUS_LOGOUT;
        });
    }

    /**
     * Closes the screens this test opened, as the system would: screens left open stay registered
     * on the process-wide event buses and would take the next test's events.
     */
    private static void closeScreens() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // From most to least active stage; each screen gets only the callbacks it still lacks, and
        // every one ends destroyed.
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED}) {
            // A copy, since the lifecycle calls move screens between stages during the loop.
            for (Activity screen : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                if (stage == Stage.RESUMED) {
                    instrumentation.callActivityOnPause(screen);
                }
                // Paused, started and restarted screens, and the resumed ones just paused, are
                // stopped; stopped and created ones are not.
                if (stage != Stage.STOPPED && stage != Stage.CREATED) {
                    instrumentation.callActivityOnStop(screen);
                }
                instrumentation.callActivityOnDestroy(screen);
            }
        }
    }

    /**
     * The view binder turns clicks off until the main looper runs its re-enable message, and the
     * double-tap guard keeps the last tap's time; both are static and outlive a test in this sandbox,
     * whose clock starts again near zero.
     */
    private static void resetClickGuards() {
        try {
            // Private static fields found by name; if a library renames one, the test fails here
            // at once.
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            Field lastTap = FastClickUtil.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            // Half of Long.MIN_VALUE, so a difference such as now − lastClickTime stays positive:
            // with MIN_VALUE itself, 1000 − MIN_VALUE overflows to a negative number.
            lastTap.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test rather than letting later taps drop silently.
            throw new AssertionError(e);
        }
    }

    /**
     * The chosen grade and area are cached in GlobalValue for the process (the lists ask for them); here the
     * process outlives a test, whose preferences start empty, so the caches start empty too.
     */
    public static void resetSelection() {
        // All eight caches are cleared together, so no grade or area is left from an earlier test.
        GlobalValue.GRADE = "";
        GlobalValue.GRADE_NAME = "";
        GlobalValue.EDUCATIONTYPE = "";
        GlobalValue.PROVINCE_NAME = "";
        GlobalValue.CITY_NAME = "";
        GlobalValue.CITY_ID = "";
        GlobalValue.DIS_ID = "";
        GlobalValue.AREA_NAME = "";
    }

    /**
     * A tap that follows another, as the user makes it: the main looper's clock runs past the newer
     * screens' one-second guard (and the view binder takes clicks again), the double-tap guard, which
     * reads the wall clock, forgets the last tap, then the view is clicked.
     */
    public static void tap(View view) {
        // One second of looper time is past the newer screens' guard and runs the view binder's
        // re-enable message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        resetClickGuards();
        view.performClick();
    }

    /** The toolbar's one back arrow, found by its word (返回) as a screen reader finds it. */
    public static View backArrow(View toolbar) {
        ArrayList<View> back = new ArrayList<>();
        // Matched by content description; exactly one view must carry the word.
        toolbar.findViewsWithText(back, toolbar.getContext().getString(R.string.common_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, back.size());
        return back.get(0);
    }

    /** A finger's tap on the middle of the view, dispatched to its window: a view with no room takes none. */
    public static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a view at 100,200 that is 80 by 40 is touched at
        // 140,220.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Both events share one down time; the up comes 50 ms after it.
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click the touch posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, with its clock, until the condition holds (requests answer on background threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds: about 10 s of looper clock and at least 10 s of real waiting before
        // it fails.
        for (int i = 0; i < 400; i++) {
            // The looper's clock moves so delayed posts run; the sleep gives background requests
            // real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            // Checked after running the looper, so work already posted runs once even when the
            // condition already holds.
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The screen's view once it is in place: until the first answer, a loading placeholder can stand in its stead. */
    public static <T extends View> T shown(Activity screen, int id) throws InterruptedException {
        // The failure message names the view by its resource entry name.
        waitFor("view " + screen.getResources().getResourceEntryName(id), () -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    /** The activity that the given one started next, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Waits, since a screen is often started only after a background answer.
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with both class names if another screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The main screen as the app opens it, with its bottom tab of the given id tapped. */
    public static MainActivity openTab(int id) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tapTab(main, id);
        return main;
    }

    /** Taps the bottom tab of the given id once the server's switches have brought it in. */
    public static void tapTab(MainActivity main, int id) throws InterruptedException {
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        // getIndexFromId is negative while the tab is not in the list.
        waitFor("the tab " + id, () -> tabs.getAdapter() != null && ((TabAdapter) tabs.getAdapter()).getIndexFromId(id) >= 0);
        int index = ((TabAdapter) tabs.getAdapter()).getIndexFromId(id);
        // Scrolled into view first: a holder that is not laid out is not found.
        tabs.scrollToPosition(index);
        waitFor("the tab in view", () -> tabs.findViewHolderForAdapterPosition(index) != null);
        tabs.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_tab_item).performClick();
    }

    /** Switches the main screen to the tab of the given position (once it has its tabs) and gives the tab's page. */
    public static <T extends Fragment> T tab(MainActivity main, int position, Class<T> type) throws InterruptedException {
        // changePage gives false until the tabs exist, so it is retried.
        waitFor("the tab " + position, () -> main.changePage(position));
        return fragment(main, type);
    }

    /** The screen's latest fragment of the given type, once it is resumed. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        // The latest resumed fragment of the type: reduce keeps the later of each two.
        waitFor(type.getSimpleName(), () -> (found[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isResumed()).reduce((earlier, later) -> later).orElse(null)) != null);
        return type.cast(found[0]);
    }

    /** The dialog of the given tag, once it is resumed. */
    public static DialogFragment dialog(FragmentManager fm, String tag) throws InterruptedException {
        // Resumed, so the dialog's view exists when it is given back.
        waitFor("the dialog " + tag, () -> fm.findFragmentByTag(tag) instanceof DialogFragment && fm.findFragmentByTag(tag).isResumed());
        return (DialogFragment) fm.findFragmentByTag(tag);
    }

    /** On the app's first start, agrees to the privacy terms on the splash and skips the guide: the grade dialog's view. */
    public static View gradeDialog(FragmentActivity splash) throws InterruptedException {
        // The privacy terms dialog on the splash; the guide comes only after agreeing.
        dialog(splash.getSupportFragmentManager(), "tag_affirm_dia").requireView().findViewById(R.id.btn_action_agree).performClick();
        waitFor("the guide", () -> splash.findViewById(R.id.btn_skip) != null);
        splash.findViewById(R.id.btn_skip).performClick();
        return dialog(splash.getSupportFragmentManager(), "tag_choose_grade").requireView();
    }

    /** Shows the fragment alone in a plain screen, as in its tab, and gives it back. */
    public static <T extends Fragment> T host(T page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // commitNow, so the fragment's view exists on return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The view of the pager's page at the position, once the pager has laid it out. */
    public static View page(ViewPager2 pager, int position) {
        // ViewPager2's first child is its inner RecyclerView.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        // Null when the page is not laid out or its holder has no child yet.
        return holder == null || ((ViewGroup) holder.itemView).getChildCount() == 0 ? null : ((ViewGroup) holder.itemView).getChildAt(0);
    }

    /** The titles of the course list's courses; none while placeholder rows stand in. */
    public static List<String> titles(RecyclerView courses) {
        List<String> titles = new ArrayList<>();
        // While placeholder rows stand in, the adapter is of another type and the list stays
        // empty.
        if (courses.getAdapter() instanceof CourseListAdapter) {
            for (ICourseListResult c : ((CourseListAdapter) courses.getAdapter()).getData()) {
                titles.add(c.getTitle());
            }
        }
        return titles;
    }
}
