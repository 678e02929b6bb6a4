/*
 * Shows a coupon dialog whose content waits on a downloaded picture. A caller stores the coupon
 * values with setData before the dialog resumes. onStart stretches the window to the full screen
 * width and centers it, and every onResume starts a Glide load of the picture. When the image
 * arrives and isNewCoupon is set, the dialog shows the amount and rule text; otherwise it hides
 * that text and shows the image. In both cases the finish button appears. Tapping either coupon
 * image opens the coupon activity, and any tap closes the dialog.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorlerex.util.StringUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;

import java.util.Objects;

public class ShareCouponDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_preferential_amount)
    TextView tvPreferentialAmount;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.ll_coupon_des)
    LinearLayout llCouponDes;
    @BindView(R.id.tv_preferential_rule)
    TextView tvPreferentialRule;
    @BindView(R.id.ll_coupon_rule)
    LinearLayout llCouponRule;
    @BindView(R.id.tv_use_immediately)
    TextView tvUserImmediately;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.iv_share_coupon)
    ImageView ivShareCoupon;
    @BindView(R.id.iv_share_coupon_more)
    ImageView ivShareCouponMore;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.rel_center)
    ConstraintLayout relCenter;

    /**
     * With these defaults an unconfigured dialog dismisses itself on resume, because an empty
     * picture URL skips the load.
     */
    private String couponPrice = "";
    private String couponDescribe = "";
    private String couponPictureUrl = "";
    private boolean isNewCoupon = false;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);

        }
        View view = inflater.inflate(R.layout.dialog_share_coupon, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The width becomes the display's pixel width, for example 1080 on a 1080-pixel-wide
        // screen. The height passed in is the window's current height, so only the width changes.
        Objects.requireNonNull(getDialog().getWindow()).setLayout(metrics.widthPixels, getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
    }


    @Override
    public void onResume() {
        super.onResume();
        // initData runs on every resume, so returning to the dialog reloads the picture.
        initData();
    }

    private void initData() {
        try {
            // An empty URL closes the dialog instead of showing a blank coupon.
            if (StringUtils.isNotEmpty(couponPictureUrl, true)) {

                //加载网络图片
                RequestOptions options = new RequestOptions()
                        .override(500, 500)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);


                // The picture is requested at 500 by 500, skipped in the memory cache and kept in
                // the disk cache. onResourceReady runs only when the load succeeds, so after a
                // failed load the views keep their layout state.
                Glide.with(this)
                        .load(couponPictureUrl)
                        .apply(options)
                        .into(new SimpleTarget<Drawable>() {
                                  @Override
                                  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                      // New coupons show the text fields and the static coupon
                                      // image. The downloaded drawable is not displayed in this
                                      // branch, so the load only decides when the content appears.
                                      if (isNewCoupon) {
                                          tvPreferentialAmount.setText(couponPrice);
                                          tvPreferentialRule.setText(couponDescribe);
                                          tvRmb.setVisibility(View.VISIBLE);
                                          ivShareCoupon.setVisibility(View.VISIBLE);
                                          ivShareCouponMore.setVisibility(View.GONE);

                                      } else {
                                          // INVISIBLE keeps the hidden text views' space in the
                                          // layout, while GONE frees the space of the plain coupon
                                          // image.
                                          tvUserImmediately.setVisibility(View.INVISIBLE);
                                          llCouponDes.setVisibility(View.INVISIBLE);
                                          tvPreferentialAmount.setVisibility(View.INVISIBLE);
                                          llCouponRule.setVisibility(View.INVISIBLE);
                                          ivShareCoupon.setVisibility(View.GONE);
                                          ivShareCouponMore.setVisibility(View.VISIBLE);
                                          ivShareCouponMore.setImageDrawable(resource);

                                      }
                                      btnFinish.setVisibility(View.VISIBLE);
                                  }
                              }

                        );

            } else {
                dismiss();
            }
        } catch (Exception e) {
            // Exceptions thrown while starting the load are printed and shown in a long toast with
            // their text. Errors that happen later during the download do not reach this block.
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.iv_share_coupon, R.id.btn_finish, R.id.iv_share_coupon_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                dismiss();
                break;
            // Both coupon images lead to the same screen, and the dialog closes after starting it.
            case R.id.iv_share_coupon:
            case R.id.iv_share_coupon_more:
                StartActivityUtil.startMyCouponActivity(getActivity());
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called on an existing instance, this returns a separate fragment with an empty argument
     * bundle and default field values. setData must therefore be called on the returned fragment,
     * not on the receiver.
     */
    public ShareCouponDialogFragment newInstance() {

        Bundle args = new Bundle();
        ShareCouponDialogFragment fragment = new ShareCouponDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The values are stored as given and read only in onResume. Calling this while the dialog is
     * showing takes effect the next time it resumes.
     */
    public void setData(boolean isNewCoupon, String couponPrice, String couponDescribe, String couponPictureUrl) {
        this.couponPrice = couponPrice;
        this.isNewCoupon = isNewCoupon;
        this.couponDescribe = couponDescribe;
        this.couponPictureUrl = couponPictureUrl;
    }

}
