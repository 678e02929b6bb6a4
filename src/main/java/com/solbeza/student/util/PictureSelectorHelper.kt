/*
 * Configures the PictureSelector library with a Glide-based image engine and a Luban compression
 * engine, and exposes entry points for preview, gallery picking and camera capture. openGallery
 * and openCamera take a selector built by the caller, attach engines and send results to the
 * caller's listener. Compression is attached only when useCompress is true. The preview methods
 * create their own selector from a Context and reuse the same image engine. Both engines live in
 * this singleton and are shared by every call.
 */
package com.solbeza.student.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solbeza.solbeza_android.R
import com.solbeza.student.util.luban.LubanCompress
import com.solbeza.student.util.luban.OnCompressTargetListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper
import java.io.File

object PictureSelectorHelper {

    /**
     * Created on the first compression, so getGlobalContext is not called when the object
     * initializes. One instance then serves every later call.
     */
    private val compress: LubanCompress by lazy {
        LubanCompress(getGlobalContext())
    }

    /**
     * Runs the selected source URIs through LubanCompress with thresholdKb set to 50 and reports
     * one result per source back to the selector.
     */
    private val compressFileEngine = CompressFileEngine { _, list, call ->
        compress.launch(
            data = list,
            thresholdKb = 50,
            callback = object : OnCompressTargetListener<Uri> {
                override fun onSuccess(t: Uri, file: File) {
                    // Keys the compressed file's absolute path by the source URI string, so the
                    // selector can match it to the original item.
                    call?.onCallback(t.toString(), file.absolutePath)
                }

                override fun onError(t: Uri, e: Throwable) {
                    // A failed compression reports a null path for that source instead of a file
                    // path.
                    call?.onCallback(t.toString(), null)
                }

                override fun onStart(t: Uri) {}

            }
        )
    }

    private val imageEngine = object : ImageEngine {

        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
            // Loads only when ActivityCompatHelper accepts the context; a null imageView makes
            // this a no-op.
            if (ActivityCompatHelper.assertValidRequest(context)) {
                imageView?.loadUrl(url)
            }
        }

        override fun loadImage(
            context: Context?,
            imageView: ImageView?,
            url: String?,
            maxWidth: Int,
            maxHeight: Int
        ) {
            if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(
                    context
                )
            ) {
                return
            }
            // Sizes the image to the bounds the selector requests rather than to the view's
            // measured size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
            if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(
                    context
                )
            ) {
                return
            }
            // Decodes covers as bitmaps at 180x180 scaled by 0.5, so about 90x90 pixels, then
            // center-crops them and rounds the corners by 8 pixels.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .placeholder(R.drawable.ic_load_defualt_square_holder)
                .into(imageView)
        }

        override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
            if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(
                    context
                )
            ) {
                return
            }
            // Grid thumbnails are fixed at 200x200 and center-cropped, whatever the cell size.
            Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ic_load_defualt_square_holder)
                .into(imageView)
        }

        override fun pauseRequests(context: Context?) {
            if (context == null) return
            Glide.with(context).pauseRequests();
        }

        override fun resumeRequests(context: Context?) {
            if (context == null) return
            Glide.with(context).resumeRequests()
        }
    }

    fun startActivityPreview(context: Context, data: ArrayList<LocalMedia>, position: Int) {
        if (data.isEmpty()) return
        // debugRequire checks that position indexes data; an empty list has already returned
        // without opening a preview.
        debugRequire(position in data.indices)
        PictureSelector.create(context).openPreview()
            .setImageEngine(imageEngine).startActivityPreview(position, false, data)
    }

    fun startActivityPreview(context: Context, data: List<LocalMedia>, selectItem: LocalMedia) {
        if (data.isEmpty()) return
        // Only items with a path are previewed; the selected index is relative to that filtered list
        val tempList = ArrayList<LocalMedia>(data.size)
        var index = 0
        data.forEach {
            if (it.path.isNullOrEmpty()) return@forEach
            tempList.add(it)
            if (it === selectItem) {
                // Example: data [a (no path), b, c] with selectItem c gives tempList [b, c] and
                // index 1. The === test matches by identity, so a missing or pathless selectItem
                // leaves index at 0.
                index = maxOf(tempList.size - 1, 0)
            }
        }
        // Every item lacked a path, so nothing is previewed.
        if (tempList.isEmpty()) return
        PictureSelector.create(context).openPreview()
            .setImageEngine(imageEngine).startActivityPreview(index, false, tempList)
    }

    fun openGallery(
        selector: PictureSelector,
        maxSelectNum: Int = 1,
        useCompress: Boolean = true,
        chooseMode: Int = SelectMimeType.ofImage(),
        result: OnResultCallbackListener<LocalMedia>
    ) {
        selector.openGallery(chooseMode)
            .setMaxSelectNum(maxSelectNum)
            .setImageEngine(imageEngine)
            .apply{ if (useCompress) setCompressEngine(compressFileEngine)}
            .forResult(result)
    }

    fun openCamera(
        selector: PictureSelector,
        useCompress: Boolean = true,
        chooseMode: Int = SelectMimeType.ofImage(),
        result: OnResultCallbackListener<LocalMedia>
    ) {
        // No image engine is set for camera capture, unlike openGallery.
        selector.openCamera(chooseMode)
            .apply{ if (useCompress) setCompressEngine(compressFileEngine) }
            .forResult(result)
    }

}
