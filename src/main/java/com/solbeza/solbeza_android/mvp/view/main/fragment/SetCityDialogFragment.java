/*
 * Shows a city-confirmation dialog inside MainActivity that saves the student's city through
 * StudentInfoPresenter. onCreateView injects dependencies and attaches this fragment as the
 * presenter's view, and onResume rewrites the labels with the saved city name. The set and finish
 * buttons send an update, and its outcome returns in handleUpdateStudentInfoResult. A successful
 * update stores the default city, sets result code 2 with the city id on the host activity and
 * closes the dialog; onDestroy detaches the presenter.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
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
import com.solbeza.solbeza_android.mvp.model.entity.ModifyUserInfoForm;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;

import javax.inject.Inject;

public class SetCityDialogFragment extends BaseDialogFragment implements StudentInfoPresenter.StudentInfoView {


    Unbinder unbinder;

    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    SPUtils spUtils;

    @Inject
    ToastUtils toastUtils;


    @BindView(R.id.tv_tv_binding_operation)
    TextView tvTvBindingOperation;
    @BindView(R.id.btn_set_city)
    Button btnSetCity;
    @BindView(R.id.btn_reset_city)
    Button btnResetCity;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    public SetCityDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        studentInfoPresenter.attachView(this);
        {
            // The no-title feature must be requested before the dialog's content is set, which
            // happens after onCreateView returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        }
        View view = inflater.inflate(R.layout.dialog_set_city, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    public void initView() {
        // Labels change only when both the saved name and the saved id are present, and then the
        // dialog also becomes non-cancelable, so the user can leave it only through a button.
        // replace works on the current text, so with saved name X the fixed literal becomes X on
        // the first resume. Later resumes find no literal left and change nothing.
        if (StringUtils.isNotEmpty(spUtils.getCityName(), true) && StringUtils.isNotEmpty(spUtils.getCityId(), true)) {

            String setCity = btnSetCity.getText().toString().replace("青岛", spUtils.getCityName());
            btnSetCity.setText(setCity);

            String tvBindingOperation = tvTvBindingOperation.getText().toString().replace("青岛", spUtils.getCityName());
            tvTvBindingOperation.setText(tvBindingOperation);

            setCancelable(false);
        }
    }


    @OnClick({R.id.btn_set_city, R.id.btn_reset_city, R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_set_city:
                updateCityInfo();
                break;
            case R.id.btn_reset_city:
                // Reset opens the area chooser and dismisses at once, without sending an update.
                StartActivityUtil.startAreaChooseActivityForStudentInfo(getActivity());
                dismiss();
                break;
            case R.id.btn_finish:
                updateCityInfo();
                break;
        }
    }


    private void updateCityInfo() {
        ModifyUserInfoForm modifyUserInfoForm;
        // The form is built with the constant 2 and carries only the city id. That id comes from
        // GlobalValue's saved value, not from spUtils. The outcome arrives in
        // handleUpdateStudentInfoResult.
        modifyUserInfoForm = new ModifyUserInfoForm(2);
        modifyUserInfoForm.setCityId(GlobalValue.getSavedCityId(getActivity()));
        studentInfoPresenter.editStudentInfo(modifyUserInfoForm);
    }


    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Errors with an empty message show nothing.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        studentInfoPresenter.detachView();
    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> studentInfoEntityBaseResult) {

    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> stringResultEntityBaseResult) {
        // Result code 2 and the cityId extra are set on the host activity, not on this fragment.
        // They reach whoever started that activity only when it finishes. The dialog is dismissed
        // on success and on failure alike.
        if (stringResultEntityBaseResult.getResult()) {
            setDefaultCityInfo();
            Intent intent = new Intent();
            intent.putExtra("cityId", GlobalValue.getSavedCityId(getActivity()));
            getActivity().setResult(2, intent);
        } else {
            toastUtils.showShort("所属城市设置失败");
        }
        dismiss();
    }

    private void setDefaultCityInfo() {
        // Marks the saved city as the default before the success toast.
        GlobalValue.setDefaultSelectedCity(getActivity());
        toastUtils.showShort("所属城市已设置成功");
    }
}
