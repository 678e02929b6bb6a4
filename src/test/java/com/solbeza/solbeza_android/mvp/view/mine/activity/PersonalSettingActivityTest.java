/*
 * Opens personal settings against the test server and checks the loaded profile and then the two
 * pickers: the city picker on the saved city, the grade picker on its first stage and grade, and a
 * newly confirmed city that a fresh settings screen then shows. The private shownWheels walks a
 * dialog's views to read the current text of every visible wheel, in layout order.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlerex.view.wheelview.view.WheelView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.page.college.ui.home.CollegeEntrancePathsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** Personal settings show the student's profile: name, grade, and the city its code names; the city and grade pickers show names; a city chosen is kept. */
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
        // The profile comes from the server after setup, so the city field is polled until it has
        // text.
        waitFor("the profile", () -> city.getText().length() > 0);
        assertEquals("青岛市", city.getText().toString());
        assertEquals("测试学生", ((TextView) settings.findViewById(R.id.tv_student_name)).getText().toString());
        assertEquals("高中一年级", ((TextView) settings.findViewById(R.id.tv_student_grade)).getText().toString());

        settings.findViewById(R.id.ll_default_city).performClick();
        // The click shows the city picker; it is held so the grade step can tell a new dialog from
        // this one.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(List.of("山东省", "青岛市"), shownWheels(picker.getWindow().getDecorView(), new ArrayList<>()));

        // The grade picker: school stage and grade, from the server's grade dictionary.
        waitFor("the grades", () -> {
            settings.findViewById(R.id.ll_student_grade).performClick();
            return ShadowDialog.getLatestDialog() != picker;
        });
        assertEquals(List.of("幼儿园", "幼小"), shownWheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()));

        // Another city, chosen and confirmed, is kept: the settings, opened again, show it.
        ShadowDialog.getLatestDialog().dismiss();
        tap(settings.findViewById(R.id.ll_default_city));
        View cities = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView province = MineFragmentTest.find(cities, WheelView.class);
        // Moves the province wheel to its second item; the change listener is then called by hand
        // with old 0 and new 1 so the city wheel follows, giving 北京市 and 北京市.
        province.setValue(1);
        shadowOf(province).getOnValueChangeListener().onValueChange(province, 0, 1);
        assertEquals(List.of("北京市", "北京市"), shownWheels(cities, new ArrayList<>()));
        CollegeEntrancePathsTest.find(cities, "确定").performClick();
        waitFor("the saved city", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second settings screen loads the profile anew, so its city shows what the server kept.
        PersonalSettingActivity again = Robolectric.buildActivity(PersonalSettingActivity.class).setup().visible().get();
        TextView savedCity = again.findViewById(R.id.tv_default_city);
        waitFor("the profile", () -> savedCity.getText().length() > 0);
        assertEquals("北京市", savedCity.getText().toString());
    }

    /** The text each shown wheel shows for its current item. */
    private static List<String> shownWheels(View view, List<String> into) {
        // A visible wheel adds the text of its first child and is not walked further; a hidden one
        // falls to the second branch and is only walked into, so its own item is not added.
        if (view instanceof WheelView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownWheels(((ViewGroup) view).getChildAt(i), into);
            }
        }
        // The same list is filled through the whole walk and returned, so callers pass a new empty
        // list; for the city picker it comes back as [山东省, 青岛市].
        return into;
    }
}
