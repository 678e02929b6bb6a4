/*
 * Adds a contact through the add screen and checks that it appears in the address book. The list
 * first shows one seeded contact. The add screen gets a name, a sex picked in its dialog fragment,
 * a phone and an address, then saves and finishes with RESULT_OK. Robolectric does not pass that
 * result back on its own, so the test hands it to the list, which then shows two rows with the new
 * one second.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ChooseSexDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The address book: a contact added on the add screen shows in the list after it. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void anAddedContactShowsInTheList() throws Exception {
        server = LoggedIn.start();
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().visible().get();
        RecyclerView list = contacts.findViewById(R.id.rv_contacts);
        // Waits for the one seeded contact, so that the later count of two means exactly one was
        // added.
        waitFor("the seeded contact", () -> list.getAdapter().getItemCount() == 1);

        contacts.findViewById(R.id.ll_create).performClick();
        AddOrUpdateContactActivity add = next(contacts, AddOrUpdateContactActivity.class);
        ((EditText) add.findViewById(R.id.et_contact_name)).setText("李老师");
        add.findViewById(R.id.ll_respectfully_name).performClick();
        DialogFragment sexMenu = LoggedIn.fragment(add, ChooseSexDialogFragment.class);
        sexMenu.requireView().findViewById(R.id.tv_woman).performClick();
        // getView() turns null once the dialog fragment is dismissed; the form is filled in only
        // after that.
        waitFor("the sex menu to close", () -> sexMenu.getView() == null);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.et_location_detail)).setText("青岛市崂山区海尔路1号");
        add.findViewById(R.id.btn_save).performClick();
        // The add screen does not finish at once after the save, hence the poll on isFinishing.
        waitFor("the save", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The result is delivered by hand, with the add screen's component in the intent, as if
        // that screen had returned to the list.
        shadowOf(contacts).receiveResult(new Intent(contacts, AddOrUpdateContactActivity.class), Activity.RESULT_OK, null);
        // Both counts are checked, because two items in the adapter do not mean both rows are laid
        // out yet.
        waitFor("the new row", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        TextView title = list.getChildAt(1).findViewById(R.id.tv_title);
        assertTrue(title.getText().toString().contains("李老师"));
        // The row's set-default and delete actions read as words.
        assertTrue(AIServiceActivityTest.shows(list.getChildAt(1), "设为默认联系人") && AIServiceActivityTest.shows(list.getChildAt(1), "删除"));
    }
}
