/*
 * Drives ListRequestHelper on a real Robolectric activity and records every PageDataRequestForm
 * its request callback receives, so each test can read the page the helper asked for last.
 * answer() plays the screens' part: it replies to the newest form with exactly as many rows as
 * that form asked for and passes back the form's page number and request index. Each test must
 * call refresh() and answer it before loadMore(), because the asserted page number depends on the
 * pages answered before it.
 */
package com.solbeza.student.util.helper.list;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import com.solbeza.student.model.bean.PageDataRequestForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The page a screen's list asks for next, so that pulling for more never appends rows already shown. The stand-in
 * cannot drop a page, and the screens that refresh silently (the wish list after a wish is deleted) would need more
 * than three pages of rows; so the helper is driven here as those screens drive it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ListRequestHelperPagingTest {
    /**
     * Every form handed to the request callback, oldest first; the tests read only the newest,
     * through last().
     */
    private final List<PageDataRequestForm> asked = new ArrayList<>();

    private ListRequestHelper<String> list() {
        // Each call sets up a fresh activity, so helpers share state only through asked, and JUnit
        // makes a new test instance per test method, so that list never spans two tests.
        return new ListRequestHelper.Builder<String>(Robolectric.buildActivity(ComponentActivity.class).setup().get(),
                (helper, form) -> {
                    asked.add(form);
                    // The callback is a Kotlin function returning Unit, so the Java lambda has to
                    // return Unit.INSTANCE itself.
                    return Unit.INSTANCE;
                }).build();
    }

    private PageDataRequestForm last() {
        // Throws IndexOutOfBoundsException when nothing has been requested yet, so a request must
        // have been made before this is called.
        return asked.get(asked.size() - 1);
    }

    /** Answers the last request with full pages of rows, as the screens' result handling does. */
    private void answer(ListRequestHelper<String> list, boolean refresh) {
        PageDataRequestForm form = last();
        // The reply's size always equals the form's page size, so every answered request counts as
        // a full page and never as the end of the list.
        list.onSuccess(Collections.nCopies(form.getPageSize(), "row"), false, refresh, form.getPageNumber(), form.getRequestIndex());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        ListRequestHelper<String> list = list();
        list.refresh();
        answer(list, true);
        list.loadMore();
        // Page 2 does not come (the network dropped); the next pull asks for page 2 again, not for page 1.
        list.onFail(false, 2, last().getRequestIndex());
        // The failure names page 2 and the request index of that pending load-more, so this pull
        // is the first one after a failed page.
        list.loadMore();
        assertEquals(2, last().getPageNumber());
    }

    @Test
    public void loadMoreAfterASilentRefreshAsksForThePageAfterThoseReloaded() {
        ListRequestHelper<String> list = list();
        list.refresh();
        answer(list, true);
        list.loadMore();
        answer(list, false);
        // The silent refresh reloads pages 1 to 3 in one request of 60 rows; the next pull asks for page 4.
        list.refreshSilent();
        answer(list, true);
        list.loadMore();
        assertEquals(4, last().getPageNumber());
    }
}
