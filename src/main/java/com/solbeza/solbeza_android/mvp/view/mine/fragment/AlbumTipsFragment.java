/*
 * Explanation dialog shown before the album is accessed. Both buttons dismiss it first and then
 * call the matching AlbumTipsListener method, if a listener is set. Dependencies are injected in
 * onCreateView through the host's component, so the host must be a ParentBaseActivity. With no
 * listener set, both buttons simply close the dialog, and the caller gets no signal either way.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;

import javax.inject.Inject;

/**
 * @desc 访问相册前的说明弹窗：同意后才去读取相册图片
 */
public class AlbumTipsFragment extends BaseDialogFragment {
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;

    /**
     * A plain field that is not kept in saved state. A fragment re-created by the system has no
     * listener until setAlbumTipsListener is called again.
     */
    private AlbumTipsListener albumTipsListener;

    public void setAlbumTipsListener(AlbumTipsListener albumTipsListener) {
        this.albumTipsListener = albumTipsListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((ParentBaseActivity) requireActivity()).getActivityComponent().appDataComponent().inject(this);
        View view = inflater.inflate(R.layout.dialog_album_tips, container, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Dismissing before the callback means the dialog is already closing when the listener
            // starts its work, for example opening the album.
            dismiss();
            if (albumTipsListener != null) {
                albumTipsListener.onCancel();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (albumTipsListener != null) {
                albumTipsListener.onConfirm();
            }
        });
        return view;
    }

    /**
     * onConfirm follows the confirm button and onCancel the cancel button. Each runs at most once
     * per dialog shown.
     */
    public interface AlbumTipsListener {
        void onConfirm();

        void onCancel();
    }
}
