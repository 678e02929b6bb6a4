/*
 * Binds ClassTypeEntity rows through BaseQuickAdapter, showing each course name with an icon
 * loaded by Glide. Rows come from the list given to the constructor.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.lorlerex.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTypeEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class ClassTermAdapter extends BaseQuickAdapter<ClassTypeEntity, BaseViewHolder> {

    /**
     * Holds the constructor's list reference; convert reads rows only from what the base adapter
     * passes in.
     */
    private List<ClassTypeEntity> list = new ArrayList<>();

    public ClassTermAdapter(int layoutResId, List<ClassTypeEntity> data) {
        // The data is passed to super, so the base adapter shows these rows until data is set later
        // through it.
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTypeEntity item) {
        // Any exception while binding is printed and swallowed, so a failing row may be left half
        // filled.
        try {
            // getContext must return an Activity for this cast to succeed.
            AutoSize.autoConvertDensity((Activity) getContext(), 360, true);
            helper.setText(R.id.tv_class_term, item.getHomeCourseName());
            // The same icon is used as both placeholder and error image, disk caching is off, and
            // the image is sized to 58 by 58 dp in pixels.
            Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions()
                    .error(R.mipmap.icon_vclass_index)
                    .placeholder(R.mipmap.icon_vclass_index))
                    .asDrawable()
                    .load(item.getIconPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(ScreenUtils.dip2px(getContext(), 58), ScreenUtils.dip2px(getContext(), 58))
                    .into(((ImageView) helper.getView(R.id.iv_class_term)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
