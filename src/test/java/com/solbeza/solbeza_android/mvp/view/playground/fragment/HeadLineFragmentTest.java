/*
 * Exercises the headlines tab of the main screen against the ApiServer that LoggedIn.serve starts.
 * Each test opens tab 7 and waits, through shownArticles, for the shown category's article list to
 * have rows. From there a test follows one path: opening an article's detail, routing link taps
 * inside the article's WebView, or removing a category on the classify screen and handing its
 * result back with receiveResult. Robolectric only records started activities, so each next screen
 * is built from the intent the previous one recorded.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleClassifyActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleDetailActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The headlines tab lists the articles; a tapped article opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HeadLineFragmentTest {
    /**
     * Assigned by each test, so that stopServer can stop it.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        // Closes the main screen too: it and its tabs listen on the app-wide event bus and would react to later tests.
        LoggedIn.stop(server);
    }

    /**
     * The article list of the headlines tab's shown category, once it has rows; a loading placeholder stands in its
     * stead until then.
     */
    private static RecyclerView shownArticles(MainActivity main) {
        // Walks the main activity's fragments to the resumed HeadLineFragment, then walks that
        // tab's child fragments to an ArticleFragment that has its user-visible hint set and a
        // view. The hint is what separates the category page on screen from the other pages the
        // pager keeps.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HeadLineFragment && tab.isResumed()) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof ArticleFragment && page.getUserVisibleHint() && page.getView() != null) {
                        RecyclerView list = page.getView().findViewById(R.id.rv_article);
                        // Both an empty list and a missing one give null, so waitFor keeps polling
                        // while only the loading placeholder is there; the first visible page
                        // found ends the search even while it is empty.
                        return list != null && list.getChildCount() > 0 ? list : null;
                    }
                }
            }
        }
        // There is no resumed headlines tab yet, or no visible article page with a view.
        return null;
    }

    @Test
    public void theHeadlinesTabListsArticlesAndOpensOne() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(7);

        waitFor("the articles", () -> shownArticles(main) != null);
        // Looked up again after the wait, because the value the waitFor lambda found is not kept.
        RecyclerView list = shownArticles(main);
        // The adapter holds one extra row after the articles: three articles give a count of 4,
        // and 4 − 1 = 3.
        assertEquals(3, list.getAdapter().getItemCount() - 1); // three articles and the "no more" row
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("新学期学习计划怎么做", title.getText().toString());

        // The click only records the detail intent; building the detail from that intent hands it
        // the article's extras, as a real launch would.
        list.getChildAt(0).findViewById(R.id.ll_article).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        // setup().visible() gives the detail a window and a resumed lifecycle, so it starts
        // loading the article.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, next).setup().visible().get();
        TextView detailTitle = detail.findViewById(R.id.tv_title);
        // The title is filled only after the detail's own request answers, so the test waits
        // rather than reading it at once; contentEquals compares with the CharSequence directly.
        waitFor("the article", () -> "新学期学习计划怎么做".contentEquals(detailTitle.getText()));
    }

    @Test
    public void aLinkInAnArticleOpensTheAppsPagesInPlaceAndOthersInTheBrowser() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(7);
        waitFor("the articles", () -> shownArticles(main) != null);
        shownArticles(main).getChildAt(0).findViewById(R.id.ll_article).performClick();
        // This is the same route into the article as in the first test, written in one line.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TextView detailTitle = detail.findViewById(R.id.tv_title);
        waitFor("the article", () -> "新学期学习计划怎么做".contentEquals(detailTitle.getText()));
        WebView content = detail.findViewById(R.id.wv_content);
        String outside = "https://news.example/story";
        // Registers a made-up activity in Robolectric's package manager for ACTION_VIEW on the
        // outside URL, so that a view intent for that link resolves to something.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "BrowserActivity";
        // Registered on the detail's package manager, which is the one the detail consults.
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(outside)), browser);

        // The user taps a link of the app's own pages, then one to another site.
        shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, "https://h5.edu-portal.example#/share");
        // A link of the app's own pages is loaded into the same WebView.
        assertEquals("https://h5.edu-portal.example#/share", shadowOf(content).getLastLoadedUrl());
        // The WebViewClient is called directly, as the WebView would call it when the user taps
        // the link.
        shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, outside);
        // The other site opens in the browser, not in the article's page with its script bridge.
        assertEquals("https://h5.edu-portal.example#/share", shadowOf(content).getLastLoadedUrl());
        // The outside link leaves the WebView's last URL unchanged and shows up instead as a
        // started VIEW intent that carries the URL.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(outside, opened.getDataString());
    }

    @Test
    public void theCategoriesChosenAreTheTabsOfTheHeadlines() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(7);
        waitFor("the articles", () -> shownArticles(main) != null);

        // The category titles shown above the articles; with every category chosen there are nine.
        RecyclerView titles = main.findViewById(R.id.rv_article_titles);
        assertEquals(9, titles.getAdapter().getItemCount());
        main.findViewById(R.id.ll_choose_article_type).performClick();
        // The intent of the choose button is kept as request, because receiveResult needs that
        // same intent to deliver the result back to main.
        Intent request = shadowOf(main).getNextStartedActivity();
        ArticleClassifyActivity classify = Robolectric.buildActivity(ArticleClassifyActivity.class, request).setup().visible().get();
        RecyclerView kinds = classify.findViewById(R.id.rv_article);
        waitFor("the categories", () -> kinds.getChildCount() == 9);
        assertEquals("头条", ((TextView) kinds.getChildAt(0).findViewById(R.id.tv_article_choose)).getText().toString());
        assertEquals("高考", ((TextView) kinds.getChildAt(2).findViewById(R.id.tv_article_choose)).getText().toString());
        // All are chosen; a tap on 高考 takes it out.
        kinds.getChildAt(2).findViewById(R.id.ll_item).performClick();
        classify.findViewById(R.id.ll_finish).performClick();
        // Delivers the classify screen's result intent to main with result code 1, as if the
        // classify screen had finished and returned it.
        shadowOf(main).receiveResult(request, 1, shadowOf(classify).getResultIntent());

        // Taking out one category leaves eight of the nine titles.
        waitFor("the categories left", () -> titles.getAdapter().getItemCount() == 8);
    }
}
