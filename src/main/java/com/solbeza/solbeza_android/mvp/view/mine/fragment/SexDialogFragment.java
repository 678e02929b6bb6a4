/*
 * Shows a bottom-anchored choice between man and woman and reports the tap to a listener set
 * beforehand. onCreateView binds the layout's views, onStart stretches the dialog window across
 * the screen at the bottom with a transparent background, onViewClicked closes the dialog and then
 * calls the listener, and onDestroyView releases the binding.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbeza.solbeza_android.R;

/**
 * Bottom menu choosing a sex (man, woman, cancel); the choice goes to a ChooseSexListener.
 */
public class SexDialogFragment extends DialogFragment {
    TextView tvMan;
    TextView tvWoman;
    TextView tvPMenuCancel;

    private ChooseSexDialogFragment.ChooseSexListener chooseSexListener;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_choose_sex, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the window is only
        // looked up when a dialog exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setChooseSexListener(ChooseSexDialogFragment.ChooseSexListener chooseSexListener) {
        this.chooseSexListener = chooseSexListener;
    }

    /**
     * The dialog closes on every tap, including cancel; with no listener set, or for any id other
     * than the man and woman items, closing is all that happens.
     */
    public void onViewClicked(View view) {
        dismiss();
        if (chooseSexListener == null) {
            return;
        }
        if (view.getId() == R.id.tv_man) {
            chooseSexListener.onChooseMan();
        } else if (view.getId() == R.id.tv_woman) {
            chooseSexListener.onChooseWoman();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, so unbinding is skipped then.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
