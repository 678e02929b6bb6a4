package com.solbeza.solbeza_android.mvp.view.course.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.adapter.TabAdapter;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The class-type tag of a course row opens the class type's profile, whose picture comes from the dictionary. */
@RunWith(RobolectricTestRunner.class)
public class ClassTypeProfileDialogFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    private static Fragment courseTab(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof NewCourseFragment && tab.getView() != null) {
                return tab;
            }
        }
        return null;
    }

    @Test
    public void theTagOfARowShowsTheClassTypeProfile() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        waitFor("the course tab", () -> tabs.getAdapter() != null && ((TabAdapter) tabs.getAdapter()).getIndexFromId(5) >= 0);
        int index = ((TabAdapter) tabs.getAdapter()).getIndexFromId(5);
        tabs.scrollToPosition(index);
        waitFor("the tab in view", () -> tabs.findViewHolderForAdapterPosition(index) != null);
        tabs.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_tab_item).performClick();

        // Until the first answer the list shows placeholder rows, which have no class type.
        waitFor("the courses", () -> {
            RecyclerView.ViewHolder first = courseTab(main) == null ? null
                    : ((RecyclerView) courseTab(main).requireView().findViewById(R.id.rv_course)).findViewHolderForAdapterPosition(0);
            return first != null && first.itemView.findViewById(R.id.tv_class_type) != null;
        });
        Fragment courses = courseTab(main);
        RecyclerView list = courses.requireView().findViewById(R.id.rv_course);
        // The first course is of class type 1 (培优, dictionary WINDOW_PINKER_URL).
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_class_type).performClick();

        ClassTypeProfileDialogFragment[] profile = new ClassTypeProfileDialogFragment[1];
        waitFor("the profile", () -> {
            Fragment f = courses.getChildFragmentManager().findFragmentByTag("classType");
            profile[0] = f instanceof ClassTypeProfileDialogFragment && f.getView() != null ? (ClassTypeProfileDialogFragment) f : null;
            return profile[0] != null;
        });
        ImageView picture = profile[0].requireView().findViewById(R.id.iv_profile);
        // The picture is loaded (its placeholder first) once the dictionary has answered with its address.
        waitFor("the picture", () -> picture.getDrawable() != null);
        assertTrue(profile[0].getDialog().isShowing());
    }
}
