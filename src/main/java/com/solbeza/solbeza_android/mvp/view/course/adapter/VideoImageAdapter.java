/*
 * Supplies a RecyclerView with course media: an optional video first, then one image per
 * ImgfileSetBean. The constructor copies the image entries and keeps the video URL only when it is
 * non-empty. Whether that URL is null then decides item counts, view types and image index
 * offsets. getItemViewType returns the -1 marker for position 0 when a video exists, and
 * onCreateViewHolder turns that into a video player holder; every other position gets an image
 * holder.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.lorlerex.util.GlideUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.MainApplication;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class VideoImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<CourseDetailEntity.SeriesListBean.ImgfileSetBean> imgfileSet = new ArrayList<>();
    private String videoUrl;
    /**
     * Marker type for the video row. It differs from 0, which the base getItemViewType returns for
     * image rows.
     */
    private int viewType=-1;

    public VideoImageAdapter(Context context, List<CourseDetailEntity.SeriesListBean.ImgfileSetBean> imgfileSet, String videoUrl) {
        this.context = context;
        // Entries are copied into this adapter's own list, so later changes to the caller's list
        // are not seen here.
        this.imgfileSet.addAll(imgfileSet);
        // An empty string is stored as null, so every later check only has to test for null.
        if (videoUrl != null && videoUrl.length() > 0) {
            this.videoUrl = videoUrl;
        } else {
            this.videoUrl = null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == this.viewType) {
            View videoView = LayoutInflater.from(context).inflate(R.layout.item_videoview, parent, false);
            return new VideoViewHolder(videoView);
        } else {
            View imageView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
            return new ImageViewHolder(imageView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            if (holder instanceof VideoViewHolder) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                HttpProxyCacheServer proxy = MainApplication.getProxy(context);
                // The player is set up with a local proxy URL from MainApplication's
                // HttpProxyCacheServer, and the thumbnail is loaded through that same URL.
                String proxyUrl=proxy.getProxyUrl(videoUrl);
                videoViewHolder.jzvdStd.setUp(proxyUrl, "", JzvdStd.SCREEN_WINDOW_LIST);
                GlideUtils.loadRectangleImageWithLoadingImg(context, proxyUrl, videoViewHolder.jzvdStd.thumbImageView,
                        R.mipmap.img_class_detail_demo_pic,
                        R.mipmap.img_detail_loading);

            } else {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // With a video, image positions are shifted back by one, so position 2 reads index
                // 1. With no images, the reserved image row is bound with an empty URL string.
                String fileUrl = "";
                if (videoUrl != null && imgfileSet.size() > 0) {
                    fileUrl = imgfileSet.get(position - 1).getFileUrl();
                } else if (videoUrl == null && imgfileSet.size() > 0) {
                    fileUrl = imgfileSet.get(position).getFileUrl();
                }
                GlideUtils.loadRectangleImageWithLoadingImg(context, fileUrl, imageViewHolder.imageView,
                        R.mipmap.img_class_detail_demo_pic,
                        R.mipmap.img_detail_loading);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Examples: 3 images plus a video give 4 items. With no images one image row is still
        // counted, so no video gives 1 and a video gives 2.
        if (imgfileSet.size() > 0) {
            if (videoUrl == null) {
                return imgfileSet.size();
            } else {
                return imgfileSet.size() + 1;
            }
        } else {
            if (videoUrl == null) {
                return 1;
            } else {
                return 2;
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only with a video, gets the video marker type.
        if (videoUrl != null && position == 0) {
            return viewType;
        }
        return super.getItemViewType(position);
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        JzvdStd jzvdStd;

        public VideoViewHolder(View itemView) {
            super(itemView);
            jzvdStd = (JzvdStd) itemView.findViewById(R.id.videoplayer);////jiaozi
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_course);

        }
    }
}
