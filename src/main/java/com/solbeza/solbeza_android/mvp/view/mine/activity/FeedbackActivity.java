/*
 * Collects a free-text feedback message, caps its length and keeps a live character count. On
 * submit it sends the trimmed text as a JSON object with a single "content" key to
 * FeedBackPresenter.feedBack. The presenter answers through the FeedBackView callbacks
 * (handleFeedBackResult, showErrorInfo or onServerBusy), and each of them hides the loading dialog
 * shown just before the request. attachView in initComponent is paired with detachView in
 * onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.presenter.FeedBackPresenter;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Free-text feedback, at most 200 characters, sent to the server.
 */
public class FeedbackActivity extends ParentBaseActivity implements FeedBackPresenter.FeedBackView {
    private static final int MAX_LENGTH = 200;

    LinearLayout llTitleBar;
    ImageView ivBack;
    LinearLayout llBack;
    TextView tvTitleName;
    RelativeLayout rlTitleBar;
    EditText editText;
    TextView textView;
    TextView tvSubmitFeedBack;
    LinearLayout rootView;

    @Inject
    FeedBackPresenter feedBackPresenter;
    @Inject
    ToastUtils toastUtils;

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        // Attached right after injection, because feedBackPresenter is null until inject has run.
        feedBackPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("意见反馈");
        textView.setText("0/" + MAX_LENGTH);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts off the extra text in place. For example, pasting 230 characters keeps the
                // first 200. The delete runs this watcher again, which then sees length 200 and
                // only updates the counter, as in "200/200".
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                }
                textView.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.tv_submit_feed_back && !FastClickUtil.isFastClick()) {
            // The text is trimmed, so input made only of whitespace counts as empty and is
            // rejected below without any request.
            String content = editText.getText().toString().trim();
            if (content.isEmpty()) {
                toastUtils.showShort("请输入反馈内容");
                return;
            }
            // If building params fails, nothing is sent. No dialog is left open either, because
            // showLoadingDialog runs only after put succeeds.
            try {
                JSONObject params = new JSONObject();
                params.put("content", content);
                // Shown only once params are ready, and every presenter callback below hides it
                // again.
                showLoadingDialog();
                feedBackPresenter.feedBack(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleFeedBackResult(BaseResult<JSONObject> result) {
        hideLoadingDialog();
        // On success the screen closes. On failure it stays open with the text intact so the user
        // can submit again.
        if (result.getResult()) {
            toastUtils.showShort("提交成功，感谢您的反馈");
            finish();
        } else {
            // Falls back to a fixed message when the server's msg is empty.
            toastUtils.showShort(StringUtils.ifEmpty(result.getMsg(), "提交失败，请重试"));
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        hideLoadingDialog();
        // A blank error message is not toasted, but the dialog is hidden either way.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // Only hides the dialog; no message is shown for this case.
        hideLoadingDialog();
    }

    @Override
    protected void onFinish() {
        feedBackPresenter.detachView();
    }
}
