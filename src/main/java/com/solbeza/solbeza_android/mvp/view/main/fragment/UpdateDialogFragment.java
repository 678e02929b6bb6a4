/*
 * Shows an app-update dialog that displays release notes, downloads an APK through the appupdate
 * library's DownloadManager and then lets the user install it. Callers set the notes, the URL and
 * the forced flag before the dialog shows, and onResume applies them to the bound views. The
 * fragment is its own download listener, so progress and completion rewrite the text of the update
 * button. updateOrInstallApk reads that text back to choose between starting a download and
 * installing the finished file. When the update is forced, the close icon is hidden and Back
 * cannot close the dialog.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.util.ApkUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public class UpdateDialogFragment extends BaseDialogFragment implements OnDownloadListener {

    @BindView(R.id.tv_upgrade_info)
    TextView tvUpgradeInfo;
    @BindView(R.id.tv_update_now)
    TextView tvUpdateNow;
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    private String updateLogs = "";
    private String updateUrl = "";
    /**
     * Defaults to forced, so the dialog cannot be dismissed by the user unless setCompel(false) is
     * called first.
     */
    private boolean isCompel = true;
    /**
     * Set only by done(), and used to install the downloaded file.
     */
    private File downloadApk;

    public void setUpdateLogs(String updateLogs) {
        this.updateLogs = updateLogs;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setCompel(boolean compel) {
        isCompel = compel;
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog content is set, which is why it
        // is done here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉对话框默认的标题
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_upgrade, null);
        //绑定控件
        unbinder = ButterKnife.bind(UpdateDialogFragment.this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置对话框宽度为屏幕宽度，高度不变
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width, while the height already held in the window attributes is kept.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        //设置对话框居中
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so callbacks arriving after this see tvUpdateNow as null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        tvUpgradeInfo.setText(updateLogs);
        ivCloseDialog.setVisibility(isCompel ? View.GONE : View.VISIBLE);
        // Forced update: taps outside and Back no longer cancel the dialog.
        if (isCompel){
            setCancelable(false);
        }
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes Back only when forced; otherwise false leaves Back to
                // the dialog's default handling.
                return (keyCode == KeyEvent.KEYCODE_BACK) && isCompel;
            }
        });


    }

    @OnClick({R.id.tv_update_now, R.id.iv_close_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update_now:
                //立即升级按钮
                updateOrInstallApk();
                break;
            case R.id.iv_close_dialog:
                dismiss();
        }
    }


    private void updateOrInstallApk() {
        // The button label acts as state. While a progress label like "…45%" is shown neither
        // branch matches, so taps during a download do nothing. Install needs the completion
        // label, the done flag and a file.
        if (tvUpdateNow.getText().toString().equals(getString(R.string.apk_download_complete)) && done && downloadApk != null) {
            ApkUtil.Companion.installApk(requireContext(), getResources().getString(R.string.provider_authorities), downloadApk);
        } else if (tvUpdateNow.getText().toString().equals(getString(R.string.update_now))) {
            //开始下载
            startUpdate(updateUrl);
        }

    }

    private void startUpdate(String downloadUrl) {
        // The download is saved under a fixed file name. Progress, completion, cancel and error
        // all come back through this fragment's listener methods.
        DownloadManager manager = new DownloadManager.Builder(this.requireActivity()).
                apkUrl(downloadUrl)
                .apkName("student_app_update.apk")
                .smallIcon(R.mipmap.ic_launcher)
                .enableLog(false)//日志打印开关
                .onDownloadListener(this)//下载回调监听
                .jumpInstallPage(true)//安装界面是否跳转
                .build();
        manager.download();
    }

    @Override
    public void start() {
    }


    @Override
    public void downloading(int max, int progress) {
        // With max at -1 no percentage can be computed, so the label keeps its previous text.
        if (max == -1) {
            return;
        }
        // Example: progress 2,500,000 of max 10,000,000 gives 0.25 × 100 = 25. The cast truncates,
        // so 99.9 shows as 99.
        int curProgress = (int) (((double) progress / (double) max) * 100.0);
        try {
            tvUpdateNow.setText("下载进度：" + curProgress + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set once in done(), and never reset.
     */
    private boolean done = false;

    @Override
    public void done(File apk) {
        try {
            // Leaves early if the fragment is detached or its views are already unbound, so a late
            // callback cannot touch a cleared view.
            if (getActivity() == null) {
                return;
            }
            if (tvUpdateNow == null) {
                return;
            }
            LogUtils.d("=====progress====", "done");
            done = true;
            downloadApk = apk;
            // The label change is posted to the UI thread.
            getActivity().runOnUiThread(() -> {
                tvUpdateNow.setText(getString(R.string.apk_download_complete));
            });
            // An optional update closes as soon as the file is ready. A forced one stays open
            // showing the completion label, so a tap installs it.
            if (!isCompel) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void cancel() {
        try {
            ToastUtils.showShort(getContext(), "已取消升级");
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(@NotNull Throwable e) {
        try {
            LogUtils.d("====error====", e.toString());
            if (getActivity() == null) {
                return;
            }
            // Dismissed even when forced, so a failed download always closes the dialog.
            dismiss();
            ToastUtils.showShort(getContext(), "下载升级包异常");
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

}
