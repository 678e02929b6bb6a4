/*
 * A full-screen dialog with a transparent background that holds a three-item menu. ButterKnife
 * binds its views in onCreateView and unbinds them in onDestroyView. All clicks go to one handler,
 * which starts the message screen, opens a chat, or posts a bus event and finishes the host
 * activity. The handler always dismisses the dialog afterwards. The content area rl_content is
 * also a click target, so a tap outside the items only dismisses.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * "More" menu of the message pages: my messages, customer service and back to home. Tapping
 * outside the menu closes it.
 */
public class MessagePageMoreChooseFragment extends DialogFragment {
    TextView tvMyMessage;
    TextView tvCustomerService;
    TextView tvGoBackHome;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be turned off before the dialog shows its content, which is why
        // it happens while the view is created. The transparent window background lets the
        // layout's own background show.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_fragment_message_page_more_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The window is sized in onStart, after the dialog has created it. Filling the screen
            // lets rl_content cover everything around the menu and catch outside taps.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @OnClick({R.id.tv_my_message, R.id.tv_customer_service, R.id.tv_go_back_home, R.id.rl_content})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The host is finished after the message screen starts, so back does not return to it.
        if (id == R.id.tv_my_message) {
            StartActivityUtil.startMyMessageActivity(requireActivity());
            requireActivity().finish();
        } else if (id == R.id.tv_customer_service) {
            // The chat opens over the current page, which keeps running.
            HuanXinUtil.startHuanXinChatActivity(requireContext());
        } else if (id == R.id.tv_go_back_home) {
            // Event 1 brings the main screen back to its home tab.
            RxBus.getInstance().post(new EventObject(1, ""));
            requireActivity().finish();
        }
        // Every branch, including the rl_content tap, ends here, so the menu closes after any tap.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding releases the view references once the view is gone. Setting the field to
            // null makes a second onDestroyView do nothing.
            unbinder.unbind();
            unbinder = null;
        }
    }
}
