/*
 * Shows one invoice's details, fetched by the "cpeiId" intent extra, and lets the user view or
 * save the invoice file. initData checks the id and calls loadInvoiceDetail, which posts it
 * through appDataApi; a successful reply is stored in detailEntity and then fills the progress
 * view, the info rows and the file card. The file card picks image or PDF handling from the URL
 * suffix, and its save button hands the download to SaveFileToLocalViewModel after recording
 * pendingSaveKey and pendingSaveIsPdf. The observer set up in onCreate matches each save result
 * against those two fields, and for a PDF copies the downloaded file into the public Downloads
 * folder.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice.InvoiceDetailEntity;
import com.solbeza.student.compat.CompatViewModelProvider;
import com.solbeza.student.model.HandleResult;
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发票详情页
 */
public class InvoiceDetailActivity extends ParentBaseActivity {

    private static final String TAG = "InvoiceDetailActivity";

    /**
     * Set by initComponent through the activity component; loadInvoiceDetail needs it to be set
     * before it runs.
     */
    @Inject
    AppDataApi appDataApi;

    @BindView(R.id.ipv_invoice_progress)
    InvoiceProgressView ipvInvoiceProgress;
    @BindView(R.id.tv_progress_time)
    TextView tvProgressTime;

    /**
     * The person rows and the company rows form two sets, and bindInvoiceInfo shows exactly one
     * set depending on invoiceType.
     */
    @BindView(R.id.ll_info_person_name)
    LinearLayout llInfoPersonName;
    @BindView(R.id.tv_info_person_name)
    TextView tvInfoPersonName;
    @BindView(R.id.ll_info_company_name)
    LinearLayout llInfoCompanyName;
    @BindView(R.id.tv_info_company_name)
    TextView tvInfoCompanyName;
    @BindView(R.id.ll_info_person_id)
    LinearLayout llInfoPersonId;
    @BindView(R.id.tv_info_person_id)
    TextView tvInfoPersonId;
    @BindView(R.id.ll_info_tax_number)
    LinearLayout llInfoTaxNumber;
    @BindView(R.id.tv_info_tax_number)
    TextView tvInfoTaxNumber;
    @BindView(R.id.tv_info_email)
    TextView tvInfoEmail;
    @BindView(R.id.tv_info_invoice_amount)
    TextView tvInfoInvoiceAmount;
    @BindView(R.id.tv_info_invoice_type)
    TextView tvInfoInvoiceType;
    @BindView(R.id.ll_info_remark)
    LinearLayout llInfoRemark;
    @BindView(R.id.tv_info_remark)
    TextView tvInfoRemark;

    /**
     * Holds either ivInvoiceImage or llPdfPreview and is shown only when auditStatus is 1;
     * tvSaveToAlbum gets a different label and click action for each file type.
     */
    @BindView(R.id.ll_invoice_image_card)
    LinearLayout llInvoiceImageCard;
    @BindView(R.id.iv_invoice_image)
    ImageView ivInvoiceImage;
    @BindView(R.id.ll_pdf_preview)
    LinearLayout llPdfPreview;
    @BindView(R.id.tv_pdf_name)
    TextView tvPdfName;
    @BindView(R.id.tv_save_to_album)
    TextView tvSaveToAlbum;

    /**
     * Holds the subscription of the detail request.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SaveFileToLocalViewModel saveViewModel;
    /**
     * Key of the latest save request: the file URL for an image, or the name built by
     * buildFileName for a PDF. The observer ignores any success whose key differs, so a finished
     * request that is no longer the latest raises no toast and triggers no copy.
     */
    private String pendingSaveKey;
    /**
     * Picks the observer branch: true copies the downloaded file into Downloads, false only shows
     * the album toast.
     */
    private boolean pendingSaveIsPdf;
    private String cpeiId;
    /**
     * Stays null until the first successful load; the save observer returns early while it is
     * null.
     */
    private InvoiceDetailEntity detailEntity;

    @Override
    protected void initComponent() {
        // Fills appDataApi and the inherited injected fields through
        // InvoiceDetailActivity_MembersInjector.
        getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSaveViewModel();
    }

    private void initSaveViewModel() {
        saveViewModel = CompatViewModelProvider.createViewModel(this, SaveFileToLocalViewModel.class);
        // Each event is read through getConsume, and a null from it is ignored, so the same result
        // does not produce a second toast.
        saveViewModel.getSaveResult().observe(this, consumeResult -> {
            HandleResult<Pair<String, File>> result = consumeResult.getConsume();
            if (result == null) return;

            if (result instanceof HandleResult.Error) {
                Throwable throwable = ((HandleResult.Error) result).getThrowable();
                LogUtils.e(TAG, "保存失败: " + (throwable != null ? throwable.getMessage() : "未知错误"));
                ToastUtils.showShort(this, "保存失败");
            } else if (result instanceof HandleResult.Success) {
                if (detailEntity == null) return;

                @SuppressWarnings("unchecked")
                HandleResult.Success<Pair<String, File>> success = (HandleResult.Success<Pair<String, File>>) result;
                String key = success.getData().getFirst();
                File file = success.getData().getSecond();
                // A success is used only when it carries both a key and a file and the key equals
                // pendingSaveKey; otherwise it is only logged.
                if (key == null || file == null || !key.equals(pendingSaveKey)) {
                    LogUtils.e(TAG, "保存结果不匹配，key=" + key + "，期望=" + pendingSaveKey);
                    return;
                }
                // The copy reads and writes whole files, so it runs on a new thread, and its toast
                // is posted back with runOnUiThread. A null name from copyPdfToPublicDownloads
                // means the copy failed.
                if (pendingSaveIsPdf) {
                    // PDF 下载：复制到系统公共下载目录
                    new Thread(() -> {
                        String savedName = copyPdfToPublicDownloads(file);
                        runOnUiThread(() -> {
                            if (savedName != null) {
                                ToastUtils.showShort(this, "已保存到 下载/" + savedName);
                            } else {
                                ToastUtils.showShort(this, "保存失败");
                            }
                        });
                    }).start();
                } else {
                    ToastUtils.showShort(this, "已成功保存到相册");
                }
            }
        });
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void initData() {
        cpeiId = getIntent().getStringExtra("cpeiId");
        // Without an id no request is made and the page closes at once.
        if (cpeiId == null || cpeiId.isEmpty()) {
            ToastUtils.showShort(this, "发票ID无效");
            finish();
            return;
        }
        loadInvoiceDetail();
    }

    private void loadInvoiceDetail() {
        showLoadingDialog();
        // The request body is {"cpeiId": <id>}; a JSONException is only printed, and the body is
        // sent anyway.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cpeiId", cpeiId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
        compositeDisposable.add(
                appDataApi.getInvoiceDetail(body)
                        .compose(RxSchedulers.compose())
                        .subscribeWith(new DisposableObserver<BaseResult<InvoiceDetailEntity>>() {
                            @Override
                            public void onNext(BaseResult<InvoiceDetailEntity> result) {
                                hideLoadingDialog();
                                // Success needs getResult() to be true and non-null data. The
                                // three update calls run only after detailEntity is assigned,
                                // because updateProgressView and updateInvoiceImageCard read it
                                // without a null check.
                                if (result != null && result.getResult()
                                        && result.getResultData() != null) {
                                    detailEntity = result.getResultData();
                                    updateProgressView();
                                    bindInvoiceInfo();
                                    updateInvoiceImageCard();
                                } else {
                                    ToastUtils.showShort(InvoiceDetailActivity.this, "暂无数据");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure detailEntity keeps its earlier value, which stays
                                // null on the first load, and the screen is left as it was.
                                hideLoadingDialog();
                                LogUtils.e(TAG, "loadInvoiceDetail error: " + e.getMessage());
                                ToastUtils.showShort(InvoiceDetailActivity.this, "数据加载失败");
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    /**
     * 根据 auditStatus 显示/隐藏发票图片区域，并填充图片 URL。
     * 仅 auditStatus == 1 时显示；其他状态隐藏。
     */
    private void updateInvoiceImageCard() {
        if (detailEntity.getAuditStatus() == 1) {
            llInvoiceImageCard.setVisibility(View.VISIBLE);
            String fileUrl = detailEntity.getFileUrl();

            // 根据文件后缀判断是图片还是PDF
            boolean isPdf = isPdfUrl(fileUrl);

            if (isPdf) {
                // PDF 显示逻辑
                ivInvoiceImage.setVisibility(View.GONE);
                llPdfPreview.setVisibility(View.VISIBLE);

                // 提取文件名
                String fileName = extractFileName(fileUrl);
                tvPdfName.setText(fileName);

                // 点击查看PDF
                llPdfPreview.setOnClickListener(v -> {
                    if (fileUrl != null && !fileUrl.isEmpty()) {
                        Intent intent = new Intent(this, InvoicePdfPreviewActivity.class);
                        intent.putExtra("fileUrl", fileUrl);
                        startActivity(intent);
                    }
                });

                // 底部按钮显示为"下载PDF"
                tvSaveToAlbum.setText("下载PDF");
                tvSaveToAlbum.setOnClickListener(v -> {
                    if (fileUrl != null && !fileUrl.isEmpty()) {
                        savePdfToLocal(fileUrl);
                    }
                });
            } else {
                // 图片显示逻辑
                ivInvoiceImage.setVisibility(View.VISIBLE);
                llPdfPreview.setVisibility(View.GONE);

                // Glide loads only a non-empty URL; with an empty one the view keeps whatever it
                // showed before.
                if (!TextUtils.isEmpty(fileUrl)) {
                    Glide.with(this)
                            .load(fileUrl)
                            .into(ivInvoiceImage);
                }

                // 点击预览图片
                ivInvoiceImage.setOnClickListener(v -> {
                    if (fileUrl != null && !fileUrl.isEmpty()) {
                        Intent intent = new Intent(this, InvoiceImagePreviewActivity.class);
                        intent.putExtra("fileUrl", fileUrl);
                        startActivity(intent);
                    }
                });

                // 底部按钮显示为"保存至相册"
                tvSaveToAlbum.setText("保存至相册");
                tvSaveToAlbum.setOnClickListener(v -> {
                    if (fileUrl != null && !fileUrl.isEmpty()) {
                        saveImageToAlbum(fileUrl);
                    }
                });
            }
        } else {
            llInvoiceImageCard.setVisibility(View.GONE);
        }
    }

    private void saveImageToAlbum(String imageUrl) {
        // Storage permission is requested for images on every Android version. The key is the
        // image URL and is recorded only after permission is granted, so a denial leaves the
        // earlier pending state as it was. The current time in milliseconds is passed as the
        // second argument to savePicture.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        pendingSaveKey = imageUrl;
                        pendingSaveIsPdf = false;
                        saveViewModel.savePicture(imageUrl, String.valueOf(System.currentTimeMillis()));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showShort(InvoiceDetailActivity.this, "权限被拒绝，请在设置中开启存储权限");
                    }
                });
    }

    /**
     * 下载PDF到本地 下载目录
     * - 先通过 saveDocument 下载文件
     * - 成功后再把文件复制到系统"下载"目录
     *   - Android 9 及以下：需要 WRITE_EXTERNAL_STORAGE
     *   - Android 10+：通过 MediaStore 写入，不申请存储权限
     */
    private void savePdfToLocal(String pdfUrl) {
        // The name is recorded before any permission prompt, and the same string is passed to
        // saveDocument, so the observer can match the success that carries it.
        pendingSaveKey = buildFileName();
        pendingSaveIsPdf = true;

        // Below Android 10 the public folder needs WRITE_EXTERNAL_STORAGE; from Android 10 on,
        // saveDocument is called straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 9 及以下需要存储权限才能写公共下载目录
            XXPermissions.with(this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            saveViewModel.saveDocument(pdfUrl, pendingSaveKey);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtils.showShort(InvoiceDetailActivity.this, "需要存储权限才能保存PDF");
                        }
                    });
        } else {
            saveViewModel.saveDocument(pdfUrl, pendingSaveKey);
        }
    }

    /**
     * 将已下载的 PDF 文件复制到系统公共"下载"目录
     * - Android 10+：通过 MediaStore.Downloads 写入
     * - Android 9 及以下：需要已获得 WRITE_EXTERNAL_STORAGE
     *
     * @param sourceFile 已下载好的 PDF 文件
     * @return 保存后的文件名，失败返回 null
     */
    private String copyPdfToPublicDownloads(File sourceFile) {
        // A fresh name is built from the clock at copy time, in the form "发票_" + yyyyMMdd_HHmmss +
        // ".pdf".
        String fileName = buildFileName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 通过 MediaStore 写入
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            values.put(MediaStore.Downloads.MIME_TYPE, "application/pdf");
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // IS_PENDING=1 keeps the new entry hidden from other apps while bytes are written; the
            // update below sets it to 0 to publish the entry.
            values.put(MediaStore.Downloads.IS_PENDING, 1);

            ContentResolver resolver = getContentResolver();
            Uri uri = null;
            try {
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return null;
                // try-with-resources closes the output stream before IS_PENDING is cleared, so the
                // content is complete when the entry becomes visible.
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    if (os == null) return null;
                    writeFileToStream(sourceFile, os);
                }
                values.clear();
                values.put(MediaStore.Downloads.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                return fileName;
            } catch (Exception e) {
                e.printStackTrace();
                if (uri != null) {
                    try {
                        resolver.delete(uri, null, null);
                    } catch (Exception ignored) {
                    }
                }
                return null;
            }
        } else {
            // Android 9 及以下，需要 WRITE_EXTERNAL_STORAGE 权限
            try {
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // If the folder is missing and cannot be created, the method returns null. A file
                // with the same name is overwritten by copyFile.
                if (!downloadDir.exists() && !downloadDir.mkdirs()) {
                    return null;
                }
                File destFile = new File(downloadDir, fileName);
                copyFile(sourceFile, destFile);
                // 通知系统媒体库刷新
                MediaScannerConnection.scanFile(
                        this,
                        new String[]{destFile.getAbsolutePath()},
                        new String[]{"application/pdf"},
                        null
                );
                return fileName;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1. Both streams are closed in finally, output
     * first, and any exception goes to the caller's catch.
     */
    private void copyFile(File source, File dest) throws Exception {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(source);
            os = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } finally {
            if (os != null) os.close();
            if (is != null) is.close();
        }
    }

    /**
     * Same chunked copy as copyFile, but only the input stream is closed here; the caller owns os
     * and closes it.
     */
    private void writeFileToStream(File source, OutputStream os) throws Exception {
        InputStream is = null;
        try {
            is = new FileInputStream(source);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } finally {
            if (is != null) is.close();
        }
    }

    /**
     * The name has one-second resolution and uses the default locale, so two calls within the same
     * second return the same name.
     */
    private String buildFileName() {
        return "发票_" + new SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".pdf";
    }

    /**
     * 从文件URL中提取文件名
     */
    private String extractFileName(String fileUrl) {
        if (fileUrl == null) {
            return "";
        }
        String url = fileUrl;
        int queryIndex = url.indexOf('?');
        if (queryIndex > 0) {
            url = url.substring(0, queryIndex);
        }
        int hashIndex = url.indexOf('#');
        if (hashIndex > 0) {
            url = url.substring(0, hashIndex);
        }
        int lastSlash = url.lastIndexOf('/');
        if (lastSlash >= 0 && lastSlash < url.length() - 1) {
            return url.substring(lastSlash + 1);
        }
        return url;
    }

    /**
     * 根据URL后缀判断是否为PDF文件
     */
    private boolean isPdfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String cleanUrl = url;
        int queryIndex = cleanUrl.indexOf('?');
        if (queryIndex > 0) {
            cleanUrl = cleanUrl.substring(0, queryIndex);
        }
        int hashIndex = cleanUrl.indexOf('#');
        if (hashIndex > 0) {
            cleanUrl = cleanUrl.substring(0, hashIndex);
        }
        // Lowercasing makes the check ignore case; a null or empty URL was already treated as not
        // a PDF.
        return cleanUrl.toLowerCase(Locale.getDefault()).endsWith(".pdf");
    }

    private void bindInvoiceInfo() {
        if (detailEntity == null) return;
        String invoiceTypeContent = detailEntity.getInvoiceTypeContent();
        // invoiceType 1 selects the company layout, and any other value the personal layout.
        // accountName and accountNo fill whichever pair of rows is visible.
        boolean isCompany = detailEntity.getInvoiceType() == 1;

        tvInfoInvoiceType.setText(invoiceTypeContent != null ? invoiceTypeContent : "");

        llInfoCompanyName.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        llInfoTaxNumber.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        llInfoPersonName.setVisibility(isCompany ? View.GONE : View.VISIBLE);
        llInfoPersonId.setVisibility(isCompany ? View.GONE : View.VISIBLE);

        if (isCompany) {
            tvInfoCompanyName.setText(detailEntity.getAccountName() != null
                    ? detailEntity.getAccountName() : "");
            tvInfoTaxNumber.setText(detailEntity.getAccountNo() != null
                    ? detailEntity.getAccountNo() : "");
        } else {
            tvInfoPersonName.setText(detailEntity.getAccountName() != null
                    ? detailEntity.getAccountName() : "");
            tvInfoPersonId.setText(detailEntity.getAccountNo() != null
                    ? detailEntity.getAccountNo() : "");
        }

        tvInfoEmail.setText(detailEntity.getMailAddress() != null
                ? detailEntity.getMailAddress() : "");
        // Formats to two decimals with the default locale, so 12.5 becomes "¥12.50".
        tvInfoInvoiceAmount.setText(String.format("¥%.2f", detailEntity.getInvoiceAmount()));

        // 根据审核状态显示/隐藏备注栏
        updateRemarkView();
    }

    /**
     * 只有 auditStatus == 2 或 auditStatus == 3 时展示备注；
     * 其他状态隐藏，备注从 detailEntity.getRemark() 取。
     */
    private void updateRemarkView() {
        // Status 2 or 3 shows the remark row. A null or blank remark shows "-", and anything else
        // is trimmed, so "  ok " becomes "ok".
        int status = detailEntity.getAuditStatus();
        boolean show = (status == 2 || status == 3);
        if (!show) {
            llInfoRemark.setVisibility(View.GONE);
            return;
        }
        llInfoRemark.setVisibility(View.VISIBLE);
        String remark = detailEntity.getRemark();
        tvInfoRemark.setText(TextUtils.isEmpty(
                remark != null ? remark.trim() : "") ? "-" : remark.trim());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    protected void initView() {
        // 无需额外初始化
    }

    @Override
    protected void beforeSetContentView() {
        Window window = getWindow();
        // Runs before the layout is set. On API 21 and above the status bar is drawn transparent
        // over the window; on API 19 and 20 the translucent-status flag is used instead.
        window.setBackgroundDrawableResource(R.color.color_F5F6FA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.iv_invoice_detail_back, R.id.ll_invoice_detail_back})
    public void onViewClicked(View view) {
        // A tap that notFastClick rejects is ignored; both back controls close the page.
        if (!FastClickUtil.notFastClick()) return;
        int id = view.getId();
        if (id == R.id.iv_invoice_detail_back || id == R.id.ll_invoice_detail_back) {
            finish();
        }
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    private void updateProgressView() {
        // For an applyDate like "YYYY-MM-DD hh:mm", the progress view gets "YYYY/MM/DD\nhh:mm" for
        // both of its time slots, and tvProgressTime gets the one-line "YYYY/MM/DD hh:mm" through
        // the string resource. A null date becomes an empty string.
        int step = mapStatus(detailEntity.getAuditStatus());
        String rawDate = detailEntity.getApplyDate() != null
                ? detailEntity.getApplyDate() : "";
        String time = rawDate.replace("-", "/");
        String timeDisplay = time.replace(" ", "\n");
        ipvInvoiceProgress.setData(step, timeDisplay, timeDisplay);
        tvProgressTime.setText(getString(R.string.invoice_detail_apply_time, time));
    }

    /**
     * 将 auditStatus 映射为进度步骤：1、2、3 原样返回，其他为 0
     */
    private int mapStatus(int auditStatus) {
        // Any status other than 1, 2 or 3, including a missing 0, maps to step 0.
        switch (auditStatus) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }
}
