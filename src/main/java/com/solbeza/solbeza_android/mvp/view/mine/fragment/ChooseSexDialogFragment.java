package com.solbeza.solbeza_android.mvp.view.mine.fragment;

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
 * Bottom menu choosing the contact's sex: man, woman, or cancel.
 */
public class ChooseSexDialogFragment extends DialogFragment {
    private ChooseSexListener chooseSexListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_choose_sex, container, false);
        view.findViewById(R.id.tv_man).setOnClickListener(v -> {
            dismiss();
            if (chooseSexListener != null) {
                chooseSexListener.onChooseMan();
            }
        });
        view.findViewById(R.id.tv_woman).setOnClickListener(v -> {
            dismiss();
            if (chooseSexListener != null) {
                chooseSexListener.onChooseWoman();
            }
        });
        view.findViewById(R.id.tv_p_menu_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setChooseSexListener(ChooseSexListener chooseSexListener) {
        this.chooseSexListener = chooseSexListener;
    }

    public interface ChooseSexListener {
        void onChooseMan();

        void onChooseWoman();
    }
}
