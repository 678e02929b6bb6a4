/*
 * Shows a school's images in a banner. newInstance stores a SchoolDetailEntity in the fragment
 * arguments, and initView reads it back and keeps only the file entries whose fileType is 1. It
 * then either feeds those entries to the banner or hides the banner and shows an empty-state
 * image. The fragment loads nothing on its own, so its lifecycle hooks are empty.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.GlideUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolDetailEntity;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends BaseFragment {
    /**
     * The fragment must be built here: initView reads the "data" argument and fails when the
     * arguments are missing or the entity is null.
     */
    public static ImageFragment newInstance(SchoolDetailEntity entity) {
        ImageFragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", entity);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @BindView(R.id.xbanner_school)
    XBanner xbannerSchool;
    @BindView(R.id.iv_null)
    ImageView ivNull;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image, container, false);
    }

    @Override
    protected void initView(View rootView) {
        SchoolDetailEntity entity = (SchoolDetailEntity) getArguments().getSerializable("data");
        xbannerSchool.setPageTransformer(Transformer.Default);
        xbannerSchool.setPointsIsVisible(false);
        List<SchoolDetailEntity.FileSetBean> data = new ArrayList<>();
        // A null or empty fileSet leaves data empty, which leads to the empty-state branch below.
        if (entity.getFileSet() != null && entity.getFileSet().size() > 0) {
            for (int i = 0; i < entity.getFileSet().size(); i++) {
                if (entity.getFileSet().get(i).getFileType() == 1) {
                    data.add(entity.getFileSet().get(i));
                }
            }
        }
        if (data.size() > 0) {
            initBannerImage(data);
        } else {
            xbannerSchool.setVisibility(View.GONE);
            ivNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void eventListener(EventObject event) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void release() {

    }

    /**
     * Each banner page inflates xbanner_item_image; the loader then fills that page's iv image
     * from the matching entry's fileUrl, passing the default teacher-detail image for both image
     * parameters of GlideUtils.
     */
    private void initBannerImage(List<SchoolDetailEntity.FileSetBean> data) {
        xbannerSchool.setData(R.layout.xbanner_item_image, data, null);
        xbannerSchool.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView ivImage = view.findViewById(R.id.iv);
                // Pages whose URL is null get no load call, so their image view keeps whatever the
                // layout sets.
                if (data.get(position).getFileUrl() != null) {
                    GlideUtils.loadRectangleImageWithLoadingImg(getContext(),
                            data.get(position).getFileUrl(),
                            ivImage,
                            R.mipmap.img_teacherdetaildefault,
                            R.mipmap.img_teacherdetaildefault);
                }
            }
        });
    }

}
