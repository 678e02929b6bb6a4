/*
 * Shows an image whose URL arrives in the "imgUrl" intent extra, lets a long press open a save
 * dialog, and saves that image when the dialog's save item is chosen. A long press shows
 * SaveImageDialogFragment, whose listener is this activity. saveToAlbum asks for storage
 * permission, then hands the URL and a timestamp name to a SaveFileToLocalViewModel that is
 * created on first use. That view model's result is observed once, and a toast appears only for a
 * successful save of the same URL. Back and onFinish both just finish the activity.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.SaveImageDialogFragment;
import com.solbeza.student.compat.CompatViewModelProvider;
import com.solbeza.student.model.HandleResult;
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel;
import com.hjq.permissions.XXPermissions;

import java.io.File;

import kotlin.Pair;

public class CloseAppFunctionTipActivity extends ParentBaseActivity implements SaveImageDialogFragment.MenuItemOnclickListener {

    @BindView(R.id.iv_black_round)
    ImageView ivBlackRound;
    /**
     * Created once in initView and reused for every long press; this activity receives its menu
     * callbacks.
     */
    private SaveImageDialogFragment saveImageDialogFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_close_app_function_tips;
    }

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @Override
    protected void initView() {
        saveImageDialogFragment = new SaveImageDialogFragment();
        saveImageDialogFragment.setMenuItemOnclickListener(this);
        ivBlackRound.setOnLongClickListener(view -> {
            saveImageDialogFragment.show(getSupportFragmentManager(), saveImageDialogFragment.getTag());
            // Returning false leaves the long click unconsumed, so a normal click can still be
            // delivered on release.
            return false;
        });
    }

    @Override
    protected void initData() {
        try {
            String imgUrl = getIntent().getStringExtra("imgUrl");
            // Glide loads only when StringUtils accepts the URL. Any exception while reading the
            // extra or starting the load is logged, and the image stays blank.
            if (StringUtils.isNotEmpty(imgUrl, true)) {
                Glide.with(this).load(imgUrl).into(ivBlackRound);
            }
        } catch (Exception e) {
            LogUtils.e("关闭安卓活动图报错", e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onFinish() {
        finish();
    }

    @Override
    public void saveToAlbum() {
        // The lambda ignores both the granted list and the all flag, so savePic runs whenever this
        // granted callback fires.
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request((permissions, all) -> savePic());
    }

    /**
     * Returns "" for a missing or empty extra, so callers can use equals on the result without a
     * null check.
     */
    private String getUrl() {
        String imageUrl = getIntent().getStringExtra("imgUrl");
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        return imageUrl;
    }

    private void savePic() {
        // The current time in milliseconds becomes the file name, so saves made in different
        // milliseconds get different names.
        getSaveViewModel().savePicture(getUrl(), String.valueOf(System.currentTimeMillis()));
    }

    private SaveFileToLocalViewModel mSaveFileToLocalViewModel;

    /**
     * The view model is created and the observer attached only on the first call; later calls
     * reuse it, so the observer is registered once for this activity's lifecycle.
     */
    private SaveFileToLocalViewModel getSaveViewModel() {
        if (mSaveFileToLocalViewModel == null) {
            mSaveFileToLocalViewModel = CompatViewModelProvider.createViewModel(this, SaveFileToLocalViewModel.class);
            mSaveFileToLocalViewModel.getSaveResult().observe(this, saveImageEventResult -> {
                // getConsume is read for each emission, and only a Success result is looked at
                // further.
                HandleResult<Pair<String, File>> imageResult = saveImageEventResult.getConsume();
                // only report saves of the image shown here
                if (imageResult instanceof HandleResult.Success) {
                    Pair<String, File> resultData = ((HandleResult.Success<Pair<String, File>>) imageResult).getData();
                    // The pair's first element is compared with the current extra, so a save
                    // result for any other URL shows no toast.
                    if (getUrl().equals(resultData.getFirst())) {
                        ToastUtils.showShort(this, "已成功保存到相册");
                    }
                }
            });
        }
        return mSaveFileToLocalViewModel;
    }

}
