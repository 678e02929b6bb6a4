/*
 * Plays a school's introduction video in a JZ player. newInstance stores the SchoolDetailEntity in
 * the arguments. initView takes the first file entry of type 13 whose address is over three
 * characters long; if there is none, it keeps the default address. The chosen address is routed
 * through the application's proxy for playback and loaded directly as a 360×224 thumbnail. Every
 * player is released when the fragment pauses or is hidden.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.GlideUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.MainApplication;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolDetailEntity;

import java.util.List;

/**
 * 视频
 */
public class SchoolVideoFragment extends BaseFragment {

    @BindView(R.id.jzvd)
    JzvdStd jzvdStd;
    /**
     * Used when the entity has no qualifying file entry.
     */
    private String videoUrl = "http://video-host.example/stuappftp/ftpFile/schoolCampus/introduceVideo/2018/12/47dfa571bb6b4e7f922f09f712516176.mp4";

    public static SchoolVideoFragment newInstance(SchoolDetailEntity data) {
        SchoolVideoFragment schoolVideoFragment = new SchoolVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        schoolVideoFragment.setArguments(bundle);
        return schoolVideoFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video, container, false);
        return rootView;
    }

    @Override
    protected void initView(View rootView) {
        // Assumes the arguments set by newInstance; a fragment created another way has none.
        SchoolDetailEntity data = (SchoolDetailEntity) getArguments().getSerializable("data");
        if (data != null && data.getFileSet() != null && data.getFileSet().size() > 0) {
            List<SchoolDetailEntity.FileSetBean> fileSetBeans = data.getFileSet();
            for (int i = 0; i < fileSetBeans.size(); i++) {
                //视频地址
                if (fileSetBeans.get(i).getFileType() == 13 && fileSetBeans.get(i).getFileUrl() != null && fileSetBeans.get(i).getFileUrl().length() > 3) {
                    videoUrl = fileSetBeans.get(i).getFileUrl();
                    break;
                }
            }
        }
        // The player gets the proxied address, while the thumbnail below uses the raw one.
        String proxyUrl = MainApplication.getProxy(getContext()).getProxyUrl(videoUrl);
        jzvdStd.setUp(proxyUrl, "", JzvdStd.SCREEN_WINDOW_NORMAL);
        GlideUtils.loadRectangleImage(getActivity(), videoUrl, jzvdStd.thumbImageView, 360, 224);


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

    @Override
    public void onPause() {
        super.onPause();
        if (jzvdStd != null) {
            // releaseAllVideos is static and stops every player, not just this fragment's.
            JzvdStd.releaseAllVideos();
        }
    }

    @Override
    protected void onFragmentHidden() {
        super.onFragmentHidden();
        if (jzvdStd != null) {
            JzvdStd.releaseAllVideos();
        }
    }
}
