/*
 * Non-cancelable confirmation dialog shown after the privacy policy is declined. The positive
 * button only dismisses it, so the user returns to where they were. The negative button stores
 * privacy consent as false and finishes the host activity. The SPUtils it writes to is injected in
 * onCreate, so it is set before either button can be pressed.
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
 * Asked when the user declines the privacy policy: going back returns to the policy dialog,
 * leaving closes the app without consent.
 */
public class AgreeAgreementAffirmFragment extends DialogFragment {
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The host must be a ParentBaseActivity, or the cast below throws. Injecting here, before
        // onCreateDialog, makes sure spUtils is ready for the button lambdas.
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) requireActivity()).getActivityComponent().appDataComponent().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses and outside touches cannot close it, so the user must pick one of the two
        // buttons.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage("您需要同意隐私政策后才能继续使用本应用")
                .setPositiveButton("返回查看", (dialog, which) -> dismiss())
                .setNegativeButton("退出应用", (dialog, which) -> {
                    // Consent is stored before finish(), so the false state is already saved when
                    // the activity goes away.
                    spUtils.setPrivacyPolicyState(false);
                    requireActivity().finish();
                })
                .create();
    }
}
