/*
 * Plays one remote video in a JzvdStd player. newInstance keeps the given entity in a static field
 * and returns a new fragment. initView sets the player up with the fixed video address, then
 * starts a background task that fetches a frame bitmap from that address and puts it in the
 * player's thumbnail on the UI thread. Hiding the fragment releases Jzvd playback.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.lorlerex.util.FileUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.view.BaseFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolDetailEntity;

/**
 * @describe 视频播放
 */
public class VideoFragment extends BaseFragment {

    @BindView(R.id.fansi_jzvd)
    JzvdStd fansiJzvd;
    /**
     * Static, so each newInstance call replaces the value seen by every VideoFragment.
     */
    private static SchoolDetailEntity resultDataBean;
    /**
     * Used both as the playback source and as the source for the thumbnail frame.
     */
    private static String videoUrl = "http://jzvd.nathen.cn/c494b340ff704015bb6682ffde3cd302/64929c369124497593205a4190d7d128-5287d2089db37e62345123a1be272f8b.mp4";

    public static VideoFragment newInstance(SchoolDetailEntity dataBean){
            VideoFragment fragment = new VideoFragment();
           resultDataBean=dataBean;
            return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    protected void onFragmentHidden() {
        super.onFragmentHidden();
        LogUtils.e("====", "onFragmentHidden");
        if (fansiJzvd!=null){
           // releaseAllVideos is static and stops every Jzvd player, not only this fragment's; the
           // null check skips it when no view is bound.
           JzvdStd.releaseAllVideos();
        }

    }

    @Override
    protected void release() {

    }

    @Override
    protected void initView(View view) {

        // The title is an empty string and the player starts in the normal screen mode.
        fansiJzvd.setUp(
        videoUrl
                   , ""
                   , JzvdStd.SCREEN_WINDOW_NORMAL);
        // The network fetch runs off the main thread; onPostExecute applies the result on the UI
        // thread.
        new LoadImage().execute(videoUrl);
    }

    private class LoadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first argument is read; execute passes exactly one address.
            return FileUtil.getNetVideoBitmap(urls[0]);

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The view may be unbound by the time the fetch ends, so a null player is skipped.
            if (fansiJzvd!=null){
                fansiJzvd.thumbImageView.setImageBitmap(bitmap);
            }

        }
    }

}
