/*
 * Shows an untitled dialog over a transparent window, with one text and one confirm button.
 * content lives in a field and is copied into tv_content in onCreateView, and also in setContent
 * while the view exists. The confirm click runs the optional listener and then dismisses.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.solbeza.solbeza_android.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Text dialog with a single confirm button; the text is set with setContent, before or while it
 * is shown.
 */
public class OneButtonDialogFragment extends DialogFragment {
    TextView tvSure;
    TextView tv_content;
    LinearLayout llContent;
    NestedScrollView nsv;

    private Unbinder unbinder;
    private String content;
    private SureOnclickListener sureOnclickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_fragment_one_button, container, false);
        unbinder = ButterKnife.bind(this, view);
        tv_content.setText(content);
        return view;
    }

    /**
     * Only tv_sure is handled; a click from any other id neither notifies the listener nor
     * dismisses.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sure) {
            if (sureOnclickListener != null) {
                sureOnclickListener.onClickSure();
            }
            dismiss();
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // tv_content is null before onCreateView and again after onDestroyView unbinds the views.
        // In those states the text is only stored, and it appears when the view is next created.
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    public void setSureOnclickListener(SureOnclickListener sureOnclickListener) {
        this.sureOnclickListener = sureOnclickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is nulled after use, so a repeated onDestroyView does not unbind a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface SureOnclickListener {
        void onClickSure();
    }
}
