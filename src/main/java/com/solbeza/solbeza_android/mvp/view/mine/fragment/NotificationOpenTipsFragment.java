/*
 * A dialog fragment hosted by SignActivity shows the notification prompt and reports the user's
 * choice through IsOpenListener. When its view is created it first injects its dependencies from
 * the activity's component, then removes the title and makes the window background transparent. It
 * also applies a bottom-to-top animation and binds the two buttons with ButterKnife.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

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

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity;

import javax.inject.Inject;

/**
 * @desc 通知开启提示dialog
 */
public class NotificationOpenTipsFragment extends BaseDialogFragment {

    Unbinder unbinder;

    TextView textView;

    private String contextAgreement;
    @Inject
    SPUtils spUtils;

    @Inject
    ToastUtils toastUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SignActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        // Inflated with a null parent, so the XML root's layout params are ignored and the dialog
        // window sizes the view.
        View view = inflater.inflate(R.layout.dialog_notification_open_tips,null);
        textView = (TextView) view.findViewById(R.id.tv_context);
        // Binding attaches the tv_0 and tv_1 click handlers to onViewClicked; the returned
        // unbinder can detach them.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
            initView();
    }

    public void initView() {

     }

    /**
     * Must be set before either button is tapped, because onViewClicked calls the listener without
     * a null check.
     */
    public void setIsOpenListener(IsOpenListener isOpenListener) {
        this.isOpenListener = isOpenListener;
    }

    private IsOpenListener isOpenListener;

    /**
     * tv_0 leads to onTrue and tv_1 to onFalse; the first dismisses before notifying, the second
     * notifies before dismissing.
     */
    @OnClick({R.id.tv_0, R.id.tv_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_0:
                dismiss();
                   isOpenListener.onTrue();
            break;
            case R.id.tv_1:
                isOpenListener.onFalse();
                dismiss();
            break;
        }
    }

    public interface IsOpenListener{
        void onTrue();
        void onFalse();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
