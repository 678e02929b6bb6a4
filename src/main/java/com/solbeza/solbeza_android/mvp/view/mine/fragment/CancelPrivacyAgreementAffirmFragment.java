/*
 * Builds an alert dialog in which the button labelled to cancel only closes it, while the other
 * button withdraws privacy consent through SPUtils, shows a toast and finishes every activity in
 * the task's affinity. Its fields are injected in onCreate, which runs before onCreateDialog
 * builds the buttons that use them.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;

import javax.inject.Inject;

/**
 * Confirms withdrawing consent to the privacy policy: the consent is dropped and the app closes,
 * so the policy is asked for again on the next start.
 */
public class CancelPrivacyAgreementAffirmFragment extends DialogFragment {
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) requireActivity()).getActivityComponent().appDataComponent().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The positive button is the harmless choice here and only dismisses; the withdrawal sits
        // on the negative button.
        return new AlertDialog.Builder(requireContext())
                .setTitle("撤回同意隐私政策")
                .setMessage("撤回同意后将无法继续使用本应用的服务，应用将会退出，确定撤回吗？")
                .setPositiveButton("取消", (dialog, which) -> dismiss())
                .setNegativeButton("确定撤回", (dialog, which) -> {
                    // The consent flag is stored as false before the app closes, so it is already
                    // saved when the activities finish.
                    spUtils.setPrivacyPolicyState(false);
                    toastUtils.showShort("已撤回同意");
                    // finishAffinity closes this activity and all activities below it in the same
                    // task.
                    requireActivity().finishAffinity();
                })
                .create();
    }
}
