/*
 * Lets the user type a new password twice and submits it through the injected presenter, which
 * reports back through handlePasswordSetResult or showErrorInfo. Two text watchers give live
 * feedback in one shared error row, and resetPassword repeats the checks on the space-stripped
 * text before sending. Dependencies are injected in initComponent, which also attaches the
 * presenter, and onFinish detaches it. A successful change posts a bus event and closes the
 * screen. The screen also closes on restart when the stored login flag is false.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TextCheckUtil;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.presenter.PasswordUpdatePresenter;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 实 现 描 述：重置密码
 */

public class ResetPasswordActivity extends ParentBaseActivity implements PasswordUpdatePresenter.PasswordSetView {

    @BindView(R.id.edt_input_first)
    EditText edtInputFirst;
    @BindView(R.id.edt_input_second)
    EditText edtInputSecond;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_message_error)
    LinearLayout llMessageError;
    @BindView(R.id.tv_message_error)
    TextView tvMessageError;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.tv_head_line)
    TextView tvHeadLine;
    private LinearLayout titleBar;

    @Inject
    PasswordUpdatePresenter passwordUpdatePresenter;
    /**
     * Hold the last submitted entries with all spaces removed. Only resetPassword sets them.
     */
    private String first;
    private String second;

    @Inject
    ToastUtils toastUtils;

    @Inject
    SPUtils spUtils;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected void initComponent() {
        // Injection must come first, because attachView is called on the injected presenter, and
        // that field is null before this line.
        getActivityComponent().accountComponent().inject(this);
        passwordUpdatePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        llTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        // The light-status-bar flag gives dark status icons over the white title bar. The
        // layout-fullscreen flag lets the content draw behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected void initData() {
        edtInputFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts the text when, after trimming, it is longer than 7 characters and passes
                // isLetterDigit. For example, "abc1234" has length 7, so the error row is shown.
                if (edtInputFirst != null) {
                    if (edtInputFirst.getText().toString().trim().length() > 7 &&
                            TextCheckUtil.isLetterDigit(edtInputFirst.getText().toString().trim())) {
                        llMessageError.setVisibility(View.INVISIBLE);

                    } else {
                        llMessageError.setVisibility(View.VISIBLE);
                        tvMessageError.setText("密码必须包含字母及数字，长度在8-20字符之间。");
                    }
                }
            }
        });

        edtInputSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Both watchers write to the same error row, so whichever fired last decides what is
            // shown. Typing a matching second entry hides an error that the first watcher raised.
            @Override
            public void afterTextChanged(Editable s) {
                if (!edtInputFirst.getText().toString().trim().equals(edtInputSecond.getText().toString().trim())) {
                    llMessageError.setVisibility(View.VISIBLE);
                    tvMessageError.setText("两次输入不一致，请重新输入。");
                } else {
                    llMessageError.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    public void onServerBusy() {

    }

    @OnClick({R.id.fl_back, R.id.tv_complete})
    public void onClick(View view) {
        // Returns early when FastClickUtil reports a click too soon after the previous one, so
        // rapid taps are ignored.
        if (!FastClickUtil.notFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_complete:
                resetPassword();
                break;
            default:
                break;
        }
    }

    private void resetPassword() {
        // Removes every space, not just the ends, whereas the watchers only trim. For example, "ab
        // c1234 5" becomes "abc12345", which has length 8 and passes the length check.
        first = edtInputFirst.getText().toString().replaceAll(" ", "");
        second = edtInputSecond.getText().toString().replaceAll(" ", "");

        if (first == null || first.length() <= 7 ||
                second == null || second.length() <= 7 ||
                !TextCheckUtil.isLetterDigit(first)) {
            llMessageError.setVisibility(View.VISIBLE);
            tvMessageError.setText("密码必须包含字母及数字，长度在8-20字符之间。");
            ToastUtils.showShort(this, "密码必须包含字母及数字，长度在8-20字符之间。");
            return;
        }

        if (!first.equals(second)) {
            llMessageError.setVisibility(View.VISIBLE);
            tvMessageError.setText("两次输入不一致，请重新输入。");
            ToastUtils.showShort(this, "两次输入不一致，请重新输入。");
            return;
        }

        // The request is sent only when both strings also pass isLetterOrDigit. Otherwise the
        // method returns without showing a message.
        if (TextCheckUtil.isLetterOrDigit(first) && TextCheckUtil.isLetterOrDigit(second)) {
            passwordUpdatePresenter.updatePassword(first);
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onFinish() {
        passwordUpdatePresenter.detachView();
    }

    @Override
    public void handlePasswordSetResult(BaseResult<JSONObject> result) {
        // On success, posts event code 6 with an empty payload on the shared RxBus for other
        // subscribers, then closes this screen.
        if (result.getResult()) {
            toastUtils.showShort("您已设置密码成功，请重新登录");
            RxBus.getInstance().post(new EventObject(6, ""));
            finish();
        } else {
            toastUtils.showShort("修改失败，请重试");
        }
    }

    @Override
    public void showErrorInfo(ErrorModel error) {
        // Shows the error text only when isNotEmpty accepts it; otherwise no message is shown.
        if (StringUtils.isNotEmpty(error.getMessage(), true)) {
            toastUtils.showShort(error.getMessage());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the user comes back to this screen and the stored login flag is false, the screen
        // closes instead of staying open.
        if (!spUtils.getIsLogin()) {
            finish();
        }
    }
}
