/*
 * Takes a PDF URL from the "fileUrl" intent extra and has SaveFileToLocalViewModel save it under a
 * name unique to this opening. The observer reacts only to a success carrying that name, then
 * hands the file to showPdf, which renders each page into a screen-wide bitmap in a vertical list.
 * A missing or empty URL closes the screen before anything starts. A download error or a rendering
 * failure shows a toast instead.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.student.compat.CompatViewModelProvider;
import com.solbeza.student.model.HandleResult;
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel;

import java.io.File;

import kotlin.Pair;

/**
 * <p>
 * 发票PDF预览：先把文件下载到本地，再逐页渲染显示
 * </p>
 */
public class InvoicePdfPreviewActivity extends AppCompatActivity {
  private LinearLayout llPages;
  private ProgressBar progressBar;
  /**
   * Name of this screen's download, used to recognise its own result among the view model's
   * results.
   */
  private String fileName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invoice_pdf_preview);
    String fileUrl = getIntent().getStringExtra("fileUrl");
    // Checked before any view lookup, so an invalid URL finishes without touching the layout or
    // starting a download.
    if (fileUrl == null || fileUrl.isEmpty()) {
      ToastUtils.showShort(this, "文件地址无效");
      finish();
      return;
    }
    llPages = findViewById(R.id.ll_pages);
    progressBar = findViewById(R.id.progress_bar);
    findViewById(R.id.iv_back).setOnClickListener(v -> finish());

    // A millisecond timestamp gives each opening a different name, so the observer can pick out
    // this request's result.
    fileName = "invoice_" + System.currentTimeMillis();
    SaveFileToLocalViewModel viewModel = CompatViewModelProvider.createViewModel(this, SaveFileToLocalViewModel.class);
    // The observer is registered before saveDocument is called and is tied to this activity's
    // lifecycle.
    viewModel.getSaveResult().observe(this, result -> {
      HandleResult<Pair<String, File>> consume = result.getConsume();
      if (consume instanceof HandleResult.Success) {
        Pair<String, File> data = ((HandleResult.Success<Pair<String, File>>) consume).getData();
        // A success for a different file name is ignored, and the spinner keeps showing until the
        // matching one arrives.
        if (fileName.equals(data.getFirst())) {
          progressBar.setVisibility(View.GONE);
          showPdf(data.getSecond());
        }
      } else if (consume instanceof HandleResult.Error) {
        // Any error result, whatever its file, hides the spinner and toasts.
        progressBar.setVisibility(View.GONE);
        ToastUtils.showShort(this, "文件加载失败");
      }
    });
    progressBar.setVisibility(View.VISIBLE);
    viewModel.saveDocument(fileUrl, fileName);
  }

  private void showPdf(File file) {
    // Every page bitmap is as wide as the screen in pixels, and its height follows the page's
    // proportions.
    int width = getResources().getDisplayMetrics().widthPixels;
    try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
         PdfRenderer renderer = new PdfRenderer(fd)) {
      for (int i = 0; i < renderer.getPageCount(); i++) {
        try (PdfRenderer.Page page = renderer.openPage(i)) {
          // Integer math keeps the page's aspect ratio. For example, a 595 by 842 page on a
          // 1080-pixel screen gives 1080 * 842 / 595 = 1528. Math.max stops a zero page width from
          // dividing by zero.
          int height = width * page.getHeight() / Math.max(1, page.getWidth());
          // The height is clamped to at least 1, because createBitmap rejects a zero size.
          Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
          // Filled with white first, because render draws onto the bitmap as it is and unpainted
          // areas would otherwise stay transparent.
          bitmap.eraseColor(Color.WHITE);
          // With a null clip and a null transform, the whole page is scaled to fill the bitmap.
          page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
          ImageView imageView = new ImageView(this);
          imageView.setAdjustViewBounds(true);
          imageView.setImageBitmap(bitmap);
          // Pages are appended in order, each filling the list's width with its height wrapping
          // the bitmap.
          llPages.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.showShort(this, "文件加载失败");
    }
  }
}
