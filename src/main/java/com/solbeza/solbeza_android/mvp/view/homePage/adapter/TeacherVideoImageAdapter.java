/*
 * Fills a RecyclerView with a teacher's intro media: an optional video at position 0, followed by
 * intro images. The constructor takes the first video file's URL. Whether that URL is present
 * drives getItemCount, getItemViewType and the image index offset in onBindViewHolder together, so
 * the three must stay consistent. When there are no images, one placeholder image slot is still
 * shown and left unloaded.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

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
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.MainApplication;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class TeacherVideoImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TeacherDetailEntity.IntroImgfileSetBean> list = new ArrayList<>();
    private String videoUrl;
    /**
     * Differs from the default view type 0 returned by the base getItemViewType, so
     * onCreateViewHolder can tell the video row apart.
     */
    private int videoType = Integer.MAX_VALUE;
    private List<TeacherDetailEntity.VideofileSetBean> videofileSet = new ArrayList<>();

    public TeacherVideoImageAdapter(Context context, List<TeacherDetailEntity.IntroImgfileSetBean> data, List<TeacherDetailEntity.VideofileSetBean> videofileSet) {
        this.context = context;
        this.list = data;
        this.videofileSet = videofileSet;
        // videoUrl stays null when the video set is null or empty, or when the first file's URL is
        // null or empty; only the first video is ever used.
        if (videofileSet != null && videofileSet.size() > 0) {
            if (videofileSet.get(0).getFileUrl() != null && videofileSet.get(0).getFileUrl().length() > 0) {
                videoUrl = videofileSet.get(0).getFileUrl();
            } else {
                videoUrl = null;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        if (i == videoType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_teacher_videio, viewGroup, false);
            viewHolder = new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_teacher_image, viewGroup, false);
            viewHolder = new ImageViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        try {
            AutoSize.autoConvertDensity((Activity) context, 360, true);
            if (holder instanceof VideoViewHolder) {
                VideoViewHolder vh = (VideoViewHolder) holder;
                // The player gets the URL returned by the application's proxy for the stored URL,
                // while the thumbnail below loads from the stored URL itself; this.videoUrl is
                // needed because the local variable shadows the field.
                String videoUrl = MainApplication.getProxy(context).getProxyUrl(TeacherVideoImageAdapter.this.videoUrl);
                vh.jzvdStd.setUp(videoUrl, "", JzvdStd.SCREEN_WINDOW_LIST);
                GlideUtils.loadRectangleImageWithLoadingImg(context, this.videoUrl, vh.jzvdStd.thumbImageView
                        , R.mipmap.img_teacherdetaildefault, R.mipmap.img_detail_loading);
            } else {
                if (list == null) {
                    return;
                }
                String url = "";
                // With a video, row 1 holds image 0, so the index shifts by one; for example, row
                // 3 shows image 2.
                if (videoUrl != null && list.size() > 1) {
                    url = list.get(index - 1).getFileUrl();

                } else if (list.size() > 0) {
                    // Reached with a single image, where video row 1 shows image 0, or with no
                    // video, where rows map straight to images.
                    url = list.get(videoUrl == null ? index : 0).getFileUrl();
                }
                // An empty list means the placeholder row counted by getItemCount is left without
                // an image.
                if (list.size() == 0) {
                    return;
                }
                ImageViewHolder vh = (ImageViewHolder) holder;
                GlideUtils.loadRectangleImageWithLoadingImg(context, url, vh.imageView
                        , R.mipmap.img_teacherdetaildefault, R.mipmap.img_detail_loading);
            }
        } catch (Exception e) {
            // Any exception during binding is only logged, and the row is left as it was.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // Counts one row per image plus one for the video; with no images it still counts one
        // placeholder, so a video with no images gives 2 rows.
        if (list.size() > 0) {
            if (videoUrl == null) {
                return list.size();
            } else {
                return list.size() + 1;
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
        if (videoUrl != null && position == 0) {
            return videoType;
        }
        return super.getItemViewType(position);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_course);
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        JzvdStd jzvdStd;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            jzvdStd = itemView.findViewById(R.id.videoplayer);
        }
    }


}
