/*
 * Decodes a QR or other barcode from a still image and reports the outcome through a listener held
 * in a static field; there is no camera preview. The image comes either from the launching
 * intent's data URI, decoded as soon as initData runs, or from a system picker opened after the
 * user confirms the album tips dialog. Both routes end in decodeImage. On success it reports and
 * closes the screen; on failure it reports and leaves the screen open. The listener must be set
 * with setScanerListener before launch, and every instance shares it until it is replaced.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AlbumTipsFragment;
import com.tamsiree.rxfeature.scaner.OnRxScanerListener;

import java.io.InputStream;

/**
 * 扫一扫：识别图片中的二维码（传入的图片或从相册选取），结果交给 setScanerListener 设置的监听。
 * 不带相机预览。
 */
public class ScanQrCodeActivity extends ParentBaseActivity {
    /**
     * Request code that ties the picker result in onActivityResult back to the album button.
     */
    private static final int REQUEST_PICK_IMAGE = 1001;
    /**
     * Type label passed as the first argument of every onSuccess and onFail call from this screen.
     */
    private static final String TYPE_PICTURE = "From to Picture";

    /**
     * Static so a caller can register it before the activity exists; while it is null, results are
     * discarded and only the finish on success still happens.
     */
    private static OnRxScanerListener scanerListener;

    public static void setScanerListener(OnRxScanerListener listener) {
        scanerListener = listener;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_name)).setText("扫一扫");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            AlbumTipsFragment albumTipsFragment = new AlbumTipsFragment();
            albumTipsFragment.setAlbumTipsListener(new AlbumTipsFragment.AlbumTipsListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                }

                @Override
                public void onCancel() {
                }
            });
            albumTipsFragment.show(getSupportFragmentManager(), "album_tips");
        });
    }

    @Override
    protected void initData() {
        // 调用方带图片进来时直接识别
        if (getIntent().getData() != null) {
            decodeImage(getIntent().getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no URI, is ignored, so the screen simply stays
        // open.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decodeImage(data.getData());
        }
    }

    private void decodeImage(Uri uri) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream; any exception, such as an unreadable URI, leaves
        // bitmap null and is reported below as a read failure.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            onScanFail("图片读取失败");
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // RGBLuminanceSource takes packed ARGB ints row by row, so the array holds width times
        // height entries with a stride equal to width; a 400 by 300 image needs 120000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // HybridBinarizer turns the luminance into black and white before MultiFormatReader
            // tries its supported formats; when none matches, the NotFoundException becomes the
            // failure message.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            if (scanerListener != null) {
                scanerListener.onSuccess(TYPE_PICTURE, result);
            }
            // The screen closes on success even when no listener is set.
            finish();
        } catch (NotFoundException e) {
            onScanFail("未识别到二维码");
        }
    }

    private void onScanFail(String message) {
        if (scanerListener != null) {
            scanerListener.onFail(TYPE_PICTURE, message);
        }
    }

    @Override
    protected void onFinish() {
    }
}
