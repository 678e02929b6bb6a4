package com.solbeza.solbeza_android.mvp.view.course.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Test
    public void theTagOfARowShowsTheClassTypeProfile() throws Exception {
        server = LoggedIn.serve();
        // Tab 5 is the one whose fragment is NewCourseFragment.
        MainActivity main = LoggedIn.openTab(5);

        // Until the first answer the list shows placeholder rows, which have no class type.
        Fragment courses = LoggedIn.fragment(main, NewCourseFragment.class);
        RecyclerView list = courses.requireView().findViewById(R.id.rv_course);
        waitFor("the courses", () -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_class_type) != null);
        // The first course is of class type 1 (培优, dictionary WINDOW_PINKER_URL).
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_class_type).performClick();

        // A one-element array, because a lambda may only capture effectively final locals and the
        // found fragment has to leave the lambda.
        ClassTypeProfileDialogFragment[] profile = new ClassTypeProfileDialogFragment[1];
        waitFor("the profile", () -> {
            Fragment f = courses.getChildFragmentManager().findFragmentByTag("classType");
            // Taken only once its view exists, since requireView below throws without one.
            profile[0] = f instanceof ClassTypeProfileDialogFragment && f.getView() != null ? (ClassTypeProfileDialogFragment) f : null;
            return profile[0] != null;
        });
        ImageView picture = profile[0].requireView().findViewById(R.id.iv_profile);
        // The picture is loaded (its placeholder first) once the dictionary has answered with its address.
        waitFor("the picture", () -> picture.getDrawable() != null);
        // The dialog is still open after the picture has loaded.
        assertTrue(profile[0].getDialog().isShowing());
    }
}
