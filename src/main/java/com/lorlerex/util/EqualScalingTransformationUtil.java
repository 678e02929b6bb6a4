/*
 * Sets a Glide-loaded bitmap into an ImageView and resizes the view's height so the image keeps
 * its aspect ratio at the view's current width. Glide calls setResource once the bitmap is ready,
 * and the view's layout parameters are changed in place.
 */
package com.lorlerex.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 等比例转化：按控件宽度等比例调整控件高度
 */

public class EqualScalingTransformationUtil extends ImageViewTarget<Bitmap> {
    /**
     * Same view as the base class's view field, kept as an ImageView for layout access.
     */
    private ImageView target;

    public EqualScalingTransformationUtil(ImageView view) {
        super(view);
        target = view;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource != null && view != null && target != null) {
            view.setImageBitmap(resource);

            int bitmapWidth = resource.getWidth();
            int bitmapHeight = resource.getHeight();
            // The two 0.1 factors cancel, so scaling is just view width over bitmap width.
            float round = (float) (target.getWidth() * 0.1);
            float widthRound = (float) (bitmapWidth * 0.1);
            float scaling = round / widthRound;
            // Example: a view 1080 wide and a 540x300 bitmap give scaling 2.0 and a height of 600.
            int instanceHeight = (int)(bitmapHeight * scaling);

            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            // Only the height changes; the width stays as laid out.
            layoutParams.height = instanceHeight;
            target.setLayoutParams(layoutParams);
        }
    }
}
