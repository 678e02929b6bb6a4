/*
 * Dialog telling the user their area is out of range, with choices to close it or to pick another
 * area. onCreateView styles the dialog window and binds the views with ButterKnife. onViewClicked
 * then either just dismisses, or opens the area chooser first and then dismisses.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;

import javax.inject.Inject;

/**
 * <p>
 * 区域问题提示
 * </p>
 */
public class OutOfRangeDialogFragment extends BaseDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.tv_no_choice)
    TextView tvNoChoice;
    @BindView(R.id.tv_re_selection)
    TextView tvReSelection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window settings are applied before the content view is returned, as requestWindowFeature
        // must run before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        // Inflated with a null parent, so the root layout params in the XML are not resolved
        // against a container.
        View contentView = inflater.inflate(R.layout.dialog_out_of_range, null);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }


    @OnClick({R.id.iv_close_dialog, R.id.tv_no_choice, R.id.tv_re_selection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
            case R.id.tv_no_choice:
                dismiss();
                break;
            case R.id.tv_re_selection:
                // Starts the area chooser while getActivity still returns the host, and only then
                // dismisses.
                StartActivityUtil.startAreaChooseActivity(getActivity());
                dismiss();
                break;
            default:
                break;
        }
    }
}
