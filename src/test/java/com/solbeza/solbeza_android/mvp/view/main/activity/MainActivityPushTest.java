package com.solbeza.solbeza_android.mvp.view.main.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import apiserver.ApiServer;

/** Push after login: the alias the server gives goes to the push SDK; a custom message of type 0 refreshes the tip. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushTest {
    private ApiServer server;
    /**
     * Disposed after the test: the RxBus instance is app-wide and would keep counting into later
     * tests.
     */
    private Disposable tipAnswers;

    @After
    public void stopServer() {
        // Null when the test failed before subscribing.
        if (tipAnswers != null) {
            tipAnswers.dispose();
        }
        LoggedIn.stop(server);
    }

    @Test
    public void theServersAliasIsSetAndATypeZeroMessageRefreshesTheTip() throws Exception {
        server = LoggedIn.start();
        // Event 68 follows each answer of the personal-centre tip (app/userInfo/centre/init).
        AtomicInteger answers = new AtomicInteger();
        // Subscribed before the main screen starts so the first answer is not missed.
        tipAnswers = RxBus.getInstance().register(EventObject.class).filter(e -> e.getType() == 68)
                .subscribe(e -> answers.incrementAndGet());
        Robolectric.buildActivity(MainActivity.class).setup().visible().get();

        // The push SDK stand-in keeps what it was given in its preferences.
        SharedPreferences push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        waitFor("the alias", () -> push.getString("alias", null) != null);
        assertEquals(LoggedIn.PHONE, push.getString("alias", null));
        // The default is true, so only an explicitly stored false passes.
        assertFalse(push.getBoolean("stopped", true));

        waitFor("the tip asked for on start", () -> answers.get() > 0);
        // Counted after the start-up answer so only the refresh raises it above this.
        int before = answers.get();
        // What the push receiver hands on for a custom message.
        RxBus.getInstance().post(new EventObject(67, "{\"type\":0}"));
        waitFor("the refreshed tip", () -> answers.get() > before);
    }
}
