/*
 * Shows a non-cancelable privacy-agreement dialog over the splash screen and fills its text
 * through two chained presenter requests. Each resume asks for the PRIVACY_NAME entry. A good
 * reply stores its dictName in textMark and then requests PRIVACY_POPUP_WINDOW, whose content is
 * shown with the first occurrence of textMark highlighted. Agreeing saves the policy state, calls
 * the optional PrivacyAgreementOption and dismisses. Injection must happen before attachView, and
 * the presenter is detached in onDestroy.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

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
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;

import javax.inject.Inject;

/**
 * 启动页隐私协议确认
 */
public class PrivacyAgreementAffirmFragment extends BaseDialogFragment implements PrivacyAgreementPresenter.PrivacyAgreementView {
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    Unbinder unbinder;
    @BindView(R.id.tv_privacy_agreement_content)
    TextView tebView;
    @BindView(R.id.view_bottom_shadow)
    View bottomLayoutShadow;
    @BindView(R.id.nsv_privacy_agreement)
    NestedScrollView nestedScrollView;

    @Inject
    PrivacyAgreementPresenter privacyAgreementPresenter;
    private PrivacyAgreementOption privacyAgreementOption;
    /**
     * Holds the text that the first request returns and the second highlights. It stays empty
     * until the first request succeeds.
     */
    private String textMark="";

    public PrivacyAgreementAffirmFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SplashActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        // The cast just above requires a SplashActivity host. Injection fills spUtils, toastUtils
        // and the presenter, so it has to come before attachView.
        privacyAgreementPresenter.attachView(this);
        // requireDialog throws IllegalStateException when the fragment has no dialog.
        Dialog dialog = requireDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        View rootView = inflater.inflate(R.layout.dialog_set_privacy_agreement, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener returns true for KEYCODE_BACK, consuming it, and setCancelable(false)
        // blocks outside taps. Only the buttons can close the dialog.
        setCancelable(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        // This runs on every resume, so coming back from the statement screen requests the text
        // again.
        initView();
    }

    public void initView() {
        updatePrivacyAgreementContent();
    }

    @OnClick({R.id.tv_no, R.id.tv_privacy_agreement_content, R.id.tv_yes})
    public void onViewClicked(View view) {
        // tv_yes and tv_no act only while the fragment is attached to an activity.
        switch (view.getId()) {
            case R.id.tv_yes:
                if (getActivity() != null) {
                    // The accepted state is saved before agree() is called and before the dismiss.
                    spUtils.setPrivacyPolicyState(true);
                    if(privacyAgreementOption!=null){
                        privacyAgreementOption.agree();
                    }
                    dismiss();
                }
                break;
            case R.id.tv_no:
                if (getActivity() != null) {
                    // The dialog is not dismissed here and stays on screen.
                    privacyAgreementOption.unAgree();
                }
                break;
            case R.id.tv_privacy_agreement_content:
                // Opens the privacy statement screen and leaves this dialog showing.
                StartActivityUtil.startPrivacyStatementActivity(getActivity());
                break;
            default:
                break;
        }
    }


    /**
     * 更新隐私协议内容
     */
    private void updatePrivacyAgreementContent() {
        privacyAgreementPresenter.getUserAgreementFirst("PRIVACY_NAME");
    }

    public void setPrivacyAgreementOption(PrivacyAgreementOption privacyAgreementOption) {
        this.privacyAgreementOption = privacyAgreementOption;
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Only non-empty messages are shown as a toast; empty ones are dropped without notice.
        if(StringUtils.isNotEmpty(errorModel.getMessage(),true)){
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        privacyAgreementPresenter.detachView();
    }

    @Override
    public void onServerBusy() {
    }


    @Override
    public void handlePrivacyAgreementViewInfoResult(BaseResult<DictEntity> result) {
        // The chain stops without notice on a null result, a failure flag, missing data or an
        // empty dictName. In those cases the text view is left unset.
        if(result!=null&&result.getResult()&&result.getResultData()!=null){
            if(StringUtils.isNotEmpty(result.getResultData().getDictName(),true)){
                textMark=result.getResultData().getDictName();
                privacyAgreementPresenter.getUserAgreementSecond("PRIVACY_POPUP_WINDOW");

            }

        }
    }

    @Override
    public void handlePrivacyAgreementViewInfoResultSecond(BaseResult<DictEntity> result) {
        if(result!=null&&result.getResult()&&result.getResultData()!=null){
            if(StringUtils.isNotEmpty(result.getResultData().getContent(),true)){
             // The whole content is shown, with textMark colored wherever it first appears.
             tebView.setText(matcherSearchText(result.getResultData().getContent(),textMark));
            }

        }
    }

    /**
     * Shows comment in tebView with every character but the last colored, because the span ends at
     * length - 1. For example, "abc" colors "ab".
     */
    public  void setContent(String content, String comment) {
        SpannableString spannableString = new SpannableString(comment);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#1A93CB")),
                0, spannableString.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tebView.setText(spannableString);
        SpannableString result = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.BLUE);
        result.setSpan(span, comment.indexOf(comment), comment.indexOf(comment) + comment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // 高亮搜索的关键字的方法
    public  CharSequence matcherSearchText(String text, String key) {
        // Highlights only the first match. For text "xxabyy" and key "ab", start is 2 and the span
        // covers 2 to 4. An empty key matches at 0 with a zero-length span, so nothing is colored.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf(key);
        if ((start != -1)) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1A93CB")), start,
                    start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }



    /**
     * Set through setPrivacyAgreementOption. agree runs after the accepted state is saved, and
     * unAgree runs on tv_no.
     */
    public interface PrivacyAgreementOption {
        void agree();

        void unAgree();
    }
}
