/*
 * Shows a bottom-animated dialog that displays text given through setContextAgreement and closes
 * when tv_0 is tapped. onCreateView resolves the host activity, injects SPUtils and ToastUtils
 * through the activity component, styles the window, inflates the layout and binds clicks.
 * onResume then copies contextAgreement into the text view on every resume, so text set while the
 * dialog is hidden appears on the next resume.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import android.annotation.SuppressLint;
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

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;

import javax.inject.Inject;

public class UserUnAgreeAgreementTipsAffirmFragment extends BaseDialogFragment {
  @Inject
  SPUtils spUtils;
  @Inject
  ToastUtils toastUtils;
  ParentBaseActivity mActivity;
  TextView textView;
  Unbinder unbinder;

  private String contextAgreement;

  /**
   * The activity is kept for injection in onCreateView; if it is null, onCreateView falls back to
   * getActivity().
   */
  public UserUnAgreeAgreementTipsAffirmFragment(ParentBaseActivity mActivity) {
    this.mActivity = mActivity;
  }

  /**
   * Android re-creates fragments through the public no-argument constructor, which leaves
   * mActivity null until onCreateView fills it.
   */
  public UserUnAgreeAgreementTipsAffirmFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // getActivity() is cast without a check, so the host must be a ParentBaseActivity or this
    // throws ClassCastException.
    if (mActivity == null) {
      mActivity = (ParentBaseActivity) getActivity();
    }
    // This runs before any view work, so spUtils and toastUtils are set before onResume can use
    // them.
    mActivity.getActivityComponent().appDataComponent().inject(this);
    // Window features must be requested before content is added, so this call precedes inflation
    // and the window styling below.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
    View v;
    v = inflater.inflate(R.layout.dialog_user_un_agree_agreement_tips, null);
    textView = v.findViewById(R.id.tv_context);
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  public String getContextAgreement() {
    return contextAgreement;
  }

  public void setContextAgreement(String context) {
    contextAgreement = context;
  }

  @Override
  public void onResume() {
    super.onResume();
    initView();
  }

  public void initView() {
    // A null contextAgreement shows as empty text.
    textView.setText(contextAgreement);
    updateCityInfo();
  }

  private void updateCityInfo() {
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.tv_0})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_0: {
        this.dismiss();
        break;

      }
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
  }

}
