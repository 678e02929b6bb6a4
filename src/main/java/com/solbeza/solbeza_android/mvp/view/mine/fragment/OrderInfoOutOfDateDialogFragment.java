/*
 * Shows a title-less dialog on a transparent background with a bottom enter/exit animation. The
 * dialog offers two outcomes: closing it, or opening the area-choosing screen and then closing it.
 * onCreateView configures the window, inflates the layout and binds the views. Clicks on the close
 * icon and both text buttons all arrive at one handler, which chooses the action by view id.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class OrderInfoOutOfDateDialogFragment extends BaseDialogFragment {
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    Unbinder unbinder;
    @BindView(R.id.tv_re_selection)
    TextView tvReSelection;
    @BindView(R.id.tv_no_choice)
    TextView tvNoChoice;


    /**
     * The window setup relies on getDialog() returning the dialog built by the base class, so this
     * fragment has to be shown as a dialog rather than embedded as a plain fragment.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent color removes the default window frame, so only the layout's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        // Inflating with a null parent means the inflater applies no layout params from the root;
        // the dialog window decides the view's size.
        View cv = inflater.inflate(R.layout.dialog_order_info_out_of_date, null);
        unbinder = ButterKnife.bind(this, cv);
        return cv;
    }


    /**
     * The close icon and the no-choice text share the dismiss path by fall-through. Re-selection
     * starts the area chooser before dismissing, while the fragment is still attached and
     * getActivity() can supply a context.
     */
    @OnClick({R.id.iv_close_dialog, R.id.tv_no_choice, R.id.tv_re_selection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
            case R.id.tv_no_choice:
                this.dismiss();
                break;
            case R.id.tv_re_selection:
                StartActivityUtil.startAreaChooseActivity(getActivity());
                this.dismiss();
                break;
        }
    }
}
