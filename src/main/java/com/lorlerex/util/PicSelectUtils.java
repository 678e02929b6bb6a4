/*
 * Opens the PictureSelector gallery for exactly one image, with camera capture and cropping,
 * returning the pick to the activity under PictureConfig.CHOOSE_REQUEST.
 */
package com.lorlerex.util;

import android.app.Activity;

import com.lorlerex.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PicSelectUtils {

    public static void selectPic(Activity activity) {
        // Min and max of 1 in SINGLE mode force exactly one pick; the grid has three columns with
        // 160×160 thumbnails, and cropping allows free aspect, dragging, rotating and scaling.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.PNG)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .isDragFrame(true)
                .minimumCompressSize(100)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
