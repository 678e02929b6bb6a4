package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CancelPrivacyAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Withdrawing the privacy consent from the Mine tab: the menu, then its confirmation; the consent is dropped and the app closes. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementRevocationAffirmFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void withdrawingTheConsentDropsItAndClosesTheApp() throws Exception {
        server = LoggedIn.start();
        SPUtils spUtils = new SPUtils(RuntimeEnvironment.getApplication());
        // Starting from true means the later assertFalse shows a change that the withdrawal made.
        spUtils.setPrivacyPolicyState(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MineFragmentTest.minePage(main).requireView().findViewById(R.id.ll_privacy_agreement_second).performClick();

        View menu = LoggedIn.fragment(main, PrivacyAgreementRevocationAffirmFragment.class).requireView();
        assertEquals("查看隐私政策", ((TextView) menu.findViewById(R.id.tv_yes)).getText().toString());
        assertEquals("取消", ((TextView) menu.findViewById(R.id.tv_p_menu_cancel)).getText().toString());
        TextView withdraw = menu.findViewById(R.id.tv_no);
        assertEquals("撤回同意隐私政策", withdraw.getText().toString());
        withdraw.performClick();

        // The confirmation is a DialogFragment whose dialog is an AppCompat AlertDialog, so its
        // buttons can be fetched by role.
        AlertDialog confirm = (AlertDialog) ((DialogFragment) LoggedIn.fragment(main, CancelPrivacyAgreementAffirmFragment.class)).getDialog();
        // The confirming label sits on the negative button, not the positive one.
        Button yes = confirm.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("确定撤回", yes.getText().toString());
        yes.performClick();
        // Runs the main-looper work queued by the tap before the flag and the activity are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(spUtils.getPrivacyPolicyState());
        assertTrue(main.isFinishing());
    }
}
