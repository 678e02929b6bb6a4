/*
 * Static helpers that load images into ImageViews with Glide, differing in placeholder and error
 * drawables, disk cache strategy, requested size and corner transformations. Several methods scale
 * the requested width and height by screen width / 1080 × 2, so the caller's sizes are treated as
 * values for a 1080-pixel-wide screen and then doubled. The large-image loader waits for layout by
 * re-posting itself, then hands the bitmap to EqualScalingTransformationUtil instead of the view.
 * No state is kept between calls; each builds its own request.
 */
package com.lorlerex.util;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorlerex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class GlideUtils {

    /**
     * 默认特效矩形图片加载，目前是按2*width来裁剪比例
     * @param context
     * @param url
     * @param imageView
     * @param errorImageRes
     * @param width
     * @param height
     */

    public static void loadRectangleImage(Context context,String url,ImageView imageView,int errorImageRes,int width,int height){
        // Scale example: on a 720-pixel-wide screen, scale = 720 / 1080 × 2 ≈ 1.333. A 300×150
        // request then becomes override(400, 200), while a 1080-pixel screen gives 600×300.
        int screenWidth= ScreenUtils.getScreenWidth(context);
        float scale=screenWidth/1080f*2;
        // The loading placeholder is fixed and only the error drawable varies.
        // DiskCacheStrategy.ALL keeps both the source data and the resized result on disk.
        RequestOptions options=new RequestOptions().error(errorImageRes).placeholder(R.mipmap.rectangle_white);
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .asDrawable()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Math.round(width*scale), Math.round(scale * height))//加载指定长宽大小的图片。dpi
                .into(imageView);
    }

    /**
     * 图片加载，可自定义loading占位图
     * @param context
     * @param url
     * @param imageView
     * @param loadImage
     * @param errorImageRes
     */

    public static void loadRectangleImageWithLoadingImg(Context context,String url,ImageView imageView,int errorImageRes,int loadImage){
        // No override here, so Glide sizes the image to the view itself.
        RequestOptions options=new RequestOptions().error(errorImageRes).placeholder(loadImage);
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .asDrawable()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 未特殊效果矩形图片加载
     * @param context
     * @param url
     * @param imageView
     * @param width
     * @param height
     */

    public static void loadRectangleImage(Context context,String url,ImageView imageView,int width,int height){
        // Same scaling as the first overload, but with no placeholder or error drawable, and
        // AUTOMATIC caching lets Glide choose what to store.
        int screenWidth=ScreenUtils.getScreenWidth(context);
        float scale=screenWidth/1080f*2;
        Glide.with(context)
                .asDrawable()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Math.round(width*scale), Math.round(scale * height))//加载指定长宽大小的图片。dpi
                .into(imageView);
    }

    /**
     * 自定义尺寸加载
     * @param context
     * @param url
     * @param imageView
     * @param erroreImgRes
     * @param width
     * @param height
     */
    public static void loadRectangleImageWithSize(Context context,String url,ImageView imageView,int erroreImgRes,int width,int height){
        // Matches the first loadRectangleImage except that it uses AUTOMATIC rather than ALL disk
        // caching.
        int screenWidth=ScreenUtils.getScreenWidth(context);
        float scale=screenWidth/1080f*2;

        RequestOptions options=new RequestOptions().error(erroreImgRes).placeholder(R.mipmap.rectangle_white);
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .asDrawable()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Math.round(width*scale), Math.round(scale * height))//加载指定长宽大小的图片。dpi
                .into(imageView);
    }

    /**
     * 加载网络图片，占位图与失败图相同
     * @param context
     * @param url
     * @param imageView
     * @param errorRes
     */
    public static void loadNetRectangleImage(Context context,String url,ImageView imageView,int errorRes){

        // One resource serves as both the loading and the failure image, so a failed load looks
        // the same as one still in progress.
        RequestOptions options=new RequestOptions().placeholder(errorRes).error(errorRes);
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载网络大图，按控件宽度等比例调整控件高度
     * 控件宽度为match_parent时按控件宽度的三分之一加载
     * 控件宽度尚未测量时需延后到post中再加载
     * @param context
     * @param url
     * @param imageView
     */

    public static void loadNetLargeImageEqualScaling(final Context context,final String url,final ImageView imageView){
        // Without layout params or a match_parent width, the image is requested at its original
        // resolution.
        int loadImageTargetWidth = Target.SIZE_ORIGINAL;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams != null && layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT){
            // Before layout, getWidth returns 0. The whole call is then re-posted and repeats
            // after each pass until a positive width exists. For example, a measured width of 1080
            // gives a target of 360.
            int width=imageView.getWidth();
            //对于使用dimen那种方式的
            if (width<=0){
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadNetLargeImageEqualScaling(context,url,imageView);
                    }
                });
                return;
            }
            loadImageTargetWidth = width / 3;//三分之一
        }
// override with a single value uses that value for both width and height.
RequestOptions options = new RequestOptions()
        .override(loadImageTargetWidth);
        // The decoded bitmap goes to an EqualScalingTransformationUtil built on the view, not
        // straight into the view.
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(new EqualScalingTransformationUtil(imageView));
    }

    /**
     * 加载本地图片
     * @param context
     * @param id
     * @param imageView
     */
    public static void loadLocalRectangleImage(Context context,int id,ImageView imageView){
        // Loads a resource id with Glide's defaults; there is no placeholder, error image or cache
        // setting.
        Glide.with(context).load(id).into(imageView);
    }

    /**
     * 加载方图适应屏幕宽
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadMatchParentWidthPicture(Context context, String url,ImageView imageView){
        // downloadOnly fetches the original file into Glide's cache without decoding it. The view
        // then decodes that file itself through a file URI, at full size.
        Glide.with(context)
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        Uri uri = Uri.fromFile(resource);
                        imageView.setImageURI(uri);
                    }
                });
    }

    /**
     * 加载圆角图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadCirclePicture(Context context,String url, ImageView imageView,int roundingSpacing){
        //图片圆角角度
        Glide.with(context).load(url).transform(new RoundedCorners(roundingSpacing)).into(imageView);
    }

    /**
     * 圆角矩形图片加载，尺寸同loadRectangleImage
     */
    public static void loadRectangleImageWithRoundCorner(Context context,String url,ImageView imageView,int radius,int errorImageRes,int width,int height){
        // Uses the same screen scaling as loadRectangleImage. CenterCrop runs before
        // RoundedCorners, so the corners are rounded on the cropped bounds.
        int screenWidth=ScreenUtils.getScreenWidth(context);
        float scale=screenWidth/1080f*2;
        RequestOptions options=new RequestOptions().error(errorImageRes).placeholder(R.mipmap.rectangle_white);
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Math.round(width*scale), Math.round(scale * height))
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * 圆角矩形图片加载，可自定义loading占位图
     */
    public static void loadRectangleImageWithRoundCorner(Context context,String url,ImageView imageView,int radius,int errorImageRes,int loadImage){
        // Has no size override, so the crop and rounding apply at the size Glide derives from the
        // view.
        RequestOptions options=new RequestOptions().error(errorImageRes).placeholder(loadImage);
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }
}
