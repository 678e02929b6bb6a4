/*
 * Shows a full-width dialog fragment pinned to the top of the screen, with collect, share,
 * messages, customer service and back-home entries. The page supplies the collect label and a
 * MenuItemOnClickListener before showing it. Each tap dismisses the dialog and then passes the
 * action to that listener, except customer service, which opens the chat itself.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;

public class MoreCollectFragment extends BaseDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.tv_my_message)
    TextView tvMyMessage;
    @BindView(R.id.tv_go_back_home)
    TextView tvGoBackHome;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    private MenuItemOnClickListener menuItemOnClickListener;
    /**
     * Label for the collect entry, pushed to the view in onResume. A value set before show, or
     * before the next resume, appears there; the default empty string leaves the entry blank.
     */
    private String collect = "";

    public void setCollectString(String collect) {
        this.collect = collect;
    }

    /**
     * The no-title request must happen here, before the dialog's content is added, because a later
     * request throws. The transparent drawable replaces the default window background.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.more_collect_layout, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Runs once the dialog window exists. It stretches the window to the display width from the
     * default display, keeps its current height, then sets gravity so the window sits at the top
     * of the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        //将屏幕宽度设置给dialog
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels,
                getDialog().getWindow().getAttributes().height);
        //设置dialog位于顶部
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        tvCollect.setText(collect);
    }


    public void setMenuItemOnClickListener(MenuItemOnClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The dialog is dismissed before dispatching. The listener is used without a null check, so
     * setMenuItemOnClickListener must be called before any entry other than customer service is
     * tapped.
     */
    @OnClick({R.id.tv_collect, R.id.tv_share, R.id.tv_my_message, R.id.tv_go_back_home, R.id.tv_customer_service})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_collect:
                menuItemOnClickListener.onClickCollect();
                break;
            case R.id.tv_share:
                menuItemOnClickListener.onClickShare();
                break;
            case R.id.tv_my_message:
                menuItemOnClickListener.onClickMyMessage();
                break;
            case R.id.tv_customer_service:
                HuanXinUtil.startHuanXinChatActivity(getActivity());
                break;
            case R.id.tv_go_back_home:
                menuItemOnClickListener.onClickGoBackHome();
                break;
            default:
                break;
        }
    }

    public interface MenuItemOnClickListener {
        void onClickGoBackHome();

        void onClickMyMessage();

        void onClickShare();

        void onClickCollect();
    }
}
