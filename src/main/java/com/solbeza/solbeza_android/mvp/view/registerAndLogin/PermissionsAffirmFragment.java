/*
 * Shows an untitled dialog that explains a permission request, with text set through
 * setPermissionsText. Tapping agree runs the PermissionsOption callback and then dismisses.
 * Tapping denied cancels the dialog, which reaches onCancel and passes the event to
 * cancelListener. onDetach drops both callbacks, and onDestroyView releases the view binding.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;

public class PermissionsAffirmFragment extends BaseDialogFragment {

    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    Unbinder unbinder;
    /**
     * The text is read only in onCreateView, so setting it after the view exists does not change
     * what is shown.
     */
    private String permissionsText = "";
    private DialogInterface.OnCancelListener cancelListener;
    private PermissionsOption permissionsOption;

    public String getPermissionsText() {
        return permissionsText;
    }

    public void setPermissionsText(String permissionsText) {
        this.permissionsText = permissionsText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requestWindowFeature has to run before the dialog's content is set, and that happens
        // after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);

        View v = inflater.inflate(R.layout.dialog_permissions_request, null);
        TextView tvContent = v.findViewById(R.id.tv_permission_content);
        tvContent.setText(permissionsText);
        // Binds tv_denied and tv_agree to onViewClicked. The returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.tv_denied, R.id.tv_agree})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_agree) {
            // If the callback throws, the exception is only logged and the dialog is still
            // dismissed.
            try {
                if (permissionsOption != null) {
                    permissionsOption.permissionsRequest();
                }
            }catch (Exception e){
                LogUtils.e("权限请求问题");
            }
            dismiss();
        } else {
            // Cancelling rather than dismissing makes onCancel run, which forwards to
            // cancelListener. dismiss is used only when no dialog exists.
            Dialog dialog = getDialog();
            if (dialog == null) {
                dismiss();
            } else {
                dialog.cancel();
            }
        }
    }

    public void setPermissionsOption(PermissionsOption option) {
        this.permissionsOption = option;
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public interface PermissionsOption {
        // Called when the user agrees to the permission request
        void permissionsRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, a cancel or agree tap calls no host callback.
        cancelListener = null;
        permissionsOption = null;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

}
