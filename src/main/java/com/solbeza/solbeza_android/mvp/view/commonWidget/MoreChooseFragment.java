/*
 * Shows a full-screen, untitled dialog over a transparent window, containing a menu whose share
 * entry can be hidden. The host configures it with setShowShare and setMenuItemOnClickListener and
 * then shows it. onCreateView inflates and binds the views, and onStart stretches the window.
 * onViewClicked either starts an activity itself (messages, customer service) or calls the
 * listener (home, share), then dismisses. onDestroyView releases the binding.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * "More" menu of the detail pages: my messages, customer service, back to home and share.
 * Tapping outside the menu closes it.
 */
public class MoreChooseFragment extends DialogFragment {
    LinearLayout llContent;
    RelativeLayout rlContent;
    TextView tvMyMessage;
    TextView tvCustomerService;
    TextView tvGoBackHome;
    TextView tvShare;
    View viewShare;

    private Unbinder unbinder;
    private MenuItemOnClickListener menuItemOnClickListener;
    /**
     * This flag is read only in onCreateView, so setShowShare must be called before the view is
     * created; a later change does not update a menu that is already visible.
     */
    private boolean showShare = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must come before the dialog's content is set, which happens after
        // onCreateView returns. The transparent background lets the inflated layout draw its own
        // backdrop.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_fragment_more_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        viewShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Applied in onStart, once the dialog is showing; MATCH_PARENT on both axes makes the
            // transparent window cover the whole screen.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Every path ends in dismiss, including a view id that matches no branch, and a missing
     * listener only skips the callback. A user who is not logged in and taps my messages is sent
     * to register and login instead.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_my_message) {
            if (new SPUtils(requireContext()).getIsLogin()) {
                StartActivityUtil.startMyMessageActivity(requireActivity());
            } else {
                StartActivityUtil.startRegisterAndLoginActivity(requireContext());
            }
        } else if (id == R.id.tv_customer_service) {
            HuanXinUtil.startHuanXinChatActivity(requireContext());
        } else if (id == R.id.tv_go_back_home) {
            if (menuItemOnClickListener != null) {
                menuItemOnClickListener.onClickGoBackHome();
            }
        } else if (id == R.id.tv_share) {
            if (menuItemOnClickListener != null) {
                menuItemOnClickListener.onClickShare();
            }
        }
        dismiss();
    }

    public void setMenuItemOnClickListener(MenuItemOnClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface MenuItemOnClickListener {
        void onClickGoBackHome();

        void onClickShare();
    }
}
