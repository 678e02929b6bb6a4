/*
 * Shows a full-width dialog over MainActivity, anchored to the bottom, with three actions. tv_yes
 * opens the privacy statement screen and dismisses. tv_no opens a
 * CancelPrivacyAgreementAffirmFragment on top while this dialog stays. tv_p_menu_cancel only
 * dismisses. It implements the presenter's view interface, but the two result callbacks and
 * onServerBusy have empty bodies, and only showErrorInfo acts, by toasting a non-empty message.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CancelPrivacyAgreementAffirmFragment;

import javax.inject.Inject;

/**
 * 隐私协议撤销
 */
public class PrivacyAgreementRevocationAffirmFragment extends BaseDialogFragment implements PrivacyAgreementPresenter.PrivacyAgreementView {
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    Unbinder unbinder;
    /**
     * Holds the most recent confirmation dialog; each tv_no tap replaces it with a new instance.
     */
    private CancelPrivacyAgreementAffirmFragment cancelPrivacyAgreementAffirmFragment;
    private String textMark = "";
    public PrivacyAgreementRevocationAffirmFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        // The cast above requires a MainActivity host. Injection fills spUtils and toastUtils
        // before the window is styled.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        // The layout is inflated with no parent, so its root layout params are ignored and onStart
        // sets the window size.
        View rootView = inflater.inflate(R.layout.fragment_person_agreement, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For example, a screen 1080 pixels wide gives a window 1080 pixels wide, and the height
        // keeps the window's current value.
        getDialog().getWindow().setLayout(metrics.widthPixels, getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(windowParams);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. It reaches updateCityInfo, whose body is empty, so resuming
        // changes nothing on screen.
        initView();
    }

    public void initView() {
        updateCityInfo();
    }

    @OnClick({R.id.tv_no, R.id.tv_p_menu_cancel, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yes:
                StartActivityUtil.startPrivacyStatementActivity(getActivity());
                dismiss();
                break;
            case R.id.tv_no:
                cancelPrivacyAgreementAffirmFragment = new CancelPrivacyAgreementAffirmFragment();
                // The new dialog is shown through the fragment manager that owns this dialog. The
                // tag passed is its own getTag(), which is null until it has been added.
                cancelPrivacyAgreementAffirmFragment.show(getFragmentManager(), cancelPrivacyAgreementAffirmFragment.getTag());
                break;
            case R.id.tv_p_menu_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }


    private void updateCityInfo() {
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // The message is shown as a short toast only when it is non-empty.
        if(StringUtils.isNotEmpty(errorModel.getMessage(),true)){
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onServerBusy() {
    }

    @Override
    public void handlePrivacyAgreementViewInfoResult(BaseResult<DictEntity> result) {

    }

    @Override
    public void handlePrivacyAgreementViewInfoResultSecond(BaseResult<DictEntity> result) {
        
    }
}
