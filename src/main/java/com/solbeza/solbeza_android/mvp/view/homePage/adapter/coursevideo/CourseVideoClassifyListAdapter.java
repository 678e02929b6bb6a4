/*
 * Binds one VideoSubjectBean per list row through BaseQuickAdapter's convert hook: it fills the
 * classify label from the subject name and the classify icon either from the icon URL via Glide or
 * from a bundled mipmap when StringUtils reports the URL empty. A null item leaves the row's views
 * as they are.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter.coursevideo;

import android.widget.ImageView;

import com.lorlerex.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.VideoSubjectBean;

/**
 * <p>Description:公开课分类 </p>
 */

public class CourseVideoClassifyListAdapter extends BaseQuickAdapter<VideoSubjectBean, BaseViewHolder> {


    public CourseVideoClassifyListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoSubjectBean item) {

        if (item != null) {

            if (StringUtils.isNotEmpty(item.getSubName(), true)) {
                helper.setText(R.id.tv_course_video_classify, item.getSubName());
            }

            if (StringUtils.isNotEmpty(item.getIconUrl(), true)) {
                Glide.with(this.getContext())
                    .load(item.getIconUrl())
                    .into((ImageView) helper.getView(R.id.iv_course_video_classify));
            } else {
                // The default icon is set explicitly so that a reused row never keeps a picture
                // loaded for an earlier item.
                helper.setImageResource(R.id.iv_course_video_classify, R.mipmap.icon_chinese_videolist);
            }

        }
    }
}
