/* Stand-in for uTakePhoto's TakePhotoManagerCompat (com.sl.utakephoto.manager): build() starts the camera (picture
   written to a new MediaStore image) or the given album intent; the picture is turned upright, centre-cropped to the
   crop aspect and scaled to its output size, then compressed (JPEG, or PNG when alpha is kept) to at most the least
   compress size in KB into the target URI (a cache file when none is set). */
package com.sl.utakephoto.manager;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.exifinterface.media.ExifInterface;

import com.sl.utakephoto.compress.CompressConfig;
import com.sl.utakephoto.crop.CropOptions;
import com.sl.utakephoto.exception.TakeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public final class TakePhotoManagerCompat {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final Activity activity;
    private Intent albumIntent;
    private boolean camera;
    private CropOptions crop;
    private CompressConfig compress;

    TakePhotoManagerCompat(Activity activity) {
        this.activity = activity;
    }

    public TakePhotoManagerCompat openCamera() {
        camera = true;
        return this;
    }

    public TakePhotoManagerCompat openAlbum(Intent intent) {
        camera = false;
        albumIntent = intent;
        return this;
    }

    public TakePhotoManagerCompat setCrop(CropOptions crop) {
        this.crop = crop;
        return this;
    }

    public TakePhotoManagerCompat setCompressConfig(CompressConfig compress) {
        this.compress = compress;
        return this;
    }

    public void build(final ITakePhotoResult result) {
        if (!(activity instanceof ComponentActivity)) {
            result.takeFailure(new TakeException("activity cannot receive results"));
            return;
        }
        Intent intent;
        final Uri output;
        if (camera) {
            output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            output = null;
            intent = albumIntent != null ? albumIntent : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "UTakePhoto#" + SEQ.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(), (ActivityResult r) -> {
                    holder[0].unregister();
                    Uri source = camera ? output : r.getData() != null ? r.getData().getData() : null;
                    if (r.getResultCode() != Activity.RESULT_OK || source == null) {
                        if (output != null) activity.getContentResolver().delete(output, null, null);
                        result.takeCancel();
                        return;
                    }
                    process(source, result);
                });
        holder[0] = launcher;
        try {
            launcher.launch(intent);
        } catch (RuntimeException e) {
            launcher.unregister();
            result.takeFailure(new TakeException("no app can take the picture", e));
        }
    }

    private void process(final Uri source, final ITakePhotoResult result) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Uri out = write(transform(decode(source)));
                main.post(() -> result.takeSuccess(Collections.singletonList(out)));
            } catch (Exception e) {
                main.post(() -> result.takeFailure(e instanceof TakeException ? (TakeException) e : new TakeException(String.valueOf(e.getMessage()), e)));
            }
        }, "UTakePhoto").start();
    }

    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, o);
        }
        int target = crop != null && crop.getOutputX() > 0 ? Math.max(crop.getOutputX(), crop.getOutputY()) * 2 : 2048;
        o.inSampleSize = 1;
        while (Math.min(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= target) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, o);
        }
        if (bitmap == null) throw new TakeException("the picture cannot be read");
        int degrees;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            degrees = in == null ? 0 : new ExifInterface(in).getRotationDegrees();
        }
        if (degrees == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * The crop here is always automatic (centred, at the set aspect) and withOwnCrop is never
     * read, whereas uTakePhoto opens a crop screen, its own or the system's, for the user.
     */
    private Bitmap transform(Bitmap b) {
        if (crop == null) return b;
        int w = b.getWidth();
        int h = b.getHeight();
        if (crop.getAspectX() > 0 && crop.getAspectY() > 0) {
            if (w * crop.getAspectY() > h * crop.getAspectX()) w = h * crop.getAspectX() / crop.getAspectY();
            else h = w * crop.getAspectY() / crop.getAspectX();
            b = Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h);
        }
        if (crop.getOutputX() > 0 && crop.getOutputY() > 0) b = Bitmap.createScaledBitmap(b, crop.getOutputX(), crop.getOutputY(), true);
        return b;
    }

    private Uri write(Bitmap b) throws Exception {
        boolean png = compress != null && compress.isFocusAlpha();
        int limit = compress != null && compress.getLeastCompressSize() > 0 ? compress.getLeastCompressSize() * 1024 : Integer.MAX_VALUE;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 95;
        do {
            bytes.reset();
            b.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (!png && bytes.size() > limit && quality > 10);
        Uri target = compress != null ? compress.getTargetUri() : null;
        if (target == null) {
            File dir = new File(activity.getCacheDir(), "utakephoto");
            if (!dir.exists() && !dir.mkdirs()) throw new TakeException("cannot create " + dir);
            target = Uri.fromFile(new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg")));
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(target)) {
            if (out == null) throw new TakeException("cannot write " + target);
            bytes.writeTo(out);
        }
        return target;
    }
}
