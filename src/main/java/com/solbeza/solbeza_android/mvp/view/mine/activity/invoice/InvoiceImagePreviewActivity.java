/*
 * Shows one invoice image full screen and lets the user save it to the album. onCreate reads the
 * image address from the fileUrl extra and leaves at once if it is missing or empty. Otherwise it
 * loads the image with Glide into a zoomable PhotoView, closes on a tap or on the back icon, and
 * opens SaveImageDialogFragment on a long press. The dialog calls back saveToAlbum, which asks for
 * storage permission and hands the address to SaveFileToLocalViewModel. The LiveData observer
 * registered in onCreate then reports a successful save.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlerex.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.SaveImageDialogFragment;
import com.solbeza.student.compat.CompatViewModelProvider;
import com.solbeza.student.model.HandleResult;
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

import kotlin.Pair;

/**
 * <p>
 * 发票图片预览
 * </p>
 */
public class InvoiceImagePreviewActivity extends AppCompatActivity implements SaveImageDialogFragment.MenuItemOnclickListener {
  private String imageUrl;
  private PhotoView photoView;
  private ProgressBar progressBar;
  private SaveImageDialogFragment saveImageDialogFragment;
  private SaveFileToLocalViewModel saveViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    // Clears the translucent status flag so the black colour set below is drawn, then hides the
    // status bar with FLAG_FULLSCREEN so the image fills the screen.
    Window window = getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.BLACK);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View decor = window.getDecorView();
      decor.setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


    setContentView(R.layout.activity_invoice_image_preview);
    imageUrl = getIntent().getStringExtra("fileUrl");
    // Returning after finish stops the rest of setup, including the view model, from running
    // without an address.
    if (imageUrl == null || imageUrl.isEmpty()) {
      ToastUtils.showShort(this, "图片地址无效");
      finish();
      return;
    }
    photoView = findViewById(R.id.photo_view);
    progressBar = findViewById(R.id.progress_bar);
    ImageView imageView = findViewById(R.id.iv_back);
    imageView.setOnClickListener(v -> finish());
    Glide.with(this)
            .load(imageUrl)
            .into(photoView);
    progressBar.setVisibility(View.GONE);
    photoView.setOnViewTapListener((view, x, y) -> finish());
    saveImageDialogFragment = new SaveImageDialogFragment();
    saveImageDialogFragment.setMenuItemOnclickListener(this);
    // Returning true marks the long press as handled.
    photoView.setOnLongClickListener(v -> {
      saveImageDialogFragment.show(getSupportFragmentManager(), saveImageDialogFragment.getTag());
      return true;
    });

    saveViewModel = CompatViewModelProvider.createViewModel(this, SaveFileToLocalViewModel.class);
    saveViewModel.getSaveResult().observe(this, result -> {
      HandleResult<Pair<String, File>> consume = result.getConsume();
      if (consume instanceof HandleResult.Success) {
        Pair<String, File> data = ((HandleResult.Success<Pair<String, File>>) consume).getData();
        // Only a successful save whose source address equals this screen's imageUrl shows the
        // toast; failures and other results are ignored here.
        if (imageUrl.equals(data.getFirst())) {
          ToastUtils.showShort(this, "已成功保存到相册");
        }
      }
    });

  }


  @Override
  public void saveToAlbum() {
    XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .request(new OnPermissionCallback() {
              @Override
              public void onGranted(List<String> permissions, boolean all) {
                // Names the saved file after the current time in milliseconds.
                saveViewModel
                        .savePicture(imageUrl, String.valueOf(System.currentTimeMillis()));
              }

              @Override
              public void onDenied(List<String> permissions, boolean never) {
                // On denial nothing is saved, and the user only sees a hint to turn on storage
                // access in settings.
                ToastUtils.showShort(InvoiceImagePreviewActivity.this,
                        "权限被拒绝，请在设置中开启存储权限");
              }
            });
  }


}
