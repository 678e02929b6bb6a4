/*
 * Runs real presenters, given an AppDataApi built from the app component's Retrofit, against the
 * ApiServer started by LoggedIn.serve, and records what reaches their views and what the RxBus
 * posts. Each test attaches an anonymous view that writes into results or errors, calls one
 * presenter method, and blocks in waitFor until the expected view call or bus event shows up.
 * start subscribes to EventObject before any test runs, and stop disposes that subscription and
 * stops the server.
 */
package com.lorlerex.rx;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorlerex.base.BaseApplication;
import com.lorlerex.gsonfactory.BaseResult;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.AboutUsEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/** The presenters' observers on success and on errors, through real presenters against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    private ApiServer server;
    private Disposable bus;
    private Context context;
    private AppDataApi api;
    /**
     * JUnit makes a new instance for each test method, so these lists always start empty.
     */
    private final List<EventObject> events = new ArrayList<>();
    private final List<ErrorModel> errors = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = LoggedIn.serve();
        context = RuntimeEnvironment.getApplication();
        // The API is built from the same Retrofit instance the app component provides, so requests
        // take the app's own network setup to the server.
        api = BaseApplication.get(context).getComponent().retrofit().create(AppDataApi.class);
        // Registered the way the screens register (ParentBaseActivity, BaseFragment).
        bus = RxBus.getInstance().register(EventObject.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(events::add);
    }

    @After
    public void stop() {
        bus.dispose();
        LoggedIn.stop(server);
    }

    private boolean posted(int type) {
        // True as soon as any recorded event has this type, whatever else was posted.
        return events.stream().anyMatch(e -> e.getType() == type);
    }

    @Test
    public void dataReachesTheViewAndAnUnreachableServerPostsServerError() throws Exception {
        AboutUsPresenter presenter = new AboutUsPresenter(context);
        // The presenter is constructed directly, not by the component, so its AppDataApi has to be
        // set through the generated members injector.
        AboutUsPresenter_MembersInjector.injectAppDataApi(presenter, api);
        presenter.attachView(new AboutUsPresenter.AboutUsView() {
            @Override public void handleAboutUsResult(AboutUsEntity aboutUsEntity) { results.add(aboutUsEntity); }
            @Override public void showErrorInfo(ErrorModel errorBody) { errors.add(errorBody); }
            // A busy-server call is recorded as a null entry, so the later errors.isEmpty() check
            // also proves onServerBusy was never called.
            @Override public void onServerBusy() { errors.add(null); }
        });

        presenter.getAboutUsEntity();
        waitFor("the data", () -> !results.isEmpty());
        assertNotNull(results.get(0));

        // Refused connection: the server is probed, and as the probe fails too, event 9 goes out.
        server.stop();
        presenter.getAboutUsEntity();
        waitFor("the server-error event", () -> posted(9));
        // Still one result shows the failed call delivered nothing to handleAboutUsResult, and an
        // empty errors list shows the view saw no error either. Only the bus event reports it.
        assertEquals(1, results.size());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void aLoginErrorCodeReachesTheViewAndPostsTheLoginEvent() throws Exception {
        CollectedCourseListPresenter presenter = new CollectedCourseListPresenter(context);
        CollectedCourseListPresenter_MembersInjector.injectAppDataApi(presenter, api);
        presenter.attachView(new CollectedCourseListPresenter.CollectedCourseView() {
            @Override public void handleCollectedCourseListResult(CourseEntity result) { results.add(result); }
            @Override public void showErrorInfo(ErrorModel errorBody) { errors.add(errorBody); }
            // Left empty because this test expects the error to arrive through showErrorInfo.
            @Override public void onServerBusy() { }
        });

        // Not signed in: the stand-in answers a failed BaseResult with a code of 8000..8999.
        presenter.getCollectedCourseList("1", "10");
        waitFor("the error and the login event", () -> !errors.isEmpty() && posted(0));
        // Both the code and the message come from the failed BaseResult as they are, and 8001 lies
        // in the 8000..8999 range that also sends event 0.
        assertEquals(8001, errors.get(0).getCode());
        assertEquals("账号过期或未登录，请登录", errors.get(0).getMessage());
    }

    @Test
    public void aLoginErrorCodeAlsoGoesOutThroughTheDefaultObserver() throws Exception {
        // The favourite check uses the two-argument observer, which shows no server-busy errors.
        CourseCollectPresenter presenter = new CourseCollectPresenter(context);
        CourseCollectPresenter_MembersInjector.injectAppDataApi(presenter, api);
        presenter.attachView(new CourseCollectPresenter.CollectView() {
            @Override public void handleCollectResult(BaseResult collectResult) { results.add(collectResult); }
            @Override public void handleCheckCollectStateResult(BaseResult baseResult) { results.add(baseResult); }
            @Override public void showErrorInfo(ErrorModel errorBody) { errors.add(errorBody); }
            @Override public void onServerBusy() { }
        });

        // Not signed in: the expired login still posts the login event and reaches the view.
        presenter.checkCourseCollectState("R2");
        waitFor("the error and the login event", () -> !errors.isEmpty() && posted(0));
        // Same code as with the list presenter, so the two-argument observer passes login errors
        // on to the view too.
        assertEquals(8001, errors.get(0).getCode());
    }
}
