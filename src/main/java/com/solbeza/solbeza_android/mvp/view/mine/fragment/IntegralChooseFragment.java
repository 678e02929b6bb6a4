/*
 * A dialog anchored to the bottom of the screen that offers two choices, a top row and a bottom
 * row, each marked with a selected or unselected icon. Callers set the starting choice with setTop
 * and the description with setTopConText before the view is built, because onCreateView reads both
 * only once. onStart then stretches the window to the full display width and pins it to the lower
 * edge. A tap on either row dismisses the dialog, stores the choice in isTop, swaps the icons and
 * reports through the listener given to setMenuItemOnclickListener, which must be set before any
 * tap.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;

public class IntegralChooseFragment extends BaseDialogFragment implements View.OnClickListener {

    ImageView ivBottom;
    LinearLayout llTop;
    LinearLayout llBottom;
    ImageView ivTop;
    TextView tvIntegralText;
    //是否是选用积分
    private boolean isTop = true;

    //积分菜单
    private MenuItemOnclickListener menuItemOnclickListener;
    /**
     * Text for the description view; it is read only in onCreateView, so changing it after the
     * view exists does not update what is shown.
     */
    private String topConText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout's own background is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated without a parent, so the root's XML width and height are not applied; onStart
        // sizes the window instead.
        View v = inflater.inflate(R.layout.fragment_user_integral, null);
        tvIntegralText = (TextView) v.findViewById(R.id.tv_integral_use_describe);
        llTop = (LinearLayout) v.findViewById(R.id.ll_top);
        llBottom = (LinearLayout) v.findViewById(R.id.ll_bottom);
        ivTop = (ImageView) v.findViewById(R.id.iv_top);
        ivBottom = (ImageView) v.findViewById(R.id.iv_bottom);

        llTop.setOnClickListener(this);
        llBottom.setOnClickListener(this);
        tvIntegralText.setText(topConText);

        // The icons mirror isTop: true marks the top row as selected, false marks the bottom row.
        if (isTop) {
            ivTop.setImageResource(R.mipmap.icon_coupon_selected);
            ivBottom.setImageResource(R.mipmap.icon_coupon_unselected);
        } else {
            ivTop.setImageResource(R.mipmap.icon_coupon_unselected);
            ivBottom.setImageResource(R.mipmap.icon_coupon_selected);
        }

        return v;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getTopConText() {
        return topConText;
    }

    public void setTopConText(String topConText) {
        this.topConText = topConText;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the display width in pixels, for example 1080 on a 1080-pixel-wide
        // screen, while the existing height attribute is kept.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // BOTTOM gravity keeps the full-width window against the lower edge of the screen.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }


    @Override
    public void onClick(View v) {
        // The dialog closes before the choice is recorded; if the same instance is shown again,
        // onCreateView redraws the icons from isTop.
        dismiss();
        switch (v.getId()) {
            case R.id.ll_top:
                isTop = true;
                ivTop.setImageResource(R.mipmap.icon_coupon_selected);
                ivBottom.setImageResource(R.mipmap.icon_coupon_unselected);
                menuItemOnclickListener.topClick();
                break;
            case R.id.ll_bottom:
                isTop = false;
                ivTop.setImageResource(R.mipmap.icon_coupon_unselected);
                ivBottom.setImageResource(R.mipmap.icon_coupon_selected);
                menuItemOnclickListener.bottomClick();
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the two rows: topClick runs after the top row is chosen, bottomClick after the
     * bottom row.
     */
    public interface MenuItemOnclickListener {
        void topClick();

        void bottomClick();
    }

    public void setMenuItemOnclickListener(MenuItemOnclickListener menuItemOnclickListener) {
        this.menuItemOnclickListener = menuItemOnclickListener;
    }
}
