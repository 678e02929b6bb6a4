/*
 * Shows a bottom sheet with two payment rows and a close icon. Tapping a row marks it checked,
 * tells the listener which row was picked and closes the dialog, while the close icon only closes
 * it. isAlipay holds the choice, and refreshCheck paints the two check icons from it once the
 * views exist.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;

/**
 * 选择支付方式（支付宝/微信）底部对话框
 */
public class ChoosePayWayDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Starts true, so the first row is checked unless setAlipay(false) is called before the dialog
     * is shown.
     */
    private boolean isAlipay = true;
    private ImageView ivAlipayCheck;
    private ImageView ivWeChatCheck;
    private DialogOnclickListener dialogOnclickListener;

    public void setDialogOnclickListener(DialogOnclickListener dialogOnclickListener) {
        this.dialogOnclickListener = dialogOnclickListener;
    }

    /**
     * Sets which way is shown as checked the next time the dialog is shown.
     */
    public void setAlipay(boolean isAlipay) {
        this.isAlipay = isAlipay;
        // Can be called before onCreateView; refreshCheck then does nothing, and onCreateView
        // paints the icons from the stored flag.
        refreshCheck();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View cv = inflater.inflate(R.layout.dialog_choose_pay_way, container, false);
        ivAlipayCheck = cv.findViewById(R.id.iv_alipay_check);
        ivWeChatCheck = cv.findViewById(R.id.iv_wechat_check);
        cv.findViewById(R.id.ll_alipay).setOnClickListener(this);
        cv.findViewById(R.id.ll_wechat).setOnClickListener(this);
        cv.findViewById(R.id.iv_close_dialog).setOnClickListener(this);
        refreshCheck();
        return cv;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and then the window
        // step is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Sets full width and content height, docks the sheet at the bottom and applies the
            // slide animation style.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_bottom_top_in_out);
        }
    }

    private void refreshCheck() {
        // Both icons are set in the same onCreateView call, so checking one of them covers both.
        if (ivAlipayCheck == null) {
            return;
        }
        ivAlipayCheck.setImageResource(isAlipay ? R.mipmap.icon_checked_confirmationoforder : R.mipmap.icon_unchecked_confirmationoforder);
        ivWeChatCheck.setImageResource(isAlipay ? R.mipmap.icon_unchecked_confirmationoforder : R.mipmap.icon_checked_confirmationoforder);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_alipay) {
            setAlipay(true);
            // The listener is optional; without one, a click still updates the icons and closes
            // the dialog.
            if (dialogOnclickListener != null) dialogOnclickListener.setAlipay();
        } else if (id == R.id.ll_wechat) {
            setAlipay(false);
            if (dialogOnclickListener != null) dialogOnclickListener.setWeChat();
        }
        // Every click reaches this line, including a click on the close icon, which changes no
        // choice.
        dismiss();
    }

    public interface DialogOnclickListener {
        void setAlipay();

        void setWeChat();
    }
}
