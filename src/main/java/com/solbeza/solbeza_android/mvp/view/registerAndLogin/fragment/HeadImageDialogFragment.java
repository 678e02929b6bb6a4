/*
 * Shows a menu pinned to the bottom of the screen with take-photo, choose-from-album and cancel
 * options. The two action options close the dialog and then call the host's listener, if one was
 * set through setMenuItemOnclickListener. Cancel only closes the dialog and calls nothing. onStart
 * reshapes the dialog window so the menu sits full-width at the bottom over a transparent
 * background.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solbeza.solbeza_android.R;

/**
 * Bottom menu for the avatar: take a photo, pick one from the album, or cancel.
 */
public class HeadImageDialogFragment extends DialogFragment {
    /**
     * Optional. When it is null, both action options still close the dialog but do nothing else.
     */
    private MenuItemOnclickListener menuItemOnclickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_head_image, container, false);
        // The dialog is dismissed before the callback runs, so the menu is already closing when
        // the host reacts.
        view.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            dismiss();
            if (menuItemOnclickListener != null) {
                menuItemOnclickListener.takePhoto();
            }
        });
        view.findViewById(R.id.tv_choose_from_album).setOnClickListener(v -> {
            dismiss();
            if (menuItemOnclickListener != null) {
                menuItemOnclickListener.chooseFromAlbum();
            }
        });
        view.findViewById(R.id.tv_p_menu_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, and in that case the styling is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width with height wrapping the menu, combined with bottom gravity on the next
            // line.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setMenuItemOnclickListener(MenuItemOnclickListener menuItemOnclickListener) {
        this.menuItemOnclickListener = menuItemOnclickListener;
    }

    /**
     * Has no cancel callback, so the host is not told when the menu is cancelled.
     */
    public interface MenuItemOnclickListener {
        void takePhoto();

        void chooseFromAlbum();
    }
}
