/*
 * Builds QR code bitmaps with ZXing. Each createQRCodeBitmap overload funnels into the
 * ten-argument version, which encodes the content into a width-by-width BitMatrix. It paints dark
 * modules with a color or with the matching pixel of a scaled fill image, and light modules with
 * the background color. It can then center a logo through addLogo. convertViewToBitmap snapshots a
 * View's visible area, and saveBiteMap writes a bitmap as a JPEG under external storage and
 * registers it with the media store.
 */
package com.lorlerex.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class QRCodeUtils {

    /**
     * 要生成二维码的 content ，一个默认 width 的二维码图片
     */
    public static Bitmap createQRCodeBitmap(String content, int width) {
        // Margin "0" drops the quiet zone that the other overloads set to four modules. "H" is
        // ZXing's highest error-correction level, so part of the code can be covered and still
        // read.
        return createQRCodeBitmap(content, width, "UTF-8", "H", "0", Color.BLACK, Color.WHITE, null, null, 0);
    }

    /**
     * 要生成二维码的 content ，一个默认 width 的二维码图片，传入 color 和背景色
     */

    public static Bitmap createQRCodeBitmap(String content, int width, int color, int backgroundColor) {
        return createQRCodeBitmap(content, width, "UTF-8", "H", "4", color, backgroundColor, null, null, 0);
    }

    /**
     * @param content 要生成二维码的 content
     * @param width   二维码图片的宽高
     * @param bitmap  放在二维码中间的 logo 图
     * @param ratio   logo的缩放比例
     * @return 异常返回 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, Bitmap bitmap, float ratio) {
        return createQRCodeBitmap(content, width, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null,
                bitmap, ratio);
    }

    /**
     * @param content 要生成二维码的 content
     * @param width   二维码图片的宽高
     * @param bitmap  用来填充二维码点的背景图
     * @return 异常返回 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, Bitmap bitmap) {
        return createQRCodeBitmap(content, width, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, bitmap,
                null, 0);
    }

    /**
     * 生成二维码 bitmap 核心方法
     *
     * @param color     用来填充二维码点的颜色，如果 bitmap 为 null ，就默认用这个颜色
     * @param backgroundColor 二维码的背景色
     * @return 异常返回 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, String characterSet,
                                            String errorCorrectionLevel, String margin, int color, int backgroundColor,
                                            Bitmap bitmap, Bitmap logoBitmap, float logoRatio) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>0
        if (width <= 0) {
            return null;
        }
        try {
            // 生成二维矩阵
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // Empty hint strings are left out so that ZXing uses its own default for that setting.
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width,
                    width, hints);
            // 缩放原图作为二维码背景
            if (bitmap != null) {
                // Scaled without filtering to exactly width by width, so getPixel(x, y) below
                // reads the fill pixel at the same position as the module.
                bitmap = Bitmap.createScaledBitmap(bitmap, width, width, false);
            }
            // Row-major buffer: pixel (x, y) sits at y * width + x, so (3, 2) at width 200 is
            // index 403. setPixels reads it back with stride width.
            int[] pixels = new int[width * width];
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        if (bitmap != null) {
                            pixels[y * width + x] = bitmap.getPixel(x, y);
                        } else {
                            pixels[y * width + x] = color;
                        }
                    } else {
                        pixels[y * width + x] = backgroundColor;
                    }
                }
            }
            Bitmap qrcodeBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            qrcodeBitmap.setPixels(pixels, 0, width, 0, 0, width, width);
            if (logoBitmap != null) {
                qrcodeBitmap = addLogo(qrcodeBitmap, logoBitmap, logoRatio);
            }
            return qrcodeBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 在二维码中间添加 Logo 图案， qrBitmap 上绘制一个 logo ，
     *
     * @param logoWidthPerHeightRatio logo图和二维码的宽比例的比例
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logo, float logoWidthPerHeightRatio) {
        if (null == qrBitmap) {
            return null;
        }
        if (null == logo) {
            return qrBitmap;
        }
        //    默认 logo 的宽 mBitmap 的 五分之一
        if (logoWidthPerHeightRatio < 0 || logoWidthPerHeightRatio > 1) {
            // A ratio outside 0 to 1 falls back to a fifth of the code's size. A ratio of 0 itself
            // is accepted and scales the logo to nothing.
            logoWidthPerHeightRatio = 0.2f;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logo.getWidth();
        int logoBitmapHeight = logo.getHeight();

        // 初始化一个可以 Canvas 操作的 Bitmap 画布，使用 Canvas 在 mBitmap 上进行绘图
        Bitmap blankBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight,
                Bitmap.Config.ARGB_8888);
        // Drawing onto a fresh bitmap leaves qrBitmap itself unmodified.
        Canvas canvas = new Canvas(blankBitmap);
        // 画出 mBitmap
        canvas.drawBitmap(qrBitmap, 0, 0, null);

        // 画出 logo mBitmap ，并做等宽的缩放
        float scaleFactorWidth = (qrBitmapWidth * logoWidthPerHeightRatio) / logoBitmapWidth;
        // Width and height are scaled independently to ratio times the code's size, so the logo's
        // aspect ratio is not kept. A 100x50 logo on a 500x500 code at 0.2 gets factors 1.0 and
        // 2.0 and is drawn 100x100. The scale pivots on the code's center and the logo is placed
        // centered in unscaled coordinates, so it stays centered.
        float scaleFactorHeight = qrBitmapHeight * logoWidthPerHeightRatio / logoBitmapHeight;
        // 使用 canvas 以 logo 中心为基点，缩放画布 scaleFactor 的缩放倍数，但是不能直接画出 logo mBitmap
        canvas.scale(scaleFactorWidth, scaleFactorHeight, qrBitmapWidth / 2, qrBitmapHeight / 2);

        // 使 logo 正中心和 mBitmap 正中心重合
        canvas.drawBitmap(logo, qrBitmapWidth / 2 - logoBitmapWidth / 2,
                qrBitmapHeight / 2 - logoBitmapHeight / 2, null);

        return blankBitmap;
    }


    /**
     * 将 view 转换成 bitmap
     */

    public static Bitmap convertViewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        // Uses the view's current size, so the view must already be laid out, because
        // Bitmap.createBitmap rejects a zero width or height. RGB_565 keeps no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() , view.getHeight() ,Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Shifts by the scroll offset so that the scrolled-to content, not the content origin,
        // lands at the bitmap's top-left.
        canvas.translate(-view.getScrollX() , -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 将 bitmap 保存在本地相册中
     */
    public static void saveBiteMap(Context context , Bitmap bitmap , String name) {
        String dir = Environment.getExternalStorageDirectory() + File.separator + "FSIMAGE" + File.separator;
        String filenName = name + ".jpg";

        try {
            File file = new File(dir + filenName);
            // An existing file with the same name is kept as it is: nothing is written, inserted
            // or broadcast.
            if(!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG , 100 , outputStream);
                outputStream.flush();
                outputStream.close();
                // After writing, the image is inserted into MediaStore, and a media-scanner
                // broadcast for the file URI asks the system to index it.
                MediaStore.Images.Media.insertImage(context.getContentResolver() , file.getAbsolutePath() , filenName,null);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE , Uri.parse("file://"+ file)));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


    }
}
