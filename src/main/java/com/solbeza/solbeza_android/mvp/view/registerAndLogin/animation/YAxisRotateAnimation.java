/*
 * Turns a view one full revolution about its vertical axis over the animation's duration, at
 * constant speed. A Camera builds each frame's 3D matrix, rotated around a pivot computed in
 * initialize.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class YAxisRotateAnimation extends Animation {
    Camera camera = new Camera();
    int centerY;
    int centerX;

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Both pivot coordinates come from width, so a 120-pixel-wide view pivots at (60, 60). The
        // linear interpolator set here replaces any interpolator set earlier.
        this.centerY = this.centerX = width / 2;
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // save and restore keep the rotation from accumulating in the camera across frames. The
        // pre- and post-translate move the pivot to the origin and then back.
        camera.save();
        camera.setLocation(0, 0, -180);
        camera.rotateY(interpolatedTime * 360f);
        camera.getMatrix(matrix);
        matrix.preTranslate(-this.centerX, -this.centerY);
        matrix.postTranslate(this.centerX, this.centerY);
        camera.restore();
    }
}
