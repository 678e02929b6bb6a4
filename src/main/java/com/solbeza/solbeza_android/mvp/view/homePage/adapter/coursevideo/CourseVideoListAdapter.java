/*
 * Fills one course video row per VideoThumbnailBean.RecordsBean with its title, creation date and
 * thumbnail, loading the thumbnail through GlideUtils with the activity passed in at construction.
 * Text fields and the thumbnail are only written when StringUtils reports their source value
 * non-empty.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter.coursevideo;

import android.app.Activity;
import android.widget.ImageView;

import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.VideoThumbnailBean;

public class CourseVideoListAdapter extends BaseQuickAdapter<VideoThumbnailBean.RecordsBean, BaseViewHolder> {

    /**
     * Context handed to GlideUtils for every thumbnail load; it comes from the constructor.
     */
    Activity activity;

    public CourseVideoListAdapter(int layoutResId,Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoThumbnailBean.RecordsBean item) {
        // Marking the holder non-recyclable keeps each row's views tied to the item bound here, so
        // fields skipped for empty values cannot show another item's text.
        helper.setIsRecyclable(false);

        if (item != null) {
            if (StringUtils.isNotEmpty(item.getVedioName(), true)) {
                helper.setText(R.id.tv_course_video_title, item.getVedioName());
            }

            if (StringUtils.isNotEmpty(item.getCreatedDate(), true)) {
                helper.setText(R.id.tv_course_video_title_time, item.getCreatedDate());
            }

            if (StringUtils.isNotEmpty(item.getVedioIconUrl(), true)) {
                // Here 315 and 175 are passed as the size arguments, and img_teacherdetaildefault
                // as the placeholder resource; nothing is loaded when the URL is empty.
                GlideUtils.loadRectangleImageWithSize(activity, item.getVedioIconUrl(), (ImageView) helper.getView(R.id.iv_course_video_thumb), R.mipmap.img_teacherdetaildefault, 315, 175);
            }

        }

    }
}
