/*
 * Shows one image URL, taken from the arguments, in a zoomable PhotoView. Tapping the background
 * or the image closes the host activity, and a long press opens SaveImageDialogFragment, whose
 * saveToAlbum callback starts the save flow. On the first save, an explanation dialog is shown and
 * a flag in SPUtils is cleared; that dialog calls permissionsRequest. Later saves request the
 * storage permission directly. Once it is granted, SaveFileToLocalViewModel saves the picture, and
 * its observer shows a toast only when the saved entry matches this fragment's URL.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleImageActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.PermissionsAffirmFragment;
import com.solbeza.student.compat.CompatViewModelProvider;
import com.solbeza.student.model.HandleResult;
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

public class ArticleImageViewFragment extends BaseFragment implements SaveImageDialogFragment.MenuItemOnclickListener, PermissionsAffirmFragment.PermissionsOption {

    @Inject
    SPUtils spUtils;
    @BindView(R.id.photo_view)
    PhotoView photoView;

    /**
     * The same key is used when newInstance writes the URL and when getUrl reads it.
     */
    private static final String EXTRA_URL = "url";
    private PermissionsAffirmFragment permissionsAffirmFragment;
    private SaveImageDialogFragment saveImageDialogFragment;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    private SaveFileToLocalViewModel mSaveFileToLocalViewModel;

    public static ArticleImageViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        ArticleImageViewFragment fragment = new ArticleImageViewFragment();
        args.putString(EXTRA_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_image_view, container, false);
    }


    @Override
    protected void lazyLoad() {

    }

    /**
     * Dependencies are injected here, so the host must be an ArticleImageActivity. An empty URL
     * returns before the save dialog is created, so a long press then does nothing.
     */
    @Override
    protected void initView(View view) {
        ((ArticleImageActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        String url = getUrl();
        if (url.isEmpty()) {
            return;
        }
        // The suffix check is case-sensitive: a URL ending in "GIF" takes the GlideUtils path.
        if (url.endsWith("gif")) {
            Glide.with(getContext()).asGif()
                    .load(url)
                    .into(photoView);
        } else {
            GlideUtils.loadNetLargeImageEqualScaling(getContext(), url, photoView);
        }

        // One dialog instance is created and reused for every long press, with this fragment as
        // its menu listener.
        saveImageDialogFragment = new SaveImageDialogFragment();
        saveImageDialogFragment.setMenuItemOnclickListener(this);
        // A tap on the surrounding layout and a tap on the image (below) both finish the activity.
        rlContent.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        photoView.setOnViewTapListener((view1, x, y) -> {
            if (getActivity() != null) {
                getActivity().finish();
            }

        });


    }

    private String getUrl() {
        Bundle args = getArguments();
        if (args == null) {
            return "";
        }
        // Both a missing arguments Bundle and a missing key give "", which initView treats as
        // having no image.
        return args.getString(EXTRA_URL, "");
    }

    @Override
    protected void initListener() {
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false in both branches leaves the long press unconsumed, even when the
                // dialog is shown.
                if (saveImageDialogFragment == null) {
                    return false;
                }
                saveImageDialogFragment.show(getChildFragmentManager(), saveImageDialogFragment.getTag());
                return false;
            }
        });
    }


    private void saveImg() {

        // On the first save, the explanation dialog is shown and the flag is cleared before the
        // user answers. The dialog then calls permissionsRequest, so the permission prompt follows
        // it.
        if (spUtils.getFirstGetRecord()) {
            permissionsAffirmFragment = new PermissionsAffirmFragment();
            permissionsAffirmFragment.setPermissionsText("青禾学堂稍后会请求访问您的相册权限，用以保存您选择的图片到相册中。稍后您可在系统权限请求弹窗中选择是否开启以上权限。");
            permissionsAffirmFragment.setPermissionsOption(this);
            permissionsAffirmFragment.show(getActivity().getSupportFragmentManager(), permissionsAffirmFragment.getTag());
            spUtils.setFirstGetRecord(false);
        } else {
            requestPermissions();
        }
    }

    /**
     * The ViewModel is created lazily and scoped to the activity. The observer is added once with
     * the view lifecycle owner, so the first call must come while the fragment's view exists.
     */
    private SaveFileToLocalViewModel getSaveViewModel() {
        if (mSaveFileToLocalViewModel == null) {
            mSaveFileToLocalViewModel = CompatViewModelProvider.createViewModel(requireActivity(), SaveFileToLocalViewModel.class);

            mSaveFileToLocalViewModel.getSaveResult().observe(getViewLifecycleOwner(), result -> {
                HandleResult<Pair<String, File>> consume = result.getConsume();

                if (consume instanceof HandleResult.Success) {
                    // The first element of the returned pair is compared to this fragment's URL,
                    // so a successful save of a different URL shows no toast here.
                    if (getUrl().equals(((HandleResult.Success<Pair<String, File>>) consume).getData().getFirst())) {
                        ToastUtils.showShort(getContext(), "已成功保存到相册");
                    }
                }
            });
        }
        return mSaveFileToLocalViewModel;
    }

    private void requestPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The second argument is the current epoch time in milliseconds, given as
                        // a decimal string.
                        getSaveViewModel().savePicture(getUrl(), String.valueOf(System.currentTimeMillis()));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial only shows a toast; nothing is saved and nothing is retried.
                        ToastUtils.showShort(getContext(), "权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                    }
                });
    }


    @Override
    protected void release() {

    }

    @Override
    protected void eventListener(EventObject object) {

    }


    /**
     * Called from the save dialog's menu item; saveImg decides whether to show the explanation
     * first.
     */
    @Override
    public void saveToAlbum() {

        saveImg();


    }

    /**
     * Called back by PermissionsAffirmFragment after its explanation is shown.
     */
    @Override
    public void permissionsRequest() {
        requestPermissions();
    }
}
