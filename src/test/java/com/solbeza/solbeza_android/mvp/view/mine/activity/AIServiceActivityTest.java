package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/**
 * The AI tab opens the assistant: its greeting row, small talk streaming the talk app's answer, questions on colleges
 * showing the colleges of the student's score, questions on majors showing major cards (the majors a question names),
 * and questions on videos showing, each in its own row, covers that open the video player.
 */
@RunWith(RobolectricTestRunner.class)
public class AIServiceActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /**
     * True if some TextView under view contains text as a substring and is itself shown. A hidden
     * match doesn't end the search, because the loop goes on to later siblings.
     * ContactsActivityTest uses this too, so it stays public.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        // The instanceof test sits in the loop condition, so a plain View skips the loop and
        // returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void answersStreamIntoTheChatList() throws Exception {
        server = LoggedIn.start();
        MainActivity main = LoggedIn.openTab(MainPageNavigation.NAV_POSITION_AI);
        AIServiceActivity chat = next(main, AIServiceActivity.class);
        RecyclerView list = chat.findViewById(R.id.rv_message);
        EditText input = chat.findViewById(R.id.edt_message);
        waitFor("the greeting", () -> shows(list, "你好，我是AI智能助手"));

        input.setText("你好");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor("the streamed answer", () -> shows(list, "你好，我是本地AI助手（替身服务）。你问的是：你好"));

        // Questions on colleges: their ranking lists the colleges around the student's 580 points, filling in a form
        // the plans open to them.
        input.setText("山东的大学排名怎么样");
        chat.findViewById(R.id.tv_send).performClick();
        // lastRow is null-checked because the newest row may not be laid out yet. Both texts must
        // be in that same row; otherwise 海滨大学 from an earlier answer would satisfy the wait.
        waitFor("the ranked colleges", () -> lastRow(list) != null && shows(lastRow(list), "您关注的院校目前一共有")
                && shows(lastRow(list), "海滨大学"));
        input.setText("580分能填报哪些学校");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor("the colleges to fill in", () -> lastRow(list) != null && shows(lastRow(list), "可推荐填报的部分院校如下")
                && shows(lastRow(list), "海滨大学"));

        input.setText("有哪些热门专业");
        chat.findViewById(R.id.tv_send).performClick();
        // Searches the whole list: the hot-major card only has to appear somewhere.
        waitFor("the major card", () -> shows(list, "计算机科学与技术") && shows(list, "为您推荐以下热门专业"));
        input.setText("汉语言文学专业怎么样");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor("the card of the major asked about", () -> lastRow(list) != null && shows(lastRow(list), "汉语言文学"));
        // The last row names only the major that was asked about, not the hot major from the
        // answer before it.
        assertFalse(shows(lastRow(list), "计算机科学与技术"));
        // The major answer's position, taken while its row is still the last; used to scroll back
        // to it at the end.
        int major = list.getAdapter().getItemCount() - 1;

        input.setText("有趣味数学的视频吗");
        chat.findViewById(R.id.tv_send).performClick();
        // A one-element array lets the lambda hand the found list out, since a captured local must
        // be effectively final.
        RecyclerView[] covers = new RecyclerView[1];
        waitFor("the video covers", () -> shows(list, "为您找到以下趣味视频") && (covers[0] = videoCovers(list)) != null);
        assertEquals(2, covers[0].getAdapter().getItemCount());
        covers[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_video_cover).performClick();
        AIServiceVideoActivity player = next(chat, AIServiceVideoActivity.class);
        // The pager's first child is cast to RecyclerView, and its position-0 holder is read as
        // the first page.
        RecyclerView pages = (RecyclerView) ((ViewGroup) player.findViewById(R.id.vp_content)).getChildAt(0);
        waitFor("the video page", () -> pages.findViewHolderForAdapterPosition(0) != null);
        assertEquals("数学里的黄金比例", ((TextView) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());

        // A second answer with videos shows its own covers; the first keeps its two.
        int first = list.getChildAdapterPosition(list.findContainingItemView(covers[0]));
        input.setText("有英语启蒙的视频吗");
        chat.findViewById(R.id.tv_send).performClick();
        // 1 identifies the second answer's covers; a row without shown covers gives -1 and keeps
        // waiting.
        waitFor("the second answer's covers", () -> lastRow(list) != null && coverCount(lastRow(list)) == 1);
        // Scrolling only schedules a layout, so the holder is waited for rather than read straight
        // away.
        list.scrollToPosition(first);
        waitFor("the first answer's row", () -> list.findViewHolderForAdapterPosition(first) != null);
        assertEquals(2, coverCount(list.findViewHolderForAdapterPosition(first).itemView));
        // Further back, past the videos, the major answer keeps its card and its own lead text.
        list.scrollToPosition(major);
        waitFor("the major answer's row", () -> list.findViewHolderForAdapterPosition(major) != null);
        View row = list.findViewHolderForAdapterPosition(major).itemView;
        assertTrue(shows(row, "汉语言文学") && shows(row, "为您推荐以下热门专业"));
    }

    /** The chat's last row, once laid out. */
    static View lastRow(RecyclerView list) {
        // Null until the last adapter position has a laid-out holder, for example before layout or
        // when it is scrolled off.
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return last == null ? null : last.itemView;
    }

    /** How many video covers the row shows (-1: none shown). */
    static int coverCount(View row) {
        RecyclerView covers = row.findViewById(R.id.rv_ai_college_video_list);
        // -1 rather than 0, so a shown but empty cover list can be told apart from no cover list.
        return covers != null && covers.isShown() && covers.getAdapter() != null ? covers.getAdapter().getItemCount() : -1;
    }

    /** The shown row's list of video covers, once laid out. */
    static RecyclerView videoCovers(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView covers = list.getChildAt(i).findViewById(R.id.rv_ai_college_video_list);
            // Requires a holder at position 0 so a cover can be clicked at once. Returns the first
            // match in child order, which is the topmost attached row.
            if (covers != null && covers.isShown() && covers.findViewHolderForAdapterPosition(0) != null) {
                return covers;
            }
        }
        return null;
    }
}
