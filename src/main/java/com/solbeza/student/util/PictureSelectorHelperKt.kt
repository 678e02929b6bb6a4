/*
 * Activity extensions that keep one PictureSelector per AbstractActivity in its cache, keyed by
 * the PictureSelectorHelper object. They pass that selector to PictureSelectorHelper's gallery and
 * camera methods. The JvmName annotation gives Java callers the class name
 * PictureSelectorHelperKt.
 */
@file:JvmName("PictureSelectorHelperKt")

package com.solbeza.student.util

import com.lorlerex.base.AbstractActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

fun AbstractActivity.openGallery(
    maxSelectNum: Int = 1,
    useCompress: Boolean = true,
    chooseMode: Int = SelectMimeType.ofImage(),
    result: OnResultCallbackListener<LocalMedia>
){
    // A cached value that is not a PictureSelector counts as absent. It is replaced by a new
    // selector created from this activity and stored under the same key.
    val selector = getCache(PictureSelectorHelper) as? PictureSelector ?: this.let {
        PictureSelector.create(it).apply {
            putCache(PictureSelectorHelper, this)
        }
    }
    PictureSelectorHelper.openGallery(selector, maxSelectNum, useCompress, chooseMode, result)
}

fun AbstractActivity.openCamera(
    useCompress: Boolean = true,
    chooseMode: Int = SelectMimeType.ofImage(),
    result: OnResultCallbackListener<LocalMedia>
){
    // Uses the same key as openGallery, so gallery and camera share one selector per activity.
    val selector = getCache(PictureSelectorHelper) as? PictureSelector ?: this.let {
        PictureSelector.create(it).apply {
            putCache(PictureSelectorHelper, this)
        }
    }
    PictureSelectorHelper.openCamera(selector, useCompress, chooseMode, result)
}
