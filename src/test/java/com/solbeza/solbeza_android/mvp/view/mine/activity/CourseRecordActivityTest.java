package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import apiserver.ApiServer;

/** The attendance record lists a past day's session; its lecture notes open from the row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp") // room for the list under the month grid
public class CourseRecordActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aPastSessionOpensItsLectureNotes() throws Exception {
        server = LoggedIn.start();
        CourseRecordActivity record = Robolectric.buildActivity(CourseRecordActivity.class).setup().visible().get();
        // The title reads white on the dark title bar.
        TextView bar = record.findViewById(R.id.tv_title_name);
        assertEquals("上课记录", bar.getText().toString());
        // Compares the ARGB value; Color.WHITE is 0xFFFFFFFF, so a translucent white would fail.
        assertEquals(Color.WHITE, bar.getCurrentTextColor());

        // Session TT1 of an enrolled class, six days ago (seed "sessions", dayOffset -6).
        LocalDate day = LocalDate.now().minusDays(6);
        ((CalendarView) record.findViewById(R.id.calendar_view_course)).scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        RecyclerView list = record.findViewById(R.id.recyclerView);
        // Position 0 is the day header.
        waitFor("the session", () -> list.findViewHolderForAdapterPosition(1) != null);
        TextView row = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_class_info);
        assertEquals("高一数学同步提高班（第1期）", row.getText().toString());
        // The class's head teacher (seed "courses": manageName 陈静).
        String teachers = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_teacher_time)).getText().toString();
        // endsWith, because the field holds other text before the head teacher. The seed's 陈静
        // shows as 陈老师: the surname plus 老师. The message argument prints the full text on failure.
        assertTrue(teachers, teachers.endsWith("班主任：陈老师"));

        // The row's view-text action opens the session's lecture notes.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_view_text).performClick();
        LectureNotesActivity notes = next(record, LectureNotesActivity.class);
        TextView title = notes.findViewById(R.id.tv_title);
        // The title arrives from the server, so the test waits for it before checking the other
        // fields.
        waitFor("the lecture notes", () -> "第1讲讲义".contentEquals(title.getText()));
        // The seed's teacher name (王明), with the 老师 the screen adds.
        assertEquals("十年级数学·拼课·王明老师", ((TextView) notes.findViewById(R.id.tv_grade_class_type_teacher_name)).getText().toString());
    }
}
