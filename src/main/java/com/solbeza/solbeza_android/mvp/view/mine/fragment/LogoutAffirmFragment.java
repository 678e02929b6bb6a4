/*
 * A confirmation dialog for logging out, acting as the view for LogoutPresenter. onCreateView
 * injects dependencies through the hosting SettingActivity, attaches itself to the presenter and
 * binds the two buttons. tv_0 closes the dialog and tv_1 asks the presenter to log out. The
 * presenter answers in handleLogoutResult: on success it clears push tags and stored login state,
 * closes this screen and the main activity, and opens the splash screen. onDestroy detaches the
 * presenter.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.presenter.LogoutPresenter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity;

import javax.inject.Inject;

import org.json.JSONObject;

public class LogoutAffirmFragment extends BaseDialogFragment implements LogoutPresenter.PrivacyAgreementView {

    @Inject
    LogoutPresenter logoutPresenter;

    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;

    private String textMark = "";
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SettingActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachView depends on the logoutPresenter set by the inject call above; the cast in that
        // call means only a SettingActivity can host this dialog.
        logoutPresenter.attachView(this);
        // 设置Content前设定
        getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        View v = inflater.inflate(R.layout.dialog_logout_affirm, null);
        // Binding connects tv_0 and tv_1 to onViewClicked, and the returned Unbinder is kept in
        // unbinder.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    public void initView() {
        updateCityInfo();
    }


    @OnClick({R.id.tv_1, R.id.tv_0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_0:
                dismiss();
                break;
            case R.id.tv_1:
                // The dialog is not dismissed here; it stays open until the presenter reports back
                // through handleLogoutResult.
                logoutPresenter.logout();
                break;
            default:break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        logoutPresenter.detachView();
    }

    @Override
    public void handleLogoutResult(BaseResult<JSONObject> logoutResultData) {
        // Success requires a non-null result whose flag is true; any other outcome shows the long
        // failure toast and leaves the dialog open.
        if(logoutResultData != null&&logoutResultData.getResult()){

            // Push tags and stored login state are cleared first, while the activity is still
            // available. Then this dialog, the hosting activity and the static MainActivity
            // instance are finished, and the splash screen is started last.
            JPushInterface.cleanTags(getActivity(), 0);
            MainActivity.logout(requireContext().getApplicationContext(), spUtils);
            ToastUtils.showShort(getActivity(), " 注销成功");
            dismiss();
            getActivity().finish();
            if (MainActivity.activity != null) {
                MainActivity.activity.finish();
            }
            StartActivityUtil.startSplashActivity(this.getActivity());
        }else{
            Toast.makeText(getActivity(),"注销失败，请拨打联系电话或者联系客服",Toast.LENGTH_LONG).show();
        }
    }

    private void updateCityInfo(){

    }


    @Override
    public void onServerBusy() {

    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {

    }
}
