package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.lorlerex.view.wheelview.view.WheelView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** Personal settings show the student's profile: name, grade, and the city its code names; the city picker names the provinces. */
@RunWith(RobolectricTestRunner.class)
public class PersonalSettingActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theSettingsShowTheStudentsProfile() throws Exception {
        server = LoggedIn.start();
        PersonalSettingActivity settings = Robolectric.buildActivity(PersonalSettingActivity.class).setup().visible().get();

        TextView city = settings.findViewById(R.id.tv_default_city);
        waitFor("the profile", () -> city.getText().length() > 0);
        assertEquals("青岛市", city.getText().toString());
        assertEquals("测试学生", ((TextView) settings.findViewById(R.id.tv_student_name)).getText().toString());
        assertEquals("高中一年级", ((TextView) settings.findViewById(R.id.tv_student_grade)).getText().toString());

        settings.findViewById(R.id.ll_default_city).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView provinces = firstWheel(picker.getWindow().getDecorView());
        assertEquals("山东省", provinces.getDisplayedValues()[0]);
    }

    private static WheelView firstWheel(android.view.View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WheelView found = firstWheel(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
